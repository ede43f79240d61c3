package app.dates;

import app.booking.BookingScreen;

/**
 * Each get() builds a new DetailsBinder from whatever viewModelProvider returns at that call.
 */
public final class BookingContentFactory implements lx.e_2<DetailsBinder> {
	private final ry.a_2<BookingScreen> viewModelProvider;

	public BookingContentFactory(final ry.a_2<BookingScreen> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static BookingContentFactory create(final ry.a_2<BookingScreen> viewModelProvider) {
		return new BookingContentFactory(viewModelProvider);
	}

	/**
	 * Builds a binder straight from a view model, with no provider involved.
	 */
	public static DetailsBinder newInstance(final BookingScreen viewModel) {
		return new DetailsBinder(viewModel);
	}

	@Override
	public DetailsBinder get() {
		return newInstance(viewModelProvider.get());
	}
}
