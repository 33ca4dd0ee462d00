package kd.bos.logging;

/** Stand-in for the host platform's LogFactory. */
public class LogFactory {
    public static Log getLog(Class<?> type) {
        return new Log() { };
    }
}
