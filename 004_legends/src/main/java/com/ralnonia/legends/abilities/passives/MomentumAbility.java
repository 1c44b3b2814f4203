/*
 * Tracks a horizontal movement charge for each server-side entity holding this effect, stores it
 * under the STATE compound in persistent data, and turns it into stacks that raise a speed
 * modifier and are spent on the next direct melee hit. update runs every living tick: it compares
 * the position with the one saved last tick, resets on a skipped tick or a long jump, and
 * otherwise grows or decays the charge. applyImpactDamage scales the hurt amount and leaves a
 * "pending" record, which onConfirmedDamage must find for the same target in the same game tick
 * before it spends the stacks, restores stamina and knocks the target back. At full stacks it also
 * saves a carry velocity that finishImpact reapplies within one tick. beginPlayerAttack and
 * finishPlayerAttack bracket a player's swing so that only the chosen target counts as melee.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsDamageTypes;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MomentumAbility extends LegendsPassiveAbility {
	private static final String STATE = "legends" + ".momentum";
	private static final String ATTACK_TARGET = STATE + ".attack_target"; // 当前近战攻击目标的实体ID
	/**
	 * A fixed UUID lets updateSpeed find and replace its own modifier instead of stacking a second
	 * copy.
	 */
	private static final UUID SPEED_MODIFIER = UUID.fromString("91ce5044-49f6-45c8-94bc-733098da126e");
	private static final int MAX_STACKS = 5; // momentum level
	private static final int CHARGE_PER_STACK = 20; // gain 1 momentum lvl
	private static final int CHARGE_PER_SPRINT_TICK = 4;
	/**
	 * 5 stacks × 20 gives 100 charge; at 4 per building tick, an empty bar fills in 25 ticks.
	 */
	private static final int MAX_CHARGE = MAX_STACKS * CHARGE_PER_STACK; // max momentum
	private static final int STOP_GRACE_TICKS = 10; // 停止跑动超过该tick数后动量开始衰减
	/**
	 * 0.0009 is 0.03 squared, so a horizontal step shorter than 0.03 blocks per tick counts as
	 * standing still.
	 */
	private static final double MIN_MOVEMENT_SQUARED = 0.0009;

	public MomentumAbility(String name, MobEffectCategory EffectType) {
		super(name, EffectType);
	}

	@Override
	public boolean shouldRenderIcon() {
		return true;
	}

	@Override
	public List<Component> getDescription() {
		return List.of(
				Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()),
				Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()),
				Component.m_237113_(" "),
				Component.m_237115_("effect.legendsmod.momentum.description").m_130940_(ChatFormatting.GRAY),
				Component.m_237115_("effect.legendsmod.momentum.impact").m_130940_(ChatFormatting.GRAY),
				Component.m_237115_("effect.legendsmod.momentum.stamina").m_130940_(ChatFormatting.GRAY),
				Component.m_237115_("effect.legendsmod.momentum.decay").m_130940_(ChatFormatting.GRAY));
	}

	// 效果移除时清除动量状态
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		super.m_6386_(entity, attributes, amplifier);
		// Runs only on the server and only when the entity no longer reports this effect, so an
		// effect that is refreshed keeps its charge.
		if (!entity.m_9236_().f_46443_ && !entity.m_21023_(this)) {
			clear(entity);
		}
	}

	// 主逻辑
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().f_46443_)
			return;
		// 若效果失效 清除所有momentum状态
		if (!entity.m_6084_() || !entity.m_21023_(this)) {
			clear(entity);
			return;
		}
		// 处理上一tick穿透后保留的冲刺速度
		finishImpact(entity);
		// All edits below go into this compound, which is stored back under STATE near the end of
		// the method, so new writes must come before that put.
		CompoundTag state = entity.getPersistentData().m_128469_(STATE);
		int oldStacks = getStacks(state);
		// 移动向量
		Vec3 movement = new Vec3(entity.m_20185_() - state.m_128459_("x"), 0.0D, entity.m_20189_() - state.m_128459_("z"));
		String dimension = entity.m_9236_().m_46472_().m_135782_().toString();
		// 传送判断 传送则动量直接重置
		double maximumStep = Math.max(4.0D, entity.m_21133_(Attributes.f_22279_) * 12.0D);
		// A skipped tick, a dimension change or a step longer than maximumStep breaks continuity,
		// and the else branch below then zeros charge and idle.
		boolean continuous = state.m_128441_("tick") && state.m_128451_("tick") == entity.f_19797_ - 1
				&& dimension.equals(state.m_128461_("dimension"))
				&& movement.m_82556_() <= maximumStep * maximumStep;
		// 移动判断
		boolean moving = continuous && movement.m_82556_() >= MIN_MOVEMENT_SQUARED;
		Vec3 direction = moving ? movement.m_82541_() : Vec3.f_82478_;
		Vec3 oldDirection = new Vec3(state.m_128459_("directionX"), 0.0D, state.m_128459_("directionZ"));
		// 转向判断 转向时动量剧烈掉落
		boolean reversed = moving && direction.m_82526_(oldDirection) < -0.25D;
		// 允许蓄能判断 只能跑动时增加
		Vec3 forward = Vec3.m_82498_(0.0F, entity.m_146908_());
		// A dot product of at least 0.5 with forward keeps the movement within 60 degrees of where
		// the entity faces.
		boolean building = moving && entity.m_20142_() && canRun(entity)
				&& direction.m_82526_(forward) >= 0.5D;
		if (continuous) {
			updateCharge(state, building, reversed);
		} else {
			state.m_128405_("charge", 0);
			state.m_128405_("idle", 0);
		}
		int stacks = getStacks(state);
		// 更新并记录当前Tick状态数据
		state.m_128473_("pending");
		state.m_128405_("tick", entity.f_19797_);
		state.m_128359_("dimension", dimension);
		state.m_128347_("x", entity.m_20185_());
		state.m_128347_("z", entity.m_20189_());
		// Motion is saved only on building ticks, and onConfirmedDamage reads it as the approach
		// velocity for a breakthrough.
		state.m_128347_("motionX", building ? movement.f_82479_ : 0.0D);
		state.m_128347_("motionZ", building ? movement.f_82481_ : 0.0D);
		if (moving) {
			state.m_128347_("directionX", direction.f_82479_);
			state.m_128347_("directionZ", direction.f_82481_);
		} else if (getCharge(state) == 0) {
			state.m_128473_("directionX");
			state.m_128473_("directionZ");
		}
		entity.getPersistentData().m_128365_(STATE, state);
		updateSpeed(entity, stacks);
		// 层数变化时或每20tick显示ActionBar提示
		if (stacks != oldStacks || (stacks > 0 && entity.f_19797_ % 20 == 0)) {
			showCharge(entity, stacks);
		}
		// 满级时粒子效果
		if (building && stacks == MAX_STACKS && entity.f_19797_ % 5 == 0 && entity.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_() + 0.2D, entity.m_20189_(),
					2, 0.25D, 0.1D, 0.25D, 0.02D);
		}
	}

	// 是否允许蓄能
	private static boolean canRun(LivingEntity entity) {
		// Failing any of these checks stops charge from building, and it also stops finishImpact
		// from reapplying a carried velocity.
		if (!entity.m_6084_() || entity.m_20159_() || entity.m_21255_()
				|| entity.m_6069_() || entity.m_20077_() || EntityHelper.isMovementRestricted(entity)
				|| entity.m_21023_(LegendsAbilities.STAGGERED.get()))
			return false;
		if (entity instanceof Player player) {
			return !player.m_5833_() && !player.m_150110_().f_35935_
					&& !PlayerHelper.isFlying(player)
					&& !PlayerHelper.isGliding(player)
					&& !HyperMovement.busy(player)
					&& !PowerCarry.held(player) && !PowerCarry.thrown(player);
		}
		return true;
	}

	private static void updateCharge(CompoundTag state, boolean building, boolean reversed) {
		int charge = getCharge(state);
		// The stored idle count is clamped to 0..11, so a missing or corrupt value cannot skip or
		// stretch the grace period.
		int idleTicks = Math.max(0, Math.min(STOP_GRACE_TICKS + 1, state.m_128451_("idle")));
		// 转向时掉落2层stacks
		if (reversed) {
			// A reversal costs 40 charge, floored at 0, before any gain. For example, 60 charge
			// reversed while still building becomes 20 + 4 = 24.
			charge = Math.max(0, charge - CHARGE_PER_STACK * 2);
		}
		if (building) {
			// 跑动增加动量
			charge = Math.min(MAX_CHARGE, charge + CHARGE_PER_SPRINT_TICK);
			idleTicks = 0;
		} else {
			// The 11th tick without building pushes idle past the grace period, and charge then
			// drops by 2 per tick, so a full 100 drains in 50 more ticks.
			idleTicks = Math.min(STOP_GRACE_TICKS + 1, idleTicks + 1);
			if (idleTicks > STOP_GRACE_TICKS) {
				charge = Math.max(0, charge - 2);
			}
		}
		state.m_128405_("charge", charge);
		state.m_128405_("idle", idleTicks);
	}

	private static int getCharge(CompoundTag state) {
		// Clamping to 0..100 means an absent key reads as 0 and a value out of range cannot give
		// more than 5 stacks.
		return Math.max(0, Math.min(MAX_CHARGE, state.m_128451_("charge")));
	}

	private static int getStacks(CompoundTag state) {
		// Integer division means 99 charge is still 4 stacks, and a new stack appears only at each
		// multiple of 20.
		return getCharge(state) / CHARGE_PER_STACK;
	}

	/**
	 * Returns 0 while the effect is absent, even if stale state is still stored.
	 */
	public static int getStacks(LivingEntity entity) {
		return entity.m_21023_(LegendsAbilities.MOMENTUM.get())
				? getStacks(entity.getPersistentData().m_128469_(STATE))
				: 0;
	}

	private static void updateSpeed(LivingEntity entity, int stacks) {
		AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
		if (speed == null)
			return;
		AttributeModifier old = speed.m_22111_(SPEED_MODIFIER);
		// Each stack adds 0.03 as a MULTIPLY_TOTAL modifier, so 5 stacks multiply the final value
		// by 1.15.
		double bonus = stacks * 0.03D;
		if (old != null && old.m_22218_() == bonus)
			return;
		// The old modifier is removed before any new one is added. Zero stacks leave no modifier
		// at all.
		speed.m_22120_(SPEED_MODIFIER);
		if (bonus > 0.0D) {
			speed.m_22118_(new AttributeModifier(SPEED_MODIFIER, "legends_momentum",
					bonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}

	private static void clear(LivingEntity entity) {
		// The stack count is read before the state is removed, so the "0" notice appears only when
		// there was charge to lose.
		boolean hadCharge = getStacks(entity.getPersistentData().m_128469_(STATE)) > 0;
		entity.getPersistentData().m_128473_(STATE);
		entity.getPersistentData().m_128473_(ATTACK_TARGET);
		updateSpeed(entity, 0);
		if (hadCharge) showCharge(entity, 0);
	}

	// 显示actionBar
	private static void showCharge(LivingEntity entity, int stacks) {
		if (entity instanceof ServerPlayer player) {
			boolean ready = stacks == MAX_STACKS;
			String key = ready ? "effect.legendsmod.momentum.ready" : "effect.legendsmod.momentum.charge";
			ChatFormatting color = ready ? ChatFormatting.GOLD : ChatFormatting.AQUA;
			player.m_5661_(Component.m_237110_(key, stacks, MAX_STACKS).m_130940_(color), true);
		}
	}

	// 是否近战
	private static boolean isDirectMelee(DamageSource source, LivingEntity victim) {
		// This rejects attackers that are not living, self hits, sources whose direct entity
		// differs from the attacker, tagged or projectile damage, and AOE damage.
		if (!(source.m_7639_() instanceof LivingEntity attacker) || attacker == victim
				|| source.m_7640_() != attacker
				|| source.m_269533_(DamageTypeTags.f_268524_)
				|| LegendsDamageSource.isProjectile(source)
				|| source.m_269533_(LegendsDamageTags.AOE)) return false;
		CompoundTag data = attacker.getPersistentData();
		// While beginPlayerAttack has stored a target, a hit on any other entity during the same
		// swing does not count as melee.
		if (data.m_128441_(ATTACK_TARGET)
				&& data.m_128451_(ATTACK_TARGET) != victim.m_19879_())
			return false;
		return source.m_276093_(DamageTypes.f_268464_)
				|| source.m_276093_(DamageTypes.f_268566_)
				|| source.m_276093_(DamageTypes.f_268511_)
				|| source.m_276093_(LegendsDamageTypes.BLUDGEONING)
				|| source.m_276093_(LegendsDamageTypes.PIERCING)
				|| source.m_276093_(LegendsDamageTypes.SLASHING)
				|| source.m_276093_(LegendsDamageTypes.SHARK_ATTACK)
				|| source.m_276093_(LegendsDamageTypes.ORCA_ATTACK)
				|| source.m_276093_(LegendsDamageTypes.MEGALODON_ATTACK);
	}

	// 执行攻击时施加stacks的伤害加成
	public static void applyImpactDamage(LivingHurtEvent event) {
		if (event.isCanceled() || event.getAmount() <= 0.0F || event.getEntity().m_9236_().f_46443_
				|| !isDirectMelee(event.getSource(), event.getEntity()))
			return;
		LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
		MobEffectInstance effect = attacker.m_21124_(LegendsAbilities.MOMENTUM.get());
		CompoundTag state = attacker.getPersistentData().m_128469_(STATE);
		int stacks = getStacks(state);
		if (effect == null || stacks == 0) return;
		// 基础5%伤害乘以stacks 且随等级增加
		float bonus = Math.min(1.0F, stacks * 0.05F * (Math.max(0, effect.m_19564_()) + 1.0F));
		event.setAmount(event.getAmount() * (1.0F + bonus));
		// 记录攻击目标信息
		CompoundTag pending = new CompoundTag();
		pending.m_128362_("target", event.getEntity().m_20148_());
		pending.m_128356_("time", attacker.m_9236_().m_46467_());
		pending.m_128405_("stacks", stacks);
		state.m_128365_("pending", pending);
		attacker.getPersistentData().m_128365_(STATE, state);
	}

	// 伤害造成时
	public static void onConfirmedDamage(LivingDamageEvent event) {
		if (event.isCanceled() || event.getAmount() <= 0.0F || event.getEntity().m_9236_().f_46443_
				|| !isDirectMelee(event.getSource(), event.getEntity())) return;
		LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
		CompoundTag state = attacker.getPersistentData().m_128469_(STATE);
		CompoundTag pending = state.m_128469_("pending");
		// Only a record with the same target and the same game time is spent, so a pending record
		// from an earlier tick or another victim is ignored.
		if (!attacker.m_21023_(LegendsAbilities.MOMENTUM.get())
				|| !pending.m_128403_("target") || !pending.m_128342_("target").equals(event.getEntity().m_20148_())
				|| pending.m_128454_("time") != attacker.m_9236_().m_46467_())
			return;
		// Stacks come from the pending record, not the live charge, so the payoff matches the
		// bonus already applied.
		int stacks = Math.max(0, Math.min(MAX_STACKS, pending.m_128451_("stacks")));
		// 攻击后清除缓存信息
		state.m_128473_("pending");
		// Any landed direct hit spends the whole charge, not just full stacks.
		state.m_128405_("charge", 0);
		state.m_128405_("idle", 0);
		boolean breakthrough = stacks == MAX_STACKS;
		// 攻击方向
		Vec3 direction = Vec3.m_82498_(0.0F, attacker.m_146908_());
		LivingEntity target = event.getEntity();
		Vec3 push = direction;
		// 满级时触发穿透 推力偏向目标所在一侧
		if (breakthrough) {
			// side is direction turned 90 degrees, and the sign follows the side the target is on.
			// For example, facing (0,0,1) gives side (-1,0,0); a target at +x gives sign -1, so
			// push becomes (0.8,0,1) normalized, about (0.62,0,0.78).
			Vec3 side = new Vec3(-direction.f_82481_, 0.0D, direction.f_82479_);
			double sign = target.m_20182_().m_82546_(attacker.m_20182_()).m_82526_(side) < 0.0D ? -1.0D : 1.0D;
			push = direction.m_82549_(side.m_82490_(sign * 0.8D)).m_82541_();
			// 満级穿透时保存当前移动方向和信息
			Vec3 approach = new Vec3(state.m_128459_("motionX"), 0.0D, state.m_128459_("motionZ"));
			// The carry is saved only when the approach velocity still points along the facing,
			// with a dot product above 0.03.
			if (attacker.m_20142_() && canRun(attacker) && approach.m_82526_(direction) > 0.03D) {
				state.m_128347_("carryX", approach.f_82479_);
				state.m_128347_("carryZ", approach.f_82481_);
				state.m_128356_("carryTime", attacker.m_9236_().m_46467_());
			}
		}
		attacker.getPersistentData().m_128365_(STATE, state);
		// The speed bonus is removed at once instead of waiting for the next update.
		updateSpeed(attacker, 0);
		// 解除状态后获得2×stacks的スタミナ
		if (attacker instanceof ServerPlayer player) {
			int missingStamina = Math.max(0, AttributeHelper.getMaxStamina(player) - AttributeHelper.getStamina(player));
			// Up to 2 stamina per spent stack is restored, capped at what is missing. For example,
			// 5 stacks restore at most 10.
			int recovered = Math.min(stacks * 2, missingStamina);
			if (recovered > 0) AttributeHelper.addStaminaAndSync(player, recovered);
		}
		// 弹飞敌人
		target.m_147240_(stacks * 0.12D + (breakthrough ? 0.35D : 0.0D), -push.f_82479_, -push.f_82481_);
		if (attacker instanceof ServerPlayer player) {
			String key = breakthrough ? "effect.legendsmod.momentum.breakthrough" : "effect.legendsmod.momentum.spent";
			player.m_5661_(Component.m_237110_(key, stacks).m_130940_(ChatFormatting.GOLD), true);
		}
		// stacks满级音效和粒子特效
		if (breakthrough && target.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20227_(0.5D), target.m_20189_(), 12, 0.3D, 0.3D, 0.3D, 0.15D);
			level.m_5594_(null, target.m_20183_(), SoundEvents.f_12314_, attacker.m_5720_(), 1.0F, 0.7F);
		}
	}

	public static void beginPlayerAttack(Player player, Entity target) {
		// Records the target only while the effect is held, so isDirectMelee applies no target
		// filter to players without it.
		if (!player.m_9236_().f_46443_ && player.m_21023_(LegendsAbilities.MOMENTUM.get()))
			player.getPersistentData().m_128405_(ATTACK_TARGET, target.m_19879_());
	}

	public static void finishPlayerAttack(Player player) {
		if (!player.m_9236_().f_46443_) {
			// Clearing the target ends the filter for this swing, and finishImpact then reapplies
			// any carry saved during it.
			player.getPersistentData().m_128473_(ATTACK_TARGET);
			finishImpact(player);
		}
	}

	// 穿透后一tick内延续保存的冲刺速度
	private static void finishImpact(LivingEntity entity) {
		CompoundTag state = entity.getPersistentData().m_128469_(STATE);
		if (!state.m_128441_("carryTime")) return;
		// The carry keys are removed before the checks, so a stored carry is used at most once,
		// and it is used only if it is at most one tick old.
		long elapsed = entity.m_9236_().m_46467_() - state.m_128454_("carryTime");
		Vec3 motion = new Vec3(state.m_128459_("carryX"),
				entity.m_20184_().f_82480_, state.m_128459_("carryZ"));
		state.m_128473_("carryTime");
		state.m_128473_("carryX");
		state.m_128473_("carryZ");
		if (elapsed < 0L || elapsed > 1L || !entity.m_21023_(LegendsAbilities.MOMENTUM.get())
				|| !canRun(entity) || entity.f_19862_)
			return;
		// 发生伤害后的立即冲刺动作
		entity.m_20256_(motion);
		entity.m_6858_(true);
		entity.f_19864_ = true;
		if (entity instanceof ServerPlayer player) {
			// The motion packet sends the new velocity to the player's client directly instead of
			// waiting for the normal sync.
			player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player));
		}
	}
}
