// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.data.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The library's Gson instance. */
public final class AnimationSerializing {
    public static final Gson SERIALIZER = new GsonBuilder().create();

    private AnimationSerializing() {
    }
}
