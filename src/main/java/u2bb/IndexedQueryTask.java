/*
 * Holds a translate request and an index and, when invoked, returns the API service's fetch result
 * for that request.
 */
package u2bb;

import app.network.RequestHelper;
import app.request.TextTranslateRequest;

public final class IndexedQueryTask implements uec3.u37f {
    public final int index;
    public final TextTranslateRequest request;

    public IndexedQueryTask(TextTranslateRequest request, int i) {
        this.index = i;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default case make the same fetch call, so the index does not change the
        // result.
        switch (index) {
            case 0:
                return RequestHelper.getApiService().fetch(request);
            default:
                return RequestHelper.getApiService().fetch(request);
        }
    }
}
