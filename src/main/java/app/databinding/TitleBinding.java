package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import text.StringHolder;

public abstract class TitleBinding extends n_2 {

    /**
     * A compile-time constant, so classes that read it get 0 inlined and must be recompiled if it
     * changes.
     */
    public static final int defaultValue = 0;
    public final MaterialTextView titleText;

    public StringHolder viewModel;

    public TitleBinding(final e_2 bindingComponent, final View root,
                        final MaterialTextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }

}
