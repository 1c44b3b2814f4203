/*
 * Defines a stamina ability that changes the player's capability tick speed for a fixed span.
 * Activation requires the player to be neither movement- nor mobility-impaired. It then registers
 * the ability through LegendsAbilities with a duration of 100 and a cooldown of 200, plays a start
 * sound on the client, and sets the tick speed to 5. The per-tick update watches the ability's
 * counter. On the tick it reaches its maximum, update plays the end sound and sets the tick speed
 * back to 20.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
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
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeightenedPerceptionClassicAbility extends LegendsAssignableAbility
{
    private int duration = 100;
    private int cooldown = 200;

    public HeightenedPerceptionClassicAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost)
    {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The displayed cooldown is cooldown minus duration, 200 - 100 = 100, while setAbility
        // receives the full 200.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Perceive the world at an accelerated rate, giving you time to avoid incoming attacks. Debuffs those around you with Distortion, allowing you to outmaneuver them if your speed is higher."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Fixed range of 25 for any entity; onActivate narrows it to float for setAbility.
        return 25f;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // Both impairment checks must be false to activate; otherwise nothing is registered
        // through setAbility and no cost or cooldown is applied.
        if(!EntityHelper.isMovementImpaired(player) && !EntityHelper.isMobilityImpaired(player)) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown ,(float)this.getRange(player));
            // The start sound plays only on the logical client for the local player, because
            // playClientSound uses the client-only sound manager.
            if(player.m_9236_().f_46443_ && player instanceof LocalPlayer) {
                LocalPlayer localPlayer = (LocalPlayer) player;
                this.playClientSound(localPlayer, 1, false);
            }
            // The tick-speed change runs on whichever side executes this; ifPresent skips it
            // silently when the player lacks the capability.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setTickSpeed(5f);
            });
        } else {
            // Only the server-side player is sent the red italic chat message, so it comes from
            // the server side alone.
            if(player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() != null && event.getEntity().m_6084_() && event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if(EntityHelper.hasAbility(player, this))
            {
                // A max tick of 0 is excluded so that a counter where current and max are both 0
                // does not count as the end; equality fires on the single tick the counter reaches
                // its maximum.
                if(this.getMaxTicks(player) != 0 && this.getCurrentTick(player) == this.getMaxTicks(player)) {
                    if(player.m_9236_().f_46443_ && player instanceof LocalPlayer) {
                        LocalPlayer localPlayer = (LocalPlayer) player;
                        this.playClientSound(localPlayer, 1, true);
                    }
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                        // Restores the tick speed that activation set to 5.
                        cap.setTickSpeed(20f);
                    });
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer entity, float pitch, boolean ending)
    {
        // Both sounds share volume 0.5 and the final argument 100; only the sound event depends on
        // ending.
        if(ending)
            Minecraft.m_91087_().m_91106_()
                    .m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_END, entity, 0.5F, pitch, 100));
        else
            Minecraft.m_91087_().m_91106_()
                    .m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START, entity, 0.5F, pitch, 100));
    }
}
