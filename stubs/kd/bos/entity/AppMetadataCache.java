package kd.bos.entity;

/** Stand-in for the host platform's AppMetadataCache: an app's id is its number. */
public class AppMetadataCache {
    public static AppInfo getAppInfo(String appNumber) {
        return new AppInfo(appNumber);
    }
}
