/*
 * Adds the mod's two villager point-of-interest types to the vanilla POI tag PoiTypeTags.f_215875_
 * during data generation.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.villager.SuperHeroesVillagers;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraft.tags.PoiTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class SuperheroesPoiTypeTagsProvider extends PoiTypeTagsProvider {

    public SuperheroesPoiTypeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider,
                                          @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pProvider, "legends_superheroes", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // m_255204_ adds each POI by its resource key rather than by value. Both calls target the
        // same tag, so the generated tag lists both entries.
        this.m_206424_(PoiTypeTags.f_215875_).m_255204_(SuperHeroesVillagers.DWARVEN_POI.getKey());
        this.m_206424_(PoiTypeTags.f_215875_).m_255204_(SuperHeroesVillagers.ARCHEOLOGIST_POI.getKey());
    }
}
