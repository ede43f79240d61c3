/*
 * Binds text to text views: a change listener for EditText, and two setters that resolve a TextRef
 * against the view's own context. setTextFrom clears the text for a null reference.
 * setOptionalText also toggles visibility, showing the view when a value is present and removing
 * it from the layout when the Optional is empty.
 */
package app.ui.ext;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class TextViewKt {
    public static final void setOnTextChanged(EditText $this$setOnTextChanged, Function1<? super CharSequence, Unit> listener) {
        Intrinsics.checkNotNullParameter($this$setOnTextChanged, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The mask 2 selects the default value of the second constructor parameter.
        SimpleTextWatcher watcher = new SimpleTextWatcher(listener, editable -> Unit.INSTANCE);
        $this$setOnTextChanged.addTextChangedListener(watcher);
    }

    public static final void setTextFrom(TextView $this$setTextFrom, TextRef text) {
        Intrinsics.checkNotNullParameter($this$setTextFrom, "<this>");
        CharSequence resolved;
        // A null TextRef skips resolution and sets null, which the TextView shows as empty text.
        if (text != null) {
            Context context = $this$setTextFrom.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            resolved = text.resolve(context);
        } else {
            resolved = null;
        }

        $this$setTextFrom.setText(resolved);
    }

    public static final void setOptionalText(TextView $this$setOptionalText, Optional<TextRef> textRef) {
        Intrinsics.checkNotNullParameter($this$setOptionalText, "<this>");
        Intrinsics.checkNotNullParameter(textRef, "textRef");
        if (textRef.isPresent()) {
            TextRef text = (TextRef)textRef.get();
            Context context = $this$setOptionalText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            $this$setOptionalText.setText(text.resolve(context));
            // 0 is View.VISIBLE and 8 is View.GONE. makeVisible and makeGone are called only when
            // the visibility actually has to change.
            if ($this$setOptionalText.getVisibility() != 0) {
                ViewExtensions.makeVisible($this$setOptionalText);
            }
        } else {
            $this$setOptionalText.setText((CharSequence)null);
            if ($this$setOptionalText.getVisibility() != 8) {
                ViewExtensions.makeGone($this$setOptionalText);
            }
        }

    }
}
