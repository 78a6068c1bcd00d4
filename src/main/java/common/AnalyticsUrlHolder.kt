/*
 * Holds an analytics tracker and a base URL helper inside a view model.
 */
package common

import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.ui.base.BaseViewModel

class AnalyticsUrlHolder(
    val analyticsHelper: AnalyticsTracker,
    val baseUrlHelper: BaseUrlHelper
) : BaseViewModel()
