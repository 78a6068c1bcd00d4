package di;

import app.inject.InstanceProvider;

/**
 * Provider type accepted by DoubleCheckProvider.wrap. It adds no members.
 */
public interface ScopedProvider extends InstanceProvider {
}
