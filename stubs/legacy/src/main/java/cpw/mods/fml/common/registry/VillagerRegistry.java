// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.registry;

import net.minecraft.util.ResourceLocation;

/** Villager professions added by mods; none adds a skin here, so a villager keeps the default. */
public class VillagerRegistry {
    public static ResourceLocation getVillagerSkin(int profession, ResourceLocation defaultSkin) {
        return defaultSkin;
    }
}
