/*
 * Configures Sentry with the given DSN and debug output off, then reports errors twice:
 * captureException logs the throwable through Napier and forwards it to Sentry.
 */
package ru.evvadex.wender.common.core.util

import io.github.aakira.napier.Napier
import io.sentry.kotlin.multiplatform.Sentry
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper

object Analytics {
    fun initialize(
        contextWrapper: ContextWrapper,
        dsn: String = "https://examplePublicKey@o0.ingest.sentry.io/0"
    ) {
        Sentry.init { options ->
            options.dsn = dsn
            options.debug = false
        }
    }

    fun captureException(throwable: Throwable) {
        Napier.e("Exception captured", throwable)
        Sentry.captureException(throwable)
    }
}
