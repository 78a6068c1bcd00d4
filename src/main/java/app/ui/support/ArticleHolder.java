package app.ui.support;

/** An activity's Hilt injector: ActivityInjector casts its component to it (app.di.ComponentRegistry). */
public interface ArticleHolder {
}
