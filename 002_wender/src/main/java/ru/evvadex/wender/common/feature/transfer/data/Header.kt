/*
 * Fixed set of header keys; raw is each constant's name passed through forceCapitalize.
 */
package ru.evvadex.wender.common.feature.transfer.data

import ru.evvadex.wender.common.core.extension.forceCapitalize

enum class Header {
    SIZE,
    VERSION,
    DATA_TYPE,
    TYPE,
    PATH,
    NAME
    ;

    val raw: String = name.forceCapitalize()
}
