/*
 * Extends Android's CountDownTimer so one class can serve several screens. The kind value, fixed
 * by the constructor, decides how onTick and onFinish treat the stored target, which is cast to
 * the matching type each time a callback fires. Kinds 0 to 4 and the default act only when the
 * timer ends, either invoking a callback or posting a Unit event to a view model's LiveData. Kind
 * 5 redraws a promotion code view every second and clears it at the end. Kind 6 publishes progress
 * to a countdown view model on each tick.
 */
package app.ui.support;

import account.detail.AccountDetailViewModel;

import android.os.CountDownTimer;

import app.login.signup.AuthViewModel;

import com.lanvifen.androidapp.utils.widget.PromotionCodeView;

import countdown.CountdownProgress;
import countdown.CountdownViewModel;

import app.favorites.FavoritesUiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.login2.LoginViewModel;

import timer.TimerSettings;

import app.ui.base.BaseViewModel;

public final class CallbackCountDownTimer extends CountDownTimer {

    // Target notified by the timer; its type depends on kind.
    public final Object target;
    /**
     * Picks the branch in both callbacks: 0 to 4 and values above 6 act only in onFinish, 5 acts
     * in both, and 6 acts only in onTick.
     */
    public final int kind;

    /**
     * The tick interval equals the whole duration, so this form is meant for the finish callback,
     * not for regular progress.
     */
    public CallbackCountDownTimer(long millisInFuture, Function0 function0, int kind) {
        super(millisInFuture, millisInFuture);
        this.kind = kind;

        this.target = function0;
    }

    /**
     * Fixed 7-second run with 1-second ticks. obj must have the type that the given kind casts to
     * in onFinish.
     */
    public CallbackCountDownTimer(Object obj, int kind) {
        super(7000L, 1000L);
        this.kind = kind;

        this.target = obj;
    }

    /**
     * Fixed 2-second run whose single interval spans the whole duration.
     */
    public CallbackCountDownTimer(BaseViewModel baseViewModel, int kind) {
        super(2000L, 2000L);
        this.kind = kind;

        this.target = baseViewModel;
    }

    /**
     * Always kind 6, so the caller chooses both the duration and how often progress is published.
     */
    public CallbackCountDownTimer(CountdownViewModel countdownViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 6;
        this.target = countdownViewModel;
    }

    /**
     * Always kind 5, ticking once a second to refresh the shown remaining time.
     */
    public CallbackCountDownTimer(long millisInFuture, PromotionCodeView promotionCodeView) {
        super(millisInFuture, 1000L);
        this.kind = 5;
        this.target = promotionCodeView;
    }

    private final void clearPending() {
    }

    private final void updateRemaining(long millis) {
    }

    private final void notifyRemaining(long millis) {
    }

    private final void scheduleTick(long millis) {
    }

    private final void adjustInterval(long millis) {
    }

    private final void reportElapsed(long millis) {
    }

    private final void refreshTimer(long millis) {
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                ((Function0) this.target).invoke();
                break;
            }
            case 1: {
                ((androidx.lifecycle.MutableLiveData) ((LoginViewModel) this.target).getSignupResult()).postValue(Unit.INSTANCE);
                break;
            }
            case 2: {
                ((androidx.lifecycle.MutableLiveData) ((AuthViewModel) this.target).getSuccessEvent()).postValue(Unit.INSTANCE);
                break;
            }
            case 3: {
                ((Function0) this.target).invoke();
                break;
            }
            case 4: {
                ((AccountDetailViewModel) this.target).eventLiveData.postValue(Unit.INSTANCE);
                break;
            }
            case 5: {
                // At the end the fourth value field is blanked, and the view's stored timer is
                // cancelled and dropped so that the view holds no timer afterwards.
                PromotionCodeView promotionCodeView = (PromotionCodeView) this.target;
                promotionCodeView.binding.valueFour.setText("");
                CountDownTimer countDownTimer = promotionCodeView.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                promotionCodeView.countDownTimer = null;
                break;
            }
            case 6: {
                break;
            }
            default: {
                ((FavoritesUiAction) this.target).invoke();
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5: {
                // The static helper gets the remaining milliseconds and the view, and formats the
                // time itself.
                PromotionCodeView.updateTimeText(millisUntilFinished, (PromotionCodeView) this.target);
                break;
            }
            case 6: {
                CountdownViewModel countdownViewModel = (CountdownViewModel) this.target;
                countdownViewModel.timerSource.getClass();
                // Remaining time as a percentage of the total duration.
                int percent = (int) ((millisUntilFinished * 100) / TimerSettings.totalDuration);
                countdownViewModel.progress.setValue(new CountdownProgress(millisUntilFinished, percent));
                return;
            }
            default:
                return;
        }
    }
}
