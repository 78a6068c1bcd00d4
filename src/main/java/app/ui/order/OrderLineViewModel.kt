package app.ui.order

/** The row holder the list adapter binds this row with. */
typealias OrderLineViewModel = settings.SettingsItemViewModel
