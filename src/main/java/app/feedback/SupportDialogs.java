/*
 * Shows a support dialog for a FeedbackEvent, choosing one of three layouts by its subtype. A
 * GenericError gets a title, a message and a close button. PaymentLog and ProviderEmail add a
 * contact button that dismisses the dialog and opens an email app; if no email client is found, a
 * warning is logged and a snackbar is shown. Each builder is shown at once and then returned to
 * the caller.
 */
package app.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import app.logging.LogLevel;
import app.logging.Logger;
import app.menu.SnackbarUtilsKt;
import app.resources3.ResourceIds;
import app.ui.util.EmailIntents;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text2.TextRef;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SupportDialogs {

    /**
     * An event of none of the three subtypes, null included, reaches the last branch and throws
     * NoWhenBranchMatchedException, so a new FeedbackEvent subtype needs its own branch here.
     */
    public static final MaterialAlertDialogBuilder showSupportDialog(Activity activityContext, FeedbackEvent supportInfo) {
        MaterialAlertDialogBuilder dialog;
        if (supportInfo instanceof FeedbackEvent.GenericError) {
            dialog = buildErrorDialog(activityContext, (FeedbackEvent.GenericError) supportInfo);
        } else if (supportInfo instanceof FeedbackEvent.PaymentLog) {
            dialog = buildContactSupportDialog(activityContext, (FeedbackEvent.PaymentLog) supportInfo);
        } else {
            if (!(supportInfo instanceof FeedbackEvent.ProviderEmail)) {
                throw new NoWhenBranchMatchedException();
            }
            dialog = buildProviderContactDialog(activityContext, (FeedbackEvent.ProviderEmail) supportInfo);
        }
        return dialog;
    }

    private static final MaterialAlertDialogBuilder buildErrorDialog(
            Activity localContext,
            FeedbackEvent.GenericError errorData
    ) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(localContext);
        dialog.setTitle(errorData.getMessage());
        dialog.setMessage(ResourceIds.supportDialogMessage);
        // The only button, which just closes the dialog; a generic error offers no contact action.
        dialog.setNegativeButton(
                ResourceIds.close, (innerDialog, innerId) -> innerDialog.dismiss()
        );
        // The dialog appears here; calling show() again on the returned builder would open a
        // second dialog.
        dialog.show();
        return dialog;
    }

    private static final MaterialAlertDialogBuilder buildContactSupportDialog(
            Activity localContext,
            FeedbackEvent.PaymentLog errorData
    ) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(localContext);
        dialog.setTitle(errorData.getMessage());
        dialog.setMessage(ResourceIds.supportDialogMessage);
        // The lambda captures the activity, the event and this builder; the builder later serves
        // as the logging source when no email client is found.
        dialog.setPositiveButton(ResourceIds.contactSupport, (innerDialog, id1) -> onContactSupportClicked(localContext, errorData, dialog, innerDialog, id1));
        dialog.setNegativeButton(ResourceIds.close, (innerDialog, id2) -> onContactSupportDismissed(innerDialog, id2));
        dialog.show();
        return dialog;
    }

    private static final void onContactSupportClicked(Activity localContext, FeedbackEvent.PaymentLog errorData, MaterialAlertDialogBuilder dialog, DialogInterface innerDialog, int id3) {
        // Dismissed first, so the dialog closes whether or not an email app opens.
        innerDialog.dismiss();
        TextRef.CREATOR creator = TextRef.CREATOR;
        // Recipient, subject and body come from the event, and the fourth text is left empty. The
        // callback handles ActivityNotFoundException by logging a warning and showing a snackbar.
        EmailIntents.sendEmail(localContext,
                creator.ofString(errorData.getEmail()),
                creator.ofString(errorData.getSubject()),
                creator.ofString(errorData.getBody()),
                TextRef.EMPTY,
                new Function1() {
                    public final void handleEmailFailure(ActivityNotFoundException exception) {
                        Logger logger = Logger.INSTANCE;
                        // isLoggable is checked first, so the warn call is skipped when WARN
                        // output is filtered out.
                        if (logger.isLoggable(LogLevel.WARN)) {
                            logger.warn(dialog, "No email client installed", exception);
                        }
                        // The snackbar goes to the same activity, showing the no-email-client text
                        // with a close action label.
                        SnackbarUtilsKt.makeSnackbarForActivity(localContext, creator.ofResource(ResourceIds.noEmailClient),
                                null, -2, creator.ofResource(ResourceIds.close), null,
                                true, 2
                        ).show();
                    }

                    @Override
                    public Object invoke(Object param) {
                        this.handleEmailFailure((ActivityNotFoundException) param);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Close button: only dismisses the dialog and sends nothing.
     */
    private static final void onContactSupportDismissed(DialogInterface dialog, int id4) {
        dialog.dismiss();
    }

    private static final MaterialAlertDialogBuilder buildProviderContactDialog(
            Activity localContext,
            FeedbackEvent.ProviderEmail errorData
    ) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(localContext);
        dialog.setTitle(errorData.getMessage());
        dialog.setMessage(ResourceIds.supportDialogMessage);
        dialog.setPositiveButton(ResourceIds.contactSupport, (innerDialog, id1) -> onProviderContactClicked(localContext, errorData, dialog, innerDialog, id1));
        dialog.setNegativeButton(ResourceIds.close, (innerDialog, id2) -> onProviderContactDismissed(innerDialog, id2));
        dialog.show();
        return dialog;
    }

    /**
     * Unlike the payment case, the event's message doubles as the email subject, and the body and
     * fourth text are both empty.
     */
    private static final void onProviderContactClicked(Activity localContext, FeedbackEvent.ProviderEmail errorData, MaterialAlertDialogBuilder dialog, DialogInterface innerDialog, int id3) {
        innerDialog.dismiss();
        TextRef.CREATOR creator = TextRef.CREATOR;
        EmailIntents.sendEmail(localContext,
                creator.ofString(errorData.getEmail()),
                creator.ofString(errorData.getMessage()),
                TextRef.EMPTY,
                TextRef.EMPTY,
                new Function1() {
                    // Same failure handling as the payment dialog: an optional warning plus a
                    // snackbar with a close action.
                    public final void handleEmailFailure(ActivityNotFoundException exception) {
                        Logger logger = Logger.INSTANCE;
                        if (logger.isLoggable(LogLevel.WARN)) {
                            logger.warn(dialog, "No email client installed", exception);
                        }
                        SnackbarUtilsKt.makeSnackbarForActivity(localContext, creator.ofResource(ResourceIds.noEmailClient),
                                null, -2, creator.ofResource(ResourceIds.close), null,
                                true, 2
                        ).show();
                    }

                    @Override
                    public Object invoke(Object param) {
                        this.handleEmailFailure((ActivityNotFoundException) param);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private static final void onProviderContactDismissed(DialogInterface dialog, int id4) {
        dialog.dismiss();
    }
}
