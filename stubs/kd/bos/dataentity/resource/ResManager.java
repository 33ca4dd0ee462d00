package kd.bos.dataentity.resource;

/** Stand-in for the host platform's ResManager: it has no translations, so each text is its own. */
public class ResManager {
    public static String loadKDString(String text, String resourceId, String project, Object... args) {
        return text;
    }
}
