// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm.annotations;

/** Names the classes of a module; the replacement finds a module's classes through its mediator. */
public @interface RealmModule {
    Class<?>[] classes() default {};
}
