/*
 * Three-way slide-demo decision carried by every message list state.
 */
package app.inbox;

enum SlideDemoChoice {
    UNKNOWN,
    NO,
    YES;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
