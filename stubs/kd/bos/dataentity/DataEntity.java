package kd.bos.dataentity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the host platform's DataEntity: the form's data as named values. */
public class DataEntity {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public DataEntityType getDataEntityType() {
        return new DataEntityType(values.keySet());
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
