/*
 * Ties an item to one LegendsSuit through the registry name given at construction, and teaches
 * that suit to the player once. getSuit looks the suit up in the LEGENDS_SUITS registry on every
 * call, and both the tooltip and m_7203_ depend on it. The tooltip shows the suit type in its own
 * colour, unless the type is DEFAULT, then an "Unlocks" line with the suit's alt name.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.RegistryManager;

public class ScrollItem extends Item {
    /**
     * This is the key looked up in LegendsSuit.LEGENDS_SUITS whenever getSuit runs; the suit
     * itself is not kept.
     */
    private final ResourceLocation registryName;

    public ScrollItem(ResourceLocation id, Properties prop) {
        super(prop);
        this.registryName = id;
    }

    public LegendsSuit getSuit() {
        return RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValue(registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // A non-DEFAULT type adds a coloured line and then an empty line before the unlock text.
        SuitType suitType = this.getSuit().getType();
        if (suitType != SuitType.DEFAULT) {
            tooltip.add(Component.m_237113_(suitType.toString()).m_130940_(suitType.getColor()));
            tooltip.add(Component.m_237119_());
        }

        tooltip.add(Component.m_237113_("Unlocks ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_(this.getSuit().getAltName()).m_130940_(ChatFormatting.BLUE)));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Once the suit is learned, use only returns the stack, so the same scroll is not spent a
        // second time.
        if (!PlayerHelper.hasLearned(player, this.getSuit())) {
            // learnSuit and the stat run on both sides, while the shrink and sound happen only
            // where level.m_5776_() is false.
            PlayerHelper.learnSuit(player, this.getSuit());
            if (!level.m_5776_()) {
                itemstack.m_41774_(1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11713_, 1, 1);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
