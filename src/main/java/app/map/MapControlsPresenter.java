/*
 * Connects the menu, my-location and back buttons of the ride-creation map screen to a view model.
 * setUpClickListeners sends each tap to the view model after logging the analytics event most
 * recently delivered for that button. observeState subscribes updaters that show, enable or hide
 * the buttons and the notification dot, and other updaters that store those analytics events. The
 * three event fields are the state shared between the observers and the click handlers, so a tap
 * logs nothing until its event stream has emitted a present value. Both methods reach the views
 * through the fragment's binding, so that binding must exist when they are called.
 */
package app.map;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.AnalyticsEvent;
import app.booking.Visibility;
import app.booking.delegates.MenuBackButtonDelegate;
import app.ui.ext.ViewExtensions;
import app.ui.util.AccessibilityUtilsKt;
import analytics.AnalyticsEvents;
import app.util.optional.OptionalKt;

import binding.BindingsKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import kotlin.Unit;

import app.ridecreation.databinding.FragmentRideCreationBinding;

public final class MapControlsPresenter implements MapControls {
    /**
     * Each of these three fields holds the latest event from its view-model stream. It is null
     * before the first emission and after an empty Optional, and the matching click handler logs
     * the event only when it is non-null.
     */
    private AnalyticsEvent menuJob;
    private AnalyticsEvent myLocationJob;
    private AnalyticsEvent backJob;
    private final RideCreationFragment fragment;
    private final MenuBackButtonDelegate viewModel;

