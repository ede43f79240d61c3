/*
 * Maps a dropdown item to its name. The single INSTANCE is handed to DropdownMenu in
 * dropdownOption so each item is shown by name, and a null item fails the non-null check first.
 */
package calrivik;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class DropdownItemLabelMapper extends kotlin.jvm.internal.Lambda<String> implements Function1<Option.DropdownOption.DropdownItem, String> {
    public static final DropdownItemLabelMapper INSTANCE = new DropdownItemLabelMapper();

    DropdownItemLabelMapper() {
        super(1);
    }

    @Override
    public final String invoke(Option.DropdownOption.DropdownItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
