/*
 * Dagger factory that builds a DefaultCancelRideDelegate from a PagedRideSeriesFetcher and a
 * ListSource of TextRef messages.
 */
package app.booking;

import event.ListSource;
import ride.creation.PagedRideSeriesFetcher;
import text2.TextRef;

public final class ProfileSessionProvider implements dagger.internal.Factory<DefaultCancelRideDelegate> {
  private final javax.inject.Provider<PagedRideSeriesFetcher> profileStore;
  private final javax.inject.Provider<ListSource<TextRef>> eventQueue;

  public ProfileSessionProvider(javax.inject.Provider<PagedRideSeriesFetcher> profileStore,
      javax.inject.Provider<ListSource<TextRef>> eventQueue) {
    this.profileStore = profileStore;
    this.eventQueue = eventQueue;
  }

  public static ProfileSessionProvider create(javax.inject.Provider<PagedRideSeriesFetcher> profileStore,
      javax.inject.Provider<ListSource<TextRef>> eventQueue) {
    return new ProfileSessionProvider(profileStore, eventQueue);
  }

  /**
   * Builds the delegate straight from ready instances, without going through the providers.
   */
  public static DefaultCancelRideDelegate newInstance(PagedRideSeriesFetcher fetcher,
      ListSource<TextRef> listSource) {
    return new DefaultCancelRideDelegate(fetcher, listSource);
  }

  @Override
  public DefaultCancelRideDelegate get() {
    return newInstance(profileStore.get(), eventQueue.get());
  }
}
