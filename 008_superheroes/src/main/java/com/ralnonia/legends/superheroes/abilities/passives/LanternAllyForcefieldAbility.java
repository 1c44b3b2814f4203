/*
 * Marks a forcefield effect with no icon that only keeps clients in sync. When the level's
 * f_46443_ flag is false, m_6385_ broadcasts a new instance and m_6386_ broadcasts a removal to
 * the entity's trackers. startTracking sends the entity's live instance only to the player who
 * began tracking it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class LanternAllyForcefieldAbility extends LegendsPassiveAbility
{
	public LanternAllyForcefieldAbility(String name, MobEffectCategory type) 
	{
		super(name, type);
	}

	@Override
	public boolean shouldRenderIcon() 
	{
		return false;
	}
	
	@Override
	public void m_6386_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6386_(player, map, amplifier);
		if(!player.m_9236_().f_46443_)
			PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundRemoveMobEffectPacket(player.m_19879_(), 
					SuperHeroesAbilities.LANTERN_ALLY_FORCEFIELD.get()));
	}
	
	@Override
	public void m_6385_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6385_(player, map, amplifier);
		if(!player.m_9236_().f_46443_)
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), 
				new MobEffectInstance(this, 1200, amplifier, false, false, false)));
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
