/*
 * Fans out Firebase Cloud Messaging events: each received message and each new registration token
 * is passed, in set iteration order, to every MessagingCallbacks subscriber held by the app
 * dependency component.
 */
package com.dormeria.lib.fcm.service;

import app.startup.AppDependencies;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.messaging2.MessagingCallbacks;

public final class FcmMessagingService extends FirebaseMessagingService {

    private final Set<MessagingCallbacks> getSubscribers() {
        // The set is fetched from the component on every event rather than cached, so each event
        // goes to whatever set the component returns at that moment.
        return AppDependencies.Companion.getComponent().getTrackingListeners();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        for (MessagingCallbacks subscriber : getSubscribers()) {
            subscriber.onMessageReceived(message);
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        for (MessagingCallbacks subscriber : getSubscribers()) {
            subscriber.onNewToken(token);
        }
    }
}
