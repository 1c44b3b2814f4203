/*
 * Generates entity type tags that sort the mod's creatures into scroll tiers: common, dangerous,
 * elite and boss under mythical_scroll, plus one basic_scroll/common tag. Every tag is keyed in
 * the legendsmod namespace rather than this provider's own mod id. The files therefore describe
 * tags such as legendsmod:mythical_scroll/common instead of tags in legends_superheroes. m_6577_
 * fills the tiers, and scrollTag builds each key.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SuperheroesScrollTagsProvider extends EntityTypeTagsProvider {

    public SuperheroesScrollTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, ExistingFileHelper existingFileHelper) {
        // The mod id here identifies this provider; the tags themselves get their namespace from
        // scrollTag.
        super(output, lookup, "legends_superheroes", existingFileHelper);
    }

    /**
     * Each m_206424_ call opens the builder for one tag, and m_255179_ appends entity types to it.
     * One entity may sit in several tags: the members of the mythical tiers appear again in
     * basic_scroll/common. That basic tag holds every member of the four mythical tiers except
     * DESERT_SCORPION, sixteen in total. Every .get() needs its entity type to be registered
     * before tags are generated.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

        //===================== COMMON LVL  TAGS ================

        this.m_206424_(scrollTag("mythical_scroll/common"))
                .m_255179_(
                        SuperHeroesEntities.RADIOACTIVE_SPIDER.get(),
                        SuperHeroesEntities.DESERT_SCORPION.get(),
                        SuperHeroesEntities.FISK_GUNNER.get(),
                        SuperHeroesEntities.FISK_MEDIC.get()
                );

        //===================== DANGER LVL  TAGS ================

        this.m_206424_(scrollTag("mythical_scroll/dangerous"))
                .m_255179_(
                        SuperHeroesEntities.SYMBIOTE.get(),
                        SuperHeroesEntities.FISK_MELEE.get(),
                        SuperHeroesEntities.FISK_SHIELD.get(),
                        SuperHeroesEntities.FISK_BRUTE.get()
                );

        //===================== ELITE LVL  TAGS ================

        this.m_206424_(scrollTag("mythical_scroll/elite"))
                .m_255179_(
                        SuperHeroesEntities.VILTRUMITE_MALE.get(),
                        SuperHeroesEntities.VILTRUMITE_FEMALE.get()
                );

        //======================== BOSS LVL  TAGS ===============

        this.m_206424_(scrollTag("mythical_scroll/boss"))
                .m_255179_(
                        SuperHeroesEntities.SHOCKER_BOSS.get(),
                        SuperHeroesEntities.VULTURE_BOSS.get(),
                        SuperHeroesEntities.BULLSEYE_BOSS.get(),
                        SuperHeroesEntities.SPEED_DEMON_BOSS.get(),
                        SuperHeroesEntities.SCORPION_BOSS.get(),
                        SuperHeroesEntities.PROWLER_BOSS.get(),
                        SuperHeroesEntities.KINGPIN_BOSS.get()
                );

         //================BASIC SCROLL=================

        this.m_206424_(scrollTag("basic_scroll/common"))
                .m_255179_(
                        SuperHeroesEntities.RADIOACTIVE_SPIDER.get(),
                        SuperHeroesEntities.FISK_GUNNER.get(),
                        SuperHeroesEntities.FISK_MEDIC.get(),

                        SuperHeroesEntities.SYMBIOTE.get(),
                        SuperHeroesEntities.FISK_MELEE.get(),
                        SuperHeroesEntities.FISK_SHIELD.get(),
                        SuperHeroesEntities.FISK_BRUTE.get(),

                        SuperHeroesEntities.VILTRUMITE_MALE.get(),
                        SuperHeroesEntities.VILTRUMITE_FEMALE.get(),
                        SuperHeroesEntities.SHOCKER_BOSS.get(),
                        SuperHeroesEntities.VULTURE_BOSS.get(),
                        SuperHeroesEntities.BULLSEYE_BOSS.get(),
                        SuperHeroesEntities.SPEED_DEMON_BOSS.get(),
                        SuperHeroesEntities.SCORPION_BOSS.get(),
                        SuperHeroesEntities.PROWLER_BOSS.get(),
                        SuperHeroesEntities.KINGPIN_BOSS.get()
                );




    }

    /**
     * Wraps a path into an entity type tag key in the legendsmod namespace. For example,
     * scrollTag("mythical_scroll/boss") gives legendsmod:mythical_scroll/boss in the registry
     * named by Registries.f_256939_, which matches the EntityType<?> type parameter.
     */
    private static TagKey<EntityType<?>> scrollTag(String path) {
        return TagKey.m_203882_(Registries.f_256939_,
                ResourceLocation.fromNamespaceAndPath("legendsmod", path));
    }

}
