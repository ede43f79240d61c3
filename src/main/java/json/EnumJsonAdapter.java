package json;

import java.io.IOException;
import java.lang.reflect.Field;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Reads and writes enum constants by their JSON names. Any JSON value that is not known maps to
 * one fallback constant.
 */
final class EnumJsonAdapter<T extends Enum<T>> extends JsonAdapter<T> {
    private final Class<T> enumType;
    private final T fallbackValue;
    private final T[] constants;
    private final String[] nameStrings;
    private final JsonReader.Options options;

    /**
     * @param enumType     the enum class read and written by this adapter
     * @param fallbackName name of the constant returned for unknown JSON values
     */
    EnumJsonAdapter(Class<T> enumType, String fallbackName) {
        // Throws IllegalArgumentException right away when fallbackName is not a constant, so a bad
        // annotation fails before any read.
        this.fallbackValue = Enum.valueOf(enumType, fallbackName);
        this.enumType = enumType;
        try {
            constants = enumType.getEnumConstants();
            nameStrings = new String[constants.length];
            for (int i = 0; i < constants.length; i++) {
                T constant = constants[i];
                {
                    final Field field = enumType.getField(constant.name());
                    final Json annotation = field.getAnnotation(Json.class);
                    // When the field carries a Json annotation, its name() becomes the JSON string.
                    // Otherwise the constant's own name is used.
                    nameStrings[i] = annotation != null ? annotation.name() : constant.name();
                }
            }
            // Option index i, constants[i] and nameStrings[i] must all refer to the same constant.
            options = JsonReader.Options.of(nameStrings);
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field named after itself, so this exception cannot
            // occur for a real enum.
            throw new AssertionError(e);
        }
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        int index = reader.selectString(options);
        if (index != -1) return constants[index];
        // Unknown values are skipped and mapped to the fallback constant.
        reader.skipValue();
        return fallbackValue;
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        // getEnumConstants returns constants in ordinal order, so the ordinal indexes the right
        // name. A null value throws NullPointerException here.
        writer.value(nameStrings[value.ordinal()]);
    }

    @Override
    public String toString() {
        return "JsonAdapter(" + enumType.getName() + ").fallbackEnum(" + fallbackValue + ")";
    }
}
