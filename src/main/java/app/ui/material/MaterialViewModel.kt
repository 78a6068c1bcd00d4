package app.ui.material

/** The row holder the list adapter binds this row with. */
typealias MaterialViewModel = avatar.AvatarViewModel
