package com.tordaro.shipowner.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Device stand-in session. Not a surefire test (name does not end in Test): DeviceHost runs it through JUnitCore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    @Test public void play() throws Exception {
        String q = System.getProperty("host.qualifiers", "");
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        String script = System.getProperty("host.script");   // "-": standard input, each line run as it is typed
        BufferedReader lines = new BufferedReader(script.equals("-") ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get(script), StandardCharsets.UTF_8));
        Device d = new Device(System.out);
        d.boot();
        d.report("boot");
        int errors = 0;
        for (String raw; (raw = lines.readLine()) != null; ) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("exit")) break;   // ends a typed session (mvn exec does not pass on the end of standard input)
            try { d.exec(line); }
            catch (Exception | AssertionError e) { errors++; System.out.println("ERROR in '" + line + "': " + e); e.printStackTrace(); }
            d.report(line);
        }
        if (d.crash != null) throw new AssertionError("the app crashed", d.crash);
        if (errors > 0) throw new AssertionError(errors + " script command(s) failed");
    }
}
