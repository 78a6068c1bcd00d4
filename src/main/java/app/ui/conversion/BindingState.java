/*
 * View model holding one observable field, state, that data-bound views can observe.
 */
package app.ui.conversion;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

public final class BindingState extends BaseViewModel {
    public final ObservableField state = new ObservableField();
}
