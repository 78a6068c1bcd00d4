/*
 * Draws over a RecyclerView either a sticky header or divider lines, with the mode fixed by the
 * constructor used. In mode 0, each frame looks up the adapter key of the first visible child and
 * shows it in a lazily inflated header sized to that child. The header is drawn at the top and
 * pushed upward when the second child comes within the header's height plus an 8 dp margin. In
 * mode 1 there is no adapter or header, and lines are drawn with dividerPaint, positioned from the
 * carousel layout manager.
 */
package app.livedata

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.AnyBindingListAdapter as BindingListAdapter
import app.databinding.SingleTextBinding3
import com.google.android.material.carousel.CarouselLayoutManager
import com.lanvifen.androidapp.R
import java.util.ArrayList
import java.util.Collections

class StickyHeaderDecoration : RecyclerView.ItemDecoration {

    val mode: Int
    val binding : Lazy<SingleTextBinding3?>
    val adapter :BindingListAdapter?
    val horizontalSegments: List<Any> = Collections.unmodifiableList(ArrayList<Any>())
    val dividerPaint = Paint()
    constructor( adapter: BindingListAdapter, layoutInflater: LayoutInflater) : super() {
        mode = 0
        this.adapter = adapter
        // Inflated on first access, then measured unconstrained and laid out at the origin, so the
        // header has a size before onDrawOver re-measures it.
        this.binding = lazy {
            SingleTextBinding3.inflate(layoutInflater).apply {
                headerLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                headerLayout.layout(0, 0, headerLayout.measuredWidth, headerLayout.measuredHeight)
            }
        }
    }

    constructor (): super() {
        mode = 1
        binding = lazyOf(null)
        adapter = null
        dividerPaint.strokeWidth = 5f
        dividerPaint.color = Color.MAGENTA
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (mode) {
            0 -> {
                val topChild = parent.getChildAt(0)
                val nextChild = parent.getChildAt(1)
                // Adapter position of the first visible child, or -1 when there is none
                val topChildHolder = topChild?.let { parent.getChildViewHolder(it) }
                val topChildPosition = topChildHolder?.r?.K(topChildHolder) ?: -1

                // Mode 0 is set only by the adapter constructor, which also assigns adapter, so it
                // is non-null here.
                val headerText = adapter!!.itemKey(topChildPosition)
                headerBinding.textView.text = headerText

                // Matches the header's width and horizontal position to the top child; with no
                // children the previous layout is kept.
                topChild?.let {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    headerBinding.headerLayout.measure(widthSpec, heightSpec)
                    headerBinding.headerLayout.layout(it.left, 0, it.right, headerBinding.headerLayout.measuredHeight)
                }

                canvas.save()
                val top = if (nextChild != null) {
                    val view = headerBinding.headerLayout

                    // Dp to px dönüşümü:
                    val bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        view.context.resources.displayMetrics
                    ).toInt()

                    // The header is laid out from y 0, so its bottom equals its height; for
                    // example, 40 px plus 8 dp at density 2 gives 56.
                    val headerBottomWithMargin = view.bottom + bottomMargin

                    // The next item pushes the header up unless its own header is hidden
                    val nextHeaderView = nextChild.findViewById<View>(headerBinding.headerLayout.id)
                    // A next child with no view carrying the header's id yields null, which counts
                    // as not hidden.
                    val shouldHide = nextHeaderView?.visibility == View.GONE

                    // Continuing the example, a next child at top 30 gives top -26, sliding the
                    // header up; at 100 it stays pinned at max(topChild.top, 0).
                    if (shouldHide || nextChild.top > headerBottomWithMargin) {
                        Math.max(topChild?.top ?: 0, 0)
                    } else {
                        nextChild.top - headerBottomWithMargin
                    }
                } else {
                    Math.max(topChild?.top ?: 0, 0)
                }

                // The save and restore around the shift keep the translation from affecting later
                // drawing on this canvas.
                canvas.translate(0f, top.toFloat())
                headerBinding.headerLayout.draw(canvas)
                canvas.restore()
            }
            else-> {
                val dividerThickness = parent.resources.getDimension(R.dimen.focus_indicator_width)
                dividerPaint.strokeWidth = dividerThickness
                horizontalSegments.forEach {
                    // Blend the start and end colours channel by channel
                    val fraction = 0f
                    // With fraction 0 the blend gives exactly startColor's channels.
                    val inverseFraction = 1f - fraction
                    val startColor = Color.MAGENTA
                    val endColor = Color.BLUE
                    val alpha = Color.alpha(endColor) * fraction + Color.alpha(startColor) * inverseFraction
                    val red = Color.red(endColor) * fraction + Color.red(startColor) * inverseFraction
                    val green = Color.green(endColor) * fraction + Color.green(startColor) * inverseFraction
                    val blue = Color.blue(endColor) * fraction + Color.blue(startColor) * inverseFraction
                    dividerPaint.color = Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
                    // The as cast throws if the list uses another layout manager.
                    if ((parent.layoutManager as CarouselLayoutManager).isHorizontal) {
                        canvas.drawLine(0f, (parent.layoutManager as CarouselLayoutManager).q.l(), 0f,
                            (parent.layoutManager as CarouselLayoutManager).q.h(), dividerPaint
                        )
                    } else {
                        canvas.drawLine((parent.layoutManager as CarouselLayoutManager).q.i(), 0f,
                            (parent.layoutManager as CarouselLayoutManager).q.j(), 0f, dividerPaint
                        )
                    }
                }
            }
        }

    }

    /**
     * Read only in the mode 0 branch; in mode 1 binding holds null and this getter would throw.
     */
    val headerBinding: SingleTextBinding3
        get() = binding.value!!

}
