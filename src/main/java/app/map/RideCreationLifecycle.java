/*
 * Adapts the bottom sheet view model to the map controls contract used by the ride creation
 * screen. Only observeState does its own work: it feeds the departures stream into the fragment's
 * dynamic bottom sheet. Click setup and release fall back to the MapControls defaults.
 */
package app.map;

import app.booking.delegates.BottomSheetDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class RideCreationLifecycle implements MapControls {

  private final RideCreationFragment fragment;
  private final BottomSheetDelegate viewModel;

  public RideCreationLifecycle(
    final RideCreationFragment fragment,
    final BottomSheetDelegate viewModel
  ) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    this.fragment = fragment;
    this.viewModel = viewModel;
  }

  @Override
  public void setUpClickListeners() {
    MapControls.Defaults.onAttach(this);
  }

  @Override
  public void observeState() {
    // The departures stream is cast to a raw Observable so it can be passed where an Observable of
    // ViewBinders is expected.
    SheetContentBinder.bindSheet(fragment, (io.reactivex.Observable) viewModel.observeDepartures());
  }

  @Override
  public void release() {
    MapControls.Defaults.onRelease(this);
  }
}
