/*
 * Abstract base binding that holds a primary button, a title text and a subtitle text, plus a
 * DeleteInfoViewModel state field; a concrete subclass resolves the views from its layout and
 * passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import deleteinfo.DeleteInfoViewModel;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    public DeleteInfoViewModel actionState;
    public final MaterialButton primaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ActionButtonsBinding2(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(dataBindingComponent, view, 0);
        this.primaryButton = materialButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
