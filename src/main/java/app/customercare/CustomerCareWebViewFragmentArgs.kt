/*
 * Rebuilds the navigation arguments of the customer care web view from a Bundle, whose only value
 * is a non-null CustomerCareWebViewState under the key "state". fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null. It throws
 * UnsupportedOperationException when the state class is neither Parcelable nor Serializable.
 */
package app.customercare

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import java.io.Serializable
import androidx.navigation.NavArgs

data class CustomerCareWebViewFragmentArgs(
    val state: CustomerCareWebViewState
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerCareWebViewFragmentArgs {
            // The key check is made first, so a missing key fails before the type check is made.
            val state = if (AppHelpers.hasBundleKey(bundle, "bundle", CustomerCareWebViewFragmentArgs::class.java, "state")) {
                // 如果 CustomerCareWebViewState 实现了 Parcelable 或 Serializable
                if (Parcelable::class.java.isAssignableFrom(CustomerCareWebViewState::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomerCareWebViewState::class.java)) {

                    // The assignability test depends only on the class, so it gives the same
                    // answer on every call. A key present with a null value passes it and is
                    // rejected below.
                    bundle.get("state") as CustomerCareWebViewState?
                } else {
                    // 不支持的类型
                    throw UnsupportedOperationException("${CustomerCareWebViewState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // 缺少必需参数
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            // 检查是否为 null (因为 fun 的参数不可为空)
            if (state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            }

            return CustomerCareWebViewFragmentArgs(state)
        }
    }
}
