package com.ralnonia.legends.client.models.characters;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Player model whose parts are shown or hidden each frame from LegendsProperties values and
 * PlayerHelper states. The pose is rebuilt from its initial state on every call to func_78087_a.
 */
public class ModelVenomLeePrice extends MowzieModelBase {
    /**
     * Bound before and after rendering entities that are not players.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer Tongue4;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(770, 771);
                GL11.glEnable(3042);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                this.renderModel(scale, player);
                GL11.glPopMatrix();
            } else if (LegendsProperties.SCALE.get(player) < 1.3F){
                GL11.glPushMatrix();
                GL11.glEnable(3042);
                GL11.glEnable(2929);
                // Alpha grows with scale, so 1.2 gives 0.6 and 1.0 gives 0. A scale of 1.3 or more
                // takes the branch below, which sets no alpha.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, (LegendsProperties.SCALE.get(player)*3)-3);
                this.renderModel(scale, entity);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // Raised 0.2 when field_70154_o is set and 0.1 when only sitting. Each inner
                // branch pops the matrix pushed above.
                if(PlayerHelper.isSitting(player)||player.field_70154_o!=null) {
                    GL11.glTranslatef(0, player.field_70154_o!=null ? 0.2f : 0.1f, 0);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                } else {
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
            // Effects are drawn only for players, after the model.
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            // Non-players bind blank, render through the superclass, then renderModel binds its
            // own texture. Blank is bound again afterwards.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            this.renderModel(scale, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    public void renderModel(float scale, Entity entity) {
        // This outer matrix wraps the whole model, so the LIVING_WEAPON tilt and shift apply to
        // head, arms, body and legs alike. It is popped at the end of the method.
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            if (LegendsProperties.LIVING_WEAPON.get(player)>0) {
                GL11.glRotatef(45, 1, 0, 0);
                GL11.glTranslatef(0, 0.3f, -0.3f);
            }
            if (LegendsProperties.ENTANGLEMENT.get(player)>0) {
                this.TentacleAttackBase.field_78806_j = true;
            } else {
                this.TentacleAttackBase.field_78806_j = false;
            }
            // The tongue shows only while no bite or acidic snack is active, matching
            // func_78087_a, where those two animations replace it.
            if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player)<=0 && LegendsProperties.ACIDIC_SNACK.get(player)<=0) {
                this.Tongue2.field_78806_j = true;
            } else {
                this.Tongue2.field_78806_j = false;
            }
            // Claws on an arm hide while that arm aims or while arm blades are active. Since
            // blades show only when ARM_BLADES is above zero, a player never shows blades and
            // claws at once.
            if(PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player)>0) {
                this.Claw1.field_78806_j = false;
                this.Claw2.field_78806_j = false;
                this.Claw3.field_78806_j = false;
                this.Claw4.field_78806_j = false;
                this.Claw5.field_78806_j = false;
            } else {
                this.Claw1.field_78806_j = true;
                this.Claw2.field_78806_j = true;
                this.Claw3.field_78806_j = true;
                this.Claw4.field_78806_j = true;
                this.Claw5.field_78806_j = true;
            }
            if(PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player)>0) {
                this.Claw1_1.field_78806_j = false;
                this.Claw2_1.field_78806_j = false;
                this.Claw3_1.field_78806_j = false;
                this.Claw4_1.field_78806_j = false;
                this.Claw5_1.field_78806_j = false;
            } else {
                this.Claw1_1.field_78806_j = true;
                this.Claw2_1.field_78806_j = true;
                this.Claw3_1.field_78806_j = true;
                this.Claw4_1.field_78806_j = true;
                this.Claw5_1.field_78806_j = true;
            }
        } else {
            // Non-players never show the tentacle base or tongue. Claw flags are left as they are.
            this.TentacleAttackBase.field_78806_j = false;
            this.Tongue2.field_78806_j = false;
        }
        // The texture is bound on every call, so this must stay before the first part render
        // below.
        if (entity instanceof EntityPlayer) {
            if (PlayerHelper.isCloaking((EntityPlayer) entity)) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/cloak.png"));
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
            }
        } else {
            RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
        }
        this.Head.func_78785_a(scale);
        renderLeftArm(entity, scale);
        renderRightArm(entity, scale);
        // The body is narrowed to 0.95 on X only, and the legs are turned -8 and +8 degrees about
        // Y. Each has its own push and pop, so the change does not reach other parts.
        GL11.glPushMatrix();
        GL11.glScalef(0.95f, 1f, 1f);

        this.body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(-8, 0, 1f, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1f, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    public void renderLeftArm(Entity entity, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            if(LegendsProperties.ARM_BLADES.get(player)>0) {
                this.LeftBlade1.field_78806_j = true;
                this.LeftBlade2.field_78806_j = true;
                this.LeftBlade3.field_78806_j = true;
                this.LeftBlade4.field_78806_j = true;
                this.LeftBlade5.field_78806_j = true;
            } else {
                this.LeftBlade1.field_78806_j = false;
                this.LeftBlade2.field_78806_j = false;
                this.LeftBlade3.field_78806_j = false;
                this.LeftBlade4.field_78806_j = false;
                this.LeftBlade5.field_78806_j = false;
            }
        } else {
            this.LeftBlade1.field_78806_j = false;
            this.LeftBlade2.field_78806_j = false;
            this.LeftBlade3.field_78806_j = false;
            this.LeftBlade4.field_78806_j = false;
            this.LeftBlade5.field_78806_j = false;
        }
        this.LeftArm.func_78785_a(scale);
    }

    public void renderRightArm(Entity entity, float scale) {
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // Only ever sets the tentacle flags to true. When not aiming, they keep whatever the
            // length check below or an earlier frame left.
            if(PlayerHelper.isAiming(player)) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
            }
            // Lengths of 1.2 and up take the else branch, which zeroes the right arm's
            // field_82907_q and sets field_78806_j false on all four tentacle segments.
            if(PlayerHelper.getSymbioteArmLength(player)<1.2f) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3, all four segments share 0.3 - length / 2, so 0.8 gives -0.1. At 0.3
                // or below they are staggered, so 0.2 gives 0.1, 0.2, 0.3 and 0.3.
                if (offset > 0.3f) {
                    this.TentacleArm1.field_82908_p = 0.3f-offset/2;
                    this.TentacleArm2.field_82908_p = 0.3f-offset/2;
                    this.TentacleArm3.field_82908_p = 0.3f-offset/2;
                    this.TentacleArm4.field_82908_p = 0.3f-offset/2;
                } else {
                    this.TentacleArm1.field_82908_p = offset/2;
                    this.TentacleArm2.field_82908_p = offset/2+0.1f;
                    this.TentacleArm3.field_82908_p = offset/2+0.2f;
                    this.TentacleArm4.field_82908_p = offset/2+0.2f;
                }
            } else {
                this.RightArm.field_82907_q = 0;
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
            }
            if(LegendsProperties.ARM_BLADES.get(player)>0) {
                this.RightBlade1.field_78806_j = true;
                this.RightBlade2.field_78806_j = true;
                this.RightBlade3.field_78806_j = true;
                this.RightBlade4.field_78806_j = true;
                this.RightBlade5.field_78806_j = true;
            } else {
                this.RightBlade1.field_78806_j = false;
                this.RightBlade2.field_78806_j = false;
                this.RightBlade3.field_78806_j = false;
                this.RightBlade4.field_78806_j = false;
                this.RightBlade5.field_78806_j = false;
            }
        } else {
            this.TentacleArm1.field_78806_j = false;
            this.TentacleArm2.field_78806_j = false;
            this.TentacleArm3.field_78806_j = false;
            this.TentacleArm4.field_78806_j = false;
            this.RightBlade1.field_78806_j = false;
            this.RightBlade2.field_78806_j = false;
            this.RightBlade3.field_78806_j = false;
            this.RightBlade4.field_78806_j = false;
            this.RightBlade5.field_78806_j = false;
        }
        this.RightArm.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Sets all three angles directly, replacing any previous rotation.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Resets every part to its initial pose first. The arm sway below adds with += and -=, so
        // without this reset the offsets would pile up from frame to frame.
        setToInitPose();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            // degrees to radians
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;

            // Idle sway, mirrored between arms. The roll offset is cos(ageInTicks * 0.09) * 0.05 +
            // 0.01, ranging from -0.04 to 0.06 radians, added to the right arm and subtracted from
            // the left.
            this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

            this.tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // The walk animation is skipped while flying, while flyingAnimation below always runs.
            if(!PlayerHelper.isFlying(player)) this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            if (player.field_82175_bq) {
                punchingAnimation(this.Head, this.body, this.LeftArm, this.RightArm, this.Leftarm2, this.Rightarm2, player);
            }
            if (player.func_70093_af()) {
                this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            // The jump pose needs sneaking, underBlockCheckerFlight and field_70123_F all true at
            // once.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                this.jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player)>0) {
                this.blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isRolling(player)) {
                this.rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isHealing(player)) {
                this.healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Types 0, 1 and 2 select "right", "rightSide" and "rightUp". Any other type plays no
            // aim animation for that arm, and the same holds for the left arm below.
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==0) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            }
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==1) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            }
            if(PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player)==2) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
            }
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==0) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            }
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==1) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            }
            if(PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player)==2) {
                this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
            }
            if(LegendsProperties.ENTANGLEMENT.get(player)>0) {
                this.tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isSwinging(player)) {
                this.swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Acidic snack takes precedence, and the bite animates only when no snack is active.
            if(LegendsProperties.ACIDIC_SNACK.get(player)>0) {
                this.acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (LegendsProperties.SYMBIOTE_BITE.get(player)>0) {
                this.bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(LegendsProperties.SLICE.get(player)>0) {
                this.sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Climbing and swimming are skipped while sitting or while field_70154_o is set. Those
            // cases use the sitting pose instead.
            if (!PlayerHelper.isSitting(player)&&player.field_70154_o==null) {
                if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                    this.climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                } else if (PlayerHelper.isSwimming(player)) {
                    this.swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                }
            } else {
                this.sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Runs after all other animations and assigns with =, so while PUNT is between 1 and 9
            // it overrides any leg pitch set above. The right leg is cos(t * 0.4) - 1, ranging
            // from -2 to 0. The left leg is 1 - cos(t * 0.2), ranging from 0 to 2.
            if(LegendsProperties.PUNT.get(player)>0&&LegendsProperties.PUNT.get(player)<10) {
                this.rightleg.field_78795_f=MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4f) * 1.0f-1f;
                this.leftleg.field_78795_f=-(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f-1f);
            }

            // Also assigns with = and comes last, so it wins over every earlier pose. Arm pitch
            // ends as cos(t * 0.3) - 1.3 + 0.4, from -1.9 at cos = -1 to 0.1 at cos = 1.
            if(LegendsProperties.LIVING_WEAPON.get(player)>0) {
                this.RightArm.field_78795_f=MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1.0f-1.3f;
                this.LeftArm.field_78795_f=MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3f) * 1.0f-1.3f;
                this.rightleg.field_78795_f=-1;
                this.leftleg.field_78795_f=-1;
                this.body.field_78795_f=0.2f;
                this.RightArm.field_78795_f+=0.4f;
                this.LeftArm.field_78795_f+=0.4f;
                this.Head.field_78797_d=-2;
                this.Head.field_78798_e=-1;
            }
        }
    }

    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.25f;
        float globalHeight = 0.1f;
        float globalDegree = 1.2f;
        // Replaces the walk inputs with field_70173_aa and a fixed amount of 0.5, so the tongue
        // moves at the same rate whether or not the player walks.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        this.swing(this.Tongue2, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.4f, limbSwing, limbSwingAmount);
        this.swing(this.Tongue3, 1f * globalSpeed, 1.1f * globalDegree, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        this.swing(this.Tongue4, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        // Tongue3 and Tongue4 each get a second motion on top of their swing. Tongue4's runs 1.6
        // times faster and inverted.
        this.flap(this.Tongue3, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.Tongue4, 1.6f * globalSpeed, 1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
    }
}
