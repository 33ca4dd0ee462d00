/*
 * Drives the cadre parameter plug-in through the stub view and data, then checks what it shows,
 * enables, writes and cancels. The isopencadm system property turns cadre management on when it is
 * 1. It is cleared after each test, and each test gets a new data entity and view, so every test
 * starts with management off and empty maps.
 */
package kd.bos.ext.hr.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import kd.bos.dataentity.DataEntity;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.FormView;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;

/** Tests the cadre parameter form's jobs through the plug-in, its view and its data. */
public class CadreParamPluginTest {
    private final DataEntity data = new DataEntity();
    private final FormView view = new FormView(new DataModel(data));
    private final CadreParamPlugin plugin = new CadreParamPlugin();

    {
        // This is set before any event, because the plug-in reaches the view and the model only
        // through it.
        plugin.setView(view);
    }

    @After
    public void clear() {
        System.clearProperty("isopencadm");
    }

    @Test
    public void openingWithCadreManagementOff() {
        data.set("istenure", true);
        // A null event works, because the plug-in does not read it.
        plugin.beforeBindData(null);
        // Keys appear in the order the plug-in first set them, since the stub keeps insertion
        // order. The two pro fields are disabled even though the data lacks them.
        assertEquals("visible={flexpanelap=true, createtenureflex=true, expiretenureflex=true} enabled={istenure=false, "
                + "iscreatetenure=false, isexpiretenure=false, iscreatetenurepro=false, isexpiretenurepro=false}", view.toString());
    }

    @Test
    public void openingWithCadreManagementOn() {
        System.setProperty("isopencadm", "1");
        plugin.beforeBindData(null);
        // With management on, this panel is hidden and nothing is disabled.
        assertEquals(false, view.visible.get("flexpanelap"));
        assertTrue(view.enabled.isEmpty());
    }

    @Test
    public void changingTenureResetsItsOptionsWhereTheFormHasThem() {
        data.set("istenure", true);
        plugin.propertyChanged(new PropertyChangedArgs(() -> "istenure"));
        assertEquals(true, view.visible.get("expiretenureflex"));
        // Turning tenure on writes nothing, so no option field is added to the data.
        assertEquals("{istenure=true}", data.toString());

        data.set("istenure", false);
        data.set("iscreatetenure", true);
        data.set("isexpiretenure", true);
        plugin.propertyChanged(new PropertyChangedArgs(() -> "istenure"));
        assertEquals(false, view.visible.get("createtenureflex"));
        // Turning tenure off hides the panel and resets both options that are present to false.
        assertEquals("{istenure=false, iscreatetenure=false, isexpiretenure=false}", data.toString());
    }

    @Test
    public void doNothingIsCancelledOnlyWhileCadreManagementIsOff() {
        // The operation is cancelled with a message that starts with this fixed text; other
        // operation keys go through.
        assertTrue(run("donothing").getCancelMessage().startsWith("以下参数配置已禁用"));
        assertFalse(run("save").isCancel());
        System.setProperty("isopencadm", "1");
        assertFalse(run("donothing").isCancel());
    }

    private BeforeDoOperationEventArgs run(String operateKey) {
        BeforeDoOperationEventArgs args = new BeforeDoOperationEventArgs(new FormOperate(operateKey));
        plugin.beforeDoOperation(args);
        return args;
    }
}
