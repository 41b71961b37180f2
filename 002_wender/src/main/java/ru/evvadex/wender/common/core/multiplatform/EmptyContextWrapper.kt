/*
 * Provides the one stateless context wrapper that both desktop helper functions return.
 */
package ru.evvadex.wender.common.core.multiplatform

object EmptyContextWrapper : ContextWrapper
