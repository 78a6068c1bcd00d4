/*
 * Maps each FilterAdapterItemType ordinal to a small case number for switching on the enum. FILTER
 * maps to 1, FACET_CATEGORY to 2, FACET_PRODUCT_GROUP to 3, and any other constant to 0.
 */
package app.ui.adapters;

import com.lanvifen.androidapp.data.model.FilterAdapterItemType;

public abstract class FilterTypeSwitchMap {

    public static final int[] $SwitchMap$com$nakd$androidapp$data$model$FilterAdapterItemType;

    static {
        int[] mapping = new int[FilterAdapterItemType.values().length];
        // Each entry is guarded on its own, so a constant missing from the loaded enum leaves its
        // slot at 0 without losing the others.
        try {
            mapping[FilterAdapterItemType.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterAdapterItemType.FACET_CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterAdapterItemType.FACET_PRODUCT_GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nakd$androidapp$data$model$FilterAdapterItemType = mapping;
    }
}
