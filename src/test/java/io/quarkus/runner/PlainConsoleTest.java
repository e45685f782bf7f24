/*
 * Turns off console JSON and the banner through system properties, captures System.out during
 * start, and checks for the plain startup line with no braces and no banner text.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.RuntimeValue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Optional;

import org.junit.jupiter.api.Test;

/** A start with console JSON and the banner turned off. */
class PlainConsoleTest {

    @Test
    void consoleIsPlainAndTheBannerIsOff() {
        System.setProperty("quarkus.log.console.json", "false");
        System.setProperty("quarkus.banner.enabled", "false");
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer right away.
        System.setOut(new PrintStream(console, true));
        ApplicationImpl application = new ApplicationImpl();
        try {
            application.start(new String[0]);
        } finally {
            // Restored in finally even if start throws, and before stop, so the test runner's
            // output goes back to the real console.
            System.setOut(out);
            application.stop();
        }
        assertEquals(Optional.empty(),
                ((RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey38")).getValue());
        String printed = console.toString();
        assertTrue(printed.contains("INFO  [io.quarkus] (main) startup-service 1.0.0-SNAPSHOT on JVM"), printed);
        assertFalse(printed.contains("{") || printed.contains("Powered by Quarkus"), printed);
    }
}
