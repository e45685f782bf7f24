package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Startup task that configures Vert.x on the executor stored under proxykey43 and stores the Vert.x
 * supplier under proxykey49, and the acceptor and event-loop group suppliers under proxykey50 and
 * proxykey51.
 */
public class VertxCoreProcessor$build686543788
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The recorder adds the customizer beans to this list, so it must be mutable.
        List customizers = new ArrayList();
        context.putValue("proxykey49", vertxCoreRecorder.configureVertx(Config.VertxConfiguration,
                LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), customizers,
                (ExecutorService) context.getValue("proxykey43")));
        context.putValue("proxykey50", vertxCoreRecorder.bossSupplier());
        context.putValue("proxykey51", vertxCoreRecorder.mainSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
