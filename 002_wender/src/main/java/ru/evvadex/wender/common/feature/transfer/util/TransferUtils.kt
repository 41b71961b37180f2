/*
 * Fixed pause of 1.5 seconds before a transfer starts.
 */
package ru.evvadex.wender.common.feature.transfer.util

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object TransferUtils {
    val transferStartDelay: Duration
        get() = 1.5.seconds
}
