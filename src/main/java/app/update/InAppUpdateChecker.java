/*
 * Asks Play for update info and, when the info warrants it, publishes a staleness-based
 * PotentialAppUpdate to the shared provider. checkForUpdate only starts the request and returns
 * Unit at once without suspending. The outcome arrives later in the success, cancel or failure
 * listener. The cancel and failure listeners only log.
 */
package app.update;

import android.content.Context;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.logging.LogLevel;
import app.logging.LogUtils;
import app.logging.Logger;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class InAppUpdateChecker implements UpdateChecker {
    private final Context context;
    private final PotentialAppUpdateProvider potentialAppUpdateProvider;

    public InAppUpdateChecker(Context context, PotentialAppUpdateProvider potentialAppUpdateProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(potentialAppUpdateProvider, "potentialAppUpdateProvider");

        this.context = context;
        this.potentialAppUpdateProvider = potentialAppUpdateProvider;
    }

    @Override
    public Object checkForUpdate(Continuation<? super Unit> $completion) {
        Task task = AppUpdateManagerFactory.create(context).getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> successListener = (new OnSuccessListener<AppUpdateInfo>() {
            public final void onSuccess(AppUpdateInfo updateInfo) {
                Intrinsics.checkNotNull(updateInfo);
                PotentialAppUpdate potentialUpdate = null;
                // && binds tighter than ||, so this reads as (install in progress, or download in
                // progress and staleness above 14 days) and flexible allowed. Example:
                // availability 2, staleness 20 and priority 0 with flexible allowed gives a
                // flexible update; with staleness 5 this test fails.
                if ((UpdateAvailabilityKt.isInstallInProgress(updateInfo) || UpdateAvailabilityKt.isDownloadInProgress(updateInfo) && UpdateAvailabilityKt.isStalenessAbove(updateInfo, 14)) && UpdateAvailabilityKt.isFlexibleUpdateAllowed(updateInfo)) {
                    potentialUpdate = new PotentialAppUpdate.ByVersionStaleness(updateInfo, UpdateType.FlexibleUpdateType.INSTANCE);
                } else if ((UpdateAvailabilityKt.isInstallInProgress(updateInfo) || UpdateAvailabilityKt.isDownloadInProgress(updateInfo)) && UpdateAvailabilityKt.isImmediateUpdateAllowed(updateInfo)) {
                    potentialUpdate = new PotentialAppUpdate.ByVersionStaleness(updateInfo, UpdateType.ImmediateUpdateType.INSTANCE);
                }

                // When neither branch applies, this check publishes nothing and subscribers get no
                // value from it.
                if (potentialUpdate != null) {
                    potentialAppUpdateProvider.publish(potentialUpdate);
                }
            }
        });
        task.addOnSuccessListener(successListener);
        task.addOnCanceledListener((new OnCanceledListener() {

            public final void onCanceled() {
                if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
                    Logger.INSTANCE.w(InAppUpdateChecker.this, "InAppUpdate check got cancelled.", null);
                }
            }
        }));
        OnFailureListener failureListener = (new OnFailureListener() {

            public final void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LogUtils.logWarning(InAppUpdateChecker.this, it);
            }
        });
        task.addOnFailureListener(failureListener);
        return Unit.INSTANCE;
    }
}
