package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

/**
 * Label and value pair with a divider. 0 observed fields, matching LOCAL_FIELD_COUNT.
 */
public abstract class TwoTextBindingBase extends n_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final View dividerView;
    public final TextView labelText;
    public final TextView valueText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TwoTextBindingBase(e_2 componentTypeHolder, View rootView, View view, TextView textView, TextView textView2) {
        super(0, rootView, componentTypeHolder);
        this.dividerView = view;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
