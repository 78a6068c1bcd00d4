/*
 * CountDownTimer serving two owners, chosen by constructor. Type 0, the feed constructor, ticks
 * each second and writes the label plus hours, minutes and seconds left into the feed view model's
 * text; on finish it clears text and releases the view model's timer. Type 1, the search
 * constructor, waits one 500 ms interval and then enqueues an ActionCallback carrying the label.
 * owner is stored as BaseViewModel and cast back by type, so type and owner must stay paired.
 */
package app.feed;

import android.os.CountDownTimer;

import app.bridge.ActionCallback;
import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import search.SearchTextViewModel;

public final class EndDateCountdownTimer extends CountDownTimer {

    public final int type;
    public final BaseViewModel owner;
    public final String label;

    public EndDateCountdownTimer(FeedViewModel feedViewModel, String label, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.type = 0;
        owner = feedViewModel;
        this.label = label;
    }

    private final void ignoreTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        switch (type) {
            case 0:
                FeedViewModel viewModel = (FeedViewModel) owner;
                viewModel.text.set("");
                CountDownTimer timer = viewModel.timer;
                if (timer != null)
                    timer.cancel();
                viewModel.timer = null;
                break;
            default:
                SearchTextViewModel viewModel2 = (SearchTextViewModel) owner;
                BaseViewModel.enqueue(CollectionsKt.listOf(new ActionCallback(10, viewModel2, label)));
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int variant = type;
        switch (variant) {
            case 0:
                int defaultIndex = FeedViewModel.DEFAULT_INDEX;
                FeedViewModel feedViewModel = (FeedViewModel) owner;
                feedViewModel.getClass();
                // days is the whole number of days left, so a countdown of a year or more keeps its whole years.
                long days = millisUntilFinished / 86400000;
                long hours = (millisUntilFinished / 3600000) % 24;
                // endTime is stored on the view model, so after each tick it still holds the last
                // hour count shown.
                feedViewModel.endTime = hours;
                long minutes = (millisUntilFinished / 60000) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                // Whole days are folded into hours, so the text has no day field. For example,
                // 90061000 ms gives days 1, hours 1, endTime 25, minutes 1, seconds 1, shown as
                // label 25h 1m 1s.
                if (days > 0) {
                    feedViewModel.endTime = (days * 24) + hours;
                }
                feedViewModel.text.set(this.label + ' ' + feedViewModel.endTime + "h " + minutes + "m " + seconds + 's');
                return;
            default:
                // The search variant does nothing per tick; only onFinish acts for it.
                return;
        }
    }

    public EndDateCountdownTimer(SearchTextViewModel searchTextViewModel, String label) {
        // Equal length and interval make this a single 500 ms delay before onFinish.
        super(500L, 500L);
        this.type = 1;
        this.owner = searchTextViewModel;
        this.label = label;
    }
}
