/*
 * Prepares the startup banner and leaves it in the startup context under proxykey38, where the
 * logging setup task reads it back and passes it to initializeLogging. The recorder is given the
 * banner runtime configuration wrapped in a RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        RuntimeValue<BannerRuntimeConfig> runtimeValue = new RuntimeValue<BannerRuntimeConfig>(
                Config.BannerRuntimeConfig);
        final BannerRecorder bannerRecorder = new BannerRecorder(runtimeValue);
        // The banner text is a fixed literal passed unchanged; whatever provideBannerSupplier
        // returns must be a RuntimeValue, because the logging task casts it to that type and would
        // throw ClassCastException otherwise.
        context.putValue("proxykey38", bannerRecorder.provideBannerSupplier(
                "       __       __                 _                 \n  ____/ /___   / /_   ___  ____   (_)__  __ ____ ___ \n / __  // _ \\ / __ \\ / _ \\/_  /  / // / / // __ `__ \\\n/ /_/ //  __// /_/ //  __/ / /_ / // /_/ // / / / / /\n\\__,_/ \\___//_.___/ \\___/ /___//_/ \\__,_//_/ /_/ /_/ \n                                                     \n\n\n                       Powered by Quarkus 3.0.0.Final\n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
