package ride.stations;

import kotlin.jvm.internal.Lambda;

/**
 * Base of a binding inflater written as a function reference: keeps the reference's arity and
 * takes its owner, name and signature in the form of FunctionReferenceImpl, which cannot be
 * combined with a typed Function3 under javac.
 */
abstract class BindingInflaterReference<R> extends Lambda<R> {
    BindingInflaterReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
    }
}
