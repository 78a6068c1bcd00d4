/*
 * No-argument function object for the brand sheet whose action depends on mode. Mode 0 asks the
 * sheet to run a new mode-1 instance after a delay argument of 250. That instance, like any
 * non-zero mode, smooth-scrolls the sheet's recycler view back to the first row when the binding
 * and view exist.
 */
package app.filter.brand;

import app.databinding.SearchBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrandSheetFunction implements Function0 {
    public final int mode;
    public final FilterBrandBottomSheet sheet;

    public BrandSheetFunction(FilterBrandBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FilterBrandBottomSheet brandSheet;
                (brandSheet = sheet).runDelayed(250L, new BrandSheetFunction(brandSheet, 1));
            }
            break;
            default: {
                SearchBinding binding;
                if ((binding = (SearchBinding) sheet.binding) != null) {
                    RecyclerView recyclerView;
                    if ((recyclerView = binding.recyclerView) != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        }

        // Every mode returns Unit.INSTANCE, the value Function0 callers expect.
        return Unit.INSTANCE;
    }
}
