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

import com.adyen.checkout.dropin.ui.DropInActivity
import androidx.navigation.fragment.NavHostFragment as c_2
import com.google.android.material.datepicker.r_2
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
import app.common.IntentWrapper
import app.databinding.ImageCardBinding
import app.databinding.AbstractSearchBinding
import app.dialog.CancellableDialog
import app.dispatch.LambdaAction
import app.dropin.ActionDialogFragment
import app.dropin.logging.DropInTags
import app.log.LogUtil
import app.payment.capture.CaptureComponent
import app.payment.capture.CaptureState
import app.payment.capture.CaptureStep
import app.payment.capture.CaptureView
import app.payment.capture.OngoingCaptureView
import app.payment.component.CaptureComponentFragment
import app.payment.component.FormComponentFragment
import app.payment.component.PayComponentFragment
import app.payment.component.SimpleComponentFragment
import app.payment.component.ViewSwapListener
import app.payment.pix.PixComponent
import app.payment.pix.PixView
import app.payment.redirect.RedirectView
import app.payment.redirect.model.RedirectComponent
import app.pdp.actions.PictureFragment2
import app.player.PlaybackEngine
import app.player.core.BasePlayback
import app.player.tracks.TrackParameters
import app.player.tracks.TrackParametersBuilder
import app.ui.base.BaseFragment2
import app.ui.setSavedState
import app.util.hideKeyboard
import app.wrapper.Wrapper

