package app.booking;

import event.ValueHolder;
import app.navigation2.Destination;
import nx.o_2;

/**
 * Implementations publish the alert destination wrapped in a ValueHolder.
 */
public interface AlertSource {
  o_2<ValueHolder<Destination>> observeAlerts();
}
