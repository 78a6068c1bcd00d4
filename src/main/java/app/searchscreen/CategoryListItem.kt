package app.searchscreen

/** ActionCallback's name for the category list row. */
typealias CategoryListItem = searchitems.CategoryItem2
