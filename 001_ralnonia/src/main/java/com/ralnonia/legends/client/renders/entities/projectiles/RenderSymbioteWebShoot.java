/*
 * Draws the symbiote web line as a thin square tube from the projectile back to the hand of the
 * player who shot it. doRenderWeb first works out a world-space hand position. It uses one formula
 * for the local player in first person and another, based on body yaw, for every other case. It
 * then translates to the projectile, passes both ends to LegendsRenderHelper.faceVec, and emits 24
 * box segments through the Tessellator. Each segment's colour comes from the shooter's suit or
 * symbiote type and alternates between two shades, giving a striped line.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Symbiote Web Shoot renderer
 */
@SideOnly(Side.CLIENT)
public class RenderSymbioteWebShoot extends Render
{
    /**
     * Returned as the entity texture. The tube itself is drawn with texturing disabled.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web_black.png");

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast means this renderer must only be registered for EntitySymbioteWebShoot.
        this.doRenderWeb((EntitySymbioteWebShoot)entity, x, y, z, yaw, partialTicks);
    }
	public void doRenderWeb(EntitySymbioteWebShoot webline, double x, double y, double z, float yaw, float partialTicks)
	{
		// The push happens before the alive check and the pop happens at the end, so the matrix
		// stack stays balanced even when nothing is drawn.
		GL11.glPushMatrix();
		Tessellator tessellator = Tessellator.field_78398_a;
        EntitySymbioteWebShoot entity = webline;
        // Only a living projectile that still has a shooter is drawn.
        if(webline.func_70089_S() && webline.shootingEntity != null) {
        	EntityPlayer player = webline.shootingEntity;

            float swingProgress = player.func_70678_g(partialTicks);
            // swingSin = sin(sqrt(swing) * π). It is 0 at swing 0 and 1 and peaks at 1 when swing
            // is 0.25, turning the hand offset up to 0.5 radians further around the vertical axis.
            float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);

            // Hand position relative to the player, following the view and the arm swing
            Vec3 handOffset = Vec3.func_72443_a(-0.35, !PlayerHelper.isSymbiote(player) ? -0.35 : 0.55, 0.35);
            // The default offset has y 0.55 for symbiote players and -0.35 for others, and is
            // rotated by pitch and then by yaw.
            handOffset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float)Math.PI / 180.0F);
            handOffset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float)Math.PI / 180.0F);
            handOffset.func_72442_b(swingSin * 0.5F);

            // Both ends come from median of current and previous positions. The projectile end of
            // the local player's line is raised by 0.3.
            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + (player == Minecraft.func_71410_x().field_71439_g ? 0.3F  : 0.0F);
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + handOffset.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + handOffset.field_72449_c;

            // First-person branch, taken only when the shooter is the local player and the view
            // mode is 0 or below.
            if (field_76990_c.field_78733_k.field_74320_O <= 0 && player == Minecraft.func_71410_x().field_71439_g) {
                if (field_76990_c.field_78733_k.field_74320_O == 0 || player == Minecraft.func_71410_x().field_71439_g) {
                    // side scales handOffset's x and z. For hand 1, -0.6 mirrors the offset to the
                    // other side; otherwise 0.6 keeps its direction but shrinks it. Non-symbiote
                    // players also get eye height added to y, plus 0.11.
                    double side = webline.getHand() == 1 ? -0.6 : 0.6;

                    playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + (handOffset.field_72450_a * side);
                    playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b + 0.11 + (PlayerHelper.isSymbiote(player) ? 0 : player.func_70047_e());
                    playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + (handOffset.field_72449_c * side);

                    // For hand 1 the offset is rebuilt from (-0.2, -0.32, -0.1) and rotated by yaw
                    // and swing only, with no pitch, so that end does not move when the player
                    // looks up or down. Its y adds 0.17 for symbiotes or 0.11 otherwise, plus eye
                    // height.
                    if (side == -0.6) {
                        handOffset = Vec3.func_72443_a(-0.2, -0.32, -0.1);
                        handOffset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float)Math.PI / 180.0F);
                        handOffset.func_72442_b(swingSin * 0.5F);

                        playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + (handOffset.field_72450_a * side);
                        playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + handOffset.field_72448_b + (PlayerHelper.isSymbiote(player) ? 0.17 : 0.11) + player.func_70047_e();
                        playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + (handOffset.field_72449_c * side);
                    }
                }
            } else {
                // For every other view the hand is placed beside the body using body yaw instead
                // of view direction.
                float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float)Math.PI / 180.0F;

                // The side distance is 0.6 for symbiotes and 0.3 for others, and is negative for
                // hand 1.
                double side = webline.getHand() == 1 ? PlayerHelper.isSymbiote(player) ? -0.6 : -0.3 : PlayerHelper.isSymbiote(player) ? 0.6 : 0.3;
                double forward = 0.2;
                // With eye height h, the final y sits h - 0.55 above the feet (after the 0.1 and
                // 0.45 drops). The local player's goes 0.85 lower still, to h - 1.4.
                double yOffset = player.func_70047_e();

                if (player == Minecraft.func_71410_x().field_71439_g) {
                    yOffset -= 0.85;
                }

                yOffset -= 0.1;

                double sinYaw = MathHelper.func_76126_a(renderYawOffset);
                double cosYaw 	= MathHelper.func_76134_b(renderYawOffset);

                // At yaw 0, sin is 0 and cos is 1. A non-symbiote hand 1 (side -0.3) therefore
                // lands 0.3 toward +x and 0.2 toward +z from the player.
                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (cosYaw * side) - (sinYaw * forward);
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.45;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (sinYaw * side) + (cosYaw * forward);
            }

            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);

            double width = 0.01983333395421505;
            double length = src.func_72438_d(dst);
            byte segments = 24;

            // The render origin is the projectile. The local player's line is drawn 1 higher when
            // the view mode is not 0.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y + (player == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O != 0 ? 1 : 0), z);
            // The boxes below run along local z from 0 at the projectile out to length. They reach
            // the hand only through the orientation faceVec sets from src and dst.
            LegendsRenderHelper.faceVec(src, dst);
            // Texture and lighting are turned off for flat vertex colour, and turned back on after
            // the loop.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            for (int i = 0; i < segments; i++) {
                // A 12-block line gives segments of 0.5, so segment 3 covers 1.5 to 2.0.
                double segmentLength = length / segments;

                double start= (i * segmentLength);
                double end = (i * segmentLength) + segmentLength;

    			// Each segment is its own quad batch, so the colour chosen next applies to that
    			// box only.
    			tessellator.func_78382_b();

                // Colour precedence is: the ultimate spider suit, then Venom (Ultimate and 2099
                // share the spider suit's purple shades, other Venom suits get near-black), then
                // the green, orange, red, white and purple symbiote types, else near-black. Even
                // segments take the first shade and odd segments the second.
                if (SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(player)) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(0.2f, 0.1f, 0.2f, 1f);
                    } else {
                        tessellator.func_78369_a(0.1f, 0.0f, 0.1f, 1f);
                    }
                } else if (SuitCheckerHelper.isWearingVenom(player)) {
                    if (SuitCheckerHelper.isWearingVenomUltimate(player) || SuitCheckerHelper.isWearingVenom2099(player)) {
                        if (i % 2 == 0) {
                            tessellator.func_78369_a(0.2f, 0.1f, 0.2f, 1f);
                        } else {
                            tessellator.func_78369_a(0.1f, 0.0f, 0.1f, 1f);
                        }
                    } else {
                        if (i % 2 == 0) {
                            tessellator.func_78369_a(0.0f, 0.0f, 0.0f, 1f);
                        } else {
                            tessellator.func_78369_a(0.05f, 0.0f, 0.0f, 1f);
                        }
                    }
                } else if (MorphHelper.getSymbioteType(player).equals("green")) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(0.0f, 0.4f, 0.0f, 1f);
                    } else {
                        tessellator.func_78369_a(0.0f, 0.5f, 0.0f, 1f);
                    }
                } else if (MorphHelper.getSymbioteType(player).equals("orange")) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(1.0f, 0.3f, 0.0f, 1f);
                    } else {
                        tessellator.func_78369_a(1.0f, 0.5f, 0.0f, 1f);
                    }
                } else if (MorphHelper.getSymbioteType(player).equals("red")) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(0.8f, 0.0f, 0.0f, 1f);
                    } else {
                        tessellator.func_78369_a(0.5f, 0.0f, 0.0f, 1f);
                    }
                } else if (MorphHelper.getSymbioteType(player).equals("white")) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(1.0f, 1.0f, 1.0f, 1f);
                    } else {
                        tessellator.func_78369_a(0.8f, 0.8f, 0.8f, 1f);
                    }
                } else if (MorphHelper.getSymbioteType(player).equals("purple")) {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(0.2f, 0.1f, 0.2f, 1f);
                    } else {
                        tessellator.func_78369_a(0.1f, 0.0f, 0.1f, 1f);
                    }
                } else {
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(0.0f, 0.0f, 0.0f, 1f);
                    } else {
                        tessellator.func_78369_a(0.05f, 0.0f, 0.0f, 1f);
                    }
                }

                // These are the four side faces of a square tube of half-width width around the z
                // axis, each quad spanning start to end.
                tessellator.func_78377_a( width,  width, end);
                tessellator.func_78377_a( width,  width, start);
                tessellator.func_78377_a(-width,  width, start);
                tessellator.func_78377_a(-width,  width, end);

                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a( width, -width, start);
                tessellator.func_78377_a( width, -width, end);
                tessellator.func_78377_a(-width, -width, end);

                tessellator.func_78377_a(-width,  width, start);
                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a(-width, -width, end);
                tessellator.func_78377_a(-width,  width, end);

                tessellator.func_78377_a( width, -width, end);
                tessellator.func_78377_a( width, -width, start);
                tessellator.func_78377_a( width,  width, start);
                tessellator.func_78377_a( width,  width, end);

                // End caps on the last and first segment
                if (i == segments - 1) {
                    tessellator.func_78377_a( width, -width, end);
                    tessellator.func_78377_a( width,  width, end);
                    tessellator.func_78377_a(-width,  width, end);
                    tessellator.func_78377_a(-width, -width, end);
                } else if (i == 0) {
                    tessellator.func_78377_a(-width,  width, start);
                    tessellator.func_78377_a( width,  width, start);
                    tessellator.func_78377_a( width, -width, start);
                    tessellator.func_78377_a(-width, -width, start);
                }

                // Submits this segment's quads before the next segment starts a new batch.
                tessellator.func_78381_a();
            }

            // Restores the texture and lighting state that was disabled before the loop.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
		
		// Matches the push at the top of the method.
		GL11.glPopMatrix();
	}
    
    protected ResourceLocation getEntityTexture(EntitySymbioteWebShoot entity)
    {
        return RenderSymbioteWebShoot.texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The engine texture lookup casts and delegates to the typed overload.
        return this.getEntityTexture((EntitySymbioteWebShoot)entity);
    }
}
