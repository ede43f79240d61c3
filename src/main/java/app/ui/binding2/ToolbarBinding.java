/*
 * Binding for a layout whose root is itself a MaterialToolbar, exposed as both root and toolbar.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    private final MaterialToolbar root;

    public final MaterialToolbar toolbar;

    private ToolbarBinding(MaterialToolbar root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public MaterialToolbar getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View rootView) {
        // A null view throws here with the message rootView. A view that is not a MaterialToolbar
        // fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialToolbar toolbar = (MaterialToolbar) rootView;
        return new ToolbarBinding(toolbar, toolbar);
    }
}
