/*
 * Gives composables the shared empty context wrapper wherever they ask.
 */
package ru.evvadex.wender.common.core.multiplatform

import androidx.compose.runtime.Composable

@Composable
fun contextWrapper(): ContextWrapper = EmptyContextWrapper
