/*
 * Supplies dependencies built from one StartData. These are a composite knot whose initial state
 * reads that data, ListSources typed for Dialog2<ReminderType>, TextRef and Destination, a new
 * CompositeDisposable per call, two boolean preferences over SharedPreferences, and header text
 * taken from the product id.
 */
package app.di4;

import android.content.SharedPreferences;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.navigation2.Destination;
import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;
import event.ListSource;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class ReminderModule {
  private final StartData startData;

  public ReminderModule(StartData startData) {
    Intrinsics.checkNotNullParameter(startData, "startData");
    this.startData = startData;
  }

  /**
   * Static accessor through which LocationStateUpdate reads the start data while building the
   * initial state.
   */
  public static final StartData getStartData(ReminderModule module) {
    return module.startData;
  }

  public final de.halfbit.knot.CompositeKnot<RideState2> provideLocationKnot(
      PermissionFlowSource getLocationPermissionAction) {
    Intrinsics.checkNotNullParameter(getLocationPermissionAction, "getLocationPermissionAction");
    // Passes this module into the builder lambda so that the initial state can read startData
    // later, when the knot is set up.
    return de.halfbit.knot.CompositeKnotBuilderKt.compositeKnot(new LocationPermissionKnot(getLocationPermissionAction, this));
  }

  public final ListSource<Dialog2<ReminderType>> provideReminderStates() {
    return ListSource.Companion.create();
  }

  public final ListSource<TextRef> provideTicketState() {
    return ListSource.Companion.create();
  }

  public final ListSource<Destination> provideOfferState() {
    return ListSource.Companion.create();
  }

  public final io.reactivex.disposables.CompositeDisposable provideRepository() {
    return new io.reactivex.disposables.CompositeDisposable();
  }

  public final Preference<Boolean> providePamReminderFlag(SharedPreferences sharedPreferences) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    // Key "hasDisplayedPamReminder" with false passed as the default; provideTicketReminderFlag
    // uses "hasDisplayedTicketReminder" the same way.
    return PreferenceExtensionsKt.booleanPreference(sharedPreferences, "hasDisplayedPamReminder", false);
  }

  public final Preference<Boolean> provideTicketReminderFlag(
      SharedPreferences sharedPreferences) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    return PreferenceExtensionsKt.booleanPreference(sharedPreferences, "hasDisplayedTicketReminder", false);
  }

  public final String provideHeaderText() {
    return startData.getProductId();
  }
}
