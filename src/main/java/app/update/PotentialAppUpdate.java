/*
 * Models the two reasons an update can be offered. One is a Play update info plus the update type
 * to use; the other is a report that the app version is outdated, carrying a version string. Both
 * are immutable value holders with field-based equality and hashing. startUpdateFlow branches on
 * the concrete class with instanceof, so any other implementation matches neither branch.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public interface PotentialAppUpdate {

    /**
     * Equality and hash combine appUpdateInfo and type, so equality also depends on AppUpdateInfo's own
     * equals.
     */
    final class ByVersionStaleness implements PotentialAppUpdate {
        private final AppUpdateInfo appUpdateInfo;
        private final UpdateType type;

        public ByVersionStaleness(AppUpdateInfo appUpdateInfo, UpdateType type) {
            // Both fields are required, so getAppUpdateInfo and getType never return null.
            Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
            Intrinsics.checkNotNullParameter(type, "type");
            this.appUpdateInfo = appUpdateInfo;
            this.type = type;
        }

        public final AppUpdateInfo getAppUpdateInfo() {
            return appUpdateInfo;
        }


        public final UpdateType getType() {
            return type;
        }

        public String toString() {
            AppUpdateInfo appUpdateInfo1 = appUpdateInfo;
            UpdateType type1 = type;
            // The label reads ByVersionStalenessCheck, not the class name, which matters when
            // searching logs.
            return "ByVersionStalenessCheck(appUpdateInfo=" + appUpdateInfo1 + ", type=" + type1 + ")";
        }

        public int hashCode() {
            // Example: an info hash of 10 and a type hash of 3 give 10 * 31 + 3 = 313; overflow
            // wraps as in plain int arithmetic.
            return this.appUpdateInfo.hashCode() * 31 + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PotentialAppUpdate.ByVersionStaleness)) {
                return false;
            } else {
                PotentialAppUpdate.ByVersionStaleness that = (PotentialAppUpdate.ByVersionStaleness) other;
                if (!Intrinsics.areEqual(this.appUpdateInfo, that.appUpdateInfo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }


    final class ByOutdatedAppVersion implements PotentialAppUpdate {
        private final String minVersion;

        public ByOutdatedAppVersion(String minVersion) {
            // The version string is required, and equality, hashing and toString all use it alone.
            Intrinsics.checkNotNullParameter(minVersion, "minVersion");
            this.minVersion = minVersion;
        }

        /**
         * Returns the string that the outdated-version dialog formats into its message and its
         * email subject.
         */
        public final String getMinVersion() {
            return minVersion;
        }

        public String toString() {
            return "ByOutdatedAppVersion(minVersion=" + minVersion + ")";
        }

        public int hashCode() {
            return this.minVersion.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PotentialAppUpdate.ByOutdatedAppVersion)) {
                return false;
            } else {
                PotentialAppUpdate.ByOutdatedAppVersion that = (PotentialAppUpdate.ByOutdatedAppVersion) other;
                if (!Intrinsics.areEqual(this.minVersion, that.minVersion)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

}
