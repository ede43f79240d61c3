/*
 * Products arrive over time as a coroutine Flow of Result values typed by ApiProduct and
 * ConnectivityState, collected rather than returned at once.
 */
package app.ui.productselection;

import androidx.annotation.NonNull;

import com.dormeria.lib.api.models.ApiProduct;

import kotlinx.coroutines.flow.Flow;

import app.util.result.Result;

import connectivity.ConnectivityState;

/**
 * Provides products as a flow of results.
 */
public interface ProductListProvider {
    @NonNull
    Flow<Result<ApiProduct, ConnectivityState>> getProducts();
}
