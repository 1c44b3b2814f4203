/*
 * Defines a timed, neutral ability that plays a laugh sound when activated and shows its timing in
 * a tooltip. onActivate records the ability through LegendsAbilities.setAbility, then plays the
 * sound one of two ways: as a client sound instance attached to a LocalPlayer, or through the
 * player's level. getDescription reads the same duration and cooldown fields, so the tooltip
 * matches what was recorded.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.ClientSoundInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JokerLaughAbility
extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * This is initialised from duration, giving 100 + 20 = 120. The recorded cooldown therefore
     * covers the ability's own running time, and the tooltip subtracts duration to show only the
     * 20 that remains.
     */
    private int cooldown = this.duration + 20;
    /**
     * Set once in the constructor and used by both playback branches of onActivate.
     */
    private SoundEvent soundEvent;

    public JokerLaughAbility(String name, SoundEvent sound) {
        // Category, type and cost are fixed here, so only the name and sound differ between
        // instances.
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TIMED, 0);
        this.soundEvent = sound;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        // Registers the activation before any sound starts, passing cost 0 and both float
        // arguments as 0.
        LegendsAbilities.setAbility(player, this, this.duration, 0, 0.0f, this.cooldown, 0.0f);
        // The client branch needs a LocalPlayer to attach the sound to. Every other case falls
        // through to the level call, with volume and pitch both 1.
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer) {
            LocalPlayer localPlayer = (LocalPlayer)player;
            this.playClientSound(localPlayer, 1.0f);
        } else {
            player.m_20193_().m_5594_(player, player.m_20183_(), this.soundEvent, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }

    /**
     * Client-only because it reaches the Minecraft singleton, and onActivate calls it only from
     * the LocalPlayer branch. The sound instance is given duration, tying its length to the same
     * 100 the ability runs for.
     */
    @OnlyIn(value=Dist.CLIENT)
    public void playClientSound(LocalPlayer sourcePlayer, float pitch) {
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(this.soundEvent, sourcePlayer, 1.0f, pitch, this.duration));
    }

    @Override
    public List<Component> getDescription() {
        List<Component> Text = new ArrayList<Component>();
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString())));
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString())));
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString())));
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost())));
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration))));
        // Shows cooldown minus duration, 120 - 100 = 20, converted by getTimeConverstion.
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration))));
        Text.add(Component.m_237113_(" "));
        Text.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Laugh hysterically for no particular reason at all.")));
        return Text;
    }
}
