/*
 * Section binder for the ride creation screen that supplies a fixed layout and title. When the
 * view is created, it logs a screen event and binds the view to a ProductView through two binding
 * helpers. When the view is destroyed, it gives the note container a custom double tap
 * accessibility label.
 */
package app.dates;

import android.view.View;

import app.analytics.events.OptionStateScreen;
import app.booking.ProductView;
import app.di4.LayoutIds;
import app.di4.ViewIds;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;
import app.ui.util.AccessibilityUtilsKt;
import analytics.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class NoteSectionSpec implements ViewBinder<RideCreationFragment> {
	private final int sectionId;
	private final TextRef title;
	private final ProductView viewModel;

	public NoteSectionSpec(final ProductView viewModel) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.viewModel = viewModel;
		// Layout and title are fixed at construction and never change for this instance.
		this.sectionId = LayoutIds.noteSection;
		this.title = TextRef.CREATOR.fromResource(ResourceIds.noteSectionTitle);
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
		// Logged each time a view is created, so recreating the view logs the event again.
		AnalyticsEvents.logEvent(OptionStateScreen.INSTANCE, null, 2, null);
		// View wiring runs first, then the stream binding that receives the disposables.
		OptionsBottomSheetContentKt.bind(view, this.viewModel);
		OptionsBottomSheetContentKt.bindContent(this.viewModel, fragment, disposables, view);
	}

	@Override
	public void onDestroyView(final RideCreationFragment fragment, final View view) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(view, "view");
		View target = view.findViewById(ViewIds.noteContainer);
		// Fails fast if the layout has no note container.
		Intrinsics.checkNotNullExpressionValue(target, "findViewById(...)");
		String label = view.getContext().getString(ResourceIds.doubleTapActionLabel);
		Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
		AccessibilityUtilsKt.setAccessibilityDoubleTapAction(target, label);
	}
}
