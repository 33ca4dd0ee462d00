package kd.bos.dataentity.metadata;

/** Stand-in for the host platform's IMetadata: a named part of a data entity type. */
public interface IMetadata {
    String getName();
}
