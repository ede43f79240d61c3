/*
 * Describes a suspending permission request made against a FragmentActivity, and the three
 * outcomes it can report: granted, denied with a rationale to show, or denied for good. Each
 * outcome is a singleton with a private constructor. Equality is by type, hash codes are fixed
 * constants and toString gives a short label, so outcomes can be compared with equals or by
 * identity.
 */
package app.location.actions;

import kotlin.coroutines.Continuation;

public interface PermissionRequester {

    /**
     * Root of the outcome types. DeniedResult groups the two refusal cases, so one instanceof
     * check detects any denial.
     */
    public interface RationaleResult {

        public interface DeniedResult extends RationaleResult {

            public static final class ForeverDenied implements DeniedResult {
                /**
                 * The only instance; the private constructor blocks any other, so identity and
                 * equals agree.
                 */
                public static final ForeverDenied INSTANCE = new ForeverDenied();

                private ForeverDenied() {
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    return other instanceof ForeverDenied;
                }

                @Override
                public int hashCode() {
                    return 54664604;
                }

                @Override
                public String toString() {
                    return "Forever";
                }
            }

            public static final class ShowRationaleDenied implements DeniedResult {
                /**
                 * The only instance; as with ForeverDenied, equality reduces to a type check.
                 */
                public static final ShowRationaleDenied INSTANCE = new ShowRationaleDenied();

                private ShowRationaleDenied() {
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    return other instanceof ShowRationaleDenied;
                }

                @Override
                public int hashCode() {
                    return 1513148143;
                }

                @Override
                public String toString() {
                    return "ShowRationale";
                }
            }
        }

        /**
         * Success outcome, a singleton compared by type like the denial cases.
         */
        public static final class GrantedResult implements RationaleResult {
            public static final GrantedResult INSTANCE = new GrantedResult();

            private GrantedResult() {
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof GrantedResult;
            }

            @Override
            public int hashCode() {
                return 19804179;
            }

            @Override
            public String toString() {
                return "Granted";
            }
        }
    }

    /**
     * Suspending call that returns either the outcome or the coroutine suspension marker, and then
     * resumes the continuation with a RationaleResult.
     */
    Object requestPermission(androidx.fragment.app.FragmentActivity activity, Continuation<? super RationaleResult> continuation);
}
