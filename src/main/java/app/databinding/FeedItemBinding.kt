/*
 * Binds one feed card (image, title and date) to an ItemViewModel whose selection field holds a
 * start-feed item. Three dirty bits drive it: 0x1 for a change of that field, 0x2 for a new view
 * model and 0x4 for invalidateAll. Any of them makes executeBindings re-read the item, reload the
 * image through Coil and rewrite both texts. setViewModel stores the model and requests the pass,
 * and onFieldChange feeds notifications from the registered field back into the bits.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import app.ui.adapter.ItemViewModel
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import com.google.android.material.textview.MaterialTextView
import coil.Coil
import coil.dispose
import coil.ImageLoader as RealImageLoader
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import java.text.SimpleDateFormat
import transform.CropTransformation

class FeedItemBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    layout: RelativeLayout,
    image: ImageView,
    dateText: MaterialTextView,
    middleText: MaterialTextView,
    titleText: MaterialTextView
) : FeedItemBindingBase(bindingComponent, view, layout, image, dateText, middleText, titleText) {

  /**
   * Starts at 0, so nothing is pending until setViewModel, a field notification or invalidateAll
   * sets a bit.
   */
  @JvmField var dirtyFlags: Long = 0L

  // The base class's views and view model under the names this binding reads.
  private val image get() = icon
  private val dateText get() = priceText
  /**
   * The JvmName accessors keep this property's getter and setter from clashing on the JVM with the
   * setViewModel override below.
   */
  private var viewModel: ItemViewModel?
    @JvmName("readViewModel")
    get() = mViewModel
    @JvmName("assignViewModel")
    set(value) {
      mViewModel = value
    }

  public override fun executeBindings() {
    val flags = synchronized(this) {
      val current = dirtyFlags
      dirtyFlags = 0L
      current
    }
    val vm = viewModel
    // Masking with 7 means all three bits lead to the same full rebind.
    val itemFlags = flags and 7L
    var imageUrl: String? = null
    var title: String? = null
    var date: String? = null
    if (itemFlags != 0L) {
      val itemField = vm?.item
      // Registers slot 0 on the item field so its change notifications reach onFieldChange.
      updateRegistration(0, itemField)
      val item = itemField?.get()
      if (item != null) {
        imageUrl = item.imageUrl
        title = item.title
      }
      // The date is rebuilt on a change of the item field, a new view model or a full
      // invalidate.
      if (itemFlags != 0L && vm != null) {
        val rawDate = vm.item.get()?.date
        val locale = vm.locale
        date = if (rawDate != null) {
          // The raw date must match this pattern with a numeric zone offset, or parse throws
          // ParseException. The result is shown as the full month name and day number in the
          // model's locale, and a null date yields an empty string.
          val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale).parse(rawDate)
          val pattern = SimpleDateFormat("MMMM d", locale).format(parsed)
          pattern.format(parsed)
        } else {
          ""
        }
      }
    }
    if (itemFlags != 0L) {
      val imageView = image
      // With a null or empty URL nothing is loaded, and the image view is cleared.
      if (imageUrl.isNullOrEmpty()) {
        imageView.dispose()
        imageView.setImageDrawable(null)
      }
      // A non-empty URL cancels any request still bound to the view, then enqueues a new Coil
      // request that targets the view and applies CropTransformation.
      if (imageUrl == null || imageUrl.isNotEmpty()) {
        if (!imageUrl.isNullOrEmpty()) {
          imageView.dispose()
          val imageLoader = Coil.imageLoader(imageView.context)
          val builder = ImageRequestBuilder(imageView.context)
          builder.data(imageUrl)
          builder.target(imageView)
          val transformations = listOf(CropTransformation())
          builder.transformations(transformations)
          val request = builder.build()
          (imageLoader as RealImageLoader).enqueue(request)
        }
      }
      TextBindingAdapters.setText(titleText, title)
    }
    if (itemFlags != 0L) {
      TextBindingAdapters.setText(dateText, date)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L
    }
    requestRebind()
  }

  /**
   * Only slot 0, the item field, is ever registered; a notification with field id 0 sets bit 0x1.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    `object` as ObservableField<*>?
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
        changed = true
      }
    }
    return changed
  }

  /**
   * Any variable id is treated as the view model.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    setViewModel(variable as ItemViewModel?)
    return true
  }

  /**
   * Bit 0x2 marks the new model, and requestRebind schedules executeBindings to read it.
   */
  override fun setViewModel(itemViewModel: ItemViewModel?) {
    viewModel = itemViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2L
    }
    notifyPropertyChanged(5)
    requestRebind()
  }

  companion object {
    @JvmField
    val viewsWithIds = SparseIntArray()

    init {
      viewsWithIds.put(2131363342, 4)
    }
  }
}

// The card's item (a start-feed item) in the view model's selection field.
@Suppress("UNCHECKED_CAST")
private val ItemViewModel.item: ObservableField<ItemsItem>
  get() = selection as ObservableField<ItemsItem>
