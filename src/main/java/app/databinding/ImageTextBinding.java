/*
 * Abstract binding for a row with two icons, a label, a divider and a container, holding a
 * ChoiceState that concrete subclasses set through setChoiceState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.localization.ChoiceState;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public ChoiceState choiceState;
    public final View divider;
    public final ImageView leftIcon;
    public final MaterialTextView label;
    public final ImageView rightIcon;
    public static final int layoutVersion = 0;

    public ImageTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, MaterialTextView materialTextView, View view2, ConstraintLayout constraintLayout) {
        // One observable local field is reserved for a registration made by the concrete binding.
        super(dataBindingComponent, view, 1);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.label = materialTextView;
        this.divider = view2;
        this.container = constraintLayout;
    }

    /**
     * Left to the concrete binding; this is the only declared way to set the choice state besides
     * writing the public field.
     */
    public abstract void setChoiceState(ChoiceState choiceState2);
}
