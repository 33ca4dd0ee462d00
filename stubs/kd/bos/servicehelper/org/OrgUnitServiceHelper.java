package kd.bos.servicehelper.org;

/** Stand-in for the host platform's OrgUnitServiceHelper: it has one root org. */
public class OrgUnitServiceHelper {
    public static long getRootOrgId() {
        return 1L;
    }
}
