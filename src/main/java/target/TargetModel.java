package target;

/** The model that an app.data.mapping.Mapper makes. */
public interface TargetModel {
}
