package app.split;

import java.util.ArrayList;
import java.util.List;

/**
 * The split screen's preview list: the pieces' paths, in order.
 */
public final class ImageSplitUtils {
    public static ArrayList buildSplitList(List<String> paths) {
        return new ArrayList(paths);
    }
}
