/*
 * Builds the bean container at startup and shares it only through the startup context: the
 * container from initContainer goes under proxykey94 and is read back to build the bean container
 * stored under proxykey96.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            // deploy_0 declares checked exceptions that deploy cannot declare, so any Exception
            // leaves wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(final StartupContext context, final Object[] args) throws Exception {
        final ArcRecorder arcRecorder = new ArcRecorder();
        final Object container = arcRecorder.initContainer(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey45"), false);
        context.putValue("proxykey94", container);
        java.util.List eventObservers = new java.util.ArrayList();
        // The cast to ArcContainer needs initContainer to have returned one; the observer list
        // handed over is new and empty.
        context.putValue("proxykey96",
                arcRecorder.initBeanContainer((io.quarkus.arc.ArcContainer) context.getValue("proxykey94"), eventObservers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
