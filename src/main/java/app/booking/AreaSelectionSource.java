package app.booking;

import java.util.Optional;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Source of the selected area.
 */
public interface AreaSelectionSource {
  /**
   * The area is wrapped in Optional, so subscribers must handle the empty case.
   */
  Observable<Optional<JSONObject>> observeSelectedArea();
}
