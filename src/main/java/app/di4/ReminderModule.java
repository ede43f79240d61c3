package app.di4;

import android.content.SharedPreferences;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.navigation2.Destination;
import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;
import event.ListSource;
import fz.Intrinsics;
import text2.TextRef;

/**
 * Carries the StartData for one reminder screen; every provider that needs ride details reads them
 * from here.
 */
public final class ReminderModule {
  private final StartData startData;

  public ReminderModule(StartData startData) {
    Intrinsics.g(startData, "startData");
    this.startData = startData;
  }

  /**
   * Static accessor so the state-building lambdas can read the private field.
   */
  public static final StartData getStartData(ReminderModule module) {
    return module.startData;
  }

  public final mx.b_2<RideState2> provideLocationKnot(
      PermissionFlowSource getLocationPermissionAction) {
    Intrinsics.g(getLocationPermissionAction, "getLocationPermissionAction");
    return mx.d_2.a(new LocationPermissionKnot(getLocationPermissionAction, this));
  }

  /**
   * Each call asks ListSource.Companion.create() again; whether consumers share one instance
   * depends on scoping elsewhere.
   */
  public final ListSource<Dialog2<ReminderType>> provideReminderStates() {
    return ListSource.Companion.create();
  }

  public final ListSource<TextRef> provideTicketState() {
    return ListSource.Companion.create();
  }

  public final ListSource<Destination> provideOfferState() {
    return ListSource.Companion.create();
  }

  public final qx.a_2 provideRepository() {
    return new qx.a_2();
  }

  /**
   * Reads false until something writes the key; renaming the key orphans values already stored.
   */
  public final Preference<Boolean> providePamReminderFlag(SharedPreferences sharedPreferences) {
    Intrinsics.g(sharedPreferences, "sharedPreferences");
    return PreferenceExtensionsKt.booleanPreference(sharedPreferences, "hasDisplayedPamReminder", false);
  }

  public final Preference<Boolean> provideTicketReminderFlag(
      SharedPreferences sharedPreferences) {
    Intrinsics.g(sharedPreferences, "sharedPreferences");
    return PreferenceExtensionsKt.booleanPreference(sharedPreferences, "hasDisplayedTicketReminder", false);
  }

  /**
   * Header text is the raw product id taken from StartData.
   */
  public final String provideHeaderText() {
    return startData.getProductId();
  }
}
