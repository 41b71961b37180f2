/*
 * Supplies a LifecycleOwnerWrapper to composable callers as a fresh anonymous object carrying no
 * members.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

import androidx.compose.runtime.Composable

@Composable
internal fun getLifecycleOwnerWrapper(): LifecycleOwnerWrapper {
    return object : LifecycleOwnerWrapper {}
}
