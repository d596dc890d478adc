/*
 * Acts as a FindServersInteractor built around a ProfileRepository, which the constructor requires
 * and stores once in a final field.
 */
package app.domain.servers;

import en.n_2;

import app.data.source.ProfileRepository;

public final class ServersLocationUpdater implements FindServersInteractor {
    private final ProfileRepository serversLocationRepository;

    public ServersLocationUpdater(ProfileRepository serversLocationRepository) {
        super();
        n_2.f(serversLocationRepository, "serversLocationRepository");
        this.serversLocationRepository = serversLocationRepository;
    }
}
