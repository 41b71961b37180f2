/*
 * Defines the app's fixed text styles, all in the platform default font family. The bold, small
 * and button variants are copies of a base style, so changing body or title also changes bodyBold,
 * bodySmall and button.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object WenderTypography {
    private val defaultFontFamily = FontFamily.Default

    val body: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        lineHeight = 20.sp
    )

    val bodyBold: TextStyle = body.copy(
        fontWeight = FontWeight.Bold
    )

    val bodySmall: TextStyle = body.copy(
        fontSize = 14.sp
    )

    val title: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        lineHeight = 24.sp
    )

    val titleSmall: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        lineHeight = 24.sp
    )

    /**
     * This style keeps the 24.sp line height shared by the titles at a 12.sp font size, so each
     * line is twice the font's height.
     */
    val titleExtraSmall: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        lineHeight = 24.sp
    )

    val titleLarge: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        lineHeight = 24.sp
    )

    val button: TextStyle = title.copy()
}
