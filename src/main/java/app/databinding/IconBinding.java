package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class IconBinding extends n_2 {

    /**
     * A compile-time constant; readers get 0 inlined and need recompiling if it changes.
     */
    public static final int defaultValue = 0;
    public final ImageView imageView;

    public IconBinding(final e_2 bindingComponent, final View root,
                       final ImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }

}
