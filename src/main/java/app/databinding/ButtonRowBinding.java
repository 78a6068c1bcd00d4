/*
 * Holds two buttons, their constraint layout and a label text view as final fields, for a binding
 * with no model variable. The constructor assigns them in parameter order and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonRowBinding extends ViewDataBinding {

    
    public final MaterialButton firstButton;
    
    public final MaterialButton secondButton;
    
    public final ConstraintLayout buttonLayout;
    
    public final MaterialTextView labelView;



    public ButtonRowBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton firstButton, MaterialButton secondButton,
        ConstraintLayout buttonLayout, MaterialTextView labelView
    ) {
        // A local field count of 0 means subclasses cannot register observables through this base.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonLayout = buttonLayout;
        this.labelView = labelView;
    }

}
