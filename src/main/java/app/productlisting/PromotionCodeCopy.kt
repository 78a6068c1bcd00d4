/*
 * Coroutine body that reapplies the current listing state and sets translated use-code and copy
 * texts on the promotion adapter. It then shows the code's main body and schedules hideCodeSection
 * through runDelayed(250).
 */
package app.productlisting

import com.lanvifen.androidapp.data.model.PromotionCode
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope

class PromotionCodeCopy(val fragment: ProductListingFragment, val viewModel: ProductListingViewModel, val code: PromotionCode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The state is reapplied before the adapter texts change.
        fragment.setListingState(fragment.currentState())
        val adapter = fragment.promotionAdapter
        val useCodeText = viewModel.localizationUtil.getTranslation("/Shared/UseCode")
        val copyButtonText = viewModel.localizationUtil.getTranslation("/Shared/Copy")
        adapter.useCodeText = useCodeText
        adapter.copyButtonText = copyButtonText
        fragment.promotionAdapter.showCode(code.mainBody)
        viewModel.runDelayed(250L) {
            fragment.hideCodeSection()
        }
    }
}
