package app.banner

/** A banner row's view model as BannerAdapter names it: the holder CategoryItemBinding binds. */
typealias CategoryItemViewModel = ObservableStateHolder
