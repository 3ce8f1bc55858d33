// Stands in for Realm (io.realm): this project's own replacement, written from the app's calls.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a field that must not be null (documentation only here). */
@Target(ElementType.FIELD)
public @interface Required {
}
