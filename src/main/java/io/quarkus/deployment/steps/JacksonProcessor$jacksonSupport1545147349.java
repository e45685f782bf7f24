package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Static-init task that stores the JacksonSupport supplier, with no property naming strategy, under
 * proxykey76, which the static synthetic-bean task reads.
 */
public class JacksonProcessor$jacksonSupport1545147349
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey76", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
