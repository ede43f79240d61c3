/*
 * Builds the API request for a notification settings change from the target channel's ID and the
 * update's channel types, mapping each type to the API Channel enum in the same order. SMS and
 * EMAIL keep their meaning; every other ChannelType becomes UNSUPPORTED.
 */
package app.ride.notification;

import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest;

import model.Channel;
import app.notification.ChannelType;
import app.notifications.NotificationChannel;
import app.notifications.NotificationSettingsUpdate;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Used to create notification settings update requests. */
public final class UpdateRequestMapper {

    public static final ApiUpdateUserNotificationSettingsRequest buildUpdateRequest(
            NotificationSettingsUpdate update, NotificationChannel channel) {
        return createRequest(update, channel);
    }

    private static final Channel toApiChannel(ChannelType channelType) {
        Channel apiChannelType;
        // A null channelType throws NullPointerException at this switch.
        switch (channelType) {
            case SMS:
                apiChannelType = Channel.SMS;
                break;
            case EMAIL:
                apiChannelType = Channel.EMAIL;
                break;
            default:
                apiChannelType = Channel.UNSUPPORTED;
                break;
        }
        return apiChannelType;
    }

    private static final ApiUpdateUserNotificationSettingsRequest createRequest(
            NotificationSettingsUpdate update, NotificationChannel channel) {
        String channelId = channel.getChannelId();
        Iterable<ChannelType> channels = update.getChannels();
        // The size only presizes the list: the collection's size when channels is a Collection,
        // otherwise 10.
        ArrayList<Channel> apiChannels =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        // Duplicates and order are kept; e.g. [EMAIL, SMS, EMAIL] gives [EMAIL, SMS, EMAIL].
        for (ChannelType channelType : channels) {
            apiChannels.add(toApiChannel(channelType));
        }
        return new ApiUpdateUserNotificationSettingsRequest(channelId, apiChannels);
    }
}
