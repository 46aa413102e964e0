/*
 * Stand-in for the ads SDK's client singletons (ads are a service that is not rebuilt here): d.c
 * reads a start-up flag. The stand-in has no remote flags, so every flag reads off.
 */
package x2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String flag) {
            return Boolean.FALSE;
        }
    }
}
