/*
 * Turns a single scroll item into a one-time unlock of the suit whose registry id it was built
 * with. On use, if the player has not learned that suit, it records the suit through PlayerHelper,
 * consumes one scroll on the server with a sound, and counts the use. The tooltip shows the suit's
 * tier, its type when not default, and the name it unlocks.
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
     * Id of the suit this scroll unlocks, fixed at construction.
     */
    private final ResourceLocation registryName;
    public ScrollItem(ResourceLocation id, Properties prop) {
        super(prop);
        this.registryName = id;
    }
    /**
     * Looks the suit up in the active registry on every call rather than caching it, so each
     * tooltip line and use check does a fresh lookup.
     */
    public LegendsSuit getSuit() {
        return RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValue(this.registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /**
     * Client-only tooltip: tier line, then type plus an empty separator line when the type is not
     * DEFAULT, then the unlock line with the alt name in blue.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.legendsmod.suit_tier", getSuit().getTier()).m_130940_(ChatFormatting.GRAY));

        SuitType type = getSuit().getType();
        if (type != SuitType.DEFAULT) {
            tooltip.add(Component.m_237113_(type.toString()).m_130940_(type.getColor()));
            tooltip.add(Component.m_237119_());
        }

        tooltip.add(Component.m_237113_("Unlocks ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_(getSuit().getAltName()).m_130940_(ChatFormatting.BLUE)));
    }

    /**
     * Already-learned suits leave the scroll untouched and skip the stat, though the result is
     * still a sided success.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if(!PlayerHelper.hasLearned(player, getSuit())) {
            // Runs on both sides so client and server both record the unlock during the same use.
            PlayerHelper.learnSuit(player, getSuit());
            // Only the server consumes the scroll and plays the sound, so neither happens twice.
            if(!level.m_5776_()) {
                itemstack.m_41774_(1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11713_, 1.0F, 1.0F);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
