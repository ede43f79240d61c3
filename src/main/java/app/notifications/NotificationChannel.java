/*
 * Lists the app's notification channels, each carrying a fixed id string read through
 * getChannelId().
 */
package app.notifications;

/**
 * An enum of the notification channels of the app.
 */
public enum NotificationChannel {

	RIDE("ride_notifications"),

	BOOKING("booking_notifications"),

	BOOKING_BY_OPERATOR("booking_by_operator_notifications"),

	PAYMENT("payment_notifications"),

	REFERRAL("referral_notifications");

	private NotificationChannel(String channelId) {
		this.channelId = channelId;
	}

	public final String getChannelId() {
		return channelId;
	}

	private final String channelId;

	/**
	 * Built once from values() when the enum class loads, giving all five constants in declaration
	 * order.
	 */
	private static final kotlin.enums.EnumEntries<app.notifications.NotificationChannel> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
