/*
 * Vibrating intangibility step. Activation sets a 20-tick active window and plays an animation,
 * and a player activation also turns on the white eye overlay. While the ability is active, update
 * plays a sound and pushes the entity along its look direction for a few early ticks. On the
 * client, a listener hides the block overlay for ticks 5 to 15 unless a phasing game rule turns
 * that off. Both the push and the overlay depend on isActive and getCurrentTick, which
 * setAbility's timing drives.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class VibeStepAbility extends LegendsAssignableAbility implements IOcularAbility {

    private int duration = 20;
    /**
     * 120 ticks, active time included, so the description shows 120 − 20 = 100.
     */
    private int cooldown = duration + 100;

    public VibeStepAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType) {
        super(name, type, category, abilityType,0);
        // The render listener is registered only on a client dist, so a dedicated server never
        // subscribes to the render event.
        if (FMLEnvironment.dist.isClient())
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Vibrates at high speeds, causing you to become intangible briefly."));

        return list;
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), getDamage(livingEntity), cooldown, (float) getRange(livingEntity));
        AnimationHelper.playAnimation(livingEntity, SuperHeroesAnimations.VIBE_STEP);
        return true;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        // Damage and range come from the entity's own getters. The cost is 0, because the
        // constructor passes 0 as the default cost.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VIBE_STEP);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // show the white eye overlay while vibrating
            cap.setEyeOverlay(EyeOverlays.WHITE_SINGLE, true);
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // getCurrentTick is read on each active tick. The push runs only on ticks strictly between
        // 5 and 10, which are 6, 7, 8 and 9.
        if (isActive(event.getEntity())) {
            LivingEntity player = event.getEntity();

            // Of those four ticks only tick 6 is divisible by 6, so the deep vibrating sound plays
            // once per step. Each of the four ticks adds 0.5 times the look vector's X and Z to
            // the current motion, 2.0 in total before any other slowing.
            if(getCurrentTick(player) > 5 && getCurrentTick(player) < 10) {
                // add vibrating sound
                if (getCurrentTick(player) % 6 == 0)
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING_DEEP, 1.0f, 1.0f);
                // push forward along the view vector
                Vec3 vec = player.m_20154_();
                // horizontal boost per tick
                double boost = 0.5;
                player.m_20334_(
                        player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                        player.m_20184_().f_82480_ , // keep vertical movement unchanged
                        player.m_20184_().f_82481_ + vec.f_82481_ * boost
                );
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        super.onRenderBlockOverlay(event);
        // The overlay window of ticks 5 to 15 inclusive runs longer than the push window. A player
        // still inside a block after the push keeps a clear view until tick 15.
        if (isActive(event.getPlayer())) {
            // only during the intangible window
            if (getCurrentTick(event.getPlayer()) >= 5 && getCurrentTick(event.getPlayer()) <= 15) {
                // The game rule is read from the player's level. When phasing is disabled the
                // overlay is left alone, even though the ability stays active.
                if(!PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_())) {
                    // cancel block overlay
                    event.setCanceled(true);
                }
            }
        }
    }
}
