/*
 * Hides the wrapped SimpleErrorOrSuccess view by setting it to GONE when invoked, whatever id it
 * was built with.
 */
package app.productlisting

import android.view.View
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess

class HideViewCallback(val success: SimpleErrorOrSuccess, val id: Int) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> this.success.setVisibility(View.GONE)
            else -> this.success.setVisibility(View.GONE)
        }
    }
}
