/*
 * Defines a timed heat-vision ability with a fixed range of 50: activation registers it through
 * LegendsAbilities.setAbility with its duration, cooldown and range, and on the client also starts
 * a sound. getDescription mirrors those same duration, cooldown and range values in the tooltip.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfraredVisionAbility extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * Stored as duration plus 100, giving 200; setAbility receives the full 200 while the tooltip
     * shows 200 minus 100 = 100.
     */
    private int cooldown = duration + 100;

    public InfraredVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        // The tooltip prints a literal "50" instead of calling this method, so both places must be
        // changed together.
        return 50;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+ "50"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Allows the user to see heat signatures of entities and blocks(fire and light included)"));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> slot) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0f, cooldown, (float) getRange(player));
        // The sound is only started on the client copy of the player, which must be a LocalPlayer;
        // any other call only registers the ability.
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer)
            this.playClientSound(localPlayer, 1.0F, false);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer player, float pitch, boolean isEnd) {
        // Reuses the microscopic-vision sound event at volume 0.5; the final argument is 120 here
        // where MicroscopicVisionAbility passes 100.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.MISCROSCOPIC_VISION, player, 0.5F, pitch, 120));
    }
}
