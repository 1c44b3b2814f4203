/*
 * Extends the vanilla Player through Mixin injections. Perception state from PerceptionField
 * rescales ground and air speed, MomentumAbility brackets each attack, guild rules can veto harm
 * between players, and stealth scales the volume of sounds the player plays. Per-player state
 * lives in fields added to every Player instance: the cape StickSimulation, an animation
 * dispatcher, a MoveAnalysis and a hide flag, all exposed through ICapeHolder and IPlayerAnim. At
 * the end of each tick the move analysis is updated first, and then the worn suit's current
 * custom-model animations are pushed to the dispatcher.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.MomentumAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.renders.azurelib.DynamicLivingEntityDispatcher;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.guild.GuildRules;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.ICapeHolder;
import com.ralnonia.legends.utils.perception.PerceptionField;
import com.ralnonia.legends.utils.perception.PerceptionRules;
import com.ralnonia.legends.utils.sim.StickSimulation;

import java.util.List;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges these members into Player, so the (Object)this casts to Player below hold at run
 * time; extending LivingEntity only lets the class compile against its members.
 */
@Mixin(Player.class)
public class PlayerMixin extends LivingEntity implements ICapeHolder, IPlayerAnim {
	/**
	 * Cape simulation state for this player, stepped by moveCloakUpdate.
	 */
	private StickSimulation stickSimulation = new StickSimulation();

    protected PlayerMixin(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * At RETURN the vanilla speed is already computed and becomes the base for the perception
     * rules. Precision speed takes precedence when perception controls movement; otherwise a
     * motion rate below 1.0 slows the player, and a rate of 1.0 or more leaves the vanilla value
     * unchanged.
     */
    @Inject(method = "getSpeed", at = @At("RETURN"), cancellable = true)
    private void legends$perceptionSpeed(CallbackInfoReturnable<Float> cir) {
        Player player = (Player)(Object)this;
        if (PerceptionField.controlsMovement(player))
            cir.setReturnValue((float)PerceptionRules.precisionSpeed(
                cir.getReturnValueF(), player.m_20142_(), SpeedAbility.availableLevel(player)));
        else if (PerceptionField.motionRate(player) < 1.0)
            cir.setReturnValue((float)PerceptionRules.slowedPlayerSpeed(
                cir.getReturnValueF(), player.m_20142_(),
                SpeedAbility.availableLevel(player), PerceptionField.motionRate(player)));
    }

    @Inject(method = "getFlyingSpeed", at = @At("RETURN"), cancellable = true)
    private void legends$perceptionAirControl(CallbackInfoReturnable<Float> cir) {
        Player player = (Player)(Object)this;
        // Air speed is always scaled by the motion rate first, so the precision rule starts from
        // the scaled value; a rate of 0.5 on a vanilla 0.02 gives it 0.01.
        float speed = (float)(cir.getReturnValueF() * PerceptionField.motionRate(player));
        if (PerceptionField.controlsMovement(player))
            speed = (float)PerceptionRules.precisionAirSpeed(
                speed, player.m_20142_(), SpeedAbility.availableLevel(player));
        cir.setReturnValue(speed);
    }

    @Override
	public StickSimulation getSimulation() {
		return stickSimulation;
	}

	/**
	 * Runs at the head of moveCloak, so simulate steps the stick simulation before the vanilla
	 * cloak update on each call.
	 */
	@Inject(method = "moveCloak", at = @At("HEAD") )
	private void moveCloakUpdate(CallbackInfo info) {
		if((Object) this instanceof Player player)
			simulate(player);
	}

	/**
	 * Built in the field initializer with this instance, so each player gets its own dispatcher.
	 */
	@Unique private DynamicLivingEntityDispatcher legends$dispatcher = new DynamicLivingEntityDispatcher((LivingEntity) (Object) this);
	@Unique private boolean legends$hide;
	/**
	 * Attack is bracketed by beginPlayerAttack at HEAD and finishPlayerAttack at RETURN, so the
	 * momentum state set up for the target spans the whole vanilla attack.
	 */
	@Inject(method = "attack", at = @At("HEAD"))
	private void legends$beginMomentumAttack(Entity target, CallbackInfo ci) {
		MomentumAbility.beginPlayerAttack((Player)(Object)this, target);
	}

	@Inject(method = "attack", at = @At("RETURN"))
	private void legends$finishMomentumAttack(Entity target, CallbackInfo ci) {
		MomentumAbility.finishPlayerAttack((Player)(Object)this);
	}

	@Unique private final MoveAnalysis legends$moveAnalysis = new MoveAnalysis((Player) (Object) this);
	/**
	 * Runs after the vanilla tick. With no suit, or a suit that does not render a custom model,
	 * nothing is dispatched, but the move analysis still updates.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void animateCustom(CallbackInfo ci) {
		legends$moveAnalysis.update();
		LegendsSuit suit = LegendsSuit.getSuit((Player) (Object) this);
		if(suit!=null&&suit.shouldRenderCustomModel((Player) (Object) this)){
			List<LegendsAzSuitData> animList = suit.getCustomModelCurrentAnimation((Player) (Object) this);
			for(LegendsAzSuitData anim:animList)
				legends$dispatcher.callAnimationByName(anim.getController(),anim.getAnimation(),anim.getPlayBehavior());

		}
	}

	/**
	 * Only narrows the vanilla answer: a guild veto forces false, and a vanilla false is never
	 * turned into true.
	 */
	@Inject(method = "canHarmPlayer", at = @At("RETURN"), cancellable = true)
	private void canHarm(Player pOther, CallbackInfoReturnable<Boolean> cir) {
		if (!GuildRules.canDamage((Player) (Object) this, pOther))
			cir.setReturnValue(false);
	}

	/**
	 * Rewrites the volume argument before playSound runs; with a stealth factor of 0.25, a volume
	 * of 1.0 becomes 0.25.
	 */
	@ModifyVariable(method = "playSound(Lnet/minecraft/sounds/SoundEvent;FF)V", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private float applyStealthSoundVolume(float volume) {
		Player player = (Player) (Object) this;
		if (!EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get()))
			return volume;
		return volume * StealthAbility.getSoundVolume(player);
	}

	@Override
	public boolean hideModel() {
		return legends$hide;
	}

	@Override
	public void setHideModel(boolean hide) {
		legends$hide = hide;
	}

	@Override
	public DynamicLivingEntityDispatcher dispatcher() {
		return legends$dispatcher;
	}

	@Override
	public MoveAnalysis moveAnalysis() {
		return legends$moveAnalysis;
	}

	/**
	 * Shadow stubs whose bodies are never used; the Player implementations run in their place.
	 */
	@Shadow
	public Iterable<ItemStack> m_6168_() {
		return null;
	}

	@Override
	@Shadow
	public ItemStack m_6844_(EquipmentSlot pSlot) {
		return null;
	}

	@Override
	@Shadow
	public void m_8061_(EquipmentSlot pSlot, ItemStack pStack) {

	}

	@Override
	@Shadow
	public HumanoidArm m_5737_() {
		return null;
	}
}
