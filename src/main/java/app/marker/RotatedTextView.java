/*
 * Text view that enlarges its measured size to a square of its larger side and shifts drawing by
 * half the added space, so the text sits centred in the square.
 */
package app.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * A TextView that measures itself as a square and centers its content within it.
 */
@SuppressLint("AppCompatCustomView")
public class RotatedTextView extends TextView {
    private int verticalOffset = 0;
    private int horizontalOffset = 0;

    public RotatedTextView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // The halves use integer division, so an offset of 61 shifts by 30.
        canvas.translate(horizontalOffset/2, verticalOffset/2);

        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        int max = Math.max(w, h);

        // Example: 100x40 gives verticalOffset 60, a 100x100 measure and a 30 px shift down in
        // draw; equal sides give no offset.
        if (w > h) {
            verticalOffset = w - h;
            horizontalOffset = 0;
        } else {
            verticalOffset = 0;
            horizontalOffset = h - w;
        }

        setMeasuredDimension(max, max);
    }
}
