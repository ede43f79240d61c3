package app.elriro;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Phases of saving a SEPA payment method.
 *
 * @noinspection unused
 */
public enum SaveState {
  /**
   * Declared in flow order from Idle to Saved; only Saved produces the finish signal.
   */
  Idle,
  Preparing,
  Confirming,
  Saving,
  Saved;

  /**
   * @noinspection unused
   */
  private static final EnumEntries<SaveState> ENTRIES = EnumEntriesKt.enumEntries(values());
}
