/*
 * View binding for an app bar layout that contains a progress bar and a toolbar. bind casts the
 * root to AppBarLayout and finds both children by id. It wraps the toolbar in a ToolbarBinding and
 * stores the root again as appBar. The alias fields point at the same objects.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class AppBarProgressBinding implements ViewBinding {
    private final AppBarLayout root;

    public final AppBarLayout appBar;
    public final MaterialProgressBar progressBar;
    public final ToolbarBinding toolbarBinding;
    // The same views under the names the passenger options screen reads.
    public final AppBarLayout appBarLayout;
    public final MaterialProgressBar appProgressBar;
    // The toolbar under the name the privacy screen reads.
    public final ToolbarBinding toolbarSection;

    private AppBarProgressBinding(AppBarLayout root, AppBarLayout appBar, MaterialProgressBar progressBar,
                                  ToolbarBinding toolbarBinding) {
        this.root = root;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.appBarLayout = appBar;
        this.appProgressBar = progressBar;
        this.toolbarSection = toolbarBinding;
    }

    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    public static AppBarProgressBinding bind(View rootView) {
        // The root must itself be an AppBarLayout; any other view fails this cast before any
        // lookup runs.
        AppBarLayout appBar = (AppBarLayout) rootView;

        // id is updated before each lookup so that, on failure, it names the view that was
        // missing.
        int id = ViewIds.appBarProgress;
        MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {

            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                // The root is passed twice because it serves as both the binding root and appBar.
                return new AppBarProgressBinding(appBar, appBar, progressBar, toolbarBinding);
            }
        }
        // Builds the error text from the resource name of whichever id failed. For example, a
        // missing toolbar reports the name of ViewIds.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
