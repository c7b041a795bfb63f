package app.manifest;

import java.util.ArrayList;

/**
 * What AndroidUtils.parseManifest reads from the app's AndroidManifest.xml: the package, the
 * declared permissions, queries, the application and its components.
 */
public final class ManifestInfo {
    public String packageName;
    public final ArrayList permissions = new ArrayList();
    public final ArrayList queries = new ArrayList();
    public ApplicationModel application;
    public final ArrayList activities = new ArrayList();
    public final ArrayList services = new ArrayList();
    public final ArrayList receivers = new ArrayList();
}
