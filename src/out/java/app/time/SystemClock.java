/*
 * Creates one shared Clock on the first getInstance call and reports wall-clock time from
 * System.currentTimeMillis.
 */
package app.time;

public class SystemClock implements Clock{
    private static SystemClock instance = null;

    public static SystemClock getInstance(){
        if(instance == null){
            instance = new SystemClock();
        }
        return instance;
    }

    private SystemClock() {}

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
