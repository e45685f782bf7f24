/*
 * One startup step that needs nothing from earlier tasks: deploy_0 asks a new VertxCoreRecorder
 * for its execution context handler and stores it in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the Vert.x execution context handler under proxykey25, which
 * ThreadPoolSetup and MutinyProcessor read.
 */
public class VertxCoreProcessor$createVertxContextHandlers526464367
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        // The handler is stored, not returned, so later tasks can reach it only through the
        // proxykey25 key.
        context.putValue("proxykey25", new VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
