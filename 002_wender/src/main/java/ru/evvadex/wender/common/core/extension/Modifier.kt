/*
 * Gives shared screens one set of inset calls; in this variant they leave layout untouched, so
 * status-bar height and keyboard padding add no space.
 */
package ru.evvadex.wender.common.core.extension

import androidx.compose.ui.Modifier

/**
 * These return the modifier unchanged, so this variant applies no inset padding.
 */
fun Modifier.multiplatformNavigationBarsPadding(): Modifier = this

fun Modifier.multiplatformStatusBarsHeight(): Modifier = this

fun Modifier.multiplatformStatusBarsPadding(): Modifier = this

fun Modifier.multiplatformImePadding(): Modifier = this
