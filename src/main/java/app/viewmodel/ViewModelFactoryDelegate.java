/*
 * View model factory that routes creation by class. Classes present in floatState go to a
 * DatabaseHolder built from the CreationSpec; all others go to the wrapped factory. This routing
 * affects only the two-argument path that carries creation extras. The one-argument path does not
 * return for mapped classes, and the third path hands off to j0.a with this delegate.
 */
package app.viewmodel;

import maps.ViewModelStoreMap;

import app.compat.FileUtils;
import app.metadata.loader.CreationSpec;

import androidx.fragment.app.j0;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

public final class ViewModelFactoryDelegate implements w0_2 {

	public static final FileUtils FACTORY = new FileUtils(2);

	public final w0_2 creationHelper;
	public final DatabaseHolder creationHelper2;
	public final ViewModelStoreMap floatState;

	public ViewModelFactoryDelegate(ViewModelStoreMap map, w0_2 viewModelFactory, CreationSpec callback) {
		super();
		floatState = map;
		creationHelper = viewModelFactory;
		// The DatabaseHolder is built once here and reused for every mapped class.
		creationHelper2 = new DatabaseHolder(callback, 0);
	}

	@Override
	public final t0_2 a(Class modelClass) {
		// For a mapped class this path never returns: it calls j0.c and then throws.
		if (floatState.containsKey(modelClass)) {
			j0.c(modelClass);
			throw null;
		}
		return creationHelper.a(modelClass);
	}

	@Override
	public final t0_2 b(Class modelClass, t0.c_2 creationExtras) {
		if (floatState.containsKey(modelClass)) {
			return creationHelper2.b(modelClass, creationExtras);
		}
		return creationHelper.b(modelClass, creationExtras);
	}

	@Override
	public final t0_2 c(ed.d_2 modelClass, t0.d_2 creationExtras) {
		// This overload is handled by j0.a, which receives this delegate rather than
		// creationHelper.
		return j0.a(this, modelClass, creationExtras);
	}
}
