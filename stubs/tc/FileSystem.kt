// Stand-ins under obfuscated okio names: tc.q_2 is the real okio.Path; tc.g_2 wraps the real
// okio.FileSystem and maps its obfuscated members (q exists, z sink, r list, u metadata with `c`
// isDirectory, l delete).
package tc

import okio.FileSystem
import okio.Path
import okio.Sink

typealias q_2 = Path

class g_2(@JvmField val fileSystem: FileSystem) {
    fun q(path: Path): Boolean = fileSystem.exists(path)
    fun z(path: Path, mustCreate: Boolean): Sink = fileSystem.sink(path, mustCreate)
    fun r(dir: Path): List<Path> = fileSystem.list(dir)
    fun u(path: Path): Metadata = Metadata(fileSystem.metadata(path))
    fun l(path: Path) = fileSystem.delete(path)

    class Metadata(@JvmField val metadata: okio.FileMetadata) {
        @JvmField val c: Boolean = metadata.isDirectory
    }
}
