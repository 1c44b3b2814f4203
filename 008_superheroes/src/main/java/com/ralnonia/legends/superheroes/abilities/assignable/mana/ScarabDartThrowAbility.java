/*
 * Fires three homing darts from a player and picks what they chase. onActivate first records
 * duration, cost, damage and cooldown through LegendsAbilities. Then, only when the level's
 * f_46443_ flag is false, it asks findTargets for up to three living entities in front of the
 * player and spawns one dart per loop pass. The darts are fanned out by angle, and each gets a
 * target whenever the list is non-empty. The swing or animation step runs afterwards whatever that
 * flag is.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ScarabDartThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ScarabDartThrowAbility extends LegendsAssignableAbility {
	/**
	 * Serves as both the loop count in onActivate and the cap on the list findTargets returns, so
	 * no more candidates are kept than there are darts.
	 */
	private static final int DART_COUNT = 3;
	private final int duration = 12;
	private final int damage = 4;
	private final int cooldown = 120;

	public ScarabDartThrowAbility(String name, MobEffectCategory classification, AbilityCategory category, AbilityType type, int defaultCost) {
		super(name, classification, category, type, defaultCost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> description = new ArrayList<>();
		description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "4 per dart"));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		description.add(Component.m_237113_(" "));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Launch three guided Scarab Darts. They split between visible targets or converge on a lone target, applying Mark of Khonshu on hit."));
		return description;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> input) {
		// Arguments go in the order duration, cost, damage, cooldown, with 0F in the final slot
		// where ScatterBombsAbility passes its range.
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0F);
		if (!player.m_9236_().f_46443_) {
			List<LivingEntity> targets = findTargets(player);
			for (int i = 0; i < DART_COUNT; i++) {
				ScarabDartThrown dart = new ScarabDartThrown(player.m_9236_(), player, getDamage(player), false);
				// The second rotation argument gets (i - 1) * 6.0F added, so darts 0, 1 and 2
				// leave at offsets of -6, 0 and +6 from the player's value.
				dart.m_37251_(player, player.m_146909_(), player.m_146908_() + (i - 1) * 6.0F, 0.0F, 2.6F, 0.0F);
				if (!targets.isEmpty()) {
					// Targets are dealt round-robin by i % size: with two targets darts 0, 1, 2 go
					// to the first, second, first; with three each dart gets its own; with an
					// empty list setTarget is never called.
					dart.setTarget(targets.size() == 1 ? targets.get(0) : targets.get(i % targets.size()));
				}
				player.m_9236_().m_7967_(dart);
			}
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
		}
		// Holding any of the three truncheon items plays the custom SWING animation; any other
		// main-hand item falls back to m_6674_ on MAIN_HAND.
		if (player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_STAFF.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) {
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
		} else {
			player.m_6674_(InteractionHand.MAIN_HAND);
		}
	}

	private static List<LivingEntity> findTargets(Player player) {
		Vec3 origin = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		// A candidate must not be the player and must pass the m_6084_, m_5833_, m_7307_ and
		// m_142582_ checks. It must not be an ArmorStand for which m_31677_ holds. Its eye
		// position must lie ahead: the unit vector toward it must have a dot product above 0.35
		// with look, a cone of about 69.5 degrees either side.
		List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(28.0D), entity ->
			entity != player
				&& entity.m_6084_()
				&& !entity.m_5833_()
				&& !player.m_7307_(entity)
				&& !(entity instanceof ArmorStand stand && stand.m_31677_())
				&& player.m_142582_(entity)
				&& look.m_82526_(entity.m_146892_().m_82546_(origin).m_82541_()) > 0.35D
		);
		// Prefer targets closest to the crosshair, then nearer ones
		targets.sort(Comparator.comparingDouble(entity -> {
			Vec3 offset = entity.m_146892_().m_82546_(origin);
			double dot = look.m_82526_(offset.m_82541_());
			// The angle term dominates distance: a target dead ahead at 10 blocks scores 0 + 0.5 =
			// 0.5, while one at dot 0.9 only 2 blocks away scores 4 + 0.1 = 4.1, so the centred
			// one sorts first.
			return (1.0D - dot) * 40.0D + offset.m_82553_() * 0.05D;
		}));
		// Keeps the three lowest scores; the sublist is copied into its own ArrayList, while lists
		// of three or fewer, including an empty one, are returned unchanged.
		return targets.size() > DART_COUNT ? new ArrayList<>(targets.subList(0, DART_COUNT)) : targets;
	}

}
