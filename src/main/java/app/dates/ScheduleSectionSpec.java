/*
 * Section binder for the ride creation screen with a fixed layout and title that connects its view
 * to a SearchViewModel. Clicks are wired first, then the station streams are bound with the given
 * disposables. Destroying the view falls back to the interface's default behaviour.
 */
package app.dates;

import android.view.View;

import app.booking.SearchViewModel;
import app.di4.LayoutIds;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class ScheduleSectionSpec implements ViewBinder<RideCreationFragment> {
	private final int sectionId;
	private final TextRef title;
	private final SearchViewModel viewModel;

	public ScheduleSectionSpec(final SearchViewModel viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.viewModel = viewModel;
		this.sectionId = LayoutIds.scheduleSection;
		this.title = TextRef.CREATOR.fromResource(ResourceIds.scheduleSectionTitle);
	}

	@Override
	public TextRef getTitle() {
		return this.title;
	}

	@Override
	public int getLayoutId() {
		return this.sectionId;
	}

	@Override
	public void onViewCreated(final RideCreationFragment fragment, final View view, final io.reactivex.disposables.CompositeDisposable disposables) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(disposables, "disposables");
		// Click binding gets no disposables; only the station stream binding receives them.
		StationPickerBindings.bindClicks(view, this.viewModel);
		StationPickerBindings.bindStations(this.viewModel, disposables, view);
	}

	@Override
	public void onDestroyView(final RideCreationFragment fragment, final View view) {
		// Calls the ViewBinder default explicitly and adds no cleanup of its own.
		ViewBinder.ViewBinderDefaults.onDestroyView(this, fragment, view);
	}
}
