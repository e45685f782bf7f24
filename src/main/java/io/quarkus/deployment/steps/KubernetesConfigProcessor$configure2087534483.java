/*
 * Builds the config sources that read settings from Kubernetes and stores them under proxykey21. A
 * build-time config is filled in by hand before the call, and RuntimeConfigSetup later unwraps
 * proxykey21 as a RuntimeValue holding a ConfigSourceProvider and feeds it to the runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig;
import io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder;
import io.quarkus.kubernetes.config.runtime.SecretsRoleConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class KubernetesConfigProcessor$configure2087534483
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("KubernetesConfigProcessor.configure");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final KubernetesConfigRecorder kubernetesConfigRecorder = new KubernetesConfigRecorder();
        final KubernetesConfigBuildTimeConfig buildTimeConfig = new KubernetesConfigBuildTimeConfig();
        // These build-time values are fixed here; the handleAccessToSecrets task builds an
        // identical object, so the two recorders see the same settings only while both are edited
        // together.
        buildTimeConfig.secretsEnabled = true;
        final SecretsRoleConfig secretsRoleConfig = new SecretsRoleConfig();
        secretsRoleConfig.name = "view-secrets";
        secretsRoleConfig.namespace = Optional.empty();
        secretsRoleConfig.clusterWide = false;
        secretsRoleConfig.generate = true;
        buildTimeConfig.secretsRoleConfig = secretsRoleConfig;
        context.putValue("proxykey21",
                kubernetesConfigRecorder.configSources(Config.KubernetesConfigSourceConfig, buildTimeConfig,
                        Config.KubernetesClientBuildConfig,
                        Config.TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
