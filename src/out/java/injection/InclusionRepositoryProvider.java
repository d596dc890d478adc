/*
 * Static-only helper: provideInclusionRepository builds a WhiteListOutput via
 * AlreTiaRepositoriesModule.createInclusionRepository and passes it through f_2.e; the class holds
 * no fields.
 */
package injection;

import app.whitelist.WhiteListOutput;

import di.internal.c_2;
import di.internal.f_2;

import repository.SplitTunnelRepository;

public abstract class InclusionRepositoryProvider implements c_2 {

    public static WhiteListOutput provideInclusionRepository(AlreTiaRepositoriesModule module, SplitTunnelRepository alreTiaRepository) {
        return (WhiteListOutput) f_2.e(module.createInclusionRepository(alreTiaRepository));
    }
}
