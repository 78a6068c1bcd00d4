package app.callbacks

import com.lanvifen.androidapp.utils.widget.PromotionCodeView

/**
 * A tap on a promotion code view (kind 23, the product page's code): the code the view shows
 * ([PromotionCodeView.mainBody]) is handed to [listener], which copies it.
 */
class ViewClickCallback(
    private val kind: Int,
    private val view: PromotionCodeView,
    private val listener: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        view.mainBody?.let { listener(it) }
    }
}
