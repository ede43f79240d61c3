/*
 * A failure that carries an optional text message. Two instances are equal exactly when their
 * messages are equal, and a null message is allowed on either side.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class UnknownError extends AppModule.Failure {
  private final TextRef message;

  public UnknownError(TextRef message) {
    super(null);
    this.message = message;
  }

  public final TextRef getMessage() {
    return this.message;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UnknownError)) {
      return false;
    }
    UnknownError other = (UnknownError) obj;
    if (!Intrinsics.areEqual(this.message, other.message)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    TextRef textRef = this.message;
    // A null message hashes to 0, which matches equals treating two null messages as equal.
    if (textRef == null) {
      return 0;
    }
    return textRef.hashCode();
  }

  public String toString() {
    return "UnknownError(message=" + this.message + ")";
  }
}
