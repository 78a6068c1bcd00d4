package app.ui

import androidx.databinding.Observable

/** A property-change callback that runs [action] on every change of the fields it is added to. */
class BindingReference(private val action: () -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = action()
}
