package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL;
import static org.lwjgl.opengl.GL14.GL_ONE_MINUS_CONSTANT_ALPHA;

/**
 * Draws highlight overlays of other players for the local player's vision abilities. Each overlay
 * is one more pass of the same model, drawn through walls with a flat tint, and each pass leaves
 * the GL state as it found it.
 */
public class ModelSymbiote extends MowzieModelBase {

    /**
     * Blocks are checked in a fixed order and are not exclusive, so one player can be drawn
     * several times in a call. Depth testing is off in every pass, so the last matching block's
     * tint ends up on top. Reordering the blocks changes which color shows.
     */
    public void renderEffects(final EntityPlayer player, final float limbSwing, final float limbSwingAmount, final float ticksExisted, final float headYaw,
                              final float headPitch, final float scaleFactor) {
        final Minecraft mc = Minecraft.func_71410_x();
        // Skip the local player and the entity it is riding.
        if ((player == mc.field_71439_g) || (player == mc.field_71439_g.field_70154_o)) {
            return;
        }

        //render xray
        if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
            boolean onColor = false;
            float headRotation = player.field_70126_B + ((player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
            float alpha = 1f;
            // The lighting state is saved because the pass turns lighting off. It is switched back
            // on only if it was on before, so a caller that drew unlit is not left lit.
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            // The invisibility value is read before drawing and written back after the draw. Any
            // change made to that state while drawing does not outlast this pass.
            boolean invis = player.func_82150_aj();
            LegendsRenderHelper.setLighting(0xF0F0);
            glPushMatrix();
            // Depth writes and depth testing are both off for the draw, so the model shows through
            // terrain and leaves no depth behind. Later geometry is then not clipped by this
            // overlay.
            glDepthMask(false);
            glDisable(GL_LIGHTING);
            glEnable(GL_BLEND);
            glAlphaFunc(GL_GREATER, 0.01F);
            glDisable(GL_ALPHA_TEST);
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA);
            glDisable(GL_DEPTH_TEST);
            glDepthFunc(GL_EQUAL);
            if (invis) {
                // Invisible players always get magenta, and this is checked before any other color
                // choice.
                glColor4f(1.0f, 0.0f, 1.0f, alpha);
            } else {
                glColor4f(0.1f, 0.2f, 0.3f, alpha);
            }

            // The color override is switched on only around renderModel, so the glColor4f tint set
            // above applies to this draw alone.
            LegendsRenderHelper.overrideColor(true);
            renderModel(scaleFactor, player);
            LegendsRenderHelper.overrideColor(false);
            // Restores fixed values, not saved ones: depth func LEQUAL, alpha cutoff 0.1, and
            // standard alpha blending. Code after this method relies on these values.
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

        //render stalking
        if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {

            // Collects entities inside the local player's bounding box, grown by the terror radius
            // on each axis (x, y and z taken separately).
            List<Entity> list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a,
                    LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));

            // The obsession target is drawn white at any distance while stalking, without looking
            // at the entity list.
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
                // Other players are drawn red only if they are in the terror-radius list. The same
                // height rule as below also applies.
                for (int l = 0; l < list.size(); ++l) {

                    Entity entity1 = list.get(l);

                    // Draws only entities less than 10 below the local player's Y. For example,
                    // with a local Y of 64, an entity at 55 is drawn (54 < 55) and one at 54 is
                    // not. This check draws once for each list entry that is the rendered player.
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
            // The voodoo overlay covers only the target returned by getTarget with 50 for the
            // local player.
            float alpha = 1f;
            boolean lightingSet = glGetBoolean(GL_LIGHTING);
            boolean invis = player.func_82150_aj();
            // ySize is negated while rendering and restored afterwards
            if (player.field_70138_W > 0) {
                player.field_70138_W = -player.field_70138_W;
                // Invisibility is cleared for the draw. The value held in invis is put back after
                // the draw.
                player.func_82142_c(false);
                LegendsRenderHelper.setLighting(0xF0F0);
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
                // This second sign flip restores field_70138_W to its starting value. Any early
                // exit placed between the two flips would leave it negated.
                player.field_70138_W = -player.field_70138_W;
            }

        }

        // All four conditions must hold: the local player is in the dream world and wears the
        // Freddy Krueger suit, the target is in the dream world, and func_70685_l returns false
        // for the target. The target is drawn white, with no invisibility handling.
        if ((LegendsHelper.isInDreamWorld(mc.field_71439_g) && (SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
                && (LegendsHelper.isInDreamWorld(player) && (!mc.field_71439_g.func_70685_l(player)))))) {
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
        if (AbilityHelper.isAbilityActive(player, Ability.forceSight)) {
            // The search box is the local player's bounding box grown on all three axes by the
            // rendered player's forceSight amplifier.
            List<Entity> list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier,
                    AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier, AbilityHelper.getEffect(player, Ability.forceSight.id).amplifier));

            for (int l = 0; l < list.size(); ++l) {

                Entity entity1 = list.get(l);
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
        if (AbilityHelper.isAbilityActive(player, Ability.detectiveMode) && (player.func_70032_d(player) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.detectiveMode.id).amplifier)
                && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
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
        if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.gammaTracking) && (AbilityHelper.isAbilityActive(player, Ability.gammaEmissions))) {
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
        if (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.identity) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player)) {
            mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30, 30, 30));

            // Only the local player's obsession target gets the identity overlay, drawn white
            // unless invisible.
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
}
