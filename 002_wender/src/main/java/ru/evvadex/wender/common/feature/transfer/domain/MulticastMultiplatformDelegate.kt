package ru.evvadex.wender.common.feature.transfer.domain

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

/**
 * Both lifecycle hooks do nothing, so calling them repeatedly or in any order has no effect.
 */
class MulticastMultiplatformDelegate() {

    // region Life cycle

    fun onStart(contextWrapper: ContextWrapper) {
        //DO nothing
    }

    fun onStop() {
        //DO nothing
    }

    // endregion

}
