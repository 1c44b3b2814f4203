package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.events.BlockCollisionEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BleedShiftAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.armors.suits.homelander.Homelander;
import com.ralnonia.legends.superheroes.armors.suits.superman.Superman;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntityProvider;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.PumpkinBombThrown;
import com.ralnonia.legends.superheroes.items.RevolverItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFinalizeWebTether;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFireRevolverBullet;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallMjolnir;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallSilverSurferBoard;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingKick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketTryAttachTetherCrawl;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IJokerGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {


	private static boolean shouldCancelEntityActiveAbilityAttack(LivingAttackEvent event) {
		LivingEntity entity = event.getEntity();
		// Entities with no active ability take the attack as usual, which skips the long check
		// below.
		if (LegendsAbilities.getActiveAbilities(entity).isEmpty()) return false;
		boolean physical = LegendsDamageSource.isPhysical(event.getSource());
		boolean projectile = LegendsDamageSource.isProjectile(event.getSource());
		boolean aoe = event.getSource().m_269533_(LegendsDamageTags.AOE);
		boolean speedBypassingDamage =
				LegendsDamageSource.isShock(event.getSource()) ||
				LegendsDamageSource.isFreezing(event.getSource()) ||
				LegendsDamageSource.isPsychic(event.getSource());
		// Each ability ignores its own set of damage kinds. Shock, freezing and psychic damage get
		// through only the three speed abilities that also block area damage; every other entry
		// ignores those three kinds.
		return (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SPEED_BLITZ.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBE_STEP.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SPEED_MIRAGE.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.REMNANT_ARMY.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VORTEX_SPIN.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.EVASION_SHOT.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBRATIONAL_SHIELD.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SUBSONIC_BLAST.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.RESONANCE_LOCK.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.GAUNTLET_CHOKE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.JET_DASH.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.METAS0MA_STRANGLE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BEAR_LUNGE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BEAR_HUG.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ELBOW_STRIKE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.FLIGHT_DASH.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BUZZARDS_CYCLONE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WINGED_REPULSE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WINGSPAN_LACERATION.get()) && physical);
	}

	private static boolean isInDirectSunlight(Player player) {
		// When this check fails, false is returned before any position is sampled.
		if (!player.m_9236_().m_46461_()) return false;
		BlockPos feet = player.m_20183_().m_7494_();
		// Three points are sampled, and seeing the sky from any one of them is enough. The eye and
		// head points sit 0.25 above their heights.
		BlockPos eye = BlockPos.m_274561_(player.m_20185_(), player.m_20188_() + 0.25D, player.m_20189_());
		BlockPos head = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() + (double)player.m_20206_() + 0.25D, player.m_20189_());
		return player.m_9236_().m_45527_(feet) || player.m_9236_().m_45527_(eye) || player.m_9236_().m_45527_(head);
	}

	/**
	 * Both the direct and the causing entity are checked, so either way of attributing the
	 * explosion counts as self damage.
	 */
	private static boolean isExplosiveBatarangSelfDamage(LivingAttackEvent event) {
		return isExplosiveBatarangOwner(event.getEntity(), event.getSource().m_7640_()) ||
				isExplosiveBatarangOwner(event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * A null or unrelated source fails both instanceof checks and returns false.
	 */
	private static boolean isExplosiveBatarangOwner(LivingEntity target, Entity source) {
		if (source instanceof BatarangExplosiveThrown explosiveBatarang) {
			return explosiveBatarang.m_19749_() == target;
		}
		if (source instanceof BeyondExplosiveBatarangThrown beyondBatarang) {
			return beyondBatarang.m_19749_() == target;
		}
		return false;
	}


	@SubscribeEvent
	public static void onBlockCollision(BlockCollisionEvent event) {
		if (event.getEntity() instanceof LivingEntity entity) {
			// Only players are handled; other living entities never have the event canceled, and
			// the phasing game rule turns off the whole check.
			if (!PhasingGameRuleHelper.isPhasingDisabled(entity.m_9236_()) && event.getEntity() instanceof Player player) {
				boolean sneak = true;
				if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.PHASE.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBE_STEP.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.COSMIC_INTANGIBILITY.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.LANTERN_INTANGIBILITY.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WARPDASH.get()) ||
						(SuperHeroesAbilities.BLEED_SHIFT.get() instanceof BleedShiftAbility bleedShift && bleedShift.isDiving(entity)) ||
						EntityHelper.hasAbility(entity, SuperHeroesAbilities.VIBRATE_EFFECT.get())) {
					// A block with an empty collision shape has nothing to stand on, so the event
					// is always canceled for it.
					if (event.getState().m_60808_(event.getLevel(), event.getPos()) == Shapes.m_83040_()) sneak = false;
					else {
						// Collision is kept only while the player's y is at or above the top of
						// the block's collision box and the player is neither flying nor in the
						// m_6047_ state, so a phasing player can still stand on floors. For a full
						// block at y 64 with box height 1.0, a player at y 65 or higher stays
						// solid.
						sneak = player.m_20182_().f_82480_ >= event.getPos().m_123342_() + event.getState().m_60808_(event.getLevel(), event.getPos()).m_83215_().m_82376_() && !PlayerHelper.isFlying(player) && !player.m_6047_();
					}
				}
				// Players with none of the listed abilities keep sneak at true, so their event is
				// never canceled.
				event.setCanceled(!sneak);
			}
		}
	}

	@SubscribeEvent
	public static void onAttack(AttackEntityEvent event) {
		if (event.getTarget() instanceof LivingEntity target) {
			Player owner = event.getEntity();
			// A successful swing kick replaces the normal hit: the attack is canceled and neither
			// capability handler runs.
			if (ArachnobaticsPassiveAbility.tryPerformSwingKick(owner, target)) {
				event.setCanceled(true);
				return;
			}
			// The attacker's capability handler runs before the target's.
			event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttack$18(target, owner, cap));
			target.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttack$19(event, cap));
		}
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		// Only the client sends the packet; the server decides whether the crawl attaches.
		if (event.getEntity().m_9236_().f_46443_) {
			if (event.getEntity().m_6144_()) {
				// Sneaking right-click asks the server to attach a tether crawl
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());
			}
		}

		// This check runs on both client and server.
		if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WEB_SHOOTERS.get()) ||
				EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WILLPOWER_HAND.get())) {
			SuperHeroesPlayerHelper.setWebRightClick(event.getEntity(), 20);
		}
		Player player = event.getEntity();
		if (!player.m_9236_().f_46443_) {
			List<PumpkinBombThrown> bombs = PumpkinBombThrown.getActiveBombs();
			// Only the first airborne bomb owned by this player goes off, one per click; bombs
			// stuck in the ground are skipped.
			for (PumpkinBombThrown bomb : bombs) {
				if (bomb.m_19749_() != player) continue;
				if (bomb.isInGround()) continue;
				bomb.triggerPrematureDetonation();
				break;
			}
		}
	}

	@SubscribeEvent
	public static void onNameFormat(PlayerEvent.NameFormat event) {
		if (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CLARK_KENT.get())) {
			StringBuilder sb = new StringBuilder(event.getDisplayname().getString());
			// When the display name still equals the username, the reversed text is shown, so
			// "Kal" becomes "laK"; any other name falls back to the username.
			if (event.getDisplayname().equals(event.getUsername())) {
				event.setDisplayname(Component.m_237113_(sb.reverse().toString()));
			} else event.setDisplayname(event.getUsername());
		} else if (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBRATE.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.PHASE.get()) ||
				EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.VIBRATE_EFFECT.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REMNANT_ARMY.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_MIRAGE.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBE_STEP.get())) {
			// The garbled name has the same length as the real name and is rebuilt with new random
			// characters on every format event.
			final int length = event.getEntity().m_7755_().getString().length();
			final String random = generateGarbledName(length);
			event.setDisplayname(Component.m_237113_(random));
		} else {
			event.setDisplayname(event.getUsername());
		}
	}

	private static void removeOneOfItem(Player player, Item item) {
		// Only one item is removed, from the first matching slot; when no slot matches, nothing
		// changes.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (player.m_150109_().m_8020_(i).m_150930_(item)) {
				player.m_150109_().m_7407_(i, 1);
				return;
			}
		}
	}

	private static String generateGarbledName(int length) {
		final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789#$%&?!";
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// Math.random() is below 1, so the index stays inside the 68-character pool. A length
			// of 0 gives an empty name.
			final int index = (int) (Math.random() * chars.length());
			sb.append(chars.charAt(index));
		}
		return sb.toString();
	}

	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {


		if (event.getLevel().f_46443_) {
			if (event.getEntity().m_6144_()) {
				// Sneaking right-click asks the server to attach a tether crawl
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());
			}
		}
		if (ArmorHelper.getCharacter(event.getEntity()) != null && ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Superman && event.getItemStack().m_41720_() == Items.f_42413_) {
			// The effect is granted only when it is absent, so using the item again while it is
			// active neither stacks nor consumes anything.
			if (!EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get())) {
				event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onRightClickItem$20(cap));
				LegendsAbilities.addEffect(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get(), 24000, 1);
				// The new item is given before the held stack shrinks by one.
				event.getEntity().m_36356_(new ItemStack(Items.f_42415_));
				event.getItemStack().m_41774_(1);
				event.getEntity().m_5496_(SoundEvents.f_11726_, 1.0F, 1.0F);
			}
		}
	}


	/**
	 * Two handlers listen for this event. A player with BOARD_BASH always recalls the board and
	 * never Mjolnir, and only with an empty main hand.
	 */
	@SubscribeEvent
	public static void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
		if (event.getEntity().m_9236_().f_46443_) {
			if (event.getEntity().m_21205_().m_41619_()) {
				if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.BOARD_BASH.get())) {
					SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketRecallSilverSurferBoard());
				} else {
					if (SuperHeroesPlayerHelper.isWorthy(event.getEntity())) {
						SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketRecallMjolnir());
					}
				}
			}
		}
	}


	@SubscribeEvent
	public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() instanceof Player player) {
			if (!player.m_9236_().f_46443_) {
				// Any other finished item returns at once, and only the server reaches it.
				if (event.getItem().m_41720_() != Items.f_42455_) return;
				if (ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() instanceof Homelander) {
					LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), 100, 1);
					// The cooldown is set right after the effect is added.
					player.m_36335_().m_41524_(Items.f_42455_, 400);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onLeftClickItem(PlayerInteractEvent.LeftClickEmpty event) {
		if (event.getEntity().m_9236_().f_46443_) {
			// Every empty left click on the client sends a swing kick request, whatever the player
			// is wearing.
			SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSwingKick());
		}
		if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
			if (event.getEntity().m_9236_().f_46443_) {
				AnimationHelper.resetFramework(event.getEntity());
			}
			SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
		}
		Player owner = event.getEntity();
		if (ArmorHelper.getCharacter(owner) != null && ArmorHelper.getCharacter(owner).getSuit() instanceof IJokerGadget && event.getItemStack().m_41720_() == SuperHeroesItems.REVOLVER.get()) {
			// No shot is sent while the item is on cooldown or the player is not aiming.
			if (AnimationHelper.isAiming(owner) && !owner.m_36335_().m_41519_(event.getItemStack().m_41720_())) {
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFireRevolverBullet());
				RevolverItem gun = (RevolverItem) event.getItemStack().m_41720_();
				// The reload animation starts when this shot leaves the ammo at zero or below.
				// With 1 round left, 1 - 1 = 0 triggers it; with 2 left it does not. This side
				// reads the ammo before the server handles the fire packet.
				if (gun.getAmmo(event.getItemStack()) - 1 <= 0) {
					AnimationHelper.playAnimation(owner, SuperHeroesAnimations.RELOAD);
				}
			}
		}
	}

}
