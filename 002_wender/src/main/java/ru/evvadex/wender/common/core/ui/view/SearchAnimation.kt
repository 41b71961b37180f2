/*
 * Draws expanding, fading ring circles that restart in turn, as a looping search pulse. Each
 * Animatable holds one circle's radius in pixels, one coroutine loop staggers their starts, and
 * the composable body reads the values on every frame to draw them.
 */
package ru.evvadex.wender.common.core.ui.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evvadex.wender.common.core.ui.theme.LocalColors

@Composable
fun SearchAnimation(
    targetDiameter: Dp = 300.dp,
    duration: Int = 5000,
    count: Int = 5
) {
    val targetDiameterInPx = with(LocalDensity.current) { targetDiameter.toPx() }
    val diameters = arrayListOf<Animatable<Float, AnimationVector1D>>()
    repeat(count) {
        // remember is matched by call order, so count must stay the same across recompositions.
        diameters.add(remember { Animatable(0f) })
    }

    // The Unit key starts the loop once; leaving composition cancels it.
    LaunchedEffect(Unit) {
        var i = 0
        // Start the next circle every duration / count, cycling through them
        while (true) {
            launch {
                // Resetting to 0 restarts a circle from the center.
                diameters[i].snapTo(0f)
                diameters[i].animateTo(
                    targetDiameterInPx,
                    tween(duration)
                )
            }
            if (i < count - 1) i++ else i = 0
            // With the defaults, 5000 / 5 gives a new circle every 1000 ms, so each circle
            // restarts just as its own animation ends.
            delay(duration / count.toLong())
        }
    }
    // Alpha falls linearly, so a circle at half the target radius is drawn at 0.5 alpha.
    repeat(count) { index ->
        val color = LocalColors.current.secondary.copy(alpha = 1f - diameters[index].value / targetDiameterInPx)
        // Each circle gets its own full-size Canvas, centered by default, so all rings share one
        // center.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(
                color = color,
                radius = diameters[index].value,
                style = Stroke(width = 2.dp.toPx())
            )
        }
    }
}
