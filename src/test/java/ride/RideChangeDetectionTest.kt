/*
 * Drives one ride end to end against PassengerApiStubServer, wiring the app's HTTP client,
 * Retrofit service, auth repository and ride objects by calling their modules' provider methods
 * directly. The test verifies a phone number, trades the server's SMS code for a token, and signs
 * up. The token is kept in the repository that both the auth header lambda and the ride provider
 * receive. It then lets the server's ride changes reach the database the change detector is built
 * on, creates, books and advances a ride, and waits for the observer to show DRIVER_ACCEPTED.
 */
package ride

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiResult
import app.api.PassengerApiService
import app.firebase.FirebaseProvider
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
import com.dormeria.lib.api.models.ApiRideRequest
import com.dormeria.lib.api.models.ApiRideState
import com.dormeria.lib.api.models.ApiSignUpRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment3.ApiPaymentType
import userauth.AuthHeaderProvider
import userauth.UserAuth
import userauth.UserAuthModule
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Firebase Realtime Database and Auth stand-ins under the app's ride observer: a ride change
 * the server writes to the database makes RideStore fetch and emit the changed ride.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RideChangeDetectionTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own server; it
     * starts in the test body and stops in tearDown.
     */
    private val server = PassengerApiStubServer()

    @After
    fun tearDown() = server.stop()

    /**
     * Unwraps a Success or throws AssertionError carrying the result's toString, so a failed call
     * shows why; a Success whose data is null throws too, since the elvis operator cannot tell it
     * from a failure.
     */
    private fun <T> ApiResult<T>.value(): T = (this as? ApiResult.Success<T>)?.data ?: throw AssertionError(toString())

    private fun location(lat: Double, lng: Double, name: String) =
        ApiLocation(lat, lng, name, null, null, null, "Berlin", null, "DE", null, null, null, null, null, null, null, emptyList())

    @Test
    fun aRideChangeInTheDatabaseReachesTheRideObserver() = runBlocking {
        val baseUrl = server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val userAuthModule = UserAuthModule()
        val userAuthRepository = userAuthModule.provideUserAuthRepositoryImpl(
            userAuthModule.provideUserAuthPersistence(preferences, userAuthModule.provideSharedPreferencesMigration(preferences, preferences))
        )
        val clientInfo = ClientConfig(baseUrl, "test-client", "test-secret", "1.0").buildClientInfo()
        val okHttpClient = HttpClientFactory(false).createClient(clientInfo, Locale.GERMANY, emptySet(), context)
        val retrofitModule = RetrofitModule()
        val retrofit = retrofitModule.createRetrofit(okHttpClient, baseUrl, retrofitModule.createMoshiConverterFactory(retrofitModule.createMoshi()))
        val networkModule = NetworkModule()
        // The header is built on each request from the repository, so calls before saveUserAuth
        // send "Bearer null" and later ones send the saved access token.
        val service: PassengerApiService = ServiceModule().createService(
            AuthHeaderProvider { "Bearer ${userAuthRepository.getUserAuth()?.accessToken}" },
            networkModule.providePassengerApi(retrofit),
            networkModule.provideErrorParser(retrofit),
            emptySet(),
        )

        val phone = "+4915112345678"
        val verification = service.verifyPhoneNumber(ApiPhoneVerificationRequest(phone, true)).value()
        // The !! fails the test with a NullPointerException if the server holds no SMS code for
        // this number.
        val token = service.requestToken(ApiRequestTokenRequest(verification.phoneNumber, server.smsCode(phone)!!)).value()
        userAuthRepository.saveUserAuth(UserAuth(token.username, token.password))
        val userId = userAuthRepository.getUserAuth()!!.userId
        // getCurrentUser runs after the token is saved, so it goes out with a real Bearer header;
        // the version it reports is handed into the sign-up request.
        service.signUp(ApiSignUpRequest("Ada", "Lovelace", true, true, ApiEmail("ada@example.org"), service.getCurrentUser().value().version)).value()

        // The database and sign-in as the app's FirebaseProvider and RideModule join them.
        val firebase = FirebaseProvider("https://rides.example.firebaseio.com")
        val database = firebase.createDatabase()
        // Each ride change the server reports is written under the signed-in user's id; updated_at
        // is "v" plus the ride's version, so version 3 becomes "v3". The listener is set before
        // any ride is created.
        server.rideChangeListener = { rideId, ride ->
            database.getReference("user/$userId/rides/$rideId/ride")
                .setValue(mapOf("updated_at" to "v${ride["version"]}", "randomized_value" to rideId))
        }
        val rideModule = RideModule()
        val detector = rideModule.provideChangeDetector(firebase.createAuthSource(service), database, service)
        val rides = rideModule.provideRideProvider(service, detector, userAuthRepository)

        val product = service.getBootstrap().value().products.first()
        val passengers = listOf(ApiPassengerSelectionRequest("adult"))
        val ride = service.createRide(
            ApiRideRequest(product.id, passengers, emptyList(), location(52.5219, 13.4132, "Alexanderplatz"), location(52.5096, 13.3759, "Potsdamer Platz"))
        ).value()

        val observer = rides.observeRide(ride.id).test()
        // awaitCount does not fail by itself when nothing arrives within its timeout; first()
        // below then throws on the empty list.
        observer.awaitCount(1)
        assertEquals(ApiRideState.READY, observer.values().first().state)

        service.createBooking(ride.id, ApiBookingRequest(ride.version, null, ApiPaymentMethodRequest(ApiPaymentType.CASH), null)).value()
        server.advanceRide(ride.id)
        var tries = 0
        // Polls at most 100 times with 100 ms sleeps, about ten seconds: the state is checked
        // before the counter, so the loop stops at the first DRIVER_ACCEPTED, and once tries
        // reaches 100 the comparison fails and the loop ends.
        while (observer.values().last().state != ApiRideState.DRIVER_ACCEPTED && tries++ < 100) TimeUnit.MILLISECONDS.sleep(100)
        assertEquals(ApiRideState.DRIVER_ACCEPTED, observer.values().last().state)
        // Ends the subscription to observeRide before tearDown stops the server.
        observer.dispose()
    }
}
