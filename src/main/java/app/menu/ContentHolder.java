/*
 * Gives access to the root view of whatever holds some content.
 */
package app.menu;

import android.view.View;

public interface ContentHolder {
    View getRootView();
}
