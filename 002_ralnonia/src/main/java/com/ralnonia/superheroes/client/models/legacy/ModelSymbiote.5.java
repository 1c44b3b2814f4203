package com.ralnonia.superheroes.client.models.legacy;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

// Symbiote model; the animation routines pose tentacles, wings, jaw and limbs.
public class ModelSymbiote extends MowzieModelBase
{
    //fields
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack17;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack41;
    public MowzieModelRenderer AOETentacle1;
    public MowzieModelRenderer AOETentacle6;
    public MowzieModelRenderer AOETentacle11;
    public MowzieModelRenderer AOETentacle15;
    public MowzieModelRenderer AOETentacle19;
    public MowzieModelRenderer AOETentacle23;
    public MowzieModelRenderer AOETentacle31;
    public MowzieModelRenderer AOETentacle34;
    public MowzieModelRenderer AOETentacle37;
    public MowzieModelRenderer AOETentacle40;
    public MowzieModelRenderer AOETentacle46;
    public MowzieModelRenderer AOETentacle2;
    public MowzieModelRenderer AOETentacle3;
    public MowzieModelRenderer AOETentacle4;
    public MowzieModelRenderer AOETentacle5;
    public MowzieModelRenderer AOETentacle7;
    public MowzieModelRenderer AOETentacle8;
    public MowzieModelRenderer AOETentacle9;
    public MowzieModelRenderer AOETentacle10;
    public MowzieModelRenderer AOETentacle12;
    public MowzieModelRenderer AOETentacle13;
    public MowzieModelRenderer AOETentacle14;
    public MowzieModelRenderer AOETentacle16;
    public MowzieModelRenderer AOETentacle17;
    public MowzieModelRenderer AOETentacle18;
    public MowzieModelRenderer AOETentacle20;
    public MowzieModelRenderer AOETentacle21;
    public MowzieModelRenderer AOETentacle24;
    public MowzieModelRenderer AOETentacle25;
    public MowzieModelRenderer AOETentacle28;
    public MowzieModelRenderer AOETentacle26;
    public MowzieModelRenderer AOETentacle27;
    public MowzieModelRenderer AOETentacle29;
    public MowzieModelRenderer AOETentacle30;
    public MowzieModelRenderer AOETentacle32;
    public MowzieModelRenderer AOETentacle33;
    public MowzieModelRenderer AOETentacle35;
    public MowzieModelRenderer AOETentacle36;
    public MowzieModelRenderer AOETentacle38;
    public MowzieModelRenderer AOETentacle39;
    public MowzieModelRenderer AOETentacle41;
    public MowzieModelRenderer AOETentacle48;
    public MowzieModelRenderer AOETentacle42;
    public MowzieModelRenderer AOETentacle43;
    public MowzieModelRenderer AOETentacle44;
    public MowzieModelRenderer AOETentacle45;
    public MowzieModelRenderer AOETentacle49;
    public MowzieModelRenderer AOETentacle47;

