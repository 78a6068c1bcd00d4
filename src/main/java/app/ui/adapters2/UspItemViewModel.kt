package app.ui.adapters2

/** The row holder the list adapter binds this row with. */
typealias UspItemViewModel = app.ui.adapters2.ObservableStateHolderI
