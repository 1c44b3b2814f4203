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

/**
 * Each helper below either assigns a part's fields outright or adds to them with +=. The additive
 * ones depend on what earlier steps left in place, so the order in which the helpers run decides
 * the final pose.
 */
public class ModelVenom2099  extends MowzieModelBase
{
    public MowzieModelRenderer Head;
    public MowzieModelRenderer body;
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

    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {

        float globalSpeed = 0.25f;
        float globalHeight = 0.1f;
        float globalDegree = 1.2f;

        // The passed limbSwing and limbSwingAmount are replaced, so the tongue depends only on
        // entity.field_70173_aa and a fixed amplitude of 0.5, never on how fast the entity moves.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        //Tongue
        swing(Tongue2, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.4f, limbSwing, limbSwingAmount);
        // Phase offsets of 0, 0.1 and 0.2 along Tongue2 to Tongue4 make each segment lag the one
        // before it. Matching amplitudes are 1.2, 1.32 and 1.44.
        swing(Tongue3, 1f * globalSpeed, 1.1f * globalDegree, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        swing(Tongue4, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        flap(Tongue3, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);

        walk(Tongue4, 1.6f * globalSpeed, 1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
    }
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // When entity.func_70051_ag() is true, speed is 0.7 and degree 1.2, otherwise 0.55 and 1.
        // For leftleg2 that gives an amplitude of 0.4 * 1.2 = 0.48 against 0.4.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
        // The inverted flag puts the right leg in counter-phase with the left. The same pattern is
        // used for the arms below.
        walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
        walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        // Only players get arm swing here. Other entities keep whatever arm angles were set
        // before.
        if(entity instanceof EntityPlayer)
        {
            // The right arm and Rightarm2 are left untouched while field_82175_bq is true. The
            // left arm swings regardless.
            if(!((EntityPlayer) entity).field_82175_bq)
            {
                walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f,limbSwing, limbSwingAmount);
            }
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);

        }
    }
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // body is assigned outright, but the arms use +=. Those 0.4 steps stack on top of whatever
        // arm angle is already set, so this has to run after the walking swing.
        this.body.field_78795_f = 0.5F;

        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;

