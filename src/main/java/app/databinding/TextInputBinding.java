/*
 * Holds an input layout, an action button, a content layout and two text views with a
 * FeedViewModel slot; subclasses must provide setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextInputBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView content;
    public final ConstraintLayout contentLayout;
    public final TextInputLayout inputLayout;
    /**
     * Null until a subclass's setViewModel or direct assignment sets it.
     */
    public FeedViewModel mViewModel;
    public final MaterialTextView title;

    public abstract void setViewModel(FeedViewModel feedViewModel);

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view, TextInputLayout textInputLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // One observable field slot is reserved in the base class.
        super(dataBindingComponent, view, 1);
        this.inputLayout = textInputLayout;
        this.actionButton = materialButton;
        this.contentLayout = constraintLayout;
        // The first text view argument becomes title and the second becomes content.
        this.title = materialTextView;
        this.content = materialTextView2;
    }
}
