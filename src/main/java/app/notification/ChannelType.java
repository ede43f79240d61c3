/*
 * Declares three channel constants, SMS, EMAIL and UNSUPPORTED, in that order.
 */
package app.notification;

public enum ChannelType {
    SMS,
    EMAIL,
    UNSUPPORTED;
}
