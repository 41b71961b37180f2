/*
 * Draws the banner slot only while adState.isAdEnabled is true. In inspection mode, as in Compose
 * previews, it shows a fixed red label instead of asking the helper for a real banner.
 */
package ru.evvadex.wender.common.core.ui.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun Ad(adState: AdState, adHelper: AdHelper, onAdClick: () -> Unit) {
    if (adState.isAdEnabled) {
        if (LocalInspectionMode.current) {
            Text(
                "Advert Here",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Red)
                    .padding(horizontal = 2.dp, vertical = 6.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        } else {
            // getBanner returns a composable lambda built around onAdClick, and invoking it here
            // emits the banner into this composition.
            adHelper.getBanner(onAdClick).invoke()
        }
    }
}
