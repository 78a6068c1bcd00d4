package app.productlisting

/** A sort or view option picked in the listing's toggle list; [title] is its label. */
class ToggleEvent(val title: String) : CartEvent()
