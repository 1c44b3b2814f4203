/*
 * Defines an ability that throws one heated batarang straight along the player's aim. onActivate
 * first records the active window, cost, damage and cooldown through LegendsAbilities.setAbility.
 * On the logical server it then spawns the projectile and plays the throw sound. The hand swing
 * runs on both sides. getDescription builds the tooltip from the same fields, so editing duration,
 * damage or cooldown changes both the behaviour and the displayed text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangHeatedThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BatarangHeatedThrowAbility extends LegendsAssignableAbility
{
	private int duration = 20;
	private int damage = 15;
	/**
	 * Derived from duration: 20 + 20 = 40 ticks. Field initializers run top to bottom, so duration
	 * must stay declared above this line.
	 */
	private int cooldown = duration+20;

	public BatarangHeatedThrowAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost)
	{
		super(name, category, abilityCategory, type, cost);

	}

	public List<Component> getDescription()
	{
		List<Component> list = new ArrayList<Component>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a specialized batarang that burns its target."));
		return list;
	}


	public void onActivate(Player player, Map<Integer, Boolean> map)
	{
		// Runs before the client check, so both client and server record the ability state even
		// though only the server spawns anything.
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);

		// The projectile and sound are created only when the level is not client-side. Otherwise
		// the client would add a second, unsynced copy.
		if(!player.m_9236_().f_46443_)
		{
			// Damage comes from getDamage(player), not the damage field, so the tooltip's "+15"
			// and the damage actually dealt can differ.
			BatarangHeatedThrown projectile = new BatarangHeatedThrown(player.m_9236_(), player,getDamage(player));
			// Sets the velocity from the player's pitch and yaw at speed 3.0 with zero spread. The
			// projectile starts wherever its constructor placed it.
			projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
			player.m_9236_().m_7967_(projectile);
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);
		}

		player.m_6674_(InteractionHand.MAIN_HAND);

	}
}
