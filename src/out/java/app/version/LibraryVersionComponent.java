/*
 * Provides a VersionInfo whose describe text lists library versions as space-separated
 * name/version entries. component builds a c_2 declaring VersionInfo, a dependency from
 * r_2.m(LibraryVersion.class), and create as its factory; create takes the injected set from the
 * container and HeartBeatInfo.getInstance. The injected set is formatted once in the constructor,
 * while the HeartBeatInfo versions are read again on each describe call.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import xa.c_2;
import xa.e_2;
import xa.r_2;

public class LibraryVersionComponent
    implements VersionInfo
{
    private final String dependencies;
    private final HeartBeatInfo heartBeatInfo;

    LibraryVersionComponent(Set set, HeartBeatInfo heartBeatInfo1)
    {
        dependencies = formatDependencies(set);
        heartBeatInfo = heartBeatInfo1;
    }

    public static c_2 component()
    {
        return c_2.c(VersionInfo.class).b(r_2.m(LibraryVersion.class)).e(container -> create(container)).c();
    }

    private static VersionInfo create(e_2 container)
    {
        return new LibraryVersionComponent(container.e(LibraryVersion.class), HeartBeatInfo.getInstance());
    }

    // Joins the versions as "name/version" entries separated by spaces.
    private static String formatDependencies(Set set)
    {
        // An empty set gives an empty string; the set's iteration order decides entry order, so
        // {a/1, b/2} gives "a/1 b/2".
        StringBuilder stringbuilder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext())
        {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            stringbuilder.append(libraryVersion.libraryName());
            stringbuilder.append('/');
            stringbuilder.append(libraryVersion.version());
            // A space goes only between entries, so there is no trailing space.
            if (iterator.hasNext())
            {
                stringbuilder.append(' ');
            }
        }

        return stringbuilder.toString();
    }

    @Override
    public String describe()
    {
        // With no HeartBeatInfo versions, dependencies is returned alone; otherwise "a/1" plus
        // versions {c/3} gives "a/1 c/3".
        if (heartBeatInfo.getLibraryVersions().isEmpty())
        {
            return dependencies;
        } else
        {
            return (new StringBuilder()).append(dependencies).append(" ").append(formatDependencies(heartBeatInfo.getLibraryVersions())).toString();
        }
    }
}
