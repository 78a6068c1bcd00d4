package app.content

/**
 * The view model a USP header binding keeps; the header binds nothing from it.
 */
class ContentViewModel
