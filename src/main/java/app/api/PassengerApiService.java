/*
 * Combines five service interfaces into one type that declares nothing of its own.
 */
package app.api;

public interface PassengerApiService extends UserService, RideService, PaymentService, TicketingService, ApiService {
}
