package app.jsbridge;

import java.lang.reflect.Method;
import java.util.List;

/**
 * An object a page reaches through jsbridge:// URLs: call runs its declared method of that name
 * taking as many String arguments as were given, and tells the page whether one was found.
 */
public class JsBridgeBase {
    public void call(String methodName, List<String> args, JsCallbackSender sender) {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size()) {
                try {
                    method.invoke(this, args.toArray());
                    sender.callbackSuccess();
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    sender.callbackNoSuchMethod();
                }
                return;
            }
        }
        sender.callbackNoSuchMethod();
    }
}
