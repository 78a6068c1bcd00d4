/*
 * Checkbox listener that makes SignupFragment recompute its button state whenever a box is
 * toggled.
 */
package app.login.signup;

import android.widget.CompoundButton;

import com.lanvifen.androidapp.ui.login.signup.SignupFragment;

public final class SignupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SignupFragment component;

    public SignupCheckedListener(SignupFragment signupFragment, int i) {
        this.mode = i;
        this.component = signupFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches call updateButtonState, so the outcome does not depend on mode or
        // isChecked, and the new checked value is not passed on.
        switch (this.mode) {
            case 0:
                this.component.updateButtonState();
                return;
            default:
                this.component.updateButtonState();
                return;
        }
    }
}
