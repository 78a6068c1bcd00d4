package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class LabelRowBinding extends n_2 {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final ConstraintLayout layoutRoot;
    public final TextView valueView;

    /**
     * Argument order matches field order: title, layout root, value. Swapping the two TextView
     * arguments would still compile.
     */
    public LabelRowBinding(e_2 eComponent, View root, TextView titleView, ConstraintLayout layoutRoot,
                              TextView valueView) {
        super(0, root, eComponent);
        this.titleView = titleView;
        this.layoutRoot = layoutRoot;
        this.valueView = valueView;
    }
}
