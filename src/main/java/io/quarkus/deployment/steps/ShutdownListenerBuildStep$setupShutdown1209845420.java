package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the shutdown listeners: the readiness listener, the logging result
 * at proxykey71 and proxykey106, in that order.
 */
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
        // Capacity 3 matches the three listeners added below. Each context value must already be
        // stored when this runs.
        List listener = new ArrayList(3);
        {
            ShutdownReadinessListener shutdownReadinessListener = new ShutdownReadinessListener();
            listener.add(shutdownReadinessListener);
        }
        {
            Object listener3 = context.getValue("proxykey71");
            listener.add(listener3);
        }
        {
            Object listener4 = context.getValue("proxykey106");
            listener.add(listener4);
        }
        recorder.setListeners(listener);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
