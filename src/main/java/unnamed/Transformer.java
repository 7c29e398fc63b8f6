/*
 * A one-argument function on untyped values returning an Object result.
 */
package unnamed;

public interface Transformer {
    Object invoke(Object arg);
}
