/*
 * Accessibility delegate for one rating bar. Whenever a node info is built, it replaces the
 * content description with a formatted string of the current star count and the bar's maximum.
 */
package rating;

import android.view.View;
import android.widget.RatingBar;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.resources3.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class RatingAccessibilityDelegate extends AccessibilityDelegateCompat {
    final RatingBar ratingBar;

    RatingAccessibilityDelegate(RatingBar ratingBar) {
        super();
        this.ratingBar = ratingBar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The base call fills in the default node info first, so the content description set
        // afterwards is the one that remains.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The rating is truncated to an int before formatting. For example, 3.5 stars out of 5 is
        // formatted with the arguments 3 and 5.
        info.setContentDescription(this.ratingBar.getContext().getString(ResourceIds.ratingContentDescription, new Object[]{Integer.valueOf((int) this.ratingBar.getRating()), Integer.valueOf(this.ratingBar.getMax())}));
    }
}
