package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class CaptionBinding extends n_2 {

    /**
     * A compile-time constant; readers get 0 inlined and need recompiling if it changes.
     */
    public static final int defaultValue = 0;
    public final TextView textView;

    public CaptionBinding(final e_2 bindingComponent, final View root,
                          final TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

}
