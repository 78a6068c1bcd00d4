package app.ui.base;

import androidx.lifecycle.W_2;

import app.livedata.SingleLiveEvent;

public final class SizeFilterViewModel extends BaseViewModel {

    public final W_2 loading = new W_2();

    public final W_2 result = new W_2();

    /**
     * One-shot events, kept apart from the loading and result holders.
     */
    public final SingleLiveEvent events = new SingleLiveEvent();

}