    public MapControlsPresenter(RideCreationFragment fragment, MenuBackButtonDelegate viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void setUpClickListeners() {
        ((FragmentRideCreationBinding) fragment.getBinding()).menuButton.setOnClickListener(v -> onMenuClicked(v));
        ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton.setOnClickListener(v -> onMyLocationClicked(v));
        ((FragmentRideCreationBinding) fragment.getBinding()).backButton.setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Logging happens before the view model is told about the tap, using whatever event the
     * menuJob stream last supplied.
     */
    private void onMenuClicked(View v) {
        AnalyticsEvent e = menuJob;
        if (e != null) {
            AnalyticsEvents.logEvent(e, null, 2, null);
        }
        viewModel.onMenuButtonClicked();
    }

    private void onMyLocationClicked(View v) {
        AnalyticsEvent e = myLocationJob;
        if (e != null) {
            AnalyticsEvents.logEvent(e, null, 2, null);
        }
        MenuBackButtonDelegate menuBackButtonDelegate = viewModel;
        // requireActivity throws if the fragment is not attached, so a tap that arrives after
        // detach fails here instead of passing a null activity on.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        menuBackButtonDelegate.onMyLocationButtonClicked(requireActivity);
    }

    private void onBackClicked(View v) {
        AnalyticsEvent e = backJob;
        if (e != null) {
            AnalyticsEvents.logEvent(e, null, 2, null);
        }
        viewModel.onBackButtonClicked();
    }

    @Override
    public void observeState() {
        // Each stream gets its own updater: the first four change views, and the last three only
        // store analytics events for the click handlers.
        BindingsKt.bindObservable(fragment, viewModel.menuButtonTint(), new MenuButtonTintUpdater());
        BindingsKt.bindObservable(fragment, viewModel.myLocationState(), new MyLocationStateUpdater());
        BindingsKt.bindObservable(fragment, viewModel.notificationDot(), new NotificationDotUpdater());
        BindingsKt.bindObservable(fragment, viewModel.backButtonVisible(), new BackButtonUpdater());
        BindingsKt.bindObservable(fragment, viewModel.menuJob(), new MenuJobUpdater());
        BindingsKt.bindObservable(fragment, viewModel.myLocationJob(), new MyLocationJobUpdater());
        BindingsKt.bindObservable(fragment, viewModel.backJob(), new BackJobUpdater());
    }

    @Override
    public void release() {
        // Release only calls the shared Defaults hook, which has an empty body.
        MapControls.Defaults.onRelease(this);
    }

    /**
     * Applies menuButtonTint() values by showing or hiding the menu button with setVisible. No
     * tint is changed here.
     */
    private final class MenuButtonTintUpdater extends Lambda implements Function1 {
        MenuButtonTintUpdater() {
            super(1);
        }

        public final void apply(boolean visible) {
            FloatingActionButton floatingActionButton = ((FragmentRideCreationBinding) fragment.getBinding()).menuButton;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "menuButton");
            ViewExtensions.setVisible(floatingActionButton, visible);
        }

        @Override
        public Object invoke(Object o) {
            // The raw argument is cast and unboxed, so a null or non-Boolean emission throws here.
            apply((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    private final class MyLocationStateUpdater extends Lambda implements Function1 {
        MyLocationStateUpdater() {
            super(1);
        }

        /**
         * Turns a Visibility into the button's enabled flag and visibility. With accessibility on,
         * the button is disabled and hidden whatever the state. Otherwise Enabled shows and
         * enables it, Disabled shows it but disables it, and Gone hides and disables it. Any other
         * state leaves the button as it is.
         */
        public final void apply(Visibility state) {
            Intrinsics.checkNotNullParameter(state, "state");
            View requireView = fragment.requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");

            // This check comes first, so even an Enabled state cannot show the button while
            // accessibility is on.
            if (AccessibilityUtilsKt.isAccessibilityEnabled(requireView)) {
                ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton.setEnabled(false);
                FloatingActionButton myLocationButton = ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton;
                Intrinsics.checkNotNullExpressionValue(myLocationButton, "myLocationButton");
                // 8 is View.GONE and 0 (used below) is View.VISIBLE.
                ViewExtensions.setVisibility(myLocationButton, 8, 0L, 2, null);
            } else if (state == Visibility.Enabled) {
                ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton.setEnabled(true);
                FloatingActionButton myLocationButton2 = ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton;
                Intrinsics.checkNotNullExpressionValue(myLocationButton2, "myLocationButton");
                ViewExtensions.setVisibility(myLocationButton2, 0, 0L, 2, null);
            } else if (state == Visibility.Disabled) {
                ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton.setEnabled(false);
                FloatingActionButton myLocationButton3 = ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton;
                Intrinsics.checkNotNullExpressionValue(myLocationButton3, "myLocationButton");
                ViewExtensions.setVisibility(myLocationButton3, 0, 0L, 2, null);
            } else if (state == Visibility.Gone) {
                ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton.setEnabled(false);
                FloatingActionButton myLocationButton4 = ((FragmentRideCreationBinding) fragment.getBinding()).myLocationButton;
                Intrinsics.checkNotNullExpressionValue(myLocationButton4, "myLocationButton");
                ViewExtensions.setVisibility(myLocationButton4, 8, 0L, 2, null);
            }
        }

        @Override
        public Object invoke(Object o) {
            apply((Visibility) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows or hides the dot drawn on the menu button, following notificationDot().
     */
    private final class NotificationDotUpdater extends Lambda implements Function1 {
        NotificationDotUpdater() {
            super(1);
        }

        public final void apply(boolean visible) {
            ImageView imageView = ((FragmentRideCreationBinding) fragment.getBinding()).menuButtonNotificationDot;
            Intrinsics.checkNotNullExpressionValue(imageView, "menuButtonNotificationDot");
            ViewExtensions.setVisible(imageView, visible);
        }

        @Override
        public Object invoke(Object o) {
            apply((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * The back button goes through setVisibleAnimated, while the menu button and the dot use
     * setVisible.
     */
    private final class BackButtonUpdater extends Lambda implements Function1 {
        BackButtonUpdater() {
            super(1);
        }

        public final void apply(boolean visible) {
            FloatingActionButton floatingActionButton = ((FragmentRideCreationBinding) fragment.getBinding()).backButton;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "backButton");
            ViewExtensions.setVisibleAnimated(floatingActionButton, visible, 0L, 2, null);
        }

        @Override
        public Object invoke(Object o) {
            apply((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * The three job updaters touch no views. They only replace the stored event, so a new value
     * affects only the next tap on that button.
     */
    private final class MenuJobUpdater extends Lambda implements Function1 {
        MenuJobUpdater() {
            super(1);
        }

        public final void apply(Optional<AnalyticsEvent> event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // An empty Optional becomes null, which turns off menu-click logging until a present
            // event arrives.
            menuJob = OptionalKt.toNullable(event);
        }

        @Override
        public Object invoke(Object o) {
            apply((Optional) o);
            return Unit.INSTANCE;
        }
    }

    private final class MyLocationJobUpdater extends Lambda implements Function1 {
        MyLocationJobUpdater() {
            super(1);
        }

        public final void apply(Optional<AnalyticsEvent> event) {
            Intrinsics.checkNotNullParameter(event, "event");
            myLocationJob = OptionalKt.toNullable(event);
        }

        @Override
        public Object invoke(Object o) {
            apply((Optional) o);
            return Unit.INSTANCE;
        }
    }

    private final class BackJobUpdater extends Lambda implements Function1 {
        BackJobUpdater() {
            super(1);
        }

        public final void apply(Optional<AnalyticsEvent> event) {
            Intrinsics.checkNotNullParameter(event, "event");
            backJob = OptionalKt.toNullable(event);
        }

        @Override
        public Object invoke(Object o) {
            apply((Optional) o);
            return Unit.INSTANCE;
        }
    }
}
