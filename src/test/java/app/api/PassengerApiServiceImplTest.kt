/*
 * Drives one passenger through the real service stack against a local PassengerApiStubServer:
 * phone login, sign-up, a ride inquiry, a two-passenger ride and its cash booking. setUp builds
 * the client, Retrofit and service as the app's modules do. The auth header reads accessToken on
 * every request, so setting it mid-test logs the service in without rebuilding anything. Each step
 * takes its input from the step before, so the calls must stay in this order.
 */
package app.api

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.inject.ClientConfig
import app.inject.HttpClientFactory
import app.inject.NetworkModule
import app.inject.RetrofitModule
import app.inject.ServiceModule
import app.stubserver.PassengerApiStubServer
import com.dormeria.lib.api.models.ApiBookingRequest
import com.dormeria.lib.api.models.ApiEmail
import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest
import com.dormeria.lib.api.models.ApiPaymentMethodRequest
import com.dormeria.lib.api.models.ApiPhoneVerificationRequest
import com.dormeria.lib.api.models.ApiRequestTokenRequest
import com.dormeria.lib.api.models.ApiRideInquiryRequest
import com.dormeria.lib.api.models.ApiRideRequest
import com.dormeria.lib.api.models.ApiRideState
import com.dormeria.lib.api.models.ApiSignUpRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment3.ApiPaymentType
import userauth.AuthHeaderProvider
import java.util.Locale

/** A login and a ride request through PassengerApiServiceImpl against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassengerApiServiceImplTest {
    /**
     * A new test instance, and so a new server, is made for each test; setUp starts it and
     * tearDown stops it.
     */
    private val server = PassengerApiStubServer()
    /**
     * Empty until the login step, so earlier requests carry a bare "Bearer " header.
     */
    private var accessToken = ""
    private lateinit var service: PassengerApiService

    @Before
    fun setUp() {
        // The stack as the app's modules build it, pointed at the server's address.
        val baseUrl = server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clientInfo = ClientConfig(baseUrl, "test-client", "test-secret", "1.0").buildClientInfo()
        val okHttpClient = HttpClientFactory(false).createClient(clientInfo, Locale.GERMANY, emptySet(), context)
        val retrofitModule = RetrofitModule()
        val retrofit = retrofitModule.createRetrofit(okHttpClient, baseUrl, retrofitModule.createMoshiConverterFactory(retrofitModule.createMoshi()))
        val networkModule = NetworkModule()
        // The header lambda captures the accessToken property itself, not its current value, so it
        // picks up the token set later in the test.
        service = ServiceModule().createService(
            AuthHeaderProvider { "Bearer $accessToken" },
            networkModule.providePassengerApi(retrofit),
            networkModule.provideErrorParser(retrofit),
            emptySet(),
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unwraps a success; any failure ends the test here with a ClassCastException.
     */
    private fun <T> ApiResult<T>.value(): T = (this as ApiResult.Success<T>).data

    /**
     * Fills the coordinates, the name and two fixed place values; every other field is null or an
     * empty list.
     */
    private fun location(lat: Double, lng: Double, name: String) =
        ApiLocation(lat, lng, name, null, null, null, "Berlin", null, "DE", null, null, null, null, null, null, null, emptyList())

    @Test
    fun loginThenRequestAndBookARide() = runBlocking {
        val phone = "+4915112345678"
        val verification = service.verifyPhoneNumber(ApiPhoneVerificationRequest(phone, true)).value()
        // A code the server does not accept must fail with status 422 and exactly one error before
        // the real code is tried.
        val wrongCode = service.requestToken(ApiRequestTokenRequest(phone, "000000"))
        assertEquals(422, (wrongCode as ApiResult.Failure.ApiFailure).httpStatusCode)
        assertEquals("phone_verification_code_invalid", wrongCode.errors.single().code)

        // smsCode reads the code the server sent to this number; the !! fails the test if there is
        // none.
        val token = service.requestToken(ApiRequestTokenRequest(verification.phoneNumber, server.smsCode(phone)!!)).value()
        // From here on every request is authorised with this value.
        accessToken = token.username
        val user = service.getCurrentUser().value()
        assertEquals(phone, user.phoneNumber)
        // Passes the version just read by getCurrentUser along with the new name and e-mail.
        service.signUp(ApiSignUpRequest("Ada", "Lovelace", true, true, ApiEmail("ada@example.org"), user.version)).value()

        val product = service.getBootstrap().value().products.first()
        val origin = location(52.5219, 13.4132, "Alexanderplatz")
        val destination = location(52.5096, 13.3759, "Potsdamer Platz")
        // Carries over coordinates, city and country; the inquiry takes no place name.
        fun inquiryLocation(l: ApiLocation) = ApiRideInquiryRequest.Location(l.lat, l.lng, null, null, null, null, l.city, null, l.country, null)
        val inquiry = service.createRideInquiry(ApiRideInquiryRequest(product.id, inquiryLocation(origin), inquiryLocation(destination))).value()
        assertTrue(inquiry.availability.available)

        val passengers = listOf(ApiPassengerSelectionRequest("adult"), ApiPassengerSelectionRequest("adult"))
        val ride = service.createRide(ApiRideRequest(product.id, passengers, emptyList(), origin, destination)).value()
        // A new ride must be READY and priced. The two points lie about 2.9 km apart in a straight
        // line. At 250 plus 150 per km, that is about 685 for the first passenger and 342 for the
        // second, about 1027 in all, inside 1000..1200.
        assertEquals(ApiRideState.READY, ride.state)
        // About 3 km: 250 + 150/km for the first passenger, half of that for the second.
        assertTrue(ride.fare!!.bookingPrice.amount in 1000..1200)

        val cash = ApiPaymentMethodRequest(ApiPaymentType.CASH)
        // Pays in cash, sending only the ride's id, its version and the payment method.
        assertTrue(service.createBooking(ride.id, ApiBookingRequest(ride.version, null, cash, null)) is ApiResult.Success)
        // One server step must take the booked ride to DRIVER_ACCEPTED, with a verification code
        // and a vehicle set.
        server.advanceRide(ride.id)
        val booked = service.getRide(ride.id).value()
        assertEquals(ApiRideState.DRIVER_ACCEPTED, booked.state)
        assertNotNull(booked.booking?.verificationCode)
        assertNotNull(booked.vehicle)
    }
}
