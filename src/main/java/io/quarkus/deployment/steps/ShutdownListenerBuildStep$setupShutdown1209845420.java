/*
 * Registers the listeners the shutdown recorder works with; the recorder is built from the
 * shutdown config. The list holds three entries in this order: a new readiness listener, the
 * logging result stored under proxykey71, and the value under proxykey106, so the tasks producing
 * those keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ShutdownRecorder recorder = new ShutdownRecorder(
                Config.ShutdownConfig);
        // The initial capacity matches the three adds below; it is a sizing hint, not a limit.
        List listeners = new ArrayList(3);
        {
            ShutdownReadinessListener shutdownReadinessListener = new ShutdownReadinessListener();
            listeners.add(shutdownReadinessListener);
        }
        {
            Object loggingListener = context.getValue("proxykey71");
            listeners.add(loggingListener);
        }
        {
            Object gracefulShutdownListener = context.getValue("proxykey106");
            listeners.add(gracefulShutdownListener);
        }
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
