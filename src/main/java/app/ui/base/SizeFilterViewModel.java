/*
 * Holds three observable outputs: two untyped MutableLiveData holders and one SingleLiveEvent. All
 * three are created empty when the view model is built.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;

public final class SizeFilterViewModel extends BaseViewModel {

    public final MutableLiveData loading = new MutableLiveData();

    public final MutableLiveData result = new MutableLiveData();

    public final SingleLiveEvent events = new SingleLiveEvent();

}
