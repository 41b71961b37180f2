/*
 * Returns null for both the multicast and the ad helper, so callers must handle their absence.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import ru.evvadex.wender.common.core.ui.ad.AdHelper

class AndroidDesktopPlatformFactory: PlatformFactory {
    override fun multicast(): MulticastWrapper? = null

    override fun adHelper(): AdHelper? = null
}
