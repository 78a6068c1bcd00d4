package basic

import app.ui.base.BaseViewModel

/**
 * View model of the product video sheet (SwitchingProvider case 79); the video comes from the
 * navigation arguments.
 */
class BasicViewModel : BaseViewModel()
