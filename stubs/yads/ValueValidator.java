// Stand-in for Yandex Mobile Ads internals (not the real SDK): validates a read value (accepts all here).
package yads;

public class ValueValidator {
}
