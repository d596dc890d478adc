/*
 * Maps an account type number, an email and an expiry epoch into a UserAccount. The display name
 * comes from the account type tables in the SDK configuration.
 */
package app.util;

import configuration.AccountTypeConfiguration;
import configuration.SdkConfiguration;

import rm.MapsKt;

import vpn.config.UserAccount;

public abstract class UserMappingKt {
    public static final UserAccount toUserModel(
            SdkConfiguration configuration,
            int accountType,
            String email,
            long subscriptionExpiresEpoch) {
        AccountTypeConfiguration accountsConfig = configuration.getAccountConfiguration().getAccountTypes();
        boolean isActiveAccount = accountsConfig.getActive().containsKey(accountType);
        boolean hasCapReached = accountsConfig.getCapReached().containsKey(accountType);
        String typeName;
        // The cap-reached table takes priority over the active table. A type found in both gets
        // its name from cap-reached, and both flags still come out true. A type in neither table
        // falls through to the others table and then to the unknown name. For example, type 7
        // listed only under others gets its others name, with both flags false.
        if (hasCapReached) {
            typeName = (String) MapsKt.getValue(accountsConfig.getCapReached(), accountType);
        } else if (isActiveAccount) {
            typeName = (String) MapsKt.getValue(accountsConfig.getActive(), accountType);
        } else {
            typeName = accountsConfig.getOthers().containsKey(accountType)
                    ? (String) MapsKt.getValue(accountsConfig.getOthers(), accountType)
                    : accountsConfig.getUnknownName();
        }

        return new UserAccount(
                accountType,
                typeName,
                hasCapReached,
                isActiveAccount,
                email,
                subscriptionExpiresEpoch);
    }
}
