package kd.bos.dataentity;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.metadata.IMetadata;

/** Stand-in for the host platform's DataEntityType: one property per field its data entity holds. */
public class DataEntityType {
    private final Collection<String> fields;

    public DataEntityType(Collection<String> fields) {
        this.fields = fields;
    }

    public List<IMetadata> getProperties() {
        return fields.stream().map(name -> (IMetadata) () -> name).collect(Collectors.toList());
    }
}
