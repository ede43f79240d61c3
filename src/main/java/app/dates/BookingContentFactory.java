/*
 * Dagger factory that produces a new DetailsBinder around the BookingScreen the provider returns
 * on each get call.
 */
package app.dates;

import app.booking.BookingScreen;

public final class BookingContentFactory implements dagger.internal.Factory<DetailsBinder> {
	private final javax.inject.Provider<BookingScreen> viewModelProvider;

	public BookingContentFactory(final javax.inject.Provider<BookingScreen> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static BookingContentFactory create(final javax.inject.Provider<? extends BookingScreen> viewModelProvider) {
		// The method reference adapts a provider of any BookingScreen subtype to the exact
		// provider type the constructor takes.
		return new BookingContentFactory(viewModelProvider::get);
	}

	public static DetailsBinder newInstance(final BookingScreen viewModel) {
		return new DetailsBinder(viewModel);
	}

	@Override
	public DetailsBinder get() {
		return newInstance(viewModelProvider.get());
	}
}
