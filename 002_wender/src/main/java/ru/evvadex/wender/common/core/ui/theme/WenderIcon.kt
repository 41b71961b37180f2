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
 * Property names are capitalized and some carry numeric suffixes, which the ObjectPropertyName
 * inspection would otherwise flag.
 */
@Suppress("MemberVisibilityCanBePrivate", "ObjectPropertyName")
object WenderIcon {
    val Back @Composable get() = painterResource(Res.drawable.icon_back)
    /**
     * Each drawable is reached through its generated Res accessor, so renaming or removing a
     * resource file breaks compilation here.
     */
    val CheckboxOff_22 @Composable get() = painterResource(Res.drawable.icon_checkbox_off)
    val CheckboxOn_22 @Composable get() = painterResource(Res.drawable.icon_checkbox_on)
    val Clear @Composable get() = painterResource(Res.drawable.icon_clear)
    val ClearAll @Composable get() = painterResource(Res.drawable.icon_clear_all)
    val Done @Composable get() = painterResource(Res.drawable.icon_done)
    val Error @Composable get() = painterResource(Res.drawable.icon_error_outline)
    val File @Composable get() = painterResource(Res.drawable.icon_file)
    val Help @Composable get() = painterResource(Res.drawable.icon_help)
    val HelpOutline @Composable get() = painterResource(Res.drawable.icon_help_outline)
    val History @Composable get() = painterResource(Res.drawable.icon_history)
    val Menu @Composable get() = painterResource(Res.drawable.icon_menu)
    val Options @Composable get() = painterResource(Res.drawable.icon_options)
    val Pencil_40 @Composable get() = painterResource(Res.drawable.icon_pencil_40)
    val Phone @Composable get() = painterResource(Res.drawable.icon_phone)
    val Qr_40 @Composable get() = painterResource(Res.drawable.icon_qr_40)
    val Receive @Composable get() = painterResource(Res.drawable.icon_receive)
    val Search @Composable get() = painterResource(Res.drawable.icon_search)
    val Send @Composable get() = painterResource(Res.drawable.icon_send)
    val Settings @Composable get() = painterResource(Res.drawable.icon_settings)
    val Refresh @Composable get() = painterResource(Res.drawable.icon_refresh)
    val Wait @Composable get() = painterResource(Res.drawable.icon_wait)
    val ArrowDropDown @Composable get() = painterResource(Res.drawable.icon_arrow_drop_down)
    val WiFiDirect @Composable get() = painterResource(Res.drawable.icon_wifi_direct)
    /**
     * Fully qualified because inside this object the bare name Link would resolve to this property
     * itself and recurse. The same applies to each entry below. Their type follows the declaration
     * in the icon package, not painterResource.
     */
    val Link @Composable get() = ru.evvadex.wender.common.core.ui.icon.Link
    val MicrosoftWindows @Composable get() = ru.evvadex.wender.common.core.ui.icon.MicrosoftWindows
    val Apple @Composable get() = ru.evvadex.wender.common.core.ui.icon.Apple
    val DirectionReceive @Composable get() = ru.evvadex.wender.common.core.ui.icon.DirectionReceive
    val DirectionSend @Composable get() = ru.evvadex.wender.common.core.ui.icon.DirectionSend
    val GooglePlay @Composable get() = ru.evvadex.wender.common.core.ui.icon.GooglePlay
}
