/*
 * Keeps one state value in a lazily created MutableStateFlow, exposes it read-only and replaces it
 * by transforming the current value.
 */
package ru.evvadex.wender.common.core.presentation.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseStateHolder<State : Any>(initialState: State) : Stateful<State> {

    private val stateFlowLazy = lazy { MutableStateFlow(initialState) }
    private fun mutableStateFlow() = stateFlowLazy.value

    override val stateFlow: StateFlow<State> get() = mutableStateFlow().asStateFlow()

    override val state: State get() = mutableStateFlow().value

    /**
     * An equal result emits no update, since StateFlow skips values equal to the current one.
     */
    override fun updateState(transform: State.() -> State) {
        mutableStateFlow().value = state.transform()
    }
}
