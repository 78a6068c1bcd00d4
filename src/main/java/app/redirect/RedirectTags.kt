package app.redirect

import logging.TagUtil

/**
 * TAG is computed once, when the companion is first loaded.
 */
abstract class RedirectTags {
    companion object {
        @JvmField
        val TAG: String = TagUtil.getTag()
    }
}
