package kd.bos.form;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.entity.datamodel.DataModel;

/** Stand-in for the host platform's FormView: keeps the last visible and enabled value of each key. */
public class FormView {
    public final Map<String, Boolean> visible = new LinkedHashMap<>();
    public final Map<String, Boolean> enabled = new LinkedHashMap<>();
    private final DataModel model;

    public FormView(DataModel model) {
        this.model = model;
    }

    public void setVisible(Boolean value, String... keys) {
        for (String key : keys) {
            visible.put(key, value);
        }
    }

    public void setEnable(Boolean value, String... keys) {
        for (String key : keys) {
            enabled.put(key, value);
        }
    }

    public DataModel getModel() {
        return model;
    }

    @Override
    public String toString() {
        return "visible=" + visible + " enabled=" + enabled;
    }
}
