/*
 * Exposes Dispatchers.Default as the shared dispatcher under the name ioScope.
 */
package ru.evvadex.wender.common.core.multiplatform.wrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ioScope: CoroutineDispatcher
    get() = Dispatchers.Default
