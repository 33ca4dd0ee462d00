package kd.bos.logging;

/** Stand-in for the host platform's Log. */
public interface Log {
}
