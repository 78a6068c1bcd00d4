/*
 * View model whose facet list, pending facet and applied facet live in static fields, so every
 * instance, and any code reading the fields directly, sees the same three values.
 */
package app.filter.callbacks;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.data.model.Facet;

import java.util.List;

public final class FilterState2 extends BaseViewModel {
    /**
     * Static, so a set through any instance replaces the value for every other one.
     */
    public static List<Facet> facets;
    public static Facet pendingFacet;
    public static Facet appliedFacet;

    // Instance accessors of the shared fields, for the sheets that hold this view model.
    public List<Facet> getFacets() { return facets; }
    public void setFacets(List<Facet> value) { facets = value; }
    public Facet getPendingFacet() { return pendingFacet; }
    public void setPendingFacet(Facet value) { pendingFacet = value; }
    public Facet getAppliedFacet() { return appliedFacet; }
    public void setAppliedFacet(Facet value) { appliedFacet = value; }
}
