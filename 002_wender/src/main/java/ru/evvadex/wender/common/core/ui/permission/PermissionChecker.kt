/*
 * Answers permission checks; as written, every permission reports granted regardless of context.
 */
package ru.evvadex.wender.common.core.ui.permission

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

class PermissionChecker {
    fun hasPermission(contextWrapper: ContextWrapper, permission: Permission): Boolean = true
}
