/*
 * One startup step: deploy records the step name in the shared StartupContext and calls deploy_0,
 * which reads proxykey43 and stores the recorder's result, so an earlier task must already have
 * stored proxykey43.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that stores the managed executor supplier, over the executor at proxykey43, under
 * proxykey53.
 */
public class SmallRyeContextPropagationProcessor$build1502909918
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        // A value of another type under proxykey43 fails here with ClassCastException before the
        // recorder is called.
        context.putValue("proxykey53", new SmallRyeContextPropagationRecorder().initializeManagedExecutor(
                (ExecutorService) context.getValue("proxykey43")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
