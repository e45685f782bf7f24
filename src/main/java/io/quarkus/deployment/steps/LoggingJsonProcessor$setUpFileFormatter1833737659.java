/*
 * Creates the JSON file log formatter from Config.JsonLogConfig_2 and stores it under proxykey63,
 * which the logging setup task reads as the single entry of its file formatter list. A fresh
 * recorder is made just for this one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpFileFormatter1833737659
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey63",
                new LoggingJsonRecorder().initializeFileJsonLogging(
                        Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
