package app.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.links.LinkUtils
import app.support2.PaymentViewUtils.Companion.hideKeyboard as hideSoftKeyboard

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = hideSoftKeyboard()

/** Whether this text is an e-mail address. */
fun String.isEmailValid(): Boolean = validation.isValidEmail(this)

/** Whether this text is an e-mail address. */
fun String.isEmail(): Boolean = validation.isValidEmail(this)

/** The layout inflater of this context. */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/** Starts the activity [target] with [extras]. */
fun FragmentActivity.startActivityWithExtras(target: Class<*>, extras: Bundle) =
    AppHelpers.startActivityWithExtras(this, target, extras)

/** Offers [url] to the apps that share text. */
fun shareUrl(context: Context, url: String) = LinkUtils.shareLink(context, url)
