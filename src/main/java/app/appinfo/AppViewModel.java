package app.appinfo;

import a00.g_2;

import app.referral2.ReferralData;
import app.referral2.ShareAppData;
import app.ui.base.ScopedViewModel;

import sy.j0_2;

/**
 * Abstract view model exposing observable state and user actions.
 */
public abstract class AppViewModel extends ScopedViewModel {

	public abstract g_2<j0_2> observeRideState();

	public abstract g_2<j0_2> observeVehicle();

	public abstract g_2<Boolean> observeCanCancel();

	public abstract g_2<Boolean> observeIsLoading();

	public abstract g_2<Boolean> observeShowMap();

	public abstract g_2<Boolean> observeShowBanner();

	public abstract g_2<Boolean> observeIsReferralAvailable();

	public abstract g_2<ReferralData> observeRideOverview();

	public abstract g_2<Boolean> observeIsNavigating();

	public abstract g_2<ShareAppData> observePaymentState();

	public abstract void onAddressChosen(String addressChoice);

	public abstract void onRetry();

	public abstract void onBackPressed();

}
