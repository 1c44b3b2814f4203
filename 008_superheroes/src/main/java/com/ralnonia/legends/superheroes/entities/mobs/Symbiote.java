/*
 * A hostile ground mob that floats in water, wanders, hunts players in melee, plays slither and
 * goo sounds, and can be scooped into a vial. Each tick updates moveAnalysis first; then, on the
 * side where f_46443_ is set, its readings choose which dispatcher animation runs. Right-clicking
 * it with an empty vial removes the mob and hands over a filled symbiote vial.
 */
package com.ralnonia.legends.superheroes.entities.mobs;

import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteEntityDispatcher;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.interfaces.IBloodless;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Symbiote extends Monster implements IBloodless {

	/**
	 * Both helpers are built around this entity at construction; the tick reads moveAnalysis to
	 * choose among the dispatcher's idle, walk and attack animations.
	 */
	public final SymbioteEntityDispatcher dispatcher = new SymbioteEntityDispatcher(this);
	public final MoveAnalysis moveAnalysis = new MoveAnalysis(this);

	public Symbiote(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	@Override
	protected void m_8099_() {
	      // Floating and powder-snow climbing take top priority, melee comes at 4 and wandering at
	      // 6; targeting goes first to whoever hurt it, then to the nearest Player.
	      this.f_21345_.m_25352_(1, new FloatGoal(this));
	      this.f_21345_.m_25352_(1, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
	      this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
	      this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
	      this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
	      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public double m_6049_() {
		return 0.1D;
	}

	@Override
	protected float m_6431_(Pose pPose, EntityDimensions pSize) {
		// Fixed eye height of 0.13 regardless of pose or size.
		return 0.13f;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 50.0D)
				.m_22268_(Attributes.f_22279_, (double)0.25F)
				.m_22268_(Attributes.f_22281_, 2.0D);
	}

	@Override
	protected Entity.MovementEmission m_142319_() {
		return Entity.MovementEmission.ALL;
	}

	@Override
	public void m_6677_(DamageSource pSource) {
		// Plays SYMBIOTE_GOO at a random pitch between 0.8 and 0.9.
		m_5496_(SuperHeroesSounds.SYMBIOTE_GOO, 1.0F, Mth.m_216283_(this.f_19796_, 0.8F, 0.9F));
	}

	@Override
	protected SoundEvent m_5592_() {
		return SuperHeroesSounds.SYMBIOTE_SLITHER;
	}

	@Override
	protected void m_7355_(BlockPos pPos, BlockState pBlock) {
		// Steps play the slither sound at a low volume of 0.15.
		m_5496_(SuperHeroesSounds.SYMBIOTE_SLITHER, 0.15F, 1.0F);
	}

	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount) {
		// Sources that m_6673_ accepts are refused before the superclass handles the damage.
		if (this.m_6673_(pSource)) {
			return false;
		} else {
			return super.m_6469_(pSource, pAmount);
		}
	}

	@Override
	public boolean m_7327_(Entity pEntity) {
		// Returns true only when the superclass attack succeeds and pEntity's level has f_46443_
		// false; otherwise it returns false even if the superclass reported success.
		if(super.m_7327_(pEntity) && !pEntity.m_9236_().f_46443_){
			return true;
		}
		return false;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The update must come before the checks below so that isMovingHorizontally reflects this
		// tick.
		this.moveAnalysis.update();
		if(this.m_9236_().f_46443_){
			// A dead mob idles. A live mob moving horizontally while m_20096_ is true attacks if
			// m_5912_ holds and walks otherwise. A live mob not moving on the ground idles.
			boolean isMovingOnGround = this.moveAnalysis.isMovingHorizontally() && this.m_20096_();
			Runnable animationRunner;
			if(!this.m_6084_()){
				animationRunner = dispatcher::idle;
			} else {
				if(isMovingOnGround) {
					if (this.m_5912_()){
						animationRunner = dispatcher::attack;
					} else {
						animationRunner = dispatcher::walk;
					}
				}
				else {
					animationRunner = dispatcher::idle;
				}
			}
			animationRunner.run();
		}
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// An empty vial in the hand removes the symbiote, uses up one vial and gives a
		// VIAL_SYMBIOTE; if m_36356_ cannot add it, m_36176_ drops it instead.
		if(player.m_21120_(hand).m_41720_() == LegendsItems.VIAL.get()){
			m_146870_();
			player.m_21120_(hand).m_41774_(1);
			ItemStack filledVial = new ItemStack((ItemLike) SuperHeroesItems.VIAL_SYMBIOTE.get());
			if(!player.m_36356_(filledVial)){
				player.m_36176_(filledVial, false);
			}
			player.m_5496_(SuperHeroesSounds.SYMBIOTE_GOO, 0.5f, 0.8f);
			return InteractionResult.SUCCESS;
		}
		// Any other held item falls through to the default interaction.
		return super.m_6071_(player, hand);
	}
}
