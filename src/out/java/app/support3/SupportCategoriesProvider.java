package app.support3;

import android.content.res.Resources;

import app.license.LicensedSoftware;
import app.res.StringResIds;
import app.state4.StateProvider;
import en.Intrinsics;
import reactive.callback.i_2;
import rm.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a list of licensed software components and their details.
 *
 * Each entry is built from string resources: a name, a copyright text, a list of license texts
 * and a website.
 *
 * @param resources Resources used to retrieve the string resources.
 */
public final class SupportCategoriesProvider implements StateProvider {
    /**
     * Read on every provide() call, so text comes from whatever this Resources instance resolves
     * at that moment; a Resources for another locale or configuration gives that variant's
     * strings.
     */
    private final Resources resources;

    public SupportCategoriesProvider(Resources resources) {
        Intrinsics.f(resources, "resources");

        this.resources = resources;
    }

    /**
     * Provides a list of licensed software components with their details.
     *
     * @return A source emitting the list of licensed software components.
     */
    @Override
    public i_2 provide() {
        // A new list per call, so the results of two calls are never the same list object and
        // entries never accumulate across calls.
        List licensedSoftward = new ArrayList();

        String licenseComponentName = resources.getString(StringResIds.u0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        String licenseCopyright = resources.getString(StringResIds.t0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // The single license string goes through CollectionsKt.e to give the List that
        // LicensedSoftware takes. This id is the one passed for fifteen of the twenty license
        // lists, so editing that one string changes all fifteen entries.
        List licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        String licenseWebsiteUrl = resources.getString(StringResIds.v0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware accountingLibrary = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        // Added immediately, which makes this the first element of the emitted list.
        licensedSoftward.add(accountingLibrary);

        licenseComponentName = resources.getString(StringResIds.F);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.E);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // Uses a different license id from the first entry; the same id is reused by the fourth
        // and sixteenth entries.
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.X));
        licenseWebsiteUrl = resources.getString(StringResIds.G);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware anrWatchDog = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(anrWatchDog);

        // Resources.getString throws Resources.NotFoundException for an id it cannot resolve. A
        // failure at any lookup ends provide() with that exception, and the partly filled list is
        // never emitted.
        licenseComponentName = resources.getString(StringResIds.L);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.K);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // This license id is also the first of the two texts in the seventeenth entry's list.
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.A));
        licenseWebsiteUrl = resources.getString(StringResIds.M);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware apacheCommons = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(apacheCommons);

        licenseComponentName = resources.getString(StringResIds.Z);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.Y);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.X));
        licenseWebsiteUrl = resources.getString(StringResIds.a0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware asm = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(asm);

        licenseComponentName = resources.getString(StringResIds.r0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.q0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.s0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware bouncyCastle = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(bouncyCastle);

        licenseComponentName = resources.getString(StringResIds.d0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.c0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.b0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware commonCodec = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(commonCodec);

        licenseComponentName = resources.getString(StringResIds.p);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.o);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.q);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware leakCanary = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(leakCanary);

        licenseComponentName = resources.getString(StringResIds.l0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.k0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.m0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware messenger = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(messenger);

        licenseComponentName = resources.getString(StringResIds.f0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.e0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.g0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware openSog = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(openSog);

        licenseComponentName = resources.getString(StringResIds.y);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.x);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.z);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        // Blocks differ only in their resource ids. Moving a whole block, from its first lookup to
        // its add call, moves that entry's position in the list without affecting the others.
        LicensedSoftware oss = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(oss);

        licenseComponentName = resources.getString(StringResIds.S);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.R);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.T);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware parcelerLibrary = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(parcelerLibrary);

        licenseComponentName = resources.getString(StringResIds.i0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.h0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.j0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware reactiveX = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(reactiveX);

        licenseComponentName = resources.getString(StringResIds.l);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.k);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.m);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware cb = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(cb);

        licenseComponentName = resources.getString(StringResIds.v);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.u);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.w);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware spongy = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(spongy);

        licenseComponentName = resources.getString(StringResIds.I);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.H);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.J);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware recyclerView = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(recyclerView);

        licenseComponentName = resources.getString(StringResIds.o0);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.n0);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // The sixteenth entry is the third and last to read its license list from the id shared
        // with the second entry.
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.X));
        licenseWebsiteUrl = resources.getString(StringResIds.p0);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware floem = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(floem);

        licenseComponentName = resources.getString(StringResIds.V);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.U);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // Only entry with two license texts: CollectionsKt.o receives a two-element array of the
        // strings for two ids, and the result goes into the separate logging local rather than
        // licenseContent. licenseContent therefore still holds the sixteenth entry's list until
        // the next block reassigns it.
        List logging = CollectionsKt.o(new String[]{resources.getString(StringResIds.A), resources.getString(StringResIds.Q)});
        licenseWebsiteUrl = resources.getString(StringResIds.W);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        // Must receive logging; passing licenseContent here would repeat the sixteenth entry's
        // license text.
        LicensedSoftware slf = new LicensedSoftware(licenseComponentName, licenseCopyright, logging, licenseWebsiteUrl);
        licensedSoftward.add(slf);

        licenseComponentName = resources.getString(StringResIds.s);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.r);
        Intrinsics.e(licenseCopyright, "getString(...)");
        // Reassigned before the next construction, so the list left over from the sixteenth entry
        // is never attached to a second entry.
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.t);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware logbackToAndroid = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(logbackToAndroid);

        licenseComponentName = resources.getString(StringResIds.O);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.N);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.P);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        LicensedSoftware slf4j = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(slf4j);

        // By the end of this last block, provide() has made 81 getString calls: four per entry
        // plus one extra for the seventeenth. All of them run on the calling thread.
        licenseComponentName = resources.getString(StringResIds.C);
        Intrinsics.e(licenseComponentName, "getString(...)");
        licenseCopyright = resources.getString(StringResIds.B);
        Intrinsics.e(licenseCopyright, "getString(...)");
        licenseContent = CollectionsKt.e(resources.getString(StringResIds.n));
        licenseWebsiteUrl = resources.getString(StringResIds.D);
        Intrinsics.e(licenseWebsiteUrl, "getString(...)");

        // Last entry appended; the emitted list has twenty elements.
        LicensedSoftware timber = new LicensedSoftware(licenseComponentName, licenseCopyright, licenseContent, licenseWebsiteUrl);
        licensedSoftward.add(timber);

        // The list is complete before i_2.just is called, since Java evaluates the argument first.
        // All resource reads therefore happen when provide() runs, not when the returned source is
        // later used.
        i_2 licenses = i_2.just(licensedSoftward);
        Intrinsics.e(licenses, "just(...)");
        // Every call returns a new source around a new list with freshly read strings.
        return licenses;
    }
}
