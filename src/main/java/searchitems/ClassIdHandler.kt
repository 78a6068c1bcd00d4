package searchitems

import timber.log.Timber

/** Observes the menu's class id (kind 0): it is only recorded. */
class ClassIdHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        Timber.d("search menu class id: %s", value)
    }
}
