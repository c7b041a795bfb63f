package request;

/**
 * Body of scoreboard/del: the id of the scoreboard to delete.
 */
public final class HttpConnection {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
