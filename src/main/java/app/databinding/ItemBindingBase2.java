/*
 * Abstract base that stores eight views from a list-item layout, plus a LocalizationViewModel
 * slot, for a subclass to bind. It passes 0 observable fields to ViewDataBinding, so nothing is
 * watched at this level, and every binding method is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.parcelable.LocalizationViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final View dividerView;
    public final ImageView iconView;
    public final MaterialTextView captionView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    /**
     * Not assigned by this constructor, so it stays null until a subclass or caller sets it.
     */
    public LocalizationViewModel mViewModel;

    /**
     * Stores each view as given, with no null check. The final fields cannot be changed after
     * construction.
     */
    public ItemBindingBase2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView imageView, View dividerView, ImageView iconView, MaterialTextView captionView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
