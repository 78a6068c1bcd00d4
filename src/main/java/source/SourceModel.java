package source;

/** The model that an app.data.mapping.Mapper reads. */
public interface SourceModel {
}
