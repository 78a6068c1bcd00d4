package app.renvorio.nav

import app.livedata.TranslationRepository
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioState

/**
 * Base view model plus a public translation repository and the screen's state.
 */
public class LocalizedViewModel(
  public val localizationUtil: TranslationRepository,
) : BaseViewModel() {
  /** The background screen's state (product image and background data), as the screen hands it in. */
  public val state: MutableLiveData<RenvoRioState> = MutableLiveData<RenvoRioState>()

  public fun load(state: RenvoRioState): Unit = this.state.postValue(state)
}
