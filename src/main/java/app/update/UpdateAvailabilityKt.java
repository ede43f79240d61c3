/*
 * Predicates on AppUpdateInfo that InAppUpdateChecker combines to choose between a flexible and an
 * immediate update. Each public method forwards to a private check. Two checks compare
 * updateAvailability with fixed values, one compares staleness days with a threshold, and two
 * combine update priority with whether Play allows a given update type code.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateAvailabilityKt {
    public static final boolean isStalenessAbove(AppUpdateInfo $this$isStalenessAbove, int days) {
        return checkStalenessAbove($this$isStalenessAbove, days);
    }

    public static final boolean isFlexibleUpdateAllowed(AppUpdateInfo $this$isFlexibleUpdateAllowed) {
        return checkFlexibleAllowed($this$isFlexibleUpdateAllowed);
    }

    public static final boolean isImmediateUpdateAllowed(AppUpdateInfo $this$isImmediateUpdateAllowed) {
        return checkImmediateAllowed($this$isImmediateUpdateAllowed);
    }

    public static final boolean isDownloadInProgress(AppUpdateInfo $this$isDownloadInProgress) {
        return checkDownloadInProgress($this$isDownloadInProgress);
    }

    public static final boolean isInstallInProgress(AppUpdateInfo $this$isInstallInProgress) {
        return checkInstallInProgress($this$isInstallInProgress);
    }

    private static final boolean checkStalenessAbove(AppUpdateInfo $this$checkStalenessAbove, int days) {
        boolean result;
        check: {
            // A null staleness counts as not stale rather than being unboxed.
            Integer staleness = $this$checkStalenessAbove.clientVersionStalenessDays();
            if (staleness != null) {
                int it = staleness;
                // The comparison is strict: with days 14, a staleness of 14 gives false and 15
                // gives true.
                if (it > days) {
                    result = true;
                    break check;
                }
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkFlexibleAllowed(AppUpdateInfo $this$checkFlexibleAllowed) {
        boolean result;
        check: {
            int value = $this$checkFlexibleAllowed.updatePriority();

            // Flexible requires the value to be exactly 0 and isUpdateTypeAllowed(0) to be true. The immediate check
            // accepts any value of at least 1.
            if (value == 0 && $this$checkFlexibleAllowed.isUpdateTypeAllowed(0)) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkImmediateAllowed(AppUpdateInfo $this$checkImmediateAllowed) {
        boolean result;
        check:
        {
            int value = $this$checkImmediateAllowed.updatePriority();

            // Any value from 1 upward passes this test, so the outcome also depends on isUpdateTypeAllowed(1).
            if (value >= 1) {
                // 1 is the code toCode assigns to ImmediateUpdateType; a priority of 0 never
                // reaches this call.
                if ($this$checkImmediateAllowed.isUpdateTypeAllowed(1)) {
                    result = true;
                    break check;
                }
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkDownloadInProgress(AppUpdateInfo $this$checkDownloadInProgress) {
        boolean result;
        check:
        {
            int status = $this$checkDownloadInProgress.updateAvailability();

            // Only an availability of exactly 2 counts; InAppUpdateChecker pairs it with the
            // staleness test for the flexible branch.
            if (status == 2) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkInstallInProgress(AppUpdateInfo $this$checkInstallInProgress) {
        boolean result;
        check:
        {
            int status = $this$checkInstallInProgress.updateAvailability();

            // Only exactly 3 counts; InAppUpdateChecker accepts it without any staleness
            // requirement.
            if (status == 3) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }
}
