/*
 * Function1 singleton used as loadChat's error callback for the department analytics event; invoke
 * casts its argument to Throwable and passes it, with a fixed message, to mr.a_2.g.
 */
package app.chat2;

import dn.Function1;
import en.Lambda;
import qm.Unit;

final class DepartmentSelectErrorLogger extends Lambda implements Function1 {
    public static final DepartmentSelectErrorLogger INSTANCE = new DepartmentSelectErrorLogger();

    DepartmentSelectErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        this.logError((Throwable)p0);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        mr.a_2.g(error, "Error sending onDepartmentSelected event");
    }
}
