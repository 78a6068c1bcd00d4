package app.ui.layout

import android.view.View

/** The host layout as the view bounds check sees it: its start and end, its children and their start and end. */
interface LayoutHelper {

    fun left(): Int

    fun right(): Int

    fun getChildAt(index: Int): View

    fun getPosition(view: View): Int

    fun getSize(view: View): Int
}
