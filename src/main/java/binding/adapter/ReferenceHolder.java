/*
 * Marker interface with no members; it is the type that ListRef refers to weakly.
 */
package binding.adapter;

public interface ReferenceHolder {
}
