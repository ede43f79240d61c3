package app.dates;

import app.booking.ProductView;

/**
 * Each get() builds a new NoteSectionSpec from whatever viewModelProvider returns at that call.
 */
public final class NoteSectionFactory implements lx.e_2<NoteSectionSpec> {
	private final ry.a_2<ProductView> viewModelProvider;

	public NoteSectionFactory(final ry.a_2<ProductView> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static NoteSectionFactory create(final ry.a_2<ProductView> viewModelProvider) {
		return new NoteSectionFactory(viewModelProvider);
	}

	public static NoteSectionSpec newInstance(final ProductView viewModel) {
		return new NoteSectionSpec(viewModel);
	}

	@Override
	public NoteSectionSpec get() {
		return newInstance(viewModelProvider.get());
	}
}
