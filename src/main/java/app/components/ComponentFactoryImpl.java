/*
 * Adapts two different component-building calls to one ComponentFactory. The kind fixed at
 * construction decides, on each create, which static call receives the stored name, the payload
 * cast to that call's type, and the container.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryImpl implements ComponentFactory {

	public final int kind;
	public final String name;
	public final Object payload;

	/**
	 * The payload must match the kind: a Component for kind 0, or a
	 * LibraryVersionComponent.VersionExtractor for any other kind; otherwise create throws
	 * ClassCastException.
	 */
	public ComponentFactoryImpl(String name, Object payload, int kind) {
		this.kind = kind;
		this.name = name;
		this.payload = payload;
	}

	@Override
	public final Object create(ComponentContainer componentContainer) {
		switch (this.kind) {
			case 0:
				return ComponentMonitor.a(this.name, (Component)this.payload, componentContainer);
			default:
				return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor)this.payload, componentContainer);
		}
	}
}