    /**
     * Poses the attack tentacles. Every renderer it touches must be non-null, or the first use
     * throws NullPointerException. The f argument is replaced by the entity's field_70173_aa and
     * f1 is fixed at 0.5, so the caller's values for these have no effect.
     */
    private void tentacleAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {
        f=entity.field_70173_aa;
        f1=0.5F;
        float speedmulti=1f;
        float hmulti=1f;
        float degreemulti=0.5f;

        // Speed is 1.0*1 = 1.0 for every tentacle. Degree is 1.0*0.5 = 0.5, or 2*0.5 = 1.0 on
        // every third call. The fifth argument runs from 0 to 9.0 across the calls, so no two
        // tentacles get the same set of values.
        this.walk(this.TentacleAttack1, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, f, f1);
        this.walk(this.TentacleAttack4, 1.0F*speedmulti, (float)(2f*degreemulti), false, 0.5F, 0F, f, f1);
        this.walk(this.TentacleAttack6, 1.0F*speedmulti, 1f*degreemulti, false, 1.0F, 1F, f, f1);
        this.walk(this.TentacleAttack9, 1.0F*speedmulti, 1f*degreemulti, false, 2.0F, 0F, f, f1);
        this.walk(this.TentacleAttack11, 1.0F*speedmulti, (float)(2f*degreemulti), false, 2.5F, 0F, f, f1);
        this.walk(this.TentacleAttack13, 1.0F*speedmulti, 1f*degreemulti, false, 3.0F, 1F, f, f1);
        this.walk(this.TentacleAttack17, 1.0F*speedmulti, 1f*degreemulti, false, 0.8F, 0F, f, f1);
        this.walk(this.TentacleAttack18, 1.0F*speedmulti, (float)(2f*degreemulti), false, 1.2F, 0F, f, f1);
        this.walk(this.TentacleAttack20, 1.0F*speedmulti, 1f*degreemulti, false, 1.5F, 0F, f, f1);
        this.walk(this.TentacleAttack24, 1.0F*speedmulti, 1f*degreemulti, false, 5.2F, 0F, f, f1);
        this.walk(this.TentacleAttack26, 1.0F*speedmulti, (float)(2f*degreemulti), false, 5.3F, 0F, f, f1);
        this.walk(this.TentacleAttack27, 1.0F*speedmulti, 1f*degreemulti, false, 5.4F, 0F, f, f1);
        this.walk(this.TentacleAttack32, 1.0F*speedmulti, 1f*degreemulti, false, 8.2F, 0F, f, f1);
        this.walk(this.TentacleAttack34, 1.0F*speedmulti, (float)(2f*degreemulti), false, 8.8F, 0F, f, f1);
        this.walk(this.TentacleAttack35, 1.0F*speedmulti, 1f*degreemulti, false, 9.0F, 0F, f, f1);
        this.walk(this.TentacleAttack38, 1.0F*speedmulti, 1f*degreemulti, false, 3.2F, 0F, f, f1);
        this.walk(this.TentacleAttack40, 1.0F*speedmulti, (float)(2f*degreemulti), false, 3.8F, 0F, f, f1);
        this.walk(this.TentacleAttack41, 1.0F*speedmulti, 1f*degreemulti, false, 3.0F, 0F, f, f1);

    }

