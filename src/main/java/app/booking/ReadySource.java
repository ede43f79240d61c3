package app.booking;

import nx.o_2;

/**
 * Implementations report readiness as observed Boolean values.
 */
public interface ReadySource {
  o_2<Boolean> observeReady();
}
