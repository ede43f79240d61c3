/*
 * Two-state flag: the Disabled singleton, or Enabled carrying a boolean. Equality is structural,
 * so Enabled(true) equals any other Enabled(true) but never Enabled(false) or Disabled, and
 * callers can compare states with equals or areEqual.
 */
package app.signup;

sealed interface FlagState permits FlagState.Disabled, FlagState.Enabled {
	final class Disabled implements FlagState {
		public static final Disabled INSTANCE = new Disabled();

		private Disabled() {
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof Disabled;
		}

		@Override
		public int hashCode() {
			// Every Disabled equals every other Disabled, so a fixed constant keeps hashCode
			// consistent with equals.
			return -256577976;
		}

		@Override
		public String toString() {
			return "Disabled";
		}
	}

	final class Enabled implements FlagState {
		private final boolean enabled;

		public Enabled(boolean enabled) {
			this.enabled = enabled;
		}

		public final boolean getEnabled() {
			return this.enabled;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Enabled)) {
				return false;
			}
			Enabled enabled = (Enabled) other;
			return this.enabled == enabled.enabled;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(this.enabled);
		}

		@Override
		public String toString() {
			// The label prints the field as activated, e.g. Enabled(activated=false).
			return "Enabled(activated=" + this.enabled + ")";
		}
	}
}
