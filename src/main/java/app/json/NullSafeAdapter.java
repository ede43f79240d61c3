/*
 * Wraps a Moshi adapter so that a JSON null maps to a Java null, and back, without reaching the
 * delegate; every other value passes straight to the delegate.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    private final JsonAdapter<T> delegate;

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }

    public NullSafeAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void toJson(JsonWriter out, T value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.toJson(out, value);
        }
    }

    @Override
    public T fromJson(JsonReader reader) throws java.io.IOException {
        // peek does not consume the token; on NULL, nextNull consumes it and returns null,
        // otherwise the delegate reads the whole value.
        return reader.peek() == JsonReader.Token.NULL ? reader.nextNull() : delegate.fromJson(reader);
    }
}
