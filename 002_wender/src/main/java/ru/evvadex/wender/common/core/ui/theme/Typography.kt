/*
 * Maps WenderTypography styles onto Material3 Typography slots. Slots not set here keep the
 * Material3 defaults, and labelMedium takes titleExtraSmall.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.material3.Typography

val typography = WenderTypography.run {
    Typography(
        titleLarge = titleLarge,
        titleMedium = title,
        titleSmall = titleSmall,
        bodyMedium = body,
        bodySmall = bodySmall,
        labelMedium = titleExtraSmall
    )
}