    /**
     * Poses the AOE tentacles. As in tentacleAnimation, the time value comes from the entity and
     * the amplitude factor f1 is fixed at 0.5.
     */
    private void tentacleAOEAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {
        f=entity.field_70173_aa;
        f1=0.5F;
        // At 0.50 these tentacles get speed 0.5, half the 1.0 used by tentacleAnimation.
        float speedmulti=0.50f;
        float hmulti=1f;
        float degreemulti=0.5f;

        //first group
        this.walk(this.AOETentacle1, 1.0F*speedmulti, 1.0f*degreemulti, false, 2.0F, 0F, f, f1);
        // Within a group the degree factor climbs by step. Times 0.5, that gives degrees of 0.5,
        // 0.6, 0.65, 0.7 and 0.75. The fifth argument climbs by 0.1 or 0.2 from the group's base
        // of 2.0.
        this.walk(this.AOETentacle2, 1.0F*speedmulti, 1.2f*degreemulti, false, 2.2F, -0.5F, f, f1);
        this.walk(this.AOETentacle3, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 2.3F, 0F, f, f1);
        this.walk(this.AOETentacle4, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 2.4F, 0F, f, f1);
        this.walk(this.AOETentacle5, 1.0F*speedmulti, 1.5f*degreemulti, false, 2.5F, 0F, f, f1);
        //second group
        this.walk(this.AOETentacle6, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, f, f1);
        this.walk(this.AOETentacle7, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, -0.5F, f, f1);
        this.walk(this.AOETentacle8, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 0.3F, 0F, f, f1);
        this.walk(this.AOETentacle9, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 0.4F, 0F, f, f1);
        this.walk(this.AOETentacle10, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, f, f1);
        //third group
        this.walk(this.AOETentacle11, 1.0F*speedmulti, 1.0f*degreemulti, false, 4.0F, 0F, f, f1);
        this.walk(this.AOETentacle12, 1.0F*speedmulti, 1.2f*degreemulti, false, 4.2F, -0.5F, f, f1);
        this.walk(this.AOETentacle13, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 4.3F, 0F, f, f1);
        this.walk(this.AOETentacle14, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 4.4F, 0F, f, f1);

        //sideways movement
        this.flap(this.AOETentacle15, 1.0F*speedmulti, 1.0f*degreemulti, false, 2.0F, 0F, f, f1);
        this.flap(this.AOETentacle16, 1.0F*speedmulti, 1.2f*degreemulti, false, 2.2F, 0F, f, f1);
        this.flap(this.AOETentacle17, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 2.3F, 0F, f, f1);
        this.flap(this.AOETentacle18, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 2.4F, 0F, f, f1);
        this.flap(this.AOETentacle19, 1.0F*speedmulti, 1.2f*degreemulti, false, 5.2F, 0F, f, f1);
        this.flap(this.AOETentacle20, 1.0F*speedmulti, 1.7f*degreemulti, false, 5.3F, 1F, f, f1);
        this.flap(this.AOETentacle21, 1.0F*speedmulti, 1.4f*degreemulti, false, 5.4F, 0F, f, f1);
        this.flap(this.AOETentacle23, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, f, f1);
        this.flap(this.AOETentacle24, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, 0F, f, f1);
        this.flap(this.AOETentacle25, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 0.3F, 0F, f, f1);
        this.flap(this.AOETentacle26, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 0.4F, 0F, f, f1);
        this.flap(this.AOETentacle27, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);
        this.walk(this.AOETentacle28, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);
        this.flap(this.AOETentacle29, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);
        this.flap(this.AOETentacle30, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);

        // This call and the calls for 47 and 49 are the only AOE calls that pass true.
        this.flap(this.AOETentacle31, 1.0F*speedmulti, (float)(1.0f*degreemulti), true, 1F, -1F, f, f1);
        this.flap(this.AOETentacle32, 1.0F*speedmulti, 1.2f*degreemulti, false, 1.2F, -0.1F, f, f1);
        this.walk(this.AOETentacle33, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 1.3F, 1F, f, f1);
        this.flap(this.AOETentacle34, 1.0F*speedmulti, (float)(1.2f*degreemulti), false, 6.2F, 0F, f, f1);
        this.walk(this.AOETentacle35, 1.0F*speedmulti, (float)(1.7f*degreemulti), false, 6.3F, 0F, f, f1);
        this.walk(this.AOETentacle36, 1.0F*speedmulti, (float)(2.0f*degreemulti), false, 6.4F, -1f, f, f1);
        this.flap(this.AOETentacle37, 1.0F*speedmulti, (float)(1.0f*degreemulti), false, 1F, 0F, f, f1);
        this.walk(this.AOETentacle38, 1.0F*speedmulti, (float)(1.2f*degreemulti), false, 1.2F, 0F, f, f1);
        this.walk(this.AOETentacle39, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 1.3F, 0F, f, f1);
        this.flap(this.AOETentacle40, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, f, f1);
        this.flap(this.AOETentacle41, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, 0F, f, f1);
        this.flap(this.AOETentacle42, 1.0F*speedmulti, (float)(1.3f*degreemulti), false, 0.3F, 0F, f, f1);
        this.flap(this.AOETentacle43, 1.0F*speedmulti, (float)(1.4f*degreemulti), false, 0.4F, 0F, f, f1);
        this.flap(this.AOETentacle44, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);
        this.walk(this.AOETentacle45, 1.0F*speedmulti, (float)(1.5f*degreemulti), false, 0.5F, 0F, f, f1);
        this.flap(this.AOETentacle46, 1.0F*speedmulti, (float)(1.0f*degreemulti), false, 0.5F, 0F, f, f1);
        this.walk(this.AOETentacle47, 1.0F*speedmulti, (float)(1.2f*degreemulti), true, 0.6F, 0F, f, f1);
        this.walk(this.AOETentacle48, 1.0F*speedmulti, (float)(1.0f*degreemulti), false, 1.5F, 0F, f, f1);
        this.flap(this.AOETentacle49, 1.0F*speedmulti, (float)(1.2f*degreemulti), true, 1.6F, 0F, f, f1);
    }

    /**
     * Pose for swing type 1. Absolute values are assigned first, then the legs are offset from
     * them, so the result does not depend on any earlier pose of these fields.
     */
    private void swinging1Animation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {
        this.RightArm.field_78795_f = -2.5F;
        this.LeftArm.field_78795_f = -0.5F;
        this.leftleg.field_78795_f = -0.5F;
        this.rightleg.field_78795_f = -0.5F;
        f1 = 0.5f;
        float speed = 0.2F;
        float degree = 3F;
        float inverse = 1F;

        float x=0, weight=0.2f;

        // With f1 = 0.5, degree 3 and weight 0.2, this adds 1.5 times func_76134_b(f*0.2), plus
        // 0.1, to the base of -0.5.
        leftleg.field_78795_f += MathHelper.func_76134_b(f * speed + x) * degree * inverse * f1 + weight*f1;
        rightleg.field_78795_f += MathHelper.func_76134_b(f * speed + x) * degree * inverse * f1 + weight*f1;

        inverse=-1F;

        // This runs after the RightArm assignment, so LeftArm ends at -2.5 and the -0.5 set above
        // does not survive.
        LeftArm.field_78795_f=RightArm.field_78795_f;
        LeftArm.field_78808_h=-0.3f;
    }

