/*
 * Holds the views of a search-and-list screen (submit button, group, two icons, text input layout
 * and field, recycler view, empty-state text and divider). Some of them are exposed through
 * getters under the names other code uses. The superclass gets 0 local fields, so nothing here is
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS;
    public final MaterialButton submitButton;
    public final Group groupContainer;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextInputLayout inputLayout;
    public final RecyclerView itemsList;
    public final TextInputEditText searchInput;
    public final TextView emptyText;
    public final View divider;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Views are stored in parameter order; the first ImageView becomes leadingIcon and the second
     * trailingIcon.
     */
    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialButton materialButton, Group group, ImageView imageView, ImageView imageView2, TextInputLayout textInputLayout, RecyclerView recyclerView, TextInputEditText textInputEditText, TextView textView, View view2) {
        super(bindingComponent, view, 0);
        this.submitButton = materialButton;
        this.groupContainer = group;
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.inputLayout = textInputLayout;
        this.itemsList = recyclerView;
        this.searchInput = textInputEditText;
        this.emptyText = textView;
        this.divider = view2;
    }

    // The views under the names the widget and its users read.
    public MaterialButton getButtonSubmit() {
        return submitButton;
    }

    public Group getGroupDetails() {
        return groupContainer;
    }

    public RecyclerView getRvCodes() {
        return itemsList;
    }

    /**
     * getTextInput(), getInputText() and getCodeInput() all return the same searchInput field, so
     * every caller shares one view and its typed text.
     */
    public TextInputEditText getTextInput() {
        return searchInput;
    }

    public TextInputEditText getInputText() {
        return searchInput;
    }

    public TextInputEditText getCodeInput() {
        return searchInput;
    }
}
