/*
 * Fetches one scoreboard by id when invoked, wrapping the id in an HttpConnection object that is
 * passed to fetchScoreboard.
 */
package u2bb;

import app.network.RequestHelper;
import request.HttpConnection;

public final class ScoreboardLoadTask implements uec3.u37f {

    public final long id;

    public ScoreboardLoadTask(long j) {
        this.id = j;
    }

    @Override
    public final Object invoke() {
        HttpConnection conn = new HttpConnection();
        conn.setId(this.id);
        return RequestHelper.getApiService().fetchScoreboard(conn);
    }
}
