/* Stand-in for org.strongswan.android.data.VpnProfile of strongSwan for Android: one IKEv2 profile, with the fields the app sets. */
package org.strongswan.android.data;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

public class VpnProfile {
    private String mName, mGateway, mUsername, mPassword, mCertificate, mUserCertificate;
    private String mRemoteId, mLocalId, mIncludedSubnets, mExcludedSubnets, mDnsServers;
    private Integer mMTU, mPort;
    private VpnType mVpnType;
    private SortedSet<String> mSelectedApps = new TreeSet<>();
    private SelectedAppsHandling mSelectedAppsHandling = SelectedAppsHandling.SELECTED_APPS_DISABLE;
    private UUID mUUID = UUID.randomUUID();

    public enum SelectedAppsHandling {
        SELECTED_APPS_DISABLE,
        SELECTED_APPS_EXCLUDE,
        SELECTED_APPS_ONLY
    }

    public void setName(String name) { mName = name; }
    public String getGateway() { return mGateway; }
    public void setGateway(String gateway) { mGateway = gateway; }
    public String getUsername() { return mUsername; }
    public void setUsername(String username) { mUsername = username; }
    public String getPassword() { return mPassword; }
    public void setPassword(String password) { mPassword = password; }
    public void setCertificateAlias(String alias) { mCertificate = alias; }
    public void setUserCertificateAlias(String alias) { mUserCertificate = alias; }
    public void setRemoteId(String remoteId) { mRemoteId = remoteId; }
    public void setLocalId(String localId) { mLocalId = localId; }
    public String getIncludedSubnets() { return mIncludedSubnets; }
    public void setIncludedSubnets(String subnets) { mIncludedSubnets = subnets; }
    public String getExcludedSubnets() { return mExcludedSubnets; }
    public void setExcludedSubnets(String subnets) { mExcludedSubnets = subnets; }
    public String getDnsServers() { return mDnsServers; }
    public void setDnsServers(String dns) { mDnsServers = dns; }
    public Integer getMTU() { return mMTU; }
    public void setMTU(Integer mtu) { mMTU = mtu; }
    public Integer getPort() { return mPort; }
    public void setPort(Integer port) { mPort = port; }
    public VpnType getVpnType() { return mVpnType; }
    public void setVpnType(VpnType type) { mVpnType = type; }
    /**
     * This returns the profile's own set, so a change to it changes the profile. strongSwan keeps
     * the apps as one space-separated string and builds a new set on each call.
     */
    public SortedSet<String> getSelectedAppsSet() { return mSelectedApps; }
    public void setSelectedApps(SortedSet<String> apps) { mSelectedApps = apps; }
    public SelectedAppsHandling getSelectedAppsHandling() { return mSelectedAppsHandling; }
    public void setSelectedAppsHandling(SelectedAppsHandling handling) { mSelectedAppsHandling = handling; }
    public UUID getUUID() { return mUUID; }
}
