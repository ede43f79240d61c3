/*
 * Answers whether notifications may be shown on a given channel.
 */
package app.privacy;

public interface ChannelPolicy {

   boolean isEnabledForChannel(String channelId);
}
