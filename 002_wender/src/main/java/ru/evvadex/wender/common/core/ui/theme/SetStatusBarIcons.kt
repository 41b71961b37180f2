/*
 * Composable system bar icon hooks with empty bodies: each returns Unit and ignores isDark, so
 * calling one draws nothing and leaves the window unchanged.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.runtime.Composable

@Composable
@Suppress("UNUSED_PARAMETER")
fun SetStatusBarIcons(isDark: Boolean) = Unit

@Composable
fun SetDefaultStatusBarIcons() = Unit

@Composable
@Suppress("UNUSED_PARAMETER")
fun SetNavigationBarIcons(isDark: Boolean) = Unit

@Composable
fun SetDefaultNavigationBarIcons() = Unit

@Composable
@Suppress("UNUSED_PARAMETER")
fun SetStatusBarIconsUntilExit(isDark: Boolean) = Unit

@Composable
@Suppress("UNUSED_PARAMETER")
fun SetNavigationBarIconsUntilExit(isDark: Boolean) = Unit