    /**
     * Pose for swing type 2, built the same way as type 1 but with smaller values.
     */
    private void swinging2Animation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {
        this.RightArm.field_78795_f = -2.2F;
        this.LeftArm.field_78795_f = -0.1F;
        this.leftleg.field_78795_f = 0.1F;
        this.rightleg.field_78795_f = 0.1F;
        f1 = 0.5f;
        float speed = 0.3F;
        float degree = 0.3F;
        float inverse = 1F;

        float x=0, weight=0.2f;

        // This gives 0.1 + 0.15*func_76134_b(f*0.3) + 0.1, so the legs move around 0.2 with
        // amplitude 0.15.
        leftleg.field_78795_f += MathHelper.func_76134_b(f * speed + x) * degree * inverse * f1 + weight*f1;
        rightleg.field_78795_f += MathHelper.func_76134_b(f * speed + x) * degree * inverse * f1 + weight*f1;

        inverse=-1F;

        // With inverse = -1 the wave term is negated, but weight*f1 is not. The result is -0.1 -
        // 0.15*func_76134_b(f*0.3) + 0.1, which moves around 0.
        LeftArm.field_78795_f+=MathHelper.func_76134_b(f * speed + x) * degree * inverse * f1 + weight*f1;

    }

    //
    // If Symbiote is flying, or standing under a block
    //
    private void flyingAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {
        //head
        if (PlayerHelper.isFlying(entity)) {
            // The current head value is shifted by 4.7 and clamped to [3.9, 7.0]. For example, 0
            // becomes 4.7, -1 becomes 3.9, and 3 becomes 7.0.
            this.Head.field_78795_f = (float)Math.min(Math.max(4.7f + this.Head.field_78795_f, 3.9), 7.0);
            this.Head.field_78796_g=0;
            // Dividing by 57.29577951 converts degrees to radians. For example, f3 = 90 gives
            // about 1.571.
            this.Head.field_78808_h = -(f3 / 57.29577951F);

            // This zeroes field_78795_f on all four limbs, so any value set on them before this
            // call is discarded while flying.
            this.RightArm.field_78795_f = this.LeftArm.field_78795_f = this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0;

            float speedmulti = 0.2F;
            float hmulti = 1f;
            float degreemulti = 4f;

            f = entity.field_70173_aa;
            f1 = 1.5F;
            // The wings get speed 0.2, degree 0.1*4 = 0.4 and f1 = 1.5. The two calls differ only
            // in the boolean, so the wings receive mirrored settings.
            this.swing(this.WingLeft1, 1.0F * speedmulti, (float) (0.1f * degreemulti), true, 0.1F, 0F, f, f1);
            this.swing(this.WingRight1, 1.0F * speedmulti, (float) (0.1f * degreemulti), false, 0.1F, 0F, f, f1);

        }
        else {
            // Outside of flight, the wings move only when this check passes. Otherwise they are
            // left as they were.
            if(LegendsMathHelper.underBlockChecker2(entity)) {
                float speedmulti = 0.2F;
                float hmulti = 1f;
                float degreemulti = 4f;

                f = entity.field_70173_aa;
                f1 = 1.5F;
                this.flap(this.WingLeft1, 1.0F * speedmulti, (float) (0.1f * degreemulti), true, 0.1F, 0F, f, f1);
                this.flap(this.WingRight1, 1.0F * speedmulti, (float) (0.1f * degreemulti), false, 0.1F, 0F, f, f1);
                // This assignment comes after both flap calls, so field_78795_f on both wings is
                // left at 1 whatever flap wrote to it.
                this.WingLeft1.field_78795_f = this.WingRight1.field_78795_f = 1F;
            }
            }

        }

    //
    // When symbiote is biting
    //
    private void bitingAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {

        float speedmulti=0.4f;
        float hmulti=0.3f;
        float degreemulti=1f;

        f=entity.field_70173_aa;
        f1=0.5F;

        // The jaw gets speed 3.0*0.4 = 1.2, degree 1.0 and 0.3 as the sixth argument, plus the
        // extra 0.2 that offsetWalk takes.
        this.offsetWalk(this.LowerJaw1, 3.0F*speedmulti, (float)(1.0f*degreemulti), false, 0F, hmulti, f, f1,0.2F);
    }
}
