package dialogs

/** The app's alert dialog builder: Material styled, built and shown as an AppCompat AlertDialog. */
typealias DialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The ride status screen's name of the same builder. */
typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
