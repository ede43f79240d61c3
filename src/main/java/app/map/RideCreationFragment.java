/*
 * Hosts the ride creation screen: a map, a dynamic bottom sheet and a snackbar area, all driven by
 * view models. The StartData handed in by the factory is consumed lazily to build a
 * ScreenController through ViewModelProvider. That controller supplies the map, buttons and bottom
 * sheet view models and the BookingScreenDelegate. When the view is created, window insets are
 * applied and the map is bound. Only once a GoogleMap arrives are the map controls built and the
 * delegate's snackbar, dialog, navigation, back and cancellation streams observed. The one visible
 * reminder dialog is tracked in currentDialog, which is dismissed when the dialog is replaced and
 * when the fragment is destroyed.
 */
package app.map;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.BookingMissedOfferTime;
import app.analytics.events.DialogMissedOfferScreen;
import app.analytics.events.DialogNoVehicleScreen;
import app.analytics.events.RideCancelNoVehicle;
import app.analytics.events.ScreenEvent;

import analytics.AnalyticsEvents;

import app.booking.delegates.BookingScreenDelegate;
import app.booking.delegates.ScreenController;

import app.cancellation.CancellationPrimingFragment;

import app.di4.Dialog2;
import app.di4.ReminderType;
import app.di4.ReminderViewModelFactory;
import app.di4.StartData;
import app.ridecreation.databinding.FragmentRideCreationBinding;

import app.itinerary.CancellationNote;

import app.navigation2.Destination;
import app.navigation2.StatusDestination;

import app.navigator.NavigatorExtensionsKt;

import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;

import app.ui.ext.FragmentArgumentDelegate;

import app.widget.MapsKt;

import binding.BindingsKt;

import com.google.android.gms.maps.GoogleMap;

import event.ValueHolder;

import ui.insets.InsetsResult;
import ui.insets.InsetsScope;
import ui.insets.WindowInsetsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import text2.TextRef;

