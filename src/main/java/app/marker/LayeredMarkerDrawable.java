/*
 * Draws a marker bubble as two stacked drawables from the maps utility resources: a mask tinted
 * with one colour and a shadow drawn over it. Bounds set on this drawable are forwarded to both
 * layers so they line up, while padding comes from the mask only. Alpha and colour filters are not
 * supported and throw.
 */
package app.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

class LayeredMarkerDrawable extends Drawable {

    private final Drawable topDrawable;
    private final Drawable bottomDrawable;
    private int tintColor;

    public LayeredMarkerDrawable(Context context) {
        this.topDrawable =
                ContextCompat.getDrawable(context, com.google.maps.android.R.drawable.amu_bubble_mask);
        this.bottomDrawable =
                ContextCompat.getDrawable(context, com.google.maps.android.R.drawable.amu_bubble_shadow);
        // -1 is the int 0xFFFFFFFF, white, which is the same value as the default tint in
        // MarkerBitmapFactory.colorForStyle.
        tintColor = -1;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    // The tint applies to what has been drawn so far; the second layer is drawn untinted on top.
    @Override
    public void draw(final Canvas canvas) {
        topDrawable.draw(canvas);
        // SRC_IN replaces the colour but keeps the existing alpha, so transparent pixels around
        // the mask stay transparent.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        bottomDrawable.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework that pixels may be partly transparent, so it does not
        // assume the area is fully covered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return topDrawable.getPadding(padding);
    }

    @Override
    public void setBounds(Rect bounds) {
        // Both setBounds overloads forward to the layers; without this the layers would keep their
        // old bounds and draw at the wrong size.
        topDrawable.setBounds(bounds);
        bottomDrawable.setBounds(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        topDrawable.setBounds(left, top, right, bottom);
        bottomDrawable.setBounds(left, top, right, bottom);
    }

}
