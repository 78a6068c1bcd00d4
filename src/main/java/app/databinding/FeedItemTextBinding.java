/*
 * Holds the nine views of a text feed row (eight MaterialTextViews and one ImageView) and a public
 * SettingsItemViewModel slot; the superclass gets 0 as its local field count, so nothing is
 * observed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import settings.SettingsItemViewModel;

public abstract class FeedItemTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS;
    public SettingsItemViewModel mItem;
    public final MaterialTextView headerText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    public final MaterialTextView footerText;
    public final ImageView iconImage;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    public final MaterialTextView actionText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The text views are assigned in parameter order to headerText, subtitleText, captionText and
     * footerText, then, after the ImageView, to dateText, timeText, statusText and actionText;
     * passing views in another order silently swaps the fields.
     */
    public FeedItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ImageView imageView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(bindingComponent, view, 0);
        this.iconImage = imageView;
        this.headerText = materialTextView;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
        this.footerText = materialTextView4;
        this.dateText = materialTextView5;
        this.timeText = materialTextView6;
        this.statusText = materialTextView7;
        this.actionText = materialTextView8;
    }
}
