// Stand-in for Yandex Mobile Ads internals (not the real SDK): a type passed to a forwarded call.
package yads;

public class xk2 {
}
