/*
 * Declares a member-less state class; ScanQrViewModel starts from a fresh instance.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

class ScanQrScreenState
