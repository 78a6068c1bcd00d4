/*
 * Holds an avatar item's icon, card and two text views and a public AvatarViewModel slot; passing
 * 0 to the superclass means this layer registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import avatar.AvatarViewModel;

public abstract class AvatarItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS;
    public AvatarViewModel mViewModel;
    public final AppCompatImageView iconImage;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The first text view becomes titleText and the second subtitleText; the image and the card go
     * to iconImage and cardView.
     */
    public AvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, view, 0);
        this.cardView = materialCardView;
        this.iconImage = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.titleText = materialTextView;
    }
}
