package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IExcludeRender;
import com.ralnonia.legends.management.interfaces.WarMachineMarkID;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * The single enum constant gives one handler instance to register for events. The state the
 * handler uses is held in static fields.
 */
public enum LegendsClientEventHandler {

    INSTANCE;

    /**
     * Both statics are read on every event. mc must be set before the first event arrives, or the
     * first access to it here fails.
     */
    public static Minecraft mc;
    /**
     * This is the partial tick passed to every draw and used for the yaw interpolation below.
     */
    public static float renderTick;

    // Draws coloured outlines around living entities that the player's abilities or gear let them sense.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderLivingPre(RenderLivingEvent.Pre event) {

        // Every block below is an independent if, not an else-if, so any number of them can match
        // the same entity in one event. The plain draw happens once, from the first block that
        // matches. Each matching block then adds its own tinted pass, with later tints drawn over
        // earlier ones. Any one match cancels the event.
        EntityLivingBase entity = event.entity;
        boolean rendered = false;
        // Yaw is interpolated between field_70126_B and field_70177_z by renderTick. For example,
        // 10 and 30 with renderTick 0.25 give 10 + 20 * 0.25 = 15. It is computed once and reused
        // for every draw in the event.
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;

        // This filter is shared by every block. The local player, its field_70154_o, any
        // EntityPlayer and anything implementing IExcludeRender always render normally and are
        // never outlined.
        if (entity != null && entity != mc.field_71439_g && entity != mc.field_71439_g.field_70154_o && !(entity instanceof EntityPlayer)
                && !(entity instanceof IExcludeRender)) {

            // The X-ray outline needs X_RAY above zero, canXRaySeeEntity, and a distance of at
            // most 50 (inclusive). It is suppressed while HAS_ACTIVATED_ULT is set.
            if(LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)
                    && entity.func_70032_d(mc.field_71439_g) <= 50 && !LegendsProperties.HAS_ACTIVATED_ULT.get(mc.field_71439_g) ) {
                float colorAlpha = 1;
                // Lighting is the only GL state read back. The other states changed below are
                // reset to fixed values: depth function LEQUAL, alpha function GREATER 0.1, alpha
                // test on, SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending followed by blend off, depth
                // test on and depth mask on. The block therefore assumes those were in effect when
                // it started.
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                // This value is captured before any draw and passed back through func_82142_c
                // after the tinted pass.
                boolean invisible = entity.func_82150_aj();

                // field_70138_W also serves as a re-entry guard. func_147940_a draws the entity
                // again, which raises this same event for it. Negating the value first makes every
                // block's "> 0" test fail on that nested event, so the nested event is not
                // cancelled and the entity draws normally. Without the flip, each nested draw
                // would match again and recurse without end. An entity whose field_70138_W is zero
                // or negative never gets an outline from any block, and EntityStand and INonLiving
                // entities are always skipped.
                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    // This negation must come before the block's first func_147940_a call. The
                    // matching negation at the end must come after its last one.
                    entity.field_70138_W = -entity.field_70138_W;
                    // This is paired with resetLighting near the end of the block. The value is
                    // passed as is and applies to both the plain and the tinted draw.
                    LegendsRenderHelper.setLighting(0XF0F0);

                    // Only the first matching block in an event does the plain draw; later blocks
                    // skip straight to their tinted pass. The event is cancelled afterwards, so
                    // this draw takes the place of the default one.
                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    // The matrix is pushed here and popped only after all state is restored, so
                    // the stack depth is unchanged when the block exits.
                    GL11.glPushMatrix();
                    // Depth writes are off so the tinted pass does not overwrite the depth left by
                    // the plain draw.
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    // With depth testing off, the tinted pass draws over anything in front of the
                    // entity, so the outline shows through walls. The EQUAL function set next has
                    // no effect while the test is off. It is reset to LEQUAL after the draw,
                    // before depth testing comes back on.
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Invisible entities get magenta; all others get the tint below.
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                    }
                    // The override is on only for the tinted draw and is switched off before any
                    // state is restored.
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    // Lighting was switched off above, so it comes back on only if it was on
                    // before the block ran.
                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    // This restores the value flipped at the start of the block. Because it is
                    // positive again, a later block in the same event can pass its own guard and
                    // add another tinted pass.
                    entity.field_70138_W = -entity.field_70138_W;
                    // Cancelling stops the default render, which would otherwise draw the entity a
                    // third time. This line is reached only when the inner guard passed. When the
                    // guard fails, the event is left alone and the entity renders normally with no
                    // outline.
                    event.setCanceled(true);
                }
            }

            // This Martian Manhunter sense excludes the DCAU and Justice Lords variants. Its range
            // is 10 inclusive, much shorter than the other senses.
            if(SuitCheckerHelper.isWearingMartianManhunter(mc.field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterDCAU(mc.field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)
                    && entity.func_70032_d(mc.field_71439_g) <= 10) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                // The draw sequence matches the X-ray block. Only the fixed colour and the
                // func_82142_c handling differ.
                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(0.1F, 0.3F, 0.2F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    // This block does not write back a captured value. When func_82150_aj is true
                    // and the entity isInSameWorld with the player, func_82142_c(false) is called,
                    // and the entity is left that way when the block returns.
                    if(entity.func_82150_aj() && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                        entity.func_82142_c(false);
                    }

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The range comes from DETECTIVE_MODE_RANGE instead of a constant, and the comparison
            // is inclusive.
            if(LegendsProperties.DETECTIVE_MODE.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Colour precedence is: invisible gets magenta, then a Red Hood wearer sees
                    // red, then the entity returned by getLookAt is red. Everything else is blue.
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(SuitCheckerHelper.isWearingRedHood(mc.field_71439_g)) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The IJarvis, IronSpider and WarMachineMarkID blocks share the same gates:
            // func_82169_q(3) is non-null, getHelmetStage returns 0, and TRACKING_OFF is unset.
            // They differ only in the fallback colour.
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof IJarvis) {

                if(mc.field_71439_g.func_82169_q(3) != null) {
                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            // The range here is strict: under 70 with TELESCOPIC_VISION above
                            // zero, otherwise under 50. An entity exactly 50 away passes the
                            // inclusive X-ray check but fails this one without telescopic vision.
                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                // Precedence is: invisible, then the getLookAt entity, then gamma
                                // emitters in green, then undead in purple, then the fallback.
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    GL11.glColor4f(0.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // Spider sense applies only while the player isBlinded and hasSpiderSense,
            // wasHitWithSound is false, and symbioticAwareness is inactive. The entity must be
            // within 20 blocks. The symbioticAwareness test makes this block and the symbiote
            // block further down mutually exclusive.
            if(!StatHelper.isAbilityActive(mc.field_71439_g, Stat.symbioticAwareness) && PlayerHelper.hasSpiderSense(mc.field_71439_g) && !LegendsWeaknesses.wasHitWithSound(mc.field_71439_g)
                    && mc.field_71439_g.func_70032_d(entity) <= 20 && PlayerHelper.isBlinded(mc.field_71439_g) && !LegendsHelper.isImmuneToSpiderSense(entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Every sensed entity is red here, invisible or not.
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The gates and colour precedence match the IJarvis block.
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof IronSpider) {

                if(mc.field_71439_g.func_82169_q(3) != null) {

                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    // The fallback colour is the only difference from the IJarvis
                                    // block.
                                    GL11.glColor4f(1.0F, 0.2F, 0.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // The gates and colour precedence match the IJarvis block.
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof WarMachineMarkID) {

                if(mc.field_71439_g.func_82169_q(3) != null) {

                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    // The fallback colour is the only difference from the IJarvis
                                    // block.
                                    GL11.glColor4f(0.0F, 0.1F, 0.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // Panther's prey has no canXRaySeeEntity test, so any entity within 50 that passes the
            // inner guard is outlined. Undead are purple and everything else is red, invisible
            // entities included.
            if(LegendsProperties.PANTHERS_PREY.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(LegendsHelper.isUndead(entity))
                    {
                        GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                    }
                    else
                    {
                        GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // There is no distance check here. Whether the entity is outlined depends entirely on
            // isScentTrackingEntity.
            if(PlayerHelper.isScentTrackingEntity(mc.field_71439_g, entity)) {

                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Only gamma emitters within 50 are outlined, and only when func_70685_l returns false
            // for the entity or GAMMA_CLOUD is above zero. With GAMMA_CLOUD at 0, an emitter for
            // which func_70685_l returns true is not outlined.
            if(SuitCheckerHelper.isWearingAbomination(mc.field_71439_g) && LegendsHelper.emitsGammaRadiation(entity) && (!mc.field_71439_g.func_70685_l(entity) || LegendsProperties.GAMMA_CLOUD.get(mc.field_71439_g) > 0) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // This block has no invisible branch; the colour depends only on the gamma and undead
            // tests.
            if(SuitCheckerHelper.isWearingVision(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    {
                        // The braces only scope the colour choice. Gamma emitters take precedence
                        // over undead.
                        if (LegendsHelper.emitsGammaRadiation(entity)) {
                            GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                        } else if (LegendsHelper.isUndead(entity)) {
                            GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                        } else {
                            GL11.glColor4f(0.0F, 0.0F, 1.0F, colorAlpha);
                        }
                    }

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Radar sense outlines only entities for which func_70685_l returns false. It is off
            // after wasHitWithSound and while isUnderwater.
            if(StatHelper.isAbilityActive(mc.field_71439_g, Stat.radarSense) && !mc.field_71439_g.func_70685_l(entity) && !LegendsWeaknesses.wasHitWithSound(mc.field_71439_g) && !LegendsMathHelper.isUnderwater(mc.field_71439_g)
                    && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Both the player and the entity must be in the dream world, and func_70685_l must
            // return false for the entity.
            if(LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
                    && LegendsHelper.isInDreamWorld(entity) && !mc.field_71439_g.func_70685_l(entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Every match is white. This block neither reads func_82150_aj nor calls
                    // func_82142_c.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Only the one entity returned by getTarget with range 50 is outlined, matched by
            // identity.
            if(LegendsHelper.hasVoodooDoll(mc.field_71439_g) && entity == LegendsHelper.getTarget(mc.field_71439_g, 50)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Infrared has no distance cap. It outlines any entity with a heat signature while
            // INFRARED_VISION is set.
            if (LegendsProperties.INFRARED_VISION.get(mc.field_71439_g) && LegendsHelper.doesEntityHaveHeatSignature(entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // Only for a Mando wearer, and only when func_70685_l returns false for the
                    // entity, is depth testing turned off. Otherwise it stays on with the EQUAL
                    // function set next. The tint then lands only on pixels whose depth matches
                    // what the plain draw left, so parts of the entity hidden behind something are
                    // not tinted.
                    if(SuitCheckerHelper.isWearingMando(mc.field_71439_g)) {
                        if (!mc.field_71439_g.func_70685_l(entity)) {
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                        }
                    }
                    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.2F, 0.3F, -100F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    // Same-world entities for which func_82150_aj is true are left with
                    // func_82142_c(false). All others get the value captured before the draw.
                    if(entity.func_82150_aj() && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                        entity.func_82142_c(false);
                    }
                    else {
                        entity.func_82142_c(invisible);
                    }

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Blood vision is suppressed during HAS_ACTIVATED_ULT, like X-ray. It needs
            // isBloodTarget and a distance of at most 50.
            if (LegendsProperties.BLOOD_VISION.get(mc.field_71439_g) && LegendsHelper.isBloodTarget(entity) && entity.func_70032_d(mc.field_71439_g) <= 50 && !LegendsProperties.HAS_ACTIVATED_ULT.get(mc.field_71439_g)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                // This guard also requires the entity to be isInSameWorld with the player.
                if (entity.field_70138_W > 0 && !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    // For a Drakyula wearer or an isDrakyula player, an entity for which
                    // func_82150_aj is true is left with func_82142_c(false). Every other case
                    // writes back the captured value.
                    if(!(SuitCheckerHelper.isWearingDrakyula(mc.field_71439_g) || PlayerHelper.isDrakyula(mc.field_71439_g))) {
                        entity.func_82142_c(invisible);
                    }
                    else {
                        if(entity.func_82150_aj()) {
                            entity.func_82142_c(false);
                        }
                        else {
                            entity.func_82142_c(invisible);
                        }
                    }
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The range comes from FORCE_SIGHT_DISTANCE and is inclusive.
            if(LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Precedence is: invisible is magenta, light alignment is blue, dark alignment
                    // is red, and any other alignment is white.
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.getAlignment(entity) == AlignmentCategory.light) {
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.getAlignment(entity) == AlignmentCategory.dark) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Black Flash senses speedsters, with no distance cap. Zoom wearers are skipped unless
            // they wear the Zoom CW variant. A plain Zoom wearer is skipped; Zoom CW and every
            // other speedster are outlined.
            if(SuitCheckerHelper.isWearingBlackFlash(mc.field_71439_g) && LegendsHelper.isSpeedster(entity) && !(entity instanceof EntityPlayer) && (!SuitCheckerHelper.isWearingZoom(entity) || SuitCheckerHelper.isWearingZoomCW(entity))) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Both isStalking and canXRaySeeEntity must hold before the entity list is fetched.
            if(PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                // This collects entities in the player's field_70121_D box, expanded by the three
                // components of getTerrorRadius. The current entity is outlined only if it appears
                // in that list and passes the type and height tests.
                List l = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));
                for(int i = 0; i < l.size(); i++) {
                    Entity e = (Entity) l.get(i);
                    // Black Lagoon or Wolfman wearers sense any EntityLivingBase; other stalkers
                    // sense only EntityVillager. The entity's field_70163_u must also exceed the
                    // player's minus 10. With the player at 64, an entity at 54 fails and one at
                    // 54.5 passes.
                    if(((SuitCheckerHelper.isWearingBlackLagoon(mc.field_71439_g) || SuitCheckerHelper.isWearingWolfman(mc.field_71439_g)) ? e instanceof EntityLivingBase : e instanceof EntityVillager) && entity == e && (mc.field_71439_g.field_70163_u - 10) < e.field_70163_u) {
                        float colorAlpha = 1;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = entity.func_82150_aj();

                        if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                            entity.field_70138_W = -entity.field_70138_W;
                            LegendsRenderHelper.setLighting(0XF0F0);

                            if (!rendered) {
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                rendered = true;

                            }

                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                            LegendsRenderHelper.overrideColor(true);
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            LegendsRenderHelper.overrideColor(false);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthMask(true);
                            entity.func_82142_c(invisible);
                            LegendsRenderHelper.resetLighting();

                            if (prevLighting) {
                                GL11.glEnable(GL11.GL_LIGHTING);
                            }

                            GL11.glPopMatrix();

                            entity.field_70138_W = -entity.field_70138_W;
                            event.setCanceled(true);
                        }
                    }
                }
            }

            // Fear scent needs FEAR_SCENT above zero, isScarred, isVulnurableMob, and a distance
            // of at most 50.
            if(LegendsProperties.FEAR_SCENT.get(mc.field_71439_g) > 0 && LegendsHelper.isScarred(entity) && entity.func_70032_d(mc.field_71439_g) <= 50 && LegendsHelper.isVulnurableMob(entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The outline goes only to the entity returned by getTargetFromCrosshairs, with a
            // reach of 70 under TELESCOPIC_VISION and 30 otherwise. The entity must also be within
            // 50 of the player. With telescopic vision, a target between 50 and 70 away is
            // therefore not outlined.
            if(LegendsProperties.SHATTERPOINT.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();
                Entity target = LegendsHelper.getTargetFromCrosshairs(mc.field_71439_g, 1.0F, (LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70.0 : 30.0);
                if(target == entity) {
                    if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                        entity.field_70138_W = -entity.field_70138_W;
                        LegendsRenderHelper.setLighting(0XF0F0);

                        if (!rendered) {
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            rendered = true;

                        }

                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        if(invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        }
                        else {
                            GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                        }
                        LegendsRenderHelper.overrideColor(true);
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        entity.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();

                        entity.field_70138_W = -entity.field_70138_W;
                        event.setCanceled(true);
                    }
                }
            }

            // The symbiote sense needs canSymbioteSeeEntity, IGNORE_SYMBIOTE unset, and a distance
            // of at most 50. Symbiotes and invisible entities are both magenta; others are red.
            if(StatHelper.isAbilityActive(mc.field_71439_g, Stat.symbioticAwareness) && LegendsHelper.canSymbioteSeeEntity(mc.field_71439_g, entity) && !LegendsProperties.IGNORE_SYMBIOTE.get(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.isSymbiote(entity)) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // This applies only while the player isWerewolfRoaring and hasHuntingSeasons, within
            // 20 inclusive.
            if(PlayerHelper.isWerewolfRoaring(mc.field_71439_g) && PlayerHelper.hasHuntingSeasons(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 20) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                // This guard also requires isInSameWorld and does not exclude INonLiving entities,
                // unlike most blocks.
                if (entity.field_70138_W > 0 && !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The character must be a DarthVader.
            if(LegendsHelper.getCharacter(mc.field_71439_g) != null && LegendsHelper.getCharacter(mc.field_71439_g) instanceof DarthVader) {

                // The range is only the field_72450_a component of getTerrorRadius, compared
                // inclusively as a straight distance.
                if(mc.field_71439_g.func_70032_d(entity) <= LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a) {

                    // Outlines appear only while getSuitDamage is below 750: 749 passes, 750 does
                    // not.
                    if(DamageHelper.getSuitDamage(mc.field_71439_g) < 750) {
                        float colorAlpha = 1;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = entity.func_82150_aj();

                        if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                            entity.field_70138_W = -entity.field_70138_W;
                            LegendsRenderHelper.setLighting(0XF0F0);

                            if (!rendered) {
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                rendered = true;

                            }

                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, 32772);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                            LegendsRenderHelper.overrideColor(true);
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            LegendsRenderHelper.overrideColor(false);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthMask(true);
                            entity.func_82142_c(invisible);

                            LegendsRenderHelper.resetLighting();

                            if (prevLighting) {
                                GL11.glEnable(GL11.GL_LIGHTING);
                            }

                            GL11.glPopMatrix();

                            entity.field_70138_W = -entity.field_70138_W;
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }
}
