/*
 * Draws the lightning effects attached to a player on the client. renderLightning joins the
 * player's EntityLightningStream entries into five stacked strands. renderFlickering draws
 * short-lived LightningTrailDataInfo bolts at their stored positions. Both get their lists from
 * the event handlers keyed by player, draw between LegendsRenderHelper.setupRenderLightning and
 * finishRenderLightning, and fade each piece by its progress plus
 * LegendsClientEventHandler.renderTick. Entities that are not players draw nothing.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.lightning.AbstractRenderLightningStream;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;
import com.ralnonia.legends.management.lightning.LightningTrailDataInfo;
import com.ralnonia.legends.management.lightning.LightningTrailEventHandler;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningStream extends AbstractRenderLightningStream {

	@Override
	public void renderLightning(EntityLivingBase entity, LightningStream lightning) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		float partialTicks1 = LegendsClientEventHandler.renderTick;

		// The push and pop enclose both branches, so a non-player entity still leaves the matrix
		// stack balanced.
		GL11.glPushMatrix();

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			// The bracketed term cancels the first one: with player median 10 and client median
			// 12, x = -10 - (12 - 10) = -12, so x is minus the client player's median whichever
			// player is drawn; y and z follow the same pattern.
			double x = -LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q));
			double y = -LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r));
			double z = -LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s));

			// Players other than the local one are lifted a further 1.5 on y.
			GL11.glTranslatef((float) x, (float) y + (player == clientPlayer ? 0 : 1.5F), (float) z);

			// Five strands spaced 0.2 / 5 = 0.04 apart, so strand i sits i * 0.04 higher, from 0
			// up to 0.16.
			int numOfLightning = 5;
			float lightningSpace = 0.2F / numOfLightning;

			LinkedList<EntityLightningStream> list = LightningStreamEventHandler.getLightningFromPlayer(player);

			LegendsRenderHelper.setupRenderLightning();

			// For each strand, consecutive entries j and j + 1 are joined, so n entries give n - 1
			// segments and a list of zero or one entry draws nothing.
			for (int i = 0; i < numOfLightning; i++) {
				Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);
				// Scales each entry's lightningFactor for strand i into an extra vertical offset,
				// so each end of a segment can shift on its own.
				float differ = 0.048333336F;
				if (list.size() > 0) {
					for (int j = 0; j < list.size(); j++) {
						if (j < list.size() - 1) {
							EntityLightningStream trail = list.get(j);
							EntityLightningStream trail2 = list.get(j + 1);

							Vec3 start = trail.getLightningPosVector(i);
							Vec3 end = trail2.getLightningPosVector(i);

							// Progress falls as the older entry ages: trail.progress 6 with
							// renderTick 0.5 gives 1 - 6.5 / 15 ≈ 0.57, reaching 0 at 15 and going
							// negative beyond.
							float progress = 1.0F - ((float) trail.progress + LegendsClientEventHandler.renderTick) / (float) 15;
							// The blur value starts from the type's alpha blur colour and drops
							// more slowly, by 1/19 per unit rather than 1/15.
							float progressBlur = lightning.getAlphaBlurColor() - ((float) trail.progress + LegendsClientEventHandler.renderTick) / (float) 19;

							// Both draws share the same endpoints: the first uses lightningColor
							// with 5.0F and 1.2F, the second overlays a 20.0F pass in blurColor
							// without an inner part.
							LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 5.0F, 1.2F, lightning.lightningColor, progress);
							LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 20.0F, lightning.blurColor, progressBlur);
						}
					}
				}
			}

			LegendsRenderHelper.finishRenderLightning();
		}

		GL11.glPopMatrix();
	}

	@Override
	public void preRenderLightningStream(EntityLightningStream trail, LightningStream lightning) {
	}

	@Override
	public boolean shouldRenderLightningStream(EntityLightningStream trail, LightningStream lightning) {
		return false;
	}

	@Override
	public void renderFlickering(EntityLivingBase entity, LightningStream lightning) {
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		float partialTicks = LegendsClientEventHandler.renderTick;

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			// Skip the local player's own flicker in first-person view
			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) { return; }

			// Setup comes after the first-person early return, so every setup call is matched by
			// finishRenderLightning.
			LegendsRenderHelper.setupRenderLightning();

			LinkedList<LightningTrailDataInfo> list = LightningTrailEventHandler.getLightningDataFromPlayer(player);

			for (int i = 0; i < list.size(); i++) {
				LightningTrailDataInfo data = list.get(i);

				// data.progress 2 with renderTick 0.5 gives 1 - 2.5 / 4 = 0.375, and 0 once the
				// sum reaches 4.
				float progress = 1.0F - ((float) data.progress + LegendsClientEventHandler.renderTick) / (float) 4;

				// Each entry is pushed and popped on its own, so translations do not add up across
				// entries.
				GL11.glPushMatrix();

				// Only the local player's entries are lowered by 1.62 on y.
				GL11.glTranslated(data.pos.field_72450_a, data.pos.field_72448_b - (player == clientPlayer ? 1.62F : 0), data.pos.field_72449_c);
				LegendsRenderHelper.renderLightning(data.lightning, progress);

				GL11.glPopMatrix();
			}

			LegendsRenderHelper.finishRenderLightning();
		}
	}
}
