/*
 * Creates the JSON console log formatter from Config.JsonLogConfig_2 and stores it under
 * proxykey61, which the logging setup task reads as the single entry of its console formatter
 * list. A fresh recorder is made just for this one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey61",
                new LoggingJsonRecorder().initializeConsoleJsonLogging(
                        Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
