/*
 * Form plugin for a cadre parameter page whose tenure options depend on a cloud-level switch. The
 * switch is read through getCadreParam as the app parameter isopencadm of app "hbss", for view
 * type FUNCTIONAL_ORG at the root org. At binding, if the switch is not "1", the tenure fields are
 * disabled and panel flexpanelap is shown; otherwise the panel stays hidden. The istenure checkbox
 * controls whether the create and expire sub-panels are visible, and toggling it resets both
 * sub-options to false. While the switch is off, the "donothing" operation is cancelled with an
 * explanatory message.
 */
package kd.bos.ext.hr.plugin;

import java.util.EventObject;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.metadata.IMetadata;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.entity.param.AppParam;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

public class CadreParamPlugin extends AbstractFormPlugin {

    private static final String TENURE_FLEX = "tenureflex";
    private static final String TENUREOP_FLEX = "tenureopflex";
    private static final String CREATETENURE_FLEX = "createtenureflex";
    private static final String EXPIRETENURE_FLEX = "expiretenureflex";
    private static final String PANELAP_FLEX = "flexpanelap";
    private static final String IS_OPENCADM = "isopencadm";
    private static final String IS_TENURE = "istenure";
    private static final String IS_CREATETENURE = "iscreatetenure";
    private static final String IS_EXPIRETENURE = "isexpiretenure";
    private static final String FUNCTIONAL_ORG = "15";
    /**
     * Resolved once when the class loads, so every parameter lookup from this plugin uses the root
     * org.
     */
    private static final Long DEFAULT_ORG_ID = OrgUnitServiceHelper.getRootOrgId();


    @Override
    public void beforeBindData(EventObject e) {
        super.beforeBindData(e);
        boolean isOpenCadm = this.getOpenCadm();
        // The panel is hidden first and shown again only when the switch is off, so it is visible
        // exactly when isOpenCadm is false.
        getView().setVisible(false, PANELAP_FLEX);
        if (!isOpenCadm){
            this.dealWithOpencadm();
            getView().setVisible(true, PANELAP_FLEX);
        }
        // Uses the loaded value so that sub-panel visibility matches the stored data on open.
        boolean isTenure = this.getModel().getDataEntity().getBoolean(IS_TENURE);
        this.dealWithTenure(isTenure);
    }

    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        super.propertyChanged(e);
        String propertyName = e.getProperty().getName();
        if (IS_TENURE.equals(propertyName)){
            boolean isTenure = this.getModel().getDataEntity().getBoolean(IS_TENURE);
            this.dealWithTenure(isTenure);
            // Resetting the sub-options means turning tenure off leaves no hidden true values
            // behind. The setValue calls fire propertyChanged with other names, so this branch
            // does not recurse.
            this.clearTenureUnderParam();
        }
    }

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);
        FormOperate source = (FormOperate)args.getSource();
        String operateKey = source.getOperateKey();
        // Only the "donothing" operation is guarded. The switch is read again at operation time
        // instead of being reused from binding.
        if ("donothing".equals(operateKey)) {
            boolean isOpenCadm = this.getOpenCadm();
            if (!isOpenCadm){
                args.setCancelMessage(ResManager.loadKDString("以下参数配置已禁用，如需启用，请先前往“HR基础服务云_HR基础服务_干部管理参数配置”，并将选项调整为“启用标准干部管理功能”。", "CadreParamPlugin_0", "bos-ext-hrother", new Object[0]));
                args.setCancel(true);
            }
        }
    }

    /**
     * <p>清空 是否记录任期 的二级参数</p>
     * @return void
     */
    private void clearTenureUnderParam(){
        // Builds the set of property names from the entity type, so setValue is only called for
        // fields this form's metadata actually defines.
        Set<String> fields = this.getModel().getDataEntity().getDataEntityType().getProperties().stream().map(IMetadata::getName).collect(Collectors.toSet());
        if (fields.contains(IS_CREATETENURE)){
            this.getModel().setValue(IS_CREATETENURE, false);
        }
        if (fields.contains(IS_EXPIRETENURE)){
            this.getModel().setValue(IS_EXPIRETENURE, false);
        }
    }

    /**
     * <p>控制 是否记录任期 二级参数的是否显隐</p>
     * @param isTenure
     * @return void
     */
    private void dealWithTenure(boolean isTenure){
        this.getView().setVisible(isTenure, CREATETENURE_FLEX, EXPIRETENURE_FLEX);
    }

    /**
     * <p>禁用任期相关参数项</p>
     * @return void
     */
    private void dealWithOpencadm(){
        // Also disables the two "pro" fields by literal key, even though nothing else in this
        // plugin touches them.
        this.getView().setEnable(false, IS_TENURE, IS_CREATETENURE, IS_EXPIRETENURE, "iscreatetenurepro", "isexpiretenurepro");
    }

    /**
     * <p>获取是否启用标准干部管理参数</p>
     * @return boolean
     **/
    private boolean getOpenCadm() {
        Object isOpenCadm = this.getCadreParam("hbss", FUNCTIONAL_ORG, IS_OPENCADM);
        // Only a value equal to the string "1" counts as enabled; null or any other value,
        // including a non-String 1, gives false.
        return Objects.nonNull(isOpenCadm) && isOpenCadm.equals("1");
    }

    /**
     * <p>获取云配置参数</p>
     * @param appKey
     * @param viewType
     * @param paramKey
     * @return java.lang.Object
     **/
    private Object getCadreParam(String appKey, String viewType, String paramKey){
        // Looks up the app id from its key, then reads the single paramKey from the cached app
        // parameters for that app, view type and root org.
        AppInfo appInfo = AppMetadataCache.getAppInfo(appKey);
        String appId = appInfo.getId();
        AppParam appParam = new AppParam(appId, viewType, DEFAULT_ORG_ID, 0L);
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, paramKey);
    }

}
