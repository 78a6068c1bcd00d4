/*
 * Holds a status screen's icon, message widget and title as final fields, and a LoginComponent
 * that StatusMessageBinding stores through setVariable(). 0 observable local fields are passed to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.support.LoginComponent;

public abstract class StatusMessageBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final SimpleErrorOrSuccess messageView;
    public final MaterialTextView titleView;
    /**
     * Not final, and null until setVariable() runs.
     */
    public LoginComponent viewModel;

    public StatusMessageBindingBase(DataBindingComponent componentTypeHolder, View rootView, ImageView imageView, SimpleErrorOrSuccess simpleErrorOrSuccess, MaterialTextView materialTextView) {
        super(componentTypeHolder, rootView, 0);
        this.iconView = imageView;
        this.messageView = simpleErrorOrSuccess;
        this.titleView = materialTextView;
    }
}
