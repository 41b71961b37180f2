/*
 * Renders small off-screen scenes to check two things: every named icon and illustration loads as
 * a vector with a width above zero, and WenderTheme provides the dark or light scheme that matches
 * the setting.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.use
import kotlin.test.Test
import kotlin.test.assertSame
import kotlin.test.assertTrue
import ru.evvadex.wender.common.core.persits.data.DarkModeSettings
import ru.evvadex.wender.common.testing.testAppEnv

class ThemeTest {

    @Test
    fun everyDrawableThatTheCodeNamesLoads() {
        val painters = mutableListOf<Painter>()
        // The painters are collected during composition, so the scene must render before the check
        // below; use closes the scene afterwards.
        ImageComposeScene(64, 64) {
            WenderIcon.run {
                painters += listOf(back, checkboxOff_22, checkboxOn_22, clear, delete, done, error, file, help, helpOutline,
                    history, menu, options, pencil_40, phone, qr_40, receive, search, send, settings, refresh, wait,
                    arrowDropDown, wiFiDirect)
            }
            WenderIllustration.run { painters += listOf(desktopLauncher, logo, audio, directory, document, file, image) }
        }.use { it.render() }
        assertTrue(painters.all { it is VectorPainter && it.intrinsicSize.width > 0 })
    }

    @Test
    fun darkModeSettingGivesTheMatchingColourScheme() {
        fun schemeFor(mode: DarkModeSettings): WenderColorScheme? {
            var colors: WenderColorScheme? = null
            // Dynamic colours are off, so the fixed schemes are expected; assertSame requires the
            // very same objects, not equal copies.
            ImageComposeScene(8, 8) { WenderTheme(testAppEnv, mode, false) { colors = LocalColors.current } }
                .use { it.render() }
            return colors
        }
        assertSame(darkColorScheme, schemeFor(DarkModeSettings.DARK))
        assertSame(lightColorScheme, schemeFor(DarkModeSettings.LIGHT))
    }
}
