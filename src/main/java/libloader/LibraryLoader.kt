/*
 * Implements ReLinker's loader hooks with the plain System calls and the device's supported ABIs.
 */
package libloader

import android.os.Build
import com.getkeepsafe.relinker.ReLinker

/** Loads native libraries through the system loader. */
class LibraryLoader : ReLinker.LibraryLoader {

    override fun loadLibrary(libraryName: String) = System.loadLibrary(libraryName)

    override fun loadPath(libraryPath: String) = System.load(libraryPath)

    override fun mapLibraryName(libraryName: String): String =
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) libraryName else System.mapLibraryName(libraryName)

    /**
     * Strips three characters from each end, so "libfoo.so" gives "foo"; a name shorter than six
     * characters throws.
     */
    override fun unmapLibraryName(mappedLibraryName: String): String =
        mappedLibraryName.substring(3, mappedLibraryName.length - 3)

    override fun supportedAbis(): Array<String> = Build.SUPPORTED_ABIS
}
