package app.startup;

import app.stubserver.PassengerApiStubServer;

/**
 * Shared steps for job tests: log in through the phone and PIN screens with the SMS code the stub
 * server sent, and register a new user through the registration screen.
 */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Enters the phone number, continues and types the SMS code the server sent to it. */
    public static void logIn(ScreenDriver driver, PassengerApiStubServer server, String phone) {
        driver.type("phoneNumberLabel", phone);
        driver.tap("continueLabel");
        driver.settle();
        driver.type("pinCodeEditText", server.smsCode(phone));
        driver.settle();
    }

    /**
     * Fills the registration form (first and last name, e-mail, terms, minimum age) and sends it.
     * On screen the fields are first name, last name, e-mail; their view ids say otherwise.
     */
    public static void register(ScreenDriver driver, String firstName, String lastName, String email) {
        driver.type("lastNameTextField", firstName);
        driver.type("emailTextField", lastName);
        driver.type("firstNameTextField", email);
        driver.tap("extraToggle");
        driver.tap("minimumAgeConfirmationToggle");
        driver.tap("submitButton");
        driver.settle();
    }
}
