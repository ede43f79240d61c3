/*
 * Exposes one accessor, getViewModel, which returns a ScreenController.
 */
package app.di4;

import app.booking.delegates.ScreenController;

public interface ViewModelComponent {
  ScreenController getViewModel();
}
