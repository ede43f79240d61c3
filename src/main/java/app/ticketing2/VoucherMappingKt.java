/*
 * Builds the app's UserTicketingVoucher from an API voucher response and leaves price formatting,
 * date formatting and the active decision to functions the caller supplies. toVoucher copies the
 * id and converts the state. It reads the product name and description and the ticket URL, dates
 * and validity info, and each of these is null when the product or ticket is absent.
 * toVoucherState converts API states one to one, except that UNSUPPORTED becomes CANCELLED.
 */
package app.ticketing2;

import com.dormeria.lib.api.models.ApiTicketingProductResponse;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;

import java.time.Instant;

import payment2.Money;
import app.ticketing.model.UserTicketingVoucher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text2.TextRef;

public final class VoucherMappingKt {
  public static final UserTicketingVoucher toVoucher(final ApiTicketingVoucherResponse $this$toVoucher,
      final Function1<? super Money, TextRef> formatMoney,
      final Function2<? super Instant, ? super Instant, TextRef> formatValidityDates,
      final Function2<? super UserTicketingVoucher.VoucherState, ? super Instant, Boolean> isActive) {
    String id = $this$toVoucher.getId();
    final UserTicketingVoucher.VoucherState state = toVoucherState($this$toVoucher.getState());
    final ApiTicketingProductResponse product = $this$toVoucher.getProduct();
    final String name = product == null ? null : product.getName();
    final ApiTicketingProductResponse product_1 = $this$toVoucher.getProduct();
    final String description = product_1 == null ? null : product_1.getDescription();
    // Amount and currency are copied into a new Money, which formatMoney turns into display text.
    final TextRef priceText = formatMoney.invoke(new Money($this$toVoucher.getPrice().getAmount(), $this$toVoucher.getPrice().getCurrency()));

    final ApiTicketingVoucherResponse.Ticket ticket = $this$toVoucher.getTicket();
    final String ticketUrl = ticket == null ? null : ticket.getUrl();

    final ApiTicketingVoucherResponse.Ticket ticket_1 = $this$toVoucher.getTicket();
    final Instant validFrom = ticket_1 == null ? null : ticket_1.getValidFrom();

    final ApiTicketingVoucherResponse.Ticket ticket_2 = $this$toVoucher.getTicket();
    // Both dates are passed even when null, so formatValidityDates alone decides how a missing
    // start or end is shown.
    final TextRef validityDate = formatValidityDates.invoke(validFrom, ticket_2 == null ? null : ticket_2.getValidUntil());
    final ApiTicketingVoucherResponse.Ticket ticket_3 = $this$toVoucher.getTicket();
    final String validityInfo = ticket_3 == null ? null : ticket_3.getValidityInfo();

    // Converted again for the isActive call, applying the same mapping to the API state as the
    // earlier state value.
    final UserTicketingVoucher.VoucherState currentState = toVoucherState($this$toVoucher.getState());
    final ApiTicketingVoucherResponse.Ticket ticketRef = $this$toVoucher.getTicket();
    // With no ticket, isActive receives a null date.
    final Instant importantDate = ticketRef == null ? null : ticketRef.getValidUntil();

    boolean isActiveFlag = isActive.invoke(currentState, importantDate).booleanValue();

    // Arguments follow the constructor's order, with the active flag ahead of the state.
    return new UserTicketingVoucher(id, name, description, priceText, ticketUrl, validityDate, validityInfo, isActiveFlag, state);
  }

  /**
   * A null API state makes the switch throw NullPointerException, and default throws for any
   * constant not listed.
   */
  public static final UserTicketingVoucher.VoucherState toVoucherState(final ApiTicketingVoucherResponse.State $this$toVoucherState) {
    UserTicketingVoucher.VoucherState voucherState;
    switch ($this$toVoucherState) {
    case INITIATED:
      voucherState = UserTicketingVoucher.VoucherState.INITIATED;
      break;
    case CANCELLED:
      voucherState = UserTicketingVoucher.VoucherState.CANCELLED;
      break;
    case ISSUED:
      voucherState = UserTicketingVoucher.VoucherState.ISSUED;
      break;
    case REDEEMED:
      voucherState = UserTicketingVoucher.VoucherState.REDEEMED;
      break;
    case UNSUPPORTED:
      // Unknown states are treated like cancelled vouchers.
      voucherState = UserTicketingVoucher.VoucherState.CANCELLED;
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }

    return voucherState;
  }
}
