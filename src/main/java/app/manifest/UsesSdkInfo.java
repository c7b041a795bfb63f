package app.manifest;

/** The manifest's uses-sdk element. */
public final class UsesSdkInfo {
    public int minSdkVersion;
}
