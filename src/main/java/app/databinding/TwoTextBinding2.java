package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.ui.conversion.BindingState;

public abstract class TwoTextBinding2 extends n_2{

    public  static final int ID_NONE = 0x0;

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public BindingState viewModel;

    /**
     * text1 becomes titleView and text2 subtitleView, so subclasses must pass them in that order.
     */
    public TwoTextBinding2( e_2 bindingComponent,   View view,   AppCompatTextView text1, AppCompatTextView text2) {
        super(ID_NONE, view,bindingComponent);
        this.titleView = text1;
        this.subtitleView = text2;

    }

}
