package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores the graceful-shutdown filter under proxykey106, which the shutdown task
 * registers as a listener.
 */
public class VertxHttpProcessor$createGracefulShutdownHandler523972568
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.createGracefulShutdownHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey106",
                VertxHttpProcessor$initializeRouter208545116.newVertxHttpRecorder().createGracefulShutdownHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
