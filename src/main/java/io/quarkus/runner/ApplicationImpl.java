/*
 * Runs startup through one StartupContext that every task shares. The static initializer creates
 * it and runs the static-init tasks once per class load; doStart adds the arguments and runs the
 * runtime tasks; doStop closes the context. Tasks pass values to each other under string keys, so
 * the order of calls matters. For example, the Vert.x build reads proxykey43, and the router task
 * reads the proxykey49 that the Vert.x build stores.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The application class that Quarkus.run loads: its static initializer runs the static-init tasks,
 * doStart the runtime tasks, in the order in which each reads what the ones before it store.
 */
public class ApplicationImpl extends Application {

    /**
     * Static, so every ApplicationImpl in one class loader shares this context and its static-init
     * values, and tests read it directly.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        new VertxProcessor$currentContextFactory1734810735().deploy(context);
        new ArcProcessor$generateResources844392269().deploy(context);
        new JacksonProcessor$jacksonSupport1545147349().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // Set before any task runs; ApplicationImplTest checks that a synthetic bean returns this
        // very array.
        context.setCommandLineArguments(args);
        try {
            new KubernetesConfigProcessor$configure2087534483().deploy(context);
            new RuntimeConfigSetup().deploy(context);
            new KubernetesConfigProcessor$handleAccessToSecrets848184581().deploy(context);
            new LoggingJsonProcessor$setUpConsoleFormatter2013017725().deploy(context);
            new LoggingJsonProcessor$setUpFileFormatter1833737659().deploy(context);
            new LoggingJsonProcessor$setUpSyslogFormatter1968956443().deploy(context);
            new BannerProcessor$recordBanner921118789().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit1899082837().deploy(context);
            new VertxCoreProcessor$createVertxThreadFactory1726315113().deploy(context);
            new VertxCoreProcessor$createVertxContextHandlers526464367().deploy(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            new MutinyProcessor$runtimeInit866247078().deploy(context);
            // Must stay after the task that stores proxykey43 and before the router task, which
            // reads the proxykey49 stored here.
            new VertxCoreProcessor$build686543788().deploy(context);
            new SmallRyeContextPropagationProcessor$build1502909918().deploy(context);
            new VertxHttpProcessor$initializeRouter208545116().deploy(context);
            new HttpSecurityProcessor$initBasicAuth1852400379().deploy(context);
            new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971().deploy(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new VertxHttpProcessor$createGracefulShutdownHandler523972568().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
        } catch (Throwable t) {
            // Without this the error would go to a log that is not set up yet, and never be printed.
            LoggingSetupRecorder.handleFailedStart();
            // Rethrows the same Throwable; Java allows this without a throws clause because the
            // try block throws no checked exception.
            throw t;
        }
        // Reached only when every task returned normally; the tests look for the startup line in
        // the log and on the console.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.0.0.Final",
                "cdi, jackson, kubernetes-client, kubernetes-config, logging-json, mutiny, resteasy, "
                        + "smallrye-context-propagation, smallrye-health, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // ApplicationImplTest checks the shutdown listeners' fields after this call.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-service";
    }
}
