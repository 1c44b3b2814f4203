/*
 * Gives a passive buff to entities that have it. On each living tick, an entity with the ability
 * whose m_20142_ is true gets its look vector's first and third components, scaled by 0.15, added
 * to its motion. Damage it takes drops to 85% unless the source carries the bypass tag. The
 * m_6385_, m_6386_ and startTracking overrides send update or remove packets to every client
 * tracking the entity, so other players see the effect's state.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class KingpinAmpedAbility extends LegendsPassiveAbility
{
	public KingpinAmpedAbility(String name, MobEffectCategory type) 
	{
		super(name, type);
	}

	@Override
	public boolean shouldRenderIcon() 
	{
		return true;
	}
	
	@Override
	public void m_6386_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6386_(player, map, amplifier);
		// Removal is announced by effect type alone, so trackers drop whatever instance of it they
		// hold.
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundRemoveMobEffectPacket(player.m_19879_(), SuperHeroesAbilities.KINGPIN_AMPED.get()));
	}
	
	@Override
	public void m_6385_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6385_(player, map, amplifier);
		// The broadcast instance is newly built with a duration of 1200 and three false flags, not
		// taken from the entity, so trackers get that duration whatever the real remaining time
		// is.
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), 
				new MobEffectInstance(this, 1200, amplifier, false, false, false)));
	}
	
	@Override
	public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) 
	{
		super.startTracking(event, entity);
		if(EntityHelper.hasAbility(entity, this))
		{
			// When a new tracker starts watching an entity that has the ability, the entity's
			// stored instance of this effect is re-sent to all its trackers.
			PacketDistributor.TRACKING_ENTITY.with(()-> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), 
					entity.m_21221_().get(SuperHeroesAbilities.KINGPIN_AMPED.get()) ));
		}
	}
	
	@Override
	public void update(LivingEvent.LivingTickEvent event) 
	{
		super.update(event);
		LivingEntity entity = event.getEntity();
		
		if(EntityHelper.hasAbility(entity, this))
		{
			if(entity.m_20142_())
			{
				// Push the sprinting entity further along its horizontal look direction
				Vec3 lookVec = entity.m_20154_();
				// Example: with a look vector of (0.6, -0.8, 0), the first motion component grows
				// by 0.09 per tick. The look vector's middle component is ignored and the middle
				// motion component is kept as is.
				double boost = 0.15f;
				
				entity.m_20334_(((entity.m_20184_().f_82479_) + lookVec.f_82479_ * boost), entity.m_20184_().f_82480_,
						((entity.m_20184_().f_82481_) + lookVec.f_82481_ * boost));
			}
		}
		
	}
	
	@Override
	public void onHurt(LivingHurtEvent event) 
	{
		super.onHurt(event);
		
		if(!event.getEntity().m_21023_(this))
			return;
		
		// Sources with this tag keep their full amount.
		if(event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
			return;
		
		// Example: a 20-point hit becomes 17.
		event.setAmount(event.getAmount() * 0.85f);
	}
}
