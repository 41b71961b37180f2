/*
 * Combines the event-dispatching view model base with state kept in a lazily created
 * MutableStateFlow, exposed read-only and updated by transforming the current value.
 */
package ru.evvadex.wender.common.core.presentation.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StatefulViewModel<State : Any>(initialState: State) : BaseViewModel(), Stateful<State> {

    /**
     * The flow is created on first access through state, stateFlow or updateState.
     */
    private val stateFlowLazy = lazy { MutableStateFlow(initialState) }
    private fun mutableStateFlow() = stateFlowLazy.value

    override val stateFlow: StateFlow<State> get() = mutableStateFlow().asStateFlow()

    override val state: State get() = stateFlow.value

    override fun updateState(transform: State.() -> State) {
        mutableStateFlow().value = state.transform()
    }
}
