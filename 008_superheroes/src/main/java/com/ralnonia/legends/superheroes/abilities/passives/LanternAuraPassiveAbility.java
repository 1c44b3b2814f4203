/*
 * Implements a breathing aura passive with no icon; its static shouldDisplayAura decides when the
 * aura shows. The rest follows the forcefield ability: when the level's f_46443_ flag is false,
 * m_6385_, m_6386_ and startTracking sync the effect to tracking clients. getDescription builds a
 * four-line tooltip.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class LanternAuraPassiveAbility extends LegendsPassiveAbility
{
	
	/**
	 * Returns true when any one of four conditions holds: a player counted as flying by
	 * PlayerHelper while m_20096_ is false; m_20072_ is true; LANTERN_INTANGIBILITY is active; or
	 * the entity is at height 500 or more and m_45527_ holds for its block position. Non-players
	 * can never meet the first condition.
	 */
	public static boolean shouldDisplayAura(LivingEntity entity) 
	{
		boolean flying = entity instanceof Player player && (PlayerHelper.isFlying(player) && !player.m_20096_());
		boolean intangible = EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.LANTERN_INTANGIBILITY.get());
		// Example: at height 520 with m_45527_ true this counts as space, while at 499 it never
		// does, whatever m_45527_ returns.
		boolean inSpace = entity.m_20186_() >= 500 && entity.m_9236_().m_45527_(entity.m_20183_());
		return flying || entity.m_20072_() || intangible || inSpace;
	}
	
	public LanternAuraPassiveAbility(String name, MobEffectCategory type) 
	{
		super(name, type);
	}

	@Override
	public boolean shouldRenderIcon() 
	{
		return false;
	}
	
	@Override
	public List<Component> getDescription()
	{
		List<Component> desc = new ArrayList<Component>();
		// The first line is the effect's display name from m_19482_, followed by its category on
		// the next line.
		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		desc.add(Component.m_237113_(" "));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Automatically activates an Aura "
				+ "around the player when flying, while submerged, or in space allowing you to breath."));
		return desc;
	}
	
	@Override
	public void m_6386_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6386_(player, map, amplifier);
		if(!player.m_9236_().f_46443_)
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundRemoveMobEffectPacket(player.m_19879_(), 
				SuperHeroesAbilities.LANTERN_AURA_PASSIVE.get()));
	}
	
	@Override
	public void m_6385_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6385_(player, map, amplifier);
		if(!player.m_9236_().f_46443_)
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), 
				new MobEffectInstance(this, 20, amplifier, false, false, false)));
	}
	
	@Override
	public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) 
	{
		super.startTracking(event, entity);
		
		MobEffectInstance instance = entity.m_21124_(this);
		if(instance == null)
			return;
		
		if(event.getEntity() instanceof ServerPlayer sp)
			sp.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), instance));
	}
}
