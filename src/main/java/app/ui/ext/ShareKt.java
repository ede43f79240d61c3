/*
 * Shares plain text from a fragment through the system share sheet. shareTextProvider resolves a
 * TextRef with the fragment's context and passes the string to shareText. shareText builds an
 * ACTION_SEND intent with the text as EXTRA_TEXT and starts it inside a chooser that has no title.
 */
package app.ui.ext;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class ShareKt {
    public static final void shareText(Fragment $this$shareText, String text) {
        Intrinsics.checkNotNullParameter($this$shareText, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        $this$shareText.startActivity(Intent.createChooser(intent, (CharSequence)null));
    }

    public static final void shareTextProvider(Fragment $this$shareTextProvider, TextRef text) {
        Intrinsics.checkNotNullParameter($this$shareTextProvider, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // helper must be called while it is attached.
        Context context = $this$shareTextProvider.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        shareText($this$shareTextProvider, text.resolve(context));
    }
}
