package app.enums

/**
 * Read-only list of the constants of an enum class [T].
 */
public interface EnumEntries<T : Enum<T>> : List<T>
