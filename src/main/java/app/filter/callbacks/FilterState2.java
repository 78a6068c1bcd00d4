package app.filter.callbacks;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.data.model.Facet;

import java.util.List;

/**
 * Static fields are shared by all instances and outlive any single view model.
 */
public final class FilterState2 extends BaseViewModel {
    public static List facets;
    public static Facet pendingFacet;
    public static Facet appliedFacet;
}
