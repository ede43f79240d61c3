package app.elriro;

import app.ui.base.BaseBindingFragment;

/**
 * Creates the SEPA fragment.
 *
 * @noinspection unused
 */
public final class PaymentViewModelFactory {
  /**
   * @noinspection unused
   */
  public static final BaseBindingFragment<?> create() {
    // Returns a new fragment on every call; no instance is kept.
    return new AddStripeSepaFragment();
  }
}
