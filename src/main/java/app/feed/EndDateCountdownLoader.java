/*
 * Coroutine body that restarts the view model's shared countdown from the feed item's end date.
 * invoke builds a fresh instance through create, storing the scope in L$0, then runs invokeSuspend
 * once; that method has no suspension point. It reads feedState and either replaces
 * viewModel.timer with a newly started EndDateCountdownTimer, or clears text and drops the timer.
 * Every branch cancels any previous timer first, so an old timer is never left running beside its
 * replacement.
 */
package app.feed;

import dates.DateParser;

import android.os.CountDownTimer;

import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EndDateCountdownLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $label;
    public Object L$0;
    public final FeedViewModel viewModel;

    public EndDateCountdownLoader(FeedViewModel viewModel, String label, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$label = label;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        EndDateCountdownLoader endDateCountdownLoader = new EndDateCountdownLoader(this.viewModel, this.$label, continuation);
        endDateCountdownLoader.L$0 = scope;
        return endDateCountdownLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EndDateCountdownLoader) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String countdownEndDate;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MainBodyItem mainBodyItem = (MainBodyItem) this.viewModel.feedState.get();
        // A missing item and a missing end date both fall through to the clearing branch at the
        // bottom.
        if (mainBodyItem != null && (countdownEndDate = mainBodyItem.getCountdownEndDate()) != null) {
            // Only an exact zero from millisUntil skips the timer; every other value starts a new
            // one.
            if (DateParser.millisUntil(countdownEndDate) != 0) {
                CountDownTimer countDownTimer = this.viewModel.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.viewModel.timer = null;
                // millisUntil is called a second time here, so the timer's length is measured
                // slightly after the check above.
                this.viewModel.timer = new EndDateCountdownTimer(this.viewModel, this.$label, DateParser.millisUntil(countdownEndDate)).start();
            } else {
                // Clearing text keeps a stale countdown string from staying on screen once the
                // timer is dropped.
                this.viewModel.text.set("");
                CountDownTimer countDownTimer2 = this.viewModel.timer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                this.viewModel.timer = null;
            }
        } else {
            this.viewModel.text.set("");
            CountDownTimer countDownTimer3 = this.viewModel.timer;
            if (countDownTimer3 != null) {
                countDownTimer3.cancel();
            }
            this.viewModel.timer = null;
        }
        return Unit.INSTANCE;
    }
}
