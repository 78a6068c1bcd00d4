package app.pdp.actions

import android.os.CountDownTimer
import com.lanvifen.androidapp.data.model.BadgeModel

/**
 * Rotates the product's badges: after two seconds the badge following the one shown in [shown]
 * (taken from [badges], all of the product's badges) is published alone through the view model's
 * badge list, whose collector shows it and starts the next round.
 */
class BadgeAnimationTask(
    private val shown: List<Any>,
    private val badges: List<Any>,
    private val viewModel: ProductDetailViewModel
) : CountDownTimer(2000L, 2000L) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        if (badges.size < 2) return
        val next = (badges.indexOf(shown.firstOrNull()) + 1) % badges.size
        val badge = badges[next] as? BadgeModel ?: return
        viewModel.otherLiveData.postValue(listOf(badge))
    }
}
