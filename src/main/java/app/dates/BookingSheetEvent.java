/*
 * Events of the booking sheet, written as value types. SeriesEnabled carries a flag and compares
 * by that flag, while the other three are stateless singletons with private constructors.
 * Equality, hash codes and toString follow data class conventions, so events can be matched by
 * value or by type.
 */
package app.dates;

public interface BookingSheetEvent {

	public final class SeriesEnabled implements BookingSheetEvent {
		private final boolean enabled;

		public SeriesEnabled(final boolean enabled) {
			this.enabled = enabled;
		}

		public final boolean getEnabled() {
			return this.enabled;
		}

		/**
		 * Two instances are equal exactly when their flags match, and the hash code is that of the
		 * boolean, so equal events hash alike.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof BookingSheetEvent.SeriesEnabled)) {
				return false;
			} else {
				SeriesEnabled other = (SeriesEnabled) obj;
				return this.enabled == other.enabled;
			}
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(this.enabled);
		}

		@Override
		public String toString() {
			return "SeriesEnabled(enabled=" + this.enabled + ")";
		}
	}

	public final class SeriesDatesSelectionClicked implements BookingSheetEvent {
		/**
		 * Single shared instance; equals accepts any object of this class and the hash code is a
		 * fixed constant, so it behaves as one value.
		 */
		public static final SeriesDatesSelectionClicked INSTANCE = new SeriesDatesSelectionClicked();

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof BookingSheetEvent.SeriesDatesSelectionClicked)) {
				return false;
			} else {
				SeriesDatesSelectionClicked other = (SeriesDatesSelectionClicked) obj;
				return true;
			}
		}

		@Override
		public int hashCode() {
			return -575221530;
		}

		@Override
		public String toString() {
			return "SeriesDatesSelectionClicked";
		}

		private SeriesDatesSelectionClicked() {
		}
	}

	public final class DateClicked implements BookingSheetEvent {
		/**
		 * Singleton built the same way as SeriesDatesSelectionClicked; toString gives the bare
		 * name.
		 */
		public static final DateClicked INSTANCE = new DateClicked();

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof BookingSheetEvent.DateClicked)) {
				return false;
			} else {
				DateClicked other = (DateClicked) obj;
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 2120200214;
		}

		@Override
		public String toString() {
			return "DateClicked";
		}

		private DateClicked() {
		}
	}

	public final class TimeClicked implements BookingSheetEvent {
		/**
		 * Same singleton pattern, used for taps on the time control.
		 */
		public static final TimeClicked INSTANCE = new TimeClicked();

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof BookingSheetEvent.TimeClicked)) {
				return false;
			} else {
				TimeClicked other = (TimeClicked) obj;
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 1628920855;
		}

		@Override
		public String toString() {
			return "TimeClicked";
		}

		private TimeClicked() {
		}
	}
}
