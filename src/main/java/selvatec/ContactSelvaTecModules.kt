@file:JvmName("ContactSelvaTecModules")

package selvatec

import app.contact.ContactComponent
import app.inject.ApiServiceHolder
import app.supportemail.DefaultSupportEmailAddressAction
import app.supportemail.SupportEmailAddressAction

/** The support contact of the SelvaTec support screen: the client's support e-mail from the API. */
fun contactSelvaTecModule(): ContactComponent = object : ContactComponent {
    override fun getContactRepository(): SupportEmailAddressAction =
        DefaultSupportEmailAddressAction(ApiServiceHolder.get().service)
}
