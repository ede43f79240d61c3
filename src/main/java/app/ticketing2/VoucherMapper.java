/*
 * Declares the conversion of one API voucher response into a UserTicketingVoucher.
 */
package app.ticketing2;

import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;

import app.ticketing.model.UserTicketingVoucher;

public interface VoucherMapper {
    UserTicketingVoucher map(ApiTicketingVoucherResponse ticket);
}
