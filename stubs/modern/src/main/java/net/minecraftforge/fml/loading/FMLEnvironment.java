// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/** What the program runs as: the stand-in loader runs as the client, outside a development workspace. */
public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
    public static boolean production = true;
}
