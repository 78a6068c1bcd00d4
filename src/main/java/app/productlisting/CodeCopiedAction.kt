package app.productlisting

import android.view.View
import com.lanvifen.androidapp.ui.product.ProductListingFragment

/** A promotion code was copied (kind 0): the message line says so for three seconds. */
class CodeCopiedAction(private val fragment: ProductListingFragment, private val code: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val message = fragment.binding?.statusView ?: return
        val text = fragment.viewModel.localizationUtil.getTranslation("/ProductListing/CodeCopied")
        message.setMessage(text.replace("{0}", code))
        message.visibility = View.VISIBLE
        fragment.runDelayed(3000L) { message.visibility = View.GONE }
    }
}
