/*
 * Generates the mod's item tag data. The constructor passes the lookup future, the block tag
 * lookup and the legendsmod id to ItemTagsProvider. m_6577_ then puts the four red diamond and
 * four titanium armor pieces into the tag ItemTags.f_265942_.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.items.LegendsItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class LegendsItemTagGenerator extends ItemTagsProvider {
    public LegendsItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registries, blockTags, "legendsmod", existingFileHelper);
    }

    /**
     * Each .get() result is cast to Item before it goes into its array. Both m_255179_ calls chain
     * on the same tag builder, so all eight items end up in one tag.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        this.m_206424_(ItemTags.f_265942_)
                .m_255179_(new Item[]{(Item) LegendsItems.RED_DIAMOND_HELMET.get(), (Item) LegendsItems.RED_DIAMOND_CHESTPLATE.get(), (Item) LegendsItems.RED_DIAMOND_LEGGINGS.get(), (Item) LegendsItems.RED_DIAMOND_BOOTS.get()})
                .m_255179_(new Item[]{(Item) LegendsItems.TITANIUM_HELMET.get(), (Item) LegendsItems.TITANIUM_CHESTPLATE.get(), (Item) LegendsItems.TITANIUM_LEGGINGS.get(), (Item) LegendsItems.TITANIUM_BOOTS.get()});
    }
}
