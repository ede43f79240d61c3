/*
 * Base type that pairs a required name with a required value. Kotlin's Intrinsics checks throw
 * during construction if either argument is null.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public abstract class Event {

   private final String name;
   private final Object value;

   public Event(String name, Object value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      this.name = name;
      this.value = value;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Unlike getName, this accessor is not final, so subclasses may override it.
    */
   public Object getValue() {
      return this.value;
   }
}
