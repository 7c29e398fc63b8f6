package unnamed;

// A one-argument function (Kotlin's Function1).
public interface SingleArgFunction extends Transformer {
}
