/*
 * Empty marker interface; GifImageMapper passes its class to ServiceFactory.create for
 * registration.
 */
package app.imagesource;

public interface ImageSourceType {
}
