/*
 * WhiteListOutput that keeps the AlreTiaRepository given at construction and forwards getWhiteList
 * to it, returning that repository's r_2 unchanged.
 */
package app.whitelist;

import app.alretia.AlreTiaRepository;

import en.Intrinsics;

import reactive.callback.r_2;

public final class WhiteListOutputRepository implements WhiteListOutput {
    private final AlreTiaRepository alreTiaRepository;

    public WhiteListOutputRepository(AlreTiaRepository alreTiaRepository) {
        super();
        Intrinsics.f(alreTiaRepository, "alreTiaRepository");
        this.alreTiaRepository = alreTiaRepository;
    }

    @Override
    public r_2 getWhiteList() {
        return this.alreTiaRepository.getWhiteList();
    }
}
