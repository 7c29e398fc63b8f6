package unnamed;

/** The app's targeting of ads; its user id goes into server-side reward verification. */
public final class UserTargeting {

    public static final UserTargeting current = new UserTargeting();

    public String userId;
}
