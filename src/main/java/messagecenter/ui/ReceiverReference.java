package messagecenter.ui;

import kotlin.jvm.internal.Lambda;

/**
 * A typed base for the screen's bound method references (written as `extends FunctionReferenceImpl
 * implements Function0<Unit>`, which javac rejects: FunctionReferenceImpl's raw Function clashes
 * with the typed one). Keeps the bound receiver; the arity goes to the lambda, the rest (owner,
 * name, signature) only named the reference for reflection.
 */
abstract class ReceiverReference<R> extends Lambda<R> {
    protected final Object receiver;

    ReceiverReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
