/*
 * Discovery message kinds, each with the raw text the parser compares against.
 */
package ru.evvadex.wender.common.feature.transfer.data

enum class MulticastMessageType(val raw: String) {
    NOTIFY("notify"),
    REQUEST("request"),
    JUST_KICK("just_kick")
}
