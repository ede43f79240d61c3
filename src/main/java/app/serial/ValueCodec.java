/*
 * Converts between Gson streams and JsonElement trees using Gson's built-in JSON_ELEMENT adapter.
 * The read side turns stream failures into unchecked Gson exceptions. The write side lets
 * IOException propagate to the caller.
 */
package app.serial;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;

public final class ValueCodec {
    public static JsonElement readValue(JsonReader reader) {
        // Stays true only until peek() succeeds, which tells whether an EOFException came before
        // the first token or partway through a value.
        boolean eof = true;

        try {
            reader.peek();
            eof = false;
            // Reads one complete value of any kind, such as an object, array, string, number,
            // boolean or null.
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (eof) {
                // input ended before any token: an empty document reads as null
                return JsonNull.INSTANCE;
            } else {
                // End of input after the first token means a truncated value. For example "[1,"
                // peeks fine, then reading hits the end, so it throws JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        } catch (MalformedJsonException mfe) {
            throw new JsonSyntaxException(mfe);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // A numeric token that cannot be parsed as a number is reported as a syntax error
            // instead of a raw NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    public static void writeValue(JsonElement value, JsonWriter jsonWriter) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(jsonWriter, value);
    }
}
