/*
 * Creates the notification models the app shows, all on the channel id taken from the injected
 * ChannelRegistrar. The idle model uses fixed text. Both VPN status models pass
 * DeviceChecks.useRecommendationCategory(context) on to VpnStatusNotification. They differ in
 * title, fixed or formatted from the server's city and country, and only the location variant asks
 * for a timestamp. Each call builds a new model.
 */
package app.notifications;

import android.content.Context;

import app.animation.DeviceChecks;
import app.notify.ChannelRegistrar;
import app.notify.NotificationModel;
import app.res.StringResIds;
import app.servers.CityCountryServerLocation;
import app.servers.CountryServerLocation;
import app.servers.ServerLocation;

import en.n_2;

public final class NotificationFactory {
    private final Context context;
    private final ChannelRegistrar notificationChannel;

    public NotificationFactory(Context context, ChannelRegistrar notificationChannel) {
        n_2.f(context, "context");
        n_2.f(notificationChannel, "notificationChannel");
        this.context = context;
        this.notificationChannel = notificationChannel;
    }

    public final NotificationModel createIdleNotification() {
        return new IdleNotification(this.context, this.notificationChannel.getChannelId());
    }

    public final NotificationModel createLocationNotification(ServerLocation location) {
        n_2.f(location, "location");
        String city;
        String country;
        // CityCountryServerLocation is checked first and supplies both parts. A country-only
        // location gets an empty city, and any other kind gets two empty strings, so the format
        // always receives two arguments.
        if (location instanceof CityCountryServerLocation) {
            CityCountryServerLocation cityCountryServerLocation = (CityCountryServerLocation) location;
            city = cityCountryServerLocation.getCity();
            country = cityCountryServerLocation.getCountry();
        } else if (location instanceof CountryServerLocation) {
            country = ((CountryServerLocation) location).getCountry();
            city = "";
        } else {
            country = "";
            city = "";
        }
        // City comes first and country second as format arguments. With a country-only location
        // whose country is "Norway", the city slot receives "".
        String string = this.context.getString(StringResIds.locationNotificationTitle, city, country);
        n_2.e(string, "getString(...)");
        // true asks VpnStatusNotification to stamp the current time.
        return new VpnStatusNotification(this.context, this.notificationChannel.getChannelId(), string, true, DeviceChecks.useRecommendationCategory(this.context));
    }

    public final NotificationModel createStatusNotification() {
        Context context = this.context;
        String channelId = this.notificationChannel.getChannelId();
        String string = this.context.getString(StringResIds.statusNotificationTitle);
        n_2.e(string, "getString(...)");
        // false makes VpnStatusNotification pass 0 instead of the current time.
        return new VpnStatusNotification(context, channelId, string, false, DeviceChecks.useRecommendationCategory(this.context));
    }
}
