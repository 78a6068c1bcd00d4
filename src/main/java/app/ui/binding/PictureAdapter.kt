/*
 * Serves one ImageView per URL to a ViewPager. Each page is built on demand, loads through Glide
 * tied to the fragment's lifecycle, and is removed when the pager destroys it. The page key is the
 * view itself.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import me.relex.circleindicator.CircleIndicator

/** Pages of the full-screen picture pager: one image per url (the fragment drives the indicator). */
class PictureAdapter(
    private val fragment: Fragment,
    private val context: Context,
    private val indicator: CircleIndicator?,
    private val urls: List<String>
) : PagerAdapter() {
    override fun getCount(): Int = urls.size

    /**
     * Identity comparison works because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(fragment).load(urls[position]).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
