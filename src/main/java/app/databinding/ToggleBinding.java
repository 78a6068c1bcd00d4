/*
 * Base binding for a toggle row with a root layout, icon, label, arrow and value text. It also
 * carries two nullable Boolean variables, visible and enabled, whose setters subclasses must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final MaterialTextView labelText;

    public final ImageView arrowIcon;

    public final TextView valueText;


    /**
     * A boxed Boolean, so null is a possible state distinct from false, here and in enabled.
     */
    public Boolean visible;

    public abstract void setVisible(Boolean Visible);

    public Boolean enabled;

    public abstract void setEnabled(Boolean Enabled);




    /**
     * Views are assigned by position. The 0 passed to super reserves no observed-field slots.
     */
    public ToggleBinding(androidx.databinding.DataBindingComponent dataBinder, View root, ConstraintLayout constraintLayout, ImageView imgView, MaterialTextView textView, ImageView arrowIcon, TextView valueText) {
        super(dataBinder, root, 0);
        this.rootLayout = constraintLayout;
        this.iconView = imgView;
        this.labelText = textView;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
    }
}
