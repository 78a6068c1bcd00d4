package app.ui.adapters2

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.picture.PictureState

/**
 * The full-screen picture's state (PictureFragment2, fragment_product_detail_image's ImageBinding):
 * the image shown and the gallery it came from.
 */
class ObservableStateHolder : BaseViewModel() {
    val imageUrl = ObservableField<String>()
    val picture = ObservableField<PictureState>()

    // The gallery state under the name the picture click handler reads it by.
    val pictureState: ObservableField<PictureState>
        get() = picture
}
