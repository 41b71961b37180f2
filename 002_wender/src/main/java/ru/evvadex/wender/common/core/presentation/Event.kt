/*
 * Empty marker interface that gives events one shared supertype.
 */
package ru.evvadex.wender.common.core.presentation

interface Event
