// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay session state: its cells and flag.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class f55 {
    public final Cells b = new Cells();

    public static final class Cells {
        public final Cell c = new Cell();
        public final Cell d = new Cell();
        public final Cell e = new Cell();
        public final Flag g = new Flag();
    }

    public static final class Cell {
        public final AtomicReference<Object> a = new AtomicReference<>();
    }

    public static final class Flag {
        public Object a;
    }
}
