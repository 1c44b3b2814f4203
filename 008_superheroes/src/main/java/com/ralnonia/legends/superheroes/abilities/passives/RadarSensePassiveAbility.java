/*
 * Runs a periodic detection scan for players. Every tenth tick, where f_46443_ is false, it calls
 * StealthAbility.scanForStealth around the player. getDescription builds the four-line tooltip,
 * and the icon is hidden.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RadarSensePassiveAbility extends LegendsPassiveAbility {
	public RadarSensePassiveAbility(String name, MobEffectCategory cat) {
		super(name, cat);
	}
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<Component>();
		list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(net.minecraft.network.chat.Component.m_237113_( " "));
		list.add(net.minecraft.network.chat.Component.m_237113_( ChatFormatting.GRAY + "Detect nearby audible movement, including hidden enemies through cover. Silent, stationary enemies can evade your radar."));
		return list;
	}
	public boolean shouldRenderIcon() {
		return false;
	}
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		// Entities that are not a Player get no scan.
		if(event.getEntity() instanceof Player player) {
			if (!player.m_9236_().f_46443_) {

				// Fires when f_19797_ is a multiple of 10, for example at ticks 0, 10 and 20 but
				// not at 5, so the scan runs once per ten ticks. The values 12.0D and 30 and both
				// true flags are passed to scanForStealth unchanged.
				if (player.f_19797_ % 10 == 0) {
					StealthAbility.scanForStealth(player, 12.0D, 30, true, true);
				}
			}
		}
	}
}
