package clickcallback

import android.view.View
import clicklistener.ClickCallbackListener

/** A view click that calls the binding's onCallbackClick. */
class BindingOnClickListener(private val listener: ClickCallbackListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onCallbackClick()
    }
}
