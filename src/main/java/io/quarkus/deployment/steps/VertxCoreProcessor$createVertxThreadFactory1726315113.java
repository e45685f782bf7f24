/*
 * One startup step that reads nothing from the context: deploy names the step, then deploy_0
 * builds a thread factory with a new VertxCoreRecorder and stores it in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the executor's thread factory under proxykey16, which ThreadPoolSetup
 * reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory1726315113
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        // The launch mode is the constant NORMAL, not a configured value, in every start.
        context.putValue("proxykey16", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
