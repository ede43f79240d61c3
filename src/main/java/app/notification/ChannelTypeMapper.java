/*
 * Maps each model Channel constant to the ChannelType constant of the same name.
 */
package app.notification;

import kotlin.NoWhenBranchMatchedException;

import model.Channel;

public final class ChannelTypeMapper {
    public static ChannelType toChannelType(Channel channel) {
        // A null channel throws NullPointerException from the switch itself.
        switch (channel) {
            case SMS: return ChannelType.SMS;
            case EMAIL: return ChannelType.EMAIL;
            case UNSUPPORTED: return ChannelType.UNSUPPORTED;
            // Any other Channel constant throws NoWhenBranchMatchedException instead of returning
            // a value.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
