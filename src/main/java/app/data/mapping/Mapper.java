/*
 * Converts one SourceModel into a TargetModel through a single mapping method.
 */
package app.data.mapping;

import source.SourceModel;

import target.TargetModel;

public interface Mapper {

    TargetModel map(SourceModel data);
}
