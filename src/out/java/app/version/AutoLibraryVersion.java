/*
 * Immutable LibraryVersion holding a library name and version, both required to be non-null at
 * construction. Equality accepts any LibraryVersion and compares through its accessors, hashing
 * mixes both strings, and toString prints both.
 */
package app.version;

final class AutoLibraryVersion extends LibraryVersion
{
    private final String libraryName;
    private final String version;

    AutoLibraryVersion(String libraryName, String version)
    {
        // The checks run in order, so a null name fails before the version is checked.
        if (libraryName == null)
        {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null)
        {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Accepts any LibraryVersion, not only this class, so other implementations with equal
        // name and version count as equal.
        if (obj instanceof LibraryVersion)
        {
            obj = (LibraryVersion)obj;
            if (!libraryName.equals(((LibraryVersion) (obj)).libraryName()) || !version.equals(((LibraryVersion) (obj)).version()))
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // 0xf4243 equals 1000003, the same multiplier used next: the name hash is XORed with it,
        // multiplied by it, then XORed with the version hash.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public String libraryName()
    {
        return libraryName;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("LibraryVersion{libraryName=").append(libraryName).append(", version=").append(version).append("}").toString();
    }

    @Override
    public String version()
    {
        return version;
    }
}
