// Stand-in for an internal class of the Tencent location SDK (c.t.m.g.z6, read by the project's TencentLocationManagerOptions): the log-size limit.
package c.t.m.g;

/** j: the most bytes all log files may take (at least 10 MB); this stand-in writes no log files. */
public class z6 {
    public static int j = 10485760;
}
