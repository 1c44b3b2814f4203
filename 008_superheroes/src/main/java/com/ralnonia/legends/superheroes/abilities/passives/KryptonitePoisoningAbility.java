/*
 * Drains an entity that has this ability by 1.0 damage on every living tick, except entities of
 * mob type f_21641_, and only while m_21223_ stays above 1.0. While the drain runs, STAGGERED is
 * added for 100 with amplifier 1 whenever f_19797_ is a multiple of 200.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.MobType;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KryptonitePoisoningAbility extends LegendsPassiveAbility
{
	public KryptonitePoisoningAbility(String name, MobEffectCategory type)
	{
		super(name, type);
	}

	@Override
	public boolean shouldRenderIcon()
	{
		return true;
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event)
	{
		super.update(event);
		
		if(!EntityHelper.hasAbility(event.getEntity(), this))
			return;
		
		if(event.getEntity().m_6336_() != MobType.f_21641_ && event.getEntity().m_21223_() > 1.0f)
		{
			event.getEntity().m_6469_(event.getEntity().m_9236_().m_269111_().m_269425_(), 1.0f);
			if(event.getEntity().f_19797_ % 200 == 0)
				LegendsAbilities.addEffect(event.getEntity(), LegendsAbilities.STAGGERED.get(), 100, 1);
		}
	}
}