        this.rightleg.field_78798_e = 4.0F;
        this.leftleg.field_78798_e = 4.0F;
        this.rightleg.field_78797_d = 9.0F;
        this.leftleg.field_78797_d = 9.0F;
        this.Head.field_78797_d = -2F;
        this.Head.field_78798_e = -1F;

    }
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPlayer player)
    {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        //Head
        offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);


        //Body
        offsetWalk(body, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);

        //Arms and legs

        offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        offsetWalk(rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
        offsetWalk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);





        //RightArm

        offsetWalk(RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        flap(RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount,1f);


        //LeftArm

        offsetWalk(LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
        flap(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount,-1f);

        //rightleg

        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);


        //leftleg

        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);


    }
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;
        float rotation = 1.0F;
        float offset = 0.2F;

        // The arm swing is driven by field_70173_aa, not by the passed limb swing, so it keeps
        // running at a fixed 0.5 amplitude.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        // While func_70093_af() is true, the limbs hold a fixed pose with no swing at all.
        if(entity.func_70093_af())
        {
            LeftArm.field_78795_f = -2.5F;
            RightArm.field_78795_f = -2.5F;

            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
        }
        else
        {

            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;

            leftleg.field_78795_f = -0.3F;
            rightleg.field_78795_f = -0.3F;
            if(entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) entity;
                // Swing limbs only while the player actually moves along the climbed surface
                if(PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r)
                {
                    // The + offset * limbSwingAmount term biases each arm by 0.2 * 0.5 = 0.1, so
                    // the base of -2.3 centres at -2.2.
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    // Flipping rotation puts the right arm in opposite phase to the left.
                    rotation = -1F;

                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    // These locals are reused for the legs, so both arm updates must stay above
                    // this reassignment. The legs swing slower (0.4), with a negative degree and
                    // no constant bias.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5F;
                    rotation = 1F;
                    offset = 0F;

                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed ) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;

                    rotation = -1F;

                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * rotation * limbSwingAmount
                            + offset * limbSwingAmount;
                }
            }
        }
    }
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Every term here shares the same PlayerHelper.getAnimationTicks(player) * 0.2F input.
            // The left arm's field_78796_g and field_78808_h are negated copies of the right
            // arm's, which keeps the pose mirrored, so changes must be made to both sides.
            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
            LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
            RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F;
            RightArm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F;

            Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
            Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
        }
        else
        {
            // The non-player pose mirrors as well: field_78796_g and field_78808_h are +1.0 on the
            // left and -1.0 on the right.
            LeftArm.field_78795_f = -1.1F;
            LeftArm.field_78796_g = 1.0F;
            LeftArm.field_78808_h = 1.0F;
            RightArm.field_78795_f = -1.1F;
            RightArm.field_78796_g = -1.0F;
            RightArm.field_78808_h = -1.0F;
        }
    }
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // Head is only changed when field_70122_E is true. In the other branch it keeps its
        // earlier value.
        if(entity.field_70122_E)
        {
            Head.field_78795_f = 0.5F;
            LeftArm.field_78795_f = -1.3F;
            RightArm.field_78795_f = -1.3F;
            leftleg.field_78795_f = -1.3F;
            rightleg.field_78795_f = -1.3F;

        }
        else
        {
            LeftArm.field_78795_f = -2.3F;
            RightArm.field_78795_f = -2.3F;
            leftleg.field_78795_f = 0.3F;
            rightleg.field_78795_f = 0.3F;
        }
    }
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        LeftArm.field_78795_f = -1.3F;
        LeftArm.field_78796_g = 0.5F;
        RightArm.field_78795_f = -1.3F;
        RightArm.field_78796_g = -0.5F;

        // Only the amplitude is fixed. limbSwing still comes from the caller, and weight adds a
        // constant 0.2 * 0.5 = 0.1 to both arms. Both arms share the same rotation, so they move
        // in phase.
        limbSwingAmount = 0.5f;

        float speed = 0.3f;
        float degree = 0.3f;
        float rotation = 1f;
        float offset = 0f;
        float weight = 0.2f;

        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * rotation * limbSwingAmount
                + weight * limbSwingAmount;

        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * rotation * limbSwingAmount
                + weight * limbSwingAmount;
    }
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityPlayer player, String info)
    {
        // Both forearm parts are zeroed for every info value. A string matching none of the
        // branches leaves only this reset, and a null info throws at the first equals call.
        Leftarm2.field_78795_f = 0F;
        Leftarm2.field_78796_g = 0F;
        Leftarm2.field_78808_h = 0F;
        Rightarm2.field_78795_f = 0F;
        Rightarm2.field_78796_g = 0F;
        Rightarm2.field_78808_h = 0F;

        // Each branch first zeroes its own arm, which discards any earlier walking or sneaking
        // angles on that arm.
        if(info.equals("left"))
        {
            LeftArm.field_78795_f = 0F;
            LeftArm.field_78796_g = 0F;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;


            // The +1.5 lift applies when swinging is active or web shooting is off. The right arm
            // below tests the exact negation for its no-lift case, so both conditions have to
            // change together.
            if(StatHelper.isAbilityActive(player, Stat.swinging) || !StatHelper.isAbilityActive(player, Stat.webShooting)){
                // This reads Head.field_78795_f, so the head must already be posed before this
                // call. With Head.field_78795_f = 0, the inner value is |-(-π/2) * 6| * 0.2 = 3π *
                // 0.2 ≈ 1.885.
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5f;
            }
            else{
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F)
                ;
            }

            // Adding the head's field_78796_g makes the arm follow the head's turn.
            LeftArm.field_78796_g += Head.field_78796_g;

            if(PlayerHelper.isGliding(player)){
                LeftArm.field_78795_f -= 0.5F;
            }


        }

        if(info.equals("right"))
        {

            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0F;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F);
            }
            else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 2.5f;
            }
            else{
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F
                        - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5f;
            }

            RightArm.field_78796_g += Head.field_78796_g;

            if(PlayerHelper.isGliding(player)){
                RightArm.field_78795_f -= 0.5F;
            }


        }

        if(info.equals("leftSide"))
        {
            LeftArm.field_78795_f = 0F;
            // The side poses start at -0.5 on the left and +0.5 on the right before the head value
            // is added, which splays the arms outward symmetrically.
            LeftArm.field_78796_g = -0.5f;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            // An IRONMAN_LASER value above zero raises the lift from 1.5 to 2.
            if(LegendsProperties.IRONMAN_LASER.get(player) > 0){
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 2f;
            }
            else{
                LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 1.5f;
            }
            LeftArm.field_78796_g += Head.field_78796_g;


        }

        if(info.equals("rightSide"))
        {
            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0.5f;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            if(LegendsProperties.IRONMAN_LASER.get(player) > 0){
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 2f;
            }
            else{
                RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.2F - 1.2F + 1.5f;
            }

            RightArm.field_78796_g += Head.field_78796_g;

        }

        if(info.equals("leftUp"))
        {
            LeftArm.field_78795_f = 0F;
            LeftArm.field_78796_g = 0F;
            LeftArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            // The "Up" poses scale by 1.0 instead of 1.2, and their constants net to -2.3 + 1.5 =
            // -0.8.
            LeftArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.0F - 2.3F + 1.5f;
            LeftArm.field_78796_g += Head.field_78796_g;


            // The roll is +0.2 on the left and -0.2 on the right, which keeps the raised arms
            // mirrored.
            LeftArm.field_78808_h += 0.2;


        }

        if(info.equals("rightUp"))
        {
            RightArm.field_78795_f = 0F;
            RightArm.field_78796_g = 0F;
            RightArm.field_78808_h = 0F;

            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4F;
            float degree = 0.5f;
            float rotation = 1f;
            float offset = 0F;
            float weight = 0F;

            RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;

            RightArm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f ) * 0.2F) * 1.0F - 2.3F + 1.5f;
            RightArm.field_78796_g += Head.field_78796_g;


            RightArm.field_78808_h += -0.2;


        }

    }
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,Entity entity)
    {
        // The arms use +=, so they drop by π/5 (about 0.628) from their current angle. The legs,
        // by contrast, are set outright.
        RightArm.field_78795_f += (-(float)Math.PI / 5F);
        LeftArm.field_78795_f += (-(float)Math.PI / 5F);
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        // The legs spread by ±π/10 in mirror image.
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;


    }
}
