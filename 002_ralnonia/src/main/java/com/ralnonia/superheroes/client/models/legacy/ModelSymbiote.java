/*
 * Draws a player-shaped symbiote model and poses it on every render call from the player's ability
 * and movement state. The render entry point first calls func_78087_a, which restores the starting
 * pose and then layers idle sway and a fixed sequence of animations onto the model's part fields;
 * later steps can overwrite angles set by earlier ones. For players it then runs renderEffects,
 * which may redraw the model as tinted overlays depending on properties of the local player, and
 * finally draws the model through renderModel under one of several matrix and blend setups.
 * renderModel and the two arm helpers decide which optional parts are visible, bind a texture
 * chosen by symbiote type, and render the head, arms, body and legs. Visibility flags, offsets and
 * angles all live on this model's part fields, so the order of calls inside one render decides
 * what gets drawn.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.management.properties.LegendsProperties;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL;
import static org.lwjgl.opengl.GL14.GL_ONE_MINUS_CONSTANT_ALPHA;
import com.ralnonia.legends.management.LegendsMathHelper;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.MathHelper;

/**
 * Humanoid model with an upper part and a second segment (Rightarm2, Leftarm2, rightleg2,
 * leftleg2) for each arm and leg; the animations below write angles on these parts directly.
 */
// Symbiote model; the animation routines pose tentacles, wings, jaw and limbs.
public class ModelSymbiote extends MowzieModelBase {

    /**
     * Texture bound around the superclass render for non-player entities: once before it and once
     * after renderModel. renderModel binds its own symbiote texture in between, so the final
     * binding is what stays bound when the method returns.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Core parts that renderModel draws directly: Head, body, the two arms (through renderLeftArm
     * and renderRightArm) and the two legs. func_78087_a rewrites their angles on every call
     * before anything is drawn.
     */
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * Wing parts. They are visible only while SYMBIOTE_FLIGHT is above zero, get idle sway in
     * func_78087_a, and are moved further by flyingAnimation.
     */
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    /**
     * Root of the attack tentacles. renderModel shows it while ENTANGLEMENT is above zero, and
     * tentacleAnimation moves the TentacleAttack parts declared further down.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * Shown while PlayerHelper.isBlocking is true for the rendered player; blockingAnimation sets
     * the matching arm pose in the same frame.
     */
    public MowzieModelRenderer Shield1;
    /**
     * Root of the area tentacles. It is shown while ENGAGEMENT is above zero, and
     * tentacleAOEAnimation moves the AOETentacle fields.
     */
    public MowzieModelRenderer AOEBase;
    /**
     * Five blades per arm, switched together by renderRightArm and renderLeftArm from
     * PlayerHelper.isUsingCombat.
     */
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    /**
     * Four tentacle pieces on the right arm. renderRightArm sets their field_78806_j flag and
     * their field_82908_p offset from the aiming state and from PlayerHelper.getSymbioteArmLength.
     */
    public MowzieModelRenderer TentacleArm1;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;

