/*
 * Holds the profile header's views in public final fields: two ConstraintLayouts, an avatar image
 * and three text views. They are set once in the constructor and passed on with the root and
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ImageFilterView avatarImage;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;
    public final ConstraintLayout statsLayout;
    public final MaterialTextView countText;

    /**
     * headerLayout and statsLayout share a type, as do the three MaterialTextViews, so swapping
     * any of them still compiles but binds the wrong view.
     */
    public ProfileHeaderBinding(
            DataBindingComponent component, View view,
            ConstraintLayout headerLayout,
            ImageFilterView avatarImage,
            MaterialTextView nameText,
            MaterialTextView emailText,
            ConstraintLayout statsLayout,
            MaterialTextView countText
    ) {
        // 0 observable local fields are registered.
        super(component, view, 0);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.statsLayout = statsLayout;
        this.countText = countText;
    }
}
