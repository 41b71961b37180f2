/*
 * Starts work from a scope without suspending the caller: the Job is a child of the receiver
 * scope, and the block itself runs on IO.
 */
package ru.evvadex.wender.common.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The block runs on the IO dispatcher and its result is discarded. Cancelling the returned Job
 * also cancels the block.
 */
fun <T> CoroutineScope.launchNonSuspendJob(block: suspend CoroutineScope.() -> T): Job = launch {
    withContext(Dispatchers.IO) {
        block(this)
    }
}