    /**
     * Render entry point. The pose is computed first because renderEffects and renderModel both
     * draw the parts with whatever angles they hold at that moment. Players get the effect
     * overlays, then one normal draw whose GL setup depends on cloaking, size, and sitting or
     * field_70154_o. Any other entity goes through the superclass render with the blank texture
     * bound, then renderModel.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Must run before any drawing below, because it resets and re-poses the parts that both
        // renderEffects and renderModel read. Called later, the overlays would be drawn with the
        // angles left by the previous call.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {

            final EntityPlayer player = (EntityPlayer) entity;
            // Overlays are drawn before the model itself. Because renderEffects returns at once
            // for the local player and the entity it rides, those two only get the normal draw.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Cloaking takes precedence over the size and sitting checks. Blending uses source
            // alpha with the colour alpha from PlayerHelper.getTransparencyAmount, so a value of
            // 0.3 scales the drawn alpha down to 0.3 of full.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
                renderModel(scale, player);
                GL11.glPopMatrix();

            } else if (PlayerHelper.getSize(player) < 1.3F) {
                // Reached when the player is not cloaking and PlayerHelper.getSize is below 1.3.
                // Blend and depth test are switched on and stay on after the pop, since
                // glPushMatrix saves only the matrix and not these enable flags.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                renderModel(scale, entity);
                GL11.glPopMatrix();
            }
            else {
                // Size 1.3 or larger. A player who is not sitting and has a null field_70154_o is
                // drawn with no extra transform. Otherwise a second matrix level is pushed and the
                // model is lifted before drawing. Both paths pop exactly as many levels as they
                // push: one in the first branch, two in the else branch.
                GL11.glPushMatrix();
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                else {
                    GL11.glPushMatrix();
                    // A non-null field_70154_o gives a lift of 0.2; a sitting player whose
                    // field_70154_o is null gives 0.1. Being inside this else means at least one
                    // of the two holds.
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                }
            }
        }
        else {
            // Any entity that is not a player gets no overlays and no cloaking or size handling.
            // The superclass render runs with blank bound, renderModel then draws the symbiote
            // parts with every optional part off, and blank is bound again before leaving.
            GL11.glPushMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            // renderModel binds this entity's symbiote texture, replacing the blank binding made
            // above for the duration of the draw.
            renderModel(scale, entity);
            GL11.glPopMatrix();
            RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws one full symbiote body with the current pose. The visibility of the optional parts is
     * decided from the entity first, then the texture is bound, then head, left arm, right arm,
     * body and legs are drawn inside a single push/pop pair. renderEffects also calls this for
     * every overlay pass, so the flags and the texture binding are redone on each pass.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) entity;
            if (PlayerHelper.isBlocking(p)) {
                // Each flag is written on both branches of its check, so a value left on these
                // part fields by an earlier draw never survives into this one.
                Shield1.field_78806_j = true;
            }
            else {
                Shield1.field_78806_j = false;
            }
            // An ability property enables its part only when it is above zero; zero or below hides
            // the part.
            if (LegendsProperties.ENTANGLEMENT.get(p) > 0) {
                TentacleAttackBase.field_78806_j = true;
            }
            else {
                TentacleAttackBase.field_78806_j = false;
            }
            if (LegendsProperties.ENGAGEMENT.get(p) > 0) {
                AOEBase.field_78806_j = true;
            }
            else {
                AOEBase.field_78806_j = false;
            }
            // Both wings follow the single SYMBIOTE_FLIGHT value, so they are always shown or
            // hidden together.
            if (LegendsProperties.SYMBIOTE_FLIGHT.get(p) > 0) {
                WingLeft1.field_78806_j = true;
                WingRight1.field_78806_j = true;
            }
            else {
                WingLeft1.field_78806_j = false;
                WingRight1.field_78806_j = false;
            }
        }
        else {
            // Non-player entities have no ability properties to read here, so these five optional
            // parts are hidden for them.
            Shield1.field_78806_j = false;
            TentacleAttackBase.field_78806_j = false;
            AOEBase.field_78806_j = false;
            WingLeft1.field_78806_j = false;
            WingRight1.field_78806_j = false;
        }

        // texture depends on the symbiote type and on whether the player is cloaking
        if (entity instanceof EntityPlayer) {
            // A new ResourceLocation is built on every call. The folder is whatever
            // MorphHelper.getSymbioteType returns, so a type X while cloaking resolves to
            // legends:textures/models/legacy/symbiotes/X/cloak.png.
            if (PlayerHelper.isCloaking((EntityPlayer) entity)) {
                RenderManager.field_78727_a.field_78724_e
                        .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                                + MorphHelper.getSymbioteType(entity) + "/cloak.png"));
            }
            else {
                RenderManager.field_78727_a.field_78724_e
                        .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                                + MorphHelper.getSymbioteType(entity) + "/default.png"));
            }
        }
        else {
            // Non-player entities get the default texture of their symbiote type, with no cloaking
            // check.
            RenderManager.field_78727_a.field_78724_e
                    .func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/"
                            + MorphHelper.getSymbioteType(entity) + "/default.png"));
        }

        // Head is drawn with no extra transform. The arm helpers follow. renderRightArm pushes its
        // own matrix because it may stretch along z, which keeps that stretch off the body and
        // legs drawn after it.
        Head.func_78785_a(scale);

        renderLeftArm(entity, scale);

        renderRightArm(entity, scale);

        GL11.glPushMatrix();
        // Narrows only the body, to 95 percent on x; the push/pop pair keeps this scale off the
        // legs.
        GL11.glScalef(0.95f, 1, 1);
        body.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The legs are turned apart around the y axis, the right one by -8 degrees and the left by
        // +8, each inside its own push/pop so neither rotation reaches the other.
        GL11.glRotatef(-8, 0, 1, 0);
        rightleg.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glRotatef(8, 0, 1, 0);
        leftleg.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }

    /**
     * Sets the five left blades from PlayerHelper.isUsingCombat and then renders LeftArm alone.
     * The flags are written before the render so that the current state is what gets drawn. Unlike
     * renderRightArm it changes no matrix, so it needs no push/pop.
     */
    public void renderLeftArm(Entity entity, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isUsingCombat(player)) {
                LeftBlade1.field_78806_j = true;
                LeftBlade2.field_78806_j = true;
                LeftBlade3.field_78806_j = true;
                LeftBlade4.field_78806_j = true;
                LeftBlade5.field_78806_j = true;
            }
            else {
                LeftBlade1.field_78806_j = false;
                LeftBlade2.field_78806_j = false;
                LeftBlade3.field_78806_j = false;
                LeftBlade4.field_78806_j = false;
                LeftBlade5.field_78806_j = false;
            }
        }
        else {
            LeftBlade1.field_78806_j = false;
            LeftBlade2.field_78806_j = false;
            LeftBlade3.field_78806_j = false;
            LeftBlade4.field_78806_j = false;
            LeftBlade5.field_78806_j = false;
        }
        LeftArm.func_78785_a(scale);
    }

    /**
     * Prepares and draws the right arm. The push/pop pair contains the z stretch applied for short
     * arm lengths. Tentacle visibility depends on both aiming and
     * PlayerHelper.getSymbioteArmLength, while blade visibility follows combat use as in
     * renderLeftArm.
     */
    public void renderRightArm(Entity entity, float scale) {
        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Aiming only switches the four pieces on. They are switched off in the arm-length
            // else branch below and for non-players.
            if (PlayerHelper.isAiming(player)) {
                TentacleArm1.field_78806_j = true;
                TentacleArm2.field_78806_j = true;
                TentacleArm3.field_78806_j = true;
                TentacleArm4.field_78806_j = true;
            }

            // Arm lengths under 1.2 keep the tentacles in play. Unless TENTACLE_CHOKE is above
            // zero, the whole arm is stretched four times along z and RightArm's field_82907_q
            // becomes -0.1; while a choke is active neither change is made here.
            if (PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                if (LegendsProperties.TENTACLE_CHOKE.get(player) <= 0) {
                    GL11.glScalef(1, 1, 4);
                    RightArm.field_82907_q = -0.1f;
                }
                // The offsets depend on which side of 0.3 the length falls. Above 0.3, all four
                // pieces share 0.3 - offset, so a length of 0.8 gives -0.5. At 0.3 or below they
                // step up: 0.2 gives 0.2, 0.3, 0.4 and 0.4, and the last two pieces always match.
                float offset = PlayerHelper.getSymbioteArmLength(player);
                if (offset > 0.3F) {
                    TentacleArm1.field_82908_p = 0.3F - offset;
                    TentacleArm2.field_82908_p = 0.3F - offset;
                    TentacleArm3.field_82908_p = 0.3F - offset;
                    TentacleArm4.field_82908_p = 0.3F - offset;
                } else {
                    TentacleArm1.field_82908_p = offset;
                    TentacleArm2.field_82908_p = offset + 0.1F;
                    TentacleArm3.field_82908_p = offset + 0.2F;
                    TentacleArm4.field_82908_p = offset + 0.2F;
                }
            }
            else {
                // Length 1.2 or more: field_82907_q goes back to 0 and all four pieces are hidden.
                // This holds even while aiming, because it runs after the aiming check.
                RightArm.field_82907_q = 0.0f;
                TentacleArm1.field_78806_j = false;
                TentacleArm2.field_78806_j = false;
                TentacleArm3.field_78806_j = false;
                TentacleArm4.field_78806_j = false;
            }
            // Right blades follow isUsingCombat exactly like the left ones, so both arms show or
            // hide their blades together.
            if (PlayerHelper.isUsingCombat(player)) {
                RightBlade1.field_78806_j = true;
                RightBlade2.field_78806_j = true;
                RightBlade3.field_78806_j = true;
                RightBlade4.field_78806_j = true;
                RightBlade5.field_78806_j = true;
            }
            else {
                RightBlade1.field_78806_j = false;
                RightBlade2.field_78806_j = false;
                RightBlade3.field_78806_j = false;
                RightBlade4.field_78806_j = false;
                RightBlade5.field_78806_j = false;
            }
        }
        else {
            // For non-players every tentacle piece and blade on this arm is hidden; field_82907_q
            // and the field_82908_p offsets keep their earlier values.
            TentacleArm1.field_78806_j = false;
            TentacleArm2.field_78806_j = false;
            TentacleArm3.field_78806_j = false;
            TentacleArm4.field_78806_j = false;
            RightBlade1.field_78806_j = false;
            RightBlade2.field_78806_j = false;
            RightBlade3.field_78806_j = false;
            RightBlade4.field_78806_j = false;
            RightBlade5.field_78806_j = false;
        }

        // RightArm is rendered inside the push, so any z stretch set above applies to it, and the
        // pop then removes that stretch.
        RightArm.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Draws several overlay passes over another player, each behind its own condition, so more
     * than one can stack in a frame. Every pass redraws the whole model through renderModel with
     * depth writes off and the depth test disabled, so the tinted shape is drawn whatever lies in
     * front of it. Each pass then sets blend, alpha, depth and lighting back to fixed values. The
     * conditions mix properties of the local player with those of the player being drawn, as noted
     * for each pass.
     */
    public void renderEffects(final EntityPlayer player, final float limbSwing, final float limbSwingAmount, final float ticksExisted, final float headYaw,
                              final float headPitch, final float scaleFactor) {
        final Minecraft mc = Minecraft.func_71410_x();
        // Skip the local player and the entity it is riding.
        if ((player == mc.field_71439_g) || (player == mc.field_71439_g.field_70154_o)) {
            return;
        }

        //render xray
        if (LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
            // X-ray pass. It needs the local player's X_RAY above zero and
            // LegendsHelper.canXRaySeeEntity from the local player to this one. Invisible players
            // are tinted magenta (1, 0, 1) and others a dark blue-grey (0.1, 0.2, 0.3), both at
            // full alpha.
            boolean onColor = false;
            float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
            float alpha = 1f;
            // The lighting state is read before lighting is turned off, so after the pass lighting
            // is re-enabled only if it was on. The other GL settings are not read back; they are
            // reset to fixed values instead.
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            // The value read here is written back through func_82142_c after the draw, so the pass
            // ends with the same value it started with.
            boolean invis = player.func_82150_aj();
            // setLighting is paired with LegendsRenderHelper.resetLighting after the draw; without
            // the reset this value would stay in force for later rendering.
            LegendsRenderHelper.setLighting(0xF0F0);
            glPushMatrix();
            // Depth writes are turned off so the overlay leaves the depth buffer as it found it.
            // With the depth test disabled, fragments are drawn whatever their depth.
            glDepthMask(false);
            glDisable(GL_LIGHTING);
            glEnable(GL_BLEND);
            glAlphaFunc(GL_GREATER, 0.01F);
            // The alpha threshold is lowered to 0.01 and the alpha test is then disabled for the
            // pass. Afterwards the threshold returns to 0.1 and the test is enabled, whatever
            // their earlier values were.
            glDisable(GL_ALPHA_TEST);
            // The destination blend factor is GL_ONE_MINUS_CONSTANT_ALPHA during the pass and is
            // set back to GL_ONE_MINUS_SRC_ALPHA afterwards.
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
            glDisable(GL_DEPTH_TEST);
            glDepthFunc(GL_EQUAL);
            if (invis) {
                glColor4f(1.0f, 0.0f, 1.0f, alpha);
            } else {
                glColor4f(0.1f, 0.2f, 0.3f, alpha);
            }

            // overrideColor(true) brackets renderModel and is switched off straight after it.
            // Inside the bracket, renderModel still binds its texture and sets part visibility as
            // usual.
            LegendsRenderHelper.overrideColor(true);
            renderModel(scaleFactor, player);
            LegendsRenderHelper.overrideColor(false);
            glDepthFunc(GL_LEQUAL);
            // GL_RESCALE_NORMAL is disabled after the pass even though the pass never enabled it,
            // so it ends off whatever state it was found in.
            glDisable(GL_RESCALE_NORMAL);
            glAlphaFunc(GL_GREATER, 0.1F);
            glEnable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            glDisable(GL_BLEND);
            glEnable(GL_DEPTH_TEST);
            glDepthMask(true);
            player.func_82142_c(invis);
            LegendsRenderHelper.resetLighting();
            if (lightingSet) {
                glEnable(GL_LIGHTING);
            }
            glPopMatrix();
        }

        //render stalking
        if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {

            // Stalking pass, gated on PlayerHelper.isStalking for the local player plus
            // canXRaySeeEntity. The search box is the local player's bounding box grown by the
            // three components of getTerrorRadius, which is called once per axis. Only the else
            // branch below uses the list.
            List<Entity> list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a,
                    LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

            // If the local player's obsession name equals this player's display name, the player
            // is drawn white, or magenta when invisible, with no range or height check. The entity
            // list is consulted only when there is no such match.
            if (PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName())) {
                boolean onColor = false;
                float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
                float alpha = 1f;
                boolean lightingSet = glGetBoolean(GL_LIGHTING);
                boolean invis = player.func_82150_aj();
                LegendsRenderHelper.setLighting(0xF0F0);
                glPushMatrix();
                glDepthMask(false);
                glDisable(GL_LIGHTING);
                glEnable(GL_BLEND);
                glAlphaFunc(GL_GREATER, 0.01F);
                glDisable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
                glDisable(GL_DEPTH_TEST);
                glDepthFunc(GL_EQUAL);
                if (invis) {
                    glColor4f(1.0f, 0.0f, 1.0f, alpha);
                } else {
                    glColor4f(1.0f, 1.0f, 1.0f, alpha);
                }
                LegendsRenderHelper.overrideColor(true);
                renderModel(scaleFactor, player);
                LegendsRenderHelper.overrideColor(false);
                glDepthFunc(GL_LEQUAL);
                glDisable(GL_RESCALE_NORMAL);
                glAlphaFunc(GL_GREATER, 0.1F);
                glEnable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                glDisable(GL_BLEND);
                glEnable(GL_DEPTH_TEST);
                glDepthMask(true);
                player.func_82142_c(invis);
                LegendsRenderHelper.resetLighting();
                if (lightingSet) {
                    glEnable(GL_LIGHTING);
                }
                glPopMatrix();
            } else {
                // Every list entry that is this player draws one red pass (1, 0.1, 0.1), or
                // magenta when the player is invisible.
                for (int l = 0; l < list.size(); ++l) {

                    Entity entity1 = list.get(l);

                    // The height rule draws only when this player is above a point 10 below the
                    // local player. With the local player's field_70163_u at 70, a player at 61
                    // passes (60 < 61) and one at 59 does not.
                    if ((entity1 instanceof EntityLivingBase) && (player == entity1)  && mc.field_71439_g.field_70163_u - 10 < entity1.field_70163_u) {
                        boolean onColor = false;
                        float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
                        float alpha = 1f;
                        boolean lightingSet = glGetBoolean(GL_LIGHTING);
                        boolean invis = player.func_82150_aj();
                        LegendsRenderHelper.setLighting(0xF0F0);
                        glPushMatrix();
                        glDepthMask(false);
                        glDisable(GL_LIGHTING);
                        glEnable(GL_BLEND);
                        glAlphaFunc(GL_GREATER, 0.01F);
                        glDisable(GL_ALPHA_TEST);
                        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
                        glDisable(GL_DEPTH_TEST);
                        glDepthFunc(GL_EQUAL);
                        if (invis) {
                            glColor4f(1.0f, 0.0f, 1.0f, alpha);
                        } else {
                            glColor4f(1.0f, 0.1f, 0.1f, alpha);
                        }
                        LegendsRenderHelper.overrideColor(true);
                        renderModel(scaleFactor, player);
                        LegendsRenderHelper.overrideColor(false);
                        glDepthFunc(GL_LEQUAL);
                        glDisable(GL_RESCALE_NORMAL);
                        glAlphaFunc(GL_GREATER, 0.1F);
                        glEnable(GL_ALPHA_TEST);
                        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                        glDisable(GL_BLEND);
                        glEnable(GL_DEPTH_TEST);
                        glDepthMask(true);
                        player.func_82142_c(invis);
                        LegendsRenderHelper.resetLighting();
                        if (lightingSet) {
                            glEnable(GL_LIGHTING);
                        }
                        glPopMatrix();
                    }
                }
            }
        }

        //render voodoo doll
        if (LegendsHelper.hasVoodooDoll(mc.field_71439_g) && (player == LegendsHelper.getTarget(mc.field_71439_g, 50))) {
            // Voodoo doll pass. LegendsHelper.hasVoodooDoll must be true for the local player, and
            // this player must be the result of LegendsHelper.getTarget called with 50. It draws
            // only when field_70138_W is above zero; zero or below skips the pass.
            float alpha = 1f;
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            boolean invis = player.func_82150_aj();
            // ySize is negated while rendering and restored afterwards
            if (player.field_70138_W > 0) {
                // Negating here and again after the pop returns the field to its starting value:
                // 0.5 becomes -0.5 for the draw and 0.5 again afterwards.
                player.field_70138_W = -player.field_70138_W;
                // func_82142_c(false) is applied for the draw, but the tint still uses the value
                // read before it, so an invisible target is drawn magenta. The saved value is
                // written back after the draw.
                player.func_82142_c(false);
                LegendsRenderHelper.setLighting(0xF0F0);
                // Here the colour is set before glPushMatrix. Colour is not part of the matrix
                // stack, so the order makes no difference.
                if (invis) {
                    glColor4f(1.0f, 0.0f, 1.0f, alpha);
                } else {
                    glColor4f(1.0f, 0.1f, 0.1f, alpha);
                }
                glPushMatrix();
                glDepthMask(false);
                glDisable(GL_LIGHTING);
                glEnable(GL_BLEND);
                glAlphaFunc(GL_GREATER, 0.01F);
                glDisable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
                glDisable(GL_DEPTH_TEST);
                glDepthFunc(GL_EQUAL);
                LegendsRenderHelper.overrideColor(true);
                renderModel(scaleFactor, player);
                LegendsRenderHelper.overrideColor(false);
                glDepthFunc(GL_LEQUAL);
                glDisable(GL_RESCALE_NORMAL);
                glAlphaFunc(GL_GREATER, 0.1F);
                glEnable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                glDisable(GL_BLEND);
                glEnable(GL_DEPTH_TEST);
                glDepthMask(true);
                player.func_82142_c(invis);
                LegendsRenderHelper.resetLighting();
                if (lightingSet) {
                    glEnable(GL_LIGHTING);
                }
                glPopMatrix();
                player.field_70138_W = -player.field_70138_W;
            }

        }

        if ((LegendsHelper.isInDreamWorld(mc.field_71439_g) && (SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
                && (LegendsHelper.isInDreamWorld(player) && (!mc.field_71439_g.func_70685_l(player)))))) {
            // Dream-world pass. It needs the local player in the dream world and passing the
            // SuitCheckerHelper suit check, this player in the dream world too, and func_70685_l
            // from the local player to this one returning false. It is drawn white with no
            // invisibility tint, and this pass neither reads nor writes back func_82150_aj.
            boolean onColor = false;
            float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
            float alpha = 1f;
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            LegendsRenderHelper.setLighting(0xF0F0);
            glPushMatrix();
            glDepthMask(false);
            glDisable(GL_LIGHTING);
            glEnable(GL_BLEND);
            glAlphaFunc(GL_GREATER, 0.01F);
            glDisable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
            glDisable(GL_DEPTH_TEST);
            glDepthFunc(GL_EQUAL);
            glColor4f(1.0f, 1.0f, 1.0f, alpha);
            LegendsRenderHelper.overrideColor(true);
            renderModel(scaleFactor, player);
            LegendsRenderHelper.overrideColor(false);
            glDepthFunc(GL_LEQUAL);
            glDisable(GL_RESCALE_NORMAL);
            glAlphaFunc(GL_GREATER, 0.1F);
            glEnable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            glDisable(GL_BLEND);
            glEnable(GL_DEPTH_TEST);
            glDepthMask(true);
            LegendsRenderHelper.resetLighting();
            if (lightingSet) {
                glEnable(GL_LIGHTING);
            }
            glPopMatrix();
        }

        //render forceSight
        if (LegendsProperties.FORCE_SIGHT.get(player) > 0) {
            // Force sight pass. FORCE_SIGHT and FORCE_SIGHT_DISTANCE are read from the player
            // being drawn, while the search box is the local player's bounding box grown by that
            // distance on each of the three axes.
            List<Entity> list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsProperties.FORCE_SIGHT_DISTANCE.get(player),
                    LegendsProperties.FORCE_SIGHT_DISTANCE.get(player), LegendsProperties.FORCE_SIGHT_DISTANCE.get(player)));

            for (int l = 0; l < list.size(); ++l) {

                Entity entity1 = list.get(l);
                // Draws once for the list entry that is this player.
                if ((entity1 instanceof EntityLivingBase) && (player == entity1)) {
                    boolean onColor = false;
                    float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
                    float alpha = 1f;
                    boolean lightingSet = glGetBoolean(GL_LIGHTING);
                    boolean invis = player.func_82150_aj();
                    LegendsRenderHelper.setLighting(0xF0F0);
                    glPushMatrix();
                    glDepthMask(false);
                    glDisable(GL_LIGHTING);
                    glEnable(GL_BLEND);
                    glAlphaFunc(GL_GREATER, 0.01F);
                    glDisable(GL_ALPHA_TEST);
                    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
                    glDisable(GL_DEPTH_TEST);
                    glDepthFunc(GL_EQUAL);
                    // Tint order: invisible players get magenta first. Otherwise
                    // LegendsHelper.getAlignment decides: light is blue (0.1, 0.2, 1), dark is red
                    // (1, 0.1, 0.1), and any other alignment is white.
                    if (invis) {
                        glColor4f(1.0f, 0.0f, 1.0f, alpha);
                    } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
                        glColor4f(0.1f, 0.2f, 1.0f, alpha);
                    } else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
                        glColor4f(1.0f, 0.1f, 0.1f, alpha);
                    } else {
                        glColor4f(1.0f, 1.0f, 1.0f, alpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    renderModel(scaleFactor, player);
                    LegendsRenderHelper.overrideColor(false);
                    glDepthFunc(GL_LEQUAL);
                    glDisable(GL_RESCALE_NORMAL);
                    glAlphaFunc(GL_GREATER, 0.1F);
                    glEnable(GL_ALPHA_TEST);
                    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                    glDisable(GL_BLEND);
                    glEnable(GL_DEPTH_TEST);
                    glDepthMask(true);
                    player.func_82142_c(invis);
                    LegendsRenderHelper.resetLighting();
                    if (lightingSet) {
                        glEnable(GL_LIGHTING);
                    }
                    glPopMatrix();
                }
            }
        }

        //render detectiveMode
        if (LegendsProperties.DETECTIVE_MODE.get(player) > 0 && (mc.field_71439_g.func_70032_d(player) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g))
                && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
            // Detective mode pass. DETECTIVE_MODE comes from the player being drawn, the range
            // from the local player, and the func_70032_d distance must not exceed that range:
            // with a range of 20, a distance of exactly 20 draws and 20.5 does not.
            // canXRaySeeEntity must also hold.
            boolean onColor = false;
            float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
            float alpha = 1f;
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            boolean invis = player.func_82150_aj();
            LegendsRenderHelper.setLighting(0xF0F0);
            glPushMatrix();
            glDepthMask(false);
            glDisable(GL_LIGHTING);
            glEnable(GL_BLEND);
            glAlphaFunc(GL_GREATER, 0.01F);
            glDisable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
            glDisable(GL_DEPTH_TEST);
            glDepthFunc(GL_EQUAL);
            // Red marks the player that LegendsHelper.getLookAt returns for the local player, blue
            // marks everyone else in range, and any invisible player is magenta. getLookAt is
            // called twice, with a null check first.
            if (invis) {
                glColor4f(1.0f, 0.0f, 1.0f, alpha);
            } else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && (LegendsHelper.getLookAt(mc.field_71439_g) == player)) {
                glColor4f(1.0f, 0.1f, 0.1f, alpha);
            } else {
                glColor4f(0.1f, 0.2f, 1.0f, alpha);
            }
            LegendsRenderHelper.overrideColor(true);
            renderModel(scaleFactor, player);
            LegendsRenderHelper.overrideColor(false);
            glDepthFunc(GL_LEQUAL);
            glDisable(GL_RESCALE_NORMAL);
            glAlphaFunc(GL_GREATER, 0.1F);
            glEnable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            glDisable(GL_BLEND);
            glEnable(GL_DEPTH_TEST);
            glDepthMask(true);
            player.func_82142_c(invis);
            LegendsRenderHelper.resetLighting();
            if (lightingSet) {
                glEnable(GL_LIGHTING);
            }
            glPopMatrix();
        }

        //render gammaEmissions
        if ((LegendsProperties.GAMMA_TRACKING.get(mc.field_71439_g) > 0) && (StatHelper.isAbilityActive(player, Stat.gammaEmissions))) {
            // Gamma pass. It needs the local player's GAMMA_TRACKING above zero and the
            // gammaEmissions ability active on this player. The tint is always white with no
            // invisibility case, although the func_82150_aj value is still saved and written back.
            boolean onColor = false;
            float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
            float alpha = 1f;
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            boolean invis = player.func_82150_aj();
            LegendsRenderHelper.setLighting(0xF0F0);
            glPushMatrix();
            glDepthMask(false);
            glDisable(GL_LIGHTING);
            glEnable(GL_BLEND);
            glAlphaFunc(GL_GREATER, 0.01F);
            glDisable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
            glDisable(GL_DEPTH_TEST);
            glDepthFunc(GL_EQUAL);
            glColor4f(1.0f, 1.0f, 1.0f, alpha);
            LegendsRenderHelper.overrideColor(true);
            renderModel(scaleFactor, player);
            LegendsRenderHelper.overrideColor(false);
            glDepthFunc(GL_LEQUAL);
            glDisable(GL_RESCALE_NORMAL);
            glAlphaFunc(GL_GREATER, 0.1F);
            glEnable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            glDisable(GL_BLEND);
            glEnable(GL_DEPTH_TEST);
            glDepthMask(true);
            player.func_82142_c(invis);
            LegendsRenderHelper.resetLighting();
            if (lightingSet) {
                glEnable(GL_LIGHTING);
            }
            glPopMatrix();
        }

        //render identity
        if (LegendsProperties.IDENTITY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
            mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30, 30, 30));

            // Identity pass, gated on the local player's IDENTITY and canXRaySeeEntity. Only an
            // obsession-name match draws: white, or magenta when invisible.
            if (PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName())) {
                boolean onColor = false;
                float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
                float alpha = 1f;
                boolean lightingSet = glGetBoolean(GL_LIGHTING);
                boolean invis = player.func_82150_aj();
                LegendsRenderHelper.setLighting(0xF0F0);
                glPushMatrix();
                glDepthMask(false);
                glDisable(GL_LIGHTING);
                glEnable(GL_BLEND);
                glAlphaFunc(GL_GREATER, 0.01F);
                glDisable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
                glDisable(GL_DEPTH_TEST);
                glDepthFunc(GL_EQUAL);
                if (invis) {
                    glColor4f(1.0f, 0.0f, 1.0f, alpha);
                } else {
                    glColor4f(1.0f, 1.0f, 1.0f, alpha);
                }
                LegendsRenderHelper.overrideColor(true);
                renderModel(scaleFactor, player);
                LegendsRenderHelper.overrideColor(false);
                glDepthFunc(GL_LEQUAL);
                glDisable(GL_RESCALE_NORMAL);
                glAlphaFunc(GL_GREATER, 0.1F);
                glEnable(GL_ALPHA_TEST);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                glDisable(GL_BLEND);
                glEnable(GL_DEPTH_TEST);
                glDepthMask(true);
                player.func_82142_c(invis);
                LegendsRenderHelper.resetLighting();
                if (lightingSet) {
                    glEnable(GL_LIGHTING);
                }
                glPopMatrix();
            }

        }
    }
    /**
     * The jaw and the second arm and leg segments. LowerJaw1 is opened by 0.1 in the base pose and
     * moved by bitingAnimation. The four segments are moved by walking, punching, aiming and
     * swimming.
     */
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    /**
     * Replaces all three angles of the given part instead of adding to them. It maps
     * field_78795_f, field_78796_g and field_78808_h to x, y and z, which is how those fields are
     * named in the comments here.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Builds the pose in layers. After the superclass call and setToInitPose, the head follows the
     * look angles, idle sway is added to the arms and wings, and the animations run in a fixed
     * order. Later steps may overwrite earlier ones by plain assignment: blocking, aiming and
     * flying replace arm angles, and the sitting, climbing or swimming pose is chosen last.
     * Non-players keep the pose left by setToInitPose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The += adjustments below build on whatever setToInitPose leaves, so it must run before
        // them.
        setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Dividing by 57.295776 turns degrees into radians, so a netHeadYaw of 45 gives about
            // 0.785.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;


            //Standing should be like this by default
            RightArm.field_78808_h += (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F + 0.01f);
            // The arms sway in opposite directions on z, driven by ageInTicks at rate 0.09 with
            // amplitude 0.05 and a 0.01 bias, so the motion runs without any walking input.
            LeftArm.field_78808_h -= (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F + 0.01f);

            // The x sway uses a different rate, 0.067, so it drifts in and out of step with the z
            // sway rather than repeating together with it.
            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;

            // The wings use the same sway rates as the arms but with a -0.1 bias. The left wing's
            // term is negated, so the two wings stay mirror images.
            WingRight1.field_78808_h += (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F - 0.1f);
            WingLeft1.field_78808_h -= (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F - 0.1f);

            WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;
            WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;

            //keep the jaw slightly open
            LowerJaw1.field_78795_f += 0.1F;

            // The walking swing is skipped while flying; flyingAnimation handles that state later.
            if (!PlayerHelper.isFlying(player))
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // field_82175_bq gates the punch. It runs after walking, so its additions land on what
            // the walk left; for the right arm that excludes the walk swing, which
            // walkingAnimation skips in this state.
            if (player.field_82175_bq)
                punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);

            if (player.func_70093_af())
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // The jump pose needs all three: sneaking, LegendsMathHelper.underBlockCheckerFlight,
            // and field_70123_F. It runs after sneakingAnimation, so its offsets stack on the
            // sneak pose.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F)
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Blocking assigns the upper arm angles outright, discarding the idle, walk and punch
            // values on those two parts.
            if (PlayerHelper.isBlocking(player))
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isRolling(player))
                rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isHealing(player))
                healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);


            //AIMING THE ARM
            if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 0)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            // Right aiming picks its tag from AIMING_RIGHT_TYPE: 0 gives right, 1 rightSide, 2
            // rightUp. Any other value aims nothing.
            if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 1)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            if (LegendsProperties.AIMING_RIGHT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 2)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");

            // Left aiming also reads AIMING_RIGHT_TYPE to pick its tag. Because && binds tighter
            // than ||, a TENTACLE_CHOKE above zero calls the left aim on its own, whatever
            // AIMING_LEFT holds.
            if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 0 || LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 1)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            if (LegendsProperties.AIMING_LEFT.get(player) > 0 && LegendsProperties.AIMING_RIGHT_TYPE.get(player) == 2)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");

            // Each tentacle set runs only while its property is above zero, the same test
            // renderModel uses for its visibility.
            if (LegendsProperties.ENTANGLEMENT.get(player) > 0)
                tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (LegendsProperties.ENGAGEMENT.get(player) > 0)
                tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Swinging and biting run after aiming, so swinging1Animation's assigned x values
            // replace the x angle of an aimed arm.
            if (PlayerHelper.isSwinging(player)) swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0) bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // flyingAnimation is called on every player frame and checks the flying and
            // under-block cases itself. The final step then picks at most one pose: sitting or a
            // non-null field_70154_o first, then either climbing check, then swimming. As a
            // result, a sitting player never gets the climbing pose.
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);


            //END OF ABILITIES

            if (PlayerHelper.isSitting(player) || player.field_70154_o != null)
                sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            else if (PlayerHelper.isSwimming(player)) swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

        }
    }

    /**
     * Swings the legs and arms from limbSwing and limbSwingAmount. func_70051_ag raises the speed
     * from 0.55 to 0.7 and the degree factor from 1 to 1.2, so an upper leg gets degree 1.2 and a
     * lower leg 0.4 * 1.2 = 0.48. Left and right calls differ only in the boolean, which gives the
     * two sides mirrored settings.
     */
    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = (entity.func_70051_ag()) ? 1.2f : 1f;

        walk(leftleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0.1f, limbSwing, limbSwingAmount);
        walk(rightleg, 1 * globalSpeed, 1 * globalDegree, true, 0, 0.1f, limbSwing, limbSwingAmount);
        // The lower leg segments use 0.4 of the degree, -0.5 as the offset and 0.2 as the sixth
        // argument, so they get settings of their own rather than copying the upper legs.
        walk(leftleg2, 1 * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1 * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The right arm's walk swing is left out while field_82175_bq is set, so the punch
            // adds to the idle pose instead; the left arm walks either way.
            if (!player.field_82175_bq) {
                walk(RightArm, 1 * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1 * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);

            }
            walk(LeftArm, 1 * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1 * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }

    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        // Body pitch is assigned, not added, so any earlier body angle is replaced by 0.5. The
        // arms instead get 0.4 added on x.
        body.field_78795_f = 0.5F;

        RightArm.field_78795_f += 0.4f;
        LeftArm.field_78795_f += 0.4f;

        // Both legs get the same field_78798_e and field_78797_d values, and the head gets its own
        // pair. All six are assigned, replacing the values set earlier in the frame.
        rightleg.field_78798_e = 4f;
        leftleg.field_78798_e = 4f;

        rightleg.field_78797_d = 9f;
        leftleg.field_78797_d = 9f;

        Head.field_78797_d = -2f;
        Head.field_78798_e = -1f;
    }

    /**
     * Jump pose used under the three conditions checked in func_78087_a. Timing comes from
     * field_70173_aa with limbSwingAmount fixed at 0.5, and globalDegree 4 scales every degree: 1
     * becomes 4, 0.9 becomes 3.6, 0.1 becomes 0.4, and 0.02 becomes 0.08.
     */
    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;

        // All six main parts get the same offsetWalk call with -4 and 5, so they receive identical
        // settings.
        offsetWalk(Head, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(body, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump

        offsetWalk(RightArm, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(LeftArm, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump


        offsetWalk(rightleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(leftleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump


        // The arms get a second offsetWalk with 9 in place of -4, plus a small flap and
        // offsetSwing. The last argument of offsetSwing is 1 for the right arm and -1 for the
        // left, mirroring the two.
        offsetWalk(RightArm, 1 * globalSpeed, 0.9f * globalDegree, false, 0, 0f, 9f, limbSwingAmount, 5f);
        flap(RightArm, 1 * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, 1);

        offsetWalk(LeftArm, 1 * globalSpeed, 0.9f * globalDegree, false, 0, 0f, 9f, limbSwingAmount, 5f);
        flap(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, -1);

        // The legs add a small walk and flap, with the boolean flipped between right and left.
        walk(rightleg, 1 * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1 * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        walk(leftleg, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1 * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);

    }

    /**
     * Climbing pose, with limbSwing replaced by field_70173_aa and limbSwingAmount fixed at 0.5.
     * Sneaking sets a fixed pose with no motion (arms -2.5, legs -0.3). Otherwise the arms start
     * at -2.3, and for a player that moved, the arms and legs swing. Non-players keep the static
     * pose.
     */
    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = (entity.func_70051_ag()) ? 1.2f : 1f;
        float inverted = 1.0f;
        float weight = 0.2f;

        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        if (entity.func_70093_af()) {
            LeftArm.field_78795_f = -2.5f;
            RightArm.field_78795_f = -2.5f;
            leftleg.field_78795_f = -0.3f;
            rightleg.field_78795_f = -0.3f;
        } else {
            LeftArm.field_78795_f = -2.3f;
            RightArm.field_78795_f = -2.3f;
            leftleg.field_78795_f = -0.3f;
            rightleg.field_78795_f = -0.3f;

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // upside down the player moves horizontally, otherwise vertically
                boolean isMoving = PlayerHelper.isClimbingUpsidedown(player) ? (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) : player.field_70163_u != player.field_70167_r;
                // The arm swing amplitude is globalDegree * 0.5, so 0.5 normally or 0.6 with
                // func_70051_ag, plus a fixed weight * 0.5 = 0.1. inverted flips to -1 between the
                // arms, so they swing opposite each other while both get the same +0.1.
                if (isMoving) {
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                    inverted = -1f;
                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;


                    // The legs reuse the same locals with new values: speed 0.4, degree -0.5 and
                    // no weight. Each leg swings with amplitude 0.25 around -0.3, the right leg
                    // opposite the left.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;

                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                    inverted = -1f;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                }
            }

        }

    }

    /**
     * Fixed blocking pose, assigned outright. Both arms are pitched to -1.1; y and z are +1 on the
     * left and -1 on the right, so the arms mirror each other.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        LeftArm.field_78795_f = -1.1f;
        LeftArm.field_78796_g = 1f;
        LeftArm.field_78808_h = 1f;
        RightArm.field_78795_f = -1.1f;
        RightArm.field_78796_g = -1f;
        RightArm.field_78808_h = -1f;

    }

    /**
     * Two fixed poses chosen by field_70122_E. When it is true, the head tips to 0.5 and all four
     * limbs go to -1.3. Otherwise the arms go to -2.3 and the legs to 0.3, and the head is left
     * alone.
     */
    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        if (entity.field_70122_E) {
            Head.field_78795_f = 0.5f;

            LeftArm.field_78795_f = -1.3f;
            RightArm.field_78795_f = -1.3f;
            leftleg.field_78795_f = -1.3f;
            rightleg.field_78795_f = -1.3f;
        } else {
            LeftArm.field_78795_f = -2.3f;
            RightArm.field_78795_f = -2.3f;
            leftleg.field_78795_f = 0.3f;
            rightleg.field_78795_f = 0.3f;
        }
    }

    /**
     * Healing pose: both arms sit at -1.3 and turn by ±0.5 on y, then get the same wave, so they
     * move together. limbSwing stays the caller's value, so the motion follows limbSwing rather
     * than time.
     */
    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {


        LeftArm.field_78795_f = -1.3f;
        LeftArm.field_78796_g = 0.5f;

        RightArm.field_78795_f = -1.3f;
        RightArm.field_78796_g = -0.5f;

        limbSwingAmount = 0.5F;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0;
        float weight = 0.2f;

        // With degree 0.3, amount 0.5 and weight 0.2, this adds 0.15 times func_76134_b(limbSwing
        // * 0.3) plus 0.1, so the arms move around -1.2.
        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight*limbSwingAmount;
        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight*limbSwingAmount;

    }


    // Points the arm selected by the tag along the player's look direction.
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag)
    {
        // Both second segments are zeroed whatever the tag, so any aim straightens both. A tag
        // that matches none of the six strings does only this.
        Leftarm2.field_78795_f = 0;
        Leftarm2.field_78796_g = 0;
        Leftarm2.field_78808_h = 0;
        Rightarm2.field_78795_f = 0;
        Rightarm2.field_78796_g = 0;
        Rightarm2.field_78808_h = 0;

        // The pitch bands read field_70125_A. Pitch strictly between -50 and 30 gives Head pitch -
        // PI/2; above 30 gives Head pitch - 1.6707964; exactly 30, or -50 and below, falls to the
        // last case, Head pitch - 1.2707964. So 10 takes the first band, 45 the second, and -60 or
        // 30 the third.
        if(tag.equals("left")){
            LeftArm.field_78795_f = 0;
            LeftArm.field_78796_g = 0;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                LeftArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            // Yaw uses the same bands on field_70177_z. The first two subtract a further 4.6. The
            // last adds Head yaw to the zeroed angle, so the arm ends equal to Head yaw.
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g += Head.field_78796_g;
            }

        }
        // The same bands and offsets as the left tag, applied to RightArm.
        if(tag.equals("right")){
            RightArm.field_78795_f = 0;
            RightArm.field_78796_g = 0;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g;
            }

        }
        // The side variants start the arm yaw at -0.5 on the left and 0.5 on the right, then
        // subtract or add the head term. With Head yaw 0 in the middle band, the left gets -0.5 -
        // (0 - 1.5708 - 4.6) = 5.6708 and the right 0.5 + (0 - 1.5708 - 4.6) = -5.6708, exact
        // opposites.
        if(tag.equals("leftSide")){
            LeftArm.field_78795_f = 0;
            LeftArm.field_78796_g = -0.5f;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                LeftArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g -= Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g -= Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g -= Head.field_78796_g ;
            }

        }

        if(tag.equals("rightSide")){
            RightArm.field_78795_f = 0;
            RightArm.field_78796_g = 0.5f;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g += Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g += Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g ;
            }

        }

        // The up variants tilt the aimed arm a further -1.5 on x, and on z by 0.2 on the left and
        // -0.2 on the right. leftUp has only two pitch bands: above 30, and everything else, which
        // includes -50 to 30.
        if(tag.equals("leftUp")){
            LeftArm.field_78795_f = 0;
            LeftArm.field_78796_g = 0;
            LeftArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > 30) {
                LeftArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                LeftArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                LeftArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                LeftArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                LeftArm.field_78796_g += Head.field_78796_g;
            }
            LeftArm.field_78795_f += -1.5;

            LeftArm.field_78808_h += 0.2;

        }
        // rightUp keeps all three pitch bands of the plain right tag before adding its tilt.
        if(tag.equals("rightUp")){
            RightArm.field_78795_f = 0;
            RightArm.field_78796_g = 0;
            RightArm.field_78808_h = 0;
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.5f;
            float speed = 0.4f; // anim speed
            float degree = 0.5f; // anim degree
            float inverted = 1.0f; // neg for other hand
            float offset = 0.0f; // weird sine wave multiplier
            float weight = 0.0f; // weight and/or other hand
            if (player.field_70125_A > -50 && player.field_70125_A < 30) {
                RightArm.field_78795_f = Head.field_78795_f - (float) Math.PI / 2F;
            } else if (player.field_70125_A > 30) {
                RightArm.field_78795_f = Head.field_78795_f - 1.6707964F;
            } else {
                RightArm.field_78795_f = Head.field_78795_f - 1.2707964F;
            }
            if (player.field_70177_z > -50 && player.field_70177_z < 30) {
                RightArm.field_78796_g = Head.field_78796_g - (float) Math.PI / 2F - 4.6f;
            } else if (player.field_70177_z > 30) {
                RightArm.field_78796_g = Head.field_78796_g - 1.6707964F - 4.6f;
            } else {
                RightArm.field_78796_g += Head.field_78796_g;
            }
            RightArm.field_78795_f += -1.5;
            RightArm.field_78808_h += -0.2;

        }

    }


    /**
     * Seated pose: the arms get PI / -5, about -0.63, added on x. The legs are assigned -1.4566371
     * on x and spread by ±PI/10, about 0.31, on y.
     */
    private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        RightArm.field_78795_f += (float) Math.PI / -5F;
        LeftArm.field_78795_f += (float) Math.PI / -5F;
        rightleg.field_78795_f = -1.4566371F;
        leftleg.field_78795_f = -1.4566371F;
        rightleg.field_78796_g = (float) Math.PI / 10F;
        leftleg.field_78796_g = (float) -Math.PI / 10F;

    }

    /**
     * Two swimming poses. If field_70165_t equals field_70169_q and field_70161_v equals
     * field_70166_s, the stationary pose is used. Only these pairs are compared, so a change in
     * field_70163_u alone still counts as stationary.
     */
    private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
        if ((entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s)) {
            // Stationary pose: the arms stay near -1 and turn ±1 on y. The z sway and the leg
            // kicks come from field_70173_aa, so the motion continues without limb input.
            RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
            RightArm.field_78796_g = 1.0F;
            LeftArm.field_78796_g = -1.0F;
            RightArm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + (float)Math.PI) * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + (float)Math.PI) * 0.5F;

        } else {
            // Moving pose: head pitch is headPitch / 85.943665 - 1.3, and yaw is converted from
            // degrees. The arms reach near -3, and all four second segments are zeroed so the
            // limbs stay straight. The leg kicks scale with limbSwingAmount and stop when it is 0.
            Head.field_78795_f = headPitch / 85.943665F - 1.3F;
            Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.3F;
            Rightarm2.field_78795_f = 0.0F;
            LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.3F;
            Leftarm2.field_78795_f = 0.0F;
            RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
            LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            rightleg2.field_78795_f = 0.0F;
            leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.5F * limbSwingAmount;
            leftleg2.field_78795_f = 0.0F;
            rightleg.field_78796_g = 0.0F;
            leftleg.field_78796_g = -0.0F;
            rightleg.field_78808_h = 0.0F;
            leftleg.field_78808_h = 0.0F;
        }
    }

    /**
     * Adds a punch swing driven by field_78095_p and skips it when that value is -9990 or less. A
     * first phase twists the chest and all four arm parts by change. A second phase moves the
     * right arm from an eased copy of the progress and the head pitch. The left arm joins only
     * when PlayerHelper.isUsingBothHands is true, mirrored through negated y and z changes.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
        if (this.field_78095_p > -9990.0F) {
            float hitAnimation = this.field_78095_p;
            // change is 0.2 times func_76126_a(func_76129_c(progress) * 2 PI). The eight updates
            // that follow add half of it to the x and y of both upper and lower arms.
            float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * ((float)Math.PI * 2F)) * 0.2F;
            chest.field_78796_g += change;
            upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + change * 0.5D);
            upperArmR.field_78795_f = (float)((double)upperArmR.field_78795_f + change * 0.5D);
            lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + change * 0.5D);
            lowerArmR.field_78795_f = (float)((double)lowerArmR.field_78795_f + change * 0.5D);
            upperArmL.field_78796_g = (float)((double)upperArmL.field_78796_g + change * 0.5D);
            upperArmL.field_78795_f = (float)((double)upperArmL.field_78795_f + change * 0.5D);
            lowerArmL.field_78796_g = (float)((double)lowerArmL.field_78796_g + change * 0.5D);
            lowerArmL.field_78795_f = (float)((double)lowerArmL.field_78795_f + change * 0.5D);
            // The easing computes h = 1 - (1 - p)^4. So p = 0 gives 0, p = 0.5 gives 1 - 0.0625 =
            // 0.9375, and p = 1 gives 1: it rises fast early and flattens near the end.
            hitAnimation = 1.0F - this.field_78095_p;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = hitAnimation * hitAnimation;
            hitAnimation = 1.0F - hitAnimation;
            float swingSin = MathHelper.func_76126_a(hitAnimation * (float)Math.PI);
            // headSwing scales with head pitch measured from 0.7, so the punch depends on the
            // head's x angle at this point.
            float headSwing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.75F;
            // The right arm's x change carries a 0.5 factor, while the left arm's change uses 1.0
            // and reads the left arm's own x angle.
            float armRXChange = (float)((double)upperArmR.field_78795_f - ((double)swingSin * 1.2D + (double)headSwing)) * 0.5F;
            float armRZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F * 0.5F;
            float armLXChange = (float)((double)upperArmL.field_78795_f - ((double)swingSin * 1.2D + (double)headSwing)) * 1.0F;
            float armLZChange = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F * 0.5F;
            upperArmR.field_78795_f += armRXChange;
            // The right upper arm's y gets change * 3 (2 * 1.5), and the lower segment gets change
            // * 1 (2 * 0.5).
            upperArmR.field_78796_g = (float)((double)upperArmR.field_78796_g + change * 2.0F * 1.5D);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g = (float)((double)lowerArmR.field_78796_g + change * 2.0F * 0.5D);
            lowerArmR.field_78808_h += armRZChange;

            // The left arm gets the same terms with the y change and the z change negated,
            // mirroring the right.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g = (float) ((double) upperArmL.field_78796_g + -change * 2.0F * 1.5D);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g = (float) ((double) lowerArmL.field_78796_g + -change * 2.0F * 0.5D);
                lowerArmL.field_78808_h += -armLZChange;
            }
        }
    }
    /**
     * Attack tentacle parts, posed only by tentacleAnimation while ENTANGLEMENT is above zero.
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
    /**
     * Area tentacle parts, posed by tentacleAOEAnimation while ENGAGEMENT is above zero.
     */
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
     * throws NullPointerException. The limbSwing argument is replaced by the entity's
     * field_70173_aa and limbSwingAmount is fixed at 0.5, so the caller's values for these have
     * no effect.
     */
    private void tentacleAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {
        limbSwing=entity.field_70173_aa;
        limbSwingAmount=0.5F;
        // speedmulti 1 and degreemulti 0.5 give degree 0.5 for the 1f entries and 1.0 for the 2f
        // entries. The offset values run from 0 to 9 and differ between parts, and TentacleAttack6
        // and TentacleAttack13 also take 1 as the sixth argument.
        float speedmulti=1f;
        float hmulti=1f;
        float degreemulti=0.5f;

        this.walk(this.TentacleAttack1, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack4, 1.0F*speedmulti, 2f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack6, 1.0F*speedmulti, 1f*degreemulti, false, 1.0F, 1F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack9, 1.0F*speedmulti, 1f*degreemulti, false, 2.0F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack11, 1.0F*speedmulti, 2f*degreemulti, false, 2.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack13, 1.0F*speedmulti, 1f*degreemulti, false, 3.0F, 1F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack17, 1.0F*speedmulti, 1f*degreemulti, false, 0.8F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack18, 1.0F*speedmulti, 2f*degreemulti, false, 1.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack20, 1.0F*speedmulti, 1f*degreemulti, false, 1.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack24, 1.0F*speedmulti, 1f*degreemulti, false, 5.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack26, 1.0F*speedmulti, 2f*degreemulti, false, 5.3F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack27, 1.0F*speedmulti, 1f*degreemulti, false, 5.4F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack32, 1.0F*speedmulti, 1f*degreemulti, false, 8.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack34, 1.0F*speedmulti, 2f*degreemulti, false, 8.8F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack35, 1.0F*speedmulti, 1f*degreemulti, false, 9.0F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack38, 1.0F*speedmulti, 1f*degreemulti, false, 3.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack40, 1.0F*speedmulti, 2f*degreemulti, false, 3.8F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.TentacleAttack41, 1.0F*speedmulti, 1f*degreemulti, false, 3.0F, 0F, limbSwing, limbSwingAmount);

    }

    /**
     * Poses the AOE tentacles. As in tentacleAnimation, the time value comes from the entity and
     * the amplitude factor limbSwingAmount is fixed at 0.5.
     */
    private void tentacleAOEAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {
        limbSwing=entity.field_70173_aa;
        limbSwingAmount=0.5F;
        // Runs at half the speed of tentacleAnimation (speedmulti 0.5); with degreemulti 0.5, the
        // degrees range from 0.5 to 1.0.
        float speedmulti=0.50f;
        float hmulti=1f;
        float degreemulti=0.5f;

        //first group
        this.walk(this.AOETentacle1, 1.0F*speedmulti, 1.0f*degreemulti, false, 2.0F, 0F, limbSwing, limbSwingAmount);
        // Within a group, degree and offset rise step by step: the degree factors are 1.2, 1.3,
        // 1.4 and 1.5, each times 0.5, and the offsets run from 2.2 to 2.5. The groups start at
        // base offsets 2, 0 and 4.
        this.walk(this.AOETentacle2, 1.0F*speedmulti, 1.2f*degreemulti, false, 2.2F, -0.5F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle3, 1.0F*speedmulti, 1.3f*degreemulti, false, 2.3F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle4, 1.0F*speedmulti, 1.4f*degreemulti, false, 2.4F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle5, 1.0F*speedmulti, 1.5f*degreemulti, false, 2.5F, 0F, limbSwing, limbSwingAmount);
        //second group
        this.walk(this.AOETentacle6, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle7, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, -0.5F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle8, 1.0F*speedmulti, 1.3f*degreemulti, false, 0.3F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle9, 1.0F*speedmulti, 1.4f*degreemulti, false, 0.4F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle10, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        //third group
        this.walk(this.AOETentacle11, 1.0F*speedmulti, 1.0f*degreemulti, false, 4.0F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle12, 1.0F*speedmulti, 1.2f*degreemulti, false, 4.2F, -0.5F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle13, 1.0F*speedmulti, 1.3f*degreemulti, false, 4.3F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle14, 1.0F*speedmulti, 1.4f*degreemulti, false, 4.4F, 0F, limbSwing, limbSwingAmount);

        //sideways movement
        this.flap(this.AOETentacle15, 1.0F*speedmulti, 1.0f*degreemulti, false, 2.0F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle16, 1.0F*speedmulti, 1.2f*degreemulti, false, 2.2F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle17, 1.0F*speedmulti, 1.3f*degreemulti, false, 2.3F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle18, 1.0F*speedmulti, 1.4f*degreemulti, false, 2.4F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle19, 1.0F*speedmulti, 1.2f*degreemulti, false, 5.2F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle20, 1.0F*speedmulti, 1.7f*degreemulti, false, 5.3F, 1F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle21, 1.0F*speedmulti, 1.4f*degreemulti, false, 5.4F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle23, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle24, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle25, 1.0F*speedmulti, 1.3f*degreemulti, false, 0.3F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle26, 1.0F*speedmulti, 1.4f*degreemulti, false, 0.4F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle27, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        // AOETentacle28 uses walk in the middle of the flaps, with the same settings as
        // AOETentacle27.
        this.walk(this.AOETentacle28, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle29, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle30, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);

        // AOETentacle31, AOETentacle47 and AOETentacle49 are the only parts here called with true.
        this.flap(this.AOETentacle31, 1.0F*speedmulti, 1.0f*degreemulti, true, 1F, -1F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle32, 1.0F*speedmulti, 1.2f*degreemulti, false, 1.2F, -0.1F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle33, 1.0F*speedmulti, 1.3f*degreemulti, false, 1.3F, 1F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle34, 1.0F*speedmulti, 1.2f*degreemulti, false, 6.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle35, 1.0F*speedmulti, 1.7f*degreemulti, false, 6.3F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle36, 1.0F*speedmulti, 2.0f*degreemulti, false, 6.4F, -1f, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle37, 1.0F*speedmulti, 1.0f*degreemulti, false, 1F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle38, 1.0F*speedmulti, 1.2f*degreemulti, false, 1.2F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle39, 1.0F*speedmulti, 1.3f*degreemulti, false, 1.3F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle40, 1.0F*speedmulti, 1.0f*degreemulti, false, 0F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle41, 1.0F*speedmulti, 1.2f*degreemulti, false, 0.2F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle42, 1.0F*speedmulti, 1.3f*degreemulti, false, 0.3F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle43, 1.0F*speedmulti, 1.4f*degreemulti, false, 0.4F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle44, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle45, 1.0F*speedmulti, 1.5f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle46, 1.0F*speedmulti, 1.0f*degreemulti, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle47, 1.0F*speedmulti, 1.2f*degreemulti, true, 0.6F, 0F, limbSwing, limbSwingAmount);
        this.walk(this.AOETentacle48, 1.0F*speedmulti, 1.0f*degreemulti, false, 1.5F, 0F, limbSwing, limbSwingAmount);
        this.flap(this.AOETentacle49, 1.0F*speedmulti, 1.2f*degreemulti, true, 1.6F, 0F, limbSwing, limbSwingAmount);
    }

    private void swinging1Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {
        // Assigned base pose: the right arm goes to -2.5 and the legs to -0.5. LeftArm's x is
        // later set equal to RightArm's, so it ends at -2.5, and its z becomes -0.3. limbSwing
        // stays the caller's value.
        this.RightArm.field_78795_f = -2.5F;
        this.LeftArm.field_78795_f = -0.5F;
        this.leftleg.field_78795_f = -0.5F;
        this.rightleg.field_78795_f = -0.5F;
        limbSwingAmount = 0.5f;
        float speed = 0.2F;
        float degree = 3F;
        float inverse = 1F;

        float x=0, weight=0.2f;

        // With limbSwingAmount = 0.5, degree 3 and weight 0.2, this adds 1.5 times func_76134_b(limbSwing*0.2), plus
        // 0.1, to the base of -0.5.
        leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + x) * degree * inverse * limbSwingAmount + weight*limbSwingAmount;
        rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + x) * degree * inverse * limbSwingAmount + weight*limbSwingAmount;

        inverse=-1F;

        LeftArm.field_78795_f=RightArm.field_78795_f;
        LeftArm.field_78808_h=-0.3f;
    }

    private void swinging2Animation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {
        this.RightArm.field_78795_f = -2.2F;
        this.LeftArm.field_78795_f = -0.1F;
        this.leftleg.field_78795_f = 0.1F;
        this.rightleg.field_78795_f = 0.1F;
        limbSwingAmount = 0.5f;
        float speed = 0.3F;
        float degree = 0.3F;
        float inverse = 1F;

        float x=0, weight=0.2f;

        // This gives 0.1 + 0.15*func_76134_b(limbSwing*0.3) + 0.1, so the legs move around 0.2 with
        // amplitude 0.15.
        leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + x) * degree * inverse * limbSwingAmount + weight*limbSwingAmount;
        rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + x) * degree * inverse * limbSwingAmount + weight*limbSwingAmount;

        inverse=-1F;

        // With inverse = -1 the wave term is negated, but weight*limbSwingAmount is not. The result is -0.1 -
        // 0.15*func_76134_b(limbSwing*0.3) + 0.1, which moves around 0.
        LeftArm.field_78795_f+=MathHelper.func_76134_b(limbSwing * speed + x) * degree * inverse * limbSwingAmount + weight*limbSwingAmount;

    }

    //
    // If Symbiote is flying, or standing under a block
    //
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {
        //head
        if (PlayerHelper.isFlying(entity)) {
            // The flying head pitch is the current pitch plus 4.7, held between 3.9 and 7.0. A
            // current pitch of 0.3 gives 5.0; -1.0 gives 3.7, raised to 3.9; 2.5 gives 7.2,
            // lowered to 7.0. The math runs in double and is cast back to float.
            this.Head.field_78795_f = (float)Math.min(Math.max(4.7f + this.Head.field_78795_f, 3.9), 7.0);
            this.Head.field_78796_g=0;
            // Dividing by 57.29577951 converts degrees to radians. For example, netHeadYaw = 90 gives
            // about 1.571.
            this.Head.field_78808_h = -(netHeadYaw / 57.29577951F);

            // One chained assignment zeroes the x of both arms and both legs. flyingAnimation runs
            // after walking, aiming, blocking and the ability animations, so these zeros replace
            // their x values; the sitting, climbing and swimming poses still run after it.
            this.RightArm.field_78795_f = this.LeftArm.field_78795_f = this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0;

            float speedmulti = 0.2F;
            float hmulti = 1f;
            float degreemulti = 4f;

            limbSwing = entity.field_70173_aa;
            limbSwingAmount = 1.5F;
            // The wings get speed 0.2, degree 0.1*4 = 0.4 and limbSwingAmount = 1.5. The two calls differ only
            // in the boolean, so the wings receive mirrored settings.
            this.swing(this.WingLeft1, 1.0F * speedmulti, 0.1f * degreemulti, true, 0.1F, 0F, limbSwing, limbSwingAmount);
            this.swing(this.WingRight1, 1.0F * speedmulti, 0.1f * degreemulti, false, 0.1F, 0F, limbSwing, limbSwingAmount);

        }
        else {
            // When not flying but LegendsMathHelper.underBlockChecker2 is true, the wings flap
            // with the same settings as the flying swing, then both are pitched to 1 by
            // assignment.
            if(LegendsMathHelper.underBlockChecker2(entity)) {
                float speedmulti = 0.2F;
                float hmulti = 1f;
                float degreemulti = 4f;

                limbSwing = entity.field_70173_aa;
                limbSwingAmount = 1.5F;
                this.flap(this.WingLeft1, 1.0F * speedmulti, 0.1f * degreemulti, true, 0.1F, 0F, limbSwing, limbSwingAmount);
                this.flap(this.WingRight1, 1.0F * speedmulti, 0.1f * degreemulti, false, 0.1F, 0F, limbSwing, limbSwingAmount);
                this.WingLeft1.field_78795_f = this.WingRight1.field_78795_f = 1F;
            }
            }

        }

    //
    // When symbiote is biting
    //
    private void bitingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer entity) {

        // Jaw motion: speed 0.4 * 3 = 1.2, timing from field_70173_aa, amount 0.5, with 0.3 passed
        // as the sixth argument and 0.2 last. The jaw already carries the 0.1 opening from the
        // base pose.
        float speedmulti=0.4f;
        float hmulti=0.3f;
        float degreemulti=1f;

        limbSwing=entity.field_70173_aa;
        limbSwingAmount=0.5F;

        this.offsetWalk(this.LowerJaw1, 3.0F*speedmulti, 1.0f*degreemulti, false, 0F, hmulti, limbSwing, limbSwingAmount,0.2F);
    }

}
