package com.tordaro.shipowner.host.backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The stand-in's TLS certificate for the literal hosts (backend stand-in, host side): a self-signed key made by the
 * running JDK's keytool at first use, with every name of the hosts file (jdk.net.hosts.file) as a SAN, and a trust
 * store holding it (javax.net.ssl.trustStore, password changeit). Remade when the hosts file is newer.
 */
final class Keys {

    static final String PASSWORD = "changeit";

    private Keys() {
    }

    static synchronized void ensure(File keystore, File truststore) throws Exception {
        File hostsFile = new File(System.getProperty("jdk.net.hosts.file", ""));
        boolean stale = hostsFile.isFile() && keystore.isFile() && hostsFile.lastModified() > keystore.lastModified();
        if (keystore.isFile() && truststore.isFile() && !stale) {
            return;
        }
        keystore.delete();
        truststore.delete();
        keystore.getAbsoluteFile().getParentFile().mkdirs();
        truststore.getAbsoluteFile().getParentFile().mkdirs();
        Set<String> names = new LinkedHashSet<>();
        if (hostsFile.isFile()) {
            for (String line : Files.readAllLines(hostsFile.toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.replaceFirst("#.*", "").trim().split("\\s+");
                for (int i = 1; i < f.length; i++) {
                    names.add(f[i]);
                }
            }
        }
        names.add("localhost");
        StringBuilder san = new StringBuilder();
        for (String n : names) {
            san.append("dns:").append(n).append(',');
        }
        san.append("ip:127.0.0.1");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        File pem = new File(keystore.getAbsoluteFile().getParentFile(), "stub.pem");
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + names.iterator().next(), "-ext", "SAN=" + san,
                "-keystore", keystore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", keystore.getPath(), "-storepass", PASSWORD,
                "-file", pem.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", pem.getPath(),
                "-keystore", truststore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        Backend.log("made TLS key " + keystore + " for " + san);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", cmd) + " failed: " + out);
        }
    }
}
