/*
 * Click callback for one message. It rejects a null item, then builds a MessageScreen destination
 * from the message's id and passes it to the navigator's addListener. The navigator is looked up
 * from the fragment on every click rather than stored, so the callback holds only the fragment.
 */
package messagecenter.ui;

import app.inbox.MessageItem;
import app.navigation2.MessageCenterScreen;
import app.navigator.NavigatorExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnMessageClickAction extends Lambda<Unit> implements Function1<MessageItem, Unit> {
    final MessageCenterFragment fragment;

    OnMessageClickAction(MessageCenterFragment messageCenterFragment) {
        super(1);
        this.fragment = messageCenterFragment;
    }

    @Override
    public Unit invoke(MessageItem messageItem) {
        onMessageClicked(messageItem);
        return Unit.INSTANCE;
    }

    public final void onMessageClicked(MessageItem message) {
        Intrinsics.checkNotNullParameter(message, "message");
        NavigatorExtensionsKt.getNavigator(this.fragment).addListener(new MessageCenterScreen.MessageScreen(message.getId()));
    }
}
