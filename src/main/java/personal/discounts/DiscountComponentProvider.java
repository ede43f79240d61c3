/*
 * Gives whoever holds the built component access to the discount screen's view model.
 */
package personal.discounts;

public interface DiscountComponentProvider {
  DiscountViewModel viewModel();
}
