/*
 * Builds c_2 values that supply a LibraryVersion: one from a fixed name and version, the other
 * computing the version through an Extractor from a Context that the container provides.
 */
package app.version;

import android.content.Context;

import xa.c_2;
import xa.e_2;
import xa.r_2;

public abstract class LibraryVersionComponents
{
    public static interface Extractor
    {
        public abstract String extract(Object obj);
    }


    public static c_2 contextVersionComponent(final String name, final Extractor extractor)
    {
        return c_2.m(LibraryVersion.class).b(r_2.i(Context.class)).e(container -> createVersion(name, extractor, container)).c();
    }

    private static LibraryVersion createVersion(String name, Extractor extractor, e_2 container)
    {
        // The extractor runs only when this factory lambda is invoked, not when
        // contextVersionComponent is called.
        return LibraryVersion.create(name, extractor.extract((Context)container.a(Context.class)));
    }

    public static c_2 versionComponent(String name, String version)
    {
        return c_2.l(LibraryVersion.create(name, version), LibraryVersion.class);
    }
}
