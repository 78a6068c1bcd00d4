/*
 * Holds an image view and the frame layout around it, for a layout with no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    /**
     * The image view comes before the frame layout here, the reverse of the field order.
     */
    public FrameImageBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, FrameLayout frameLayout) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
