/*
 * Hilt-injected view model that exposes a BaseUrlHelper and adds nothing else to BaseViewModel.
 */
package gardalio

import app.analytics.BaseUrlHelper
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class GardaLioViewModel @Inject public constructor(
  public val baseUrlHelper: BaseUrlHelper,
) : BaseViewModel()
