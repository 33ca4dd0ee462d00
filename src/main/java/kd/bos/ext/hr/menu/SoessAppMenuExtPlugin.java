/*
 * Tells the portal which menu entries to hide for one app: for each app id, it returns the menu
 * ids that should be hidden. Only the entry keyed by SOESS_APPID is ever looked at, and userId is
 * not used. getHideMenuIdsByBizAppIds reads the cached custom system parameter through
 * getClientsType. When that parameter equals CLIENTS_TYPE_ALL, it returns the ids from
 * HIDE_MENU_FOR_ALL that the caller actually offered.
 */
package kd.bos.ext.hr.menu;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.entity.param.CustomParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.portal.service.IPortalAppMenuExtService;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

public class SoessAppMenuExtPlugin implements IPortalAppMenuExtService {
    private static final Log logger = LogFactory.getLog(SoessAppMenuExtPlugin.class);

    public static final String SOESS_APPID = "5QD67O2BZ+84";
    // 系统参数key
    private static final String SYSTEM_PARAM_KEY = "SIHC_SOESS_CLIENTSTYPE";
    // 全部客户端
    private static final String CLIENTS_TYPE_ALL = "2";

    // 全部客户端下隐藏的应用菜单
    public static final Set<String> HIDE_MENU_FOR_ALL = ImmutableSet.of(
            "2480856890150733824"
    );

    /**
     * Every early exit returns the same empty map rather than null. Example: given {SOESS_APPID:
     * {"2480856890150733824", "x"}} and a parameter of "2", the result is {SOESS_APPID:
     * {"2480856890150733824"}}; with "1" it is empty.
     */
    @Override
    public Map<String, Set<String>> getHideMenuIdsByBizAppIds(Long userId, Map<String, Set<String>> appIdAndMenuIdMap) {
        // 隐藏的
        Map<String, Set<String>> hideAppMenuMap = Maps.newHashMapWithExpectedSize(2);

        if (appIdAndMenuIdMap == null) {
            return hideAppMenuMap;
        }
        // 判断appid
        if (!appIdAndMenuIdMap.containsKey(SOESS_APPID)) {
            return hideAppMenuMap;
        }
        String clientsType = getClientsType();

        if (CLIENTS_TYPE_ALL.equals(clientsType)) {
            Set<String> appMenuIds = appIdAndMenuIdMap.get(SOESS_APPID);
            if (appMenuIds != null) {
                // The intersection keeps the result limited to ids present in the request. An
                // empty intersection adds no key at all.
                Set<String> hideMenuIds = HIDE_MENU_FOR_ALL.stream().filter(appMenuIds::contains).collect(Collectors.toSet());
                if (!hideMenuIds.isEmpty()) {
                    hideAppMenuMap.put(SOESS_APPID, hideMenuIds);
                }
            }
        }

        return hideAppMenuMap;
    }

    /**
     * Loads only the one key from the cache. A null map or a missing key falls back to
     * CLIENTS_TYPE_ALL, so hiding is on by default.
     */
    private String getClientsType() {
        CustomParam customParam = new CustomParam();
        customParam.getSearchKeySet().add(SYSTEM_PARAM_KEY);

        // 取缓存
        Map<String, String> systemParam = SystemParamServiceHelper.loadCustomParameterFromCache(customParam);
        if (systemParam == null) {
            // 默认全部客户端
            return CLIENTS_TYPE_ALL;
        }
        String clientsType = systemParam.get(SYSTEM_PARAM_KEY);
        return clientsType != null ? clientsType : CLIENTS_TYPE_ALL;
    }
}
