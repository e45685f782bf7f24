package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import org.eclipse.microprofile.health.Readiness;

/**
 * The application's ArC components: no beans, observers or contexts, only the qualifiers that the
 * container fires its lifecycle events with and that the readiness listener selects with at shutdown.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        return new Components(List.of(), List.of(), List.of(), Map.of(), List::of, Map.of(),
                Set.of(Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                        Any.class.getName(), Default.class.getName(), Readiness.class.getName()));
    }
}
