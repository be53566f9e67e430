// Stand-in for an internal class of the Tencent location SDK (c.t.m.g.m5, read by the project's TencentLocationManagerOptions): the core-log switch.
package c.t.m.g;

/** The core log: e() switches it on, c() off; while on, each fix is logged. */
public class m5 {
    private static final m5 INSTANCE = new m5();
    private volatile boolean on;

    public static m5 k() {
        return INSTANCE;
    }

    public void c() {
        on = false;
    }

    public void e() {
        on = true;
    }

    public boolean isOn() {
        return on;
    }
}
