package app.booking;

import app.booking.state.RideState2;
import ride.creation.AreaJsonSerializer;

/**
 * Provider-backed factory. Each get() builds a new ServiceAreaMapper, so no instance is cached
 * here.
 */
public final class ResultsPresenterFactory implements lx.e_2<ServiceAreaMapper> {
  private final ry.a_2<AreaJsonSerializer> resultsProvider;
  private final ry.a_2<mx.b_2<RideState2>> stateProvider;

  public ResultsPresenterFactory(
      ry.a_2<mx.b_2<RideState2>> stateProvider,
      ry.a_2<AreaJsonSerializer> resultsProvider
  ) {
    this.stateProvider = stateProvider;
    this.resultsProvider = resultsProvider;
  }

  public static ResultsPresenterFactory create(
      ry.a_2<mx.b_2<RideState2>> stateProvider,
      ry.a_2<AreaJsonSerializer> resultsProvider
  ) {
    return new ResultsPresenterFactory(stateProvider, resultsProvider);
  }

  public static ServiceAreaMapper newInstance(
      mx.b_2<RideState2> state,
      AreaJsonSerializer results
  ) {
    return new ServiceAreaMapper(state, results);
  }

  @Override
  public ServiceAreaMapper get() {
    // Both providers are queried on every call, in the order state, then results, matching the
    // parameter order of newInstance.
    return newInstance(stateProvider.get(), resultsProvider.get());
  }
}
