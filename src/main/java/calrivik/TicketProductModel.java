/*
 * Describes one ticket product as an immutable value with identifying and display text plus two
 * option lists, one for purchase and one for redemption. isValid decides whether the product may
 * proceed by checking that every required option in both lists has a date value through
 * TicketOptionKt.dateValueOf. copy and copy$default build changed instances through the
 * constructor, and equality and hashCode cover all seven fields.
 */
package calrivik;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import text2.TextRef;

public final class TicketProductModel {
    /**
     * ticketId and priceText may be null; the constructor checks the other five values for null.
     */
    private final String ticketId;
    private final String slug;
    private final String name;
    private final String description;
    private final TextRef priceText;
    private final List<Option> purchaseOptions;
    private final List<Option> redemptionOptions;

    public TicketProductModel(String ticketId, String slug, String name, String description, TextRef priceText, List<? extends Option> purchaseOptions, List<? extends Option> redemptionOptions) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(purchaseOptions, "purchaseOptions");
        Intrinsics.checkNotNullParameter(redemptionOptions, "redemptionOptions");
        this.ticketId = ticketId;
        this.slug = slug;
        this.name = name;
        this.description = description;
        this.priceText = priceText;
        this.purchaseOptions = (List<Option>) purchaseOptions;
        this.redemptionOptions = (List<Option>) redemptionOptions;
    }

    // Each set bit in mask keeps this instance's value instead of the matching argument.
    public static TicketProductModel copy$default(TicketProductModel ticketProductModel, String ticketId, String slug, String name, String description, TextRef priceText, List purchaseOptions, List redemptionOptions, int mask, Object unused) {
        // Mask 96 (bits 32 and 64 set) keeps both option lists and takes the other five fields
        // from the arguments.
        String newTicketId;
        if ((mask & 1) != 0) {
            newTicketId = ticketProductModel.ticketId;
        } else {
            newTicketId = ticketId;
        }
        return ticketProductModel.copy(newTicketId, (mask & 2) != 0 ? ticketProductModel.slug : slug, (mask & 4) != 0 ? ticketProductModel.name : name, (mask & 8) != 0 ? ticketProductModel.description : description, (mask & 16) != 0 ? ticketProductModel.priceText : priceText, (mask & 32) != 0 ? ticketProductModel.purchaseOptions : purchaseOptions, (mask & 64) != 0 ? ticketProductModel.redemptionOptions : redemptionOptions);
    }

    public final TicketProductModel copy(String id, String slug, String name, String description, TextRef priceText, List<? extends Option> purchaseOptions, List<? extends Option> redemptionOptions) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(purchaseOptions, "purchaseOptions");
        Intrinsics.checkNotNullParameter(redemptionOptions, "redemptionOptions");
        return new TicketProductModel(id, slug, name, description, priceText, purchaseOptions, redemptionOptions);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTicketId() {
        return this.ticketId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TicketProductModel)) {
                return false;
            }
            TicketProductModel ticketProductModel = (TicketProductModel) obj;
            if (!Intrinsics.areEqual(this.ticketId, ticketProductModel.ticketId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, ticketProductModel.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ticketProductModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, ticketProductModel.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceText, ticketProductModel.priceText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.purchaseOptions, ticketProductModel.purchaseOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redemptionOptions, ticketProductModel.redemptionOptions)) {
                return false;
            }
        }
        return true;
    }

    public final TextRef getPriceText() {
        return this.priceText;
    }

    public final List<Option> getPurchaseOptions() {
        return this.purchaseOptions;
    }

    public final List<Option> getRedemptionOptions() {
        return this.redemptionOptions;
    }

    @Override
    public int hashCode() {
        String id = this.ticketId;
        // Combines fields in declaration order with multiplier 31; a null ticketId or priceText
        // adds 0.
        int hashCode = (((((((id == null ? 0 : id.hashCode()) * 31) + this.slug.hashCode()) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31;
        TextRef textRef = this.priceText;
        return ((((hashCode + (textRef != null ? textRef.hashCode() : 0)) * 31) + this.purchaseOptions.hashCode()) * 31) + this.redemptionOptions.hashCode();
    }

    public final String getSlug() {
        return this.slug;
    }

    /**
     * A true flag returns false without looking at the options. Otherwise each list is filtered to
     * its required options, and the first one without a date value returns false; optional options
     * are never checked and empty lists pass. Example: purchase options [required with date,
     * optional without date] and no redemption options give true; if the required one had no date,
     * the result is false.
     */
    public final boolean isValid(boolean backend_tickets_validate_ride_date_time) {
        if (backend_tickets_validate_ride_date_time) {
            return false;
        }
        Iterable iterable = this.purchaseOptions;
        Collection requiredPurchaseOptions = new ArrayList();
        for (Object obj : iterable) {
            if (((Option) obj).isRequired()) {
                requiredPurchaseOptions.add(obj);
            }
        }
        // The isEmpty guard only skips making an iterator; an empty filtered list passes either
        // way.
        if (!requiredPurchaseOptions.isEmpty()) {
            Iterator it = ((Iterable) requiredPurchaseOptions).iterator();
            while (it.hasNext()) {
                if (TicketOptionKt.dateValueOf((Option) it.next()) == null) {
                    return false;
                }
            }
        }
        // Applies the same required-date check to the redemption options.
        Iterable redemptionIterable = this.redemptionOptions;
        Collection requiredRedemptionOptions = new ArrayList();
        for (Object obj : redemptionIterable) {
            if (((Option) obj).isRequired()) {
                requiredRedemptionOptions.add(obj);
            }
        }
        if (!requiredRedemptionOptions.isEmpty()) {
            Iterator it = ((Iterable) requiredRedemptionOptions).iterator();
            while (it.hasNext()) {
                if (TicketOptionKt.dateValueOf((Option) it.next()) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        String id = this.ticketId;
        String slug = this.slug;
        String name = this.name;
        String description = this.description;
        TextRef textRef = this.priceText;
        List<Option> purchaseList = this.purchaseOptions;
        List<Option> redemptionList = this.redemptionOptions;
        return "TicketingProductDisplayModel(id=" + id + ", slug=" + slug + ", name=" + name + ", description=" + description + ", priceText=" + textRef + ", purchaseOptions=" + purchaseList + ", redemptionOptions=" + redemptionList + ")";
    }
}
