/*
 * Holds the app's fixed color palette as Compose Color values built from 0xAARRGGBB longs. Every
 * constant starts with FF, so all colors are fully opaque.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.ui.graphics.Color

object WenderColor {
    val imperialPrimer = Color(0xFF_21_2D_40)
    val dressBlues = Color(0xFF_2B_34_45)
    val suitBlue = Color(0xFF_29_2C_32)
    val soulful = Color(0xFF_36_41_56)

    val deadlock = Color(0xFF_8F_67_6F)
    val meditative = Color(0xFF_96_A7_AF)

    val brightGrey = Color(0xFF_E9_EB_EF)
    /**
     * Underscores only group digits, so this is opaque white, 0xFFFFFFFF.
     */
    val solidWhite = Color(0xFF_FFFFFF)
    val almostWhite = Color(0xFF_FFFFFC)

    val mintGreen = Color(0xFF_3E_B4_89)
    val darkGreen = Color(0xFF_01_32_20)
    val green = Color(0xFF_5C_C9_7C)

    val darkRed = Color(0xFF_8B_00_00)

}
