// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /** The running client. */
    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }
}
