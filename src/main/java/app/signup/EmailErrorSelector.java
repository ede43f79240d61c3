package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import kotlin.text.StringsKt;
import app.resources3.ResourceIds;
import text2.TextRef;

import java.util.Optional;

public final class EmailErrorSelector extends Lambda implements Function1 {
	public EmailErrorSelector() {
		super(1);
	}

	@Override
	public final Optional<TextRef> invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		// The firstNameMissing error appears only once invalid fields are flagged and StringsKt.isBlank holds
		// for the first name. Otherwise it returns empty.
		if (state.getInvalidInputFields() && StringsKt.isBlank(state.getFirstName())) {
			return OptionalKt.optionalOf(TextRef.CREATOR.ofResource(ResourceIds.firstNameMissing));
		}
		Optional<TextRef> optional = Optional.empty();
		Intrinsics.checkNotNull(optional);
		return optional;
	}
}
