package com.lorsario.melveto;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: mvn -q test-compile exec:java@run-app (see README); an argument names another runner class. */
public final class RunApp {
    public static void main(String[] args) throws ClassNotFoundException {
        Result r = new JUnitCore().run(args.length > 0 ? Class.forName(args[0]) : AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
