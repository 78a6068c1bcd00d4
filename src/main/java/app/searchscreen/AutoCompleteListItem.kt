package app.searchscreen

/** The autocomplete row tap the search text screen hands to ActionCallback kind 9. */
typealias AutoCompleteListItem = searchitems.AutoCompleteItem
