/*
 * Builds a biped armor model with a chest emblem, belt, abdominal and arm-muscle detail, and draws
 * a segmented cloth cape behind the torso. The constructor creates the boxes, hangs the detail
 * pieces off local body and arm parts, and parents the local head, body, arm and leg parts to the
 * inherited biped parts so they follow the standard pose. Each render draws the inherited model,
 * reapplies the pose angles, and then calls the static cape routine unless SuitCheckerHelper
 * reports the recovery chest. The cape routine binds one of three textures picked from the chest
 * item's damage and draws 200 thin quads per side. For a player those quads bend with the
 * interpolated cloak motion; on an EntityStand they stay flat.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelSupermanCW extends ModelPlayer {
   /**
    * Three cape textures, from least to most worn. renderCape binds exactly one of them per call,
    * so every cape drawn in that call uses the chosen texture.
    */
   private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_0.png");
   private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_1.png");
   private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/cw/superman_cw_cape_2.png");
   /**
    * Every box below has its rotation point at 0,0,0, so its box coordinates are offsets from the
    * pivot of the part it is attached to, in model pixels of 1/16 block.
    */
   public ModelRenderer Cape;
   public ModelRenderer head;
   public ModelRenderer body;
   public ModelRenderer rightleg;
   public ModelRenderer leftleg;
   public ModelRenderer LeftArm;
   public ModelRenderer RightArm;
   public ModelRenderer Logo1;
   /**
    * Created in the field initializer, which runs after the super constructor returns, so it
    * already exists when the constructor body sets its box and rotation.
    */
   public ModelRenderer Logo2 = new ModelRenderer(this, 0, 32);
   public ModelRenderer Logo4;
   public ModelRenderer Logo6;
   public ModelRenderer Logo7;
   public ModelRenderer Logo8;
   public ModelRenderer Logo9;
   public ModelRenderer Logo5;
   public ModelRenderer Logo3;
   public ModelRenderer Logo10;
   public ModelRenderer S1;
   public ModelRenderer S4;
   public ModelRenderer S6;
   public ModelRenderer S5;
   public ModelRenderer S7;
   public ModelRenderer S8;
   public ModelRenderer S2;
   public ModelRenderer S3;
   public ModelRenderer Ab1;
   public ModelRenderer Pec1;
   public ModelRenderer Ab2;
   public ModelRenderer Ab5;
   public ModelRenderer Ab4;
   public ModelRenderer Ab3;
   public ModelRenderer Ab6;
   public ModelRenderer Pec2;
   public ModelRenderer Belt1;
   public ModelRenderer Belt4;
   public ModelRenderer Belt6;
   public ModelRenderer Belt5;
   public ModelRenderer Belt7;
   public ModelRenderer Belt8;
   public ModelRenderer Belt9;
   public ModelRenderer Bel10;
   public ModelRenderer Belt11;
   public ModelRenderer Belt12;
   public ModelRenderer Belt13;
   public ModelRenderer Belt14;
   public ModelRenderer Belt15;
   public ModelRenderer Belt16;
   public ModelRenderer Belt17;
   public ModelRenderer Belt18;
   public ModelRenderer Belt19;
   public ModelRenderer Belt20;
   public ModelRenderer Belt21;
   public ModelRenderer Belt22;
   public ModelRenderer Belt23;
   public ModelRenderer Belt24;
   public ModelRenderer Belt25;
   public ModelRenderer Belt26;
   public ModelRenderer cy1;
   public ModelRenderer cy2;
   public ModelRenderer Belt27;
   public ModelRenderer Muscle2;
   public ModelRenderer Muscle3;
   public ModelRenderer Muscle1;
   public ModelRenderer Muscle4;

   /**
    * expand is passed straight to the parent constructor; the boxes added here all use a scale of
    * 0.0F and do not grow with it.
    */
   public ModelSupermanCW(float expand) {
      super(expand, 0, 64, 64);
      // Each piece follows the same three steps: texture origin in the ModelRenderer constructor,
      // rotation point, then a box given as corner x, y, z and size width, height, depth. Setting
      // the rotation after the box only changes angles, so the order of these calls within a piece
      // does not matter.
      this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
      // Angles are in radians about x, y and z; 0.34906584 is 20 degrees, tilting this emblem
      // stroke about the z axis. Logo3 uses the same angle negated to mirror it on the other side.
      this.setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);
      this.Belt22 = new ModelRenderer(this, 0, 30);
      this.Belt22.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt22.func_78790_a(-3.5F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
      this.cy2 = new ModelRenderer(this, 14, 32);
      this.cy2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.cy2.func_78790_a(-3.98F, 0.4F, -2.2F, 2, 2, 1, 0.0F);
      this.Logo1 = new ModelRenderer(this, 0, 32);
      this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
      this.Logo10 = new ModelRenderer(this, 14, 32);
      this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo10.func_78790_a(-0.5F, 5.0F, -2.5F, 1, 1, 1, 0.0F);
      this.S5 = new ModelRenderer(this, 0, 36);
      this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S5.func_78790_a(1.9F, 2.7F, -2.6F, 1, 1, 1, 0.0F);
      // 0.5235988 radians is 30 degrees. The S pieces are small boxes at slightly different tilts
      // (5 to 30 degrees) that together trace a letter on the chest.
      this.setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);
      this.rightleg = new ModelRenderer(this, 0, 16);
      this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
      this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      this.S7 = new ModelRenderer(this, 0, 36);
      this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S7.func_78790_a(-2.0F, 1.9F, -2.6F, 1, 1, 1, 0.0F);
      this.Belt24 = new ModelRenderer(this, 4, 30);
      this.Belt24.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt24.func_78790_a(-4.05F, 10.9F, -2.0F, 1, 1, 4, 0.0F);
      this.S4 = new ModelRenderer(this, 0, 36);
      this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S4.func_78790_a(-0.9F, 1.6F, -2.6F, 1, 1, 1, 0.0F);
      this.setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);
      // The cape box is 11 wide, 22 tall and 1 deep, starting 2 pixels behind the body's centre,
      // where the body box's back face sits, and tilted 11 degrees (0.19198622 radians) about x.
      this.Cape = new ModelRenderer(this, 38, 39);
      this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
      // The cloth cape seen in game is drawn separately by renderCape with immediate-mode quads,
      // not through this box.
      this.Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 22, 1, 0.0F);
      this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
      this.Belt1 = new ModelRenderer(this, 0, 30);
      this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt1.func_78790_a(-1.0F, 10.1F, -2.25F, 2, 1, 1, 0.0F);
      this.Muscle3 = new ModelRenderer(this, 0, 39);
      this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle3.func_78790_a(-0.5F, -0.5F, 1.2F, 3, 4, 1, 0.0F);
      this.Logo3 = new ModelRenderer(this, 0, 32);
      this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
      this.setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);
      this.Belt17 = new ModelRenderer(this, 0, 30);
      this.Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt17.func_78790_a(2.5F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
      this.Logo9 = new ModelRenderer(this, 14, 32);
      this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo9.func_78790_a(-1.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F);
      this.Belt27 = new ModelRenderer(this, 0, 48);
      this.Belt27.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt27.func_78790_a(-4.0F, 10.9F, 1.12F, 8, 1, 1, 0.0F);
      this.Belt13 = new ModelRenderer(this, 36, 32);
      this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt13.func_78790_a(2.0F, 10.35F, -2.25F, 1, 1, 1, 0.0F);
      this.S8 = new ModelRenderer(this, 0, 36);
      this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S8.func_78790_a(1.4F, 2.4F, -2.6F, 1, 1, 1, 0.0F);
      this.setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);
      this.S6 = new ModelRenderer(this, 0, 36);
      this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S6.func_78790_a(1.2F, 0.9F, -2.6F, 1, 1, 1, 0.0F);
      this.setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);
      this.Pec1 = new ModelRenderer(this, 0, 39);
      this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Pec1.func_78790_a(-4.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
      // Pec1 and Pec2 are mirrored copies leaning 2 degrees (0.034906585 radians) apart, opposite
      // signs left and right.
      this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
      this.S1 = new ModelRenderer(this, 0, 36);
      this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S1.func_78790_a(-1.3F, 2.5F, -2.6F, 3, 1, 1, 0.0F);
      this.setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);
      this.Ab5 = new ModelRenderer(this, 0, 40);
      // The mirror flag flips the texture horizontally on this box so the same patch of the
      // texture can serve the opposite side of the body.
      this.Ab5.field_78809_i = true;
      this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
      this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
      this.Belt15 = new ModelRenderer(this, 3, 30);
      this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt15.func_78790_a(3.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
      this.S3 = new ModelRenderer(this, 0, 36);
      this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S3.func_78790_a(-1.5F, 1.1F, -2.6F, 3, 1, 1, 0.0F);
      this.setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);
      this.Belt4 = new ModelRenderer(this, 0, 48);
      this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
      // Belt4, Belt7 and Belt27 are full-width 8-pixel strips; the 1-pixel Belt boxes near x of
      // plus or minus 3 to 4 fill the corners and sides around the waist at y 10 to 11.
      this.Belt4.func_78790_a(-4.0F, 10.5F, -2.28F, 8, 1, 1, 0.0F);
      this.Belt8 = new ModelRenderer(this, 0, 30);
      this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt8.func_78790_a(3.1F, 10.5F, 1.0F, 1, 1, 1, 0.0F);
      this.RightArm = new ModelRenderer(this, 40, 16);
      this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
      this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      this.leftleg = new ModelRenderer(this, 0, 16);
      this.leftleg.field_78809_i = true;
      this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
      this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Belt20 = new ModelRenderer(this, 36, 32);
      this.Belt20.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt20.func_78790_a(-3.0F, 10.35F, -2.25F, 1, 1, 1, 0.0F);
      this.Belt14 = new ModelRenderer(this, 36, 32);
      this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt14.func_78790_a(2.0F, 10.65F, -2.25F, 1, 1, 1, 0.0F);
      this.Belt26 = new ModelRenderer(this, 0, 30);
      this.Belt26.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt26.func_78790_a(-4.0F, 10.1F, -2.3F, 1, 1, 1, 0.0F);
      this.Pec2 = new ModelRenderer(this, 0, 39);
      this.Pec2.field_78809_i = true;
      this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Pec2.func_78790_a(0.2F, 0.5F, -2.4F, 4, 4, 1, 0.0F);
      this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
      this.Ab4 = new ModelRenderer(this, 0, 40);
      this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
      this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
      this.Belt9 = new ModelRenderer(this, 0, 30);
      this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt9.func_78790_a(-4.1F, 10.5F, 1.0F, 1, 1, 1, 0.0F);
      this.Belt19 = new ModelRenderer(this, 0, 30);
      this.Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt19.func_78790_a(3.0F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
      this.Ab6 = new ModelRenderer(this, 0, 40);
      this.Ab6.field_78809_i = true;
      this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
      this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
      this.Bel10 = new ModelRenderer(this, 0, 30);
      this.Bel10.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Bel10.func_78790_a(-1.0F, 10.9F, -2.25F, 2, 1, 1, 0.0F);
      this.Belt21 = new ModelRenderer(this, 36, 32);
      this.Belt21.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt21.func_78790_a(-3.0F, 10.65F, -2.25F, 1, 1, 1, 0.0F);
      this.Belt23 = new ModelRenderer(this, 0, 30);
      this.Belt23.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt23.func_78790_a(-4.0F, 10.9F, -2.3F, 1, 1, 1, 0.0F);
      this.head = new ModelRenderer(this, 0, 0);
      this.head.func_78793_a(0.0F, 0.0F, 0.0F);
      this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
      this.LeftArm = new ModelRenderer(this, 40, 16);
      this.LeftArm.field_78809_i = true;
      this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
      this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
      this.Logo6 = new ModelRenderer(this, 0, 32);
      this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo6.func_78790_a(3.64F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
      // 0.7853982 radians is 45 degrees about z; the x value is effectively zero.
      this.setRotation(this.Logo6, -1.240131E-16F, -0.0F, 0.7853982F);
      this.Logo4 = new ModelRenderer(this, 1, 32);
      this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
      // Logo4 and Logo5 are the two long diagonal edges of the emblem, each tilted 50 degrees
      // (0.87266463 radians) in opposite directions.
      this.setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);
      this.S2 = new ModelRenderer(this, 0, 37);
      this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.S2.func_78790_a(-1.3F, 3.8F, -2.6F, 2, 1, 1, 0.0F);
      this.Muscle1 = new ModelRenderer(this, 0, 39);
      this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle1.func_78790_a(-2.6F, -0.5F, -2.2F, 3, 4, 1, 0.0F);
      this.Belt25 = new ModelRenderer(this, 3, 30);
      this.Belt25.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt25.func_78790_a(-4.1F, 10.1F, -2.0F, 1, 1, 4, 0.0F);
      this.Muscle2 = new ModelRenderer(this, 0, 39);
      this.Muscle2.field_78809_i = true;
      this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle2.func_78790_a(-0.5F, -0.5F, -2.2F, 3, 4, 1, 0.0F);
      this.Logo7 = new ModelRenderer(this, 14, 32);
      this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo7.func_78790_a(-3.0F, 1.0F, -2.5F, 6, 2, 1, 0.0F);
      this.Belt16 = new ModelRenderer(this, 0, 30);
      this.Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt16.func_78790_a(3.0F, 10.1F, -2.3F, 1, 1, 1, 0.0F);
      this.body = new ModelRenderer(this, 16, 16);
      this.body.func_78793_a(0.0F, 0.0F, 0.0F);
      this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
      this.Belt6 = new ModelRenderer(this, 0, 30);
      this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt6.func_78790_a(-4.08F, 10.5F, -2.2F, 1, 1, 4, 0.0F);
      this.Belt5 = new ModelRenderer(this, 0, 30);
      this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt5.func_78790_a(3.12F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
      this.Belt18 = new ModelRenderer(this, 4, 30);
      this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt18.func_78790_a(3.05F, 10.9F, -2.0F, 1, 1, 4, 0.0F);
      this.Logo5 = new ModelRenderer(this, 0, 32);
      this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
      this.setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);
      this.Belt11 = new ModelRenderer(this, 14, 34);
      this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt11.func_78790_a(-2.0F, 10.35F, -2.2F, 4, 1, 1, 0.0F);
      this.Belt7 = new ModelRenderer(this, 0, 48);
      this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt7.func_78790_a(-4.0F, 10.1F, 1.12F, 8, 1, 1, 0.0F);
      this.Ab1 = new ModelRenderer(this, 4, 41);
      this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
      this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
      this.Logo8 = new ModelRenderer(this, 14, 32);
      this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Logo8.func_78790_a(-2.0F, 3.0F, -2.5F, 4, 1, 1, 0.0F);
      this.Ab2 = new ModelRenderer(this, 4, 41);
      this.Ab2.field_78809_i = true;
      this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
      this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
      this.cy1 = new ModelRenderer(this, 14, 32);
      this.cy1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.cy1.func_78790_a(1.98F, 0.4F, -2.2F, 2, 2, 1, 0.0F);
      this.Muscle4 = new ModelRenderer(this, 0, 39);
      this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Muscle4.func_78790_a(-2.5F, -0.5F, 1.2F, 3, 4, 1, 0.0F);
      this.Belt12 = new ModelRenderer(this, 14, 34);
      this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Belt12.func_78790_a(-2.0F, 10.65F, -2.2F, 4, 1, 1, 0.0F);
      this.Ab3 = new ModelRenderer(this, 0, 40);
      this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
      this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
      // Attaching detail pieces as children makes them draw with, and inherit every rotation of,
      // the body part, so no per-piece pose code is needed.
      this.body.func_78792_a(this.Logo2);
      this.body.func_78792_a(this.Belt22);
      this.body.func_78792_a(this.cy2);
      this.body.func_78792_a(this.Logo1);
      this.body.func_78792_a(this.Logo10);
      this.body.func_78792_a(this.S5);
      this.body.func_78792_a(this.S7);
      this.body.func_78792_a(this.Belt24);
      this.body.func_78792_a(this.S4);
      this.body.func_78792_a(this.Belt1);
      // Arm muscle pieces go on the local arms rather than the body so they swing with the arms:
      // Muscle2 and Muscle3 on LeftArm, Muscle1 and Muscle4 on RightArm.
      this.LeftArm.func_78792_a(this.Muscle3);
      this.body.func_78792_a(this.Logo3);
      this.body.func_78792_a(this.Belt17);
      this.body.func_78792_a(this.Logo9);
      this.body.func_78792_a(this.Belt27);
      this.body.func_78792_a(this.Belt13);
      this.body.func_78792_a(this.S8);
      this.body.func_78792_a(this.S6);
      this.body.func_78792_a(this.Pec1);
      this.body.func_78792_a(this.S1);
      this.body.func_78792_a(this.Ab5);
      this.body.func_78792_a(this.Belt15);
      this.body.func_78792_a(this.S3);
      this.body.func_78792_a(this.Belt4);
      this.body.func_78792_a(this.Belt8);
      this.body.func_78792_a(this.Belt20);
      this.body.func_78792_a(this.Belt14);
      this.body.func_78792_a(this.Belt26);
      this.body.func_78792_a(this.Pec2);
      this.body.func_78792_a(this.Ab4);
      this.body.func_78792_a(this.Belt9);
      this.body.func_78792_a(this.Belt19);
      this.body.func_78792_a(this.Ab6);
      this.body.func_78792_a(this.Bel10);
      this.body.func_78792_a(this.Belt21);
      this.body.func_78792_a(this.Belt23);
      this.body.func_78792_a(this.Logo6);
      this.body.func_78792_a(this.Logo4);
      this.body.func_78792_a(this.S2);
      this.RightArm.func_78792_a(this.Muscle1);
      this.body.func_78792_a(this.Belt25);
      this.LeftArm.func_78792_a(this.Muscle2);
      this.body.func_78792_a(this.Logo7);
      this.body.func_78792_a(this.Belt16);
      this.body.func_78792_a(this.Belt6);
      this.body.func_78792_a(this.Belt5);
      this.body.func_78792_a(this.Belt18);
      this.body.func_78792_a(this.Logo5);
      this.body.func_78792_a(this.Belt11);
      this.body.func_78792_a(this.Belt7);
      this.body.func_78792_a(this.Ab1);
      this.body.func_78792_a(this.Logo8);
      this.body.func_78792_a(this.Ab2);
      this.body.func_78792_a(this.cy1);
      this.RightArm.func_78792_a(this.Muscle4);
      this.body.func_78792_a(this.Belt12);
      this.body.func_78792_a(this.Ab3);
      // The local parts are finally parented to the inherited biped head, arms, legs and body, so
      // the inherited pose angles move them and everything hanging off them.
      this.field_78116_c.func_78792_a(this.head);
      this.field_78112_f.func_78792_a(this.RightArm);
      this.field_78113_g.func_78792_a(this.LeftArm);
      this.field_78123_h.func_78792_a(this.rightleg);
      this.field_78124_i.func_78792_a(this.leftleg);
      this.field_78115_e.func_78792_a(this.body);
   }

   /**
    * Draws the inherited parts, which include the custom pieces through the parenting above, then
    * the cape.
    */
   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // Pose angles are set again after the inherited render so the body part's final transform is
      // current when renderCape reads it through postRender.
      this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // The entity must be an EntityLivingBase for the suit check; for other entities no cape is
      // drawn. The value 24 becomes the cape length in pixels.
      if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase)entity)) {
         renderCape(this, entity, 24);
      }

   }

   /**
    * Writes the three rotation angles, in radians, directly on the part; it does not touch the
    * rotation point.
    */
   private void setRotation(ModelRenderer model, float x, float y, float z) {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
   }

   /**
    * Shared cape renderer, public and static so other models can pass themselves in. capeLength is
    * in model pixels and sets both the drawn length and how far down the texture is read.
    */
   public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
      Minecraft mc = Minecraft.func_71410_x();
      // Only draws when the model's armorSlot is 1; any other value returns before a texture is
      // bound or the GL state changes.
      if (model.armorSlot != 1) {
         return;
      }

      // One model pixel in world units, 1/16.
      float renderValue = 0.0625F;
      if (entity instanceof EntityPlayer) {
         EntityPlayer player = (EntityPlayer)entity;

         LegendsHelper.getCharacterFromArmor(player, 2);
         // Slot 2 of getCurrentArmor is the chest slot. Without a chest item nothing is drawn and
         // no GL state is touched.
         if (player.func_82169_q(2) != null) {
            ItemStack stack = player.func_82169_q(2);
            // Pick the cape texture by how worn the chest piece is
            int damageAmount;
            // Thresholds use integer division. With a max damage of 100 the limits are 75 and 50:
            // damage 80 gives 2, damage 60 gives 1, and damage 50 gives 0 because the test is
            // strictly greater.
            if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
               damageAmount = 2;
            } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
               damageAmount = 1;
            } else {
               damageAmount = 0;
            }

            if (damageAmount == 1) {
               mc.field_71446_o.func_110577_a(cape1);
            } else if (damageAmount == 2) {
               mc.field_71446_o.func_110577_a(cape2);
            } else {
               mc.field_71446_o.func_110577_a(cape0);
            }

            // Everything below runs between one push and one pop, so the translations and
            // rotations applied for the cape do not leak into later rendering.
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            // Culling is enabled so each side's quads are seen from one direction only; the two
            // sides are wound in opposite orders below, letting front and back show different
            // texture regions without overlapping.
            GL11.glEnable(GL11.GL_CULL_FACE);
            // postRender applies the body part's translation and rotation, so the cape starts at
            // the torso and follows body tilt.
            model.field_78115_e.func_78794_c(renderValue);
            int texWidth = 14;
            float sections = 200.0F;
            float width = (float)texWidth * renderValue;
            // With capeLength 24: width is 14 times 0.0625, or 0.875 units, and each of the 200
            // segments is 24 times 0.0625 divided by 200, or 0.0075 units, giving a total length
            // of 1.5 units.
            float length = (float)capeLength * renderValue / sections;
            // The partial tick is read from the client handler's static value rather than passed
            // in, so it must be current for the frame being drawn.
            float partialTicks = LegendsClientEventHandler.renderTick;
            // Moves the cape 0.14 units backwards, just past the body box's back face at 2 pixels,
            // or 0.125 units, so the cape does not sink into the torso.
            GL11.glTranslatef(0.0F, -0.01F, 0.14F);
            // Offset between the interpolated cloak position and the player position
            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)partialTicks);
            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)partialTicks);
            // Body yaw is interpolated in degrees and turned into radians for the sine and cosine;
            // yawCos is negated.
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            double yawSin = (double)MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
            double yawCos = (double)(-MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F));
            // Vertical cloak lag lifts the cape. A posY offset of 1 adds 10 degrees before the
            // walking bob is added.
            float yModifier = (float)posY * 10.0F;
            // Projects the horizontal cloak lag onto the body's facing, so moving forward gives a
            // positive flap; an offset of 0.6 along that axis gives 60.
            float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
            float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            // Walking bob: the sine of the interpolated walked distance times 1.5, scaled by 32
            // and by the interpolated camera yaw, so it is zero when the camera is not bobbing.
            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
            // Clamped to 0 to 110 degrees. Example: flap 60 and yModifier 10 give 20 plus 10, so
            // flapBounds is 30 and flapModifier is 0.3.
            float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
            float flapModifier = flapBounds / 100.0F;
            // Texture coordinates: v runs from 0 to capeLength/32 (0.75 for 24), the front uses u
            // 0 to 14/64 and the back u 14/64 to 28/64.
            float capeSize = (float)capeLength / 32.0F;
            float capeWidth = (float)texWidth / 64.0F;
            float offset = 0.95F;
            // When flying while sneaking and not in a role, the whole cape is tipped 28 degrees
            // back around x and nudged 0.01 outward.
            if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
               GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
               GL11.glTranslatef(0.0F, 0.0F, 0.01F);
            }

            // Base swing about x. With flapBounds 30: (6 plus 30) times 0.95 plus 6 gives 40.2
            // degrees.
            if (PlayerHelper.capeMovement(player)) {
               float rotation = (6.0F + flapBounds) * offset + 6.0F;
               // Negative moveForward means walking backwards: the swing gets 20 extra degrees
               // (60.2 in the example) and no cap.
               if (player.field_70701_bs < 0.0F) {
                  GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
               } else {
                  // Otherwise the swing is capped at 90 degrees; flapBounds 110 would give 116.2
                  // and is cut to 90.
                  GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
               }
            } else {
               // Without cape movement the cape hangs with a fixed 5-degree tilt.
               GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
            }

            // Draw front and back of the cape as a strip of small segments
            for(int side = 0; side < 2; ++side) {
               // Each side gets its own push and pop, so the per-segment rotations and
               // translations applied while drawing the front are undone before the back starts
               // from the cape root.
               GL11.glPushMatrix();
               if (offset > 0.0F) {
                  // Each pass rotates, draws one quad and then steps down one segment; because the
                  // rotations compound, the cape curls gradually along its length.
                  for(int j = 0; (float)j < sections; ++j) {
                     if (PlayerHelper.capeMovement(player)) {
                        // Per-segment curl. For flapModifier 0.3: cos 0.6 times 0.3 times 0.95
                        // divided by 1.5 gives about 0.157 degrees, or about 31 degrees over 200
                        // segments. Once flapModifier passes about 0.785 (flapBounds above 78.5)
                        // the cosine turns negative and the clamp to 0 leaves the cape straight.
                        float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                        if (player.field_70701_bs < 0.0F) {
                           // Walking backwards uses a fixed curl: cos 2 times 0.95 divided by 12
                           // gives about minus 0.033 degrees per segment, about minus 6.6 degrees
                           // in total.
                           GL11.glRotatef((float)Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                        } else {
                           GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                        }
                     } else {
                        // Fixed curl when the cape is not moving: about minus 0.049 degrees per
                        // segment, about minus 9.9 degrees over all 200.
                        GL11.glRotatef((float)Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                     }

                     tessellator.func_78382_b();
                     // The front quad runs top-right, bottom-right, bottom-left, top-left; its v
                     // values cover only this segment's 1/200 slice of the texture height.
                     if (side == 0) {
                        tessellator.func_78374_a((double)(width / 2.0F), 0.0, 0.0, 0.0, (float)j * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0, 0.0, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0, (double)capeWidth, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), 0.0, 0.0, (double)capeWidth, (float)j * (capeSize / sections));
                     } else {
                        // The back quad lists the corners in the reverse winding and reads u from
                        // capeWidth to twice capeWidth, the texture region beside the front.
                        tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0, (double)capeWidth, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0, (double)(capeWidth * 2.0F), (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), 0.0, 0.0, (double)(capeWidth * 2.0F), (float)j * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), 0.0, 0.0, (double)capeWidth, (float)j * (capeSize / sections));
                     }

                     // The quad is drawn before the translation, so each segment uses the
                     // transform built up by all earlier segments.
                     tessellator.func_78381_a();
                     // Moves down one segment length so the next quad starts at this one's lower
                     // edge.
                     GL11.glTranslatef(0.0F, length, 0.0F);
                  }
               }

               GL11.glPopMatrix();
            }

            // Restores culling to off before the final pop.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
         }
      } else if (entity instanceof EntityStand) {
         // Slot 3 of getEquipmentInSlot is the chest slot on a stand (slot 0 is the held item),
         // matching slot 2 of the player's armor array.
         EntityStand stand = (EntityStand)entity;

         if (stand.func_71124_b(3) != null) {
            ItemStack stack = stand.func_71124_b(3);
            int damageAmount;
            // Same damage thresholds as the player branch, so a stand shows the same worn texture
            // for the same item damage.
            if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
               damageAmount = 2;
            } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
               damageAmount = 1;
            } else {
               damageAmount = 0;
            }

            if (damageAmount == 1) {
               mc.field_71446_o.func_110577_a(cape1);
            } else if (damageAmount == 2) {
               mc.field_71446_o.func_110577_a(cape2);
            } else {
               mc.field_71446_o.func_110577_a(cape0);
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            model.field_78115_e.func_78794_c(renderValue);
            int texWidth = 14;
            float sections = 200.0F;
            float width = (float)texWidth * renderValue;
            float length = (float)capeLength * renderValue / sections;
            float partialTicks = LegendsClientEventHandler.renderTick;
            GL11.glTranslatef(0.0F, -0.01F, 0.14F);
            float capeSize = (float)capeLength / 32.0F;
            float capeWidth = (float)texWidth / 64.0F;
            float offset = 1.0F - Math.min(0.0F, 1.0F);
            // A fixed 5-degree tilt, the same as the player's resting pose; no cloak or movement
            // data are read for a stand.
            GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

            // Stands get a static cape, drawn the same way without flapping
            for(int side = 0; side < 2; ++side) {
               // Push and pop per side as in the player branch; with no per-segment rotation,
               // every segment lines up and the cape is a flat panel.
               GL11.glPushMatrix();
               if (offset > 0.0F) {
                  for(int j = 0; (float)j < sections; ++j) {
                     tessellator.func_78382_b();
                     if (side == 0) {
                        tessellator.func_78374_a((double)(width / 2.0F), 0.0, 0.0, 0.0, (float)j * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0, 0.0, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0, (double)capeWidth, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), 0.0, 0.0, (double)capeWidth, (float)j * (capeSize / sections));
                     } else {
                        tessellator.func_78374_a((double)(-width / 2.0F), (double)length, 0.0, (double)capeWidth, (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), (double)length, 0.0, (double)(capeWidth * 2.0F), (float)(j + 1) * (capeSize / sections));
                        tessellator.func_78374_a((double)(width / 2.0F), 0.0, 0.0, (double)(capeWidth * 2.0F), (float)j * (capeSize / sections));
                        tessellator.func_78374_a((double)(-width / 2.0F), 0.0, 0.0, (double)capeWidth, (float)j * (capeSize / sections));
                     }

                     tessellator.func_78381_a();
                     // The segment translation is still applied here, so the 200 quads stack into
                     // one strip 1.5 units long for capeLength 24.
                     GL11.glTranslatef(0.0F, length, 0.0F);
                  }
               }

               GL11.glPopMatrix();
            }

            // Restores culling to off and pops the matrix pushed at the start of this branch.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
         }
      }

   }
}
