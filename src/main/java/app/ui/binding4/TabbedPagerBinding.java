/*
 * Binds a tabbed screen made of an app bar, an included toolbar, a TabLayout and a ViewPager2 to
 * typed fields. bind resolves each id in order and builds the binding only when all four are
 * found. The toolbar is wrapped in its own ToolbarBinding rather than stored as a plain view.
 * inflate creates the layout unattached, optionally adds it to the parent, and binds it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding2.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ride.stations.LayoutIds;
import ride.stations.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private TabbedPagerBinding(ConstraintLayout rootView, AppBarLayout appBar, ToolbarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The toolbar is bound through ToolbarBinding.bind as soon as its view is found, before the
     * tab layout and view pager are checked. A fault inside the toolbar therefore surfaces from
     * that call first. A missing tab layout or pager is reported here by name.
     */
    public static TabbedPagerBinding bind(View view) {
        int id = ViewIds.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                id = ViewIds.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = ViewIds.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager2 != null) {
                        return new TabbedPagerBinding((ConstraintLayout) view, appBarLayout, toolbarBinding, tabLayout, viewPager2);
                    }
                }
            }
        }
        // id still names the first view that could not be found, and getResourceName turns it into
        // a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as this layout's root for bind. A null
        // parent with attachToParent true throws.
        View view = inflater.inflate(LayoutIds.layoutStationsHeader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
