// Stand-in for an internal class of the Tencent location SDK (c.t.m.g.c4, read by the project's TencentLocationManagerOptions): the debug and RTK-log switches.
package c.t.m.g;

/** a: debug output; a(boolean): RTK logging. While either (or m5's core log) is on, each fix is logged. */
public class c4 {
    public static boolean a;
    private static volatile boolean rtkLog;

    public static void a(boolean enabled) {
        rtkLog = enabled;
    }

    public static boolean logsFixes() {
        return a || rtkLog || m5.k().isOn();
    }
}
