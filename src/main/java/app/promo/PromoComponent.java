/*
 * Exposes one method that supplies a PromoViewModel.
 */
package app.promo;

public interface PromoComponent {
    PromoViewModel viewModel();
}
