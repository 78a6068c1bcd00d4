package app.ui.binding;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

/**
 * Declares no fields; its state comes from BaseViewModel.
 */
public final class BindingViewModel extends BaseViewModel {

    public BindingViewModel() {
        // the instance is created but not kept
        new ObservableField();
    }

}
