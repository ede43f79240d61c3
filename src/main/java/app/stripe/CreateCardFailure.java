/*
 * Defines the closed set of failures that card creation can report. Each of the four cases is a
 * stateless singleton reached through its INSTANCE field and has a private constructor. Each also
 * has a fixed name from toString, a constant hash, and an equals that accepts any object of the
 * same class. Because the interface is sealed and lists all four, a switch over it can be checked
 * for completeness.
 */
package app.stripe;

public sealed interface CreateCardFailure permits CreateCardFailure.GenericError, CreateCardFailure.InvalidEmailError, CreateCardFailure.InvalidIbanError, CreateCardFailure.InvalidOwnerNameError {
   public static final class GenericError implements CreateCardFailure {
      /**
       * The shared singleton; callers use it rather than constructing cases.
       */
      public static final CreateCardFailure.GenericError INSTANCE = new CreateCardFailure.GenericError();

      private GenericError() {
      }

      @Override
      public String toString() {
         return "Generic";
      }

      @Override
      public int hashCode() {
         // A fixed constant stays consistent with equals, since every GenericError equals every
         // other.
         return 1039471241;
      }

      @Override
      public boolean equals(Object other) {
         // Matches by class, so equality does not depend on holding the very INSTANCE object.
         return this == other ? true : other instanceof CreateCardFailure.GenericError;
      }
   }

   public static final class InvalidEmailError implements CreateCardFailure {
      public static final CreateCardFailure.InvalidEmailError INSTANCE = new CreateCardFailure.InvalidEmailError();

      private InvalidEmailError() {
      }

      @Override
      public String toString() {
         return "InvalidEmail";
      }

      @Override
      public int hashCode() {
         return 121807475;
      }

      @Override
      public boolean equals(Object other) {
         // Same class-based rule as the other cases, which keeps it in line with the constant
         // hash.
         return this == other ? true : other instanceof CreateCardFailure.InvalidEmailError;
      }
   }

   public static final class InvalidIbanError implements CreateCardFailure {
      public static final CreateCardFailure.InvalidIbanError INSTANCE = new CreateCardFailure.InvalidIbanError();

      private InvalidIbanError() {
      }

      @Override
      public String toString() {
         return "InvalidIban";
      }

      @Override
      public int hashCode() {
         return -965793457;
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof CreateCardFailure.InvalidIbanError;
      }
   }

   public static final class InvalidOwnerNameError implements CreateCardFailure {
      public static final CreateCardFailure.InvalidOwnerNameError INSTANCE = new CreateCardFailure.InvalidOwnerNameError();

      private InvalidOwnerNameError() {
      }

      @Override
      public String toString() {
         return "InvalidOwnerName";
      }

      @Override
      public int hashCode() {
         return 172319541;
      }

      @Override
      public boolean equals(Object other) {
         return this == other ? true : other instanceof CreateCardFailure.InvalidOwnerNameError;
      }
   }
}
