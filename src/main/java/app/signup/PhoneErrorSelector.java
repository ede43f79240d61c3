package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import kotlin.text.StringsKt;
import app.resources3.ResourceIds;
import text2.TextRef;

import java.util.Optional;

public final class PhoneErrorSelector extends Lambda implements Function1 {
	public PhoneErrorSelector() {
		super(1);
	}

	@Override
	public final Optional<TextRef> invoke(Object it) {
		Intrinsics.checkNotNullParameter(it, "it");
		SignUpState state = (SignUpState) it;
		// The lastNameMissing error appears only once invalid fields are flagged and StringsKt.isBlank holds
		// for the last name. Otherwise it returns empty.
		if (state.getInvalidInputFields() && StringsKt.isBlank(state.getLastName())) {
			return OptionalKt.optionalOf(TextRef.CREATOR.ofResource(ResourceIds.lastNameMissing));
		}
		Optional<TextRef> optional = Optional.empty();
		Intrinsics.checkNotNull(optional);
		return optional;
	}
}
