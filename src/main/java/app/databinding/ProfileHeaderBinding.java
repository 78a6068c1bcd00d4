package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the profile header views; fields are final and assigned once.
 */
public abstract class ProfileHeaderBinding extends n_2 {

    public final ConstraintLayout headerLayout;
    public final ImageFilterView avatarImage;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;
    public final ConstraintLayout statsLayout;
    public final MaterialTextView countText;

    /**
     * The two layouts share a type, as do the three text views, so swapped arguments compile but
     * bind the wrong view.
     */
    public ProfileHeaderBinding(
            e_2 component, View view,
            ConstraintLayout headerLayout,
            ImageFilterView avatarImage,
            MaterialTextView nameText,
            MaterialTextView emailText,
            ConstraintLayout statsLayout,
            MaterialTextView countText
    ) {
        super(0, view, component);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.statsLayout = statsLayout;
        this.countText = countText;
    }
}
