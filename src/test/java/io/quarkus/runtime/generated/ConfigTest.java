/*
 * Checks how Config binds system properties into its static run-time configuration roots. read
 * sets the given properties, runs ensureInitialized and readConfig in that order, and clears the
 * properties again. The tests then inspect the static fields directly, or the
 * ConfigurationException that readConfig throws.
 */
package io.quarkus.runtime.generated;

import java.time.Duration;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.runtime.configuration.ConfigurationException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The binder's naming, conversion and error rules, on the run-time roots. */
class ConfigTest {

    static void read(Map<String, String> properties) {
        properties.forEach(System::setProperty);
        try {
            Config.ensureInitialized();
            Config.readConfig();
        } finally {
            // Runs even when readConfig throws, so one test's bad values cannot leak into the next
            // read.
            properties.keySet().forEach(System::clearProperty);
        }
    }

    @Test
    void bindsNamedMapEntriesEnumsAndDurations() {
        read(Map.of("quarkus.oidc.enabled", "true", "quarkus.oidc.tenant-a.application-type", "web-app",
                "quarkus.oidc.tenant-a.auth-server-url", "http://localhost/a", "quarkus.shutdown.timeout", "30",
                "quarkus.http.port", "9090"));
        // quarkus.oidc.enabled is no tenant: it names no member of a tenant
        assertEquals(Set.of("tenant-a"), Config.OidcConfig.namedTenants.keySet());
        OidcTenantConfig tenant = Config.OidcConfig.namedTenants.get("tenant-a");
        assertEquals(OidcTenantConfig.ApplicationType.WEB_APP, tenant.applicationType);
        assertEquals("http://localhost/a", tenant.authServerUrl.orElseThrow());
        // A bare number for a Duration is read as seconds: "30" becomes 30 s.
        assertEquals(Duration.ofSeconds(30), Config.ShutdownConfig.timeout.orElseThrow());
        assertEquals(9090, Config.HttpConfiguration_2.port);
        // Host and the body-size limit were never set, so these two asserts check defaults.
        assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
        assertTrue(Config.HttpConfiguration_2.limits.maxBodySize.isPresent());
    }

    @Test
    void reportsBadAndMissingValuesByName() {
        // Two problems in one read: a port that is not a number, and a session cookie entry given
        // case-sensitive but no value.
        ConfigurationException bad = assertThrows(ConfigurationException.class,
                () -> read(Map.of("quarkus.http.port", "abc", "quarkus.http.same-site-cookie.session.case-sensitive", "true")));
        // Both keys appear in one exception, so errors are gathered rather than stopping at the
        // first; the listed keys are the failure message.
        assertTrue(bad.getConfigKeys().contains("quarkus.http.port"), bad.getConfigKeys().toString());
        assertTrue(bad.getConfigKeys().contains("quarkus.http.same-site-cookie.session.value"), bad.getConfigKeys().toString());
    }
}
