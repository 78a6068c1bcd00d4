// Names the RecyclerView and carousel members that the decompiled code calls.
package app.livedata

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager

/** The list a bound holder is attached to. */
internal val RecyclerView.ViewHolder.r get() = itemView.parent as? RecyclerView

internal fun RecyclerView.K(holder: RecyclerView.ViewHolder) = holder.absoluteAdapterPosition

/** The carousel's padded edges: l top, h bottom, i left, j right. */
internal val CarouselLayoutManager.q get() = CarouselEdges(this)

internal class CarouselEdges(private val manager: CarouselLayoutManager) {
    fun l() = manager.paddingTop.toFloat()
    fun h() = (manager.height - manager.paddingBottom).toFloat()
    fun i() = manager.paddingLeft.toFloat()
    fun j() = (manager.width - manager.paddingRight).toFloat()
}
