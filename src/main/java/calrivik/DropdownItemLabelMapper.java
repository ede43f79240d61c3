package calrivik;

import ez.l_2;

import fz.s_2;

/**
 * Labels each dropdown item by its name for DropdownMenu's item list, shared as a single instance.
 */
final class DropdownItemLabelMapper extends fz.t_2<String> implements l_2<Option.DropdownOption.DropdownItem, String> {
    public static final DropdownItemLabelMapper INSTANCE = new DropdownItemLabelMapper();

    DropdownItemLabelMapper() {
        super(1);
    }

    @Override
    public final String invoke(Option.DropdownOption.DropdownItem it) {
        s_2.g(it, "it");
        return it.getName();
    }
}
