/*
 * Draws a thrown lightning projectile on the client as several jagged bolts. doRender moves the GL
 * matrix to the projectile, picks a colour from the shooting player's state, and traces a ray from
 * the projectile toward a point 10 units out along the shooter's interpolated rotation. It then
 * passes each bolt's end point to the seven-argument renderLightning, which splits the bolt into
 * three segments through two jittered midpoints and draws each one with
 * LegendsRenderHelper.drawLightning. All overloads share the rand field, so reseeding it in the
 * list overload changes what later calls draw.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningThrow;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderLightningThrow extends Render {
   /**
    * Shared by every overload and not seeded here, so bolts from doRender change shape from one
    * call to the next; the list overload reseeds it per target.
    */
   Random rand = new Random();
   private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

   public RenderLightningThrow() {
      this.field_76989_e = 0.0F;
   }

   /**
    * Draws nothing unless the projectile is non-null and entity.func_70089_S() is true. Bolts are
    * added only when the shooter is a player; otherwise the setup and finish helpers still run
    * around an empty matrix.
    */
   public void doRender(EntityLightningThrow entity, double x, double y, double z, float yaw, float partialTicks) {
      EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
      EntityLightningThrow projectile = entity;
      if (projectile != null) {
         Vec3 entityVec = Vec3.func_72443_a(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
         if (entity.func_70089_S()) {
            // Subtracting RenderManager's static offsets from the projectile's own position fields
            // replaces the x, y, z passed in, so the translation ignores the caller's values.
            x = entityVec.field_72450_a - RenderManager.field_78725_b;
            y = entityVec.field_72448_b - RenderManager.field_78726_c;
            z = entityVec.field_72449_c - RenderManager.field_78723_d;
            // Pushed only inside this branch and popped at its end; setupRenderLightning and
            // finishRenderLightning must stay paired inside it too.
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            LegendsRenderHelper.setupRenderLightning();
            // With multiplier 1 the inner loop draws 3 bolts, and spreadFactor is 0.1 + 1 × 0.1 =
            // 0.2.
            int multiplier = 1;
            Vec3 color = LegendsRenderHelper.getColorFromHex("4141fd");
            if (projectile.shootingEntity != null && projectile.shootingEntity instanceof EntityPlayer) {
               EntityPlayer player = (EntityPlayer)projectile.shootingEntity;
               // Colour priority: an active lightning catch comes first, then the current
               // character as ISpeedster, then as ILightning, then the active legacy class in the
               // same order, and otherwise the default hex colour.
               if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player) > 0) {
                  color = LightningStream.getType(LegendsProperties.LIGHTNING_CATCH_TYPE.get(player)).getLightningColor();
               } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) {
                  color = ((ISpeedster)LegendsHelper.getCharacter(player)).getLightningColor(player).getLightningColor();
               } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
                  color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
               } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ISpeedster) {
                  color = ((ISpeedster)LegacyHelper.getLegacyClass(player)).getLightningColor(player).getLightningColor();
               } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
                  color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
               } else {
                  color = LegendsRenderHelper.getColorFromHex("4141fd");
               }

               // The outer loop runs once, so i == 0 is always true and every bolt is drawn with
               // hand set to true.
               for(int i = 0; i < 1; ++i) {
                  for(int j = 0; j < 2 + multiplier; ++j) {
                     // src and the ray end are recomputed the same way on each pass, so the bolts
                     // differ only through the values drawn from rand.
                     Vec3 src = VectorHelper.getOffsetCoords(projectile, 0.0, 0.0, 0.0);
                     Vec3 dst = Vec3.func_72443_a(0.0, 0.0, 10.0);
                     // The offset (0, 0, 10) is rotated by the shooter's two angles. Each angle is
                     // interpolated as previous + (current − previous) × partialTicks and
                     // converted to radians by π/180. shootingEntity is non-null here because the
                     // instanceof check passed.
                     dst.func_72440_a(-(projectile.shootingEntity.field_70127_C + (projectile.shootingEntity.field_70125_A - projectile.shootingEntity.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                     dst.func_72442_b(-(projectile.shootingEntity.field_70758_at + (projectile.shootingEntity.field_70759_as - projectile.shootingEntity.field_70758_at) * partialTicks) * 3.1415927F / 180.0F);
                     // Adds the rotated offset to the projectile's position, taking the height
                     // from VectorHelper.getAccuratePlayerY.
                     dst = Vec3.func_72443_a(projectile.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(projectile) + dst.field_72448_b, projectile.field_70161_v + dst.field_72449_c);
                     Vec3 targetVec = null;
                     MovingObjectPosition rayTrace = projectile.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                     // If the ray from src to dst hits nothing, the bolt ends at dst; otherwise it
                     // ends at the hit vector.
                     if (rayTrace == null) {
                        targetVec = dst;
                     } else {
                        targetVec = rayTrace.field_72307_f;
                     }

                     this.renderLightning(projectile, targetVec, color, this.rand, 0.1F + (float)multiplier * 0.1F, i == 0, partialTicks);
                  }
               }
            }

            LegendsRenderHelper.finishRenderLightning();
            GL11.glPopMatrix();
         }
      }

   }

   /**
    * Draws lightningAmount bolts to each target at half its height field, with spreadFactor 1.0.
    * Reseeding rand with each target's field_70173_aa makes that target's bolts repeat for as long
    * as the value stays the same. The end is lowered by 1.62 when the caster isn't the client
    * player and again when the target is, so both cases together lower it by 3.24.
    */
   public void renderLightning(Entity entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
      EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;

      for(EntityLivingBase target : targets) {
         this.rand.setSeed((long)target.field_70173_aa);
         Vec3 targetVec = target.func_70666_h(partialTicks).func_72441_c(0.0, (double)(target.field_70131_O / 2.0F), 0.0);
         if (entity != clientPlayer) {
            targetVec.field_72448_b -= 1.6200000047683716;
         }

         if (target == clientPlayer) {
            targetVec.field_72448_b -= 1.6200000047683716;
         }

         for(int j = 0; j < lightningAmount; ++j) {
            this.renderLightning(entity, targetVec, color, this.rand, 1.0F, partialTicks);
         }
      }

   }

   /**
    * Draws with hand fixed to true.
    */
   public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
      this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
   }

   /**
    * Builds one bolt as three drawn segments, src → dst1 → dst2 → dst, where dst1 and dst2 sit at
    * 0.33 and 0.66 of dst plus random jitter.
    */
   public void renderLightning(Entity caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
      // The x term is 0 for either hand, so the start is (0, 0, 0.1) before rotation.
      Vec3 src = Vec3.func_72443_a(0.0F * (float)(hand ? 1 : -1), 0.0, 0.10000000149011612);
      Vec3 dst = Vec3.func_72443_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).func_72444_a(targetVec);
      Vec3 dst1 = VectorHelper.copy(dst);
      Vec3 dst2 = VectorHelper.copy(dst);
      // First-person mode holds only when the caster is the client player and field_74320_O is 0.
      // In that mode src moves in front, the jitter shrinks and the line widths double.
      boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
      // Jitter grows with src.func_72438_d(dst) at 0.05 per unit, capped at 1.0. A value of 10
      // gives 0.5, or 0.375 in first person, and a value of 30 is capped at 1.0.
      double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0) * (firstPerson ? 0.75 : 1.0);
      // Both branches give 0.0 and amount is never negative, so srcSpread is 0. The src jitter
      // below therefore adds nothing, but it still takes three values from rand, which shifts
      // every later offset when rand is seeded.
      double srcSpread = Math.min(firstPerson ? 0.0 : 0.0, amount);
      // With spreadFactor 0.2 from doRender and amount 0.5, dstSpread = 0.2 × 0.2 = 0.04.
      double dstSpread = Math.min(0.2, amount) * (double)spreadFactor;
      if (firstPerson) {
         src = Vec3.func_72443_a(-0.45F * (float)(hand ? 1 : -1), -0.20000000298023224, 0.6000000238418579);
      }

      double nearFactor = 0.33;
      double farFactor = 0.66;
      // src is rotated by LegendsRenderHelper.median of each pair of the caster's current and
      // previous angle fields, converted to radians.
      src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180.0F);
      src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180.0F);
      src.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      src.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      src.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      // The midpoints are scaled from dst before dst is jittered, so this must run before dst
      // moves; each coordinate also gets up to ±amount.
      dst1.field_72450_a = dst.field_72450_a * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst1.field_72448_b = dst.field_72448_b * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst1.field_72449_c = dst.field_72449_c * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72450_a = dst.field_72450_a * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72448_b = dst.field_72448_b * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72449_c = dst.field_72449_c * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      // Continuing the example, a dstSpread of 0.04 moves the end by at most ±0.005 per axis, dst1
      // by ±0.0132 and dst2 by ±0.0264.
      dst.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
      dst.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
      dst.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * 0.125;
      dst1.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * nearFactor;
      dst1.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * nearFactor;
      dst1.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * nearFactor;
      dst2.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * farFactor;
      dst2.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * farFactor;
      dst2.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * dstSpread * farFactor;
      float opacity = 1.0F;
      // Outer width 5 and inner width 2 double to 10 and 4 in first person.
      float lineWidth = (float)(5 * (firstPerson ? 2 : 1));
      float innerLineWidth = (float)(2 * (firstPerson ? 2 : 1));
      // Each segment starts where the last one ended, so the three pieces form one connected bolt.
      LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
      LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
      LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
   }

   protected ResourceLocation getEntityTexture(EntityLightningThrow entity) {
      return texture;
   }

   protected ResourceLocation func_110775_a(Entity entity) {
      return this.getEntityTexture((EntityLightningThrow)entity);
   }

   /**
    * The cast means that registering this renderer for any other entity class would throw
    * ClassCastException.
    */
   public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRender((EntityLightningThrow)entity, x, y, z, yaw, partialTicks);
   }
}
