/*
 * Passes each component of a registrar into a new list in the same order. Unnamed components go
 * through unchanged. A component with a non-null name is replaced by a copy whose factory pushes a
 * trace span named after it, runs the original factory and pops the span.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factory of every named component so that its creation is traced under the component's name. */
public class TracedComponentRegistrar implements ComponentRegistrarProcessor {
  private static Object traceComponent(
      String spanName, Component component, ComponentContainer container) {
    // The finally pops the span even when the factory throws, so each push is matched by a pop.
    try {
      FirebaseTrace.pushTrace(spanName);
      return component.getFactory().create(container);
    } finally {
      FirebaseTrace.popTrace();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> list = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      String spanName = component.getName();
      if (spanName != null) {
        // component is reassigned below and so cannot be captured by the lambda; original is the
        // effectively final reference the wrapper calls.
        Component<Object> original = (Component<Object>) component;
        component =
            original.withFactory(
                container -> {
                  return traceComponent(spanName, original, container);
                });
      }
      list.add(component);
    }
    return list;
  }
}
