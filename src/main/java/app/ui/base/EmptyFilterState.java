/*
 * Provides one shared AnalyticsEvent instance, reached through INSTANCE, that adds no fields.
 */
package app.ui.base;

public final class EmptyFilterState extends AnalyticsEvent {

    public static final EmptyFilterState INSTANCE = new EmptyFilterState();
}
