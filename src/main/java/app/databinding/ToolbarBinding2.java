/*
 * Holds a back button, a bottom sheet toolbar, and title and subtitle text views for a toolbar
 * layout with no bound variable; getBack returns the back button under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final WidgetBottomSheetToolbar bottomSheetToolbar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public ToolbarBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, WidgetBottomSheetToolbar widgetBottomSheetToolbar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // The 0 registers no observable fields.
        super(dataBindingComponent, view, 0);
        this.backButton = appCompatImageView;
        this.bottomSheetToolbar = widgetBottomSheetToolbar;
        // The first text view argument becomes titleText and the second becomes subtitleText.
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    // The certificate sheet's loader reads the back arrow under this name.
    public AppCompatImageView getBack() { return backButton; }
}
