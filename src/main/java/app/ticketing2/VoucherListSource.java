/*
 * Declares one suspending fetch that yields a Result typed over a list of user vouchers and
 * TextRef.
 */
package app.ticketing2;

import java.util.List;

import app.ticketing.model.UserTicketingVoucher;
import app.util.result.Result;
import kotlin.coroutines.Continuation;
import text2.TextRef;

public interface VoucherListSource {
    Object fetchVouchers(Continuation<? super Result<? extends List<UserTicketingVoucher>, TextRef>> continuation);
}
