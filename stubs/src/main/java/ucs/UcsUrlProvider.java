// Stand-in for Huawei HMS UCS credential kit's URL provider (under the package the app names): where the kit fetches credentials and its component.
package ucs;

public interface UcsUrlProvider {
    String getCredentialsUrl();

    String getUcsComponentUrl();
}
