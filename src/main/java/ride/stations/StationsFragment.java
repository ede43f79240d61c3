/*
 * Shows a station either as a single details page or, when schedules are enabled and the station
 * carries a schedule URL, as a schedules page followed by a details page under tabs.
 * StationsFragmentFactory sets the four arguments through the setters right after construction.
 * They are read back through delegates indexed by propertyDelegates. onViewCreated fits the app
 * bar to the window insets, then setupTabs installs the pager adapter, labels the tabs and hides
 * them unless there are two pages.
 */
package ride.stations;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.base.BaseBindingFragment;
import app.ui.binding4.TabbedPagerBinding;
import app.station.detail.StationDetailsFragment;
import app.ui.ext.FragmentArgumentDelegate;
import app.ui.ext.ViewExtensions;
import ui.insets.WindowInsetsHelper;
import app.resources3.ResourceIds;
import app.ride3.Station;
import app.poi.schedule.RideStationSchedulesFragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Station screen in a pager. It shows one page normally, or two tabbed pages when public transport
 * schedules are enabled. Arguments live in FragmentArgumentDelegate properties.
 */
public final class StationsFragment extends BaseBindingFragment<TabbedPagerBinding> {

    /**
     * Index 0 is the station, 1 the title, 2 the ride id and 3 the schedules flag. Each getter and
     * setter passes the matching entry to its delegate, so reordering this array breaks all of
     * them.
     */
    static final KProperty<?>[] propertyDelegates = {
        Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(
                StationsFragment.class,
                "stationArg",
                "getStationArg$ride_stations_release()Lcom/dormeria/domain/ride/models/Station;",
                0
            )
        ),
        Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(
                StationsFragment.class,
                "titleArg",
                "getTitleArg$ride_stations_release()Ljava/lang/String;",
                0
            )
        ),
        Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(
                StationsFragment.class,
                "rideIdArg",
                "getRideIdArg$ride_stations_release()Ljava/lang/String;",
                0
            )
        ),
        Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(
                StationsFragment.class,
                "showPTSchedulesArg",
                "getShowPTSchedulesArg$ride_stations_release()Z",
                0
            )
        )
    };

    /**
     * The shared inflater instance that createBindingInflater hands to the base class.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, TabbedPagerBinding> inflater = StationsBindingInflater.instance;

    private final FragmentArgumentDelegate<Station> stationArgDelegate = new FragmentArgumentDelegate<>();

    private final FragmentArgumentDelegate<String> titleArgDelegate = new FragmentArgumentDelegate<>();

    private final FragmentArgumentDelegate<String> rideIdArgDelegate = new FragmentArgumentDelegate<>();

    private final FragmentArgumentDelegate<Boolean> showPTSchedulesArgDelegate = new FragmentArgumentDelegate<>();

    /**
     * Needs the station and the schedules flag to be set already, because the visibility check
     * dereferences getStationArg().
     */
    private void setupTabs() {

        getBinding().viewPager.setAdapter(new StationsPagerAdapter(this));

        // Position 0 is labelled schedules and position 1 details. With a single page, the one tab
        // would read as schedules, but it is hidden below.
        new TabLayoutMediator(
            getBinding().tabLayout,
            getBinding().viewPager,
            (tab, position) -> {
                switch (position) {
                    case 0:
                        tab.setText(ResourceIds.tabSchedules);
                        break;
                    case 1:
                        tab.setText(ResourceIds.tabDetails);
                        break;
                    default:
                        // Not reached while getItemCount returns at most 2.
                        throw new IllegalStateException(
                            ("Invalid position requested: " + position).toString()
                        );
                }
            }
        ).attach();

        // The tabs are only visible when a second page with schedules exists.
        final TabLayout tabLayout = getBinding().tabLayout;
        // For example: flag true with a URL gives 2 pages and visible tabs; flag true with a null
        // URL gives 1 page and hidden tabs; flag false gives 1 page and hidden tabs.
        ViewExtensions.setVisible(tabLayout,
            getShowPTSchedulesArg() && getStationArg().getPublicTransportScheduleUrl() != null);

    }

    public final Station getStationArg() {
        return (Station) stationArgDelegate.getValue(this, propertyDelegates[0]);
    }

    public final String getTitleArg() {
        return (String) titleArgDelegate.getValue(this, propertyDelegates[1]);
    }

    public final String getRideIdArg() {
        return (String) rideIdArgDelegate.getValue(this, propertyDelegates[2]);
    }

    /**
     * Kotlin's null check rejects a null ride id before it reaches the delegate.
     */
    public final void setRideIdArg(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        rideIdArgDelegate.setValue(this, propertyDelegates[2], value);
    }

    /**
     * If the delegate returned null, unboxing it to boolean would throw a NullPointerException.
     */
    public final boolean getShowPTSchedulesArg() {
        return ((Boolean) showPTSchedulesArgDelegate.getValue(this, propertyDelegates[3]));
    }

    public final void setShowPTSchedulesArg(boolean value) {
        showPTSchedulesArgDelegate.setValue(this, propertyDelegates[3], value);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        final Window window = requireActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // The helper is bound to the activity's window. fit registers the app bar with
        // AppBarInsets, and apply runs once after the fit.
        final WindowInsetsHelper insetsHelper = new WindowInsetsHelper(window);
        AppBarLayout appBarLayout = getBinding().appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        insetsHelper.fit(appBarLayout, AppBarInsets.instance);
        insetsHelper.apply();

        // Runs after the insets are applied, so the tabs and pager are configured last.
        setupTabs();
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title from the argument each time the base class asks for the toolbar.
        final var toolbar = getBinding().toolbar.toolbar;
        toolbar.setTitle(getTitleArg());
        return toolbar;
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, TabbedPagerBinding> createBindingInflater() {
        return inflater;
    }

    /**
     * Rejects a null station; setTitleArg applies the same rule to the title.
     */
    public final void setStationArg(Station station) {
        Intrinsics.checkNotNullParameter(station, "<set-?>");
        this.stationArgDelegate.setValue(this, propertyDelegates[0], station);
    }

    public final void setTitleArg(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.titleArgDelegate.setValue(this, propertyDelegates[1], value);
    }

    /**
     * As an inner class, it reads the fragment's arguments whenever it is asked. The page count
     * and the content of page 0 depend on the same two conditions.
     */
    public final class StationsPagerAdapter extends FragmentStateAdapter {

        @Override
        public Fragment createFragment(int position) {

            Fragment fragment;

            switch (position) {
                // When schedules are enabled but the URL is null, this is the only page and it shows
                // station details.
                case 0: {

                    // Schedules are shown only when enabled and the station has a schedule URL.
                    fragment = !getShowPTSchedulesArg() || getStationArg().getPublicTransportScheduleUrl() == null ?
                        StationDetailsFragment.Companion.newInstance(getStationArg()) :
                            RideStationSchedulesFragment.Companion.newInstance(
                                getStationArg().getPublicTransportScheduleUrl(),
                                getStationArg().getLocationName(),
                                getRideIdArg());

                    break;
                }
                // Reached only when getItemCount returns 2, that is when schedules are enabled and
                // the URL is present; page 0 then holds the schedules.
                case 1: {
                    fragment = StationDetailsFragment.Companion.newInstance(getStationArg());
                    break;
                }
                default: {
                    throw new IllegalStateException(
                        ("Invalid position requested: " + position).toString()
                    );
                }
            }

            return fragment;

        }

        @Override
        public int getItemCount() {
            // Must agree with the tab visibility in setupTabs: two pages only when schedules are
            // enabled and the station has a schedule URL.
            return getShowPTSchedulesArg() && getStationArg().getPublicTransportScheduleUrl() != null
                ? 2 : 1;
        }

        /**
         * The null check follows super because a constructor must call super first.
         */
        public StationsPagerAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

    }

}
