/*
 * Events the edit-phone-number screen emits. Back and cancel presses are stateless singletons
 * reached through INSTANCE. An update press is a value object that carries the phone number the
 * user entered.
 */
package app.editphonenumber;

import kotlin.jvm.internal.Intrinsics;

public interface UiEvent {

    public static final class OnBackPressed implements app.editphonenumber.UiEvent {
       public static final app.editphonenumber.UiEvent.OnBackPressed INSTANCE = new app.editphonenumber.UiEvent.OnBackPressed();

       private OnBackPressed() {}

       /**
        * Returns true for the same object or any other OnBackPressed; the class has no fields to
        * compare, so passing the type check is enough.
        */
       @Override
       public boolean equals(Object obj) {
          if (app.editphonenumber.UiEvent.OnBackPressed.this != obj) {
             if (!(obj instanceof app.editphonenumber.UiEvent.OnBackPressed)) {
                return false;
             }

             app.editphonenumber.UiEvent.OnBackPressed other = (app.editphonenumber.UiEvent.OnBackPressed)obj;
          }

          return true;
       }

       /**
        * A fixed constant keeps hashCode consistent with equals, which treats every OnBackPressed
        * as equal.
        */
       @Override
       public int hashCode() {
          return 1080412397;
       }

       @Override
       public String toString() {
          return "OnBackPressed";
       }
    }

    public static final class OnCancelPressed implements app.editphonenumber.UiEvent {
       public static final app.editphonenumber.UiEvent.OnCancelPressed INSTANCE = new app.editphonenumber.UiEvent.OnCancelPressed();

       private OnCancelPressed() {}

       /**
        * As with OnBackPressed, equality depends only on the type, because the class has no state.
        */
       @Override
       public boolean equals(Object obj) {
          if (app.editphonenumber.UiEvent.OnCancelPressed.this != obj) {
             if (!(obj instanceof app.editphonenumber.UiEvent.OnCancelPressed)) {
                return false;
             }

             app.editphonenumber.UiEvent.OnCancelPressed other = (app.editphonenumber.UiEvent.OnCancelPressed)obj;
          }

          return true;
       }

       @Override
       public int hashCode() {
          return -786292870;
       }

       @Override
       public String toString() {
          return "OnCancelPressed";
       }
    }

    public static final class OnUpdatePressed implements app.editphonenumber.UiEvent {
       private final String phoneNumber;

       /**
        * A null phoneNumber causes a NullPointerException that names the parameter. An empty
        * string is accepted, and no trimming or formatting is applied.
        */
       public OnUpdatePressed(String phoneNumber) {
          Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
          this.phoneNumber = phoneNumber;
       }

       public final String getPhoneNumber() {
          return this.phoneNumber;
       }

       /**
        * Two update events are equal when their phone numbers are equal strings; "0123" and "123"
        * therefore differ, because no normalisation happens.
        */
       @Override
       public boolean equals(Object obj) {
          if (app.editphonenumber.UiEvent.OnUpdatePressed.this != obj) {
             if (!(obj instanceof app.editphonenumber.UiEvent.OnUpdatePressed)) {
                return false;
             }

             app.editphonenumber.UiEvent.OnUpdatePressed other = (app.editphonenumber.UiEvent.OnUpdatePressed)obj;
             if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
                return false;
             }
          }

          return true;
       }

       @Override
       public int hashCode() {
          // Derived from the phone number alone, so equal events hash alike; the constructor's
          // check guarantees the field is never null here.
          return this.phoneNumber.hashCode();
       }

       @Override
       public String toString() {
          return "OnUpdatePressed(phoneNumber=" + this.phoneNumber + ')';
       }
    }
}
