/*
 * Loads the runtime configuration from the config source provider that the Kubernetes configure
 * task stored under proxykey21, so that task must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

public class RuntimeConfigSetup
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        List sourceProviders = new ArrayList(1);
        {
            // The double cast throws ClassCastException unless proxykey21 holds a RuntimeValue
            // wrapping a ConfigSourceProvider.
            ConfigSourceProvider configSourceProvider = (ConfigSourceProvider) ((RuntimeValue) context.getValue("proxykey21")).getValue();
            sourceProviders.add(configSourceProvider);
        }
        Config.INSTANCE.readConfig(sourceProviders);
    }
}
