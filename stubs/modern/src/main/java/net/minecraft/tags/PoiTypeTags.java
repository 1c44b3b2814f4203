// Stand-in for the game's class: only the members this project calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;

/** Point of interest type tag keys. */
public final class PoiTypeTags {
    private PoiTypeTags() {
    }

    /** ACQUIRABLE_JOB_SITE: the work stations a villager may take a job from */
    public static final TagKey<PoiType> f_215875_ = TagKey.m_203882_(
            ResourceKey.m_135788_(new ResourceLocation("point_of_interest_type")), new ResourceLocation("acquirable_job_site"));
}
