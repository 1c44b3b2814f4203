/*
 * Draws a player-shaped model whose parts are posed and shown or hidden from per-player state read
 * through LegendsProperties, PlayerHelper and StatHelper. func_78088_a first calls func_78087_a to
 * pose the parts, then picks the OpenGL state (cloak transparency, a fade tied to SCALE, or a lift
 * when sitting or when field_70154_o is set) and calls renderModel. renderModel sets the
 * visibility flags, binds a texture and draws the head, the two arms (through renderLeftArm and
 * renderRightArm), the body and the legs. func_78087_a calls setToInitPose and then layers many
 * animation routines in a fixed order, so later routines overwrite or add to angles that earlier
 * ones set. The part fields are shared state that is changed on every frame, so the order of the
 * calls decides the final pose.
 */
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
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

/**
 * The public part fields are written directly by the pose and render methods below. Flags set
 * through field_78806_j on one frame stay as they are until a later call writes them again.
 */
public class ModelVenomLeePrice extends MowzieModelBase {
    /**
     * Bound both before and after drawing a non-player entity, so the texture that renderModel
     * binds does not carry over to whatever is drawn next.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Only body, Head, RightArm, LeftArm, rightleg and leftleg are passed to func_78785_a in this
     * class. The other parts are only posed, offset or flagged through field_78806_j.
     */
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
    /**
     * Works out the pose first and then draws the model under one of three OpenGL setups for
     * players. Every player branch ends with renderEffects, after the model is drawn. Other
     * entities skip the per-player logic and use the blank texture around the drawing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Posing comes before any drawing, so renderModel and the arm methods read angles that
        // were computed for this frame and not for the previous one.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // The cloak branch has priority over the SCALE test below, so a cloaked player is
            // drawn with the TRANSPARENCY alpha whatever their SCALE is.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                // The blend function is set before GL_BLEND is turned on, so the alpha in the
                // colour below scales how much of the model shows.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                this.renderModel(scale, player);
                // Puts the colour back to opaque white before blending is turned off, so later
                // draws that rely on the current colour are not tinted or faded.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else if (LegendsProperties.SCALE.get(player) < 1.3F){
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // Alpha is SCALE·3 − 3. For example, SCALE 1.2 gives 0.6 and SCALE 1.0 gives 0. A
                // value just under 1.3 gives close to 0.9, and any SCALE of 1 or lower gives 0 or
                // less.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, (LegendsProperties.SCALE.get(player)*3)-3);
                this.renderModel(scale, entity);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // Sitting or a non-null field_70154_o raises the model before drawing. The matrix
                // pushed above is popped inside each inner branch, so both paths stay balanced.
                if(PlayerHelper.isSitting(player)||player.field_70154_o!=null) {
                    // A non-null field_70154_o takes precedence and gives a lift of 0.2. Sitting
                    // alone gives 0.1.
                    GL11.glTranslatef(0, player.field_70154_o!=null ? 0.2f : 0.1f, 0);
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                } else {
                    this.renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
            }
            // Runs after the matrix is popped in all three branches, so the effects are drawn
            // without the cloak colour, the fade alpha or the sitting lift.
            this.renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        } else {
            // Non-player entities get the blank texture for the parent class's draw call.
            // renderModel then binds its own default texture, and the blank texture is bound again
            // at the end.
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            // The parent draw call runs before renderModel here, so both draw on the same frame.
            // The non-player path does not call renderEffects.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            this.renderModel(scale, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

    /**
     * Sets the visibility flags from player state, binds the texture and draws the parts in the
     * order head, left arm, right arm, body, legs. Everything sits inside one push/pop pair, which
     * the final pop closes, so the LIVING_WEAPON tilt stays inside this method.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // Any positive LIVING_WEAPON value tilts the whole model 45 degrees about the x axis
            // and then shifts it. Both steps come before any part is drawn, so they apply to every
            // part.
            if (LegendsProperties.LIVING_WEAPON.get(player)>0) {
                GL11.glRotatef(45, 1, 0, 0);
                GL11.glTranslatef(0, 0.3f, -0.3f);
            }
            // The tentacle base follows ENTANGLEMENT: it is shown while the value is positive. The
            // matching tentacle motion is applied in tentacleAnimation under the same test.
            if (LegendsProperties.ENTANGLEMENT.get(player)>0) {
                this.TentacleAttackBase.field_78806_j = true;
            } else {
                this.TentacleAttackBase.field_78806_j = false;
            }
            // The tongue shows only while TONGUE is true and neither SYMBIOTE_BITE nor
            // ACIDIC_SNACK is positive. The biting and acid animations therefore play with the
            // tongue hidden.
            if (LegendsProperties.TONGUE.get(player) && LegendsProperties.SYMBIOTE_BITE.get(player)<=0 && LegendsProperties.ACIDIC_SNACK.get(player)<=0) {
                this.Tongue2.field_78806_j = true;
            } else {
                this.Tongue2.field_78806_j = false;
            }
            // The right-hand claws are hidden while the right arm is aiming or ARM_BLADES is
            // positive. The same ARM_BLADES test turns the RightBlade parts on in renderRightArm.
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
            // The left claws mirror the right-hand rule and use the left-arm aiming test. Both
            // hands share the ARM_BLADES check, so blades affect both hands together.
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
            // For non-players only the tentacle base and the tongue are cleared. The claw flags
            // keep whatever value the last player draw left on this shared model.
            this.TentacleAttackBase.field_78806_j = false;
            this.Tongue2.field_78806_j = false;
        }
        // The cloak texture is chosen only while cloaking. Every other player, and every
        // non-player entity, gets the default texture.
        if (entity instanceof EntityPlayer) {
            if (PlayerHelper.isCloaking((EntityPlayer) entity)) {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/cloak.png"));
            } else {
                RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
            }
        } else {
            RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
        }
        // The head is drawn first, before the arm methods change any flags. The arm methods set
        // their blade and tentacle flags just before drawing their own arm.
        this.Head.func_78785_a(scale);
        renderLeftArm(entity, scale);
        renderRightArm(entity, scale);
        // The body is narrowed to 0.95 on the x axis inside its own push/pop, so the squeeze does
        // not reach the legs drawn after it.
        GL11.glPushMatrix();
        GL11.glScalef(0.95f, 1f, 1f);

        this.body.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // Each leg gets its own yaw rotation inside a separate push/pop, −8 degrees for the right
        // and +8 for the left, so the legs turn out in opposite directions without affecting each
        // other.
        GL11.glRotatef(-8, 0, 1f, 0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1f, 0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();
        // Closes the push that opened renderModel and undoes the LIVING_WEAPON rotation and
        // translation before control returns to the caller.
        GL11.glPopMatrix();
    }

    /**
     * Shows the five left blades while ARM_BLADES is positive and hides them otherwise.
     * Non-players get them hidden. Unlike renderRightArm, this method does not wrap its draw in a
     * push/pop.
     */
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
        // The blade flags are set just before this draw call, so the arm is drawn with this
        // frame's blade state.
        this.LeftArm.func_78785_a(scale);
    }

    /**
     * Sets the tentacle flags and offsets and the blade flags, then draws the right arm inside its
     * own push/pop. The tentacle offsets depend on getSymbioteArmLength, and a length of 1.2 or
     * more hides the tentacles.
     */
    public void renderRightArm(Entity entity, float scale) {
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // The tentacle segments first follow isAiming. The length test below can hide them
            // again within the same call.
            if(PlayerHelper.isAiming(player)) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
            } else {
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
            }
            // getSymbioteArmLength is read twice, once for this test and once for the offset. A
            // length of 1.2 or more goes to the else branch.
            if(PlayerHelper.getSymbioteArmLength(player)<1.2f) {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // Above 0.3 all four segments share the offset 0.3 − length/2, so a length of 0.8
                // gives −0.1. At 0.3 or below the offsets are staggered: a length of 0.2 gives
                // 0.1, 0.2, 0.3 and 0.3.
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
                // At a length of 1.2 or more, RightArm.field_82907_q is zeroed and the tentacles
                // are hidden even while aiming. The field_82908_p offsets keep whatever values
                // they were last given.
                this.RightArm.field_82907_q = 0;
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
            }
            // The right blades follow the same ARM_BLADES test as the left blades and the claw
            // hiding in renderModel.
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
            // For non-players both the tentacles and the right blades are hidden. The tentacle
            // offsets are left untouched.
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

    /**
     * Hands this model and the full set of pose arguments to PlayerRenderHelper.renderEffects.
     * func_78088_a calls it only for players, after their model is drawn.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;

            // degrees to radians
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            // For example, a headPitch of 45 gives about 0.785 here. flyingAnimation and
            // swimmingAnimation later replace these head angles.
            this.Head.field_78795_f = headPitch / 57.295776F;

            // An idle sway that uses ageInTicks. The right arm adds the term and the left arm
            // subtracts the same term, so the two arms move as mirror images. The extra 0.01 keeps
            // a small constant spread between them.
            this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
            this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

            // The tongue motion runs every frame. Whether the tongue is visible is decided
            // separately in renderModel.
            this.tongueAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Walking is skipped while flying. Inside walkingAnimation, field_82175_bq also skips
            // the right arm, which leaves it free for the punch below.
            if(!PlayerHelper.isFlying(player)) this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            if (player.field_82175_bq) {
                punchingAnimation(this.Head, this.body, this.LeftArm, this.RightArm, this.Leftarm2, this.Rightarm2, player);
            }
            if (player.func_70093_af()) {
                this.sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            // The jump pose needs all three conditions: func_70093_af, the underBlockCheckerFlight
            // check and field_70123_F. It runs after sneakingAnimation and builds on the angles
            // that method set.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F) {
                this.jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Either blocking or a positive SYMBIOTE_SHIELD value triggers the same arm pose.
            if(PlayerHelper.isBlocking(player) || LegendsProperties.SYMBIOTE_SHIELD.get(player)>0) {
                this.blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isRolling(player)) {
                this.rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(PlayerHelper.isHealing(player)) {
                this.healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Aiming types 0, 1 and 2 map to the tags "right", "rightSide" and "rightUp"; the left
            // arm uses matching tags. Both arms can aim on the same frame, and each call first
            // zeroes both forearms.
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
            // ACIDIC_SNACK takes precedence over SYMBIOTE_BITE. Both routines drive HeadChin, so
            // running only one keeps them from fighting over it.
            if(LegendsProperties.ACIDIC_SNACK.get(player)>0) {
                this.acidicSnackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (LegendsProperties.SYMBIOTE_BITE.get(player)>0) {
                this.bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            if(LegendsProperties.SLICE.get(player)>0) {
                this.sliceAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Runs every frame because flyingAnimation checks isFlying itself. Its head and arm
            // overrides come after the aiming poses.
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Climbing is checked before swimming, so a climbing player in water gets the climbing
            // pose. Sitting, or a non-null field_70154_o, replaces both with the sitting pose.
            if (!PlayerHelper.isSitting(player)&&player.field_70154_o==null) {
                if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
                    this.climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                } else if (PlayerHelper.isSwimming(player)) {
                    this.swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                }
            } else {
                this.sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }

            // While PUNT is strictly between 0 and 10, the leg x angles are overwritten from
            // getAnimationTicks. The left leg uses half the rate of the right and the opposite
            // sign.
            if(LegendsProperties.PUNT.get(player)>0&&LegendsProperties.PUNT.get(player)<10) {
                this.rightleg.field_78795_f=MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.4f) * 1.0f-1f;
                this.leftleg.field_78795_f=-(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.0f-1f);
            }

            // Placed last, so it overrides every earlier routine for the arms, legs, body tilt and
            // head position. Each arm ends at func_76134_b(t·0.3) − 0.9. For example, a
            // func_76134_b result of 1 gives 0.1 and a result of −1 gives −1.9.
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

    /**
     * Drives the tongue from field_70173_aa with a fixed amount of 0.5 instead of the walk inputs,
     * so it moves over time even when the player stands still. The phases 0, 0.1 and 0.2 and the
     * growing degrees (1.2, 1.32, 1.44) make each segment lag a little behind the one before it.
     */
    private void tongueAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = 0.25f;
        float globalHeight = 0.1f;
        float globalDegree = 1.2f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;

        this.swing(this.Tongue2, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.4f, limbSwing, limbSwingAmount);
        this.swing(this.Tongue3, 1f * globalSpeed, 1.1f * globalDegree, false, 0.1f, 0.5f, limbSwing, limbSwingAmount);
        this.swing(this.Tongue4, 1f * globalSpeed, 1.2f * globalDegree, false, 0.2f, 0.5f, limbSwing, limbSwingAmount);

        this.flap(this.Tongue3, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        this.walk(this.Tongue4, 1.6f * globalSpeed, 1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
    }
    /**
     * Second leg segments. walkingAnimation gives them their own phase, and swimmingAnimation
     * zeroes them.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
    
    /**
     * A true func_70051_ag() raises the speed from 0.55 to 0.7 and the degree from 1 to 1.2.
     * Opposite inverted flags put the left and right limbs half a cycle apart. The second segments
     * use 0.4 of the degree and a −0.5 phase.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity player){
    	float globalSpeed = player.func_70051_ag() ? 0.7f : 0.55f;
    	float globalHeight = 0.1f;
    	float globalDegree = player.func_70051_ag() ? 1.2f : 1f;
    	walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0.1f, limbSwing, limbSwingAmount);
    	walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, 0.1f, limbSwing, limbSwingAmount);
    	walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
    	walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);
    	if (player instanceof EntityPlayer){
    		// The right arm and forearm are left alone while field_82175_bq is set, so the walk
    		// does not overwrite the punch pose.
    		if (!((EntityPlayer)player).field_82175_bq){
	            walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
	            walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
    		}
            walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
    	}
    }
    
    /**
     * Sets the body tilt and the leg and head positions outright, but adds 0.4 to the arm angles,
     * so the arm sway set earlier still shows. The head values −2 and −1 are the same ones
     * LIVING_WEAPON uses.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity player){
    	body.field_78795_f = 0.5F;
    	RightArm.field_78795_f += 0.4F;
    	LeftArm.field_78795_f += 0.4F;
    	rightleg.field_78798_e = 4.0F;
    	leftleg.field_78798_e = 4.0F;
    	rightleg.field_78797_d = 9.0F;
    	leftleg.field_78797_d = 9.0F;
    	Head.field_78797_d = -2.0F;
    	Head.field_78798_e = -1.0F;
    }
    
    /**
     * Every main part first gets the same offsetWalk. The arms then get a second offsetWalk and a
     * flap and an offsetSwing, with mirrored flags or a mirrored last argument (1 and −1). The
     * legs get a small walk and flap with opposite inverted flags.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player){
    	float globalSpeed = 0.2f;
    	float globalHeight = 1f;
    	float globalDegree = 4f;
    	// limbSwing and limbSwingAmount are replaced by field_70173_aa and a fixed 0.5, so the jump pose does not
    	// depend on the caller's values.
    	limbSwing = player.field_70173_aa;
    	limbSwingAmount = 0.5f;
    	offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	offsetWalk(body, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	offsetWalk(rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	offsetWalk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, 0f, -4f, limbSwingAmount, 5f);
    	
    	offsetWalk(RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
    	flap(RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
    	offsetSwing(RightArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, 1f);
    	
    	offsetWalk(LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0f, 0f, 9f, limbSwingAmount, 5f);
    	flap(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
    	offsetSwing(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, -1f);
        walk(rightleg, 1f * globalSpeed, 0.1f * globalDegree, false, 0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        walk(leftleg, 1f * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
    }
    
    /**
     * Like the tongue, it replaces limbSwing with field_70173_aa and fixes the amount at 0.5.
     * Sneaking freezes the arms at −2.5. Otherwise the arms start at −2.3 and move only while the
     * player is actually moving.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity player){
        float globalSpeed = player.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = player.func_70051_ag() ? 1.2f : 1f;
        float inverted = 1;
        float weight = 0.2f;

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;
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
                // Upside-down climbing counts as moving when x or z differs from the previous
                // position. Normal climbing looks only at y.
                if (PlayerHelper.isClimbingUpsidedown(playerA) ? playerA.field_70165_t != playerA.field_70169_q || playerA.field_70161_v != playerA.field_70166_s : playerA.field_70163_u != playerA.field_70167_r) {
                    // With the non-sprint values the added term is 0.5·func_76134_b(limbSwing·0.55) + 0.1,
                    // since degree 1, inverted 1 and limbSwingAmount 0.5 give 0.5, and weight 0.2 × 0.5 gives
                    // 0.1.
                    LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount) + weight * limbSwingAmount;
                    inverted = -1.0f;
                    RightArm.field_78795_f += (Float)(MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount) + weight * limbSwingAmount;
                    // These reassignments replace the sprint-dependent values for the legs: the
                    // leg term is −0.25·func_76134_b(limbSwing·0.4) with no weight, and the sign flips
                    // again for the right leg.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1;
                    weight = 0f;
                    leftleg.field_78795_f += (Float)(MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount) + weight * limbSwingAmount;
                    inverted = -1.0f;
                    rightleg.field_78795_f += (Float)(MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount) + weight * limbSwingAmount;
                }
            }
        }
    }
    
    
    /**
     * For players every angle follows the same func_76134_b(getAnimationTicks·0.2) term. For the
     * arm x angle, a term of 1 gives 0.1 and a term of −1 gives −2.3. The left y and z angles are
     * negated so the arms mirror each other. Non-players get a fixed pose.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn){
    	if (entityIn instanceof EntityPlayer){
    		EntityPlayer player = (EntityPlayer)entityIn;
    		
	   		LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.1f;
	   		LeftArm.field_78796_g = -((Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 0.7f);
	   		LeftArm.field_78808_h = -((Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1f);
	   		RightArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.1f;
	   		RightArm.field_78796_g = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 0.7f;
	   		RightArm.field_78808_h = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1f;
	   		// Both forearms use a smaller amplitude of 0.2 around −0.3, so they bend only slightly
	   		// while the upper arms swing widely.
	   		Rightarm2.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f) - 0.3f;
	   		Leftarm2.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f) - 0.3f;
		}
		else {
	   		LeftArm.field_78795_f = -1.1f;
	   		LeftArm.field_78796_g = 1f;
	   		LeftArm.field_78808_h = 1f;
	   		RightArm.field_78795_f = -1.1f;
	   		RightArm.field_78796_g = -1f;
	   		RightArm.field_78808_h = -1f;
		}
   }


    /**
     * On the ground (field_70122_E) the head pitches forward and the arms and legs fold to −1.3.
     * In the air the arms rise to −2.3 and the legs swing slightly forward to 0.3.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity player){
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
    
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity playerIn){
		// The fixed base pose is set first, with the arm yaws at 0.5 and −0.5 turning the arms
		// inward. The oscillating term below is then added to the x angles.
		LeftArm.field_78795_f = -1.3f;
		LeftArm.field_78796_g = 0.5f;
		RightArm.field_78795_f = -1.3f;
		RightArm.field_78796_g = -0.5f;
		limbSwingAmount = 0.5f;
		float speed = 0.3f;
		float degree = 0.3f;
		float inverted = 1f;
		float offset = 0f;
		float weight = 0.2f;
		// Unlike the other routines, this one keeps the caller's limbSwing. Both arms get the same
		// 0.15·func_76134_b(0.3·limbSwing) + 0.1, so they move in step rather than alternately.
		LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount) + weight * limbSwingAmount;
        RightArm.field_78795_f +=(Float)(MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount) + weight * limbSwingAmount;
    }
    
    /**
     * Zeroes both forearms and then poses one arm according to tag, which is one of six strings
     * matched with equals. The x angle combines an oscillation from getAnimationTicks with a term
     * from the head pitch. For example, a pitch of 0 feeds |−(0 − π/2)·6|·0.2 ≈ 1.885 into
     * func_76134_b.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag){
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
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        // With webShooting active and swinging inactive, the +1.5 lift is left out, so the arm
	        // points lower. Flying lowers it a further 0.9 in both cases.
	        if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)){
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f);
	        }
	        else {
	        	LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1.2f) - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f : 0f) + 1.5f;
	        }
	        // Adding the head yaw makes the aimed arm turn with the head.
	        LeftArm.field_78796_g += Head.field_78796_g;
	        // Gliding lowers the aimed arm another 0.5 after the pitch terms are applied.
	        if (PlayerHelper.isGliding(player)){
	        	LeftArm.field_78795_f -= 0.5f;
	        }
    	}
    	if (tag.equals("right")){
	        RightArm.field_78795_f = 0F;
	        RightArm.field_78796_g = 0F;
	        RightArm.field_78808_h = 0F;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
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
	        	// The pairing of HAMMER_THROW with isWearingThorEndgame uses a +2.5 lift instead
	        	// of +1.5 and raises the right arm further. It applies only when the webShooting
	        	// branch above is not taken.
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
    	// The side poses start from a yaw of −0.5 (left) or +0.5 (right), to which the head yaw is
    	// then added. A positive IRONMAN_LASER value uses +2 instead of +1.5.
    	if (tag.equals("leftSide")){
	        LeftArm.field_78795_f = 0F;
	        LeftArm.field_78796_g = -0.5F;
	        LeftArm.field_78808_h = 0F;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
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
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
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
    	// The up poses use an amplitude of 1 instead of 1.2 for the pitch term and a net offset of
    	// −0.8 (−2.3 + 1.5). They add a roll of +0.2 for the left arm and −0.2 for the right.
    	if (tag.equals("leftUp")){
	        LeftArm.field_78795_f = 0F;
	        LeftArm.field_78796_g = 0F;
	        LeftArm.field_78808_h = 0F;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        float speed = 0.4f;
	        float degree = 0.5f;
	        float inverted = 1;
	        float offset = 0f;
	        float weight = 0f;
	        LeftArm.field_78795_f = (Float)(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f) - 1.2f;
	        LeftArm.field_78795_f += (Float)(MathHelper.func_76134_b(Math.abs(-(Head.field_78795_f - (float)Math.PI / 2f) * 6f) * 0.2f) * 1f) - 2.3f + 1.5f;
	        LeftArm.field_78796_g += Head.field_78796_g;
	        LeftArm.field_78808_h += 0.2;
    	}
    	if (tag.equals("rightUp")){
	        RightArm.field_78795_f = 0F;
	        RightArm.field_78796_g = 0F;
	        RightArm.field_78808_h = 0F;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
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
    
    /**
     * The arms get an amount added to their x angles, but the legs are set outright. The leg yaws
     * have opposite signs, so the legs spread apart.
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        this.RightArm.field_78795_f += -0.62831855F;
        this.LeftArm.field_78795_f += -0.62831855F;
        this.rightleg.field_78795_f = -1.4566371F;
        this.leftleg.field_78795_f = -1.4566371F;
        this.rightleg.field_78796_g = 0.31415927F;
        this.leftleg.field_78796_g = -0.31415927F;
    }

    /**
     * Tentacle segments driven by tentacleAnimation. They are shown while the TentacleAttackBase
     * flag is on.
     */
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
    public MowzieModelRenderer HeadChin;


    /**
     * The standing test compares x and z with the previous position only, so moving straight up or
     * down still counts as standing.
     */
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, Entity player){
        double posX = player.field_70165_t;
        double posZ = player.field_70161_v;
        // Treading water while standing still, swimming strokes while moving
        if(posX == player.field_70169_q && posZ == player.field_70166_s) {
            // While standing, the arm x angles follow limbSwing, but the arm roll and leg angles
            // follow field_70173_aa, so the legs keep kicking with no walk input.
            RightArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + ((float)Math.PI)) * 0.3F;
            LeftArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + ((float)Math.PI)) * 0.3F;
            RightArm.field_78796_g = 1.0F;
            LeftArm.field_78796_g = -1.0F;
            RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI)*0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
            leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
        }
        else {
            // While moving, the head pitch is scaled down and lowered by 1.3, and the arms are
            // raised to about −3. The forearms and second leg segments are zeroed so the stroke
            // pose is not bent by earlier routines.
            Head.field_78795_f = (netHeadPitch / 85.943665F)-1.3f;
            Head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            RightArm.field_78795_f = -3F + (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F);
            Rightarm2.field_78795_f = 0;
            LeftArm.field_78795_f = -3F + (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F);
            Leftarm2.field_78795_f = 0;
            RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            rightleg2.field_78795_f = 0;
            leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
            leftleg2.field_78795_f = 0;
            rightleg.field_78796_g = 0;
            leftleg.field_78796_g = -0;
            rightleg.field_78808_h = 0;
            leftleg.field_78808_h = 0;
        }
    }

    /**
     * Runs only while field_78095_p is above −9990. A body twist of
     * func_76126_a(func_76129_c(p)·PI·2)·0.2 is spread over both arms at half strength. The right
     * arm then gets the eased lift. The left arm gets the lift only when isUsingBothHands is true,
     * with its x factor at 1.0 instead of 0.5.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        if (this.field_78095_p > -9990.0F) {
            float progress = this.field_78095_p;
            float twist = MathHelper.func_76126_a(MathHelper.func_76129_c(progress) * PI * 2.0F) * 0.2F;
            chest.field_78796_g += twist;
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + twist*0.5);
            upperArmR.field_78795_f = (float) (upperArmR.field_78795_f + twist*0.5);
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + twist*0.5);
            lowerArmR.field_78795_f = (float) (lowerArmR.field_78795_f + twist*0.5);
            upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + twist*0.5);
            upperArmL.field_78795_f = (float) (upperArmL.field_78795_f + twist*0.5);
            lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + twist*0.5);
            lowerArmL.field_78795_f = (float) (lowerArmL.field_78795_f + twist*0.5);
            // Ease the swing progress for the arm lift
            progress = 1.0F - this.field_78095_p;
            progress *= progress;
            progress *= progress;
            progress = 1.0F - progress;
            // The easing computes 1 − (1 − p)⁴. For p = 0.5: 1 − 0.5 = 0.5, squared twice gives
            // 0.0625, and 1 − 0.0625 = 0.9375, which is then multiplied by PI.
            float easedSwing = MathHelper.func_76126_a(progress * PI);
            // The lift depends on the current head pitch through −(head x − 0.7), so a head
            // pitched further down adds more lift.
            float headLift = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            float rightXRot = (float) (upperArmR.field_78795_f - (easedSwing * 1.2D + headLift)) * 0.5F;
            float rightZRot = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
            float leftXRot = (float) (upperArmL.field_78795_f - (easedSwing * 1.2D + headLift)) * 1.0F;
            float leftZRot = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;

            upperArmR.field_78795_f += rightXRot;
            upperArmR.field_78796_g = (float) (upperArmR.field_78796_g + twist * 2.0F * 1.5);
            upperArmR.field_78808_h += rightZRot;
            lowerArmR.field_78795_f += rightXRot;
            lowerArmR.field_78796_g = (float) (lowerArmR.field_78796_g + twist * 2.0F * 0.5);
            lowerArmR.field_78808_h += rightZRot;
            if(PlayerHelper.isUsingBothHands(player)){
                upperArmL.field_78795_f += leftXRot;
                upperArmL.field_78796_g = (float) (upperArmL.field_78796_g + -twist * 2.0F * 1.5);
                upperArmL.field_78808_h += -leftZRot;
                lowerArmL.field_78795_f += leftXRot;
                lowerArmL.field_78796_g = (float) (lowerArmL.field_78796_g + -twist * 2.0F * 0.5);
                lowerArmL.field_78808_h += -leftZRot;
            }
        }
    }

    /**
     * Drives the 18 tentacle segments from field_70173_aa at an amount of 0.5. Each segment has
     * its own phase so the tentacles ripple out of step. Segments 4, 11, 18, 26, 34 and 40 have
     * twice the degree, and segments 6 and 13 get a weight of 1.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        walkPos =  player.field_70173_aa;
        limbSwingAmount = 0.5f;
        float rotationSpeed = 1f;
        float rangeOfMotion = 1f;
        float height =1f;


        walk(this.TentacleAttack1, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 0,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack4, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 0.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack6, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 1,1, walkPos, limbSwingAmount);
        walk(this.TentacleAttack9, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 2,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack11, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 2.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack13, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3,1, walkPos, limbSwingAmount);
        walk(this.TentacleAttack17, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 0.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack18, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 1.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack20, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 1.5f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack24, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 5.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack26, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 5.3f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack27, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 5.4f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack32, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 8.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack34, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 8.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack35, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 9f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack38, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3.2f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack40, 1*rotationSpeed, 2*rangeOfMotion*0.5f, false, 3.8f,0, walkPos, limbSwingAmount);
        walk(this.TentacleAttack41, 1*rotationSpeed, 1*rangeOfMotion*0.5f, false, 3f,0, walkPos, limbSwingAmount);
    }

    /**
     * The right arm is raised to −2.5 and the left arm then copies it, with a roll of −0.3. Both
     * legs start at −0.5 and add 1.5·func_76134_b(limbSwing·0.2) + 0.1. For example, a
     * func_76134_b result of 1 puts a leg at 1.1.
     */
    private void swinging1Animation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player) {
        RightArm.field_78795_f = -2.5f;
        LeftArm.field_78795_f = -0.5f;
        leftleg.field_78795_f = -0.5f;
        rightleg.field_78795_f = -0.5f;

        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.2f;
        float rangeOfMotion = 3f;
        float inverted = 1f;
        float offset =0;
        float offsetSpeed = 0.2F;

        this.leftleg.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        this.rightleg.field_78795_f = rightleg.field_78795_f + (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        inverted=-1f;
        LeftArm.field_78795_f  = RightArm.field_78795_f;
        LeftArm.field_78808_h = -0.3f;
    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player) {
        RightArm.field_78795_f = -2.2f;
        LeftArm.field_78795_f = -0.1f;
        leftleg.field_78795_f = 0.1f;
        rightleg.field_78795_f = 0.1f;

        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.3f;
        float rangeOfMotion = 0.3f;
        float inverted = 1f;
        float offset =0;
        float offsetSpeed = 0.2F;

        this.leftleg.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        this.rightleg.field_78795_f = rightleg.field_78795_f + (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
        inverted=-1f;
        LeftArm.field_78795_f += (MathHelper.func_76134_b(limbSwing * rotationSpeed + offset) * rangeOfMotion * inverted * limbSwingAmount) + (offsetSpeed * limbSwingAmount);
    }


    // Flying
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        if(PlayerHelper.isFlying(player)) {
            // Adds 4.7 to the current head pitch and clamps the result to between 3.9 and 7. For
            // example, a pitch of 0 gives 4.7, and a pitch of −1 gives 3.7, which is raised to
            // 3.9. The head yaw is moved into roll.
            this.Head.field_78795_f = (float) Math.min(Math.max(4.7f + Head.field_78795_f, 3.9), 7);
            this.Head.field_78796_g = 0;
            this.Head.field_78808_h = -1 * (netHeadYaw / (180F / (float) Math.PI));

            this.leftleg.field_78795_f = 0;
            this.rightleg.field_78795_f = 0;

            if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // This chained assignment first adds −1.2 to the right arm and then copies the
                // result to the left arm, so the left arm ends at the right arm's angle.
                this.LeftArm.field_78795_f = this.RightArm.field_78795_f += -1.2f;
            } else {
                this.LeftArm.field_78795_f = 0;
                this.RightArm.field_78795_f = 0;
            }

            float rotationSpeed = 0.2f;
            float height = 1f;
            float rangeOfMotion = 4f;
            walkPos = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
        else if(LegendsMathHelper.underBlockChecker2(player)){
            float rotationSpeed = 0.2f;
            float height = 1f;
            float rangeOfMotion = 4f;
            walkPos = player.field_70173_aa;
            limbSwingAmount = 1.5f;
        }
    }

    // Biting
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        // Drives HeadChin from field_70173_aa at speed 0.3, using offsetWalk with a 0.2 final
        // argument. Only this routine or acidicSnackAnimation runs on a given frame.
        walkPos = player.field_70173_aa;
        limbSwingAmount = 0.5f;
        float rotationSpeed = 0.1f;
        float rangeOfMotion = 1f;

        this.offsetWalk(this.HeadChin, 3*rotationSpeed, 1*rangeOfMotion, false, 0,0.3f, walkPos, limbSwingAmount, 0.2f);
    }

    /**
     * Holds the left arm out at −1.6 and zeroes its forearm. The yaw swings with
     * −func_76134_b(getAnimationTicks·0.2), so the cut sweeps sideways.
     */
    private void sliceAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        Leftarm2.field_78795_f = 0;
        LeftArm.field_78795_f = -1.6f;
        LeftArm.field_78796_g = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.0F) - 0);
    }

    private void acidicSnackAnimation(float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float netHeadPitch, float walkPos, EntityPlayer player){
        // The chin angle is 1 − 0.8·func_76134_b(getAnimationTicks·0.2). For example, a
        // func_76134_b result of 1 gives 0.2 and a result of −1 gives 1.8.
        HeadChin.field_78795_f = -((MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.8F) - 1);
    }
}
