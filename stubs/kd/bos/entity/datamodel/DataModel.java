package kd.bos.entity.datamodel;

import kd.bos.dataentity.DataEntity;

/** Stand-in for the host platform's form data model over one data entity. */
public class DataModel {
    private final DataEntity dataEntity;

    public DataModel(DataEntity dataEntity) {
        this.dataEntity = dataEntity;
    }

    public DataEntity getDataEntity() {
        return dataEntity;
    }

    public void setValue(String name, Object value) {
        dataEntity.set(name, value);
    }
}
