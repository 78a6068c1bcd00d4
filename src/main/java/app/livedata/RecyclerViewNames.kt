// Names the RecyclerView, carousel and circle-indicator members that the decompiled code calls.
package app.livedata

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import me.relex.circleindicator.CircleIndicator3

internal fun LinearLayoutManager.G() = itemCount

internal fun LinearLayoutManager.V0() = findLastVisibleItemPosition()

internal val GridLayoutManager.F get() = spanCount

internal val LinearLayoutManager.p get() = orientation

/** The list a bound holder is attached to. */
internal val RecyclerView.ViewHolder.r get() = itemView.parent as? RecyclerView

internal fun RecyclerView.K(holder: RecyclerView.ViewHolder) = holder.absoluteAdapterPosition

internal fun CircleIndicator3.a(position: Int) = animatePageSelected(position)

internal fun CarouselLayoutManager.K0() = isHorizontal

/** The carousel's padded edges: l top, h bottom, i left, j right. */
internal val CarouselLayoutManager.q get() = CarouselEdges(this)

internal class CarouselEdges(private val manager: CarouselLayoutManager) {
    fun l() = manager.paddingTop.toFloat()
    fun h() = (manager.height - manager.paddingBottom).toFloat()
    fun i() = manager.paddingLeft.toFloat()
    fun j() = (manager.width - manager.paddingRight).toFloat()
}
