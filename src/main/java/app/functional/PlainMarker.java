/*
 * Annotation type with no members and no Retention, so it keeps the default class-file retention.
 */
package app.functional;

public @interface PlainMarker {}
