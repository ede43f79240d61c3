/*
 * Renders a marker image. An inflated bubble layout, holding a RotationLayout and a text view, is
 * measured at its natural size, optionally given a quarter, half or three-quarter turn, and drawn
 * into a new transparent bitmap. The background is a shared LayeredMarkerDrawable whose tint and
 * padding come from setStyle or setBackgroundStyle. Text and text appearance apply only while a
 * TextView with id amu_text is present. Set style, content and text first, then call renderBitmap
 * or setTextAndRender; each call returns a new bitmap.
 */
package app.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import com.google.maps.android.R.id;
import com.google.maps.android.R.layout;
import com.google.maps.android.R.style;

/**
 * Helper class to render text or a custom view inside a tinted marker background to a bitmap.
 */
public class MarkerBitmapFactory {

    private final Context context;

    /**
     * Root of the inflated amu_text_bubble layout; it carries the background and padding and is
     * the view that gets measured and drawn.
     */
    private ViewGroup container;
    private RotationLayout rotationLayout;

    /**
     * The primary content within the bubble.
     */
    private View contentView;

    /**
     * The content view, iff it's a {@link TextView} (or null otherwise).
     */
    private TextView textView;

    /**
     * One instance is reused for every style change, so setBackgroundStyle only retints it.
     */
    private LayeredMarkerDrawable markerDrawable;

    private float anchorU = 0.5f, anchorV = 1;

    /**
     * Read by renderBitmap: 1, 2 and 3 mean quarter, half and three-quarter turns, and any other
     * value draws unrotated.
     */
    private int rotation;

    public MarkerBitmapFactory(Context context) {
        this.context = context;

        markerDrawable = new LayeredMarkerDrawable(context);

        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // any parent.
        container = (ViewGroup) LayoutInflater.from(context).inflate(layout.amu_text_bubble, null);

        rotationLayout = (RotationLayout) container.getChildAt(0);
        // Both fields point to the same view until setContentView replaces the content.
        contentView = textView = rotationLayout.findViewById(id.amu_text);

        // Runs after textView is set, so the text appearance can apply. Style 1 falls to the
        // defaults: white tint and amu_Bubble_TextAppearance_Dark.
        setStyle(1);
    }

    /**
     * Styles 3 to 7 each get their own tint; every other value, including 1 and 2, falls to white.
     */
    private static int colorForStyle(int style) {
        switch(style) {
            case 3:
                return 0xFFCC0000;
            case 4:
                return 0xFF0099CC;
            case 5:
                return 0xFF669900;
            case 6:
                return 0xFF9933CC;
            case 7:
                return 0xFFFF8800;
            default:
                return 0xFFFFFFFF;
        }
    }

    /**
     * Must cover the same styles as colorForStyle: 3 to 7 use amu_Bubble_TextAppearance_Light, all others use amu_Bubble_TextAppearance_Dark.
     */
    private static int styleIdFor(int style) {
        switch (style) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return com.google.maps.android.R.style.amu_Bubble_TextAppearance_Light;
            default:
                return com.google.maps.android.R.style.amu_Bubble_TextAppearance_Dark;
        }
    }

    /**
     * Render view to a bitmap.
     */
    public Bitmap renderBitmap() {

        // UNSPECIFIED lets the container take its natural size with no limit from a parent.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);

        final int width = container.getMeasuredWidth();
        final int height = container.getMeasuredHeight();

        // Layout has to follow measure so children have positions before the draw.
        container.layout(0, 0, width, height);

        int finalWidth, finalHeight;

        // Rotations 1 and 3 are quarter turns, so width and height swap.
        if (rotation == 1 || rotation == 3) {
            finalWidth = container.getMeasuredHeight();
            finalHeight = container.getMeasuredWidth();
        } else {
            finalWidth = container.getMeasuredWidth();
            finalHeight = container.getMeasuredHeight();
        }

        Bitmap r = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        // Clearing first means pixels outside the bubble shape are fully transparent.
        r.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(r);

        switch (rotation) {
            case 1:
                // Traced for 100x40: rotate(90) sends (x, y) to (-y, x), and translate(40, 0)
                // shifts that to (40 - y, x), which fills 0..40 by 0..100. Case 3 does the same
                // with rotate(270) and translate(0, 100).
                canvas.translate(finalWidth, 0);
                canvas.rotate(90);
                break;
            case 2:
                // Half turn about the bitmap centre; with integer division, 100x40 pivots at (50,
                // 20).
                canvas.rotate(180, finalWidth / 2, finalHeight / 2);
                break;
            case 3:
                canvas.translate(0, finalHeight);
                canvas.rotate(270);
                break;
            default:
                break;
        }

        container.draw(canvas);
        return r;
    }

    public Bitmap setTextAndRender(CharSequence text) {
        // With no TextView the text is ignored and the current content is rendered as it is.
        if (textView != null) {
            textView.setText(text);
        }

        return renderBitmap();
    }

    public void setBackgroundDrawable(Drawable drawable) {
        container.setBackgroundDrawable(drawable);

        // Copying the drawable's padding onto the container keeps the content inside the bubble;
        // with no drawable the padding is reset to zero.
        if(drawable != null) {
            Rect padding = new Rect();
            drawable.getPadding(padding);
            container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            container.setPadding(0,0,0,0);
        }
    }

    public void setBackgroundStyle(int tintColor) {
        // The tint is set before the drawable is reapplied, so background and padding are
        // refreshed from the retinted shared instance.
        markerDrawable.setTintColor(tintColor);
        setBackgroundDrawable(markerDrawable);
    }

    public void setContentView(View contentView) {
        // Removes the previous content, including the default text view.
        rotationLayout.removeAllViews();
        rotationLayout.addView(contentView);
        this.contentView = contentView;

        // Looks up amu_text again inside the new content, so a custom view containing a TextView
        // with that id still takes text and appearance; otherwise textView becomes null and those
        // setters do nothing.
        final View maybeTextView = rotationLayout.findViewById(id.amu_text);

        if(maybeTextView instanceof TextView) {
            this.textView = (TextView) maybeTextView;
        } else {
            this.textView = null;
        }
    }

    public void setStyle(int style) {
        // Tint and text appearance come from the same style number: 3 gives a coloured tint with
        // the Light appearance, and 1 gives white with the Dark appearance.
        setBackgroundStyle(colorForStyle(style));
        applyTextAppearance(context, styleIdFor(style));
    }

    public void setTextAppearanceRes(int textAppearance) {
        applyTextAppearance(context, textAppearance);
    }

    public void applyTextAppearance(Context context, int textStyle) {
        // Resolves the style with the context passed in, not the field, and does nothing without a
        // TextView.
        if(textView != null) {
            textView.setTextAppearance(context, textStyle);
        }
    }
}
