/*
 * Starts one ApplicationImpl before all tests, with file logging, a core thread count and an auth
 * realm set as system properties, then checks what the tasks stored in the shared StartupContext.
 * The stop test has the highest order so it runs after the others, which all read the one started
 * application.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** One start of the application with its defaults, as Quarkus.run starts it, and its stop. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    static final String[] ARGS = { "--name", "value" };

    @TempDir
    static Path logDir;
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // System properties are never cleared, so they stay set for every later test in the same
        // JVM.
        System.setProperty("quarkus.log.file.enable", "true");
        System.setProperty("quarkus.log.file.path", logDir.resolve("app.log").toString());
        System.setProperty("quarkus.thread-pool.core-threads", "3");
        System.setProperty("quarkus.http.auth.realm", "test-realm");
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    static Object value(int key) {
        // Reads the static context, so it sees the values of the latest start in this JVM.
        return ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey" + key);
    }

    @Test
    void everyTaskStoresItsValue() {
        // The test fails if any listed key is unset or null, so this list must follow the keys the
        // tasks store.
        for (int key : new int[] { 16, 21, 25, 38, 43, 45, 47, 49, 50, 51, 53, 55, 57, 61, 63, 68, 69, 71, 76, 78,
                81, 82, 83, 84, 85, 86, 87, 88, 91, 94, 96, 106 }) {
            assertNotNull(value(key), "proxykey" + key);
        }
    }

    @Test
    void bannerIsSuppliedAndTheLogFileHoldsJsonLines() throws Exception {
        Optional<Supplier<String>> banner = ((RuntimeValue<Optional<Supplier<String>>>) value(38)).getValue();
        // The banner is present by default; PlainConsoleTest covers the disabled banner, whose
        // value is empty.
        assertTrue(banner.get().get().contains("Powered by Quarkus 3.0.0.Final"));
        List<String> lines = Files.readAllLines(logDir.resolve("app.log"));
        assertFalse(lines.isEmpty());
        for (String line : lines) {
            // Each line must be one compact object, so a pretty-printed or plain-text file
            // formatter fails here.
            assertTrue(line.startsWith("{\"timestamp\":") && line.endsWith("}"), line);
        }
        assertTrue(lines.stream().anyMatch(line -> line.contains("started in")));
    }

    @Test
    void threadPoolSettingReachesTheExecutorThatMutinyRunsOn() throws Exception {
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) value(43);
        // The value 3 comes from quarkus.thread-pool.core-threads, set in start.
        assertEquals(3, executor.getCorePoolSize());
        CompletableFuture<String> thread = new CompletableFuture<>();
        // Mutiny's default executor must run the task on a thread whose name begins with
        // executor-thread-; get blocks until the task has run.
        Infrastructure.getDefaultExecutor().execute(() -> thread.complete(Thread.currentThread().getName()));
        assertTrue(thread.get().startsWith("executor-thread-"), thread.get());
    }

    @Test
    void syntheticBeansYieldTheirValues() {
        Map<String, Function<?, ?>> providers = (Map) ArcRecorder.syntheticBeanProviders;
        // Takes the first provider whose key starts with the prefix and calls it with null; a
        // prefix shared by two keys would pick whichever entry the map yields first.
        Function<String, Object> bean = prefix -> providers.entrySet().stream()
                .filter(entry -> entry.getKey().startsWith(prefix)).findFirst().get().getValue().apply(null);
        Vertx vertx = (Vertx) bean.apply("io_vertx_core_Vertx_");
        assertSame(((Supplier<?>) value(49)).get(), vertx);
        Router router = (Router) bean.apply("io_vertx_ext_web_Router_");
        assertSame(((RuntimeValue<?>) value(68)).getValue(), router);
        assertSame(router, ((io.vertx.mutiny.ext.web.Router) bean.apply("io_vertx_mutiny_ext_web_Router_")).getDelegate());
        assertSame(vertx.nettyEventLoopGroup(), bean.apply("io_netty_channel_EventLoopGroup_06ab"));
        assertInstanceOf(EventLoopGroup.class, bean.apply("io_netty_channel_EventLoopGroup_67c5"));
        assertSame(value(43), bean.apply("java_util_concurrent_ScheduledExecutorService_"));
        // assertSame checks identity, so the bean must return the array passed to start, not a
        // copy.
        assertSame(ARGS, bean.apply("java_lang_Object_"));
        assertInstanceOf(JacksonSupport.class, bean.apply("io_quarkus_jackson_runtime_JacksonSupport_"));
        BasicAuthenticationMechanism basicAuth = (BasicAuthenticationMechanism) bean
                .apply("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_");
        // The realm comes from the quarkus.http.auth.realm property; the challenge is awaited
        // without a timeout.
        assertEquals("basic realm=\"test-realm\"", basicAuth.getChallenge(null).await().indefinitely().headerContent);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopRunsTheShutdownListeners() throws Exception {
        // After this the shared application is stopped, which is why this test must run last.
        application.stop();
        // The readiness listener must let pre-shutdown finish, or the other two never get to shut down.
        assertEquals(true, field(value(71), "shutdown"));
        // The filter stored under proxykey106 must report not running once the application has
        // stopped.
        assertEquals(false, field(value(106), "running"));
    }

    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        // getDeclaredField sees only fields of the object's own runtime class, not inherited ones;
        // setAccessible lets the read pass Java's access checks.
        field.setAccessible(true);
        return field.get(target);
    }
}
