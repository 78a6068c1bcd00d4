package editlogin;

/** A fragment's Hilt injector: the fragment casts its component to it (app.di.ComponentBridge). */
public interface EditLoginInfoFragmentEntryPoint {
}
