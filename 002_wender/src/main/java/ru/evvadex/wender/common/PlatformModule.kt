/*
 * Builds a Koin module that resolves a MulticastWrapper from the given PlatformFactory. Koin's
 * factory calls platformFactory.multicast() on every request, and requireNotNull throws
 * IllegalArgumentException when that call returns null.
 */
package ru.evvadex.wender.common

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.evvadex.wender.common.core.multiplatform.wrapper.MulticastWrapper
import ru.evvadex.wender.common.core.multiplatform.wrapper.PlatformFactory

object PlatformModule {
    operator fun invoke(platformFactory: PlatformFactory): Module = module {
        factory<MulticastWrapper> {
            requireNotNull(platformFactory.multicast()) { "Available in iOS only" }
        }
    }
}
