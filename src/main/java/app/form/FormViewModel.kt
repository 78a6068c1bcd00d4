package app.form

/**
 * The view model a form binding keeps; the form binds nothing from it.
 */
class FormViewModel
