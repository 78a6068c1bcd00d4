/*
 * Holds the bottom sheet's views as final fields and a LocalizationViewModel that
 * BottomSheetBinding4 sets. It passes 0 observable local fields to the superclass, so nothing here
 * is watched for changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;
import app.ui.product.LocalizationViewModel;

public abstract class BottomSheetBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final WidgetBottomSheetToolbar toolbar;
    /**
     * Not final, and null until setVariable() in the subclass stores a view model.
     */
    public LocalizationViewModel viewModel;
    public final MaterialTextView wwwText;

    public BottomSheetBindingBase(DataBindingComponent componentTypeHolder, View rootView, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, WidgetBottomSheetToolbar widgetBottomSheetToolbar) {
        super(componentTypeHolder, rootView, 0);
        this.recyclerView = recyclerView;
        // Three parameters share the MaterialTextView type, in the order subtitle, title, www
        // text, so a swapped argument still compiles.
        this.subtitleText = materialTextView;
        this.titleText = materialTextView2;
        this.wwwText = materialTextView3;
        this.toolbar = widgetBottomSheetToolbar;
    }
}
