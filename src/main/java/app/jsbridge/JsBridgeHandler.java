/*
 * Final JsBridgeBase subclass that adds no members of its own.
 */
package app.jsbridge;

public final class JsBridgeHandler extends JsBridgeBase {

}
