/*
 * Class with no fields or methods, so it carries no state at all.
 */
package app.action;

public final class InfoHolder {

}
