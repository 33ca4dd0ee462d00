package kd.bos.entity.datamodel.events;

import kd.bos.dataentity.metadata.IMetadata;

/** Stand-in for the host platform's PropertyChangedArgs. */
public class PropertyChangedArgs {
    private final IMetadata property;

    public PropertyChangedArgs(IMetadata property) {
        this.property = property;
    }

    public IMetadata getProperty() {
        return property;
    }
}
