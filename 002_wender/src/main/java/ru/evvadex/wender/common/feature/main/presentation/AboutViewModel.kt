/*
 * Screen model for the about screen: back navigates up, and the feedback action asks LaunchUtils
 * to compose an email to a fixed feedback address with the given subject and chooser title.
 */
package ru.evvadex.wender.common.feature.main.presentation

import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.core.util.LaunchUtils

class AboutViewModel : StatefulViewModel<AboutScreenState>(AboutScreenState()) {

    fun onBackClick() = navigateUp()

    fun onLogoClick(contextWrapper: ContextWrapper) {

    }

    fun onFeedbackClick(contextWrapper: ContextWrapper, subject: String, chooserTitle: String) {
        LaunchUtils.sendEmail(contextWrapper, "feedback@mail.example", subject, chooserTitle)
    }
}
