package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    public final ImageView image;
    public final TextView label;
    public final RadioButton radioButton;
    public final TextView value;

    /**
     * The two TextViews arrive label first, then value. Swapping them still compiles, so callers
     * must keep this order.
     */
    public RadioRowBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RadioButton radioButton2, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.image = imageView;
        this.radioButton = radioButton2;
        this.label = textView;
        this.value = textView2;
    }
}
