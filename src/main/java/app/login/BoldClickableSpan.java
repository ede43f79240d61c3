/*
 * Clickable text span that runs the callback given at construction when tapped, and draws its text
 * bold, not underlined, in a color taken from the stored context.
 */
package app.login;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.resources2.ColorIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class BoldClickableSpan extends ClickableSpan {
    private final Function0<Unit> callback;
    private final Context context;

    public BoldClickableSpan(Context context, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.context = context;
        this.callback = onClick;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.callback.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Turns off the underline that ClickableSpan applies by default.
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        // The color is resolved from the stored context each time the span is drawn.
        ds.setColor(ContextCompat.getColor(this.context, ColorIds.colorBaseL));
    }
}
