package navigation

import android.view.View
import androidx.navigation.NavController
import java.lang.ref.WeakReference

/** The steps of ViewHelpers.findNavController's walk up the view tree. */
object NavigationLambdas {
    @JvmField
    val parentView: (View) -> View? = { it.parent as? View }

    /** The NavController that Navigation.setViewNavController stored on the view, if any. */
    @JvmField
    val navControllerOf: (View) -> NavController? = { view ->
        when (val tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag)) {
            is WeakReference<*> -> tag.get() as? NavController
            else -> tag as? NavController
        }
    }
}
