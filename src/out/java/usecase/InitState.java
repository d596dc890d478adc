/*
 * Closed hierarchy with one case, the Initialized singleton; the private constructor lets only
 * nested classes extend it.
 */
package usecase;

public abstract class InitState {

    /** Application initialization has been done. */
    public static final class Initialized extends InitState {
      public static final Initialized instance = new Initialized();
      private Initialized() {}
    }

    private InitState() {}
}
