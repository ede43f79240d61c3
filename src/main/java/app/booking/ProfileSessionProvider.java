package app.booking;

import event.ListSource;
import ride.creation.PagedRideSeriesFetcher;
import text2.TextRef;

/**
 * Builds a new DefaultCancelRideDelegate on every get call; nothing is cached here.
 */
public final class ProfileSessionProvider implements lx.e_2<DefaultCancelRideDelegate> {
  private final ry.a_2<PagedRideSeriesFetcher> profileStore;
  private final ry.a_2<ListSource<TextRef>> eventQueue;

  public ProfileSessionProvider(ry.a_2<PagedRideSeriesFetcher> profileStore,
      ry.a_2<ListSource<TextRef>> eventQueue) {
    this.profileStore = profileStore;
    this.eventQueue = eventQueue;
  }

  public static ProfileSessionProvider create(ry.a_2<PagedRideSeriesFetcher> profileStore,
      ry.a_2<ListSource<TextRef>> eventQueue) {
    return new ProfileSessionProvider(profileStore, eventQueue);
  }

  /**
   * Static factory for building the delegate directly from dependencies that are already resolved.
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
