/*
 * Wraps an HttpTask as a FutureTask and keeps it reachable; on completion it touches the task's
 * request before normal completion handling.
 */
package net.jalvovia;

import java.util.concurrent.FutureTask;

public final class HttpFutureTask extends FutureTask {

    public final HttpTask task;

    public HttpFutureTask(HttpTask callable, HttpTask task) {
        super(callable);
        this.task = task;
    }

    @Override
    public final void done() {
        task.request.getClass();
        super.done();
    }
}
