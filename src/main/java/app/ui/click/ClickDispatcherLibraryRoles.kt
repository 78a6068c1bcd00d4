// Copies library internals merged into ClickDispatcher (ExoPlayer's PlayerControlView settings and overflow clicks, Adyen drop-in's action dialog, capture, component pay buttons, Pix copy and redirect custom tab, Material's date-picker header toggle, a dialog's cancel): no public API builds them and nothing in the app creates these cases; left out of the build.
package app.ui.click

import android.view.View
import com.adyen.checkout.dropin.ui.DropInActivity
import com.google.android.material.datepicker.r_2
import app.common.IntentWrapper
import app.dialog.CancellableDialog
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
import app.player.PlaybackEngine
import app.player.core.BasePlayback
import app.player.tracks.TrackParameters
import app.player.tracks.TrackParametersBuilder
import app.wrapper.Wrapper

/**
 * Sends one click to the branch that caseIndex picks. Each branch casts target to the type its
 * case expects, so a caseIndex paired with a target of another type throws ClassCastException.
 * Indexes with no branch of their own reach else and do nothing.
 */
internal fun ClickDispatcher.libraryRoleClick(view: View?) {
    when (caseIndex) {
            0 -> {
                // Hands the click to the controls view's own static handler; the clicked view
                // itself is not passed on.
                PlayerControlsView.onControlClicked(this.target as PlayerControlsView)
                return
            }
            1 -> {
                val controlView = (this.target as TrackAdapter).controlView
                val player = controlView.player
                // Cases 1 and 3 share this shape: a player must exist and allow command 29, or
                // nothing changes and the settings window stays open.
                if (player != null && (player as BasePlayback).isCommandAvailable(29)) {
                    val parameters = (controlView.player as PlaybackEngine).getTrackParameters()
                    val builder = TrackParametersBuilder(parameters)
                    // Builds on the current parameters, so only what the builder changes differs
                    // in the parameters the player is given.
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val newParameters = TrackParameters(builder)
                    (controlView.player as PlaybackEngine).setTrackParameters(newParameters)
                    // Replaces slot 1 of the settings adapter's subtexts, so that row of the
                    // settings list shows the new text the next time it is drawn.
                    val subtext = controlView.resources.getString(2132017460)
                    controlView.settingsAdapter.subtexts[1] = subtext
                    controlView.settingsWindow.dismiss()
                }
                return
            }
            2 -> {
                val adapter = this.target as SettingViewHolder
                // The tapped row's binding position picks the submenu. Row 0 opens the speed list
                // and row 1 opens the audio list, both anchored on the settings button. Any other
                // row only closes the settings window.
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
                if (player != null && (player as BasePlayback).isCommandAvailable(29)) {
                    val parameters = (controlView.player as PlaybackEngine).getTrackParameters()
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    val newParameters = TrackParameters(builder)
                    (controlView.player as PlaybackEngine).setTrackParameters(newParameters)
                    // Unlike case 1, no subtext is updated; the window closes as soon as the new
                    // parameters are set.
                    controlView.settingsWindow.dismiss()
                }
                return
            }
            4 -> {
                val manager = this.target as ControlsLayoutManager
                // Every click restarts the hide timer, whichever view it came from. Only the two
                // matching view ids start an animator. view must be non-null here, or view!!
                // throws NullPointerException.
                manager.resetHideTimer()
                if (view!!.id == 2131362562) {
                    manager.showOverflowAnimator.start()
                } else if (view.id == 2131362561) {
                    manager.hideOverflowAnimator.start()
                }
                return
            }
            8 -> {
                val fragment = this.target as ActionDialogFragment
                // The dialog's host must be a DropInActivity. The call is logged before it is
                // passed to the activity.
                val dropInActivity = fragment.dropInHost() as DropInActivity
                LogUtil.d(DropInTags.TAG, "finishWithActionCall")
                dropInActivity.t("finish_with_action")
                return
            }
            10 -> {
                val fragment = this.target as CaptureComponentFragment
                // The pay click reaches the view model before any state check, so it is reported
                // even when the form is invalid or past its input step.
                fragment.getComponentViewModel().payButtonClicked()
                val component = fragment.getComponent() as CaptureComponent
                val state = component.getState()
                // Only a state on its INPUT step that is also valid goes further; every other case
                // returns without touching the views.
                if ((state as? CaptureState)?.step == CaptureStep.INPUT) {
                    val currentState = component.getState()
                    if (currentState != null && currentState.isValid) {
                        val viewModel = fragment.getComponent() as CaptureComponent
                        val binding = fragment.binding
                        if (binding == null) {
                            throw UninitializedPropertyAccessException("binding")
                        }
                        val container = binding.viewContainer
                        // If the container already holds a CaptureView, the method returns, so
                        // repeated clicks never add a second one.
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
                        // The pull animation runs on the new view, and the push animation runs on
                        // the ongoing view if one is found.
                        val viewContainerPull = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772044)
                        val viewContentPush = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772048)
                        val binding2 = fragment.binding
                        if (binding2 == null) {
                            throw UninitializedPropertyAccessException("binding")
                        }
                        val layout = binding2.viewContainer
                        // Finds the first OngoingCaptureView in the container. If there is none,
                        // this stays null and only the new view animates.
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
                        // The listener is set on the push animation before it starts, with the
                        // container and the possibly null ongoing view. The new view is added
                        // before either animation begins.
                        viewContentPush.setAnimationListener(ViewSwapListener(layout, onGoingCaptureView, 0))
                        layout.addView(newCaptureView)
                        onGoingCaptureView?.startAnimation(viewContentPush)
                        newCaptureView.startAnimation(viewContainerPull)
                        // Attaches the component with the fragment's view lifecycle, so the view's
                        // observers live only as long as the fragment's view.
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
            25 -> {
                val view2 = this.target as r_2
                view2.A.setEnabled(view2.m().c0())
                view2.y.toggle()
                // Any value other than 1 becomes 1, and 1 becomes 0: for example 0 gives 1, 1
                // gives 0, and 2 gives 1.
                view2.n = if (view2.n != 1) 1 else 0
                view2.q(view2.y)
                view2.p()
                return
            }
            26 -> {
                val viewHolder = this.target as PixView
                val component = viewHolder.getComponent() as PixComponent
                val code = component.pixCode
                // With no code nothing happens. The toast shows only after the clipboard service
                // was found and the code was copied.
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
                // A null URL opens nothing. Otherwise a custom-tab VIEW intent is built by hand
                // from its extras.
                if (url != null) {
                    val intent = Intent("android.intent.action.VIEW")
                    val helper = Wrapper(12)
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val typedValue = TypedValue()
                    val sessionExtra = "android.support.customtabs.extra.SESSION"
                    val types = intArrayOf(2130968964)
                    val attrs = step.context.obtainStyledAttributes(typedValue.data, types)
                    // getColor falls back to 0 when the attribute holds no colour, and the OR on
                    // the next line then gives opaque black.
                    val color = attrs.getColor(0, 0)
                    attrs.recycle()
                    // ORing with Color.BLACK sets the alpha byte to FF, so the toolbar colour is
                    // always opaque. For example, 0x00336699 becomes 0xFF336699.
                    helper.target = Integer.valueOf(color or Color.BLACK)
                    // The intent was just created and has only the title extra so far, so this
                    // check passes and a null session binder is always added.
                    if (!intent.hasExtra(sessionExtra)) {
                        val extras = Bundle()
                        extras.putBinder(sessionExtra, null as IBinder?)
                        intent.putExtras(extras)
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val colorInt = helper.target as Int?
                    val extras = Bundle()
                    // The toolbar colour goes in its own bundle, which is merged into the intent's
                    // extras.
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
            else -> return
        }
    }
