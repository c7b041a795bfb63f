/*
 * Empty marker interface that GifImageMapper implements, carrying no members.
 */
package app.imagetype;

public interface ImageMapperType {
}
