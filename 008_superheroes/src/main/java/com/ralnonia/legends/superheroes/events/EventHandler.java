/*
 * Groups this mod's event handlers: size and eye height changes tied to player animations and Pym
 * abilities, command registration, a Bullseye reaction that throws a special knife when a nearby
 * entity gains certain effects, and cancelling potential spawns in the two speedforce levels. The
 * two tag names are persistent-data keys where onEffectAdded stores the game time of its last
 * knife of each mode.
 */
package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeKnifeThrown;
import com.ralnonia.legends.superheroes.utils.server.commands.DivinityCommand;
import com.ralnonia.legends.superheroes.utils.server.commands.JarvisCommands;
import com.ralnonia.legends.superheroes.utils.server.commands.MoonMeterCommand;
import com.ralnonia.legends.superheroes.utils.server.commands.SolarMeterCommand;
import com.ralnonia.legends.superheroes.utils.server.commands.SymbioteRageMeterCommand;
import com.ralnonia.legends.superheroes.utils.server.commands.WillpowerCommand;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandler {
	private static final String TAG_VITAL_LAST = "DeadeyeVitalLast";
	private static final String TAG_CHAOS_LAST = "DeadeyeChaosLast";
	
	@SubscribeEvent
	public void onEntitySize(final EntityEvent.Size event) {
		final Entity entity = event.getEntity();
		// Entities not yet added to the world keep their default size.
		if(!entity.isAddedToWorld()) return;
		
		if(entity instanceof Player player){
			String active = AnimationHelper.getActiveAnimation(player);
			// The three player cases are tried in order and only the first match applies. The
			// lightning strike case holds only for animation ticks 1 through 24.
			if(SuperHeroesAnimations.THOR_LIGHTNING_STRIKE.getName().equals(active) && player.m_20096_()
					&& AnimationHelper.getAnimationTick(player) < 25 && AnimationHelper.getAnimationTick(player) > 0) {
				event.setNewEyeHeight(1.2F);
			}else if(SuperHeroesAnimations.SLIDING_KICK.getName().equals(active) && player.m_20096_()) {
				// Keeps the old f_20377_ and uses 0.6 for the other dimension.
				event.setNewSize(EntityDimensions.m_20395_(event.getOldSize().f_20377_, 0.6F), false);
				event.setNewEyeHeight(0.5F);
			}else if(EntityHelper.hasAbility(player,SuperHeroesAbilities.CLEAN_SWEEP.get())
					&& EntityHelper.isAbilityActive(player,SuperHeroesAbilities.CLEAN_SWEEP.get()) && Objects.requireNonNull(EntityHelper.getAssignableAbility(player,SuperHeroesAbilities.CLEAN_SWEEP.get())).getCurrentTick(player)<10) {
				event.setNewEyeHeight(0.5F);
			}
		}
		
		// Runs after the player branch, so for a player with a Pym effect the size and eye height
		// set here replace any set above.
		if(entity instanceof LivingEntity living){
			boolean grow = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_GROW_EFFECT.get());
			boolean shrink = EntityHelper.hasAbility(living, SuperHeroesAbilities.PYM_SHRINK_EFFECT.get());
			if (!grow && !shrink) return;

			EntityDimensions base = living.m_6095_().m_20680_();
			// Shrink wins when both effects are present: 0.28 rather than 4.0, applied to the
			// type's default dimensions, not the current ones.
			float factor = shrink ? 0.28F : 4.0F;
			EntityDimensions scaled = base.m_20388_(factor);

			event.setNewSize(scaled, true);
			// Eye height is taken from the scaled f_20378_.
			event.setNewEyeHeight(scaled.f_20378_);
		}
	}
	
	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		SolarMeterCommand.register(event.getDispatcher());
		MoonMeterCommand.register(event.getDispatcher());
		DivinityCommand.register(event.getDispatcher());
		SymbioteRageMeterCommand.register(event.getDispatcher());
		WillpowerCommand.register(event.getDispatcher());
		// JarvisCommands gets the whole event rather than just the dispatcher.
		JarvisCommands.register(event);
	}
	
	public static Entity getEntityByUUID(UUID uuid, Level level) {
		// Any level that isn't a ServerLevel yields null without a lookup.
		if (level instanceof ServerLevel) {
			return ((ServerLevel) level).m_8791_(uuid);
		} else {
			return null;
		}
	}
	
	@SubscribeEvent
	public static void onEffectAdded(MobEffectEvent.Added event) {
		final LivingEntity target = event.getEntity();
		final Level level = target.m_9236_();
		if (level.f_46443_) return;
		
		MobEffectInstance inst = event.getEffectInstance();
		if (inst == null) return;
		
		boolean isInvis = inst.m_19544_() == MobEffects.f_19609_;
		boolean isHealingOrBuff = isHealingOrBuff(inst);
		// Only the effect equal to MobEffects.f_19609_, or one of the four in isHealingOrBuff,
		// goes on to the search.
		if (!isInvis && !isHealingOrBuff) return;
		
		// Players are gathered from the target's m_20191_ box grown by 25 through m_82400_.
		final AABB box = target.m_20191_().m_82400_(25.0D);
		final List<Player> bullseyes = level.m_45976_(Player.class, box);
		
		// Each candidate must wear a Bullseye character suit, have DEADEYE_FOCUS active and not be
		// allied with the target. The first that passes stores m_46467_ under the matching tag,
		// throws, and breaks the loop, so each added effect gives at most one knife.
		for (Player bullseye : bullseyes) {
			if (!isBullseye(bullseye)) continue;
			if(!EntityHelper.checkAbilityActive(bullseye,SuperHeroesAbilities.DEADEYE_FOCUS.get())) continue;
			if (isSameTeamOrTame(bullseye, target)) continue;
			
			long now = level.m_46467_();
			if (isInvis) {
				bullseye.getPersistentData().m_128356_(TAG_CHAOS_LAST, now);
				// Mode 2 marks the f_19609_ case; mode 1 below marks the healing or buff case.
				throwSpecialKnife(bullseye, target, (byte) 2);
				break;
			} else if (isHealingOrBuff) {
				bullseye.getPersistentData().m_128356_(TAG_VITAL_LAST, now);
				throwSpecialKnife(bullseye, target, (byte) 1);
				break;
			}
		}
	}
	
	private static boolean isBullseye(Player player) {
		LegendsArmorItem character = ArmorHelper.getCharacter(player);
		return character != null && character.getSuit() instanceof Bullseye;
	}
	
	private static boolean isSameTeamOrTame(Player bullseye, LivingEntity target) {
		// Checked both ways through m_7307_; a TamableAnimal also counts when m_21824_ is true and
		// m_21805_ equals the player's m_20148_.
		if (bullseye.m_7307_(target) || target.m_7307_(bullseye)) return true;
		if (target instanceof TamableAnimal tame) {
			return tame.m_21824_() && tame.m_21805_() != null && tame.m_21805_().equals(bullseye.m_20148_());
		}
		return false;
	}
	
	private static boolean isHealingOrBuff(MobEffectInstance inst) {
		return inst.m_19544_() == MobEffects.f_19605_
				|| inst.m_19544_() == MobEffects.f_19601_
				|| inst.m_19544_() == MobEffects.f_19617_
				|| inst.m_19544_() == MobEffects.f_19616_;
	}
	
	private static void throwSpecialKnife(Player owner, LivingEntity target, byte mode) {
		final Level level = owner.m_9236_();
		// Fixed damage of 10.0; the knife starts 0.1 below the owner's m_20188_ and is launched
		// with the owner's rotations and 0.0, 4.5, 0.2 before being added to the level.
		final double damage = 10.0D;
		final BullseyeKnifeThrown knife = new BullseyeKnifeThrown(level, owner, damage, false).setSpecialMode(mode);
		knife.setTarget(target);
		
		knife.m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
		knife.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 4.5F, 0.2F);
		
		level.m_7967_(knife);
	}
	
	@SubscribeEvent
	public static void onEntityCreateSpawns(LevelEvent.PotentialSpawns event) {
		// Levels that aren't a ServerLevelAccessor are left alone; in SPEEDFORCE and
		// NEGATIVE_SPEEDFORCE every potential spawn event is cancelled.
		if (!(event.getLevel() instanceof ServerLevelAccessor event_level)) return;
		if (event_level.m_6018_().m_46472_() == SuperHeroesLevels.SPEEDFORCE || event_level.m_6018_().m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE) {
			event.setCanceled(true);
		}
	}
	
}
