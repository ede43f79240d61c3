/*
 * Kotlin Function0 callback for the sheet's time control; each call runs isDismissible on the
 * fragment and returns Unit.
 */
package app.dates;

import app.map.RideCreationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TimeClickAction extends Lambda implements Function0 {
	final RideCreationFragment fragment;

	TimeClickAction(final RideCreationFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final void onTime() {
		fragment.isDismissible();
	}

	@Override
	public Object invoke() {
		onTime();
		return Unit.INSTANCE;
	}
}
