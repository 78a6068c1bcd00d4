// Names the androidx navigation members that the decompiled cart code calls.
package cart.callbacks

import androidx.navigation.NavDestination

internal fun NavDestination.findAction(id: Int) = getAction(id)
