package app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.startup.AndroidKeyStoreStandIn;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment methods, credits, promo codes and passes through MainActivity's drawer against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private static PassengerApiStubServer server;
    private static int users;
    private String userId;
    private Activity activity;
    private ActivityController<Activity> controller;
    private ScreenDriver driver;

    @BeforeClass
    public static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts the application anew in the same process, which a device never does: the
     * process-wide Logger would release the previous start's Sentry sink (Sentry.init then fails).
     */
    @Before
    public void freshProcessLogger() throws Exception {
        java.lang.reflect.Field sink = app.logging.Logger.class.getDeclaredField("sink");
        sink.setAccessible(true);
        sink.set(null, null);
        server.setPsp("stripe");
        server.setPaymentsAccepted(false);
    }

    @Test
    public void paymentOverviewListsPassesCardsAndCredits() throws Exception {
        openPayments();
        assertShows("passesTitle", "noPassesText", "cardsTitle", "sepaTitle", "sepaNoBalanceText");
    }

    @Test
    public void cardListOpensFromTheOverview() throws Exception {
        openPayments();
        tapRow("cardsTitle");
        assertShows("credit_card_list_title", "credit_card_list_empty", "addCreditCardTitle");
    }

    @Test
    public void sepaListOpensFromTheOverview() throws Exception {
        openPayments();
        tapRow("linkTitle");
        assertShows("sepa_list_title", "sepa_list_empty", "add_sepa_button");
    }

    @Test
    public void redeemedCreditCodeShowsTheBalance() throws Exception {
        openPayments();
        tapRow("sepaTitle");
        assertTrue(driver.tap("redeemCodeText"));
        driver.settle();
        assertTrue(driver.type("", "WELCOME"));
        driver.settle(); // the button is enabled once the code shows
        assertTrue(driver.tap("redeemButtonLabel"));
        driver.settle();
        // The stub credits 5.00 for WELCOME; the credits row now shows the balance.
        assertShows("sepaBalanceText");
    }

    @Test
    public void creditPackageBoughtWithTheCardAddedFromTheCreditsScreen() throws Exception {
        openPayments();
        server.setPaymentsAccepted(true);
        tapRow("sepaTitle");
        assertTrue(driver.tap("buyCreditsText"));
        driver.settle();
        // The stub's one package: 10.00 of credit for 9.00, its price on the buy button.
        assertShows("credits", "10.00", "button: €9.00");
        // Without a card, buying opens the card form first; back on the credits screen the card is offered.
        assertTrue(driver.tap("€9.00"));
        saveCard("4242424242424242");
        assertShows("credits", "button: €9.00");
        // Bought with the card chosen in the list of payment methods.
        assertTrue(driver.tap("€9.00"));
        assertShows("credits_payment_method_title");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        assertEquals("Card •••• 4242", String.valueOf(list.getItemAtPosition(0)));
        list.performItemClick(list.getChildAt(0), 0, 0);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertShows("payment_successful");
    }

    @Test
    public void passesScreenListsTheDiscountTypes() throws Exception {
        openPayments();
        tapRow("passesTitle");
        assertShows("Monthly pass");
    }

    @Test
    public void redeemedPromoCodeShowsThePromotion() throws Exception {
        openMenu("menu_promos");
        redeemPromoCode("SUMMER");
        // The stub grants the "Summer promotion" discount (5 uses); the list of redeemed codes is loaded again.
        assertShows("Summer promotion 5", "promoCodeRedeemedMessage");
    }

    @Test
    public void unknownPromoCodeIsRefused() throws Exception {
        openMenu("menu_promos");
        redeemPromoCode("NOSUCHCODE");
        // The server's error code is shown under the field.
        assertShows("promo code invalid");
        // Nothing was redeemed: the list of redeemed codes stays away.
        assertFalse(driver.screenText().contains("redeemedPromosTitle"));
    }

    @Test
    public void paypalAccountIsListedAndRemoved() throws Exception {
        server.setPsp("selvatec");
        openMenu("menu_payment", "paypal");
        tapRow("walletTitle");
        assertShows("PayPal selvatec-");
        assertTrue(driver.tap("deleteButton"));
        driver.settle();
        assertTrue(driver.tap("delete"));
        layOut();
        assertFalse(driver.screenText(), driver.screenText().contains("PayPal selvatec-"));
        assertTrue(server.getPaymentMethods().get(userId).stream().noneMatch(m -> "selvatec".equals(m.get("payment_method_type"))));
    }

    @Test
    public void partnerAccountIsOpenedAndAddsACardOnItsHostedForm() throws Exception {
        server.setPsp("selvatec");
        openMenu("menu_payment");
        tapRow("cardsTitle");
        assertTrue(driver.tap("addCreditCardTitle"));
        // The account form, enabled once the profile has filled name, e-mail and phone: gender, birth date (the picker's 1990-01-01) and address are entered.
        waitTap("Dropdown menu");
        waitTap("genderMale");
        assertTrue(driver.tap("dateOfBirthLabel"));
        waitTap("OK");
        assertTrue(driver.scroll("streetLabel", false)); // the address lies at the foot of the scrolling form, off the screen until scrolled in
        driver.settle();
        assertTrue(driver.type("streetLabel", "Main St 1") && driver.type("cityLabel", "Berlin") && driver.type("zipCodeLabel", "10115"));
        waitTap("CONTINUELABEL"); // enabled once the form is complete
        assertShows("cardMethodTitle"); // the hosted form's screen, once the server took the account
        // The hosted card form opens in a WebView, which loads nothing under Robolectric: once the app has the page's address
        // from the server, the user's part is done as the start command's `page` does it (the page opened, then its completion bridge called).
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "page: http"));
        assertEquals(true, server.getUsers().get(userId).get("selvatec_customer_set"));
        assertTrue(app.startup.SystemSteps.page(activity.getWindow().getDecorView()) != null);
        layOut();
        assertShows("Card ••••");
    }

    @Test
    public void addedCardIsConfirmedAndListed() throws Exception {
        addCard("4242424242424242");
        // Setting up moves no money (paymentsAccepted stays off): Stripe's stand-in confirmed the setup intent on the stub; the app added the card and went back to the card list.
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "Card •••• 4242"));
        assertShows("credit_card_list_title", "cardExpirationFormat 2034-12-31"); // the expiry typed (12/34)
    }

    @Test
    public void declinedCardIsToldAndNotAdded() throws Exception {
        addCard("4000000000000002");
        // Stripe's declining test card: the card is declined, the form says so and no card is added.
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "saveCardFailed"));
        assertTrue(server.getPaymentMethods().get(userId).stream().noneMatch(m -> "stripe".equals(m.get("payment_method_type"))));
    }

    @Test
    public void addedSepaDebitIsConfirmedAndListed() throws Exception {
        addSepaDebit("DE89370400440532013000");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "SEPA •••• 3000"));
        assertShows("sepa_list_title");
    }

    @Test
    public void ibanWithWrongCheckDigitsIsRefused() throws Exception {
        addSepaDebit("DE89370400440532013001");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "errorIbanInvalid"));
        assertShows("elriRoTitle");
    }

    @Test
    public void paypalAccountApprovedInTheBrowserIsListed() throws Exception {
        server.setPsp("selvatec");
        openMenu("menu_payment", "credit_card");
        tapRow("walletTitle");
        assertTrue(driver.tap("add_paypal_button"));
        driver.settle();
        // Braintree's stand-in opened PayPal's approval page in the browser: the user approves there and comes back to the app.
        assertTrue(app.startup.SystemSteps.browser(controller) != null);
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "ann" + users + "@example.com"));
        assertShows("paypalListTitle");
        assertTrue(server.getPaymentMethods().get(userId).stream().anyMatch(m -> "psp_provided".equals(m.get("payment_method_type"))));
    }

    /** Card list -> add: the card saved on the card form. */
    private void addCard(String number) throws Exception {
        openPayments();
        tapRow("cardsTitle");
        assertTrue(driver.tap("addCreditCardTitle"));
        saveCard(number);
    }

    /** Stripe's card widget filled with a test card (once the form is there), then save. */
    private void saveCard(String number) {
        assertTrue(LoginSteps.waitUntil(driver, () -> driver.type("Card number", number)) && driver.type("Expiry", "12/34") && driver.type("CVC", "123") && driver.type("Postal code", "10115"));
        driver.settle();
        assertTrue(driver.tap("save"));
    }

    /** SEPA list -> add: the name and e-mail come from the profile; the IBAN is typed, then save. */
    private void addSepaDebit(String iban) throws Exception {
        openPayments();
        tapRow("linkTitle");
        assertTrue(driver.tap("add_sepa_button"));
        assertTrue(LoginSteps.waitUntil(driver, () -> driver.type("ibanEditText", iban)));
        driver.settle();
        assertTrue(driver.tap("save"));
    }

    private void openPayments() throws Exception {
        openMenu("menu_payment");
    }

    /** Types a code on the promo code screen and redeems it; the button is enabled once the typed code is composed. */
    private void redeemPromoCode(String code) {
        assertTrue(driver.type("promoCodeLabel", code));
        layOut();
        assertTrue(driver.tap("redeemButtonLabel"));
        layOut();
    }

    /**
     * Settles, then has the Compose screens laid out again: Compose lays out content that changed
     * after the first layout when it draws, and Robolectric's windows do not draw.
     */
    private void layOut() {
        driver.settle();
        requestComposeLayout(activity.getWindow().getDecorView());
        driver.settle();
    }

    private static void requestComposeLayout(View view) {
        if (view instanceof RootForTest) view.requestLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) requestComposeLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A signed-up user logs in (phone number, SMS code), opens the drawer and picks an item. */
    private void openMenu(String item, String... hostedFormMethods) throws Exception {
        String phone = "+4915122" + (100000 + users++);
        userId = server.registeredUser(phone, "Ann", "Lee", "ann" + users + "@example.com");
        for (String type : hostedFormMethods) server.hostedFormPaymentMethod(userId, type);
        @SuppressWarnings("unchecked")
        Class<Activity> main = (Class<Activity>) Class.forName("com.dormeria.ui.screens.main.MainActivity");
        controller = Robolectric.buildActivity(main).setup();
        activity = controller.get();
        driver = new ScreenDriver(activity);
        driver.settle();
        LoginSteps.logIn(driver, server, phone);
        DrawerLayout drawer = activity.findViewById(activity.getResources().getIdentifier("drawer_layout", "id", activity.getPackageName()));
        drawer.openDrawer(GravityCompat.START, false);
        driver.settle();
        assertTrue(driver.screenText(), driver.tap(item));
        // The drawer's closing animation does not run under Robolectric: close it at once.
        drawer.closeDrawer(GravityCompat.START, false);
        driver.settle();
    }

    private void assertShows(String... texts) {
        LoginSteps.waitUntil(driver, () -> java.util.Arrays.stream(texts).allMatch(driver.screenText()::contains));
        String screen = driver.screenText();
        for (String text : texts) assertTrue(text + " not on:\n" + screen, screen.contains(text));
    }

    /** Taps the text once it shows and takes the tap (not disabled). */
    private void waitTap(String text) {
        assertTrue(text + " not on:\n" + driver.screenText(), LoginSteps.waitUntil(driver, () -> driver.tap(text)));
    }

    /** Taps a list row whose click area is a sibling under its texts (payment_item.xml), as a finger on the row would. */
    private void tapRow(String text) {
        boolean tapped = LoginSteps.waitUntil(driver, () -> driver.tapRow(text)); // the screen's rows come with the server's answer
        assertTrue(text + " not on:\n" + driver.screenText(), tapped);
        driver.settle();
    }
}
