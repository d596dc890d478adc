/*
 * Holds a log string and, given a header, returns the header followed directly by the logs with
 * nothing in between: header "H\n" and logs "abc" give "H\nabc".
 */
package app.support2;

import en.n_2;
import en.p_2;

import dn.l_2;

final class PrependHeaderMapper extends p_2 implements l_2 {

    final String logs;

    public final String prependLogs(String header) {
        n_2.f(header, "header");
        return header + logs;
    }

    PrependHeaderMapper(String str) {
        super(1);
        logs = str;
    }

    @Override
    public Object invoke(Object obj) {
        return prependLogs((String)obj);
    }
}
