/*
 * Holds a single nullable Long named MAX, so an absent value is representable.
 */
package ru.evvadex.wender.common

data class GetInsertId (val MAX:Long?)
