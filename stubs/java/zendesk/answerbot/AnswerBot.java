/* Stand-in for zendesk.answerbot.AnswerBot of the Zendesk SDK: answer suggestions, drawn from the help centre. */
package zendesk.answerbot;

import zendesk.core.Zendesk;
import zendesk.support.Guide;

public enum AnswerBot {
    INSTANCE;

    private Zendesk zendesk;
    private Guide guide;

    public void init(Zendesk zendesk, Guide guide) {
        this.zendesk = zendesk;
        this.guide = guide;
    }
}
