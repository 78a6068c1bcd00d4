package app.ui.adapters2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.pdp.actions.ActionProductDetailFragmentToPictureFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.picture.PictureState
import images.loadFromUrl

/**
 * The product detail image pager: the product's images repeated twenty times (so the pager can
 * start in the middle and be swiped both ways). A tapped image opens the full-screen pictures at
 * that image.
 */
class ImagePagerAdapter(
    private val fragment: ProductDetailFragment,
    private val images: List<String>
) : RecyclerView.Adapter<ImagePagerAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = images.size * REPEATS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val index = position % images.size
        holder.image.loadFromUrl(images[index])
        holder.image.setOnClickListener {
            fragment.imagePosition = index
            fragment.findNavController().navigate(ActionProductDetailFragmentToPictureFragment(PictureState(images, index)))
        }
    }

    companion object {
        const val REPEATS = 20
    }
}
