/*
 * Turns any activity wrapper into the empty context wrapper, and leaves Koin setup as a no-op.
 */
package ru.evvadex.wender.common.core.multiplatform

import org.koin.core.KoinApplication

fun ActivityWrapper.toContextWrapper(): ContextWrapper = EmptyContextWrapper

fun ActivityWrapper.initKoin(koinApplication: KoinApplication) {}
