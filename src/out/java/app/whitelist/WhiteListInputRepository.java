package app.whitelist;

import app.alretia.AlreTiaRepository;

import en.Intrinsics;

/**
 * WhiteListInput backed by a AlreTiaRepository; it declares nothing beyond its constructor.
 */
public final class WhiteListInputRepository implements WhiteListInput {
    private final AlreTiaRepository alreTiaRepository;

    public WhiteListInputRepository(AlreTiaRepository alreTiaRepository) {
        super();
        Intrinsics.f(alreTiaRepository, "alreTiaRepository");
        this.alreTiaRepository = alreTiaRepository;
    }
}
