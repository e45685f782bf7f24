/*
 * Sets up HTTP basic authentication and stores the recorder's result under proxykey47. The runtime
 * HTTP settings from Config.HttpConfiguration_2 are wrapped in a RuntimeValue and handed to the
 * recorder along with the build-time HTTP settings.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1852400379 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<HttpConfiguration>(
                Config.HttpConfiguration_2);
        final HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue,
                Config.HttpBuildTimeConfig);
        // The synthetic-bean runtime task casts proxykey47 to Supplier and wraps it for
        // proxykey81, so setupBasicAuth must return a Supplier.
        context.putValue("proxykey47", httpSecurityRecorder.setupBasicAuth(
                Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
