/*
 * Function object that prepends a fixed prefix to its string argument: prefix ab and argument cd
 * give abcd. invoke casts its argument to String first.
 */
package support.chat;

import dn.l_2;

import en.n_2;
import en.p_2;

final class TagPrefixer extends p_2 implements l_2 {

    final String prefix;

    public final String prefixWith(final String it) {
        n_2.f(it, "it");
        return this.prefix + it;
    }

    TagPrefixer(String prefix) {
        super(1);
        this.prefix = prefix;
    }

    @Override
    public Object invoke(final Object obj) {
        return prefixWith((String) obj);
    }
}
