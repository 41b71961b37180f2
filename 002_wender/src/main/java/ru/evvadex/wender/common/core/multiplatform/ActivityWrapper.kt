/*
 * Declares an empty marker type that platform code gives behaviour through extension functions.
 */
package ru.evvadex.wender.common.core.multiplatform

interface ActivityWrapper
