/*
 * Contract for callable members. They can be called with positional arguments or with callBy and a
 * raw Map, and they report parameters, return type, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface KCallable extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
