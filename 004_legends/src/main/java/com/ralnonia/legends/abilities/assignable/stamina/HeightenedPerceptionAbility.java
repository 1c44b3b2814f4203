/*
 * Timed stamina ability that registers itself through LegendsAbilities.setAbility for its
 * duration, cooldown and a 25-block range, then sets the player capability's tick speed to 20.
 * Each living tick, on the side where the level's f_46443_ flag is false, the tick speed is put
 * back to 20 if it differs. On the side where the flag is true, the end sound plays once the
 * current tick reaches the max tick count. While the ability is active, fovModifier caps and
 * scales the field-of-view modifier, and getDescription builds the tooltip lines from the same
 * duration and cooldown fields.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.GRAY;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeightenedPerceptionAbility extends LegendsAssignableAbility {
    /**
     * Duration in ticks; the cooldown below is computed from this default at field initialisation,
     * giving 200 + 600 = 800 unless the protected constructor overwrites both.
     */
    private int duration = 200;
    /**
     * The stored cooldown includes the active duration, so only the part after the duration is the
     * real wait.
     */
    private int cooldown = duration + 600;

    /**
     * Keeps the default 200-tick duration and 800-tick cooldown.
     */
    public HeightenedPerceptionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type, int cost) {
        super(name, mobEffectCategory, category, type, cost);
    }

    /**
     * Passes only the common arguments to the base class, then stores the given duration and
     * cooldown in place of the defaults of 200 and 800.
     */
    protected HeightenedPerceptionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type, int cost, int duration, int cooldown) {
        super(name, mobEffectCategory, category, type, cost);
        this.duration = duration;
        this.cooldown = cooldown;
    }

    @Override
    public String getAbbreviatedName() {
        return "Height Percep";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(GRAY + "Category: " + BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(GRAY + "Type: " + BLUE + getType().toString()));
        list.add(Component.m_237113_(GRAY + "Cost: " + BLUE + getDefaultCost()));
        list.add(Component.m_237113_(GRAY + "Duration: " + BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The tooltip subtracts the duration from the cooldown, because the stored cooldown
        // includes it; with defaults that is 800 - 200 = 600 ticks.
        list.add(Component.m_237113_(GRAY + "Cooldown: " + BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // Hard-coded text that matches getRange; change both together.
        list.add(Component.m_237113_(GRAY + "Range: " + BLUE + "25.0"));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(GRAY + "Activate once to slow nearby enemies, their attacks, arrows, head turns and falling motion within 25 blocks. Move at a controlled pace while aiming freely. Higher perception levels deepen the effect. Allies remain unaffected, while faster opponents and bosses resist some of the slowdown."));
        return list;
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return 25.0f;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> settings) {
        // Activation is refused when either impairment check holds. Only a ServerPlayer is sent
        // the red message, but the return below runs on both sides, so nothing is recorded.
        if (EntityHelper.isMovementImpaired(player) ||  EntityHelper.isMobilityImpaired(player))
        {
            if(player instanceof ServerPlayer serverPlayer)
            {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);}
                return;
        }
        // Records duration, default cost, damage, cooldown and range (narrowed to float) for this
        // player in LegendsAbilities.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setTickSpeed(20f));
        // The start sound is requested only when the level's f_46443_ flag is true;
        // playPerceptionSound still acts only for a LocalPlayer.
        if(player.m_9236_().f_46443_) playPerceptionSound(player, false);
     }

     @Override
     public void update(LivingEvent.LivingTickEvent livingTickEvent)
     {
         // Base tick handling runs first, before the tick-speed reset and the end-sound check.
         super.update(livingTickEvent);
         if(livingTickEvent.getEntity() instanceof Player player)
         {
             if(!player.m_9236_().f_46443_)
             {
                 // Only writes when the value differs, so a player already at 20 is left untouched
                 // each tick.
                 player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                     // reset tick speed to normal
                     if (((ILegendsPlayer) cap).getTickSpeed() != 20f) ((ILegendsPlayer) cap).setTickSpeed(20f);
                 });

             }
         }
         if(livingTickEvent.getEntity() instanceof Player player)
         {
             if(player.m_9236_().f_46443_){
                 // The non-zero check matters because with no recorded run both counters can be 0
                 // and would compare equal, which would play the end sound every tick.
                 if (getMaxTicks(player) != 0 && getCurrentTick(player) == getMaxTicks(player)) {
                     // ability has run out
                     playPerceptionSound(player, true);
                 }
             }
         }
     }


    @OnlyIn(Dist.CLIENT)
    private void playPerceptionSound(Player player, boolean endSound) {
        // Any other player type, such as a server-side player, gets no sound.
        if (player instanceof LocalPlayer localPlayer) {
            playClientSound(localPlayer, 1, endSound);
        }
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(ComputeFovModifierEvent event) {
        super.fovModifier(event);
        if (isActive(event.getPlayer())) {
            float newfov = event.getNewFovModifier();
            // Caps the modifier at 1.05 and then narrows it by 6%: 1.2 becomes 1.05 × 0.94 =
            // 0.987, and 0.9 becomes 0.846.
            newfov = Math.min(newfov, 1.05f) * 0.94f;
            event.setNewFovModifier(newfov);
        }
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float pitch ,boolean endSound)
    {
        // The endSound flag picks the end or start sound; both play at volume 0.5 with the
        // caller's pitch, attached to the local player.
        if(endSound)
        {
            Minecraft.m_91087_().m_91106_().m_120367_(
                    new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_END, localPlayer, 0.5f, pitch, 100));
        }
        else {
            Minecraft.m_91087_().m_91106_().m_120367_(
                    new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START, localPlayer, 0.5f, pitch, 100));
        }
    }
}
