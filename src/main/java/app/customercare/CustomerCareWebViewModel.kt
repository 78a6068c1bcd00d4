package app.customercare

import app.analytics.BaseUrlHelper
import app.ui.base.BaseViewModel

/**
 * This holds only the injected BaseUrlHelper and keeps no state of its own.
 */
class CustomerCareWebViewModel(
    val baseUrlHelper: BaseUrlHelper
) : BaseViewModel(){

}
