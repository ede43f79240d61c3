package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import text2.TextRef;

/**
 * Extracts the text carried by a PrimaryMessage signal. It is stateless, so one shared instance is
 * enough.
 */
final class PrimaryMessageSelector extends Lambda<TextRef> implements Function1<Signal.PrimaryMessage, TextRef> {
	public static final PrimaryMessageSelector instance = new PrimaryMessageSelector();

	PrimaryMessageSelector() {
		super(1);
	}

	@Override
	public final TextRef invoke(Signal.PrimaryMessage it) {
		Intrinsics.g(it, "it");
		return it.getValue();
	}
}
