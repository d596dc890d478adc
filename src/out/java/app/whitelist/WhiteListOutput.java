package app.whitelist;

import reactive.callback.r_2;

/**
 * Read access to the whitelist. WhiteListOutputRepository delegates this to AlreTiaRepository.
 */
public interface WhiteListOutput {
    r_2 getWhiteList();
}
