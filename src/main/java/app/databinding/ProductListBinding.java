/*
 * Holds a recycler view and a status view for the language screen, plus a LanguageViewModel slot
 * that is read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.language.LanguageViewModel;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

public abstract class ProductListBinding extends ViewDataBinding {
    public final SimpleErrorOrSuccess errorView;
    public final RecyclerView recyclerView;
    /**
     * Null until the subclass's setVariable stores a view model.
     */
    public LanguageViewModel mViewModel;

    /**
     * The recycler comes first in the arguments and the status view second.
     */
    public ProductListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, SimpleErrorOrSuccess simpleErrorOrSuccess) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.errorView = simpleErrorOrSuccess;
    }

    /** The language screen's view model under the name ResultObserver kind 13 reads. */
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }
}
