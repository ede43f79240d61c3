/*
 * Turns an HTTP error response body into a list of API error entries, falling back to an empty
 * list whenever there is nothing usable to parse. parseErrors screens the body: it must be
 * non-null, must not report a zero length, and must have an application/json media type. Only then
 * does parseErrorBody run it through the Retrofit converter. Conversion failures are logged
 * together with the body text and end in an empty list. If reading the body text for that log
 * message fails, the IOException escapes unchecked through bodyString.
 */
package app.inject;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import app.logging.LogLevel;
import app.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiErrorParser implements app.inject.ErrorParser {
    /**
     * Fetched once in the constructor from the Retrofit instance, so decoding uses whichever
     * converter factories that Retrofit was built with.
     */
    private final Converter<ResponseBody, ApiErrorBody> responseConverter;
    
    public ApiErrorParser(@org.jetbrains.annotations.NotNull()
    Retrofit retrofit) {
        super();
        // The empty annotation array means the converter is looked up by target type alone.
        responseConverter = retrofit.responseBodyConverter(ApiErrorBody.class, new Annotation[0]);
    }
    
    /**
     * Checks run in order: null body, then zero length, then media type. For example,
     * application/problem+json has subtype problem+json, fails the comparison and yields an empty
     * list.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public List<ApiErrorBody.ApiError> parseErrors(@org.jetbrains.annotations.Nullable()
    ResponseBody response) {
        // A length of -1 (unknown) still goes on to parsing. Only an application/json content
        // type gets parsed, whatever its charset.
        return response == null ? CollectionsKt.emptyList()
                : response.contentLength() == 0L ? CollectionsKt.emptyList()
                : response.contentType() == null || !Intrinsics.areEqual(response.contentType().type() + "/" + response.contentType().subtype(), "application/json") ? CollectionsKt.emptyList() : parseErrorBody(response);
    }
    
    /**
     * Returns the decoded error list; a null body or null error list also gives an empty list,
     * never null.
     */
    @org.jetbrains.annotations.NotNull()
    private List<ApiErrorBody.ApiError> parseErrorBody(ResponseBody response) {
        List<ApiErrorBody.ApiError> list;
        try {
            ApiErrorBody body = responseConverter.convert(response);
            if (body != null) {
                list = body.getErrors();
                if (list != null) {
                    return list;
                }
            }
            list = CollectionsKt.emptyList();
        } catch (EOFException e) {
            if (!StringsKt.isBlank(bodyString(response))) {
                Logger logger = Logger.INSTANCE;
                // Checking the level first means the body is read and the message built only when
                // ERROR logging is enabled.
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.logError(response, "Failed to parse error body: " + bodyString(response), e);
                }
            }
            list = CollectionsKt.emptyList();
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.logError(response, "Failed to convert error body: " + bodyString(response), e);
            }
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    // Reads the body text; an IOException passes on unchanged without a checked declaration.
    private static String bodyString(ResponseBody response) {
        try {
            return response.string();
        } catch (IOException e) {
            // The throw keyword lets the compiler see that this path ends; rethrowUnchecked itself
            // never returns normally.
            throw ApiErrorParser.<RuntimeException>rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
