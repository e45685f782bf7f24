/*
 * Sets three JSON log properties under their documented names, rereads Config, and checks through
 * the JSON recorder that each one reached JsonLogConfig_2.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.logging.json.runtime.JsonFormatter;
import io.quarkus.logging.json.runtime.LoggingJsonRecorder;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void jsonGroupsAreReadUnderTheirDocumentedNames() {
        System.setProperty("quarkus.log.file.json", "false");
        System.setProperty("quarkus.log.syslog.json.pretty-print", "true");
        System.setProperty("quarkus.log.console.json.additional-field.team.value", "core");
        // Rereading is needed because the class may have been loaded before these properties were
        // set.
        Config.INSTANCE.readConfig(List.of());
        LoggingJsonRecorder recorder = new LoggingJsonRecorder();
        // quarkus.log.file.json=false arrives through the .<<parent>> mapping and leaves no file
        // formatter.
        assertEquals(Optional.empty(), recorder.initializeFileJsonLogging(Config.JsonLogConfig_2).getValue());
        JsonFormatter syslog = (JsonFormatter) recorder.initializeSyslogJsonLogging(Config.JsonLogConfig_2).getValue().get();
        assertTrue(syslog.isPrettyPrint());
        JsonFormatter console = (JsonFormatter) recorder.initializeConsoleJsonLogging(Config.JsonLogConfig_2).getValue().get();
        String line = console.format(new ExtLogRecord(Level.INFO, "hello", ExtLogRecord.FormatStyle.NO_FORMAT, "test"));
        // The team field shows that the additional-field map was found through the dashed names
        // that iterateNames adds.
        assertTrue(line.contains("\"team\":\"core\""), line);
    }
}
