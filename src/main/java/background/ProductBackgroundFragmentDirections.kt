package background

import androidx.navigation.NavDirections
import app.renvorio.nav.ActionRenvoRioToLocationFragment
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationState

/** Directions of the product background screen. */
object ProductBackgroundFragmentDirections {
    /** Opens the locations list with the background's production locations. */
    fun backgroundToDialog(data: RenvoRio): NavDirections =
        ActionRenvoRioToLocationFragment(RenvoRioLocationState(data.locationData?.locations))
}
