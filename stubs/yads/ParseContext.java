// Stand-in for Yandex Mobile Ads internals (not the real SDK): a parse context.
package yads;

public class ParseContext {
}
