/*
 * Draws, only for the local player in first-person view, the lightning streams that player is
 * firing. Each of five stacked bolts is drawn as segments joining every consecutive pair of that
 * player's stream entities. One color is chosen from the player's catch state, character or legacy
 * class, and all drawing sits between setupRenderLightning and finishRenderLightning. Segment
 * fading comes from each stream's progress plus the client render tick. Geometry is placed by
 * negating the local player's position rather than using the supplied x, y, z.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderLightningStreamPOV extends Render {
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {

        // The cast assumes this renderer is registered only for EntityLightningStream; any other
        // entity type would throw here.
        EntityLightningStream stream = (EntityLightningStream) entity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Added to each stream's progress below in place of the partialTicks argument, which is
        // not used.
        float tick = LegendsClientEventHandler.renderTick;
        LightningStream lightning = stream.type;

        // Every path through the nested checks reaches the matching glPopMatrix, so the matrix
        // stack stays balanced even when nothing is drawn.
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 0.5f, 0);
        if (stream.shootingEntity instanceof EntityPlayer) {
        	// Drawing happens only in first-person view (setting value 0) and only when the
        	// shooter is the local player; otherwise nothing is drawn.
        	if(Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
        		EntityPlayer player = stream.shootingEntity;
        		if(player == clientPlayer) {
        			
        if (stream != null && lightning != null) {
            // Shift the origin from the shooter to the local camera
            double x1 = -LegendsRenderHelper.median(player.field_70165_t, player.field_70165_t) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70165_t) - LegendsRenderHelper.median(player.field_70165_t, player.field_70165_t));
            double y1 = -LegendsRenderHelper.median(player.field_70163_u, player.field_70163_u) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70163_u) - LegendsRenderHelper.median(player.field_70163_u, player.field_70163_u));
            double z1 = -LegendsRenderHelper.median(player.field_70161_v, player.field_70161_v) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70161_v) - LegendsRenderHelper.median(player.field_70161_v, player.field_70161_v));
            GL11.glTranslatef((float) x1, (float) y1 - 0.6f, (float) z1);

            int numOfLightning = 5;
            // 0.2 / 5 = 0.04, so the five bolts sit at vertical offsets 0, 0.04, 0.08, 0.12 and
            // 0.16.
            float lightningSpace = (float) 0.2 / numOfLightning;

            // Consecutive entries of this list are joined into segments, so its order decides the
            // shape of the stream.
            LinkedList<EntityLightningStream> list = LightningStreamEventHandler.getLightningFromPlayer(player);
            LegendsRenderHelper.setupRenderLightning();
            Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");

            // Priority: an active lightning catch, then a character implementing ILightning, a
            // legacy ILightning class, a character implementing ISpeedster, the legacy speedster's
            // trail color, else the default hex color.
            if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player).intValue() > 0) {
                // Catch types 0 to 8 map to named stream colors; any other value falls back to
                // yellow.
                if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 0) {
                    color = LightningStream.yellow.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 1) {
                    color = LightningStream.gold.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 2) {
                    color = LightningStream.red.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 3) {
                    color = LightningStream.blue.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 4) {
                    color = LightningStream.lightblue.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 5) {
                    color = LightningStream.white.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 6) {
                    color = LightningStream.purple.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 7) {
                    color = LightningStream.pink.lightningColor;
                } else if (LegendsProperties.LIGHTNING_CATCH_TYPE.get(player).intValue() == 8) {
                    color = LightningStream.green.lightningColor;
                } else {
                    color = LightningStream.yellow.lightningColor;
                }
            } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
                color = ((ILightning) LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
            } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
                color = ((ILightning) LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
            } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) {
                color = ((ISpeedster) LegendsHelper.getCharacter(player)).getLightningColor(player).getLightningColor();
            } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
                // Same 0 to 8 mapping as catch types, but an unknown trail value falls back to the
                // default hex color instead of yellow.
                if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
                    color = LightningStream.yellow.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
                    color = LightningStream.gold.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
                    color = LightningStream.red.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
                    color = LightningStream.blue.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
                    color = LightningStream.lightblue.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
                    color = LightningStream.white.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
                    color = LightningStream.purple.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
                    color = LightningStream.pink.lightningColor;
                } else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
                    color = LightningStream.green.lightningColor;
                } else {
                    color = LegendsRenderHelper.getColorFromHex("4141fd");
                }
            } else {
                color = LegendsRenderHelper.getColorFromHex("4141fd");
            }


            // A list of n streams gives n - 1 segments per bolt, so a single stream draws nothing.
            for (int i = 0; i < numOfLightning; i++) {

                Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);
                // Scales each stream's per-bolt lightningFactor into extra vertical jitter on top
                // of the bolt's fixed offset; lightningFactor needs at least five entries for i up
                // to 4.
                float differ = 0.048333336F;

                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        if (j < list.size() - 1) {
                            EntityLightningStream trail = list.get(j);
                            EntityLightningStream trail2 = list.get(j + 1);
                            Vec3 start = trail.getLightningPosVector(i);
                            Vec3 end = trail2.getLightningPosVector(i);
                            // Example: trail.progress 6 and tick 0.5 give progress 1 - 6.5/15 ≈
                            // 0.567 and progressBlur ≈ 0.433; the two always sum to 1, and only
                            // the segment's starting stream is used.
                            float progress = 1.0f - (trail.progress + tick) / 15.0F;
                            float progressBlur = (trail.progress + tick) / 15.0F;
                            // The last argument is where RenderLightningStrike passes opacity, so
                            // this bolt fades as progress grows while the thin width-1 line uses
                            // the complement.
                            LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 5, 1.5f, color, progress);
                            LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 1, color, progressBlur);
                        }
                    }
                }
            }
            LegendsRenderHelper.finishRenderLightning();
        }
        	}
        	}
        }
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
