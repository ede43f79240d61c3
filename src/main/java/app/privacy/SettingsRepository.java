/*
 * Exposes the user's settings as a Flow, where each emission is either a Data snapshot or a
 * ConnectivityState failure. Data carries the privacy policy URL, a user version and email, and
 * several consent flags. Four of those flags are nullable Booleans, so null stays distinct from
 * false in equality, hashing and output. The other two flags are plain booleans that always hold a
 * value.
 */
package app.privacy;

import kotlinx.coroutines.flow.Flow;
import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.jvm.internal.Intrinsics;

public interface SettingsRepository {

   Flow<Result<SettingsRepository.Data, ConnectivityState>> observeSettings();

   /**
    * Immutable snapshot with value semantics over all nine fields. No field is excluded from
    * equals, hashCode or toString.
    */
   public final class Data {

      private final String privacyPolicyUrl;
      private final int userVersion;
      private final String userEmail;
      /**
       * Nullable, like newsletter, marketing and tracking. Null is kept apart from FALSE
       * everywhere in this class.
       */
      private final Boolean receipt;
      private final Boolean newsletter;
      private final Boolean marketing;
      /**
       * Primitive flag, so unlike the Boolean fields above it can never be null.
       */
      private final boolean marketingNotificationsEnabled;
      private final Boolean tracking;
      private final boolean rideUpdatesEnabled;

      public Data(String privacyPolicyUrl,
            int userVersion,
            String userEmail,
            Boolean receipt,
            Boolean newsletter,
            Boolean marketing,
            boolean marketingNotificationsEnabled,
            Boolean tracking,
            boolean rideUpdatesEnabled
      ) {
         this.privacyPolicyUrl = privacyPolicyUrl;
         this.userVersion = userVersion;
         this.userEmail = userEmail;
         this.receipt = receipt;
         this.newsletter = newsletter;
         this.marketing = marketing;
         this.marketingNotificationsEnabled = marketingNotificationsEnabled;
         this.tracking = tracking;
         this.rideUpdatesEnabled = rideUpdatesEnabled;
      }

      public Boolean getMarketing() {
         return this.marketing;
      }

      public boolean isMarketingNotificationsEnabled() {
         return this.marketingNotificationsEnabled;
      }

      public Boolean getNewsletter() {
         return this.newsletter;
      }

      public String getPrivacyPolicyUrl() {
         return this.privacyPolicyUrl;
      }

      public Boolean getReceipt() {
         return this.receipt;
      }

      /**
       * Compares fields in declaration order and returns at the first difference.
       * Intrinsics.areEqual is null-safe, so two nulls are equal and null versus FALSE is not.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SettingsRepository.Data)) {
            return false;
         } else {
            SettingsRepository.Data data = (SettingsRepository.Data)other;
            if (!Intrinsics.areEqual(this.privacyPolicyUrl, data.privacyPolicyUrl)) {
               return false;
            } else if (this.userVersion != data.userVersion) {
               return false;
            } else if (!Intrinsics.areEqual(this.userEmail, data.userEmail)) {
               return false;
            } else if (!Intrinsics.areEqual(this.receipt, data.receipt)) {
               return false;
            } else if (!Intrinsics.areEqual(this.newsletter, data.newsletter)) {
               return false;
            } else if (!Intrinsics.areEqual(this.marketing, data.marketing)) {
               return false;
            } else if (this.marketingNotificationsEnabled != data.marketingNotificationsEnabled) {
               return false;
            } else if (!Intrinsics.areEqual(this.tracking, data.tracking)) {
               return false;
            } else {
               return this.rideUpdatesEnabled == data.rideUpdatesEnabled;
            }
         }
      }

      public boolean isRideUpdatesEnabled() {
         return this.rideUpdatesEnabled;
      }

      public Boolean getTracking() {
         return this.tracking;
      }

      public String getUserEmail() {
         return this.userEmail;
      }

      @Override
      public int hashCode() {
         // Each nullable field hashes to 0 when null. A FALSE receipt hashes to 1237 and a null
         // receipt to 0, which keeps the hash consistent with equals.
         String stringValue = this.privacyPolicyUrl;
         // Starts at 0 and is overwritten only when tracking is non-null, the same null-to-zero
         // rule the other fields follow.
         int trackingHash = 0;
         int privacyPolicyUrlHash;
         if (stringValue == null) {
            privacyPolicyUrlHash = 0;
         } else {
            privacyPolicyUrlHash = stringValue.hashCode();
         }

         stringValue = this.userEmail;
         int userEmailHash;
         if (stringValue == null) {
            userEmailHash = 0;
         } else {
            userEmailHash = stringValue.hashCode();
         }

         Boolean booleanValue = this.receipt;
         int receiptHash;
         if (booleanValue == null) {
            receiptHash = 0;
         } else {
            receiptHash = booleanValue.hashCode();
         }

         booleanValue = this.newsletter;
         int newsletterHash;
         if (booleanValue == null) {
            newsletterHash = 0;
         } else {
            newsletterHash = booleanValue.hashCode();
         }

         booleanValue = this.marketing;
         int marketingHash;
         if (booleanValue == null) {
            marketingHash = 0;
         } else {
            marketingHash = booleanValue.hashCode();
         }

         // Primitive booleans hash to 1231 for true and 1237 for false.
         int marketingNotificationsHash = java.lang.Boolean.hashCode(this.marketingNotificationsEnabled);
         booleanValue = this.tracking;
         if (booleanValue != null) {
            trackingHash = booleanValue.hashCode();
         }

         // Folds the nine hashes in declaration order, multiplying by 31 each step; int overflow
         // simply wraps. With every nullable field null, userVersion 0 and both primitive flags
         // false, the fold is 1237 after marketingNotificationsEnabled, 38347 after tracking, and
         // 1189994 at the end.
         return (((((((privacyPolicyUrlHash * 31 + java.lang.Integer.hashCode(this.userVersion)) * 31 + userEmailHash) * 31 + receiptHash) * 31 + newsletterHash) * 31 + marketingHash) * 31 + marketingNotificationsHash) * 31 + trackingHash) * 31 + java.lang.Boolean.hashCode(this.rideUpdatesEnabled);
      }

      public int getUserVersion() {
         return this.userVersion;
      }

      /**
       * Lists all nine fields in declaration order, printing null values as "null".
       */
      @Override
      public String toString() {
         int userVersion = this.userVersion;
         String userEmail = this.userEmail;
         Boolean receipt = this.receipt;
         Boolean newsletter = this.newsletter;
         Boolean marketing = this.marketing;
         boolean marketingNotificationsEnabled = this.marketingNotificationsEnabled;
         Boolean tracking = this.tracking;
         boolean rideUpdatesEnabled = this.rideUpdatesEnabled;
         return "Data(privacyPolicyUrl="
               + this.privacyPolicyUrl
               + ", userVersion="
               + userVersion
               + ", userEmail="
               + userEmail
               + ", receipt="
               + receipt
               + ", newsletter="
               + newsletter
               + ", marketing="
               + marketing
               + ", marketingNotificationsEnabled="
               + marketingNotificationsEnabled
               + ", tracking="
               + tracking
               + ", rideUpdatesEnabled="
               + rideUpdatesEnabled
               + ")";
      }
   }
}
