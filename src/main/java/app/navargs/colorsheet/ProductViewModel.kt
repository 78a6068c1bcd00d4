package app.navargs.colorsheet

import app.ui.base.BaseViewModel

/**
 * View model of the product colour sheet (SwitchingProvider case 47). The colours come from the
 * navigation arguments.
 */
class ProductViewModel : BaseViewModel()
