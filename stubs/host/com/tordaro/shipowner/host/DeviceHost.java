package com.tordaro.shipowner.host;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Device stand-in (the host's part, not the app's): boots the app under Robolectric outside surefire and
 *  plays a script of commands, from a file or, with "-", from standard input.
 *  usage: java -cp <test classpath> com.tordaro.shipowner.host.DeviceHost script.txt|- */
public final class DeviceHost {
    public static void main(String[] args) throws Exception {
        if (args.length != 1 || args[0].isEmpty()) { System.err.println("usage: DeviceHost <script.txt>|-"); System.exit(2); }
        File script = new File(args[0]).getAbsoluteFile();
        if (!args[0].equals("-") && !script.isFile()) { System.err.println("no script " + script); System.exit(2); }
        long t0 = System.nanoTime();
        System.setProperty("host.script", args[0].equals("-") ? "-" : script.getPath());   // plain JVM properties are seen inside the sandbox; "-": read as typed
        String goods = System.getProperty("host.goods", "");   // the backend stand-in's start file (pom property host.goods)
        com.tordaro.shipowner.host.backend.Backend.start(goods.isEmpty() ? null : new File(goods).getAbsoluteFile()); // sets shipowner.baseUrl before the app loads
        Result r = JUnitCore.runClasses(HostSession.class);     // Robolectric needs a JUnit runner: run one @Test
        for (Failure f : r.getFailures()) System.err.println("HOST FAILURE: " + f.getTrace());
        System.out.printf("host: %s in %.1fs%n", r.wasSuccessful() ? "script done" : "script FAILED", (System.nanoTime() - t0) / 1e9);
        System.exit(r.wasSuccessful() ? 0 : 1);  // OkHttp/HttpServer threads are non-daemon: exit explicitly
    }
}
