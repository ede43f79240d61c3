/*
 * Value-change callback for the dialog's name field: each edit is checked to be non-null and then
 * written into the captured searchText state, which the field reads back on its next composition.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SearchTextChangeHandler extends Lambda implements Function1 {
    final MutableState searchText;

    SearchTextChangeHandler(MutableState searchText) {
        super(1);
        this.searchText = searchText;
    }

    @Override
    public Object invoke(Object obj) {
        onTextChange((String) obj);
        return Unit.INSTANCE;
    }

    public final void onTextChange(String str) {
        // A null value throws here, before the state is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        SearchStateContent.writeSearchText(this.searchText, str);
    }
}
