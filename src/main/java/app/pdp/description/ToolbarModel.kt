package app.pdp.description

import app.ui.base.BaseViewModel

/**
 * View model of the product description sheet (SwitchingProvider case 49). ToolbarBinding binds
 * it; the sheet reads its text from the navigation arguments.
 */
class ToolbarModel : BaseViewModel()
