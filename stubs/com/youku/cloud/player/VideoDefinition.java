/* Stand-in for the Youku cloud player's VideoDefinition (not served here): the preferred picture
 * quality. */
package com.youku.cloud.player;

public enum VideoDefinition {
    VIDEO_HD
}
