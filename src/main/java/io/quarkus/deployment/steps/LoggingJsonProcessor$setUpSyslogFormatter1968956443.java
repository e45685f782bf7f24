/*
 * Creates the JSON syslog formatter from Config.JsonLogConfig_2 and stores it under proxykey57,
 * which the logging setup task reads as the single entry of its syslog formatter list. A fresh
 * recorder is made just for this one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpSyslogFormatter1968956443
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpSyslogFormatter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        context.putValue("proxykey57",
                new LoggingJsonRecorder().initializeSyslogJsonLogging(
                        Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
