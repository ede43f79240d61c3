package app.tipping;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * None stands for no fixed button; IsTipInputVisible compares against it.
 */
public enum TipOption {
    None,
    First,
    Second,
    Third;

    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());
}
