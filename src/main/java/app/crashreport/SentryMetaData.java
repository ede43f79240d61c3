/*
 * Immutable value object carrying the tags that SentryReporter attaches to Sentry: an app id, a
 * version and an environment name given at construction, plus a package name that is the same for
 * every instance. equals, hashCode and toString cover only the three constructor values; leaving
 * packageName out is consistent because it never differs between instances.
 */
package app.crashreport;

import java.util.Objects;

public final class SentryMetaData {
    private final String wlAppIdTag;
    private final String versionTag;
    private final String environmentTag;
    private final String packageName;

    public SentryMetaData(String wlAppIdTag, String versionTag, String environmentTag) {
        this.wlAppIdTag = wlAppIdTag;
        this.versionTag = versionTag;
        this.environmentTag = environmentTag;
        // Same constant for every instance; SentryReporter sends it as the app_id tag.
        this.packageName = "com.example.passenger";
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getEnvironmentTag() {
        return environmentTag;
    }

    public final String getVersionTag() {
        return versionTag;
    }

    public final String getWlAppIdTag() {
        return wlAppIdTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SentryMetaData)) {
            return false;
        }
        SentryMetaData other = (SentryMetaData) o;
        if (!Objects.equals(wlAppIdTag, other.wlAppIdTag)) {
            return false;
        }
        if (!Objects.equals(versionTag, other.versionTag)) {
            return false;
        }
        if (!Objects.equals(environmentTag, other.environmentTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order; e.g. with field hashes 1, 2 and 3
        // this gives (1*31+2)*31+3 = 1026.
        return (wlAppIdTag.hashCode() * 31 + versionTag.hashCode()) * 31 + environmentTag.hashCode();
    }

    @Override
    public String toString() {
        return "SentryMetaData(wlAppIdTag=" + wlAppIdTag + ", versionTag=" + versionTag + ", environmentTag=" + environmentTag + ")";
    }
}
