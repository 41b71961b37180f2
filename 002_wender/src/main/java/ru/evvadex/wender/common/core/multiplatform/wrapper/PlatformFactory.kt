/*
 * Supplies optional platform services; either may return null, so callers must handle absence.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import ru.evvadex.wender.common.core.ui.ad.AdHelper

interface PlatformFactory {
    fun multicast(): MulticastWrapper?
    fun adHelper(): AdHelper?
}
