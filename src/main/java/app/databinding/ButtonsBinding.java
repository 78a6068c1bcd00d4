/*
 * Holds the views shared by the environment-controller button bindings: two
 * TextInputWithSimpleError inputs, five MaterialButtons, and the EnvironmentController model.
 * Subclasses find the views in the layout and pass them to the constructor, which keeps them as
 * final references.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import environment.EnvironmentController;

public abstract class ButtonsBinding extends androidx.databinding.ViewDataBinding
{
    /**
     * Not final, because a subclass assigns it in setVariable().
     */
    public EnvironmentController mModel;
    public final TextInputWithSimpleError firstInput;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextInputWithSimpleError secondInput;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    
    public ButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextInputWithSimpleError firstInput,
            MaterialButton firstButton, MaterialButton secondButton, TextInputWithSimpleError secondInput,
            MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked. This matches an
        // onFieldChange() that returns false.
        super(bindingComponent, view, 0);
        this.firstInput = firstInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondInput = secondInput;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }
}
