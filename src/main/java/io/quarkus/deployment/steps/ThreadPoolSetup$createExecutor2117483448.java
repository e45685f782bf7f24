/*
 * Creates the runtime executor from the thread pool config and stores it under proxykey43. The
 * Mutiny task reads it there as a ScheduledExecutorService, and the synthetic-bean runtime task
 * wraps it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ExecutorRecorder executorRecorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        // The call draws on the shutdown context, the thread factory under proxykey16 and the
        // context handler under proxykey25, which must already be stored; the launch mode is fixed
        // to NORMAL.
        context.putValue("proxykey43",
                executorRecorder.setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        LaunchMode.NORMAL,
                        (ThreadFactory) context.getValue("proxykey16"),
                        (ContextHandler) context.getValue("proxykey25")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
