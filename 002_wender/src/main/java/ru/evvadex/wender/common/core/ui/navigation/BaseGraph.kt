/*
 * Provides a base for navigation graphs built on PreCompose. Subclasses build route strings with
 * query parameters, and destinations read those values back from a BackStackEntry by their reified
 * type. Data values travel as JSON through kotlinx.serialization. bottomSheet registers a dialog
 * destination whose content appears in a modal bottom sheet tied to the back stack.
 */
package ru.evvadex.wender.common.core.ui.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moe.tlaster.precompose.navigation.BackStackEntry
import moe.tlaster.precompose.navigation.Navigator
import moe.tlaster.precompose.navigation.RouteBuilder

abstract class BaseGraph {

    protected fun buildRoute(childRoute: String) = childRoute

    protected fun route(builder: () -> String) = buildRoute(builder.invoke())

    protected inline fun <reified T> String.withQueryDataParameter(name: String, value: T): String = withQueryParameter(name, Json.encodeToString(value))

    /**
     * A null value leaves the route unchanged. The separator depends on whether a '?' is already
     * present, so "detail" plus id=5 gives "detail?id=5", and adding page=2 then gives
     * "detail?id=5&page=2".
     */
    protected fun <T> String.withQueryParameter(name: String, value: T?): String =
        value?.let { if (contains('?')) "$this&$name=$it" else "$this?$name=$it" } ?: this

    /**
     * Only the first value for the name is used. A missing value, or one that fails to parse,
     * falls through to the exception. Boolean accepts only "true" or "false".
     */
    protected inline fun <reified T : Any> BackStackEntry.queryRequired(name: String): T =
        queryString?.map?.get(name)?.firstOrNull()?.let { it: String ->
            when (T::class) {
                Int::class -> it.toIntOrNull() as T?
                Long::class -> it.toLongOrNull() as T?
                String::class -> it as T?
                Boolean::class -> it.toBooleanStrictOrNull() as T?
                Float::class -> it.toFloatOrNull() as T?
                Double::class -> it.toDoubleOrNull() as T?
                else -> TODO()
            }
        } ?: throw IllegalArgumentException("Parameter $name not settled")

    /**
     * Throws if the parameter is absent. enumValueOf also throws when the text matches no constant
     * name.
     */
    protected inline fun <reified E : Enum<E>> BackStackEntry.queryRequiredEnum(name: String): E =
        requireNotNull(queryEnum<E>(name))

    protected inline fun <reified T> BackStackEntry.queryRequiredDataClass(name: String): T =
        Json.decodeFromString<T>(queryString?.map?.get(name)?.firstOrNull() ?: throw IllegalArgumentException("Parameter $name not settled"))

    /**
     * Returns null only when the parameter is absent.
     */
    protected inline fun <reified E : Enum<E>> BackStackEntry.queryEnum(name: String): E? =
        queryString?.map?.get(name)?.firstOrNull()?.let { enumValueOf<E>(it) }

    @OptIn(ExperimentalMaterial3Api::class)
    protected fun RouteBuilder.bottomSheet(
        navigator: Navigator,
        route: String,
        content: @Composable (BackStackEntry) -> Unit,
    ) {
        dialog(route) { backStackEntry ->
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // The dismiss lambda is remembered for this scope and navigator, so it is not rebuilt
            // on every recomposition. Dismissing pops this destination off the back stack.
            val onDismissRequest: () -> Unit = remember(scope, navigator) { { scope.launch { navigator.popBackStack() } } }
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = sheetState
            ) { content(backStackEntry) }
        }
    }

}
