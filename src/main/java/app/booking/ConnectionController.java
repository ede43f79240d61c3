package app.booking;

import nx.o_2;

/**
 * Connection and reconnecting states are exposed as separate streams of Boolean values.
 */
public interface ConnectionController {
  void disconnect();

  o_2<Boolean> isConnected();

  o_2<Boolean> isReconnecting();
}
