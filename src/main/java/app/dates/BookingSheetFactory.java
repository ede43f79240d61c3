/*
 * Dagger factory that produces a new ToolbarBinder around the CompositeBookingDelegate the
 * provider returns on each get call.
 */
package app.dates;

import app.booking.delegates.CompositeBookingDelegate;

public final class BookingSheetFactory implements dagger.internal.Factory<ToolbarBinder> {
	private final javax.inject.Provider<CompositeBookingDelegate> viewModelProvider;

	public BookingSheetFactory(final javax.inject.Provider<CompositeBookingDelegate> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static BookingSheetFactory create(final javax.inject.Provider<CompositeBookingDelegate> viewModelProvider) {
		return new BookingSheetFactory(viewModelProvider);
	}

	public static ToolbarBinder newInstance(final CompositeBookingDelegate delegate) {
		return new ToolbarBinder(delegate);
	}

	@Override
	public ToolbarBinder get() {
		// The delegate is fetched at get time, not when the factory is created.
		return newInstance(viewModelProvider.get());
	}
}
