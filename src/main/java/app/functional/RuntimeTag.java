/*
 * Member-less annotation retained at runtime and readable through reflection, like RuntimeMarker.
 */
package app.functional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {}
