/*
 * Holds a Component and returns ImageUtils.wrap of it when invoked; all three id branches do the
 * same thing, so the id passed to the constructor never affects the result.
 */
package app.action;

import app.component.Component;
import app.lang.ImageUtils;
import functional.callback.Action;

public final class ResultWrapperTask implements Action {
    public final int id;
    public final Component component;

    public ResultWrapperTask(Component component, int i) {
        this.id = i;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Component component = this.component;
        switch (this.id) {
            case 0:
                return ImageUtils.wrap(component);
            case 1:
                return ImageUtils.wrap(component);
            default:
                return ImageUtils.wrap(component);
        }
    }
}
