/* Stand-in for the RongCloud IM library (not served here): holds the conversation types. The app
 * builds conversation URIs from getName() and reads them back with valueOf(upper-cased name). */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** Lower-case name used as the last path segment of a conversation URI. */
        public String getName() {
            return name;
        }
    }
}
