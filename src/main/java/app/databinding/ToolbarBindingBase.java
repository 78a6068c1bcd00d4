/*
 * Abstract holder that stores a bottom-sheet toolbar and two text views given by a subclass, with
 * no observable fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView subtitleView;
    public final WidgetBottomSheetToolbar toolbar;
    public final MaterialTextView titleView;

    /**
     * Parameter order is subtitle, then title, then toolbar, and subclasses pass them by position.
     */
    public ToolbarBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final MaterialTextView subtitleView, final MaterialTextView titleView, final WidgetBottomSheetToolbar toolbar) {
        super(component, root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
