/*
 * Registers the synthetic beans for static init: the Supplier under proxykey76 is wrapped with
 * createFunction and stored under proxykey91. It is then read back as the only entry of the map
 * passed to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final ArcRecorder arcRecorder = new ArcRecorder();
        // Cast to Supplier, so proxykey76 must hold one, or the cast throws ClassCastException.
        context.putValue("proxykey91",
                arcRecorder.createFunction((Supplier) context.getValue("proxykey76")));
        Map staticSuppliers = new HashMap();
        {
            Object supplier = context.getValue("proxykey91");
            // The map key is a fixed identifier used as it stands.
            staticSuppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", supplier);
        }
        arcRecorder.initStaticSupplierBeans(staticSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
