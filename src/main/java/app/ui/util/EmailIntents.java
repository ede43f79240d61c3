/*
 * Opens the user's mail apps to compose a message, from either an Activity or a Fragment. Both
 * public methods build the same chooser intent through createEmailIntent, resolving each TextRef
 * against a context, and then start it. When no activity can handle it, the
 * ActivityNotFoundException goes to the caller's callback instead of propagating.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class EmailIntents {
    private static final Intent createEmailIntent(Context $this$createEmailIntent, TextRef emailAddress, TextRef subject, TextRef body, TextRef chooserTitle) {
        // ACTION_SEND with type message/rfc822 offers only apps that declare they handle that
        // message type.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        // EXTRA_EMAIL expects a String array of recipients, so the single address is wrapped in a
        // one-element array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{emailAddress.resolve($this$createEmailIntent)});
        intent.putExtra("android.intent.extra.SUBJECT", subject.resolve($this$createEmailIntent));
        intent.putExtra("android.intent.extra.TEXT", body.resolve($this$createEmailIntent));
        // Wrapping the intent in a chooser shows an app picker titled with chooserTitle instead of
        // starting a default handler directly.
        Intent chooser = Intent.createChooser(intent, chooserTitle.resolve($this$createEmailIntent));
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        return chooser;
    }

    public static final void sendEmail(Activity $this$sendEmail, TextRef emailAddress, TextRef subject, TextRef body, TextRef chooserTitle, Function1<? super ActivityNotFoundException, Unit> onMissingMailClient) {
        Intent intent;
        Intrinsics.checkNotNullParameter($this$sendEmail, "<this>");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(chooserTitle, "chooserTitle");
        Intrinsics.checkNotNullParameter(onMissingMailClient, "onMissingMailClient");
        try {
            intent = createEmailIntent($this$sendEmail, emailAddress, subject, body, chooserTitle);
            $this$sendEmail.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; any other exception from building or
            // starting the intent propagates.
            onMissingMailClient.invoke(e);
        }
    }

    public static final void sendEmailFromFragment(Fragment $this$sendEmailFromFragment, TextRef emailAddress, TextRef subject, TextRef body, TextRef chooserTitle, Function1<? super ActivityNotFoundException, Unit> onMissingMailClient) {
        Intrinsics.checkNotNullParameter($this$sendEmailFromFragment, "<this>");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(chooserTitle, "chooserTitle");
        Intrinsics.checkNotNullParameter(onMissingMailClient, "onMissingMailClient");
        try {
            // requireContext throws IllegalStateException when the fragment is not attached; that
            // exception is not caught here and reaches the caller.
            Context context = $this$sendEmailFromFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            $this$sendEmailFromFragment.startActivity(createEmailIntent(context, emailAddress, subject, body, chooserTitle));
        } catch (ActivityNotFoundException e) {
            onMissingMailClient.invoke(e);
        }
    }
}
