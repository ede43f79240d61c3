/*
 * Entry points for the outstanding-money action and the ride-fetching API.
 */
package app.di5;

public interface AppComponent {
    GetOutstandingMoneyAmountAction getHomeComponent();

    RideApi getDataComponent();
}
