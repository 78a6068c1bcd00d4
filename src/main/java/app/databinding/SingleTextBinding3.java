package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

public abstract class SingleTextBinding3 extends n_2 {

    public static final int ID_NONE = 0x0;
    public final AppCompatTextView textView;


    /**
     * The single view is kept as the final textView. No view model field is held.
     */
    public SingleTextBinding3(e_2 bindingComponent, View view, AppCompatTextView textView) {
        super(0, view,bindingComponent);
        this.textView = textView;
    }

}
