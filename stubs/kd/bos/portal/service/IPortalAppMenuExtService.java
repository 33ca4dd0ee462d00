package kd.bos.portal.service;

import java.util.Map;
import java.util.Set;

/** Stand-in for the host platform's portal menu extension service. */
public interface IPortalAppMenuExtService {
    Map<String, Set<String>> getHideMenuIdsByBizAppIds(Long userId, Map<String, Set<String>> appIdAndMenuIdMap);
}
