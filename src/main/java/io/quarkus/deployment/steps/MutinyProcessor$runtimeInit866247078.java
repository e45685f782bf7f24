/*
 * Configures Mutiny's runtime infrastructure from values other startup tasks stored: the executor
 * under proxykey43, the shutdown context and the context handler under proxykey25.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        // The executor is cast to ScheduledExecutorService, so the value ThreadPoolSetup stores
        // under proxykey43 must implement it; proxykey25 is the same handler that task passes when
        // creating its executor.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (ScheduledExecutorService) context.getValue("proxykey43"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (ContextHandler) context.getValue("proxykey25"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
