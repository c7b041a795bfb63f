/*
 * Holds one EventListener and passes dispatch, pause and release to it. setDelegate is not
 * version-gated, so a listener stored below 4700 is kept but never called or cleared.
 */
package com.lorradex.rh;

import com.lorradex.bbs.EventListener;
import com.lorradex.eb.Event;
import com.lorradex.lb.Config;

// Forwards calls to the delegate only when Config.version is 4700 or higher.
public class Relay {
    private EventListener delegate;

    /**
     * Nulling after release makes a second destroy a no-op.
     */
    public void destroy() {
        if(Config.version>=4700){
            if (delegate != null) {
                delegate.release();
                delegate = null;
            }
        }
    }

    public void setDelegate(EventListener listener) {
        delegate = listener;
    }

    public void dispatch(Event event) {
        if(Config.version>=4700){
            if (delegate != null) {
                delegate.handle(event);
            }
        }
    }

    public boolean isDetached() {
        if(Config.version>=4700){
            return delegate == null;
        }
        // Below 4700 this reports detached even when a delegate was set.
        return true;
    }

    public void pause() {
        if(Config.version>=4700){
            if (delegate != null) {
                delegate.pause();
            }
        }
    }
}
