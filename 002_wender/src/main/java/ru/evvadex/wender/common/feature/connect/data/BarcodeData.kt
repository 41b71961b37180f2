/*
 * Carries a nullable scheme, IP address and device name together as one value.
 */
package ru.evvadex.wender.common.feature.connect.data

data class BarcodeData(
    val scheme: String?,
    val ip: String?,
    val deviceName: String?,
)
