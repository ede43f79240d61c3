package app.captcha

import android.app.Dialog
import android.content.Context

/** [CaptchaDialogs.createDialog] with the parameter names the Kotlin screens use. */
internal object CaptchaDialogFactory {
    fun createDialog(
        context: Context,
        config: CaptchaChallenge,
        onSubmit: (String) -> Unit,
        onDismiss: () -> Unit,
        onCancel: () -> Unit,
    ): Dialog = CaptchaDialogs.createDialog(context, config, onSubmit, onDismiss, onCancel)
}
