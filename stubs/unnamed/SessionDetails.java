// Stand-in for protobuf-lite internals (not the real SDK): session details message.
package unnamed;

public class SessionDetails {
}
