package app.di;

/** The App's injector; App declares no injected fields, so it has no members. */
public interface ApplicationInjector {
}
