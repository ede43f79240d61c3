package app.update;

import ma.a_2;

/**
 * The public predicates delegate to private helpers that hold the logic.
 */
public final class UpdateAvailabilityKt {
    /**
     * The comparison is strict and null staleness gives false. Example: with days 14, staleness 14
     * gives false and 15 gives true.
     */
    public static final boolean isStalenessAbove(a_2 $this$isStalenessAbove, int days) {
        return checkStalenessAbove($this$isStalenessAbove, days);
    }

    public static final boolean isFlexibleUpdateAllowed(a_2 $this$isFlexibleUpdateAllowed) {
        return checkFlexibleAllowed($this$isFlexibleUpdateAllowed);
    }

    public static final boolean isImmediateUpdateAllowed(a_2 $this$isImmediateUpdateAllowed) {
        return checkImmediateAllowed($this$isImmediateUpdateAllowed);
    }

    public static final boolean isDownloadInProgress(a_2 $this$isDownloadInProgress) {
        return checkDownloadInProgress($this$isDownloadInProgress);
    }

    public static final boolean isInstallInProgress(a_2 $this$isInstallInProgress) {
        return checkInstallInProgress($this$isInstallInProgress);
    }

    private static final boolean checkStalenessAbove(a_2 $this$checkStalenessAbove, int days) {
        boolean result;
        check: {
            Integer staleness = $this$checkStalenessAbove.a();
            if (staleness != null) {
                int it = staleness;
                if (it > days) {
                    result = true;
                    break check;
                }
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkFlexibleAllowed(a_2 $this$checkFlexibleAllowed) {
        boolean result;
        check: {
            int value = $this$checkFlexibleAllowed.e();

            // Flexible requires the value to be exactly 0 and b(0) to be true. The immediate check
            // accepts any value of at least 1.
            if (value == 0 && $this$checkFlexibleAllowed.b(0)) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkImmediateAllowed(a_2 $this$checkImmediateAllowed) {
        boolean result;
        check:
        {
            int value = $this$checkImmediateAllowed.e();

            // Any value from 1 upward passes this test, so the outcome also depends on b(1).
            if (value >= 1) {
                if ($this$checkImmediateAllowed.b(1)) {
                    result = true;
                    break check;
                }
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkDownloadInProgress(a_2 $this$checkDownloadInProgress) {
        boolean result;
        check:
        {
            int status = $this$checkDownloadInProgress.d();

            // Status 2 here and status 3 in the install check exclude each other, so both
            // predicates never hold at once.
            if (status == 2) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }

    private static final boolean checkInstallInProgress(a_2 $this$checkInstallInProgress) {
        boolean result;
        check:
        {
            int status = $this$checkInstallInProgress.d();

            if (status == 3) {
                result = true;
                break check;
            }

            result = false;
        }

        return result;
    }
}
