/*
 * Wraps a StateSource as a one-argument Kotlin function, so a store can push each
 * PaymentMethodsEvent into it; invoke casts the argument, forwards it to the receiver's accept and
 * returns Unit.
 */
package app.paypal;

import event.StateSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ActionRelayAcceptor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    ActionRelayAcceptor(Object receiver) {
        super(1, receiver, StateSource.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        accept((PaymentMethodsEvent) obj);
        return Unit.INSTANCE;
    }

    public final void accept(PaymentMethodsEvent event) {
        ((StateSource) this.receiver).accept(event);
    }
}
