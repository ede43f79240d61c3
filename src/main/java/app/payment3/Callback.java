package app.payment3;

/**
 * Failure passes the Exception, and success passes a result bounded by com.stripe.android.core.model.StripeModel.
 */
public interface Callback<ResultType extends com.stripe.android.core.model.StripeModel> {
    void onError(Exception exc);

    void onSuccess(ResultType result);
}
