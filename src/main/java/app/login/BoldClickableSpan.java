package app.login;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.resources2.ColorIds;
import ez.a_2;
import fz.s_2;
import sy.j0_2;

/**
 * Clickable span drawn bold in colorBaseL with no underline. A tap runs the given callback.
 */
final class BoldClickableSpan extends ClickableSpan {
    private final a_2<j0_2> callback;
    private final Context context;

    public BoldClickableSpan(Context context, a_2<j0_2> onClick) {
        s_2.g(context, "context");
        s_2.g(onClick, "onClick");
        this.context = context;
        this.callback = onClick;
    }

    @Override
    public void onClick(View widget) {
        s_2.g(widget, "widget");
        this.callback.a();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        s_2.g(ds, "ds");
        // Not calling super skips ClickableSpan's default underline and link colour, so only the
        // styling below applies.
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
        ds.setColor(ContextCompat.getColor(this.context, ColorIds.colorBaseL));
    }
}
