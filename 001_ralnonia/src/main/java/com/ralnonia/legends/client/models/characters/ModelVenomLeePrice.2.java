package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

// Pose routines of the Venom Lee Price model: walking, sneaking, jumping, climbing, blocking,
// rolling, healing, aiming, and sitting. Each routine sets the limb renderers from the entity's
// state and the animation timers.
public class ModelVenomLeePrice extends MowzieModelBase {
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
    
    private void walkingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity player){
    	// func_70051_ag raises speed from 0.55 to 0.7 and degree from 1 to 1.2. For example, the
    	// lower legs swing with degree 0.4 × 1.2 = 0.48 instead of 0.4.
    	float globalSpeed = player.func_70051_ag() ? 0.7f : 0.55f;
    	float globalHeight = 0.1f;
    	float globalDegree = player.func_70051_ag() ? 1.2f : 1f;
    	walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.1f, f, f1);
    	walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, 0.1f, f, f1);
    	walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, f, f1);
    	walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, f, f1);
    	if (player instanceof EntityPlayer){
    		// While field_82175_bq is set, the right arms are left out of the walk cycle so their
    		// current angles are not overwritten.
    		if (!((EntityPlayer)player).field_82175_bq){
	            walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, f, f1);
	            walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, f, f1);
    		}
            // The left arms are also inside the EntityPlayer check, so other entities move only
            // their legs.
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, f, f1);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, f, f1);
    	}
    }
    
    private void sneakingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity player){
    	body.field_78795_f = 0.5F;
    	// The arms use += and so build on whatever angle they hold when this runs. The body, legs
    	// and head are set outright, which makes the call order relative to other routines matter
    	// for the arms only.
    	RightArm.field_78795_f += 0.4F;
    	LeftArm.field_78795_f += 0.4F;
    	rightleg.field_78798_e = 4.0F;
    	leftleg.field_78798_e = 4.0F;
    	rightleg.field_78797_d = 9.0F;
    	leftleg.field_78797_d = 9.0F;
    	Head.field_78797_d = -2.0F;
    	Head.field_78798_e = -1.0F;
    }
    
    private void jumpAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer player){
    	float globalSpeed = 0.2f;
    	float globalHeight = 1f;
    	float globalDegree = 4f;
    	// f and f1 are replaced by field_70173_aa and a fixed 0.5, so the jump pose does not
    	// depend on the caller's values.
    	f = player.field_70173_aa;
    	f1 = 0.5f;
    	offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	offsetWalk(body, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	offsetWalk(rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	offsetWalk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, f1, 5f);
    	
    	// The arms get a second offsetWalk with degree 0.9 × 4 = 3.6 and 9f, applied after the
    	// shared −4f call.
    	offsetWalk(RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, f1, 5f);
    	flap(RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, f, f1);
    	offsetSwing(RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, f, f1, 1f);
    	
    	offsetWalk(LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, f1, 5f);
    	flap(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, f, f1);
    	offsetSwing(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, f, f1, -1f);
        // The leg degrees work out to 0.1 × 4 = 0.4 for walk and 0.02 × 4 = 0.08 for flap.
        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, f, f1);
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, f, f1);
        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, f, f1);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, f, f1);
    }
    
    private void climbingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity player){
        float globalSpeed = player.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = player.func_70051_ag() ? 1.2f : 1f;
        float inverted = 1;
        float weight = 0.2f;

        f = player.field_70173_aa;
        f1 = 0.5f;
        // While func_70093_af is true the limbs hold a fixed pose with no motion-driven swing.
        if (player.func_70093_af()){
            LeftArm.field_78795_f = - 2.5f;
            RightArm.field_78795_f = - 2.5f;
            leftleg.field_78795_f = - 0.3f;
            rightleg.field_78795_f = - 0.3f;
        }
        else {
            LeftArm.field_78795_f = - 2.3f;
            RightArm.field_78795_f = - 2.3f;
            leftleg.field_78795_f = - 0.3f;
            rightleg.field_78795_f = - 0.3f;
            if (player instanceof EntityPlayer){
                EntityPlayer playerA = (EntityPlayer)player;
                // When isClimbingUpsidedown is true, motion is detected from the
                // field_70165_t/field_70169_q and field_70161_v/field_70166_s pairs; otherwise
                // only from field_70163_u/field_70167_r. The swing terms are added only while the
                // compared pair differs, so a stationary climber keeps the fixed base pose.
                if (PlayerHelper.isClimbingUpsidedown(playerA) ? playerA.field_70165_t != playerA.field_70169_q || playerA.field_70161_v != playerA.field_70166_s : playerA.field_70163_u != playerA.field_70167_r) {
                    // With the non-sprint values the added term is 0.5·func_76134_b(f·0.55) + 0.1,
                    // since degree 1, inverted 1 and f1 0.5 give 0.5, and weight 0.2 × 0.5 gives
                    // 0.1.
                    LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1) + weight * f1;
                    // The sign flips before the right arm, so its oscillating part is opposite to
                    // the left arm's while the +0.1 weight stays the same for both.
                    inverted = -1.0f;
                    RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1) + weight * f1;
                    // These reassignments replace the sprint-dependent values for the legs: the
                    // leg term is −0.25·func_76134_b(f·0.4) with no weight, and the sign flips
                    // again for the right leg.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1;
                    weight = 0f;
                    leftleg.field_78795_f += (Float)(MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1) + weight * f1;
                    inverted = -1.0f;
                    rightleg.field_78795_f += (Float)(MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1) + weight * f1;
                }
            }
        }
    }
    
    
    private void blockingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn){
    	if (entityIn instanceof EntityPlayer){
    		EntityPlayer player = (EntityPlayer)entityIn;
    		
	   		// Every arm angle here comes from the same func_76134_b(getAnimationTicks × 0.2)
	   		// value. The left arm's field_78796_g and field_78808_h are negated so the two arms
	   		// mirror each other.
	   		LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.1f;
	   		LeftArm.field_78796_g = -((Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 0.7f);
	   		LeftArm.field_78808_h = -((Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1f);
	   		RightArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.1f;
	   		RightArm.field_78796_g = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 0.7f;
	   		RightArm.field_78808_h = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1f;
	   		Rightarm2.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f) - 0.3f;
	   		Leftarm2.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f) - 0.3f;
		}
		else {
	   		// Entities that are not players get a fixed mirrored pose. Rightarm2 and Leftarm2 keep
	   		// whatever values they already hold.
	   		LeftArm.field_78795_f = -1.1f;
	   		LeftArm.field_78796_g = 1f;
	   		LeftArm.field_78808_h = 1f;
	   		RightArm.field_78795_f = -1.1f;
	   		RightArm.field_78796_g = -1f;
	   		RightArm.field_78808_h = -1f;
		}
   }


    private void rollAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity player){
        // On field_70122_E the head and all four limbs tuck to −1.3. Otherwise the arms go to −2.3
        // and the legs to +0.3.
        if (player.field_70122_E){
            Head.field_78795_f = 0.5f;
            LeftArm.field_78795_f = - 1.3f;
            RightArm.field_78795_f = - 1.3f;
            leftleg.field_78795_f = - 1.3f;
            rightleg.field_78795_f = - 1.3f;
        }
        else {
            LeftArm.field_78795_f = - 2.3f;
            RightArm.field_78795_f = - 2.3f;
            leftleg.field_78795_f = 0.3f;
            rightleg.field_78795_f = 0.3f;
        }
    }
    
    private void healAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity playerIn){
		LeftArm.field_78795_f = -1.3f;
		LeftArm.field_78796_g = 0.5f;
		RightArm.field_78795_f = -1.3f;
		RightArm.field_78796_g = -0.5f;
		f1 = 0.5f;
		float speed = 0.3f;
		float degree = 0.3f;
		float inverted = 1f;
		float offset = 0f;
		float weight = 0.2f;
		// Unlike the other routines, this one keeps the caller's f. Both arms get the same
		// 0.15·func_76134_b(0.3·f) + 0.1, so they move in step rather than alternately.
		LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(f * speed + offset) * degree * inverted * f1) + weight * f1;
        RightArm.field_78795_f +=(Float)(MathHelper.func_76134_b(f * speed + offset) * degree * inverted * f1) + weight * f1;
    }
    
    private void aimingAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer player, String tag){
        // The lower arms are zeroed for every tag, including one that matches no branch. tag must
        // not be null, because tag.equals is called on it.
        Leftarm2.field_78795_f = 0f;
        Leftarm2.field_78796_g = 0f;
        Leftarm2.field_78808_h = 0f;
        Rightarm2.field_78795_f = 0f;
        Rightarm2.field_78796_g = 0f;
        Rightarm2.field_78808_h = 0f;
    	if (tag.equals("left")){
	        LeftArm.field_78795_f = 0F;
	        LeftArm.field_78796_g = 0F;
	        LeftArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        // Web shooting without swinging leaves out the +1.5 lift that every other case adds.
	        if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)){
	        	// Here func_76134_b receives |Head.field_78795_f − π/2| × 1.2. With
	        	// Head.field_78795_f at 0 that is about 1.885. Flying subtracts a further 0.9.
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f);
	        }
	        else {
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f) + 1.5f;
	        }
	        // The arm's field_78796_g follows the head's, so the aimed arm turns with the head.
	        LeftArm.field_78796_g += Head.field_78796_g;
	        if (PlayerHelper.isGliding(player)){
	        	LeftArm.field_78795_f -= 0.5f;
	        }
    	}
    	if (tag.equals("right")){
	        RightArm.field_78795_f = 0F;
	        RightArm.field_78796_g = 0F;
	        RightArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        RightArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)){
	        	RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f);
	        }
	        else {
	        	// This combination lifts the right arm by +2.5 instead of +1.5. The left branch
	        	// has no such case.
	        	if (LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
	        		RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f) + 2.5f;
	        	}
	        	else {
	        	RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f) + 1.5f;
	        	}
	        }
	        RightArm.field_78796_g += Head.field_78796_g;
	        if (PlayerHelper.isGliding(player)){
	        	RightArm.field_78795_f -= 0.5f;
	        }
    	}
    	if (tag.equals("leftSide")){
	        LeftArm.field_78795_f = 0F;
	        // The side tags start field_78796_g at −0.5 for the left arm and +0.5 for the right
	        // before the head's value is added.
	        LeftArm.field_78796_g = -0.5F;
	        LeftArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        // While IRONMAN_LASER is above 0 the arm is lifted by +2 instead of +1.5.
	        if (LegendsProperties.IRONMAN_LASER.get(player) > 0){
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f + 2f;
	        }
	        else {
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f + 1.5f;
	        }
	        LeftArm.field_78796_g += Head.field_78796_g;
    	}
    	if (tag.equals("rightSide")){
	        RightArm.field_78795_f = 0F;
	        RightArm.field_78796_g = 0.5F;
	        RightArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        RightArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        if (LegendsProperties.IRONMAN_LASER.get(player) > 0){
	        	RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f + 2f;
	        }
	        else {
	        	RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f + 1.5f;
	        }
	        RightArm.field_78796_g += Head.field_78796_g;
    	}
    	if (tag.equals("leftUp")){
	        LeftArm.field_78795_f = 0F;
	        LeftArm.field_78796_g = 0F;
	        LeftArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        // The Up tags scale the head term by 1 instead of 1.2. Their constant offset is −2.3 +
	        // 1.5 = −0.8.
	        LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1f) - 2.3f + 1.5f;
	        LeftArm.field_78796_g += Head.field_78796_g;
	        // The third angle is nudged +0.2 here and −0.2 for the right arm, which mirrors the
	        // pair.
	        LeftArm.field_78808_h += 0.2;
    	}
    	if (tag.equals("rightUp")){
	        RightArm.field_78795_f = 0F;
	        RightArm.field_78796_g = 0F;
	        RightArm.field_78808_h = 0F;
	        f = player.field_70173_aa;
	        f1 = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        RightArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1f) - 2.3f + 1.5f;
	        RightArm.field_78796_g += Head.field_78796_g;
	        RightArm.field_78808_h += -0.2;
    	}
    }
    
    private void sittingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // −0.62831855 is −π/5, added to the arms' current angle. The leg turns of ±0.31415927
        // (π/10) point the legs apart.
        this.RightArm.field_78795_f += -0.62831855F;
        this.LeftArm.field_78795_f += -0.62831855F;
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;
    }
}
