/*
 * Declares an empty marker type that stands for a platform context.
 */
package ru.evvadex.wender.common.core.multiplatform

interface ContextWrapper
