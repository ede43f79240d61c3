/*
 * Builds the networking stack for the incidents status API once, in the constructor: a Moshi
 * instance with extra adapters, an OkHttp client, and a Retrofit instance bound to the given base
 * URL. createService then asks Retrofit for an IncidentsApi implementation.
 * createIncidentsRepository wraps such an API in a ComponentIncidentsSource for one component. The
 * debug flag decides only whether HTTP traffic is logged.
 */
package app.incidents;

import com.dormeria.lib.incidents.dagger.InstantJsonAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;

import json.EnumJsonName;

import incidents.statuspage.ComponentIncidentsSource;
import incidents.statuspage.IncidentsSource;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import statuspage.IncidentsApi;

public final class IncidentsNetworkModule {
    private final boolean debug;
    private final Moshi moshi;
    private final MoshiConverterFactory converterFactory;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    /**
     * baseUrl must be a URL that Retrofit accepts, or its builder throws IllegalArgumentException.
     * For example, a URL with a path that does not end in a slash is rejected.
     */
    public IncidentsNetworkModule(String baseUrl, boolean debug) {
        this.debug = debug;

        // Registers the EnumJsonName factory and an InstantJsonAdapter ahead of Moshi's built-in
        // adapters. The same Moshi instance then backs the converter factory.
        Moshi moshi = new Moshi.Builder()
                .add(EnumJsonName.FACTORY)
                .add(new InstantJsonAdapter())
                .build();
        Intrinsics.checkNotNullExpressionValue(moshi, "build(...)");

        this.moshi = moshi;
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        Intrinsics.checkNotNullExpressionValue(converterFactory, "create(...)");

        this.converterFactory = converterFactory;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // BODY level logs request and response lines, headers and bodies, so the interceptor is
        // attached only when debug is true.
        if (debug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        this.okHttpClient = builder.build();
        // Calls return RxJava 2 types that subscribe on the io scheduler, so network work runs off
        // the subscribing thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(this.okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");

        this.retrofit = retrofit;
    }

    public final IncidentsApi createService() {
        Object objB = retrofit.create(IncidentsApi.class);
        Intrinsics.checkNotNullExpressionValue(objB, "create(...)");

        return (IncidentsApi) objB;
    }

    public final IncidentsSource createIncidentsRepository(IncidentsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Every repository from this module is tied to the same fixed component id string,
        // together with the given API.
        return new ComponentIncidentsSource("YOUR_STATUSPAGE_COMPONENT_ID", api);
    }
}
