package app.paypal;

import kotlin.jvm.internal.Lambda;

/**
 * A typed base for this screen's bound method references (written as `extends
 * FunctionReferenceImpl implements Function1<...>`, which javac rejects: FunctionReferenceImpl's
 * raw Function clashes with the typed one). Keeps the bound receiver; the arity goes to the lambda,
 * the rest (owner, name, signature) only named the reference for reflection.
 */
abstract class BoundReference<R> extends Lambda<R> {
    protected final Object receiver;

    BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }

    /** An unbound reference (a static function): there is no receiver. */
    BoundReference(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}
