/*
 * Routes scheduler creation and scheduler replacement through two optional hooks held in volatile
 * fields, using the plain value whenever a hook is null. createScheduler either calls the callable
 * itself or hands the callable to initHook, and applySchedulerHook hands the scheduler to
 * schedulerHook. Each Throwable thrown inside is rethrown through ql.a_2.a, and a null result is
 * rejected with a NullPointerException.
 */
package app.scheduler;

import java.util.concurrent.Callable;

import reactive.callback.q_2;

import rl.i_2;

public abstract class SchedulerHooks {

    private static volatile i_2 initHook;

    private static volatile i_2 schedulerHook;

    static Object applyHook(i_2 handler, Object o) {
        try {
            return handler.apply(o);
        } catch (Throwable ex) {
            throw ql.a_2.a(ex);
        }
    }

    static q_2 callInitScheduler(Callable<q_2> callable) {
        try {
            q_2 result = callable.call();

            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }

            return result;
        } catch (Throwable ex) {
            throw ql.a_2.a(ex);
        }
    }

    /**
     * The hook receives the callable rather than its result, so whether and when it is called is
     * up to the hook.
     */
    static q_2 applyHookToCallable(i_2 handler, Callable<q_2> callable) {
        Object result = applyHook(handler, callable);

        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }

        return (q_2)result;
    }

    public static q_2 createScheduler(Callable<q_2> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The volatile field is read once into a local so the null check and the call use the same
        // handler even if the field changes in between.
        i_2 handler = initHook;
        if (handler == null) {
            return callInitScheduler(callable);
        }

        return applyHookToCallable(handler, callable);
    }

    public static q_2 applySchedulerHook(q_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        i_2 handler = schedulerHook;
        if (handler == null) {
            return scheduler;
        }

        return (q_2)applyHook(handler, scheduler);
    }


}
