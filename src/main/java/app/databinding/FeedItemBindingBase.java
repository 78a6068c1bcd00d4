/*
 * Base for a feed card binding that holds a container, an icon and three text views plus an
 * ItemViewModel slot. Subclasses must supply setViewModel, getViewModel reads the stored field
 * back, and inflate builds the card through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class FeedItemBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView icon;
    /**
     * Null until a subclass's setViewModel or other code assigns it.
     */
    public ItemViewModel mViewModel;
    public final MaterialTextView priceText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public abstract void setViewModel(ItemViewModel itemViewModel);

    /**
     * Views are matched by position: the first text view becomes titleText, the second
     * subtitleText and the third priceText.
     */
    public FeedItemBindingBase(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        // The 1 reserves one observable field slot in the base class for a subclass to register.
        super(dataBindingComponent, view, 1);
        this.container = relativeLayout;
        this.icon = imageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.priceText = materialTextView3;
    }

    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates a feed card (item_collab_sign_up_base_inner) through the binding mapper. */
    public static FeedItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_collab_sign_up_base_inner, parent, attachToParent);
    }
}
