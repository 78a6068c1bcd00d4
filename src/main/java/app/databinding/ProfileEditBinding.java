/*
 * Holds the twenty views of a sign-up form and its success state plus a public SignUpViewModel
 * slot, and exposes them through getters under the names the sign-up screens read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import app.alsavia.SignUpViewModel;

public abstract class ProfileEditBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned by the subclass's setVariable(); getViewModel() returns whatever is there,
     * including null before any model is set.
     */
    public SignUpViewModel mViewModel;
    public final ImageView avatarImage;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;
    public final SimpleErrorOrSuccess errorView;
    public final View overlay;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final MaterialButton submitButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final Group primaryGroup;
    public final TextView hintText;
    public final Group secondaryGroup;
    public final TextView labelText;
    public final TextView counterText;
    public final MaterialTextView footerText;

    /**
     * The three TextViews after the close icon become titleText, messageText and actionText. The
     * two ConstraintLayouts become rootLayout then contentLayout, the two Groups primaryGroup then
     * secondaryGroup, and the last three TextViews hintText, labelText and counterText.
     */
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, View view2, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, SimpleErrorOrSuccess simpleErrorOrSuccess, View view3, MaterialToolbar materialToolbar, ConstraintLayout constraintLayout2, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Group group, TextView textView4, Group group2, TextView textView5, TextView textView6, MaterialTextView materialTextView) {
        // 4 sizes the table of observed local fields; ProfileEditScreenBinding registers ids 0 to
        // 3 for its four ObservableFields.
        super(bindingComponent, view, 4);
        this.actionText = textView3;
        this.avatarImage = imageView;
        this.closeButton = imageView2;
        this.contentLayout = constraintLayout2;
        this.counterText = textView6;
        this.divider = view2;
        this.errorView = simpleErrorOrSuccess;
        this.footerText = materialTextView;
        this.hintText = textView4;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
        this.labelText = textView5;
        this.messageText = textView2;
        this.overlay = view3;
        this.primaryGroup = group;
        this.rootLayout = constraintLayout;
        this.secondaryGroup = group2;
        this.submitButton = materialButton;
        this.titleText = textView;
        this.toolbar = materialToolbar;
    }

    // The sign-up form's views under the names the sign-up screen's actions read.
    public SimpleErrorOrSuccess getEmailError() {
        // Returns the same errorView instance on each call; the field is final and set once in the
        // constructor.
        return errorView;
    }

    public TextInputEditText getSignUpEmailInput() {
        return inputField;
    }

    /* The collab sign-up screen's names for its views. */
    public final MaterialButton getSignUp() {
        return submitButton;
    }

    public final ConstraintLayout getBottomLayout() {
        // contentLayout is the second ConstraintLayout parameter, not rootLayout.
        return contentLayout;
    }

    public final MaterialToolbar getMaterialToolbar() {
        return toolbar;
    }

    public final ImageView getBackIcon() {
        return closeButton;
    }

    // The form and its success message (ViewActionListener kind 15 swaps them) and the view model.
    public final Group getSignUpGroup() {
        // primaryGroup and secondaryGroup are ConstraintLayout Groups, so changing one's
        // visibility shows or hides all its member views together.
        return primaryGroup;
    }

    public final Group getSignUpSuccessGroup() {
        return secondaryGroup;
    }

    public final SignUpViewModel getViewModel() {
        return mViewModel;
    }
}
