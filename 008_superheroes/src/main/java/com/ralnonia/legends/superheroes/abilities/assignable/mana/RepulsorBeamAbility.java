/*
 * Implements a timed palm beam ability for suit wearers that draws mana and an energy meter,
 * damages what the player is looking at, and draws the beam on the body model and in first person.
 * Activation checks for the EMP effect and mana, starts an aim animation, deducts energy and hands
 * duration, cost, damage, cooldown and range to LegendsAbilities.setAbility. Each active tick,
 * execute grows the beam distance, plays the blast sound at tick 10 and deals damage from tick 11
 * on the logical server. When ARMOR_OVERDRIVE is also active, a second arm joins in: execute adds
 * a cone sweep, and the renderers and arm pose draw a second beam.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

/**
 * Damage, range and timing reach the ability system through setAbility, while the per-tick methods
 * read state back through getCurrentTick, getRange and getDistance, so the fields below act only
 * as defaults.
 */
public class RepulsorBeamAbility extends LegendsAssignableAbility implements IOffhandAbility, IAnimatedAbility
{
	/**
	 * Base damage before any energy or overdrive bonus; getDamage adds between -2 and +9 to it.
	 */
	private float damage;
	/**
	 * Default beam length; execute and the renderers cap the beam at getRange, which setAbility
	 * receives from this value.
	 */
	private float range;
	/**
	 * Tick count used in two places: execute and the renderers lengthen the beam only from this
	 * tick on, and getAlpha divides by it so the fade-in is full once this many ticks have passed.
	 */
	private int relativeMax;
	/**
	 * Active length in ticks.
	 */
	private int duration;
	/**
	 * Holds the full cycle, active time plus rest, and is passed to setAbility as is.
	 */
	private int cooldown;

	
	public RepulsorBeamAbility(String name, MobEffectCategory effect, AbilityCategory category, AbilityType type, int cost) 
	{
		super(name, effect, category, type, cost);
		this.damage = 10;
		this.range = 50;
		this.relativeMax = 10;

		this.duration = 25;
		// With duration 25 this gives 55; getDescription shows 55 - 25 = 30 as the cooldown after
		// the beam ends.
		this.cooldown = this.duration + 30;
	}
	
	/**
	 * Builds the tooltip lines. The Cost row calls the no-argument getDefaultCost overload, not
	 * the entity-aware one below, so it does not show the overdrive price of 20.
	 */
	public List<Component> getDescription() 
	{
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
		// Fixed at 2 to match the flat deduction that onActivate makes after setAbility.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Energy Cost: "+ChatFormatting.BLUE+2));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ChatFormatting.BLUE+this.damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ChatFormatting.BLUE+this.range));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a repulsor beam from your palm that deals damage to enemies in its path and slows them."));
			
		return list;
	}
	
	/**
	 * Returns the both-arms tag for every player, even though onActivate can start a single-arm
	 * animation instead.
	 */
	public String getAnimationTag(Player player) 
	{
		return LegendsAnimations.AIM_BOTH_ARMS.getName();
	}
	
