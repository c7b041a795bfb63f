package ue32;

/**
 * The R8 name of Kotlin's {@code kotlin.jvm.internal.markers.KMappedMarker}: marks a Java type
 * mapped from a read-only Kotlin collection type.
 */
public interface u37f extends kotlin.jvm.internal.markers.KMappedMarker {
}
