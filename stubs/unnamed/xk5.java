// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics database: its helper (a) holds the database, opened once (c).
package unnamed;

public final class xk5 {
    public final Helper a;

    public xk5(LazyValue database) {
        this.a = new Helper(database);
    }

    public static final class Helper {
        public final LazyValue c;

        public Helper(LazyValue c) {
            this.c = c;
        }
    }
}
