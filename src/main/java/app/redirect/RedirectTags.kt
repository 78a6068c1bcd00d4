/*
 * Holds a single log tag string, computed once through LogUtil.getTag.
 */
package app.redirect

import com.adyen.checkout.core.log.LogUtil as TagUtil

abstract class RedirectTags {
    companion object {
        @JvmField
        val TAG: String = TagUtil.getTag()
    }
}