	/**
	 * Picks the first branch that matches, so order matters. Example: meter 150, output state
	 * DAMAGE and overdrive active gives 10 + 9 = 19. The same meter without overdrive gives 14. A
	 * meter of exactly 100 fails each "> 100" test.
	 */
	@Override
	public float getDamage(LivingEntity player) 
	{
		// A meter below 2 wins over every bonus, so even with overdrive the result is 8.
		if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) < 2)
		{
			return this.damage - 2;
		}
		if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100)
		{
			return this.damage + 9;
		}
		else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			return this.damage + 7;
		}
		else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			return this.damage + 7;
		}
		else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			return this.damage + 5;
		}
		else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE)
		{
			return this.damage + 4;
		}
		else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100)
		{
			return this.damage + 2;
		}
		else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE)
		{
			return this.damage + 2;
		}
		return this.damage;
	}
	
	/**
	 * Entity-aware cost passed to setAbility: 20 while ARMOR_OVERDRIVE is active, 15 otherwise.
	 */
	public int getDefaultCost(LivingEntity entity)
	{
		if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			return 20;
		}
		return 15;
	}
	
	/**
	 * Player entry point. Order of steps: EMP gate, mana gate, animation, tiered meter deduction,
	 * setAbility, then a flat deduction of 2. The deductions happen only on the logical server;
	 * setAbility runs on both sides.
	 */
	public void onActivate(Player player, Map<Integer, Boolean> keyBindsState) 
	{
		// Under the EMP effect the method returns before the mana check, so no mana or energy is
		// spent. The chat line goes only to a ServerPlayer, and the voice line plays only when the
		// character's suit is an IronMan.
		if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get()))
		{
			if (player instanceof ServerPlayer serverPlayer) {
				serverPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.")
						.m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
			}
			if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan)
			{
				LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1);
			}
			return;
		}
		// Strict comparison: mana equal to the attribute cost is not enough.
		if (AttributeHelper.getMana(player) > this.getAttributeCost(player)) 
		{

			// Only reached on the server when the ability is already active. A player who is
			// flying and passes the m_20142_ check gets the framework reset; any other player has
			// the animation resumed. In every other case, including each client call, the else
			// branch starts a fresh aim animation.
			if (isActive(player) && !player.m_9236_().f_46443_) {
				if (PlayerHelper.isFlying(player) && player.m_20142_()) {
					AnimationHelper.resetFramework(player);
				} else {
					AnimationHelper.resumeAnimation(player);
				}
			}
			else
			{
				// With overdrive both arms aim; otherwise the arm returned by m_5737_ is used.
				if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
					AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11);
				} else {
					AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
				}
			}

			// Same branch ladder as getDamage, so the energy drained matches the bonus tier: for
			// example 7 for DAMAGE plus overdrive with a meter of 100 or less. The final case of
			// getDamage, with no bonus, drains nothing here.
			if (!player.m_9236_().f_46443_) {
				if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 9);
				} else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
				} else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
				} else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
				} else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 4);
				} else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
				} else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
					SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
				}
			}
			// Runs after the tiered deduction. If the meter reads back the new value, getDamage
			// can fall a tier: meter 101 with overdrive and no DAMAGE state loses 7 and ends at
			// 94, so 15 is passed instead of 17.
			LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(player), this.getDamage(player), this.cooldown, this.range);
			// Flat energy charge of 2 for each use, shown as Energy Cost in the description.
			if (!player.m_9236_().f_46443_) {
				SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
			}

		}
	}
	
	/**
	 * Entry point for entities other than players. It has no mana check, no meter deduction and no
	 * animation. It returns false under EMP so the caller knows nothing started; the voice line
	 * plays only if the chest armor is a LegendsArmorItem whose suit is an IronMan.
	 */
	@Override
	public boolean onActivateEntity(LivingEntity entity) 
	{
		if (entity.m_21023_(LegendsAbilities.EMP_EFFECT.get()))
		{
			if (ArmorHelper.getArmor(entity, EquipmentSlot.CHEST).m_41720_() instanceof LegendsArmorItem item)
			{
				if (item.getSuit() instanceof IronMan)
				{
					LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1);
				}
			}
			return false;
		}			
		LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(entity), this.getDamage(entity), this.cooldown, this.range);
		return true;
	}
	
	/**
	 * Besides the inherited reset, players get their animation framework reset so the aim pose
	 * does not outlast the ability.
	 */
	@Override
	public void resetTicks(LivingEntity entity, boolean avoidEffect) 
	{
		super.resetTicks(entity, avoidEffect);
		
		if (entity instanceof Player player)
		{
			AnimationHelper.resetFramework(player);
		}
	}
	
	public SoundEvent getCastSound(LivingEntity entity) 
	{
		return SuperHeroesSounds.REPULSOR_CHARGE;
	}
	
	public SoundEvent getEndSound(LivingEntity entity) 
	{
		return SuperHeroesSounds.UNIBEAM_OFF;
	}
	
	/**
	 * Called every active tick. Before relativeMax (tick 10) the length is clamp((tick - 15) * 10,
	 * 0, range); for tick 5 that is clamp(-100) = 0, so the beam has no length yet. From tick 10
	 * on it is the full range.
	 */
	@Override
	public void execute(LivingEntity player) 
	{
		super.execute(player);
		
		double maxDs = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0.0, this.getRange(player)) : this.getRange(player);
		this.setDistance(player, maxDs, false);
		
		HitResult result = EntityHelper.getPosLookingAt(player, this.getDistance(player));
		// The blast sound plays once, on exactly tick 10, one tick before any damage can land.
		if (this.getCurrentTick(player) == 10)
		{
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST, 1, 1);
		}
		// The single target hit needs a non-MISS result, the logical server and tick 11 or later.
		// It skips the caster, any entity passing the player's m_7307_ check, and armor stands for
		// which m_31677_ is true.
		if (result.m_6662_() != HitResult.Type.MISS && !player.m_9236_().f_46443_ && this.getCurrentTick(player) > 10) 
		{
			if (result instanceof EntityHitResult entityResult && entityResult.m_82443_() instanceof LivingEntity entityHit)
			{
				if (entityResult.m_82443_() != player && !player.m_7307_(entityResult.m_82443_()) && !(entityResult.m_82443_() instanceof ArmorStand stand && stand.m_31677_())) this.onHitEntity(player, entityResult);
			}
		}
		// With overdrive active, every living entity close to the view direction is hit as well
		if (this.getCurrentTick(player) > 10 && !player.m_9236_().f_46443_ && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			// Sweep geometry: eyePos is the origin and look is the normalized view vector.
			// Candidates are taken from a box built from the player's box, look scaled to maxDs
			// and a 0.4 margin, then filtered one by one.
			Vec3 eyePos = player.m_20299_(1.0F);
			Vec3 look = player.m_20252_(1.0F).m_82541_();
			// Uses the same growing length as the main ray, so the sweep reaches no further than
			// the beam does on this tick.
			double range = maxDs;

			AABB aabb = player.m_20191_().m_82369_(look.m_82490_(range)).m_82377_(0.4, 0.4, 0.4);
			List<LivingEntity> candidates = player.m_9236_().m_45976_(LivingEntity.class, aabb);

			for (LivingEntity target : candidates)
			{
				if (!player.m_142582_(target)) continue;
				if (target == player) continue;
				if (!target.m_6084_()) continue;
				if (player.m_7307_(target)) continue;
				if (target instanceof ArmorStand stand && stand.m_31677_()) continue;

				Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eyePos);
				double distance = toTarget.m_82553_();

				// Candidates farther from the eye than the beam length are dropped even if their
				// box overlapped.
				if (distance > range) continue;
				// Dropping near-zero offsets keeps the m_82541_ call that builds dirToTarget away
				// from a vector with no usable direction.
				if (distance < 0.001) continue;

				Vec3 dirToTarget = toTarget.m_82541_();
				double dot = dirToTarget.m_82526_(look);

				// Only targets whose dot value with the view vector is at least 0.99 stay, which
				// keeps the sweep to a narrow cone.
				if (dot < 0.99) continue;

				if (!target.m_142582_(target)) continue;

				// Sweep hits use the same damage source arguments and getDamage as the main ray.
				// Unlike onHitEntity, a hit here also applies knockback, effect f_19597_ with 40
				// and 4, and the impact sound.
				if (target.m_6469_(SuperHeroesDamageSource.repulsor(target.m_9236_(), target, player, 10, true, false), this.getDamage(player)))
				{
					if (!target.m_9236_().f_46443_)
					{
						DamageHelper.knockback(target, target, 1);
						LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
						LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.REPULSOR_IMPACT, 2.5F, 1);
					}
				}
			}
		}
	}
	
	/**
	 * Main ray hit. Damage goes through the entity's m_6469_, and the impact sound plays only when
	 * that call returns true and the target is living.
	 */
	private void onHitEntity(LivingEntity player, EntityHitResult result)
	{
		if (result.m_82443_().m_6469_(SuperHeroesDamageSource.repulsor(result.m_82443_().m_9236_(), result.m_82443_(), player, 10, true, false), this.getDamage(player)))
		{
			if (result.m_82443_() instanceof LivingEntity hit)
			{
				LegendsSounds.playSoundAtEntity(hit, SuperHeroesSounds.REPULSOR_IMPACT, 2.5F, 1);
			}
		}
	}
	
	/**
	 * Client-only third-person beam. The first block attaches to arm part f_102811_. The second
	 * block is drawn only while overdrive is active; it attaches to f_102812_ and shifts by 0.25
	 * instead of -0.15.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event)
	{
		super.renderArmorLayerPost(event);
		
		if (this.isActive(event.getLivingEntity()))
		{	
			if (this.getCurrentTick(event.getLivingEntity()) > 10)
			{
				Color color = this.getEffectColor(event.getLivingEntity());
				
				// The drawn length is the eye-to-hit distance of a fresh look ray rather than the
				// server distance, so the beam stops visibly at what it hits.
				HitResult ray = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
				double maxDs = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(ray.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(ray.m_82450_());
				
				float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
				if (alpha > 0)
				{
					for (int i = 0; i < 1; i++)
					{
						// A thin box from the origin along negative z to -maxDs, grown by 0.10125
						// on every side, forms the white core.
						AABB cube = new AABB(i == 0 ? -0.10000000149011612 : 0.10000000149011612, -0.25, 0.0D, 0.0D, -0.25, -maxDs).m_82400_(0.10125);
						event.getPoseStack().m_85836_();
						if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model)
						{
							// The arm transform is applied first, then scales, a 90 degree turn
							// and an offset move the box to the palm. Changing this order moves
							// the beam off the hand.
							model.f_102811_.m_104299_(event.getPoseStack());
							event.getPoseStack().m_85841_(0.45F, 0.75F, 1);
							event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
							event.getPoseStack().m_85837_(-0.15, 0.2, -0.5);
							event.getPoseStack().m_85841_(0.9F, 0.9F, 1);
							
							LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube, 1, 1, 1, alpha, event.getPackedLight());
							
							// Widens the pose so the colored halo layers drawn next are wider than
							// the core.
							event.getPoseStack().m_85841_(1.5F, 1F, 1);
							// The bound is 5 when the option read through Minecraft.m_91087_
							// returns true. Otherwise it is 5 + (-5 * 3) = -10, so no halo layers
							// are drawn and only the core remains.
							for (int j = 0; j < 5 + ((Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3); ++j)
							{
								// Each layer grows a little and fades: j = 0 gives a margin of
								// 0.01 and alpha*0.5, and j = 4 gives 0.0208 and alpha*0.125.
								float g = Math.max((0.03125F * j) / 6F, 0.01F);
								float a = (alpha * 0.5F) / Math.max(j, 1);
								LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube.m_82400_(g), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, a, event.getPackedLight());
							}
						}
						event.getPoseStack().m_85849_();
					}
				}
			}
			if (this.getCurrentTick(event.getLivingEntity()) > 10 && EntityHelper.checkAbilityActive(event.getLivingEntity(), SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
			{
				Color color = this.getEffectColor(event.getLivingEntity());

				HitResult ray = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
				double maxDs = this.getCurrentTick(event.getLivingEntity()) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity()) - 15) * 10, 0.0, event.getLivingEntity().m_146892_().m_82554_(ray.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(ray.m_82450_());

				float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());
				if (alpha > 0) {
					for (int i = 0; i < 1; i++) {
						AABB cube = new AABB(i == 0 ? -0.10000000149011612 : 0.10000000149011612, -0.25, 0.0D, 0.0D, -0.25, -maxDs).m_82400_(0.10125);
						event.getPoseStack().m_85836_();
						if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
							model.f_102812_.m_104299_(event.getPoseStack());
							event.getPoseStack().m_85841_(0.45F, 0.75F, 1);
							event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0F));
							event.getPoseStack().m_85837_(0.25, 0.2, -0.5);
							event.getPoseStack().m_85841_(0.9F, 0.9F, 1);

							LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube, 1, 1, 1, alpha, event.getPackedLight());

							event.getPoseStack().m_85841_(1.5F, 1F, 1);
							for (int j = 0; j < 5 + ((Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? 0 : -5) * 3); ++j) {
								float g = Math.max((0.03125F * j) / 6F, 0.01F);
								float a = (alpha * 0.5F) / Math.max(j, 1);
								LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube.m_82400_(g), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, a, event.getPackedLight());
							}
						}
						event.getPoseStack().m_85849_();
					}
				}
			}
		}
	}
	
	/**
	 * Client-only first-person beam drawn from fixed screen-space offsets rather than arm parts.
	 * The second beam, added only under overdrive, is placed at x -1.08 instead of 0.48.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderHand(RenderHandEvent event, Player player) 
	{
		super.renderHand(event, player);

		if (this.isActive(player) && this.getCurrentTick(player) > 10)
		{	
			float alpha = this.getAlpha(player, event.getPartialTick());			
	        HitResult ray = EntityHelper.getPosLookingAt(player, this.getRange(player));
	        double maxDs = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0.0, player.m_146892_().m_82554_(ray.m_82450_())) : player.m_146892_().m_82554_(ray.m_82450_());

	        // Same length rule as the third-person beam, but the box is thinner, with a grow of
	        // 0.08. A pale green core and a single colored halo 0.03125 wider at half alpha are
	        // drawn over it.
	        AABB cube = new AABB(0.27000001072883606, -0.25, 0.0D, 0.0D, -0.27, -maxDs).m_82400_(0.08);
			
			for (int i = 0; i < 1; i++)
			{
				event.getPoseStack().m_85836_();
				event.getPoseStack().m_85837_(0.47999998927116394, 0.2, -1.100000023841858);
				
				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube, 0.8F, 1, 0.8F, alpha, event.getPackedLight());			
				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube.m_82400_(0.03125), this.getEffectColor(player).getRed() / 255F, this.getEffectColor(player).getGreen() / 255F, this.getEffectColor(player).getBlue() / 255F, alpha * 0.5F, event.getPackedLight());

				event.getPoseStack().m_85849_();
			}
		}
		if (this.isActive(player) && this.getCurrentTick(player) > 10 && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()))
		{
			float alpha = this.getAlpha(player, event.getPartialTick());
			HitResult ray = EntityHelper.getPosLookingAt(player, this.getRange(player));
			double maxDs = this.getCurrentTick(player) < this.relativeMax ? Mth.m_14008_((this.getCurrentTick(player) - 15) * 10, 0.0, player.m_146892_().m_82554_(ray.m_82450_())) : player.m_146892_().m_82554_(ray.m_82450_());

			AABB cube = new AABB(0.27000001072883606, -0.25, 0.0D, 0.0D, -0.27, -maxDs).m_82400_(0.08);

			for (int i = 0; i < 1; i++)
			{
				event.getPoseStack().m_85836_();
				event.getPoseStack().m_85837_(-1.0800000429153442, 0.2, -1.100000023841858);

				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube, 0.8F, 1, 0.8F, alpha, event.getPackedLight());
				LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), cube.m_82400_(0.03125), this.getEffectColor(player).getRed() / 255F, this.getEffectColor(player).getGreen() / 255F, this.getEffectColor(player).getBlue() / 255F, alpha * 0.5F, event.getPackedLight());

				event.getPoseStack().m_85849_();
			}
		}
	}
	
	/**
	 * Interpolates the tick between the previous and current value and divides by relativeMax,
	 * clamped to 0..1. For example, prev 4, current 5 and partial 0.5 give 4.5 / 10 = 0.45. Both
	 * renderers run only after tick 10, so they always get 1.
	 */
	@Override
	public float getAlpha(LivingEntity player, float partialTicks)
	{
		return Mth.m_14036_((this.getPrevTick(player) + (this.getCurrentTick(player) - this.getPrevTick(player)) * partialTicks) / this.relativeMax, 0.0F, 1.0F);
	}
	
	/**
	 * The beam color comes from the character when it implements IIronMan; every other character
	 * gets yellow.
	 */
	public Color getEffectColor(LivingEntity entity)
	{
		if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IIronMan ironman)
		{
			return ironman.getEffectColor(entity);
		}
		return LegendsColor.YELLOW;
	}
	
	/**
	 * While the ability is active and f_20911_ is set, one arm copies the other arm's rotation
	 * with offsets based on f_19797_ % 24. For values 2 to 17 the copy uses a -0.4 pitch offset.
	 * For values 3 to 7 the second block also runs and overrides this with -0.3, then sets the
	 * source arm to (-0.3, 0, 0).
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void setupAnimation(SetupAnimationEvent event)
	{
		super.setupAnimation(event);
		
		Player player = event.getPlayer();
		if (this.isActive(player))
		{
			if (player.f_20911_)
			{
				PlayerModel<?> model = event.getPlayerModel();
				if (player.m_5737_() == HumanoidArm.LEFT)
				{
					if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18)
					{
						// The second and third rotations are mirrored so the copied arm faces the
						// opposite way to its source.
						model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
						model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
						model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
					}
					if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8)
					{
						model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
						model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
						model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
						
						// The source arm is reset only after the copy above, so the copy uses its
						// animated rotation, not the fixed one.
						model.f_102812_.f_104203_ = -0.3F;
						model.f_102812_.f_104204_ = 0F;
						model.f_102812_.f_104205_ = 0F;
					}
				}
				else
				{
					if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18)
					{
						model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
						model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
						model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
					}
					if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8)
					{
						model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
						model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
						model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
						
						model.f_102811_.f_104203_ = -0.3F;
						model.f_102811_.f_104204_ = 0F;
						model.f_102811_.f_104205_ = 0F;
					}
				}
			}
		}
	}
	
	/**
	 * The off hand takes part only while ARMOR_OVERDRIVE is active, matching the second beam drawn
	 * by the renderers.
	 */
	public boolean isOffhandActive(LivingEntity player) 
	{
		return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get());
	}
	
	/**
	 * Uses the same window, f_19797_ % 24 from 2 to 17, as the first block in setupAnimation, and
	 * returns the player's m_21324_ value inside it. Outside that window the swing is 0.
	 */
	public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTick) 
	{
		if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18)
		{
			return player.m_21324_(partialTick);
		}
		return 0.0F;
	}
}
