/*
 * Lists the outcomes of a permission request, separating ordinary denial from permanent denial.
 */
package ru.evvadex.wender.common.core.ui.permission

enum class RequestPermissionResult {
    GRANTED,
    DENIED,
    DENIED_PERMANENTLY
}
