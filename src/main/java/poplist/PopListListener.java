package poplist;

import com.telvedex.app.data.model.pop.Pop;

/**
 * Receives one Pop per call; implementations decide what accepting it does.
 */
public interface PopListListener {

    void accept(Pop pop);
}