/**
 * Click listener shared by many screens; [caseIndex] selects which handler runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val caseIndex: Int,
) : View.OnClickListener {

    /**
     * Each case casts target to one fixed type, so a target that does not match its caseIndex
     * throws ClassCastException on the first click, not at construction. The else branch takes
     * every index not listed, including negative ones and anything above 28.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                PlayerControlsView.onControlClicked(this.target as PlayerControlsView)
                return
            }
            1 -> {
                val controlView = (this.target as TrackAdapter).controlView
                val player = controlView.player
                // With no player, or with the command unavailable, nothing changes and the
                // settings window stays open.
                if (player != null && (player as BasePlayback).isCommandAvailable(29)) {
                    val parameters = (controlView.player as PlaybackEngine).getTrackParameters()
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val newParameters = TrackParameters(builder)
                    (controlView.player as PlaybackEngine).setTrackParameters(newParameters)
                    val subtext = controlView.resources.getString(2132017460)
                    // Slot 1 of the settings subtexts is overwritten so the list shows the new
                    // choice the next time it opens.
                    controlView.settingsAdapter.subtexts[1] = subtext
                    controlView.settingsWindow.dismiss()
                }
                return
            }
            2 -> {
                val adapter = this.target as SettingViewHolder
                // Row 0 opens the speed list and row 1 the audio list, both anchored to the
                // settings button. Any other row just closes the window.
                val itemType = adapter.bindingPosition()
                val holder = adapter.controlView
                val anchor = holder.settingsButton
                when (itemType) {
                    0 -> {
                        holder.displaySettingsWindow(holder.speedAdapter, anchor)
                        return
                    }
                    1 -> {
                        holder.displaySettingsWindow(holder.audioAdapter, anchor)
                        return
                    }
                    else -> {
                        holder.settingsWindow.dismiss()
                        return
                    }
                }
            }
            3 -> {
                val controlView = (this.target as TrackAdapter).controlView
                val player = controlView.player
                // This uses the same guard as case 1; if it fails, overrides are left as they were
                // and the window is not dismissed.
                if (player != null && (player as BasePlayback).isCommandAvailable(29)) {
                    val parameters = (controlView.player as PlaybackEngine).getTrackParameters()
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    val newParameters = TrackParameters(builder)
                    (controlView.player as PlaybackEngine).setTrackParameters(newParameters)
                    controlView.settingsWindow.dismiss()
                }
                return
            }
            4 -> {
                val manager = this.target as ControlsLayoutManager
                // The hide timer is restarted on every click, before the id check, even when the
                // id matches neither button. view must be non-null here.
                manager.resetHideTimer()
                if (view!!.id == 2131362562) {
                    manager.showOverflowAnimator.start()
                } else if (view.id == 2131362561) {
                    manager.hideOverflowAnimator.start()
                }
                return
            }
            5 -> {
                c_2.e(this.target as ProductListingFragment).t()
                return
            }
            6 -> {
                val fragment = this.target as SearchTextFragment
                val binding = fragment.binding as AbstractSearchBinding?
                binding?.searchView?.let { it.hideKeyboard() }
                c_2.e(fragment).t()
                return
            }
            7 -> {
                (this.target as VideoFragment).dismiss()
                return
            }
            8 -> {
                val fragment = this.target as ActionDialogFragment
                val dropInActivity = fragment.dropInHost() as DropInActivity
                // The log line comes before the finish call, so it is written even if finishing
                // throws.
                LogUtil.d(DropInTags.TAG, "finishWithActionCall")
                dropInActivity.t("finish_with_action")
                return
            }
            9 -> {
                (this.target as MainActivity).onBackPressed()
                return
            }
            10 -> {
                val fragment = this.target as CaptureComponentFragment
                fragment.getComponentViewModel().payButtonClicked()
                val component = fragment.getComponent() as CaptureComponent
                val state = component.getState()
                // Capture only starts while the step is INPUT and the state is valid.
                // payButtonClicked above runs on every click, whatever the state.
                if ((state as? CaptureState)?.step == CaptureStep.INPUT) {
                    val currentState = component.getState()
                    if (currentState != null && currentState.isValid) {
                        val viewModel = fragment.getComponent() as CaptureComponent
                        val binding = fragment.binding
                        if (binding == null) {
                            throw UninitializedPropertyAccessException("binding")
                        }
                        val container = binding.viewContainer
                        // If a CaptureView is already in the container, the click stops here, so
                        // repeated taps never stack a second capture view.
                        var i = 0
                        while (i < container.childCount) {
                            val childAt = container.getChildAt(i)
                            if (childAt == null) {
                                throw IndexOutOfBoundsException()
                            }
                            if (childAt is CaptureView) {
                                return
                            }
                            i++
                        }
                        val newCaptureView = CaptureView(fragment.requireContext())
                        val viewContainerPull = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772044)
                        val viewContentPush = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772048)
                        val binding2 = fragment.binding
                        if (binding2 == null) {
                            throw UninitializedPropertyAccessException("binding")
                        }
                        val layout = binding2.viewContainer
                        var onGoingCaptureView: View? = null
                        var i2 = 0
                        while (i2 < layout.childCount) {
                            val childAt = layout.getChildAt(i2)
                            if (childAt == null) {
                                throw IndexOutOfBoundsException()
                            }
                            if (childAt is OngoingCaptureView) {
                                onGoingCaptureView = childAt
                                break
                            }
                            i2++
                        }
                        // The listener is set before the push animation starts so it receives that
                        // animation's callbacks. onGoingCaptureView may be null, and then only the
                        // new view animates.
                        viewContentPush.setAnimationListener(ViewSwapListener(layout, onGoingCaptureView, 0))
                        // The new view is added before its pull animation starts and is attached
                        // to the model last, with the fragment's view lifecycle.
                        layout.addView(newCaptureView)
                        onGoingCaptureView?.startAnimation(viewContentPush)
                        newCaptureView.startAnimation(viewContainerPull)
                        newCaptureView.attach(viewModel, fragment.viewLifecycleOwner)
                        return
                    }
                }
                return
            }
            11 -> {
                (this.target as PayComponentFragment).getComponentViewModel().payButtonClicked()
                return
            }
            12 -> {
                (this.target as FormComponentFragment).getComponentViewModel().payButtonClicked()
                return
            }
            13 -> {
                (this.target as SimpleComponentFragment).getComponentViewModel().payButtonClicked()
                return
            }
            14 -> {
                val fragment = this.target as PictureFragment2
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
                view!!.hideKeyboard()
                val fragment = this.target as EditShippingInfoFragment
                // A missing tooltip text falls back to an empty string, so the tooltip still
                // shows, anchored to the clicked view.
                val title = (fragment.getViewModel() as EditShippingInfoViewModel).billingTooltipText.get() as String? ?: ""
                val activity = fragment.requireActivity()
                val builder = Balloon.Builder(activity).apply { setLifecycleOwner(fragment) }
                builder.text = title
                builder.build().showAlignBottom(view)
                return
            }
            18 -> {
                c_2.e(this.target as RenvoRioFragment).t()
                return
            }
            19 -> {
                view!!.hideKeyboard()
                (this.target as EditUserInfoFragment).pendingJob?.showAlignBottom(view)
                return
            }
            20 -> {
                val context = view!!.getContext()
                // Colors and drawables are resolved from the clicked view's context. view must be
                // non-null.
                val color = ContextCompat.getColor(context, 2131099809)
                val context2 = view.getContext()
                val color2 = ContextCompat.getColor(context2, 2131099692)
                val context3 = view.getContext()
                val drawable = ContextCompat.getDrawable(context3, 2131231302)
                val context4 = view.getContext()
                val drawable2 = ContextCompat.getDrawable(context4, 2131231502)
                val binding = this.target as ImageCardBinding
                val listLayout = binding.factoryList
                val isVisible = listLayout.visibility == View.VISIBLE
                val image = binding.imageView
                val card = binding.cardView
                // This toggles the list. When it was visible it is collapsed with the first color
                // and drawable, and otherwise it is expanded with the second pair.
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
                c_2.e(this.target as ProductDetailColorSheetFragment).t()
                return
            }
            22 -> {
                (this.target as DeleteInfoScreenFragment).requireActivity().onBackPressed()
                return
            }
            23 -> {
                c_2.e(this.target as ProductDetailGiftCardBottomSheetFragment).t()
                return
            }
            24 -> {
                (this.target as ProductDetailInformationBottomSheetFragment).dismiss()
                return
            }
            25 -> {
                val view2 = this.target as r_2
                // Enabled state is set before the toggle, then q and p run on the toggled y.
                view2.A.setEnabled(view2.m().c0())
                view2.y.toggle()
                // n flips between 0 and 1; any value other than 1 becomes 1, e.g. 0→1, 1→0, 2→1.
                view2.n = if (view2.n != 1) 1 else 0
                view2.q(view2.y)
                view2.p()
                return
            }
            26 -> {
                val viewHolder = this.target as PixView
                val component = viewHolder.getComponent() as PixComponent
                val code = component.pixCode
                // Copying needs both a code and the clipboard service. The toast shows only after
                // the copy, and only if the message string resolved.
                if (code != null) {
                    val context = viewHolder.context
                    val message = viewHolder.resources.getString(2132017320)
                    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Pix Code", code))
                        if (message != null) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                return
            }
            27 -> {
                (this.target as CancellableDialog).cancel()
                return
            }
            28 -> {
                // Opens the component's URL in a custom tab tinted with the theme color
                val step = this.target as RedirectView
                val component = step.getComponent() as RedirectComponent
                val url = component.url
                // A null URL makes the click a no-op.
                if (url != null) {
                    val intent = Intent("android.intent.action.VIEW")
                    val helper = Wrapper(12)
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val typedValue = TypedValue()
                    val sessionExtra = "android.support.customtabs.extra.SESSION"
                    val types = intArrayOf(2130968964)
                    val attrs = step.context.obtainStyledAttributes(typedValue.data, types)
                    // If the attribute is not found, the color is 0. After the OR below it becomes
                    // opaque black.
                    val color = attrs.getColor(0, 0)
                    attrs.recycle()
                    // ORing with Color.BLACK (0xFF000000) forces full alpha, e.g. 0x00336699
                    // becomes 0xFF336699, so the toolbar color is never transparent.
                    helper.target = Integer.valueOf(color or Color.BLACK)
                    // Custom Tabs treats a VIEW intent as a custom tab only when the session extra
                    // key is present. A null binder adds the key without binding a session, and an
                    // existing session extra is kept.
                    if (!intent.hasExtra(sessionExtra)) {
                        val extras = Bundle()
                        extras.putBinder(sessionExtra, null as IBinder?)
                        intent.putExtras(extras)
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val colorInt = helper.target as Int?
                    val extras = Bundle()
                    // The toolbar color goes into its own bundle, which is merged into the
                    // intent's extras.
                    if (colorInt != null) {
                        extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt)
                    }
                    intent.putExtras(extras)
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    val wrapper = IntentWrapper(intent, 10)
                    val context = step.context
                    val data = Uri.parse(url)
                    (wrapper.target as Intent).setData(data)
                    ContextCompat.startActivity(
                        context,
                        wrapper.target as Intent,
                        null as Bundle?
                    )
                }
                return
            }
            else -> {
                val fragment = this.target as ProductDetailOriginBottomSheetFragment
                // The link and event are recorded before navigating away from the sheet.
                fragment.setSavedState("https://www.shop.example/en/sustainability-commitments", "origin_learn_more_clicked")
                c_2.e(fragment).t()
                return
            }
        }
    }
}
