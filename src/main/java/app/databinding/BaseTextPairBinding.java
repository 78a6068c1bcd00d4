package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class BaseTextPairBinding extends n_2 {
    public static final int rootIndex = 0;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Same shape as TextPairBinding2: two final text views, fixed here, kept as given even when
     * null.
     */
    public BaseTextPairBinding(e_2 eComponent, View root, TextView titleView, TextView valueView) {
        super(0, root, eComponent);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
