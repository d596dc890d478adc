/*
 * Static-only helper: provideExclusionRepository builds a WhiteListInput via
 * AlreTiaRepositoriesModule.createExclusionRepository and passes it through f_2.e; the class holds
 * no fields.
 */
package injection;

import whitelist.WhiteListInput;

import di.internal.c_2;
import di.internal.f_2;

import repository.SplitTunnelRepository;

public abstract class ExclusionRepositoryProvider implements c_2 {

    public static WhiteListInput provideExclusionRepository(AlreTiaRepositoriesModule module, SplitTunnelRepository alreTiaRepository) {
        return (WhiteListInput) f_2.e(module.createExclusionRepository(alreTiaRepository));
    }
}
