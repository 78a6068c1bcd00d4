package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class TextPairBinding2 extends n_2 {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Both views are final and fixed here; a null argument stays null for the binding's life.
     */
    public TextPairBinding2(e_2 eComponent, View root, TextView titleView, TextView valueView) {
        super(0, root, eComponent);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
