/*
 * Builds two views over one SplitTunnelRepository: createExclusionRepository returns a
 * WhiteListInputRepository as WhiteListInput, and createInclusionRepository returns a
 * WhiteListOutputRepository as WhiteListOutput, each a new object per call.
 * ExclusionRepositoryProvider and InclusionRepositoryProvider call these.
 */
package injection;

import whitelist.WhiteListInput;
import app.whitelist.WhiteListInputRepository;
import app.whitelist.WhiteListOutput;
import app.whitelist.WhiteListOutputRepository;

import en.n_2;

import repository.SplitTunnelRepository;

public final class AlreTiaRepositoriesModule {

    public final WhiteListInput createExclusionRepository(SplitTunnelRepository alreTiaRepository) {
        n_2.f(alreTiaRepository, "alreTiaRepository");
        return new WhiteListInputRepository(alreTiaRepository);
    }

    public final WhiteListOutput createInclusionRepository(SplitTunnelRepository alreTiaRepository) {
        n_2.f(alreTiaRepository, "alreTiaRepository");
        return new WhiteListOutputRepository(alreTiaRepository);
    }
}
