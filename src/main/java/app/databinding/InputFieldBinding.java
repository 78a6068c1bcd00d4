/*
 * Holds five views of a layout built around a TextInputLayout, and exposes four of them again
 * under the accessor names getInput, getError, getEmptyView and getImgArrow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {

    public final View underline;

    public final SimpleErrorOrSuccess statusView;

    public final ImageView clearIcon;

    public final TextInputEditText inputField;

    /**
     * The only view without an accessor; it is read through this field.
     */
    public final TextInputLayout inputLayout;

    /**
     * Passed to ViewDataBinding as the local field count, so 0 means no observable fields are
     * tracked.
     */
    public static final int ROOT_INDEX = 0;


    public InputFieldBinding(androidx.databinding.DataBindingComponent component, View root,
            View underline,
            SimpleErrorOrSuccess statusView,
            ImageView clearIcon,
            TextInputEditText inputField,
            TextInputLayout inputLayout) {
        super(component, root, ROOT_INDEX);
                this.underline = underline;
                this.statusView = statusView;
                this.clearIcon = clearIcon;
                this.inputField = inputField;
                this.inputLayout = inputLayout;
    }

    // The views under the names TextInputWithSimpleError and its users read.
    public TextInputEditText getInput() {
        return inputField;
    }

    public SimpleErrorOrSuccess getError() {
        return statusView;
    }

    public View getEmptyView() {
        // Returns underline, the plain View field; getImgArrow below returns clearIcon.
        return underline;
    }

    public ImageView getImgArrow() {
        return clearIcon;
    }
}
