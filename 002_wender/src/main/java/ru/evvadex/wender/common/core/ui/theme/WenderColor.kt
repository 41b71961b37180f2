package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.ui.graphics.Color

object WenderColor {
    /**
     * Literals are 0xAARRGGBB. The leading FF makes each color fully opaque, and the underscores
     * only group digits.
     */
    val ImperialPrimer = Color(0xFF_21_2D_40)
    val DressBlues = Color(0xFF_2B_34_45)
    val SuitBlue = Color(0xFF_29_2C_32)
    val Soulful = Color(0xFF_36_41_56)

    val Deadlock = Color(0xFF_8F_67_6F)
    val Meditative = Color(0xFF_96_A7_AF)

    val BrightGrey = Color(0xFF_E9_EB_EF)
    val SolidWhite = Color(0xFF_FFFFFF)
    val AlmostWhite = Color(0xFF_FFFFFC)

    val MintGreen = Color(0xFF_3E_B4_89)
    val DarkGreen = Color(0xFF_01_32_20)
    val Green = Color(0xFF_5C_C9_7C)

    val DarkRed = Color(0xFF_8B_00_00)

}
