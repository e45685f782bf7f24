package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's main class. It installs the JBoss LogManager before any class that logs is loaded,
 * which ApplicationImpl's static initializer would be, then runs the application.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
