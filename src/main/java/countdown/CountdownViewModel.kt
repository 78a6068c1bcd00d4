package countdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timer.TimerSettings

/** A countdown's state for its screen: CallbackCountDownTimer kind 6 posts each tick's progress. */
class CountdownViewModel : ViewModel() {
    /** The settings the ticks are measured against (their total duration). */
    @JvmField val timerSource = TimerSettings

    /** The remaining time and its share of the total, once per tick. */
    @JvmField val progress = MutableLiveData<CountdownProgress>()
}
