/*
 * Abstract binding for an option row with an image, a radio button, a label and a value text,
 * created from its layout by inflate through DataBindingUtil.
 */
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

    public RadioRowBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RadioButton radioButton2, TextView textView, TextView textView2) {
        // Zero observable local fields are tracked.
        super(dataBindingComponent, view, 0);
        this.image = imageView;
        this.radioButton = radioButton2;
        this.label = textView;
        this.value = textView2;
    }

  // Inflates the row layout (R.layout.item_ingrid_shipping_method) the checkout's option lists use.
  public static RadioRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to RadioRowBinding at this return, so the layout's generated
    // binding must extend it or ClassCastException is thrown.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_ingrid_shipping_method, parent, attachToParent);
  }
}
