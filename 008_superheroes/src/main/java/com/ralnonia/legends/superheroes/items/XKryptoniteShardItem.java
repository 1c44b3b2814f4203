/*
 * Supplies hover text for an item with no behaviour beyond its base Item: the overridden m_7373_
 * appends three text components to the tooltip list it is given.
 */
package com.ralnonia.legends.superheroes.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class XKryptoniteShardItem extends Item {

    public XKryptoniteShardItem(Properties prop) {
        super(prop);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag){
        // Entries are added after whatever the list already holds, and the stack, level and flag
        // are ignored, so every stack gets the same three entries.
        tooltip.add(Component.m_237113_("§9Kryptonian Powers"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§5Combine with a catalyst"));
    }

}
