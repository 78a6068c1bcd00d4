/*
 * Callback object that closes the checkout cart sheet by popping its navigation back stack when
 * invoked.
 */
package app.checkout2;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutSheetClearAction implements Function0 {
    /**
     * Fixed at construction and read only by invoke.
     */
    public final int actionId;
    public final CheckoutCartEditBottomSheet sheet;

    public CheckoutSheetClearAction(CheckoutCartEditBottomSheet checkoutCartEditBottomSheet, int id) {
        this.actionId = id;
        this.sheet = checkoutCartEditBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // both action ids run the same call
        switch (this.actionId) {
            case 0:
                // findNavController looks up the controller from the sheet fragment at call time,
                // so the sheet must still sit in a navigation host when invoke runs; the boolean
                // from popBackStack is ignored.
                NavHostFragment.findNavController(this.sheet).popBackStack();
                return Unit.INSTANCE;
            default:
                NavHostFragment.findNavController(this.sheet).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
