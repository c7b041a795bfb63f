package report;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for the QQ open SDK's stats reporter (its ReportManager): it keeps the records handed
 * to it and builds the batch parameters from them; traces reach no QQ host, they are only logged.
 */
public final class StatReporter {
    public final List<Object> records = new ArrayList<>();

    /** Null when there is nothing to send. */
    public HashMap buildParams() {
        if (records.isEmpty()) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < records.size(); i++) {
            params.put(String.valueOf(i), String.valueOf(records.get(i)));
        }
        return params;
    }

    public static void trace(int resultCode, String name, Object extra, long startTime, long sendTime, long recvTime) {
        Log.d("openSDK_LOG.ReportManager", name + " result " + resultCode);
    }
}
