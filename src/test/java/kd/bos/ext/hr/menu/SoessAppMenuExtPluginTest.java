/*
 * Checks which menu ids the extension hides: only the one fixed id under the SOESS app, and only
 * while SIHC_SOESS_CLIENTSTYPE is unset or 2. A null map, another app, other ids or type 1 each
 * give an empty map. The property is cleared after each test so that no value carries into the
 * next.
 */
package kd.bos.ext.hr.menu;

import static kd.bos.ext.hr.menu.SoessAppMenuExtPlugin.SOESS_APPID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

/** Tests which portal menus the extension hides, after the clients type. */
public class SoessAppMenuExtPluginTest {
    private static final String MENU = "2480856890150733824";
    private final SoessAppMenuExtPlugin plugin = new SoessAppMenuExtPlugin();

    @After
    public void clear() {
        System.clearProperty("SIHC_SOESS_CLIENTSTYPE");
    }

    @Test
    public void hidesTheMenuForAllClients() {
        Map<String, Set<String>> expected = ImmutableMap.of(SOESS_APPID, ImmutableSet.of(MENU));
        // The extra id 42 is dropped, so the result holds MENU alone.
        assertEquals(expected, hide(SOESS_APPID, MENU, "42"));
        System.setProperty("SIHC_SOESS_CLIENTSTYPE", "2");
        assertEquals(expected, hide(SOESS_APPID, MENU));
    }

    @Test
    public void hidesNothingOtherwise() {
        assertTrue(plugin.getHideMenuIdsByBizAppIds(1L, null).isEmpty());
        assertTrue(hide("otherapp", MENU).isEmpty());
        assertTrue(hide(SOESS_APPID, "42").isEmpty());
        System.setProperty("SIHC_SOESS_CLIENTSTYPE", "1");
        assertTrue(hide(SOESS_APPID, MENU).isEmpty());
    }

    private Map<String, Set<String>> hide(String appId, String... menuIds) {
        // Asks about one app with the given ids; the user id is always 1 in these tests.
        return plugin.getHideMenuIdsByBizAppIds(1L, ImmutableMap.of(appId, ImmutableSet.copyOf(menuIds)));
    }
}
