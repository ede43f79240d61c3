/*
 * Draws a vertical dumbbell shape filled with a diagonal two-colour gradient: two circles as wide
 * as the view, one at the top and one at the bottom, joined by a centred bar. The gradient paint
 * is rebuilt on every size change from two colours that are loaded lazily from resources on first
 * use. onDraw clips to the shape and then fills the whole view with that paint.
 */
package com.dormeria.ui.widgets.itinerary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DumbBellView extends View {
    /**
     * Each colour is resolved from resources on first access and then cached for later gradients.
     */
    private final Lazy startColorLazy = LazyKt.a(new StartColorProvider(this));
    private final Lazy endColorLazy = LazyKt.a(new EndColorProvider(this));
    /**
     * Starts as a plain Paint without a shader, so a draw before the first onSizeChanged fills the
     * shape with the default paint colour.
     */
    private Paint gradientPaint = new Paint();

    public DumbBellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.g(context, "context");
        Intrinsics.g(attributeSet, "attrs");
        init();
    }

    private final void init() {
    }

    private final int getEndColor() {
        return ((Number) this.endColorLazy.getValue()).intValue();
    }

    private final int getStartColor() {
        return ((Number) this.startColorLazy.getValue()).intValue();
    }

    // Clips the gradient to two end circles joined by a bar a quarter of the width wide.
    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        super.onDraw(canvas);
        // The radius is half the width, so the circles touch the top and bottom edges; example: a
        // 40 by 200 view gives radius 20, circle centres at y 20 and y 180, and a bar from x 15 to
        // x 25.
        float radius = ((float) getWidth()) / 2.0f;
        Path path = new Path();
        path.addCircle(((float) getWidth()) / 2.0f, radius, radius, Path.Direction.CW);
        path.addCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) - radius, radius, Path.Direction.CW);
        path.addRect(((float) getWidth()) / 2.0f - ((float) getWidth()) / 8.0f, radius, ((float) getWidth()) / 2.0f + ((float) getWidth()) / 8.0f, ((float) getHeight()) - radius, Path.Direction.CW);
        // Clipping first means the full-view rectangle drawn next paints only inside the dumbbell.
        canvas.clipPath(path);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.gradientPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Paint paint = new Paint();
        // The gradient runs from the top-left corner to the bottom-right and clamps beyond them;
        // getWidth and getHeight already hold the new size when this callback runs.
        paint.setShader(new LinearGradient(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), getStartColor(), getEndColor(), Shader.TileMode.CLAMP));
        this.gradientPaint = paint;
    }
}
