/*
 * Gathers the app's icons into one singleton so screens can fetch them by name. Each property is a
 * getter with no backing field, so every read runs its body again. The first group calls
 * painterResource on a generated drawable resource. The last six return declarations from the
 * ru.evvadex.wender.common.core.ui.icon package unchanged. All getters are marked @Composable, so
 * they can be read only from composable code.
 */
package ru.evvadex.wender.common.core.ui.theme

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import ru.evvadex.wender.common.generated.resources.Res
import ru.evvadex.wender.common.generated.resources.icon_arrow_drop_down
import ru.evvadex.wender.common.generated.resources.icon_back
import ru.evvadex.wender.common.generated.resources.icon_checkbox_off
import ru.evvadex.wender.common.generated.resources.icon_checkbox_on
import ru.evvadex.wender.common.generated.resources.icon_clear
import ru.evvadex.wender.common.generated.resources.icon_clear_all
import ru.evvadex.wender.common.generated.resources.icon_done
import ru.evvadex.wender.common.generated.resources.icon_error_outline
import ru.evvadex.wender.common.generated.resources.icon_file
import ru.evvadex.wender.common.generated.resources.icon_help
import ru.evvadex.wender.common.generated.resources.icon_help_outline
import ru.evvadex.wender.common.generated.resources.icon_history
import ru.evvadex.wender.common.generated.resources.icon_menu
import ru.evvadex.wender.common.generated.resources.icon_options
import ru.evvadex.wender.common.generated.resources.icon_pencil_40
import ru.evvadex.wender.common.generated.resources.icon_phone
import ru.evvadex.wender.common.generated.resources.icon_qr_40
import ru.evvadex.wender.common.generated.resources.icon_receive
import ru.evvadex.wender.common.generated.resources.icon_refresh
import ru.evvadex.wender.common.generated.resources.icon_search
import ru.evvadex.wender.common.generated.resources.icon_send
import ru.evvadex.wender.common.generated.resources.icon_settings
import ru.evvadex.wender.common.generated.resources.icon_wait
import ru.evvadex.wender.common.generated.resources.icon_wifi_direct

/**
 * ObjectPropertyName is suppressed because some property names below keep an underscore and a
 * numeric suffix, such as checkboxOff_22 and qr_40.
 */
@Suppress("MemberVisibilityCanBePrivate", "ObjectPropertyName")
object WenderIcon {
    val back @Composable get() = painterResource(Res.drawable.icon_back)
    val checkboxOff_22 @Composable get() = painterResource(Res.drawable.icon_checkbox_off)
    val checkboxOn_22 @Composable get() = painterResource(Res.drawable.icon_checkbox_on)
    val clear @Composable get() = painterResource(Res.drawable.icon_clear)
    /**
     * The property name and the resource name differ here: delete resolves to icon_clear_all, not
     * to a resource named for deletion.
     */
    val delete @Composable get() = painterResource(Res.drawable.icon_clear_all)
    val done @Composable get() = painterResource(Res.drawable.icon_done)
    /**
     * error resolves to the outlined error drawable, icon_error_outline; no filled variant is
     * exposed by this object.
     */
    val error @Composable get() = painterResource(Res.drawable.icon_error_outline)
    val file @Composable get() = painterResource(Res.drawable.icon_file)
    val help @Composable get() = painterResource(Res.drawable.icon_help)
    /**
     * help and helpOutline are separate properties backed by two distinct drawables, icon_help and
     * icon_help_outline.
     */
    val helpOutline @Composable get() = painterResource(Res.drawable.icon_help_outline)
    val history @Composable get() = painterResource(Res.drawable.icon_history)
    val menu @Composable get() = painterResource(Res.drawable.icon_menu)
    val options @Composable get() = painterResource(Res.drawable.icon_options)
    val pencil_40 @Composable get() = painterResource(Res.drawable.icon_pencil_40)
    val phone @Composable get() = painterResource(Res.drawable.icon_phone)
    val qr_40 @Composable get() = painterResource(Res.drawable.icon_qr_40)
    val receive @Composable get() = painterResource(Res.drawable.icon_receive)
    val search @Composable get() = painterResource(Res.drawable.icon_search)
    val send @Composable get() = painterResource(Res.drawable.icon_send)
    val settings @Composable get() = painterResource(Res.drawable.icon_settings)
    val refresh @Composable get() = painterResource(Res.drawable.icon_refresh)
    val wait @Composable get() = painterResource(Res.drawable.icon_wait)
    val arrowDropDown @Composable get() = painterResource(Res.drawable.icon_arrow_drop_down)
    val wiFiDirect @Composable get() = painterResource(Res.drawable.icon_wifi_direct)
    /**
     * From here on, each value comes straight from a declaration in the icon package, with no
     * painterResource call. These properties therefore take whatever type those declarations have,
     * which need not match the Painter-typed properties above.
     */
    val link @Composable get() = ru.evvadex.wender.common.core.ui.icon.Link
    val microsoftWindows @Composable get() = ru.evvadex.wender.common.core.ui.icon.MicrosoftWindows
    val apple @Composable get() = ru.evvadex.wender.common.core.ui.icon.Apple
    val directionReceive @Composable get() = ru.evvadex.wender.common.core.ui.icon.DirectionReceive
    val directionSend @Composable get() = ru.evvadex.wender.common.core.ui.icon.DirectionSend
    /**
     * googlePlay closes the group of icon-package entries; the same pattern applies to
     * microsoftWindows and apple above it.
     */
    val googlePlay @Composable get() = ru.evvadex.wender.common.core.ui.icon.GooglePlay
}
