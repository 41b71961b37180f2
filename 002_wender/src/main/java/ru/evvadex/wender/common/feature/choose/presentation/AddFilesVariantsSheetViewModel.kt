/*
 * Sheet view model with no state data that hands the clicked Variant back through navigateUp,
 * paired under the VARIANT key.
 */
package ru.evvadex.wender.common.feature.choose.presentation

import ru.evvadex.wender.common.core.presentation.navigateUp
import ru.evvadex.wender.common.core.presentation.state.StatefulViewModel
import ru.evvadex.wender.common.feature.choose.util.Variant

class AddFilesVariantsSheetViewModel :
    StatefulViewModel<AddFilesVariantsState>(initialState = AddFilesVariantsState) {
    fun onItemClick(variant: Variant) {
        navigateUp(VARIANT to variant)
    }

    companion object {
        /**
         * Key paired with the chosen Variant in onItemClick.
         */
        const val VARIANT = "variant"
    }
}
