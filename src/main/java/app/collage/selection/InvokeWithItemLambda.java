/*
 * Binds a one-argument action to a fixed AspectProportion so it can run with no arguments,
 * returning u930.u788_2.INSTANCE afterwards.
 */
package app.collage.selection;

public final class InvokeWithItemLambda implements uec3.u37f {
    public final uec3.u52a action;
    public final AspectProportion state;

    public InvokeWithItemLambda(uec3.u52a action2, AspectProportion item) {
        this.action = action2;
        this.state = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.state);
        return u930.u788_2.INSTANCE;
    }
}
