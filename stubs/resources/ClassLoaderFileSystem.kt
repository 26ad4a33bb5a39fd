// Stand-ins for okio's ResourceFileSystem internals: ClassLoaderFileSystem holds the class loader
// and system file system (`ROOT` is "/"); ZipFiles.openZip is the real okio FileSystem.openZip.
package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip

class ClassLoaderFileSystem(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: FileSystem) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}

object ZipFiles {
    /**
     * The predicate is ignored here, so every entry stays visible; okio's internal openZip keeps
     * only the entries it accepts.
     */
    @JvmStatic
    fun openZip(zipPath: Path, fileSystem: FileSystem, predicate: Any?): FileSystem = fileSystem.openZip(zipPath)
}
