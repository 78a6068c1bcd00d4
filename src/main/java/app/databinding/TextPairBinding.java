package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

/**
 * titleText, subtitleText and valueText are all TextView, so a swapped argument compiles silently.
 */
public abstract class TextPairBinding extends n_2 {

    /**
     * A compile-time constant; readers get 0 inlined and need recompiling if it changes.
     */
    public static final int defaultValue = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView icon;
    public final TextView valueText;

    public TextPairBinding(final e_2 bindingComponent, final View root,
                           final TextView titleText, final TextView subtitleText,
                           final ImageView icon, final TextView valueText) {
        super(0, root, bindingComponent);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.valueText = valueText;
    }

}
