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

// Pose animations for tongue, walking, sneaking, jumping, climbing, blocking, rolling, healing and aiming.
public class ModelVenomUltimate extends MowzieModelBase
{
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Tongue4;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        float globalSpeed = 0.25F;
        float globalHeight = 0.1F;
        float globalDegree = 1.2F;
        // The motion follows field_70173_aa with a fixed amount of 0.5, so the caller's limbSwing
        // and limbSwingAmount are ignored.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        // Each tongue segment swings a little wider than the one before, with degrees of 1.2, 1.32
        // and 1.44.
        swing(Tongue2, 1f * globalSpeed, 1f * globalDegree * 1f, false, 0, 0.4f, limbSwing, limbSwingAmount);
        swing(Tongue3, 1f * globalSpeed, 1.1f * globalDegree * 1f, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        swing(Tongue4, 1f * globalSpeed, 1.2f * globalDegree * 1f, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        flap(Tongue3, 1 * globalSpeed, (float) (1f * globalDegree * 1f), false, 0F, 0f, limbSwing, limbSwingAmount);

        // Tongue4 moves 1.6 times faster than the swings above, at 0.4 against 0.25.
        walk(Tongue4, 1.6f * globalSpeed, 1 * globalDegree * 1f, true, 0, 0f, limbSwing, limbSwingAmount);
    }

    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // When func_70051_ag() is true the limbs move at speed 0.7 with degree 1.2, otherwise at
        // 0.55 with degree 1. The lower legs then get 0.4 * 1.2 = 0.48 against 0.4.
        float globalSpeed = entity.func_70051_ag() ? (0.7f) : 0.55f;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1f;

        walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.1f, limbSwing, limbSwingAmount);
        walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0F, 0.1f, limbSwing, limbSwingAmount);
        walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if(entity instanceof EntityPlayer){
            // While field_82175_bq is set, the right arm is left alone so its pose from elsewhere
            // is not overwritten. Non-player entities get no arm motion here at all.
            if(!((EntityPlayer) entity).field_82175_bq){
                walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
            }
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0.0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        this.body.field_78795_f = 0.5F;
        // These add to the arm angle already present rather than replacing it, so the result
        // depends on what ran before. The body, legs and head are set outright.
        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;
        this.rightleg.field_78798_e = 4.0F;
        this.leftleg.field_78798_e = 4.0F;
        this.rightleg.field_78797_d = 9.0F;
        this.leftleg.field_78797_d = 9.0F;
        this.Head.field_78797_d = -2.0F;
        this.Head.field_78798_e = -1.0F;
    }

    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity)
    {
        float globalSpeed = 0.2f;
        float globalHeight = 1F;
        float globalDegree = 4F;
        // As with the tongue, field_70173_aa and a fixed 0.5 replace the caller's values.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        // The same call is made on all six parts, so the whole body moves together.
        offsetWalk(this.Head, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.body, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);
        offsetWalk(this.leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0.0f, 0f, -4,
                limbSwingAmount, 5);


        // With globalDegree at 4, this call gets 0.9 * 4 = 3.6, while the flap and swing get 0.4.
        // The left arm mirrors the right through the opposite flap flag and the -1 against 1
        // passed to offsetSwing.
        offsetWalk(this.RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9,
                limbSwingAmount, 5);
        flap(this.RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(this.RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f,
                 limbSwing, limbSwingAmount, 1);


        offsetWalk(this.LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9,
                limbSwingAmount, 5);
        flap(this.LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(this.LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f,
                limbSwing, limbSwingAmount, -1);


        // Opposite flags on the two legs keep them moving against each other. The walk gets 0.4
        // and the flap gets 0.08.
        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);

        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
    }

    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        float globalSpeed = entity.func_70051_ag() ? (0.7f) : 0.55f;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1f;
        float inverted = 1F;
        float weight = 0.2F;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;

        // When func_70093_af() is true the pose stays fixed and no limb motion is added.
        if(entity.func_70093_af()){
            LeftArm.field_78795_f = -2.5F;
            RightArm.field_78795_f = -2.5F;
            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
        }else {
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;

            if (entity instanceof EntityPlayer) {
                EntityPlayer entityClimb = (EntityPlayer) entity;
                // Which fields are compared depends on PlayerHelper.isClimbingUpsidedown. When
                // they are unchanged, the limbs hold the fixed pose set above.
                boolean movingVertically = PlayerHelper.isClimbingUpsidedown(entityClimb) ?
                        entityClimb.field_70169_q != entityClimb.field_70165_t || entityClimb.field_70166_s != entityClimb.field_70161_v :
                        entityClimb.field_70167_r != entityClimb.field_70163_u;
                if (movingVertically) {
                    // The arms must be set before globalSpeed, globalDegree and weight are
                    // reassigned below for the legs. Flipping inverted between left and right puts
                    // the two sides in opposite phase. The weight adds 0.2 * 0.5 = 0.1 to each
                    // arm.
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    // The legs use their own values: speed 0.4, degree -0.5 and no weight.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;
                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1f;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }

    }

    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The left arm's field_78796_g and field_78808_h are negated against the right arm's,
            // so the two arms mirror each other. The forearms are only moved for players.
            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1f);
            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            RightArm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1f);
            Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
        else
        {
            // Non-players hold a fixed, mirrored pose with no timing.
            LeftArm.field_78795_f = -1.1F;
            LeftArm.field_78796_g = 1F;
            LeftArm.field_78808_h = 1f;
            RightArm.field_78795_f = -1.1F;
            RightArm.field_78796_g = -1F;
            RightArm.field_78808_h = -1f;
        }
    }
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){

        // Head is only set when field_70122_E is true; otherwise it keeps its earlier value.
        if(entity.field_70122_E){
            Head.field_78795_f = 0.5F;
            LeftArm.field_78795_f = -1.3F;
            RightArm.field_78795_f = -1.3F;
            leftleg.field_78795_f = -1.3F;
            rightleg.field_78795_f = -1.3F;
        }else{
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = 0.3F;
            rightleg.field_78795_f = 0.3F;
        }
    }

    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){

        LeftArm.field_78795_f = -1.3F;
        LeftArm.field_78796_g = +0.5F;
        RightArm.field_78795_f = -1.3F;
        RightArm.field_78796_g = -0.5F;

        float inverted = 1F;
        float weight = 0.2F;
        limbSwingAmount = 0.5F;
        float globalSpeed = 0.3F;
        float globalDegree = 0.3F;
        // progress is 0, so it adds nothing. Both arms share one phase, unlike climbing. The
        // weight adds 0.2 * 0.5 = 0.1 to each arm.
        float progress = 0F;

        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed + progress) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed + progress) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;

    }

    /**
     * tag must not be null, since tag.equals is called on it. Any tag matches at most one branch.
     * Each branch zeroes its own arm first, so nothing an earlier pass left on that arm survives.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,  EntityPlayer player, String tag){
        // Both forearms are zeroed for every tag, even one that matches no branch.
        this.Leftarm2.field_78795_f = (float)0;
        this.Leftarm2.field_78796_g = (float)0;
        this.Leftarm2.field_78808_h = (float)0;
        this.Rightarm2.field_78795_f = (float)0;
        this.Rightarm2.field_78796_g = (float)0;
        this.Rightarm2.field_78808_h = (float)0;
        if (tag.equals("left")) {
            this.LeftArm.field_78795_f = (float)0;
            this.LeftArm.field_78796_g = (float)0;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;


            // With webShooting active and swinging not, the arm gets no extra lift; in every other
            // case 1.5 is added. Flying lowers it by a further 0.9.
            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // Head.field_78795_f feeds this angle, so Head must already be posed when this
                // runs. With Head.field_78795_f at 1.5707964 the inner argument is 0; at 0 it is
                // 1.5707964 * 6 * 0.2, about 1.885. Math.abs gives the same argument for a head
                // tilted the same amount either side of 1.5707964.
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f));
            }else{
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f);
            }

            // Adding Head.field_78796_g makes the arm turn with the head.
            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
            // Gliding takes a further 0.5 off after all other terms.
            if(PlayerHelper.isGliding(player)){
                this.LeftArm.field_78795_f -= 0.5f;
            }
        }
        if (tag.equals("right")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f));
            }
            else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 2.5f);
            }else{
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f);
            }

            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
            if(PlayerHelper.isGliding(player)){
                this.RightArm.field_78795_f -= 0.5f;
            }
        }
        if (tag.equals("leftSide")) {
            this.LeftArm.field_78795_f = (float)0;
            // The side tags start the yaw at -0.5 on the left and 0.5 on the right before the head
            // yaw is added. They have no flying or gliding terms.
            this.LeftArm.field_78796_g = (float)-0.5;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            // A positive IRONMAN_LASER raises the added constant from 1.5 to 2.
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 2f);
            }else{
                this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 1.5f);
            }
            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
        }
        if (tag.equals("rightSide")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0.5;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 2f);
            }else{
                this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1.2f - 1.2f + 1.5f);
            }
            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
        }

        if (tag.equals("leftUp")) {
            this.LeftArm.field_78795_f = (float)0;
            this.LeftArm.field_78796_g = (float)0;
            this.LeftArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;

            // The up tags scale the head term by 1 instead of 1.2 and add -2.3 + 1.5 = -0.8.
            this.LeftArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1f - 2.3f + 1.5f);


            this.LeftArm.field_78796_g += (float)this.Head.field_78796_g;
            // The roll is +0.2 on the left and -0.2 on the right, so the two sides mirror each
            // other.
            this.LeftArm.field_78808_h += 0.2;
        }
        if (tag.equals("rightUp")) {
            this.RightArm.field_78795_f = (float)0;
            this.RightArm.field_78796_g = (float)0;
            this.RightArm.field_78808_h = (float)0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speedFactor = 0.4f;
            float degreeFactor = 0.5f;
            float inverted = 1.0f;
            float offset = 0.0f;
            float weight = 0.0f;
            this.RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f;

            this.RightArm.field_78795_f += (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964f) * 6.0f) * 0.2f) * 1f - 2.3f + 1.5f);

            this.RightArm.field_78796_g += (float)this.Head.field_78796_g;
            this.RightArm.field_78808_h += -0.2;
        }
    }

}
