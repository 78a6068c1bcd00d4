package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class ViewTextBinding extends n_2 {
    public static final int rootIndex = 0;
    public final View divider;
    public final TextView labelView;

    /**
     * The plain View argument becomes divider and the TextView becomes labelView.
     */
    public ViewTextBinding(e_2 eComponent, View root, View view, TextView textView) {
        super(0, root, eComponent);
        this.divider = view;
        this.labelView = textView;
    }
}