public final class RideCreationFragment
  extends BaseBindingFragment<
  FragmentRideCreationBinding
  >
  implements Dismissible {

  /**
   * Property key handed to the argument delegate so it can identify the startData property it
   * stores.
   */
  static final KProperty<?>[] PROPERTIES = {
    Reflection.mutableProperty1(
      new MutablePropertyReference1Impl(
        RideCreationFragment.class,
        "startData",
        "getStartData$ride_creation_release()Lcom/dormeria/feature/ride/creation/StartData;",
        0
      )
    )
  };

  private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentRideCreationBinding> bindingInflater =
    RideCreationBindingInflater.INSTANCE;
  /**
   * Holds the StartData between setStartData and the first view model access, which reads it and
   * then sets it back to null.
   */
  private final FragmentArgumentDelegate<StartData> startDataHolder =
    new FragmentArgumentDelegate<>();
  /**
   * The reminder dialog currently shown, or null; at most one is kept, since a new one replaces
   * the old.
   */
  private Dialog currentDialog;
  private final Lazy startViewModel;
  private final Lazy rideViewModel;

  /**
   * The lazies are only declared here; nothing is read from StartData until a view model is first
   * requested.
   */
  public RideCreationFragment() {
    startViewModel =
      LazyKt.lazy(
        new StartViewModelInitializer()
      );
    // The ride view model comes from the start view model, so its first access also builds the
    // start view model.
    rideViewModel =
      LazyKt.lazy(
        new RideViewModelInitializer()
      );
  }

  @Override
  protected Function3<LayoutInflater, ViewGroup, Boolean, FragmentRideCreationBinding> createBindingInflater() {
    return bindingInflater;
  }

  /**
   * Reads through the delegate keyed by PROPERTIES[0]; it returns null once the start view model
   * has been created.
   */
  public final StartData getStartData() {
    return startDataHolder.getValue(this, PROPERTIES[0]);
  }

  public final void setStartData(final StartData value) {
    startDataHolder.setValue(this, PROPERTIES[0], value);
  }

  /**
   * Back handling is forwarded to the ride view model, and true is always returned, so the caller
   * treats the back press as handled here.
   */
  @Override
  public boolean isDismissible() {
    getRideViewModel().onBackPressed();
    return true;
  }

  /**
   * Dismissing here keeps a shown dialog from outliving the fragment; the dismiss listener still
   * runs, so a dialog's dismiss event is also handled at this point.
   */
  @Override
  public void onDestroy() {
    final var dialog = currentDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    currentDialog = null;
    super.onDestroy();
  }

  @Override
  public void onViewCreated(
    final View view,
    final Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);

    // The window comes from the hosting activity, so this needs the fragment to be attached.
    final var activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    final var window = activity.getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
    final var helper = new WindowInsetsHelper(window);
    final var topInsetSpace = getBinding().topInsetSpace;
    Intrinsics.checkNotNullExpressionValue(topInsetSpace, "topInsetSpace");
    // The top spacer takes the top inset and the bottom sheet takes the bottom inset; applyWindow
    // is called after both views are registered.
    helper.applyInsets(topInsetSpace, TopInsetPolicy.INSTANCE);
    final var dynamicBottomSheet = getBinding().dynamicBottomSheet;
    Intrinsics.checkNotNullExpressionValue(dynamicBottomSheet, "dynamicBottomSheet");
    helper.applyInsets(dynamicBottomSheet, BottomInsetPolicy.INSTANCE);
    helper.applyWindow();

    // The map is tied to the view lifecycle rather than the fragment lifecycle. The rest of the
    // screen is wired in MapObserver once a GoogleMap is delivered.
    final var mapView = getBinding().mapView;
    Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
    MapsKt.bindMapView(
      mapView, savedInstanceState, getViewLifecycleOwner().getLifecycle(), new MapObserver()
    );
  }

  /**
   * Each stream is bound through bindObservable with this fragment as the owner, so the
   * subscriptions follow the fragment rather than being disposed by hand.
   */
  private final void observeEvents(final BookingScreenDelegate ride) {
    BindingsKt.bindObservable(
      this, ride.observeSnackbar(), new SnackbarObserver()
    );
    BindingsKt.bindObservable(
      this, ride.observeDialog(), new DialogObserver()
    );
    BindingsKt.bindObservable(
      this, ride.observeNavigation(), new NavigationObserver()
    );
    BindingsKt.bindObservable(
      this, ride.observeNavigateBack(), new NavigateBackObserver()
    );
    BindingsKt.bindObservable(
      this, ride.observeCancellation(), new CancellationObserver()
    );
  }

  /**
   * Builds a non-cancelable Material alert from the dialog event: Basic dialogs get an optional
   * title and message, CustomView dialogs get their layout, and any other subtype gets neither.
   * Positive and negative buttons are added only when present. Texts are resolved against the
   * builder's context.
   */
  private final Dialog createDialog(
    final ValueHolder<Dialog2<ReminderType>> valueHolder
  ) {
    final var data = valueHolder.getValue();
    final var builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
    if (data instanceof Dialog2.Basic) {
      final var dialog = (Dialog2.Basic<ReminderType>) data;
      final var title = dialog.getTitle();
      if (title != null) {
        final var context = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        builder.setTitle(title.resolve(context));
      }
      final var message = dialog.getMessage();
      if (message != null) {
        final var context = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        builder.setMessage(message.resolve(context));
      }
    } else if (data instanceof Dialog2.CustomView) {
      // A custom view dialog shows its layout instead of a title and message.
      builder.setView(((Dialog2.CustomView<ReminderType>) data).getLayout());
    }

    final var positiveButton = data.getPositiveButton();
    if (positiveButton != null) {
      final var text = positiveButton.getText();
      final var context = builder.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // The button's click event is handled by onPositiveClick; a button without a click event
      // only closes the dialog.
      builder.setPositiveButton(
        text.resolve(context),
        (dialog, which) ->
          onPositiveClick(positiveButton, this, dialog, which)
      );
    }
    final var negativeButton = data.getNegativeButton();
    if (negativeButton != null) {
      final var text = negativeButton.getText();
      final var context = builder.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      builder.setNegativeButton(
        text.resolve(context),
        (dialog, which) ->
          onNegativeClick(negativeButton, this, dialog, which)
      );
    }
    // This runs on every dismissal, including a button press, replacement by a newer dialog, and
    // onDestroy, so the dialog's dismiss event is handled in each of those cases.
    builder.setOnDismissListener(
      dialog ->
        onDialogDismissed(data, valueHolder, this, dialog)
    );
    // Not cancelable, so back presses and outside taps do not close it; only buttons or an
    // explicit dismiss() do.
    builder.setCancelable(false);
    final var dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "with(...)");
    return dialog;
  }

  /**
   * Runs the dismiss event, if any, and then refreshes the holder so the consumed dialog value is
   * marked as handled.
   */
  private static final void onDialogDismissed(
    final Dialog2<ReminderType> dialogEvent,
    final ValueHolder<Dialog2<ReminderType>> event,
    final RideCreationFragment this$0,
    final DialogInterface dialog
  ) {
    final var e = dialogEvent.getDismissEvent();
    if (e != null) {
      this$0.handleReminderAction(e);
    }
    event.refresh();
  }

  /**
   * A button without a click event neither logs analytics nor triggers a reminder action.
   */
  private static final void onPositiveClick(
    final Dialog2.Button<ReminderType> button,
    final RideCreationFragment this$0,
    final DialogInterface dialog,
    final int which
  ) {
    final var e = button.getClickEvent();
    if (e != null) {
      // The analytics event is logged before the reminder action runs.
      AnalyticsEvents.logEvent(button.getAnalyticsEvent(), null, 2, null);
      this$0.handleReminderAction(e);
    }
  }

  /**
   * Same flow as onPositiveClick, kept separate for the negative button's own event and analytics.
   */
  private static final void onNegativeClick(
    final Dialog2.Button<ReminderType> button,
    final RideCreationFragment this$0,
    final DialogInterface dialog,
    final int which
  ) {
    final var e = button.getClickEvent();
    if (e != null) {
      AnalyticsEvents.logEvent(button.getAnalyticsEvent(), null, 2, null);
      this$0.handleReminderAction(e);
    }
  }

  /**
   * First access runs RideViewModelInitializer, which in turn can trigger the start view model
   * creation.
   */
  private final BookingScreenDelegate getRideViewModel() {
    return (BookingScreenDelegate) rideViewModel.getValue();
  }

  /**
   * First access runs StartViewModelInitializer, which throws if no start data was set.
   */
  private final ScreenController getStartViewModel() {
    return (ScreenController) startViewModel.getValue();
  }

  /**
   * Maps each of the four reminder outcomes to one view model call; any other value is ignored.
   */
  private final void handleReminderAction(
    final ReminderType type
  ) {
    switch (type) {
      case ACCEPT_TICKET_REMINDER:
        getRideViewModel().acceptTicketReminder();
        break;
      case REJECT_TICKET_REMINDER:
        getRideViewModel().rejectTicketReminder();
        break;
      case CONFIRM_PAYMENT_METHOD_REMINDER:
        getRideViewModel().confirmPaymentMethodReminder();
        break;
      case REJECT_PAYMENT_METHOD_REMINDER:
        getRideViewModel().rejectPaymentMethodReminder();
        break;
      default:
        break;
    }
  }

  /**
   * Inset rule that makes the target view fit the top system inset; it is stateless and shared as
   * INSTANCE.
   */
  static final class TopInsetPolicy extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {

    public static final TopInsetPolicy INSTANCE = new TopInsetPolicy();

    TopInsetPolicy() {
      super(1);
    }

    @Override
    public final InsetsResult invoke(final InsetsScope type) {
      Intrinsics.checkNotNullParameter(type, "$this$fit");
      return InsetsResult.Top.INSTANCE;
    }
  }

  /**
   * Inset rule that makes the target view fit the bottom system inset; it is stateless and shared
   * as INSTANCE.
   */
  static final class BottomInsetPolicy extends Lambda<InsetsResult> implements Function1<InsetsScope, InsetsResult> {

    public static final BottomInsetPolicy INSTANCE = new BottomInsetPolicy();

    BottomInsetPolicy() {
      super(1);
    }

    @Override
    public final InsetsResult invoke(final InsetsScope type) {
      Intrinsics.checkNotNullParameter(type, "$this$fit");
      return InsetsResult.Bottom.INSTANCE;
    }
  }

  /**
   * Lazy initializer for the ScreenController. Through the Lazy it runs at most once per fragment
   * instance, on the first getStartViewModel call.
   */
  final class StartViewModelInitializer extends Lambda<ScreenController> implements Function0<ScreenController> {

    StartViewModelInitializer() {
      super(0);
    }

    @Override
    public final ScreenController invoke() {
      // The start data is read once and cleared after the view model is created.
      final var realData = getStartData();
      // Reaching here without start data, for example when setStartData was never called, aborts
      // with an IllegalStateException.
      if (realData == null) {
        throw new IllegalStateException("start data has been cleared".toString());
      }
      setStartData(null);
      // The provider is scoped to this fragment, and the factory builds the controller from the
      // captured start data.
      return new ViewModelProvider(
        RideCreationFragment.this,
        new ReminderViewModelFactory(
          realData
        )
      ).get(ScreenController.class);
    }
  }

  /**
   * Lazy initializer that takes the BookingScreenDelegate from the start view model instead of
   * creating a separate one.
   */
  final class RideViewModelInitializer extends Lambda<BookingScreenDelegate> implements Function0<BookingScreenDelegate> {

    RideViewModelInitializer() {
      super(0);
    }

    @Override
    public final BookingScreenDelegate invoke() {
      return getStartViewModel().getMainViewModel();
    }
  }

  /**
   * Function-reference wrapper around FragmentRideCreationBinding.inflate, so the base fragment
   * can inflate the binding through a Function3.
   */
  static final class RideCreationBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final RideCreationBindingInflater INSTANCE = new RideCreationBindingInflater();

    RideCreationBindingInflater() {
      super(
        3,
        FragmentRideCreationBinding.class,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/ride/creation/databinding/FragmentRideCreationBinding;",
        0
      );
    }

    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {
      // The untyped entry point casts its arguments; a wrong type throws ClassCastException.
      return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public FragmentRideCreationBinding invoke(
      final LayoutInflater p0,
      final ViewGroup p1,
      final Boolean p2
    ) {
      // p2 is unboxed when passed to inflate, so a null Boolean throws NullPointerException.
      return inflate(p0, p1, p2);
    }

    public final FragmentRideCreationBinding inflate(
      final LayoutInflater p0,
      final ViewGroup p1,
      final boolean p2
    ) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentRideCreationBinding.inflate(p0, p1, p2);
    }
  }

  /**
   * Shows each snackbar text in the snackbar container. It passes a callback that refreshes the
   * holder so the message is marked as consumed.
   */
  final class SnackbarObserver extends Lambda<Unit> implements Function1<ValueHolder<TextRef>, Unit> {

    SnackbarObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(
      final ValueHolder<TextRef> it
    ) {
      Intrinsics.checkNotNullParameter(it, "consumable");
      showSnackbar$default(
        RideCreationFragment.this,
        it.getValue(),
        getBinding().snackbarContainer,
        getBinding().snackbarContainer,
        null,
        () -> {
          it.refresh();
          return Unit.INSTANCE;
        },
        0,
        false,
        5,
        40,
        null
      );
      return Unit.INSTANCE;
    }
  }

  /**
   * Dismisses any visible dialog before showing the new one, so at most one reminder dialog is on
   * screen. The old dialog's dismiss listener fires during the swap.
   */
  final class DialogObserver extends Lambda<Unit> implements Function1<ValueHolder<Dialog2<ReminderType>>, Unit> {

    DialogObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(
      final ValueHolder<Dialog2<ReminderType>> it
    ) {
      Intrinsics.checkNotNullParameter(it, "consumable");

      final var dialog = currentDialog;
      if (dialog != null) {
        dialog.dismiss();
      }
      final var newDialog = createDialog(it);
      newDialog.show();
      // Stored so onDestroy and the next replacement can dismiss it.
      currentDialog = newDialog;
      return Unit.INSTANCE;
    }
  }

  /**
   * Status destinations are added to the navigator as callbacks; any other destination is passed
   * to removeListener. In both cases the holder is refreshed afterwards.
   */
  final class NavigationObserver extends Lambda<Unit> implements Function1<ValueHolder<Destination>, Unit> {

    NavigationObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(
      final ValueHolder<Destination> it
    ) {
      Intrinsics.checkNotNullParameter(it, "consumable");

      if (it.getValue() instanceof StatusDestination) {
        NavigatorExtensionsKt.navigator(RideCreationFragment.this).addCallback((StatusDestination) it.getValue());
      } else {
        NavigatorExtensionsKt.navigator(RideCreationFragment.this).removeListener(it.getValue());
      }
      it.refresh();
      return Unit.INSTANCE;
    }
  }

  /**
   * Each back signal from the ride view model calls onResume on the navigator.
   */
  final class NavigateBackObserver extends Lambda<Unit> implements Function1<Unit, Unit> {

    NavigateBackObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(
      final Unit it
    ) {
      Intrinsics.checkNotNullParameter(it, "it");

      NavigatorExtensionsKt.navigator(RideCreationFragment.this).onResume();
      return Unit.INSTANCE;
    }
  }

  /**
   * Logs the note's analytics event if it has one. When the note also has a message, it opens the
   * cancellation priming screen with the public transport link.
   */
  final class CancellationObserver extends Lambda<Unit> implements Function1<CancellationNote, Unit> {

    CancellationObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(
      final CancellationNote it
    ) {
      Intrinsics.checkNotNullParameter(it, "cancellationNote");

      final var event = it.getAnalyticsEvent();
      if (event != null) {
        AnalyticsEvents.logEvent(event, null, 2, null);
      }
      final var message = it.getMessage();
      if (message != null) {
        final var host = NavigatorExtensionsKt.navigator(RideCreationFragment.this);
        final var factory = CancellationPrimingFragment.Factory;
        final var uri = it.getPublicTransportUri();
        final var event2 = it.getAnalyticsEvent();
        final ScreenEvent screen;
        // The screen event is chosen from the analytics event: BookingMissedOfferTime gives
        // DialogMissedOfferScreen, RideCancelNoVehicle gives DialogNoVehicleScreen, and anything
        // else gives null.
        if (Intrinsics.areEqual(event2, BookingMissedOfferTime.INSTANCE)) {
          screen = DialogMissedOfferScreen.INSTANCE;
        } else if (Intrinsics.areEqual(event2, RideCancelNoVehicle.INSTANCE)) {
          screen = DialogNoVehicleScreen.INSTANCE;
        } else {
          screen = null;
        }
        host.showFragment(
          factory.create(
            message,
            uri,
            screen
          )
        );
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Runs when the map is delivered. Its first use of the start view model may also be where the
   * StartData is consumed.
   */
  final class MapObserver extends Lambda<Unit> implements Function1<GoogleMap, Unit> {

    MapObserver() {
      super(1);
    }

    @Override
    public final Unit invoke(final GoogleMap map) {
      Intrinsics.checkNotNullParameter(map, "map");

      // Three controllers, fed by the map, buttons and bottom sheet view models; the map
      // controller also receives the GoogleMap itself.
      final var lifecycles = CollectionsKt.listOf(
        new MapControls[]{
          new StationMapController(
            RideCreationFragment.this, getStartViewModel().getMapViewModel(), map
          ),
          new MapControlsPresenter(
            RideCreationFragment.this, getStartViewModel().getButtonsViewModel()
          ),
          new RideCreationLifecycle(
            RideCreationFragment.this, getStartViewModel().getBottomSheetViewModel()
          )
        }
      );
      // Controls are set up before the view model is observed and bound afterwards.
      for (final var lifecycle : lifecycles) lifecycle.release();
      // Event observers are bound between release and observeState, so the delegate's streams are
      // live before the controllers start observing state.
      observeEvents(getRideViewModel());
      for (final var lifecycle : lifecycles) lifecycle.observeState();
      // Click listeners are attached last, after every controller observes its state.
      for (final var lifecycle : lifecycles) lifecycle.setUpClickListeners();
      return Unit.INSTANCE;
    }
  }
}
