package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

/**
 * Static-init task that stores the Vert.x current-context factory under proxykey45, which the ArC
 * container task reads.
 */
public class VertxProcessor$currentContextFactory1734810735
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey45", new VertxRecorder().currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
