package app.wrapper

/** The shown alert dialog that the click handlers dismiss. */
typealias AlertDialogHandle = androidx.appcompat.app.AlertDialog
