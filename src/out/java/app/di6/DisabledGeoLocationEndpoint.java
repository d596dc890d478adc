package app.di6;

import com.velvivia.vpnsdk.compatibility.gateway.retrofit.GeoLocationCompatibilityEndpoint;

// Stands in for the IP geolocation endpoint when that feature is not enabled.
public final class DisabledGeoLocationEndpoint implements GeoLocationCompatibilityEndpoint {
   /**
    * Package-private, so only code in app.di6 can create it.
    */
   DisabledGeoLocationEndpoint() {}

   @Override
   public Object get(String apiKey, String fields, String licenseKey, um.d_2 continuation) {
      throw new RuntimeException("IpGeo compatibility disabled");
   }
}
