package dialogs

/** The ride status screen's name of Material's alert dialog builder. */
typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
