/*
 * Keeps the ability active on a very long timer. On the client, while the ability is active, it
 * cancels the overlay drawn when the view is inside a block, unless phasing is disabled for that
 * level.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;

import java.util.Map;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class CosmicIntangibilityAbility extends LegendsAssignableAbility implements IVoidMoves {

    public CosmicIntangibilityAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // Adds the handler only on a client distribution, matching its @OnlyIn(Dist.CLIENT)
        // marker, so a dedicated server never registers it.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
        }
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Sets a 32767-tick duration with no cost or damage and a 20-tick cooldown.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, 0, 0, 20, 0);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    @Override
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        // The inherited handling runs first, and the cancel below is applied on top of it.
        super.onRenderBlockOverlay(event);
        if (isActive(event.getPlayer()) && !PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_())) {
            // Cancelling stops the overlay from being drawn. The overlay still draws whenever
            // PhasingGameRuleHelper reports phasing disabled.
            event.setCanceled(true);
        }
    }
}
