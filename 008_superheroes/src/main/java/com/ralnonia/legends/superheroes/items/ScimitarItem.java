/*
 * Sword-like item that reports the default sword tool actions and applies no main-hand attribute
 * modifiers. On each player swing it searches up to 4 blocks along the look direction for a
 * living, pickable entity and attacks the nearest one. Separately, every hit handled by m_7579_
 * has a 10% chance to apply BLEEDING to the target. The swing search and the hit effect run
 * independently of each other.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ScimitarItem extends Item {

	/**
	 * Reach in blocks. Its square, 16, is the starting cutoff for squared hit distances.
	 */
	private static final double EXTENDED_REACH = 4.0;
	/**
	 * Zero, so the sideways padding of the search box and of each candidate box adds nothing.
	 */
	private static final double ATTACK_WIDTH = 0.0;

	protected Multimap<Attribute, AttributeModifier> weaponAttributes;

	public ScimitarItem(Properties properties) {
		super(properties);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Built empty, so main-hand use of this item applies no modifiers at all, replacing
		// whatever super would return.
		weaponAttributes = builder.build();
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237115_("tooltip.legends_superheroes.scimitar1"));
		tooltip.add(Component.m_237115_("tooltip.legends_superheroes.scimitar2"));
	}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack){
		return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
	}

	public static boolean hasItem(Player player){
		// Uses instanceof, so subclasses count too. Only the main hand is checked.
		return player.m_21205_().m_41720_() instanceof ScimitarItem;
	}

	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}

	public int getEntityLifespan(ItemStack itemStack, Level level) {
		// Forge hook: a dropped scimitar's item entity gets a lifespan of zero ticks.
		return 0;
	}

	@Override
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		if(entity instanceof Player player){
			// Runs on every player swing, including swings that hit nothing. The super result
			// still decides the swing outcome.
			this.performExtendedReachAttack(player);
		}
		return super.onEntitySwing(stack, entity);
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		double randomValue = Math.random();
		// Math.random() returns a value in [0, 1), so a value below 0.1 gives a 10% chance per
		// hit.
		if(randomValue < 0.1) {
			LegendsAbilities.addEffect(target, LegendsAbilities.BLEEDING.get(), 40, 10);
		}
		return super.m_7579_(stack, target, attacker);
	}

	private void performExtendedReachAttack(Player player) {
		double reach = EXTENDED_REACH;
		double width = ATTACK_WIDTH;
		Vec3 lookVec = player.m_20154_();
		Vec3 startVec = player.m_20299_(1.0F);
		// The ray runs from the eye position to 4 blocks along the look vector.
		Vec3 endVec = startVec.m_82549_(lookVec.m_82490_(reach));
		// The search box is the player's box extended by the look vector times reach. It is padded
		// by 1.0 vertically and by width/2, which is 0, sideways.
		AABB aabb = player.m_20191_().m_82369_(lookVec.m_82490_(reach)).m_82377_(width / 2, 1.0, width / 2);
		List<Entity> entities = player.m_9236_().m_6249_(player, aabb, candidate -> candidate instanceof LivingEntity && candidate.m_6087_());
		Entity target = null;
		double closestDistance = reach * reach;
		for (Entity entity : entities) {
			AABB entityAABB = entity.m_20191_().m_82400_(width / 2);
			Optional<Vec3> hitVec = entityAABB.m_82371_(startVec, endVec);
			// An entity whose box already contains the eye position is taken at distance 0.
			if (entityAABB.m_82390_(startVec)) {
				if (closestDistance >= 0.0) {
					target = entity;
					closestDistance = 0.0;
				}
			} else if (hitVec.isPresent()) {
				// Squared distance: a hit 3 blocks away gives 9, below the starting 16, so it
				// becomes the target unless a closer hit follows.
				double distanceToHitVec = startVec.m_82557_(hitVec.get());
				if (distanceToHitVec < closestDistance || closestDistance == 0.0) {
					target = entity;
					closestDistance = distanceToHitVec;
				}
			}
		}
		if (target != null) {
			// With no entity on the ray, the swing attacks nothing.
			player.m_5706_(target);
		}
	}

}
