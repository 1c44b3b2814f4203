/*
 * Defines eight legendsmod entity type tags that sort vanilla and legendsmod creatures into pools.
 * There are five mythical scroll tiers (common, dangerous, elite, boss, apex) and three basic
 * scroll buckets (common, uncommon, rare). Every tag key comes from scrollTag, which puts the
 * given path under the legendsmod namespace. The tags are independent, so one entity type can sit
 * in several of them, and the two scroll families rank some types differently.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.entities.LegendsEntities;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Datagen: entity type tags for the basic and mythical scroll tiers.
 */
public class LegendsScrollTagsProvider extends EntityTypeTagsProvider {

    public LegendsScrollTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
                                     ExistingFileHelper existingFileHelper) {
        // Unlike the item tag generator, no block tag lookup is passed, only the lookup future and
        // the legendsmod id.
        super(output, lookup, "legendsmod", existingFileHelper);
    }

    /**
     * legendsmod entities are resolved with get() while this runs. Each mythical tier holds at
     * least one legendsmod entity, while the basic buckets hold only vanilla types.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // ===== Mythical tier pools =====
        m_206424_(scrollTag("mythical_scroll/common"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20513_, EntityType.f_20511_, EntityType.f_20501_,
                        EntityType.f_20524_, EntityType.f_20558_, EntityType.f_20479_,
                        EntityType.f_20554_, EntityType.f_20562_, EntityType.f_20458_,
                        EntityType.f_20530_, EntityType.f_20531_, EntityType.f_20481_,
                        EntityType.f_20523_, EntityType.f_20567_, EntityType.f_20526_,
                        LegendsEntities.PIRANHA.get(),   LegendsEntities.SHARK.get()
                });

        // Seventeen entries: sixteen vanilla types plus RIFT_WISP. f_20512_ here also appears in
        // basic_scroll/common.
        m_206424_(scrollTag("mythical_scroll/dangerous"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20493_, EntityType.f_20495_,
                        EntityType.f_20512_, EntityType.f_20551_, EntityType.f_20497_,
                        EntityType.f_20566_, EntityType.f_20455_,
                        EntityType.f_20453_, EntityType.f_20456_,
                        EntityType.f_20500_, EntityType.f_20468_,
                        EntityType.f_20509_, EntityType.f_20521_,
                        EntityType.f_20568_, EntityType.f_20459_, EntityType.f_20518_,
                        LegendsEntities.RIFT_WISP.get()
                });

        // f_20563_ and f_20496_ are elite here but also sit in basic_scroll/common, so a type's
        // tier in one family does not set its bucket in the other.
        m_206424_(scrollTag("mythical_scroll/elite"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20563_,
                        EntityType.f_20496_,
                        LegendsEntities.MEGALODON.get(),
                        LegendsEntities.KILLER_WHALE.get()
                });

        // f_217015_ likewise appears both here and in the basic common bucket.
        m_206424_(scrollTag("mythical_scroll/boss"))
                .m_255179_(new EntityType[]{
                        EntityType.f_217015_,
                        EntityType.f_20565_,
                        LegendsEntities.FRACTURED_ECHO.get()
                });

        // A single-member tier, so its one entity type is added with m_255245_ rather than through
        // an array.
        m_206424_(scrollTag("mythical_scroll/apex"))
                .m_255245_(LegendsEntities.SHADOW_EIDOLON.get());

        // ===== Basic scroll buckets =====
        m_206424_(scrollTag("basic_scroll/common"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20511_, EntityType.f_20512_,
                        EntityType.f_20501_, EntityType.f_20524_,
                        EntityType.f_20558_, EntityType.f_20479_,
                        EntityType.f_20554_, EntityType.f_20562_,
                        EntityType.f_20458_, EntityType.f_20530_,
                        EntityType.f_20531_, EntityType.f_20481_,
                        EntityType.f_20523_, EntityType.f_20567_,
                        EntityType.f_20551_, EntityType.f_20497_,
                        EntityType.f_20566_, EntityType.f_20455_,
                        EntityType.f_20500_, EntityType.f_20521_,
                        EntityType.f_20518_,
                        EntityType.f_20563_,
                        EntityType.f_217015_,
                        EntityType.f_20496_
                });

        // f_20513_ is in the mythical common pool but is uncommon here, and f_20493_ and f_20495_
        // come from the mythical dangerous pool.
        m_206424_(scrollTag("basic_scroll/uncommon"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20513_,
                        EntityType.f_20493_,
                        EntityType.f_20495_
                });

        // Both entries are also in the mythical dangerous pool.
        m_206424_(scrollTag("basic_scroll/rare"))
                .m_255179_(new EntityType[]{
                        EntityType.f_20568_,
                        EntityType.f_20459_
                });
    }

    /**
     * Example: scrollTag("basic_scroll/rare") gives the key legendsmod:basic_scroll/rare in
     * Registries.f_256939_, which matches the TagKey<EntityType<?>> return type.
     */
    private static TagKey<EntityType<?>> scrollTag(String path) {
        return TagKey.m_203882_(Registries.f_256939_,
                ResourceLocation.fromNamespaceAndPath("legendsmod", path));
    }
}
