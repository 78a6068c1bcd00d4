/*
 * Character predicate whose apply unboxes its argument as a Character and passes it to matches.
 */
package app.functional;

public abstract class VideoStateListener implements AppComponent {
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
