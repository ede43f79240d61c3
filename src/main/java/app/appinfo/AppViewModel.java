/*
 * Declares the state a ScopedViewModel subclass must publish as Flow streams, plus the three user
 * events it must handle. It holds no state or logic, so each implementation decides how the
 * streams are produced and what onAddressChosen, onRetry and onBackPressed change.
 */
package app.appinfo;

import kotlinx.coroutines.flow.Flow;

import app.referral2.ReferralData;
import app.referral2.ShareAppData;
import app.ui.base.ScopedViewModel;

import kotlin.Unit;

/**
 * Abstract view model exposing observable state and user actions.
 */
public abstract class AppViewModel extends ScopedViewModel {

	public abstract Flow<Unit> observeRideState();

	public abstract Flow<Unit> observeVehicle();

	public abstract Flow<Boolean> observeCanCancel();

	public abstract Flow<Boolean> observeIsLoading();

	public abstract Flow<Boolean> observeShowMap();

	public abstract Flow<Boolean> observeShowBanner();

	public abstract Flow<Boolean> observeIsReferralAvailable();

	public abstract Flow<ReferralData> observeRideOverview();

	public abstract Flow<Boolean> observeIsNavigating();

	public abstract Flow<ShareAppData> observePaymentState();

	public abstract void onAddressChosen(String addressChoice);

	public abstract void onRetry();

	public abstract void onBackPressed();

}
