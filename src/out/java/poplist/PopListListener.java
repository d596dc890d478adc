package poplist;

import app.pops.LocationPop;

/**
 * Receives one LocationPop per call; implementations decide what accepting it does.
 */
public interface PopListListener {

    void accept(LocationPop pop);
}
