/*
 * Produces the default handler for failed authentication and stores it under proxykey55. The
 * recorder is built around a RuntimeValue created with no value, and defaultAuthFailureHandler
 * takes no arguments, so no config reaches it in this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<>();
        final ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(
                runtimeValue);
        context.putValue("proxykey55", recorder.defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
