/*
 * Defines stop selection as streams of the current viewport selection and of visibility, with
 * actions to select an option, confirm, dismiss or reset.
 */
package app.booking;

import app.poi.MapViewport;
import io.reactivex.Observable;

public interface StopSelectionViewModel {

  void confirm();

  MapViewport currentSelection();

  void dismiss();

  void reset();

  void selectOption(MapViewport.MapViewportBounds selection);

  Observable<MapViewport> selectionStream();

  Observable<Boolean> visibleStream();
}
