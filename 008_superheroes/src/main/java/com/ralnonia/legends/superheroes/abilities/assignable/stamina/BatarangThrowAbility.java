/*
 * Defines an ability that throws two batarangs, plus a third centred one for players who hold the
 * batarang upgrade perk. onActivate only records the ability window through setAbility, chooses a
 * crouching or standing animation and swings the hand. The throw itself is deferred to update,
 * which reads the tick counter that setAbility started. It fires once, on tick 4 of the active
 * window, so the projectiles appear partway through the animation. Projectiles spawn only on the
 * logical server. Each one is placed at chest height, then launched along the player's aim.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BatarangThrowAbility extends LegendsAssignableAbility
{
	private int duration = 20;
	private int damage = 15;
	/**
	 * 20 + 20 = 40 ticks; it depends on duration being initialised first.
	 */
	private int cooldown = duration+20;

	public BatarangThrowAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost)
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
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw 2 Batarang's at your target."));
		return list;
	}


	public void onActivate(Player player, Map<Integer, Boolean> map)
	{
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);

		// Only the animation differs between crouching and standing. The later throw in update is
		// identical for both.
		if(player.m_6047_())
		{
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG_CROUCH);
		}else{
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG);
		}
		player.m_6674_(InteractionHand.MAIN_HAND);

	}

	@Override
	public void update(final LivingEvent.LivingTickEvent event)
	{
		super.update(event);
		// Only players throw. Other living entities pass through after the base update.
		if(event.getEntity() instanceof Player player)
		{
			// Testing for equality with 4 makes the throw happen exactly once per activation. The
			// client-side check keeps clients from spawning their own copies.
			if(isActive(player) && getCurrentTick(player) == 4 && !player.m_9236_().f_46443_)
			{
				Vec3 look = player.m_20154_();
				// Crossing the look vector with straight up gives a horizontal vector
				// perpendicular to the aim, normalised and then scaled to half a block. Looking
				// along +Z gives (0,0,1)×(0,1,0) = (-1,0,0), so side = (-0.5,0,0) and left =
				// (0.5,0,0). Looking straight up or down makes the cross product near zero.
				// Normalising then yields a zero vector, so both batarangs start at the centre.
				Vec3 side = look.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
				Vec3 left = side.m_82490_(-1);

				//Left Batarang
				BatarangThrown projectile = new BatarangThrown(player.m_9236_(), player, getDamage(player), false);
				// Only the X and Z of the offset are used. Height is fixed at 1.5 above the feet,
				// so pitch never shifts the spawn points vertically.
				projectile.m_6034_(player.m_20185_()+left.f_82479_,player.m_20186_()+1.5,player.m_20189_()+left.f_82481_);
				// The projectile is positioned before it is shot because this call only sets the
				// velocity. All batarangs share the same heading, so they fly parallel, about one
				// block apart.
				projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
				player.m_9236_().m_7967_(projectile);
				LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);

				//Right Batarang
				BatarangThrown projectile2 = new BatarangThrown(player.m_9236_(), player, getDamage(player), false);
				projectile2.m_6034_(player.m_20185_()+side.f_82479_,player.m_20186_()+1.5,player.m_20189_()+side.f_82481_);
				projectile2.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
				player.m_9236_().m_7967_(projectile2);
				LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);

				//Perked Center Batarang

				if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.BATARANG_UPGRADE.get()))
				{
					BatarangThrown projectile3 = new BatarangThrown(player.m_9236_(), player, getDamage(player), false);
					projectile3.m_6034_(player.m_20185_(),player.m_20186_()+1.5,player.m_20189_());
					projectile3.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
					player.m_9236_().m_7967_(projectile3);
					LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);
				}
			}
		}
	}
}
