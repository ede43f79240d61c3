// Lets decompiled Java hand a value to an RxJava Consumer from code that declares no checked
// exception (Consumer.accept declares `throws Exception`; Kotlin callers never see it).
@file:JvmName("ConsumerCalls")

package app.itinerary

import io.reactivex.functions.Consumer

fun <T> acceptEvent(consumer: Consumer<T>, value: T) = consumer.accept(value)
