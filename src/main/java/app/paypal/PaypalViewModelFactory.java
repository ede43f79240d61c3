package app.paypal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment2.PaymentServices;
import app.startup.AppDependencies;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton ViewModelProvider factory that builds the PayPal list view model from a
 * PaymentComponent wired with the application and payment service dependencies.
 */
public final class PaypalViewModelFactory implements ViewModelProvider.Factory {
    public static final PaypalViewModelFactory INSTANCE = new PaypalViewModelFactory();

    private PaypalViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Any class that PaypalListViewModel can be assigned to passes, such as ViewModel itself;
        // a subclass request goes to the exception.
        if (cls.isAssignableFrom(PaypalListViewModel.class)) {
            // A new component is built for each create call, and its view model is cast to the
            // requested class.
            Object obj = cls.cast(PaymentComponent.builder().setAppDependency(AppDependencies.Companion.getInstance()).setPaymentDependency(PaymentServices.COMPANION.getServices()).build().provideViewModel());
            Intrinsics.checkNotNull(obj);
            return (T) obj;
        }
        // Any other class is rejected with an IllegalStateException naming it.
        throw new IllegalStateException(("Unknown ViewModel class " + cls).toString());
    }
}
