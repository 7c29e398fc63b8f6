// Stand-in for RuStore pay-sheet internals (not the real SDK): a bank app as the API lists it.
package unnamed;

public final class AppInfo {
    public final String name;
    public final String logoUrl;
    public final String packageName;
    public final String schema;

    public AppInfo(String name, String logoUrl, String packageName, String schema) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.schema = schema;
    }
}
