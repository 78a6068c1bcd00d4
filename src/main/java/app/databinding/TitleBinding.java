/*
 * Holds one MaterialTextView and a StringHolder slot that TitleBindingImpl.setVariable() fills; 0
 * observed fields means changes in the holder are not watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import text.StringHolder;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final MaterialTextView titleText;

    /**
     * Null until setVariable() runs.
     */
    public StringHolder viewModel;

    public TitleBinding(final DataBindingComponent bindingComponent, final View root,
                        final MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

}
