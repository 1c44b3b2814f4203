/*
 * Defines a charge ability. Activation only records the window, cost, damage, cooldown and range
 * through setAbility, for players and other casters alike. All the behaviour lives in update,
 * which reads the tick counter for the active window. On tick 4 it plays the launch sounds. From
 * tick 5 to the end of the window, every tick it hurts and knocks back eligible creatures near the
 * caster and adds forward horizontal speed along the caster's aim.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BearLungeAbility extends LegendsAssignableAbility
{
	//length of time the super jumps forward
	private int duration = 40;
	//damage of entities in the way
	private int damage = 12;
	/**
	 * 40 + 160 = 200 ticks in total. The tooltip subtracts duration and shows 160.
	 */
	private int cooldown = duration + 160;
	private float range = 4.5f;

	public BearLungeAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost)
	{
		super(name, category, abilityCategory, type, cost);
	}

	public List<Component> getDescription()
	{
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Rush into your opponents for 2 seconds, damaging and knocking back anything hit. Makes you immune to physical and projectile attacks."));
		return list;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keysPressed)
	{
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
	}

	@Override
	public boolean onActivateEntity(LivingEntity entity) {
		LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
		return true;
	}

	@Override
	public void update(final LivingEvent.LivingTickEvent event)
	{
		super.update(event);
		// Named player but can be any living entity. Player-only helpers are guarded by instanceof
		// checks below.
		LivingEntity player = event.getEntity();
		if(isActive(player))
		{
			if(getCurrentTick(player) == 4)
			{
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 5.0F,1.0f);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 5.0F,1.0f);
			}
			if (getCurrentTick(player) > 4) {
				// The list is rebuilt every tick from the caster's box grown by 4.5 blocks. A
				// creature that stays close can be hit on several ticks, limited only by whether
				// its hurt call accepts the damage.
				List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
				for (LivingEntity entity : entities) {
					// Candidates must be in the caster's line of sight, and the caster is excluded
					// because the box query also returns it.
					if (player.m_142582_(entity) && entity != player) {
						if (player instanceof Player && SuperHeroesEntityHelper.isFriendlyToPlayer((Player) player, entity)) continue;
						// Only armor stands for which m_31677_ is true are skipped. Other armor
						// stands can still be hit.
						if (entity instanceof ArmorStand entityArmorStand && entityArmorStand.m_31677_()) continue;
						if (player instanceof Player && SuperHeroesEntityHelper.isOwnedTame((Player) player, entity)) continue;
						if (player.m_7307_(entity)) continue;
						// The impact sound and the 2.5 knockback happen only when the hurt call
						// accepts the damage, so refused hits leave the target unmoved.
						if (entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, duration, false, false), getDamage(player))) {
							LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 2.5F,1.0f);
							DamageHelper.knockback(entity, player, 2.5f);
						}
					}
				}
			}
			if (getCurrentTick(player) > 4) {
				// The push is skipped while the caster's movement is impaired. The damage loop
				// above still runs.
				if (!EntityHelper.isMovementImpaired(player)) {
					Vec3 viewVec = player.m_20154_();
					// Adds 0.55 times the view vector's X and Z to the current motion every tick,
					// leaving Y to gravity. Facing flat along +X adds 0.55 per tick. Looking 45°
					// upward shrinks the horizontal part to about 0.707, so only about 0.39 is
					// added.
					double speed = 0.55f;
					player.m_20334_(player.m_20184_().f_82479_ + (viewVec.f_82479_ * speed), player.m_20184_().f_82480_, player.m_20184_().f_82481_ + (viewVec.f_82481_ * speed));
				}
			}
		}
	}

}
