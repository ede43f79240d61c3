/*
 * A failure value with no fields and one shared INSTANCE. The constructor is private, and any two
 * ConnectivityError objects compare equal.
 */
package app.error;

public final class ConnectivityError extends AppModule.Failure {
  public static final ConnectivityError INSTANCE = new ConnectivityError();

  private ConnectivityError() {
    super(null);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConnectivityError)) {
      return false;
    }
    ConnectivityError other = (ConnectivityError) obj;
    return true;
  }

  public int hashCode() {
    // The hash is a fixed number because no field takes part in equals, so equal objects always
    // hash alike.
    return -368469311;
  }

  public String toString() {
    return "ConnectivityError";
  }
}
