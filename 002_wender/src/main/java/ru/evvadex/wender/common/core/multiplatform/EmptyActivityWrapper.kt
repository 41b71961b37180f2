/*
 * Provides one stateless activity wrapper that carries no platform data.
 */
package ru.evvadex.wender.common.core.multiplatform

object EmptyActivityWrapper : ActivityWrapper
