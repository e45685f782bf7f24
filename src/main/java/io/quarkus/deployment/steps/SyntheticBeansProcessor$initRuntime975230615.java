/*
 * Registers the synthetic beans created at runtime with the bean container. It first wraps nine
 * context values with createFunction, each stored under its own key from proxykey78 to proxykey88
 * with 79 and 80 skipped. It then reads every wrapped value back and maps it to a fixed bean
 * identifier before making one call to initRuntimeSupplierBeans. Inputs come from earlier tasks,
 * such as the basic auth supplier under proxykey47 and the executor under proxykey43, so those
 * must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder arcRecorder = new ArcRecorder();
        // The raw command-line arguments are read by their full context key, unlike the other
        // inputs, and are cast to Supplier like the five values after them.
        context.putValue("proxykey78", arcRecorder.createFunction(
                (Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey81",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey47")));
        context.putValue("proxykey82",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey49")));
        context.putValue("proxykey83",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey53")));
        context.putValue("proxykey84",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey51")));
        context.putValue("proxykey85",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey50")));
        // proxykey43 is passed uncast, so createFunction receives the executor object itself.
        context.putValue("proxykey86", arcRecorder.createFunction(context.getValue("proxykey43")));
        // proxykey68 and proxykey69 are cast to RuntimeValue rather than Supplier, so they must
        // hold that type, or the cast throws ClassCastException.
        context.putValue("proxykey87", arcRecorder.createFunction((RuntimeValue) context.getValue("proxykey68")));
        context.putValue("proxykey88", arcRecorder.createFunction((RuntimeValue) context.getValue("proxykey69")));
        // Keys are fixed identifiers used as they stand; a HashMap keeps no insertion order, so
        // the order of the puts below carries no meaning.
        Map runtimeSuppliers = new HashMap();
        {
            // Each block reads back one wrapped value; proxykey81 carries the basic auth supplier
            // taken from proxykey47.
            Object supplier = context.getValue("proxykey81");
            runtimeSuppliers.put(
                    "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                    supplier);
        }
        {
            Object supplier = context.getValue("proxykey83");
            runtimeSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", supplier);
        }
        {
            Object supplier = context.getValue("proxykey84");
            runtimeSuppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", supplier);
        }
        {
            Object supplier = context.getValue("proxykey85");
            runtimeSuppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", supplier);
        }
        {
            Object supplier = context.getValue("proxykey78");
            runtimeSuppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", supplier);
        }
        {
            Object supplier = context.getValue("proxykey86");
            runtimeSuppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                    supplier);
        }
        {
            Object supplier = context.getValue("proxykey87");
            runtimeSuppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", supplier);
        }
        {
            Object supplier = context.getValue("proxykey88");
            runtimeSuppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", supplier);
        }
        {
            // proxykey82, wrapped from proxykey49, is the last of the nine; each value stored
            // above appears exactly once in the map.
            Object supplier = context.getValue("proxykey82");
            runtimeSuppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", supplier);
        }
        arcRecorder.initRuntimeSupplierBeans(runtimeSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
