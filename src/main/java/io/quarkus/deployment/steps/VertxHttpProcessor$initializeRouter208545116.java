/*
 * Builds the HTTP router in two dependent steps on one recorder: deploy_0 reads the Vert.x
 * supplier stored under proxykey49 and stores the router, then reads that router back to wrap it
 * for Mutiny. The graceful-shutdown task also calls the static newVertxHttpRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Startup task that stores the router on the Vert.x instance at proxykey49 under proxykey68, and its
 * Mutiny wrapper under proxykey69.
 */
public class VertxHttpProcessor$initializeRouter208545116
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final VertxHttpRecorder vertxHttpRecorder = newVertxHttpRecorder();
        // This must stay before the next line, which reads proxykey68 back from the context.
        context.putValue("proxykey68", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey49")));
        context.putValue("proxykey69", vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey68")));
    }

    /**
     * Reads the Config fields at call time, so each caller gets a new recorder over the
     * configuration that is current then.
     */
    static VertxHttpRecorder newVertxHttpRecorder() {
        return new VertxHttpRecorder(Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration_2), new RuntimeValue(Config.ManagementInterfaceConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
