// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm;

import io.realm.internal.RealmProxyMediator;

/** A file name, schema version, migration and the module's mediator (io.realm.<module's simple name>Mediator). */
public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;
    final RealmProxyMediator mediator;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        String module = builder.module == null ? "DefaultRealmModule" : builder.module.getClass().getSimpleName();
        try {
            mediator = (RealmProxyMediator) Class.forName("io.realm." + module + "Mediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No mediator for " + module, e);
        }
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private Object module;

        public Builder name(String name) {
            // Realm throws IllegalArgumentException for a null or empty name; this stub keeps any
            // value.
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Realm rejects a negative version with IllegalArgumentException; this stub accepts
            // it.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder modules(Object module) {
            this.module = module;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
