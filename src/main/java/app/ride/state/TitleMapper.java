/*
 * Returns the text of a TipAction. LocationStreamMapper.titleStream applies its single shared
 * instance to each tip action it receives.
 */
package app.ride.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleMapper extends Lambda<String> implements Function1<TipAction, String> {

    TitleMapper() {
        super(1);
    }

    @Override
    public final String invoke(final TipAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getText();
    }

    public static final TitleMapper INSTANCE;

    static {
        INSTANCE = new TitleMapper();
    }
}
