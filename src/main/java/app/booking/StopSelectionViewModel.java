package app.booking;

import app.poi.MapViewport;
import nx.o_2;

/**
 * Contract for choosing a map viewport: pick an option, then confirm, dismiss or reset, while
 * observing selection and visibility.
 */
public interface StopSelectionViewModel {

  void confirm();

  MapViewport currentSelection();

  void dismiss();

  void reset();

  void selectOption(MapViewport.MapViewportBounds selection);

  o_2<MapViewport> selectionStream();

  o_2<Boolean> visibleStream();
}
