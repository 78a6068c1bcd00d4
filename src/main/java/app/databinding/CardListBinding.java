/*
 * Declares the ten views of a layout bound to SizeFilterViewModel as final fields, filled once by
 * the constructor, plus a mutable view model field that CardListBindingImpl.setVariable() assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import sizefilter.SizeFilterViewModel;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView backButton;

    public final ImageView shareButton;

    public final View divider;

    public final MaterialButton actionButton;

    public final MaterialTextView headerText;

    public final MaterialTextView bodyText;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final MaterialTextView footerText;

    /**
     * Starts null and is replaced on each setVariable() call in the subclass.
     */
    public SizeFilterViewModel viewModel;

    /**
     * CardListBindingImpl passes its mapped slots in this parameter order. Two RecyclerViews and
     * several MaterialTextViews sit side by side, so a swap compiles but binds the wrong view.
     */
    public CardListBinding(androidx.databinding.DataBindingComponent component, View root,
            ConstraintLayout container,
            ImageView backButton,
            ImageView shareButton,
            View divider,
            MaterialButton actionButton,
            MaterialTextView headerText,
            MaterialTextView bodyText,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            MaterialTextView footerText) {
        // The 0 is the local field count, so no observable fields can be registered.
        super(component, root, 0);
                this.container = container;
                this.backButton = backButton;
                this.shareButton = shareButton;
                this.divider = divider;
                this.actionButton = actionButton;
                this.headerText = headerText;
                this.bodyText = bodyText;
                this.primaryList = primaryList;
                this.secondaryList = secondaryList;
                this.footerText = footerText;
    }
}
