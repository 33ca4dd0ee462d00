package kd.bos.servicehelper.parameter;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.param.AppParam;
import kd.bos.entity.param.CustomParam;

/** Stand-in for the host platform's SystemParamServiceHelper: its parameter store is the Java system properties. */
public class SystemParamServiceHelper {
    /**
     * Ignores appParam, which the platform uses to pick the app and org.
     */
    public static Object loadAppParameterFromCache(AppParam appParam, String key) {
        return System.getProperty(key);
    }

    public static Map<String, String> loadCustomParameterFromCache(CustomParam customParam) {
        Map<String, String> values = new HashMap<>();
        for (String key : customParam.getSearchKeySet()) {
            String value = System.getProperty(key);
            if (value != null) {
                values.put(key, value);
            }
        }
        return values;
    }
}
