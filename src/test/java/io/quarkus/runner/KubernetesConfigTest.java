/*
 * Writes ConfigMap and Secret files under a temporary directory, starts the server script from
 * stubs/ as a separate java process over them, and points the kubernetes-config properties at its
 * URL. One test starts the application in this JVM and checks where the values land; the other
 * starts GeneratedMain in a child JVM and expects it to exit with status 1.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.generated.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ConfigMaps and Secrets read from the API server stand-in in stubs/. */
class KubernetesConfigTest {

    static final String JAVA = Path.of(System.getProperty("java.home"), "bin", "java").toString();

    @TempDir
    static Path objects;
    static Process server;
    static String serverUrl;

    @BeforeAll
    static void startServer() throws Exception {
        write("demo/configmaps/app-config/application.properties", "quarkus.thread-pool.max-threads=9\n");
        write("demo/secrets/app-secret/application.properties", "quarkus.http.auth.realm=from-secret\n");
        server = new ProcessBuilder(JAVA, "stubs/KubernetesApiServer.java", "0", objects.toString())
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        serverUrl = line.replaceAll(".* on (http://\\S+) .*", "$1");
    }

    static void write(String file, String text) throws Exception {
        Files.createDirectories(objects.resolve(file).getParent());
        Files.writeString(objects.resolve(file), text);
    }

    @AfterAll
    static void stopServer() {
        server.destroy();
    }

    static List<String> properties(String configMap) {
        return List.of("-Dquarkus.kubernetes-config.enabled=true", "-Dquarkus.kubernetes-config.config-maps=" + configMap,
                "-Dquarkus.kubernetes-config.secrets=app-secret", "-Dquarkus.kubernetes-config.namespace=demo",
                "-Dquarkus.kubernetes-client.api-server-url=" + serverUrl);
    }

    @Test
    void configMapAndSecretValuesReachTheLaterTasks() {
        // Copies each -D option into a system property for the in-process start; substring(2)
        // drops the -D, and the limit of 2 keeps any = inside the value. These properties stay set
        // for later tests in this JVM.
        for (String property : properties("app-config")) {
            String[] nameValue = property.substring(2).split("=", 2);
            System.setProperty(nameValue[0], nameValue[1]);
        }
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            EnhancedQueueExecutor executor = (EnhancedQueueExecutor) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey43");
            // The value 9 comes from the ConfigMap and the realm from the Secret, both read before
            // the later tasks run.
            assertEquals(9, executor.getMaximumPoolSize());
            assertEquals(Optional.of("from-secret"), Config.HttpBuildTimeConfig.auth.realm);
            // The global MicroProfile config also returns the Secret's value.
            assertEquals("from-secret", ConfigProvider.getConfig().getValue("quarkus.http.auth.realm", String.class));
        } finally {
            application.stop();
        }
    }

    @Test
    void missingConfigMapStopsTheStart() throws Exception {
        // Runs in a child JVM on the same class path, so the failed start's exit does not end the
        // test JVM.
        List<String> command = new ArrayList<>(List.of(JAVA, "-cp", System.getProperty("java.class.path")));
        command.addAll(properties("missing"));
        command.add(GeneratedMain.class.getName());
        Process program = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(program.getInputStream().readAllBytes());
        // readAllBytes has already waited for the output to close; waitFor caps the remaining wait
        // at 60 seconds.
        assertTrue(program.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, program.exitValue(), output);
        assertTrue(output.contains("Failed to start application")
                && output.contains("ConfigMap 'missing' not found in namespace 'demo'"), output);
    }
}
