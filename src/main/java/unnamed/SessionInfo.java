/*
 * Message type whose shared default instance is registered with BaseMessage at class load, with
 * dispatch answering the base class's requests by ordinal.
 */
package unnamed;

public final class SessionInfo extends BaseMessage {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private int bitField0_;
    private SessionDetails details_;
    private long timestamp_;
    private String sessionId_ = "";
    private String token_ = "";

    static {
        BaseMessage.registerDefault(SessionInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int n, BaseMessage message) {
        Object[] values;
        // Ordinal 2 gives a layout over the default instance, 3 a new empty message and 4 a
        // builder seeded with the default; any other ordinal returns null.
        switch (Errors.ordinalOf(n)) {
            case 2: {
                values = new Object[]{"", "", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", values);
            }
            case 3: {
                return new SessionInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
