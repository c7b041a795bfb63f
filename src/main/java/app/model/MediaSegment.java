/*
 * Public-field holder for a duration together with a list of path strings.
 */
package app.model;

import java.util.List;

public final class MediaSegment {

    public int duration;

    public List<String> pathList;
}
