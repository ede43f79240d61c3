/*
 * Maps a possibly null HTTP response body to the API errors it describes.
 */
package app.inject;

import com.dormeria.lib.api.models.ApiErrorBody;

import java.util.List;

import okhttp3.ResponseBody;

public interface ErrorParser {
    public abstract List<ApiErrorBody.ApiError> parseErrors(@org.jetbrains.annotations.Nullable()
    ResponseBody response);
}
