/*
 * Renders a symbiote web as a thin coloured box stretched between the web entity and the player
 * who shot it. doRenderWeb works out an end point at the web and a start point near the shooter.
 * It then translates to the web end relative to RenderManager's static offsets and orients with
 * LegendsRenderHelper.faceVec. Last, it builds 24 box segments along local z, whose colours depend
 * on MorphHelper.getSymbioteType and alternate by segment parity. Nothing is drawn unless the
 * entity passes func_70089_S and has a shootingEntity, but the matrix push and pop pair in every
 * case.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

@SideOnly(Side.CLIENT)
public class RenderSymbioteWebShoot extends Render {
   /**
    * Handed out only through getEntityTexture; doRenderWeb itself draws coloured geometry and
    * never uses it.
    */
   private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web_black.png");

   public void doRenderWeb(EntitySymbioteWebShoot w, double x, double y, double z, float entityYaw, float partialTicks) {
      GL11.glPushMatrix();
      Tessellator tessellator = Tessellator.field_78398_a;
      EntitySymbioteWebShoot webline = w;
      if (w.func_70089_S() && w.shootingEntity != null) {
         EntityPlayer shootingEntity = w.shootingEntity;
         float swingProgress = shootingEntity.func_70678_g(partialTicks);
         float swingArc = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F);
         Vec3 vec3 = Vec3.func_72443_a(-0.35D, 0.55D, 0.35D);
         // Each angle, combined from a current and a previous field by median, is taken as degrees
         // and turned into radians with pi/180 (90 becomes about 1.571), then negated before
         // rotating vec3.
         vec3.func_72440_a(-LegendsRenderHelper.median(shootingEntity.field_70125_A, shootingEntity.field_70127_C) * 3.1415927F / 180.0F);
         vec3.func_72442_b(-LegendsRenderHelper.median(shootingEntity.field_70177_z, shootingEntity.field_70126_B) * 3.1415927F / 180.0F);
         // A second rotation by half of swingArc, so vec3 shifts with the shooter's swingProgress.
         vec3.func_72442_b(swingArc * 0.5F);
         double bpX = LegendsRenderHelper.median(webline.field_70165_t, webline.field_70169_q);
         // bpY is raised by 0.3 only when the shooter is the same object as
         // Minecraft.func_71410_x().field_71439_g; for any other shooter it adds 0.
         double bpY = LegendsRenderHelper.median(webline.field_70163_u, webline.field_70167_r) + (double)(shootingEntity == Minecraft.func_71410_x().field_71439_g ? 0.3F : 0.0F);
         double bpZ = LegendsRenderHelper.median(webline.field_70161_v, webline.field_70166_s);
         // This start point is the shooter's combined position plus the rotated vec3; the branch
         // below replaces all three coordinates whenever it runs.
         double spX = LegendsRenderHelper.median(shootingEntity.field_70165_t, shootingEntity.field_70169_q) + vec3.field_72450_a;
         double spY = LegendsRenderHelper.median(shootingEntity.field_70163_u, shootingEntity.field_70167_r) + vec3.field_72448_b;
         double spZ = LegendsRenderHelper.median(shootingEntity.field_70161_v, shootingEntity.field_70166_s) + vec3.field_72449_c;
         // In third person or for other players, anchor the line beside the body using the render yaw
         if (this.field_76990_c.field_78733_k.field_74320_O > 0 || shootingEntity != Minecraft.func_71410_x().field_71439_g) {
            float bord = LegendsRenderHelper.median(shootingEntity.field_70761_aq, shootingEntity.field_70760_ar) * 3.1415927F / 180.0F;
            double sin = 0.3D;
            double cos = 0.3D;
            // For that same player aroundSize is -0.3, so spY ends 0.75 below the base; for others
            // it is func_70047_e() minus 0.3, so a value of 1.62 gives 1.32 and spY sits 0.87
            // above.
            double aroundSize = (shootingEntity == Minecraft.func_71410_x().field_71439_g ? 0.0D : shootingEntity.func_70047_e()) - 0.3D;
            double i = (double)MathHelper.func_76126_a(bord);
            double paralDist = (double)MathHelper.func_76134_b(bord);
            // Both horizontal offsets are 0.3 times the two MathHelper results of bord, so the
            // start point moves around the shooter as bord changes.
            spX = LegendsRenderHelper.median(shootingEntity.field_70165_t, shootingEntity.field_70169_q) - paralDist * sin - i * cos;
            spY = LegendsRenderHelper.median(shootingEntity.field_70163_u, shootingEntity.field_70167_r) + aroundSize - 0.45D;
            spZ = LegendsRenderHelper.median(shootingEntity.field_70161_v, shootingEntity.field_70166_s) - i * sin + paralDist * cos;
         }

         Vec3 source = Vec3.func_72443_a(bpX, bpY, bpZ);
         Vec3 target = Vec3.func_72443_a(spX, spY, spZ);
         double width = 0.019833333954215051D;
         // Distance between the two points, split evenly over the segments: a length of 4.8 gives
         // 0.2 per segment, so segment 3 spans z 0.6 to 0.8. A zero distance gives zero-length
         // segments.
         double lineGrowth = source.func_72438_d(target);
         byte segments = 24;
         // The caller's x, y and z are overwritten here; the translation comes from bpX, bpY and
         // bpZ less RenderManager's static fields, not from the values passed in.
         x = bpX - RenderManager.field_78725_b;
         y = bpY - RenderManager.field_78726_c;
         z = bpZ - RenderManager.field_78723_d;
         // Adds 1 more on y only for that player when field_74320_O is non-zero, otherwise 0.
         GL11.glTranslated(x, y + (double)(shootingEntity == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O != 0 ? 1 : 0), z);
         // The loop lays geometry along local z from 0 to lineGrowth, so the orientation set here
         // decides which way the line runs.
         LegendsRenderHelper.faceVec(source, target);
         // Two GL capabilities are turned off for the whole loop and turned back on afterward in
         // the same order; the enables sit inside the same if, so they run only when these
         // disables did.
         GL11.glDisable('\u0de1');
         GL11.glDisable('\u0b50');

         for(int segment = 0; segment < segments; ++segment) {
            double segmentLength = lineGrowth / (double)segments;
            double z1 = (double)segment * segmentLength;
            double z2 = (double)segment * segmentLength + segmentLength;
            double centerX = 0.0D;
            double centerY = 0.0D;
            // halfWidth takes the full width value, so each box is about 0.0397 across in x and y
            // around the centre at 0,0.
            double halfWidth = width;
            tessellator.func_78382_b();
            // getSymbioteType is called again for each colour compared, on every segment; a type
            // matching none of the five names falls through to the near-black pair. Even segments
            // take the first shade and odd ones the second, giving alternating bands.
            if (MorphHelper.getSymbioteType(shootingEntity).equals("green")) {
               if (segment % 2 == 0) {
                  tessellator.func_78369_a(0.0F, 0.4F, 0.0F, 1.0F);
               } else {
                  tessellator.func_78369_a(0.0F, 0.5F, 0.0F, 1.0F);
               }
            } else if (MorphHelper.getSymbioteType(shootingEntity).equals("orange")) {
               if (segment % 2 == 0) {
                  tessellator.func_78369_a(1.0F, 0.3F, 0.0F, 1.0F);
               } else {
                  tessellator.func_78369_a(1.0F, 0.5F, 0.0F, 1.0F);
               }
            } else if (MorphHelper.getSymbioteType(shootingEntity).equals("red")) {
               if (segment % 2 == 0) {
                  tessellator.func_78369_a(0.8F, 0.0F, 0.0F, 1.0F);
               } else {
                  tessellator.func_78369_a(0.5F, 0.0F, 0.0F, 1.0F);
               }
            } else if (MorphHelper.getSymbioteType(shootingEntity).equals("white")) {
               if (segment % 2 == 0) {
                  tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
               } else {
                  tessellator.func_78369_a(0.8F, 0.8F, 0.8F, 1.0F);
               }
            } else if (MorphHelper.getSymbioteType(shootingEntity).equals("purple")) {
               if (segment % 2 == 0) {
                  tessellator.func_78369_a(0.7F, 0.5F, 0.7F, 1.0F);
               } else {
                  tessellator.func_78369_a(0.5F, 0.4F, 0.5F, 1.0F);
               }
            } else if (segment % 2 == 0) {
               tessellator.func_78369_a(0.0F, 0.0F, 0.0F, 1.0F);
            } else {
               tessellator.func_78369_a(0.05F, 0.0F, 0.0F, 1.0F);
            }

            // Sixteen vertices, four per side: the top face at +halfWidth in y, the bottom at
            // -halfWidth, then the left at -halfWidth in x and the right at +halfWidth.
            tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z2);
            tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z1);
            tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z1);
            tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z2);
            tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z1);
            tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z1);
            tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z2);
            tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z2);
            tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z1);
            tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z1);
            tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z2);
            tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z2);
            tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z2);
            tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z1);
            tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z1);
            tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z2);
            // End caps: the last segment closes the far end at z2 and the first closes the near
            // end at z1. Because of the else-if, a single-segment line would get only the far cap;
            // with 24 segments both ends are closed.
            if (segment == segments - 1) {
               tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z2);
               tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z2);
               tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z2);
               tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z2);
            } else if (segment == 0) {
               tessellator.func_78377_a(centerX - halfWidth, centerY + halfWidth, z1);
               tessellator.func_78377_a(centerX + halfWidth, centerY + halfWidth, z1);
               tessellator.func_78377_a(centerX + halfWidth, centerY - halfWidth, z1);
               tessellator.func_78377_a(centerX - halfWidth, centerY - halfWidth, z1);
            }

            tessellator.func_78381_a();
         }

         GL11.glEnable('\u0de1');
         GL11.glEnable('\u0b50');
      }

      // Runs whether or not anything was drawn, matching the push at the top.
      GL11.glPopMatrix();
   }

   protected ResourceLocation getEntityTexture(EntitySymbioteWebShoot entity) {
      return texture;
   }

   /**
    * Casts to EntitySymbioteWebShoot, so any other entity type throws ClassCastException;
    * func_76986_a below casts the same way.
    */
   protected ResourceLocation func_110775_a(Entity entity) {
      return this.getEntityTexture((EntitySymbioteWebShoot)entity);
   }

   public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
      this.doRenderWeb((EntitySymbioteWebShoot)entity, x, y, z, entityYaw, partialTicks);
   }
}
