/*
 * Declares a member-less type that ScanHelper.onResume takes as its argument.
 */
package ru.evvadex.wender.common.feature.connect.presentation.scan

internal interface LifecycleOwnerWrapper
