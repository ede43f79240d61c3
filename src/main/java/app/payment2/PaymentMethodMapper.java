package app.payment2;

import payment2.PaymentMethod;
import text2.TextRef;

public interface PaymentMethodMapper {

    public static final class MapperFactory {
        public final PaymentMethodMapper create() {
            // Every call hands back the same shared instance, so mappers carry no per-call state.
            return PaymentMethodFormatter.INSTANCE;
        }
    }

    TextRef map(PaymentMethod paymentMethod);

    /** The label under the name the tipping view model calls. */
    default TextRef format(PaymentMethod paymentMethod) {
        return map(paymentMethod);
    }
}
