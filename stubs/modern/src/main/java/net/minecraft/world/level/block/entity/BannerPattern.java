// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** One banner pattern, known in banner tags by its short hash name. */
public class BannerPattern {
    private final String hashname;

    public BannerPattern(String hashname) {
        this.hashname = hashname;
    }

    /** getHashname */
    public String m_58579_() {
        return this.hashname;
    }

    /** byHash: the registered pattern with the hash name, or null */
    public static Holder<BannerPattern> m_222700_(String hash) {
        for (BannerPattern pattern : BuiltInRegistries.f_256878_.m_123024_().toList()) {
            if (pattern.hashname.equals(hash)) {
                ResourceLocation id = BuiltInRegistries.f_256878_.m_7981_(pattern);
                return BuiltInRegistries.f_256878_.m_246971_(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("banner_pattern")), id));
            }
        }
        return null;
    }
}
