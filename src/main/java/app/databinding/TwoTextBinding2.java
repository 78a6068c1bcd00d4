/*
 * Abstract holder for a title and a subtitle text view plus a BindingState slot that subclasses
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.conversion.BindingState;

public abstract class TwoTextBinding2 extends ViewDataBinding{

    public  static final int ID_NONE = 0x0;

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public BindingState viewModel;

    public TwoTextBinding2( DataBindingComponent bindingComponent,   View view,   AppCompatTextView text1, AppCompatTextView text2) {
        // ID_NONE, 0, is the local field count, so nothing is observed here.
        super(bindingComponent, view, ID_NONE);
        // The first text view becomes the title and the second the subtitle.
        this.titleView = text1;
        this.subtitleView = text2;

    }

}
