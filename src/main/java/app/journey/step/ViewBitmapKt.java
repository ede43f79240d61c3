/*
 * Renders an Android view off-screen into an ARGB bitmap and wraps it as a Google Maps
 * BitmapDescriptor.
 */
package app.journey.step;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBitmapKt {
    public static final BitmapDescriptor captureViewImage(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Size 0 with mode 0 is an UNSPECIFIED spec, so the view measures at its preferred size in
        // both directions. A zero measured size makes createBitmap throw.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        view.measure(measureSpec, measureSpec);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // layout must run before draw so that the view has bounds matching the bitmap.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(new Canvas(bitmap));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(...)");
        return descriptor;
    }
}
