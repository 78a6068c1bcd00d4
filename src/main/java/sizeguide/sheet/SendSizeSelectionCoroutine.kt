/*
 * Sends the tapped item's size name and index, plus whether the sheet is in conversion-chart mode,
 * as a SizeSelection on the view model's event bus, then closes the sheet.
 */
package sizeguide.sheet

import app.pdp.actions.SizeListItem
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import app.ui.base.SizeSelection
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment

suspend fun SizeListBottomSheetFragment.sendSizeSelection(uiEvent: UiEvent) {
    (viewModel as SizeListBottomSheetViewModel).eventBus.emitEvent(
        SizeSelection(
            (uiEvent as SizeListItem).itemData.sizeName.toString(),
            uiEvent.itemData.sizeIndex,
            args.state.isConversionChart
        )
    )
    // Dismissal runs only after the suspend emit returns.
    dismiss()
}
