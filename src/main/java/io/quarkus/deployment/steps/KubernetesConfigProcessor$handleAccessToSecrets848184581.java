/*
 * Runs the secrets warning check of the Kubernetes config recorder at startup and stores nothing
 * in the startup context. It rebuilds the same build-time config as the configure task, with
 * secrets enabled and a role named view-secrets that is not cluster wide, has no namespace and is
 * marked to be generated. It then passes that config with the Kubernetes config source settings to
 * warnAboutSecrets.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig;
import io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder;
import io.quarkus.kubernetes.config.runtime.SecretsRoleConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class KubernetesConfigProcessor$handleAccessToSecrets848184581
        implements
            StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("KubernetesConfigProcessor.handleAccessToSecrets");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        final KubernetesConfigRecorder kubernetesConfigRecorder = new KubernetesConfigRecorder();
        final KubernetesConfigBuildTimeConfig buildTimeConfig = new KubernetesConfigBuildTimeConfig();
        buildTimeConfig.secretsEnabled = true;
        final SecretsRoleConfig secretsRoleConfig = new SecretsRoleConfig();
        secretsRoleConfig.name = "view-secrets";
        // Optional.empty() marks the namespace as absent while keeping the field non-null.
        secretsRoleConfig.namespace = Optional.empty();
        secretsRoleConfig.clusterWide = false;
        secretsRoleConfig.generate = true;
        buildTimeConfig.secretsRoleConfig = secretsRoleConfig;
        kubernetesConfigRecorder.warnAboutSecrets(Config.KubernetesConfigSourceConfig, buildTimeConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
