package app.dates;

import app.booking.delegates.CompositeBookingDelegate;

/**
 * Each get() builds a new ToolbarBinder from whatever viewModelProvider returns at that call.
 */
public final class BookingSheetFactory implements lx.e_2<ToolbarBinder> {
	private final ry.a_2<CompositeBookingDelegate> viewModelProvider;

	public BookingSheetFactory(final ry.a_2<CompositeBookingDelegate> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static BookingSheetFactory create(final ry.a_2<CompositeBookingDelegate> viewModelProvider) {
		return new BookingSheetFactory(viewModelProvider);
	}

	public static ToolbarBinder newInstance(final CompositeBookingDelegate delegate) {
		return new ToolbarBinder(delegate);
	}

	@Override
	public ToolbarBinder get() {
		return newInstance(viewModelProvider.get());
	}
}
