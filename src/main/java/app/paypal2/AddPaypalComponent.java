/*
 * Exposes the add-PayPal view model that a built dependency component supplies.
 */
package app.paypal2;

public interface AddPaypalComponent {
    AddPaypalViewModel getViewModel();
}
