/*
 * Declares lookup by DeviceId, clear and get, each returning f_2.
 */
package app.data.source;

import bq.f_2;

import vpn.config.DeviceId;

public interface CertificateSource {
    f_2 find(DeviceId deviceId);
    f_2 clear();
    f_2 get();
}
