/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer caseIndex
 * fixed at construction picks the action run on target. onClick branches on that index, casts
 * target to the type that case expects, and then pops the navigation back stack, dismisses a
 * dialog, triggers back handling, hides a widget, shows a tooltip or toggles an expandable card.
 * The caller must pair each index with a matching target, because a wrong pairing throws
 * ClassCastException only when the click happens. Cases 17, 19 and 20 use view with !!, so they
 * need a non-null view.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.skydoves.balloon.Balloon

import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment
import com.lanvifen.androidapp.ui.account.deleteaccount.deleteinfoscreen.DeleteInfoScreenFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetFragment
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.information.ProductDetailInformationBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import com.lanvifen.androidapp.ui.video.VideoFragment
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess
import shippinginfo.EditShippingInfoViewModel
import app.databinding.ImageCardBinding
import app.databinding.AbstractSearchBinding
import app.dispatch.LambdaAction
import app.pdp.actions.PictureFragment2
import app.ui.base.BaseFragment2
import app.ui.setSavedState
import app.util.hideKeyboard
import com.lanvifen.androidapp.R

/**
 * Click listener shared by many screens; [caseIndex] selects which handler runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch returns right after its single action. Any index not listed here, such as 0
        // to 4, 8, 10 to 13 or anything above 24, reaches the else branch.
        when (caseIndex) {
            5 -> {
                NavHostFragment.findNavController(this.target as ProductListingFragment).popBackStack()
                return
            }
            6 -> {
                val fragment = this.target as SearchTextFragment
                // When the binding is null, only the keyboard hiding is skipped and the back stack
                // is still popped.
                val binding = fragment.binding as AbstractSearchBinding?
                binding?.searchView?.let { it.hideKeyboard() }
                NavHostFragment.findNavController(fragment).popBackStack()
                return
            }
            7 -> {
                (this.target as VideoFragment).dismiss()
                return
            }
            9 -> {
                (this.target as MainActivity).onBackPressed()
                return
            }
            14 -> {
                val fragment = this.target as PictureFragment2
                // Hands the work to BaseFragment2.runSafely with a LambdaAction built on the same
                // fragment and the same index 14.
                BaseFragment2.runSafely(fragment, LambdaAction(fragment, 14))
                return
            }
            15 -> {
                (this.target as ProductDetailAddedToCardDialogFragment).dismiss()
                return
            }
            16 -> {
                (this.target as SimpleErrorOrSuccess).visibility = 8
                return
            }
            17 -> {
                // The keyboard is hidden first so it does not cover the tooltip that is anchored
                // below the clicked view.
                view!!.hideKeyboard()
                val fragment = this.target as EditShippingInfoFragment
                // A null tooltip text becomes an empty string, so the balloon is still built and
                // shown, just with no text.
                val title = (fragment.getViewModel() as EditShippingInfoViewModel).billingTooltipText.get() as String? ?: ""
                val activity = fragment.requireActivity()
                // Binding the balloon to the fragment's lifecycle lets the library dismiss it when
                // that lifecycle ends.
                val builder = Balloon.Builder(activity).apply { setLifecycleOwner(fragment) }
                builder.text = title
                builder.build().showAlignBottom(view)
                return
            }
            18 -> {
                NavHostFragment.findNavController(this.target as RenvoRioFragment).popBackStack()
                return
            }
            19 -> {
                // If pendingJob is null, only the keyboard is hidden and no tooltip appears.
                view!!.hideKeyboard()
                (this.target as EditUserInfoFragment).pendingJob?.showAlignBottom(view)
                return
            }
            // Both color and arrow pairs are resolved on every click, and the visibility check
            // below decides which pair gets applied.
            20 -> {
                val context = view!!.getContext()
                val color = ContextCompat.getColor(context, R.color.card_stroke_light)
                val context2 = view.getContext()
                val color2 = ContextCompat.getColor(context2, R.color.black_neon)
                val context3 = view.getContext()
                val drawable = ContextCompat.getDrawable(context3, R.drawable.ic_down)
                val context4 = view.getContext()
                val drawable2 = ContextCompat.getDrawable(context4, R.drawable.ic_up)
                val binding = this.target as ImageCardBinding
                val listLayout = binding.factoryList
                // Only VISIBLE counts as expanded. A list that is INVISIBLE or GONE gets expanded
                // on the click, with the black_neon stroke and the up arrow.
                val isVisible = listLayout.visibility == View.VISIBLE
                val image = binding.imageView
                val card = binding.cardView
                // Collapsing sets the light stroke, hides the list and shows the down arrow, so
                // each click flips the card between its two states.
                if (isVisible) {
                    card.setStrokeColor(color)
                    listLayout.setVisibility(View.GONE)
                    image.setImageDrawable(drawable)
                } else {
                    card.setStrokeColor(color2)
                    listLayout.setVisibility(View.VISIBLE)
                    image.setImageDrawable(drawable2)
                }
                return
            }
            21 -> {
                NavHostFragment.findNavController(this.target as ProductDetailColorSheetFragment).popBackStack()
                return
            }
            22 -> {
                (this.target as DeleteInfoScreenFragment).requireActivity().onBackPressed()
                return
            }
            23 -> {
                NavHostFragment.findNavController(this.target as ProductDetailGiftCardBottomSheetFragment).popBackStack()
                return
            }
            24 -> {
                (this.target as ProductDetailInformationBottomSheetFragment).dismiss()
                return
            }
            else -> {
                val fragment = this.target as ProductDetailOriginBottomSheetFragment
                // The two strings are stored through setSavedState before the back stack is
                // popped.
                fragment.setSavedState("https://www.shop.example/en/sustainability-commitments", "origin_learn_more_clicked")
                NavHostFragment.findNavController(fragment).popBackStack()
                return
            }
        }
    }
}
