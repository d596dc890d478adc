/*
 * Single-method contract: handle takes a ServerChoice and returns an f_2.
 */
package app.auth2;

import bq.f_2;
import vpn.config.ServerChoice;

public interface RequestHandler {
    f_2 handle(ServerChoice choice);
}
