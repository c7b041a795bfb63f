/*
 * KCallable that is also a u930.u52a. It adds queries for function modifiers and redeclares call
 * and isSuspend.
 */
package app.reflect;

public interface KFunction extends KCallable, u930.u52a {
    @Override
    Object call(Object... args);

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
