/*
 * Maps an API voucher into a UserTicketingVoucher by passing toVoucher a money formatter and two
 * local function classes. Those classes capture this mapper, so they share its TimeFormatter and
 * TimeProvider. The active check reads the current time afresh on each call, so the flag reflects
 * the moment map runs.
 */
package app.ticketing2;

import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;

import java.time.Instant;

import app.payment2.FormatMoneyAction;
import app.ticketing.model.UserTicketingVoucher;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import text2.TextRef;

public final class TicketingVoucherMapper implements VoucherMapper {
    private final FormatMoneyAction moneyFormatter;
    private final TimeFormatter timeFormatter;
    private final TimeProvider timeProvider;

    public TicketingVoucherMapper(
        final FormatMoneyAction formatMoneyAction,
        final TimeFormatter timeFormatter,
        final TimeProvider timeProvider
    ) {
        this.moneyFormatter = formatMoneyAction;
        this.timeFormatter = timeFormatter;
        this.timeProvider = timeProvider;
    }

    @Override
    public UserTicketingVoucher map(final ApiTicketingVoucherResponse apiTicket) {
        // Formats a validity range by rendering each end and then joining them; either end may be
        // null.
        class ValidityDatesFormatter extends Lambda<TextRef> implements Function2<Instant, Instant, TextRef> {
            ValidityDatesFormatter() {
                super(2);
            }

            @Override
            public final TextRef invoke(Instant from, Instant to) {
                return joinValidity(formatDateTime(from), formatDateTime(to));
            }
        }

        class IsActive extends Lambda<Boolean> implements Function2<UserTicketingVoucher.VoucherState, Instant, Boolean> {
            IsActive() {
                super(2);
            }

            @Override
            public final Boolean invoke(UserTicketingVoucher.VoucherState voucherState, Instant importantDate) {
                final Instant now = timeProvider.now();
                // Redeemed vouchers stay active until the given date has passed.
                return (voucherState != UserTicketingVoucher.VoucherState.CANCELLED)
                        && ((voucherState != UserTicketingVoucher.VoucherState.REDEEMED)
                        || (importantDate != null && importantDate.isAfter(now)));
            }
        }

        // A new formatter and checker are built on every call, each bound to this mapper's fields.
        return VoucherMappingKt.toVoucher(apiTicket, new MoneyFormatFunction(moneyFormatter), new ValidityDatesFormatter(),
                new IsActive());
    }

    /**
     * From A and to B give "A - B", only one present gives that one alone, and neither gives null.
     */
    private TextRef joinValidity(String from, String to) {
        return from == null && to != null ?
            TextRef.CREATOR.of(to) :
            from != null && to == null ?
            TextRef.CREATOR.of(from) :
            (from != null && to != null) ? TextRef.CREATOR.of(from + " - " + to) : null;
    }

    /**
     * Null passes through so joinValidity can drop a missing end; otherwise the instant is
     * rendered in the provider's zone as a short day with time.
     */
    private String formatDateTime(Instant instant) {
        return instant != null ?
            timeFormatter.format(instant, timeProvider.getZone(), TimeFormatter.TimeFormat.DAY_SHORT_TIME).toString() :
            null;
    }
}
