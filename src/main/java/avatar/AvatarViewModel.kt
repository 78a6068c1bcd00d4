package avatar

/**
 * The view model a materials card binding keeps; the card binds nothing from it.
 */
class AvatarViewModel
