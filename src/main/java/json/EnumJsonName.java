/*
 * Declares a runtime-retained annotation for enum types and a Moshi adapter factory for it. When
 * Moshi asks for an enum type that carries the annotation and no qualifier annotations are
 * present, the factory builds an EnumJsonAdapter that uses the annotation's name as the fallback
 * constant. The adapter is wrapped with nullSafe, so JSON null reads and writes as null. Every
 * other request returns null, so Moshi moves on to its next factory.
 */
package json;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/**
 * Marks an enum whose JSON adapter maps unknown values to the constant named by {@link #name()}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EnumJsonName {
    /**
     * Must exactly match a constant of the annotated enum; otherwise Enum.valueOf in the adapter
     * constructor throws IllegalArgumentException.
     */
    String name();

    com.squareup.moshi.JsonAdapter.Factory FACTORY = new com.squareup.moshi.JsonAdapter.Factory() {

        @Override // com.squareup.moshi.JsonAdapter.Factory
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            if (!annotations.isEmpty()) {
                return null;
            }

            final Class rawType = Types.getRawType(type);
            if (rawType.isEnum()) {
                final EnumJsonName annotation = (EnumJsonName) rawType.getAnnotation(EnumJsonName.class);
                if (annotation == null) {
                    return null;
                } else {
                    return new EnumJsonAdapter(rawType, annotation.name()).nullSafe();
                }
            }
            return null;
        }
    };
}
