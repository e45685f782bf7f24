/*
 * Holds the configuration roots as static fields that the startup tasks read directly. Loading the
 * class builds a SmallRye config with the name-mapping interceptor and fills every root from it.
 * Each later readConfig call builds again with extra source providers, installs the result as the
 * global config and replaces every root with a newly filled object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

/**
 * The configuration roots, under the names the startup tasks read. They are filled when this class
 * loads, from system properties, environment and application.properties, and again by readConfig,
 * which adds the sources of the given providers and installs the result as the application's config.
 */
public class Config {

    /**
     * Each of these fields is replaced by a new object on every readConfig, so anyone holding an
     * earlier root keeps the earlier values.
     */
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static KubernetesConfigSourceConfig KubernetesConfigSourceConfig;
    public static KubernetesClientBuildConfig KubernetesClientBuildConfig;
    public static TlsConfig TlsConfig;
    public static JsonLogConfig JsonLogConfig_2;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static LogConfig LogConfig_2;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;

    /**
     * Declared before DOCUMENTED_NAMES and the static block; Config declares no constructor, so
     * the roots stay null until that block runs.
     */
    public static final Config INSTANCE = new Config();

    /**
     * ConfigInstantiator derives some names otherwise than the documented ones: it reads
     * quarkus.banner-runtime.enabled for quarkus.banner.enabled, quarkus.log.console-json.* for
     * quarkus.log.console.json.* (likewise file and syslog), and suffixes a group's enable item with
     * ".<<parent>>". This maps its names to the documented ones, and lists the JSON keys under its
     * names too, so that additional-field maps are found.
     */
    private static final ConfigSourceInterceptor DOCUMENTED_NAMES = new ConfigSourceInterceptor() {
        @Override
        public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
            // Removes the suffix first, then rewrites the prefix. For example,
            // quarkus.log.file-json.<<parent>> becomes quarkus.log.file-json and then
            // quarkus.log.file.json, and quarkus.banner-runtime.enabled becomes
            // quarkus.banner.enabled. Names that match neither pattern pass through unchanged.
            return context.proceed(name.replace(".<<parent>>", "")
                    .replaceFirst("^quarkus\\.banner-runtime\\.", "quarkus.banner.")
                    .replaceFirst("^quarkus\\.log\\.(console|file|syslog)-json", "quarkus.log.$1.json"));
        }

        @Override
        public Iterator<String> iterateNames(ConfigSourceInterceptorContext context) {
            List<String> names = new ArrayList<>();
            for (Iterator<String> it = context.iterateNames(); it.hasNext();) {
                String name = it.next();
                names.add(name);
                if (name.matches("^quarkus\\.log\\.(console|file|syslog)\\.json\\..*")) {
                    // Only the first .json. is replaced, and in a matching name that is the
                    // group's own. For example,
                    // quarkus.log.console.json.additional-field.team.value is also listed as
                    // quarkus.log.console-json.additional-field.team.value, which getValue maps
                    // back. The original name stays in the list too.
                    names.add(name.replaceFirst("\\.json\\.", "-json."));
                }
            }
            return names.iterator();
        }
    };

    static {
        // Must stay below DOCUMENTED_NAMES: static initializers run in text order, and placed
        // above it readConfig would see that field still null.
        INSTANCE.readConfig(List.of());
    }

    public void readConfig(List<ConfigSourceProvider> sourceProviders) {
        // The interceptor is added on every build, so every config this class installs reads
        // through the documented names.
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(DOCUMENTED_NAMES);
        // An empty list, as at class load, adds no sources beyond those of the builder.
        ConfigUtils.addSourceProviders(builder, sourceProviders);
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        // Drop the config the resolver holds, so that ConfigProvider.getConfig() takes this one from
        // QuarkusConfigFactory.
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        resolver.releaseConfig(resolver.getConfig());

        // Each root is a new object filled from the config just built, after that config has been
        // installed globally.
        BannerRuntimeConfig = fill(new BannerRuntimeConfig(), config);
        HttpConfiguration_2 = fill(new HttpConfiguration(), config);
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig(), config);
        ManagementInterfaceConfiguration = fill(new ManagementInterfaceConfiguration(), config);
        ManagementInterfaceBuildTimeConfig = fill(new ManagementInterfaceBuildTimeConfig(), config);
        KubernetesConfigSourceConfig = fill(new KubernetesConfigSourceConfig(), config);
        KubernetesClientBuildConfig = fill(new KubernetesClientBuildConfig(), config);
        TlsConfig = fill(new TlsConfig(), config);
        JsonLogConfig_2 = fill(new JsonLogConfig(), config);
        ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig(), config);
        LogConfig_2 = fill(new LogConfig(), config);
        LogBuildTimeConfig = fill(new LogBuildTimeConfig(), config);
        ShutdownConfig = fill(new ShutdownConfig(), config);
        ThreadPoolConfig = fill(new ThreadPoolConfig(), config);
        VertxConfiguration = fill(new VertxConfiguration(), config);
    }

    /**
     * handleObject sets the root's fields in place from the config; returning the same object
     * keeps each assignment above to one line.
     */
    private static <T> T fill(T root, SmallRyeConfig config) {
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
