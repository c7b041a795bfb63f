package prepare;

import web.WebAgent;

/**
 * A WebAgent before its web view exists; ready() creates it once.
 */
public final class PendingWebAgent {
    public final WebAgent agent;
    public boolean isReady;

    public PendingWebAgent(WebAgent agent) {
        this.agent = agent;
    }

    public final PendingWebAgent ready() {
        if (!isReady) {
            agent.ready();
            isReady = true;
        }
        return this;
    }
}
