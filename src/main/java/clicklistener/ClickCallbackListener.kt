package clicklistener

/** A binding that handles its own bound click (see clickcallback.BindingOnClickListener). */
interface ClickCallbackListener {
    fun onCallbackClick()
}
