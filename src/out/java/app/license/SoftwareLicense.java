package app.license;

import en.n_2;

import java.util.List;

public final class SoftwareLicense {
    private final String name;
    private final String copyrightNotice;
    /**
     * Raw List taken straight from the constructor argument and handed back as is by getLicenses;
     * no copy is made here.
     */
    private final List licenses;
    private final String website;

    public SoftwareLicense(String name, String copyrightNotice, List licenses, String website) {
        n_2.g(name, "name");
        n_2.g(copyrightNotice, "copyrightNotice");
        n_2.g(licenses, "licenses");
        n_2.g(website, "website");
        this.name = name;
        this.copyrightNotice = copyrightNotice;
        this.licenses = licenses;
        this.website = website;
    }

    public final String getCopyrightNotice() {
        return this.copyrightNotice;
    }

    public final List getLicenses() {
        return this.licenses;
    }

    public final String getName() {
        return this.name;
    }

    public final String getWebsite() {
        return this.website;
    }

    @Override
    public boolean equals(Object other) {
        // The identity case returns true at once. Otherwise only another SoftwareLicense whose
        // four fields all match under n_2.a is equal.
        if (this != other) {
            if (other instanceof SoftwareLicense) {
                SoftwareLicense softwareLicense = (SoftwareLicense) other;
                if (n_2.a(this.name, softwareLicense.name) && n_2.a(this.copyrightNotice, softwareLicense.copyrightNotice) && n_2.a(this.licenses, softwareLicense.licenses) && n_2.a(this.website, softwareLicense.website)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Folds the four hashes with multiplier 31, counting a null field as 0. For example, name
        // hash 1 with the rest 0 gives ((1*31+0)*31+0)*31+0 = 29791.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String copyrightNotice = this.copyrightNotice;
        int copyrightHash = (nameHash + (copyrightNotice != null ? copyrightNotice.hashCode() : 0)) * 31;
        List licenses = this.licenses;
        int licensesHash = (copyrightHash + (licenses != null ? licenses.hashCode() : 0)) * 31;
        String website = this.website;
        return licensesHash + (website != null ? website.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SoftwareLicense(name=" + this.name + ", copyrightNotice=" + this.copyrightNotice + ", licenses=" + this.licenses + ", website=" + this.website + ")";
    }
}
