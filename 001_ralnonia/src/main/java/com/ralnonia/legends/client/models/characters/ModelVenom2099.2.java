package com.ralnonia.legends.client.models.characters;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsHelper;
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
 * Model with ability-driven parts. For a player, the visible parts, the texture and the pose
 * follow the ability properties. Any other entity gets the default texture, with the wings,
 * tongue, tentacles and long claws hidden.
 */
public class ModelVenom2099 extends MowzieModelBase {
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Holds the texture frame last picked for a player, 0 to 3. It is recomputed on every player
     * render and is not read for other entities.
     */
    int frame = 0;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer TentacleAttackBase;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    public MowzieModelRenderer LongClaws1;
    public MowzieModelRenderer LongClaws3;
    public MowzieModelRenderer LongClaws5;
    public MowzieModelRenderer LongClaws7;
    public MowzieModelRenderer LongClaws9;
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer LongClaws2;
    public MowzieModelRenderer LongClaws4;
    public MowzieModelRenderer LongClaws6;
    public MowzieModelRenderer LongClaws8;
    public MowzieModelRenderer LongClaws10;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Claw5_1;
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer LongClaws1_1;
    public MowzieModelRenderer LongClaws3_1;
    public MowzieModelRenderer LongClaws5_1;
    public MowzieModelRenderer LongClaws7_1;
    public MowzieModelRenderer LongClaws9_1;
    public MowzieModelRenderer LongClaws2_1;
    public MowzieModelRenderer LongClaws4_1;
    public MowzieModelRenderer LongClaws6_1;
    public MowzieModelRenderer LongClaws8_1;
    public MowzieModelRenderer LongClaws10_1;

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
        // The angles have to be set before drawing, because the parts are drawn with whatever
        // rotation fields they hold at that moment.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                // Blend with the source alpha (770 is GL_SRC_ALPHA, 771 is GL_ONE_MINUS_SRC_ALPHA,
                // 3042 is GL_BLEND), so the TRANSPARENCY value sets how see-through the cloaked
                // model is.
                GL11.glBlendFunc(770, 771);
                GL11.glEnable(3042);
                GL11.glColor4f(1, 1, 1, LegendsProperties.TRANSPARENCY.get(player));
                renderModel(scale, player);
                GL11.glPopMatrix();
            } else {
                // Below a scale of 1.3 the model fades with the scale value
                if (LegendsProperties.SCALE.get(player) < 1.3F) {
                    GL11.glPushMatrix();
                    GL11.glEnable(3042);
                    GL11.glEnable(2929);

                    // Alpha is scale * 3 - 3. A scale of 1.2 gives 0.6, 1.1 gives 0.3 and 1.0
                    // gives 0.
                    GL11.glColor4f(1, 1, 1, LegendsProperties.SCALE.get(player) * 3 - 3F);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Every branch pops this matrix once after drawing, so the push here stays
                    // balanced.
                    if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    } else {
                        // Sitting or riding: shift the model up a little
                        GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0);
                        renderModel(scale, entity);
                        GL11.glPopMatrix();
                    }
                }
            }
            // Apply some effects to this model
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            // Binds blank before the base render. renderModel then binds the default texture, and
            // the model is drawn with that.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
            // Set the texture for the next render
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    public void renderModel(float scale, Entity entity) {
        // The outer push undoes the living-weapon tilt and is popped after the legs, so every part
        // drawn below shares the tilt.
        GL11.glPushMatrix();
        // Players get their part visibility from their ability state
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                // Tilts the whole model 45 degrees about X and shifts it up and back. Only this
                // call's outer matrix is affected.
                GL11.glRotatef(45, 1, 0, 0);
                GL11.glTranslatef(0, 0.3F, -0.3F);
            }
            // The visibility flags live on this model instance, so each branch sets them both
            // ways. A flag left alone would keep the value from the previous render call.
            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                TentacleAttackBase.field_78806_j = true;
            } else {
                TentacleAttackBase.field_78806_j = false;
            }
            if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0) {
                this.WingLeft1.field_78806_j = true;
                this.WingRight1.field_78806_j = true;
            } else {
                this.WingLeft1.field_78806_j = false;
                this.WingRight1.field_78806_j = false;
            }
            // The tongue shows only while neither the bite nor the acidic snack is running, so
            // those two take precedence over it.
            if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
                this.Tongue2.field_78806_j = true;
            } else {
                this.Tongue2.field_78806_j = false;
            }
            // While that arm aims or the blades are out, the short claws are hidden. With the
            // blades out, the long claws are shown in renderRightArm instead.
            if (PlayerHelper.isAimingRightArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = false;
            } else {
                this.Claw5.field_78806_j = this.Claw4.field_78806_j = this.Claw3.field_78806_j = this.Claw2.field_78806_j = this.Claw1.field_78806_j = true;
            }
            if (PlayerHelper.isAimingLeftArm(player) || LegendsProperties.ARM_BLADES.get(player) > 0) {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = false;
            } else {
                this.Claw5_1.field_78806_j = this.Claw4_1.field_78806_j = this.Claw3_1.field_78806_j = this.Claw2_1.field_78806_j = this.Claw1_1.field_78806_j = true;
            }
        } else {
            this.TentacleAttackBase.field_78806_j = false;
            this.WingLeft1.field_78806_j = false;
            this.WingRight1.field_78806_j = false;
            this.Tongue2.field_78806_j = false;
        }
        // Cloaking players use the cloak texture; otherwise the texture cycles through four frames
        if (entity instanceof EntityPlayer && PlayerHelper.isCloaking((EntityPlayer) entity)) {
            RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/cloak.png"));
        } else {
            if (entity instanceof EntityPlayer) {
                // Java's % keeps the sign, so non-negative ticks give 0 to 3 and default.png is
                // reached only for negative ticks. For example, 10 ticks gives frame 2, which
                // binds 3.png.
                frame = LegendsHelper.getTicks((EntityPlayer) entity) % 4;
                if (frame == 0) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/1.png"));
                } else if (frame == 1) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/2.png"));
                } else if (frame == 2) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/3.png"));
                } else if (frame == 3) {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/4.png"));
                } else {
                    RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
                }
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
            }
        }

        Head.func_78785_a(scale);

        // The arms are drawn before the body scale and the leg rotations. Those are pushed
        // separately, so they never reach the arms or the head.
        renderLeftArm(entity, scale);
        renderRightArm(entity, scale);

        GL11.glPushMatrix();
        // Narrows only the body to 95% on X. The push and pop keep this scale off the legs.
        GL11.glScalef(0.95F, 1, 1);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The legs are splayed by -8 and +8 degrees about Y, each inside its own matrix so the two
        // turns do not add up.
        GL11.glRotatef(-8, 0, 1, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Render the left arm based on the entity and the scale
     */
    public void renderLeftArm(Entity entity, float scale) {
        // Long claws show only while arm blades are active
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsProperties.ARM_BLADES.get(player) > 0) {
                LongClaws1_1.field_78806_j = true;
                LongClaws2_1.field_78806_j = true;
                LongClaws3_1.field_78806_j = true;
                LongClaws4_1.field_78806_j = true;
                LongClaws5_1.field_78806_j = true;
                LongClaws6_1.field_78806_j = true;
                LongClaws7_1.field_78806_j = true;
                LongClaws8_1.field_78806_j = true;
                LongClaws9_1.field_78806_j = true;
                LongClaws10_1.field_78806_j = true;
            } else {
                LongClaws1_1.field_78806_j = false;
                LongClaws2_1.field_78806_j = false;
                LongClaws3_1.field_78806_j = false;
                LongClaws4_1.field_78806_j = false;
                LongClaws5_1.field_78806_j = false;
                LongClaws6_1.field_78806_j = false;
                LongClaws7_1.field_78806_j = false;
                LongClaws8_1.field_78806_j = false;
                LongClaws9_1.field_78806_j = false;
                LongClaws10_1.field_78806_j = false;
            }
        } else {
            LongClaws1_1.field_78806_j = false;
            LongClaws2_1.field_78806_j = false;
            LongClaws3_1.field_78806_j = false;
            LongClaws4_1.field_78806_j = false;
            LongClaws5_1.field_78806_j = false;
            LongClaws6_1.field_78806_j = false;
            LongClaws7_1.field_78806_j = false;
            LongClaws8_1.field_78806_j = false;
            LongClaws9_1.field_78806_j = false;
            LongClaws10_1.field_78806_j = false;
        }

        // Render
        this.LeftArm.func_78785_a(scale);
    }

    /**
     * Render the right arm based on the entity and scale
     */
    public void renderRightArm(Entity entity, float scale) {
        // Push the matrix
        GL11.glPushMatrix();
        // Decide which tentacle and claw parts are shown
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // While aiming the tentacle arm is shown
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }

            // Offset the tentacle segments by the symbiote arm length; hide them at full length

            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                float offset = PlayerHelper.getSymbioteArmLength(player);

                if (offset > 0.3F) {
                    TentacleArm1.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm2.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm3.field_82908_p = 0.3F - offset / 2.0F;
                    TentacleArm4.field_82908_p = 0.3F - offset / 2.0F;
                } else {
                    TentacleArm1.field_82908_p = offset / 2.0F;
                    TentacleArm2.field_82908_p = offset / 2.0F + 0.1F;
                    TentacleArm3.field_82908_p = offset / 2.0F + 0.2F;
                    TentacleArm4.field_82908_p = offset / 2.0F + 0.2F;
                }
            } else {
                // At full length the right arm's offset is also reset to 0.
                this.RightArm.field_82907_q = 0;
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            if (LegendsProperties.ARM_BLADES.get(player) > 0) {
                LongClaws1.field_78806_j = true;
                LongClaws2.field_78806_j = true;
                LongClaws3.field_78806_j = true;
                LongClaws4.field_78806_j = true;
                LongClaws5.field_78806_j = true;
                LongClaws6.field_78806_j = true;
                LongClaws7.field_78806_j = true;
                LongClaws8.field_78806_j = true;
                LongClaws9.field_78806_j = true;
                LongClaws10.field_78806_j = true;
            } else {
                LongClaws1.field_78806_j = false;
                LongClaws2.field_78806_j = false;
                LongClaws3.field_78806_j = false;
                LongClaws4.field_78806_j = false;
                LongClaws5.field_78806_j = false;
                LongClaws6.field_78806_j = false;
                LongClaws7.field_78806_j = false;
                LongClaws8.field_78806_j = false;
                LongClaws9.field_78806_j = false;
                LongClaws10.field_78806_j = false;
            }
        } else {
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            LongClaws1.field_78806_j = false;
            LongClaws2.field_78806_j = false;
            LongClaws3.field_78806_j = false;
            LongClaws4.field_78806_j = false;
            LongClaws5.field_78806_j = false;
            LongClaws6.field_78806_j = false;
            LongClaws7.field_78806_j = false;
            LongClaws8.field_78806_j = false;
            LongClaws9.field_78806_j = false;
            LongClaws10.field_78806_j = false;
        }

        // Render
        this.RightArm.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Effects are drawn after the model, and only for players.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Replaces the three angles outright; nothing is added to the current pose.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Each pose starts from the initial pose. The += and -= sway below rely on this, or the
        // angles would keep growing every frame.
        setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Degrees to radians, so a yaw of 90 becomes about 1.571.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Idle sway of the arms and wings
            {
                // The arm roll swings between -0.04 and 0.06 radians, with a period of about 70
                // ticks (2π / 0.09). The left arm gets the mirror of each term.
                RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
                LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
                RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

                // The wings use the same wave shifted down by 0.1, so the right wing rolls between
                // -0.15 and -0.05.
                WingRight1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
                WingLeft1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F - 0.1F;
                WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
                WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            }


            tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Walking is skipped while flying, so the flight pose is not mixed with leg swing.
            if (!PlayerHelper.isFlying(player)) {
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // The animations below run in order, and the later ones overwrite angles set by the
            // earlier ones.
            if (player.field_82175_bq) {
                punchingAnimation(Head,
                        body,
                        LeftArm,
                        RightArm,
                        Leftarm2,
                        Rightarm2,
                        player
                );
            }

            if (player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }

            // The jump pose needs all three at once: sneaking, the under-block check, and
            // field_70123_F.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            if (PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) {
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            if (PlayerHelper.isRolling(player)) {
                rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            if (PlayerHelper.isHealing(player)) {
                healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Aiming types 0, 1 and 2 pick the forward, side and up poses. Any other value leaves
            // the arm unposed.
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
            }

            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
            }

            if (LegendsProperties.ENTANGLEMENT.get(player) > 0) {
                tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            if (PlayerHelper.isSwinging(player)) {
                swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // The acidic snack wins over the bite, so the two mouth animations never run together.
            if (LegendsProperties.ACIDIC_SNACK.get(player) > 0) {
                acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else {
                if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0) {
                    bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                }
            }

            if (LegendsProperties.SLICE.get(player) > 0) {
                sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Only one of these applies: sitting or riding first, then climbing, then swimming.
            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            } else if (PlayerHelper.isSwimming(player)) {
                swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // Only PUNT values from just above 0 to just below 10 kick. At 0 animation ticks both
            // cosines are 1, so both legs start at 0. The right leg then reaches -2 at its lowest.
            if (LegendsProperties.PUNT.get(player) > 0 && LegendsProperties.PUNT.get(player) < 10) {
                rightleg.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4F) * 1F - 1F);
                leftleg.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1F - 1F);
            }
            if (LegendsProperties.LIVING_WEAPON.get(player) > 0) {
                // This assigns the angles rather than adding to them, so it overrides every
                // earlier arm pose. At 0 ticks, cos(0) - 1.3 gives -0.3, and the 0.4 added below
                // brings it to 0.1.
                RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1F - 1.3F;
                LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.3F) * 1F - 1.3F;
                rightleg.field_78795_f = -1;
                leftleg.field_78795_f = -1;
                body.field_78795_f = 0.2F;
                RightArm.field_78795_f += 0.4F;
                LeftArm.field_78795_f += 0.4F;
                Head.field_78797_d = -2F;
                Head.field_78798_e = -1F;
            }
        }
    }
}
