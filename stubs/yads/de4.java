// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal type.
package yads;

public class de4 {
}
