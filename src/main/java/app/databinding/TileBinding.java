/*
 * Base binding for a tile layout that holds an image, two text views and their container, plus a
 * CategoryViewModel item whose setter subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.adapter2.CategoryViewModel;

public abstract class TileBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView imageView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final ConstraintLayout container;

    public CategoryViewModel item;

    public abstract void setItem(CategoryViewModel item);

    /**
     * Note the parameter order: root comes first and component fourth. The 1 passed to super
     * reserves one observed-field slot.
     */
    public TileBinding(View root, ImageView imgView, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent component, MaterialTextView textView, MaterialTextView textView1) {
        super(component, root, 1);
        this.imageView = imgView;
        this.titleText = textView;
        this.subtitleText = textView1;
        this.container = constraintLayout;
    }
}
