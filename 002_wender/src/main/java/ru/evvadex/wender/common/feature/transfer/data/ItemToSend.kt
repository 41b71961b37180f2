/*
 * Pairs an item's header variant with a Path value.
 */
package ru.evvadex.wender.common.feature.transfer.data

import ru.evvadex.wender.common.core.multiplatform.Path

data class ItemToSend(
    val headers: ItemHeaders,
    val path: Path
)
