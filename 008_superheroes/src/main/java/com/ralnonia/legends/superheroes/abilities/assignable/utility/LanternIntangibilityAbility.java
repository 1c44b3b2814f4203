/*
 * Implements the toggled ring phasing ability. Activation records it with a duration of 32767
 * ticks and a 20-tick cooldown. While it is active, the tick update keeps a hand light going
 * through HandLightHelper. On the client, a block-overlay listener cancels the in-block screen
 * effect unless PhasingGameRuleHelper reports phasing disabled for the player's level. resetTicks
 * removes the hand light again.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.HandLightHelper;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class LanternIntangibilityAbility extends LegendsAssignableAbility implements IVoidMoves, IOcularAbility {
    /**
     * Cooldown in ticks, passed to setAbility and also shown, after time conversion, on the
     * tooltip's Cooldown line.
     */
    private int cooldown = 20;

    public LanternIntangibilityAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The overlay listener is registered only on the client distribution, where
        // RenderBlockScreenEffectEvent is fired, and each constructed instance adds its own
        // listener.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
        }
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY  + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        // Ends the tooltip with an empty line that carries only the gray formatting code.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_UTILITY;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Passes 32767 as the duration, the largest short value and about 27 minutes at 20 ticks
        // per second. Damage and range come from the player-dependent getters.
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.getDamage(player), cooldown, (float)this.getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent livingTickEvent) {
        super.update(livingTickEvent);
        // Non-player entities get only the parent update.
        if (!(livingTickEvent.getEntity() instanceof Player player)) return;

        // Server: keep the ring's hand light updated while active
        if (isActive(player) && !player.m_9236_().f_46443_) {
            // Called every tick while the ability is active, and the light is taken away only in
            // resetTicks.
            HandLightHelper.serverTick(player);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event)
    {
        super.onRenderBlockOverlay(event);
        // Cancelling hides the overlay drawn when the view is inside a block. When phasing is
        // disabled the overlay stays, and the parent handler runs first in either case.
        if (this.isActive(event.getPlayer()) && !PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_()))
            event.setCanceled(true);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Only players get a hand light removed; other entities receive just the parent reset.
        if (entity instanceof Player p) {
            HandLightHelper.remove(p);
        }
    }
}
