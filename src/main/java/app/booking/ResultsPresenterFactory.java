/*
 * Dagger factory that builds a ServiceAreaMapper from the ride state knot and an area JSON
 * serializer. get resolves both providers on every call and passes them to newInstance, so each
 * call yields a new mapper. Both create and the constructor take the state provider first.
 */
package app.booking;

import app.booking.state.RideState2;
import ride.creation.AreaJsonSerializer;

public final class ResultsPresenterFactory implements dagger.internal.Factory<ServiceAreaMapper> {
  private final javax.inject.Provider<AreaJsonSerializer> resultsProvider;
  private final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider;

  public ResultsPresenterFactory(
      javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider,
      javax.inject.Provider<AreaJsonSerializer> resultsProvider
  ) {
    this.stateProvider = stateProvider;
    this.resultsProvider = resultsProvider;
  }

  public static ResultsPresenterFactory create(
      javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider,
      javax.inject.Provider<AreaJsonSerializer> resultsProvider
  ) {
    return new ResultsPresenterFactory(stateProvider, resultsProvider);
  }

  public static ServiceAreaMapper newInstance(
      de.halfbit.knot.CompositeKnot<RideState2> state,
      AreaJsonSerializer results
  ) {
    return new ServiceAreaMapper(state, results);
  }

  @Override
  public ServiceAreaMapper get() {
    // The providers are read here, not in the constructor, so their lookup is deferred until a
    // mapper is requested.
    return newInstance(stateProvider.get(), resultsProvider.get());
  }
}
