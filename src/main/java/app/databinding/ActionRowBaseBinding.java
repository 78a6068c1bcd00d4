/*
 * Holds the views of an action row for data binding: the constructor passes the root to
 * ViewDataBinding and keeps five children in public final fields that subclasses and callers read
 * directly. The children are a baseline view, an image, a title, an edit button and an optional
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionRowBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final View baseline;
    public final MaterialButton btnEdit;
    public final ImageView avatar;
    public final MaterialTextView titleText;
    public final MaterialTextView textOptional;

    public ActionRowBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final View baseline, final ImageView avatar, final MaterialTextView titleText, final MaterialButton btnEdit, final MaterialTextView textOptional) {
        // The 0 reserves no observable-field slots in this base.
        super(_bindingComponent, view, 0);
        this.baseline = baseline;
        this.avatar = avatar;
        this.titleText = titleText;
        this.btnEdit = btnEdit;
        this.textOptional = textOptional;
    }

    static {
        DEFAULT_ID = 0;
    }
}
