/*
 * Builds BottomSheetContentSelector instances under Dagger's Factory contract from one provider
 * for the knot and nine for the bottom sheet binders. Construction and create only store
 * providers. get resolves each provider in field order and passes the values to newInstance, which
 * calls the selector's constructor directly. The javax.inject overload of create wraps each
 * provider's get as a Provider2, so both paths end in the same get. Because every get resolves the
 * providers afresh, the factory itself holds no selector.
 */
package app.booking;

import app.booking.state.RideState2;
import app.dates.DetailsBinder;
import app.dates.LoungeSelectionBinder;
import app.dates.NoteSectionSpec;
import app.dates.OfferScreenConfig;
import app.dates.ProductSelectionBottomSheet;
import app.dates.ScheduleSectionSpec;
import app.dates.TimeSelectionBinder2;
import app.dates.ToolbarBinder;
import de.halfbit.knot.CompositeKnot;
import app.provider.Provider2;
import dagger.internal.Factory;

public final class BottomSheetContentSelectorFactory implements Factory<BottomSheetContentSelector> {

    private final Provider2<CompositeKnot<RideState2>> knotProvider;
    private final Provider2<ProductSelectionBottomSheet> productSelectionContentProvider;
    private final Provider2<OfferScreenConfig> timeSelectionContentProvider;
    private final Provider2<TimeSelectionBinder2> prebookingTimeContentProvider;
    /**
     * The origin and destination binders share the type LoungeSelectionBinder, so the compiler
     * cannot catch these two being swapped. Only their position in the constructor and in get
     * keeps origin content on the Origin step.
     */
    private final Provider2<LoungeSelectionBinder> originSelectionContentProvider;
    private final Provider2<LoungeSelectionBinder> destinationSelectionContentProvider;
    private final Provider2<ScheduleSectionSpec> fixedStationContentProvider;
    private final Provider2<NoteSectionSpec> optionsContentProvider;
    private final Provider2<DetailsBinder> offersContentProvider;
    private final Provider2<ToolbarBinder> bookingContentProvider;

    /**
     * Stores the providers without calling any of them. The parameter order must follow the field
     * order that get uses.
     */
    public BottomSheetContentSelectorFactory(Provider2<CompositeKnot<RideState2>> provider2, Provider2<ProductSelectionBottomSheet> provider22, Provider2<OfferScreenConfig> provider23, Provider2<TimeSelectionBinder2> provider24, Provider2<LoungeSelectionBinder> provider25, Provider2<LoungeSelectionBinder> provider26, Provider2<ScheduleSectionSpec> provider27, Provider2<NoteSectionSpec> provider28, Provider2<DetailsBinder> provider29, Provider2<ToolbarBinder> provider210) {
        this.knotProvider = provider2;
        this.productSelectionContentProvider = provider22;
        this.timeSelectionContentProvider = provider23;
        this.prebookingTimeContentProvider = provider24;
        this.originSelectionContentProvider = provider25;
        this.destinationSelectionContentProvider = provider26;
        this.fixedStationContentProvider = provider27;
        this.optionsContentProvider = provider28;
        this.offersContentProvider = provider29;
        this.bookingContentProvider = provider210;
    }

    /**
     * Equivalent to calling the constructor with the same providers in the same order.
     */
    public static BottomSheetContentSelectorFactory create(Provider2<CompositeKnot<RideState2>> provider2, Provider2<ProductSelectionBottomSheet> provider22, Provider2<OfferScreenConfig> provider23, Provider2<TimeSelectionBinder2> provider24, Provider2<LoungeSelectionBinder> provider25, Provider2<LoungeSelectionBinder> provider26, Provider2<ScheduleSectionSpec> provider27, Provider2<NoteSectionSpec> provider28, Provider2<DetailsBinder> provider29, Provider2<ToolbarBinder> provider210) {
        return new BottomSheetContentSelectorFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider210);
    }

    /**
     * The same factory for a component that holds its bindings as javax.inject (or Dagger)
     * providers: each one is taken as a Provider2 through its get, in the same order.
     */
    public static BottomSheetContentSelectorFactory create(javax.inject.Provider<CompositeKnot<RideState2>> knot, javax.inject.Provider<ProductSelectionBottomSheet> productSelectionContent, javax.inject.Provider<OfferScreenConfig> timeSelectionContent, javax.inject.Provider<TimeSelectionBinder2> prebookingTimeContent, javax.inject.Provider<LoungeSelectionBinder> originSelectionContent, javax.inject.Provider<LoungeSelectionBinder> destinationSelectionContent, javax.inject.Provider<ScheduleSectionSpec> fixedStationContent, javax.inject.Provider<NoteSectionSpec> optionsContent, javax.inject.Provider<DetailsBinder> offersContent, javax.inject.Provider<ToolbarBinder> bookingContent) {
        return new BottomSheetContentSelectorFactory(knot::get, productSelectionContent::get, timeSelectionContent::get, prebookingTimeContent::get, originSelectionContent::get, destinationSelectionContent::get, fixedStationContent::get, optionsContent::get, offersContent::get, bookingContent::get);
    }

    /**
     * Positional pass-through to the selector's constructor. Because the fifth and sixth arguments
     * have the same type, whatever is passed fifth becomes the origin content and sixth the
     * destination content. The selector then checks every argument for null.
     */
    public static BottomSheetContentSelector newInstance(CompositeKnot<RideState2> knot, ProductSelectionBottomSheet productSelectionContent, OfferScreenConfig timeSelectionBinder, TimeSelectionBinder2 prebookingTimeBinder, LoungeSelectionBinder originSelectionBottomSheetContent, LoungeSelectionBinder destinationSelectionBottomSheetContent, ScheduleSectionSpec staticAreaBottomSheetContent, NoteSectionSpec options, DetailsBinder offersBottomSheetContent, ToolbarBinder bookingBottomSheetContent) {
        return new BottomSheetContentSelector(knot, productSelectionContent, timeSelectionBinder, prebookingTimeBinder, originSelectionBottomSheetContent, destinationSelectionBottomSheetContent, staticAreaBottomSheetContent, options, offersBottomSheetContent, bookingBottomSheetContent);
    }

    /**
     * Resolves all ten providers on every call and returns a new selector, which builds a new
     * mapped stream over the knot's state. Any caching of the selector must happen outside this
     * factory. If the knot or a binder provider yields null, the selector's constructor throws.
     */
    public BottomSheetContentSelector get() {
        return newInstance(this.knotProvider.get(), this.productSelectionContentProvider.get(), this.timeSelectionContentProvider.get(), this.prebookingTimeContentProvider.get(), this.originSelectionContentProvider.get(), this.destinationSelectionContentProvider.get(), this.fixedStationContentProvider.get(), this.optionsContentProvider.get(), this.offersContentProvider.get(), this.bookingContentProvider.get());
    }
}
