/*
 * Declares one method that yields an EditPhoneNumberViewModel2.
 */
package app.editphonenumber;

public interface EditPhoneNumberViewModelProvider {
    EditPhoneNumberViewModel2 viewModel();
}
