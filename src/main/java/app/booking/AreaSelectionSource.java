package app.booking;

import java.util.Optional;

import nx.o_2;

import org.json.JSONObject;

/**
 * Source of the selected area.
 */
public interface AreaSelectionSource {
  /**
   * The area is wrapped in Optional, so subscribers must handle the empty case.
   */
  o_2<Optional<JSONObject>> observeSelectedArea();
}
