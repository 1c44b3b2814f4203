// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network;

public class NetworkManager {

    /** Client and server share one process here, so the channel stays open. */
    public boolean func_150724_d() {
        return true;
    }
}
