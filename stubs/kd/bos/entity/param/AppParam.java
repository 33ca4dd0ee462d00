package kd.bos.entity.param;

/** Stand-in for the host platform's AppParam: the stand-in's parameters do not depend on it. */
public class AppParam {
    public AppParam(String appId, String viewType, Long orgId, long actBookId) {
    }
}
