package app.inbox.calls

import app.inbox.GestureEvent
import app.inbox.MessageItem

/*
 * The Kotlin named form of the Java MessageItem constructor (Kotlin cannot pass named arguments to
 * Java). In its own package: a same-package function would clash with the constructor.
 */
fun MessageItem(
    id: String,
    isVisible: Boolean,
    isSelected: Boolean,
    isRead: Boolean,
    title: String,
    sentTime: String,
    demonstrateSlide: Boolean,
    swipeEvent: GestureEvent,
    longPressEvent: GestureEvent,
): MessageItem = MessageItem(id, isVisible, isSelected, isRead, title, sentTime, demonstrateSlide, swipeEvent, longPressEvent)
