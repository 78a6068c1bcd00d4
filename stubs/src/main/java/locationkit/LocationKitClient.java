// Stand-in for Huawei HMS location kit's client (under the package the app names): one per process; there is no location service behind it.
package locationkit;

public final class LocationKitClient {
    private static final LocationKitClient instance = new LocationKitClient();

    private LocationKitClient() {}

    public static LocationKitClient getInstance() { return instance; }
}
