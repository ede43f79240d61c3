package app.ticketing2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.ticketing.model.UserTicketingVoucher;
import app.util.result.Result;
import kotlin.coroutines.Continuation;
import text2.TextRef;

public interface VoucherListFlowSource {
    /**
     * Suspending call; its value is a Flow of VoucherListSource's Result type.
     */
    Object observeVouchers(Continuation<? super Flow<? extends Result<? extends List<UserTicketingVoucher>, TextRef>>> continuation);
}
