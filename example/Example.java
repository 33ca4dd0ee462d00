/*
 * Plays the host for both plug-ins: wires the data, model and view, fires the opening,
 * field-change and operation events in the host's order, and prints the view and data after each.
 */
import java.util.Arrays;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashSet;

import kd.bos.dataentity.DataEntity;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.ext.hr.menu.SoessAppMenuExtPlugin;
import kd.bos.ext.hr.plugin.CadreParamPlugin;
import kd.bos.form.FormView;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;

/** The start: does the host's part, creating both plug-ins and firing their events. */
public class Example {
    public static void main(String[] args) {
        DataEntity data = new DataEntity();
        for (String field : new String[] {"istenure", "iscreatetenure", "isexpiretenure"}) {
            // Boolean.getBoolean reads the system property of that name, so -Distenure=true starts
            // the field true and leaving it unset starts it false.
            data.set(field, Boolean.getBoolean(field));
        }
        DataModel model = new DataModel(data);
        FormView view = new FormView(model);
        CadreParamPlugin plugin = new CadreParamPlugin();
        // This must come before any event, because the plug-in base class reaches the model only
        // through this view.
        plugin.setView(view);
        plugin.beforeBindData(new EventObject(view));
        System.out.println("opened: " + view);

        // The value changes before the event fires, so the plug-in reads the new value.
        model.setValue("istenure", !data.getBoolean("istenure"));
        plugin.propertyChanged(new PropertyChangedArgs(() -> "istenure"));
        System.out.println("istenure changed: " + view + " " + data);

        BeforeDoOperationEventArgs operation = new BeforeDoOperationEventArgs(new FormOperate("donothing"));
        plugin.beforeDoOperation(operation);
        System.out.println(operation.isCancel() ? "donothing cancelled: " + operation.getCancelMessage() : "donothing done");

        // The command-line arguments become the menu ids asked about under the SOESS app.
        System.out.println("hidden menus: " + new SoessAppMenuExtPlugin().getHideMenuIdsByBizAppIds(1L,
                Collections.singletonMap(SoessAppMenuExtPlugin.SOESS_APPID, new HashSet<>(Arrays.asList(args)))));
    }
}
