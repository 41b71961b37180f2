/*
 * Contract for holders exposing current state, a flow of it, and transform-based updates.
 */
package ru.evvadex.wender.common.core.presentation.state

import kotlinx.coroutines.flow.Flow

interface Stateful<State : Any> {
    val stateFlow: Flow<State>
    val state: State
    fun updateState(transform: State.() -> State)
}
