/*
 * State holder for one feed entry. feedState holds the item, text holds the countdown string for
 * the view, and timer holds the CountDownTimer that the loader and timer classes replace and
 * clear. onCleared cancels that timer so it stops writing to text after the view model ends.
 */
package app.feed;

import android.os.CountDownTimer;

import app.ui.base.BaseViewModel;

public final class FeedViewModel extends BaseViewModel {

    public static final int DEFAULT_INDEX = 0;

    public CountDownTimer timer;
    public final androidx.databinding.ObservableField feedState = new androidx.databinding.ObservableField();
    /**
     * ratio starts as 1:1, and nothing shown here changes it.
     */
    public final androidx.databinding.ObservableField ratio = new androidx.databinding.ObservableField("1:1");
    public final androidx.databinding.ObservableField text = new androidx.databinding.ObservableField("");
    public long endTime;

    public FeedViewModel() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountDownTimer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        this.timer = null;
    }
}
