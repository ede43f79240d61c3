/*
 * Wires the product-selection objects around one SharedPreferences key, "selectedProductId", which
 * two providers read: one as an OptionalValueSource, one as a string Preference. The repository
 * and that source feed DefaultGetSelectedProductAction and DefaultShouldShowProductAction. The
 * first of these also feeds the timezone action, and the Preference backs SelectedProductHolder,
 * the listener. Each method null-checks its arguments and then builds a new object per call.
 */
package app.products;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;
import app.preferences2.OptionalValueSource;
import app.preferences2.SharedPreferenceFlow;
import app.products.di.ProductsRepository;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.DefaultGetSelectedProductAction;
import app.ui.productselection.DefaultGetSelectedProductTimezoneAction;
import app.ui.productselection.DefaultShouldShowProductAction;
import app.ui.productselection.ProductListProvider;
import app.ui.productselection.ProductSelectionListener;
import app.ui.productselection.SelectedProductHolder;
import app.ui.productselection.TimeZoneProvider;

public final class ProductsModule {

    /**
     * Uses the same key as providePersistedSelectedProductId. Changing one key without the other
     * would make the two providers address different stored values.
     */
    public final OptionalValueSource<String> provideSelectedProductIdListener(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new SharedPreferenceFlow<>(sharedPreferences, "selectedProductId");
    }

    public final Preference<String> providePersistedSelectedProductId(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return PreferenceExtensionsKt.stringPreference(sharedPreferences, "selectedProductId");
    }

    /**
     * The argument checks throw before anything is built and name the offending parameter.
     */
    public final BooleanCheck provideProductSelection(final ProductsRepository getAllProductsAction, final OptionalValueSource<String> selectedProductIdListener, ProductSelectionListener saveSelectedProductAction) {
        Intrinsics.checkNotNullParameter(getAllProductsAction, "getAllProductsAction");
        Intrinsics.checkNotNullParameter(selectedProductIdListener, "selectedProductIdListener");
        Intrinsics.checkNotNullParameter(saveSelectedProductAction, "saveSelectedProductAction");
        return new DefaultShouldShowProductAction(getAllProductsAction, selectedProductIdListener, saveSelectedProductAction);
    }

    /**
     * Combines the product list with the current selected id. The result is the input that
     * provideSelectedProductPresenter needs.
     */
    public final ProductListProvider provideSelectedProductAction(ProductsRepository getAllProductsAction, OptionalValueSource<String> selectedProductIdListener) {
        Intrinsics.checkNotNullParameter(getAllProductsAction, "getAllProductsAction");
        Intrinsics.checkNotNullParameter(selectedProductIdListener, "selectedProductIdListener");
        return new DefaultGetSelectedProductAction(getAllProductsAction, selectedProductIdListener);
    }

    /**
     * Builds on a ProductListProvider rather than on the repository, so its output follows
     * whatever provideSelectedProductAction produced.
     */
    public final TimeZoneProvider provideSelectedProductPresenter(final ProductListProvider getSelectedProductAction) {
        Intrinsics.checkNotNullParameter(getSelectedProductAction, "getSelectedProductAction");
        return new DefaultGetSelectedProductTimezoneAction(getSelectedProductAction);
    }

    /**
     * The listener receives only the Preference view of the key, not the OptionalValueSource.
     */
    public final ProductSelectionListener provideSaveSelectedProductAction(final Preference<String> persistedValue) {
        Intrinsics.checkNotNullParameter(persistedValue, "persistedValue");
        return new SelectedProductHolder(persistedValue);
    }
}
