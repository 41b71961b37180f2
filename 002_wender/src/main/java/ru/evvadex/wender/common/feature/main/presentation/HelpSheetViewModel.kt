/*
 * Help sheet view model; its only possible state is the HelpSheetState singleton.
 */
package ru.evvadex.wender.common.feature.main.presentation

import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel

class HelpSheetViewModel :
    StatefulViewModel<HelpSheetState>(HelpSheetState)
