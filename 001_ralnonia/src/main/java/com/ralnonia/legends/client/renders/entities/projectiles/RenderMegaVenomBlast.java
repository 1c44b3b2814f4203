/*
 * Draws a burst of jagged bolts from the shooter of a mega venom blast on the client. doRender
 * places the GL matrix at a position taken from the shooter for partialTicks and picks a colour
 * from the shooting player's character or legacy class. It then traces a short ray along the
 * shooter's interpolated rotation and draws 12 widely spread bolts toward the result through the
 * seven-argument renderLightning. That method splits each bolt into three segments through two
 * jittered midpoints and draws them with LegendsRenderHelper.drawLightning. All overloads share
 * the rand field.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityMegaVenomBlast;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;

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
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
public class RenderMegaVenomBlast extends Render {
   static Sphere sphere = new Sphere();
   /**
    * Shared by every overload and not seeded here; the list overload reseeds it per target, which
    * also affects the doRender bolts drawn after it.
    */
   Random rand = new Random();
   private static final ResourceLocation texture = new ResourceLocation("textures/entity/beacon_beam.png");

   public RenderMegaVenomBlast() {
      this.field_76989_e = 0.0F;
   }

   /**
    * Nothing is drawn when the blast has no shooter or entity.func_70089_S() is false. The matrix
    * is placed at the shooter rather than at the blast, so the x, y, z passed in are replaced.
    */
   public void doRender(EntityMegaVenomBlast entity, double x, double y, double z, float yaw, float partialTicks) {
      EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
      EntityLivingBase shooter = entity.shootingEntity;
      if (shooter != null) {
         Vec3 entityVec = shooter.func_70666_h(partialTicks);
         // For shooters other than the client player, the anchor is raised by 1.62, and each bolt
         // target is lowered by the same amount further down.
         if (shooter != clientPlayer) {
            entityVec.field_72448_b += 1.6200000047683716;
         }

         if (entity.func_70089_S()) {
            x = entityVec.field_72450_a - RenderManager.field_78725_b;
            y = entityVec.field_72448_b - RenderManager.field_78726_c;
            z = entityVec.field_72449_c - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            LegendsRenderHelper.setupRenderLightning();
            // With multiplier 10 the inner loop draws 12 bolts, and spreadFactor is 10.5 + 10 ×
            // 10.5 = 115.5.
            int multiplier = 10;
            Vec3 color = LegendsRenderHelper.getColorFromHex("FF4D00");
            // Non-player shooters keep the default colour. For players, the character as
            // ISpeedster comes first, then as ILightning, then the active legacy class in the same
            // order; no lightning-catch check is made here.
            if (shooter instanceof EntityPlayer) {
               EntityPlayer player = (EntityPlayer)shooter;
               if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) {
                  color = ((ISpeedster)LegendsHelper.getCharacter(player)).getLightningColor(player).getLightningColor();
               } else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
                  color = ((ILightning)LegendsHelper.getCharacter(player)).getLightningStreamColor(player).getLightningColor();
               } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ISpeedster) {
                  color = ((ISpeedster)LegacyHelper.getLegacyClass(player)).getLightningColor(player).getLightningColor();
               } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
                  color = ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningStreamColor(player).getLightningColor();
               } else {
                  color = LegendsRenderHelper.getColorFromHex("FF4D00");
               }
            }

            // The outer loop runs once, so every bolt uses hand true, and the twelve passes differ
            // only through rand.
            for(int i = 0; i < 1; ++i) {
               for(int j = 0; j < 2 + multiplier; ++j) {
                  Vec3 src = VectorHelper.getOffsetCoords(shooter, 0.0, 0.0, 0.0);
                  // The offset (0, −1, 0.1) is rotated by the shooter's two angles, each
                  // interpolated by partialTicks and converted to radians, so the ray end lies
                  // about 1.005 units from the point it is added to.
                  Vec3 dst = Vec3.func_72443_a(0.0, -1.0, 0.1);
                  dst.func_72440_a(-(shooter.field_70127_C + (shooter.field_70125_A - shooter.field_70127_C) * partialTicks) * 3.1415927F / 180.0F);
                  dst.func_72442_b(-(shooter.field_70758_at + (shooter.field_70759_as - shooter.field_70758_at) * partialTicks) * 3.1415927F / 180.0F);
                  dst = Vec3.func_72443_a(shooter.field_70165_t + dst.field_72450_a, VectorHelper.getAccuratePlayerY(shooter) + dst.field_72448_b, shooter.field_70161_v + dst.field_72449_c);
                  Vec3 targetVec = null;
                  MovingObjectPosition rayTrace = shooter.field_70170_p.func_72933_a(VectorHelper.copy(src), VectorHelper.copy(dst));
                  // A ray that hits nothing ends at dst; a hit ends the bolt at the hit vector.
                  if (rayTrace == null) {
                     targetVec = dst;
                  } else {
                     targetVec = rayTrace.field_72307_f;
                  }

                  if (shooter != clientPlayer) {
                     targetVec.field_72448_b -= 1.6200000047683716;
                  }

                  this.renderLightning(shooter, targetVec, color, this.rand, 10.5F + (float)multiplier * 10.5F, i == 0, partialTicks);
               }
            }

            LegendsRenderHelper.finishRenderLightning();
            GL11.glPopMatrix();
         }
      }

   }

   /**
    * Draws lightningAmount bolts to each target at half its height field, with spreadFactor 1.0.
    * Seeding rand with field_70173_aa repeats a target's bolts for as long as that value stays the
    * same. The end is lowered by 1.62 when the caster isn't the client player and again when the
    * target is, a total of 3.24 when both hold.
    */
   public void renderLightning(EntityLivingBase entity, List<EntityLivingBase> targets, Vec3 color, int lightningAmount, float partialTicks) {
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
   public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, float partialTicks) {
      this.renderLightning(caster, targetVec, color, rand, spreadFactor, true, partialTicks);
   }

   /**
    * Builds one bolt as three connected segments, src → dst1 → dst2 → dst. dst is derived from
    * caster.func_70666_h(partialTicks) and targetVec, and dst1 and dst2 sit at 0.33 and 0.66 of it
    * plus jitter.
    */
   public void renderLightning(EntityLivingBase caster, Vec3 targetVec, Vec3 color, Random rand, float spreadFactor, boolean hand, float partialTicks) {
      // The x term is 0 for either hand, so the start is (0, 0, 0.1) before rotation.
      Vec3 src = Vec3.func_72443_a(0.0F * (float)(hand ? 1 : -1), 0.0, 0.10000000149011612);
      Vec3 dst = caster.func_70666_h(partialTicks).func_72444_a(targetVec);
      Vec3 dst1 = VectorHelper.copy(dst);
      Vec3 dst2 = VectorHelper.copy(dst);
      // First-person mode holds only when the caster is the client player and field_74320_O is 0;
      // it moves src forward, scales amount by 0.75 and doubles the widths.
      boolean firstPerson = caster == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
      // For example, src.func_72438_d(dst) of 1 gives amount 0.05, and 20 or more is capped at
      // 1.0.
      double amount = Math.min(src.func_72438_d(dst) * 0.05, 1.0) * (firstPerson ? 0.75 : 1.0);
      // Both branches are 0.0 and amount is never negative, so the src jitter adds nothing, though
      // it still takes three values from rand.
      double srcSpread = Math.min(firstPerson ? 0.0 : 0.0, amount);
      // With spreadFactor 115.5 and amount 0.05, dstSpread = 0.05 × 115.5 = 5.775. The end then
      // moves up to ±0.721875 per axis, dst1 up to ±1.90575 and dst2 up to ±3.8115.
      double dstSpread = Math.min(0.2, amount) * (double)spreadFactor;
      if (firstPerson) {
         src = Vec3.func_72443_a(-0.45F * (float)(hand ? 1 : -1), -0.20000000298023224, 0.6000000238418579);
      }

      double nearFactor = 0.33;
      double farFactor = 0.66;
      // Rotates src by LegendsRenderHelper.median of the caster's current and previous angle
      // fields, converted to radians.
      src.func_72440_a(-LegendsRenderHelper.median(caster.field_70125_A, caster.field_70127_C) * 3.1415927F / 180.0F);
      src.func_72442_b(-LegendsRenderHelper.median(caster.field_70177_z, caster.field_70126_B) * 3.1415927F / 180.0F);
      src.field_72450_a += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      src.field_72448_b += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      src.field_72449_c += MathHelper.func_82716_a(rand, -1.0, 1.0) * srcSpread;
      // The midpoints must be scaled from dst before dst's own jitter is applied; each coordinate
      // then also gets up to ±amount.
      dst1.field_72450_a = dst.field_72450_a * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst1.field_72448_b = dst.field_72448_b * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst1.field_72449_c = dst.field_72449_c * nearFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72450_a = dst.field_72450_a * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72448_b = dst.field_72448_b * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
      dst2.field_72449_c = dst.field_72449_c * farFactor + MathHelper.func_82716_a(rand, -1.0, 1.0) * amount;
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
      // Outer width 5 and inner width 1 double to 10 and 2 in first person.
      float lineWidth = (float)(5 * (firstPerson ? 2 : 1));
      float innerLineWidth = (float)(1 * (firstPerson ? 2 : 1));
      // Each segment starts where the last one ended, so the three pieces form one connected bolt.
      LegendsRenderHelper.drawLightning(src, dst1, lineWidth, innerLineWidth, color, opacity);
      LegendsRenderHelper.drawLightning(dst1, dst2, lineWidth, innerLineWidth, color, opacity);
      LegendsRenderHelper.drawLightning(dst2, dst, lineWidth, innerLineWidth, color, opacity);
   }

   protected ResourceLocation getEntityTexture(EntityMegaVenomBlast entity) {
      return texture;
   }

   protected ResourceLocation func_110775_a(Entity entity) {
      return this.getEntityTexture((EntityMegaVenomBlast)entity);
   }

   /**
    * The cast means that registering this renderer for any other entity class would throw
    * ClassCastException.
    */
   public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRender((EntityMegaVenomBlast)entity, x, y, z, yaw, partialTicks);
   }
}
