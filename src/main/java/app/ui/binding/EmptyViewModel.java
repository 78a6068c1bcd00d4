/*
 * A BaseViewModel subclass that adds no fields or behaviour of its own.
 */
package app.ui.binding;

import app.ui.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
