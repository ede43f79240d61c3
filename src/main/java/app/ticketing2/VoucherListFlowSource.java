package app.ticketing2;

import java.util.List;

import a00.g_2;
import app.ticketing.model.UserTicketingVoucher;
import app.util.result.Result;
import kotlin.coroutines.Continuation;
import text2.TextRef;

public interface VoucherListFlowSource {
    /**
     * Suspending call; its value is a g_2 of VoucherListSource's Result type.
     */
    Object observeVouchers(Continuation<? super g_2<? extends Result<? extends List<UserTicketingVoucher>, TextRef>>> continuation);
}
