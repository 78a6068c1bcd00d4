package app.sync.handlers

import com.lanvifen.androidapp.data.model.User
import shippinginfo.EditShippingInfoViewModel

// The shipping info screen's state under the name CallbackHandler's kind 6 reads.

/** The last update: the user saved and the message the screen shows with it. */
internal val EditShippingInfoViewModel.updateResult: Pair<User?, String?> get() = Pair(user, messageText.get())
