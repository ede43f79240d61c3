package app.contact;

import app.supportemail.SupportEmailAddressAction;

/**
 * Where the support contact comes from: the support e-mail address of the client.
 */
public interface ContactComponent {
    SupportEmailAddressAction getContactRepository();
}
