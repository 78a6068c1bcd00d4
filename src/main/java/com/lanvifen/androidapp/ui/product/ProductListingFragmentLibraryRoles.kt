// Copies a library's internal RecyclerView attacher (shrunk H9/ve classes: a scroll attacher built on the list; no public class matches it) that ProductListingFragment ran on its product list: left out of the build.
package com.lanvifen.androidapp.ui.product

import H9.RecyclerViewTarget
import ve.RecyclerViewAttacher

internal fun ProductListingFragment.libraryRoles() {
        RecyclerViewAttacher(RecyclerViewTarget(binding?.recyclerView))
}
