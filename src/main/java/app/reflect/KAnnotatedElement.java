/*
 * Any element that exposes a raw List through getAnnotations; several interfaces here extend it.
 */
package app.reflect;

import java.util.List;

public interface KAnnotatedElement {
    List getAnnotations();
}
