/*
 * Draws the same five-strand stream segments as RenderLightningStream.renderLightning, but from
 * the entity render pass. It draws only for the local player's own streams while field_74320_O is
 * 0. Each EntityLightningStream that is rendered draws the whole list for its shooter, not just
 * itself.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;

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
	protected ResourceLocation func_110775_a(Entity entity) {
		// No texture is bound by this renderer, so none is supplied.
		return null;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityLightningStream stream = (EntityLightningStream) entity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		float partialTicks1 = LegendsClientEventHandler.renderTick;
		LightningStream lightning = stream.type;

		GL11.glPushMatrix();
		// Combined with the -0.6 applied below, the net vertical shift is 0.5 - 0.6 = -0.1 on top
		// of the offset.
		GL11.glTranslatef(0.0F, 0.5F, 0.0F);

		{
			// Nothing is drawn unless the shooter is a player, field_74320_O is 0, and that player
			// is the client player.
			if (stream.shootingEntity instanceof EntityPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
				EntityPlayer player = (EntityPlayer) stream.shootingEntity;

				if (player == clientPlayer) {
					if (stream != null) {
						if (lightning != null) {
							// Both median arguments are the same field and player is the client
							// player here, so the terms cancel to minus median of the client
							// player's field with itself.
							double offsetX = -LegendsRenderHelper.median(player.field_70165_t, player.field_70165_t) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70165_t) - LegendsRenderHelper.median(player.field_70165_t, player.field_70165_t));
							double offsetY = -LegendsRenderHelper.median(player.field_70163_u, player.field_70163_u) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70163_u) - LegendsRenderHelper.median(player.field_70163_u, player.field_70163_u));
							double offsetZ = -LegendsRenderHelper.median(player.field_70161_v, player.field_70161_v) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70161_v) - LegendsRenderHelper.median(player.field_70161_v, player.field_70161_v));

							GL11.glTranslatef((float) offsetX, (float) offsetY - 0.6F, (float) offsetZ);

							int numOfLightning = 5;
							float lightningSpace = 0.2F / numOfLightning;

							// The full list for the player is drawn, so each stream entity
							// rendered repeats the same drawing.
							LinkedList<EntityLightningStream> list = LightningStreamEventHandler.getLightningFromPlayer(player);

							LegendsRenderHelper.setupRenderLightning();

							for (int i = 0; i < numOfLightning; i++) {
								Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);
								float differ = 0.048333336F;
								if (list.size() > 0) {
									for (int j = 0; j < list.size(); j++) {
										if (j < list.size() - 1) {
											EntityLightningStream trail = list.get(j);
											EntityLightningStream trail2 = list.get(j + 1);

											Vec3 start = trail.getLightningPosVector(i);
											Vec3 end = trail2.getLightningPosVector(i);

											float progress = 1.0F - ((float) trail.progress + LegendsClientEventHandler.renderTick) / (float) 15;
											// Unlike RenderLightningStream, the blur value rises
											// from 0 as progress falls, and the two always sum to
											// 1: a sum of 6.5 gives 0.57 and 0.43.
											float progressBlur = ((float) trail.progress + LegendsClientEventHandler.renderTick) / (float) 15;

											// Passes 1.0F where the third-person renderer passes
											// 5.0F; the 20.0F blur pass is unchanged.
											LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 1.0F, 1.2F, lightning.lightningColor, progress);
											LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 20.0F, lightning.blurColor, progressBlur);
										}
									}
								}
							}

							LegendsRenderHelper.finishRenderLightning();
						}
					}
				}
			}
		}

		GL11.glPopMatrix();
	}
}
