/*
 * Configures runtime logging from the log settings by gathering what other startup tasks left in
 * the shared context. These are the console, file and syslog formatters under proxykey61,
 * proxykey63 and proxykey57, and the banner under proxykey38, so those tasks must have run first.
 * Every other collection handed to initializeLogging is new and empty, so no extra handlers, named
 * handlers or category minimum levels are supplied from here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1899082837 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        RuntimeValue<ConsoleRuntimeConfig> runtimeValue = new RuntimeValue<ConsoleRuntimeConfig>(
                Config.ConsoleRuntimeConfig);
        final LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(runtimeValue);
        final DiscoveredLogComponents discoveredLogComponents = new DiscoveredLogComponents();
        // No name-to-filter-class entries are supplied.
        discoveredLogComponents.setNameToFilterClass(Collections.emptyMap());
        final Map categoryDefaultMinLevels = new LinkedHashMap();
        final List additionalHandlers = new ArrayList();
        final List additionalNamedHandlers = new ArrayList();
        // Each formatter list is sized for exactly one entry, the value read from the context in
        // the block that follows.
        final List consoleFormatters = new ArrayList(1);
        {
            Object consoleFormatter = context.getValue("proxykey61");
            consoleFormatters.add(consoleFormatter);
        }
        final List fileFormatters = new ArrayList(1);
        {
            Object fileFormatter = context.getValue("proxykey63");
            fileFormatters.add(fileFormatter);
        }
        final List syslogFormatters = new ArrayList(1);
        {
            Object syslogFormatter = context.getValue("proxykey57");
            syslogFormatters.add(syslogFormatter);
        }
        // Passed on cast to RuntimeValue, so the banner task must have stored that type under
        // proxykey38, or the call throws ClassCastException.
        Object bannerSupplier = context.getValue("proxykey38");
        // The result is stored under proxykey71 and later joins the shutdown listener list.
        context.putValue("proxykey71", loggingSetupRecorder.initializeLogging(Config.LogConfig_2,
                Config.LogBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, null,
                additionalHandlers, additionalNamedHandlers, consoleFormatters, fileFormatters, syslogFormatters,
                (RuntimeValue) bannerSupplier, LaunchMode.NORMAL, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
