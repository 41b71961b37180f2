/*
 * Three action choices for settings, each mapped to a localized label from Strings.current on
 * every title read.
 */
package ru.evvadex.wender.common.core.persits.preference.data

import ru.evvadex.wender.common.core.resource.Strings

enum class ActionType {
    ASK,
    SEND,
    RECEIVE;

    val title get() = when (this) {
        ASK -> Strings.current.settings_action_type_ask
        SEND -> Strings.current.settings_action_type_send
        RECEIVE -> Strings.current.settings_action_type_receive
    }
}
