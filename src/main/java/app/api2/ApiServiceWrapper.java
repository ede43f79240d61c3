/*
 * Declares one operation that takes a PassengerApiService and returns a PassengerApiService.
 */
package app.api2;

import app.api.PassengerApiService;

public interface ApiServiceWrapper {
    PassengerApiService wrap(PassengerApiService passengerApiService);
}
