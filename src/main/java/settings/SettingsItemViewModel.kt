package settings

/**
 * The view model a receipt product row's binding keeps; the row binds nothing from it.
 */
class SettingsItemViewModel
