/*
 * Empty sheet state, marked Immutable so Compose treats it as stable.
 */
package ru.evvadex.wender.common.feature.choose.presentation

import androidx.compose.runtime.Immutable

@Immutable
object AddFilesVariantsState
