/*
 * Builds and draws a player-shaped armor model with extra boxes named for hair, logo, belt, skirt
 * and muscle pieces, plus two long two-sided panels, a cape and a hair panel, drawn strip by strip
 * with GL11 and the Tessellator. The constructor creates every box, attaches most of them to six
 * main parts, and attaches those main parts to fields inherited from ModelPlayer. Each render call
 * first runs the ModelPlayer render, then reapplies the pose, then calls renderHair and
 * renderCape. These two return early unless the model's armorSlot is 0 or 1 respectively. For
 * players both panels bend from values interpolated with LegendsClientEventHandler.renderTick; for
 * EntityStand they are drawn without that bending.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every box here is added with an extra size of 0.0F; the expand argument reaches only the
 * ModelPlayer constructor.
 */
public class ModelSupergirl extends ModelPlayer {

  /**
   * Cape textures for the three wear tiers chosen in renderCape: cape0 up to half the maximum
   * damage, cape1 above half, cape2 above three quarters. They are static, so all instances and
   * both static render methods share them.
   */
  private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_0.png");
  private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_1.png");
  private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_cape_2.png");
  /**
   * Bound by renderHair for players and stands alike, whatever the item's damage.
   */
  private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/supergirl/default/supergirl_hair.png");

  /**
   * The six main parts. The constructor attaches each one to the matching inherited part and
   * attaches the smaller boxes to these.
   */
  public ModelRenderer Head;
  public ModelRenderer Body;
  public ModelRenderer RightArm;
  public ModelRenderer LeftArm;
  public ModelRenderer RightLeg;
  public ModelRenderer LeftLeg;
  public ModelRenderer cape;
  /**
   * Most hair boxes share texture offset 0,50; Hair19 and Hair20 use 0,44.
   */
  public ModelRenderer Hair1;
  public ModelRenderer Hair2;
  public ModelRenderer Hair3;
  public ModelRenderer Hair4;
  public ModelRenderer Hair5;
  public ModelRenderer Hair7;
  public ModelRenderer Hair8;
  public ModelRenderer Hair9;
  public ModelRenderer Hair10;
  public ModelRenderer Hair11;
  public ModelRenderer Hair12;
  public ModelRenderer Hair13;
  public ModelRenderer Hair14;
  public ModelRenderer Hair15;
  public ModelRenderer Hair16;
  public ModelRenderer Hair17;
  public ModelRenderer Hair18;
  public ModelRenderer Hair19;
  public ModelRenderer Hair20;
  /**
   * Breast1 and Breast2 mirror each other across x (starting at -3.6 and 0.6, each 3 wide) and are
   * tilted by -1 and +1 degree about z.
   */
  public ModelRenderer Breast2;
  public ModelRenderer Breast1;
  /**
   * Logo and S boxes all go on Body. The S boxes sit at z -2.6, between the -2.7 layer of Logo1 to
   * Logo6 and the -2.5 layer of Logo7 to Logo10.
   */
  public ModelRenderer Logo1;
  public ModelRenderer Logo3;
  public ModelRenderer Logo5;
  public ModelRenderer Logo2;
  public ModelRenderer Logo4;
  public ModelRenderer Logo6;
  public ModelRenderer Logo7;
  public ModelRenderer Logo8;
  public ModelRenderer Logo9;
  public ModelRenderer Logo10;
  public ModelRenderer S3;
  public ModelRenderer S6;
  public ModelRenderer S7;
  public ModelRenderer S4;
  public ModelRenderer S8;
  public ModelRenderer S1;
  public ModelRenderer S5;
  public ModelRenderer S2;
  /**
   * Belt1 to Belt4 form a ring at y 10.5 on Body: front and back bars 8 wide at z -2.2 and 1.2,
   * and side bars 4 deep at x -4.2 and 3.2.
   */
  public ModelRenderer Belt1;
  public ModelRenderer Belt2;
  public ModelRenderer Belt3;
  public ModelRenderer Belt4;
  /**
   * Muscle1 and Muscle4 go on RightArm and Muscle2 and Muscle3 on LeftArm. Each pair is a plate at
   * z -2.2 and another at z 1.2.
   */
  public ModelRenderer Muscle1;
  public ModelRenderer Muscle4;
  public ModelRenderer Muscle2;
  public ModelRenderer Muscle3;
  /**
   * Skirt1, Skirt2 and Skirt3 go on RightLeg and the _1 copies on LeftLeg. The z-facing panels tip
   * by -5 and +5 degrees about x, and the side panels by +7 and -7 degrees about z.
   */
  public ModelRenderer Skirt1;
  public ModelRenderer Skirt2;
  public ModelRenderer Skirt3;
  public ModelRenderer Skirt1_1;
  public ModelRenderer Skirt2_1;
  public ModelRenderer Skirt3_1;

  /**
   * Creates every box first and attaches them afterwards, so each attach call refers to a field
   * that has already been assigned.
   */
  public ModelSupergirl(float expand) {
    // expand and the three integers go straight to ModelPlayer; nothing else in this class reads
    // expand.
    super(expand, 0, 150, 100);

    // Each box follows the same steps. It is constructed with the model and a texture offset,
    // func_78793_a is called with zeros, and func_78790_a is called with three floats, three ints
    // and 0.0F. Some boxes then get a fixed rotation through setRotation.
    this.Logo5 = new ModelRenderer(this, 0, 32);
    this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
    // setRotation takes radians. Here -0.87266463 is -50 degrees, and Logo4 below uses +50, so the
    // two bars mirror each other.
    this.setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);
    this.Hair16 = new ModelRenderer(this, 0, 50);
    this.Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair16.func_78790_a(3.1F, -5.3F, -2.95F, 1, 2, 4, 0.0F);
    this.Hair2 = new ModelRenderer(this, 0, 50);
    this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair2.func_78790_a(-3.1F, -7.1F, -4.2F, 4, 1, 1, 0.0F);
    this.Hair10 = new ModelRenderer(this, 0, 50);
    this.Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair10.func_78790_a(1.7F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
    this.Logo2 = new ModelRenderer(this, 0, 32);
    this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
    this.setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);
    this.S7 = new ModelRenderer(this, 0, 36);
    this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S7.func_78790_a(-2.0F, 1.9F, -2.6F, 1, 1, 1, 0.0F);
    this.Hair13 = new ModelRenderer(this, 0, 50);
    this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair13.func_78790_a(3.2F, -2.0F, -4.2F, 1, 4, 1, 0.0F);
    this.Hair7 = new ModelRenderer(this, 0, 50);
    this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair7.func_78790_a(-4.3F, -5.1F, -4.3F, 1, 5, 1, 0.0F);
    this.Hair4 = new ModelRenderer(this, 0, 50);
    this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair4.func_78790_a(-3.1F, -6.3F, -4.2F, 2, 1, 1, 0.0F);
    this.Breast2 = new ModelRenderer(this, 0, 70);
    this.Breast2.field_78809_i = true;
    this.Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Breast2.func_78790_a(0.6F, 1.2F, -2.4F, 3, 3, 1, 0.0F);
    this.setRotation(this.Breast2, 0.0F, 0.0F, 0.017453292F);
    this.Skirt1 = new ModelRenderer(this, 67, 59);
    this.Skirt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt1.func_78790_a(-2.0F, 0.2F, -2.0F, 4, 4, 1, 0.0F);
    this.setRotation(this.Skirt1, -0.08726646F, 0.0F, 0.0F);
    this.Belt1 = new ModelRenderer(this, 20, 70);
    this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt1.func_78790_a(-4.0F, 10.5F, -2.2F, 8, 1, 1, 0.0F);
    this.Skirt3 = new ModelRenderer(this, 67, 59);
    this.Skirt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt3.func_78790_a(-2.0F, 0.2F, 1.0F, 4, 4, 1, 0.0F);
    this.setRotation(this.Skirt3, 0.08726646F, 0.0F, 0.0F);
    this.S2 = new ModelRenderer(this, 0, 37);
    this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S2.func_78790_a(-1.3F, 3.8F, -2.6F, 2, 1, 1, 0.0F);
    this.Muscle4 = new ModelRenderer(this, 44, 22);
    this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
    this.RightLeg = new ModelRenderer(this, 0, 16);
    this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Belt2 = new ModelRenderer(this, 20, 70);
    this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt2.func_78790_a(-4.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
    this.LeftLeg = new ModelRenderer(this, 0, 16);
    this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Hair18 = new ModelRenderer(this, 0, 50);
    this.Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair18.func_78790_a(-3.5F, -0.2F, 1.95F, 7, 2, 2, 0.0F);
    this.Hair20 = new ModelRenderer(this, 0, 44);
    this.Hair20.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair20.func_78790_a(-2.0F, 2.9F, 2.4F, 4, 2, 1, 0.0F);
    this.Logo7 = new ModelRenderer(this, 14, 32);
    this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo7.func_78790_a(-3.0F, 1.0F, -2.5F, 6, 2, 1, 0.0F);
    this.Belt4 = new ModelRenderer(this, 20, 70);
    this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt4.func_78790_a(-4.0F, 10.5F, 1.2F, 8, 1, 1, 0.0F);
    this.Muscle1 = new ModelRenderer(this, 43, 22);
    this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
    this.LeftArm = new ModelRenderer(this, 40, 16);
    this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Hair3 = new ModelRenderer(this, 0, 50);
    this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair3.func_78790_a(-3.6F, -6.5F, -4.28F, 2, 1, 1, 0.0F);
    this.Skirt3_1 = new ModelRenderer(this, 67, 59);
    this.Skirt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt3_1.func_78790_a(-2.0F, 0.2F, 1.0F, 4, 4, 1, 0.0F);
    this.setRotation(this.Skirt3_1, 0.08726646F, 0.0F, 0.0F);
    this.RightArm = new ModelRenderer(this, 40, 16);
    this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Hair14 = new ModelRenderer(this, 0, 50);
    this.Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair14.func_78790_a(3.05F, -6.0F, -3.55F, 1, 2, 3, 0.0F);
    this.Hair17 = new ModelRenderer(this, 0, 50);
    this.Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair17.func_78790_a(3.2F, -3.2F, -0.15F, 1, 3, 4, 0.0F);
    this.Logo8 = new ModelRenderer(this, 14, 32);
    this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo8.func_78790_a(-2.0F, 3.0F, -2.5F, 4, 1, 1, 0.0F);
    this.Logo9 = new ModelRenderer(this, 14, 32);
    this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo9.func_78790_a(-1.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F);
    this.Head = new ModelRenderer(this, 0, 0);
    this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    this.Logo1 = new ModelRenderer(this, 0, 32);
    this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
    this.S6 = new ModelRenderer(this, 0, 36);
    this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S6.func_78790_a(1.2F, 0.9F, -2.6F, 1, 1, 1, 0.0F);
    this.setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);
    this.Muscle3 = new ModelRenderer(this, 44, 22);
    this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
    this.Muscle2 = new ModelRenderer(this, 43, 22);
    this.Muscle2.field_78809_i = true;
    this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
    this.Hair8 = new ModelRenderer(this, 0, 50);
    this.Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair8.func_78790_a(-4.2F, -2.3F, -4.2F, 1, 4, 1, 0.0F);
    this.Logo10 = new ModelRenderer(this, 14, 32);
    this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo10.func_78790_a(-0.5F, 5.0F, -2.5F, 1, 1, 1, 0.0F);
    this.Hair5 = new ModelRenderer(this, 0, 50);
    this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair5.func_78790_a(-4.05F, -5.8F, -4.25F, 1, 2, 1, 0.0F);
    this.Hair9 = new ModelRenderer(this, 0, 50);
    this.Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair9.func_78790_a(1.4F, -6.1F, -4.2F, 2, 1, 1, 0.0F);
    this.S3 = new ModelRenderer(this, 0, 36);
    this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S3.func_78790_a(-1.5F, 1.1F, -2.6F, 3, 1, 1, 0.0F);
    this.setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);
    this.Skirt2 = new ModelRenderer(this, 67, 59);
    this.Skirt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt2.func_78790_a(-2.0F, 0.25F, -2.0F, 1, 4, 4, 0.0F);
    this.setRotation(this.Skirt2, 0.0F, 0.0F, 0.12217305F);
    this.Hair1 = new ModelRenderer(this, 0, 50);
    this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair1.func_78790_a(-2.3F, -6.8F, -4.3F, 5, 1, 1, 0.0F);
    this.S1 = new ModelRenderer(this, 0, 36);
    this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S1.func_78790_a(-1.3F, 2.5F, -2.6F, 3, 1, 1, 0.0F);
    this.setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);
    this.S4 = new ModelRenderer(this, 0, 36);
    this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S4.func_78790_a(-0.9F, 1.6F, -2.6F, 1, 1, 1, 0.0F);
    this.setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);
    this.cape = new ModelRenderer(this, 38, 40);
    this.cape.func_78793_a(0.0F, 0.0F, 0.0F);
    this.cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 20, 0, 0.0F);
    this.setRotation(this.cape, 0.19198622F, -0.0F, 0.0F);
    this.Hair11 = new ModelRenderer(this, 0, 50);
    this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair11.func_78790_a(3.1F, -5.8F, -4.25F, 1, 3, 1, 0.0F);
    this.Hair19 = new ModelRenderer(this, 0, 44);
    this.Hair19.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair19.func_78790_a(-2.5F, 1.7F, 1.8F, 5, 2, 2, 0.0F);
    this.S5 = new ModelRenderer(this, 0, 36);
    this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S5.func_78790_a(1.95F, 2.7F, -2.6F, 1, 1, 1, 0.0F);
    this.setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);
    this.Logo4 = new ModelRenderer(this, 1, 32);
    this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
    this.setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);
    this.Hair15 = new ModelRenderer(this, 0, 50);
    this.Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair15.func_78790_a(3.15F, -3.9F, -2.05F, 1, 3, 5, 0.0F);
    this.Hair12 = new ModelRenderer(this, 0, 50);
    this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hair12.func_78790_a(3.3F, -5.1F, -4.3F, 1, 6, 1, 0.0F);
    this.Breast1 = new ModelRenderer(this, 0, 70);
    this.Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Breast1.func_78790_a(-3.6F, 1.2F, -2.4F, 3, 3, 1, 0.0F);
    this.setRotation(this.Breast1, 0.0F, 0.0F, -0.017453292F);
    this.Belt3 = new ModelRenderer(this, 20, 70);
    this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt3.func_78790_a(3.2F, 10.5F, -2.0F, 1, 1, 4, 0.0F);
    this.Skirt1_1 = new ModelRenderer(this, 67, 59);
    this.Skirt1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt1_1.func_78790_a(-2.0F, 0.2F, -2.0F, 4, 4, 1, 0.0F);
    this.setRotation(this.Skirt1_1, -0.08726646F, 0.0F, 0.0F);
    this.Skirt2_1 = new ModelRenderer(this, 67, 59);
    this.Skirt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Skirt2_1.func_78790_a(1.0F, 0.25F, -2.0F, 1, 4, 4, 0.0F);
    this.setRotation(this.Skirt2_1, 0.0F, 0.0F, -0.12217305F);
    this.Logo3 = new ModelRenderer(this, 0, 32);
    this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
    this.setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);
    this.Body = new ModelRenderer(this, 16, 16);
    this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.Logo6 = new ModelRenderer(this, 0, 32);
    this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
    this.setRotation(this.Logo6, -0.0F, -0.0F, 0.7853982F);
    this.S8 = new ModelRenderer(this, 0, 36);
    this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.S8.func_78790_a(1.4F, 2.4F, -2.6F, 1, 1, 1, 0.0F);
    this.setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);

    // Groups the boxes: hair onto Head; Logo, S, Breast and Belt onto Body; Muscle onto the arms;
    // Skirt onto the legs.
    this.Body.func_78792_a(this.Logo5);
    this.Head.func_78792_a(this.Hair16);
    this.Head.func_78792_a(this.Hair2);
    this.Head.func_78792_a(this.Hair10);
    this.Body.func_78792_a(this.Logo2);
    this.Body.func_78792_a(this.S7);
    this.Head.func_78792_a(this.Hair13);
    this.Head.func_78792_a(this.Hair7);
    this.Head.func_78792_a(this.Hair4);
    this.Body.func_78792_a(this.Breast2);
    this.RightLeg.func_78792_a(this.Skirt1);
    this.Body.func_78792_a(this.Belt1);
    this.RightLeg.func_78792_a(this.Skirt3);
    this.Body.func_78792_a(this.S2);
    this.RightArm.func_78792_a(this.Muscle4);
    this.Body.func_78792_a(this.Belt2);
    this.Body.func_78792_a(this.Logo7);
    this.Body.func_78792_a(this.Belt4);
    this.RightArm.func_78792_a(this.Muscle1);
    this.Head.func_78792_a(this.Hair3);
    this.LeftLeg.func_78792_a(this.Skirt3_1);
    this.Head.func_78792_a(this.Hair14);
    this.Head.func_78792_a(this.Hair17);
    this.Body.func_78792_a(this.Logo8);
    this.Body.func_78792_a(this.Logo9);
    this.Body.func_78792_a(this.Logo1);
    this.Body.func_78792_a(this.S6);
    this.LeftArm.func_78792_a(this.Muscle3);
    this.LeftArm.func_78792_a(this.Muscle2);
    this.Head.func_78792_a(this.Hair8);
    this.Body.func_78792_a(this.Logo10);
    this.Head.func_78792_a(this.Hair5);
    this.Head.func_78792_a(this.Hair9);
    this.Body.func_78792_a(this.S3);
    this.RightLeg.func_78792_a(this.Skirt2);
    this.Head.func_78792_a(this.Hair1);
    this.Body.func_78792_a(this.S1);
    this.Body.func_78792_a(this.S4);
    this.Head.func_78792_a(this.Hair11);
    this.Body.func_78792_a(this.S5);
    this.Body.func_78792_a(this.Logo4);
    this.Head.func_78792_a(this.Hair15);
    this.Head.func_78792_a(this.Hair12);
    this.Body.func_78792_a(this.Breast1);
    this.Body.func_78792_a(this.Belt3);
    this.LeftLeg.func_78792_a(this.Skirt1_1);
    this.LeftLeg.func_78792_a(this.Skirt2_1);
    this.Body.func_78792_a(this.Logo3);
    this.Body.func_78792_a(this.Logo6);
    this.Body.func_78792_a(this.S8);


    // Links the main parts into the inherited fields. renderCape later works from field_78115_e,
    // which carries Body here. renderHair works from field_78116_c, which carries Head, or from
    // field_78114_d.
    this.field_78116_c.func_78792_a(this.Head);
    this.field_78112_f.func_78792_a(this.RightArm);
    this.field_78113_g.func_78792_a(this.LeftArm);
    this.field_78123_h.func_78792_a(this.RightLeg);
    this.field_78124_i.func_78792_a(this.LeftLeg);
    this.field_78115_e.func_78792_a(this.Body);

  }

  /**
   * Runs the ModelPlayer render, then calls func_78087_a with the same values, with entity moved
   * to the last argument, and then draws the hair and the cape. renderHair needs armorSlot 0 and
   * renderCape needs armorSlot 1, so one instance draws at most one of the two.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
      float netHeadYaw, float headPitch, float scale) {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // The 10 and 20 become capeLength, giving panel lengths of 10/16 and 20/16 split over 200
    // strips.
    renderHair(this, entity, 10);
    renderCape(this, entity, 20);
  }

  /**
   * Writes the three angle fields directly. It is private and is called only from the constructor.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * For a player this needs an item in slot 2; for an EntityStand it needs one at index 3. Each
   * path binds a texture by wear, pushes a matrix, enables face culling, draws two sides of 200
   * quads each, disables culling and pops the matrix.
   */
  public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
    Minecraft mc = Minecraft.func_71410_x();

    // For any slot other than 1, nothing is bound or pushed, so the GL state is left as it was.
    if (model.armorSlot != 1) {
      return;
    }

    // One model unit. The panel width and strip length below are scaled by it.
    float renderValue = 1 / 16F;

    // Players get the moving cape and EntityStand a fixed one. Any other entity draws nothing.
    if (entity instanceof EntityPlayer) {

      EntityPlayer player = (EntityPlayer) entity;

      LegendsHelper.getCharacterFromArmor(player, 2);


      // If slot 2 is empty, the whole cape is skipped.
      if (player.func_82169_q(2) != null) {
        ItemStack stack = player.func_82169_q(2);

        int damageAmount = 0;

        // Uses integer division. With a maximum of 100 the thresholds are 75 and 50, so damage 80
        // gives tier 2, 60 gives tier 1 and 50 gives tier 0. With a maximum of 7 the thresholds
        // are 4 and 3. With a maximum of 0 both thresholds are 0, so any positive damage gives
        // tier 2.
        if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
          damageAmount = 2;
        } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
          damageAmount = 1;
        }

        if (damageAmount == 1) {
          mc.field_71446_o.func_110577_a(cape1);
        } else if (damageAmount == 2) {
          mc.field_71446_o.func_110577_a(cape2);
        } else {
          mc.field_71446_o.func_110577_a(cape0);
        }

        Tessellator tessellator = Tessellator.field_78398_a;
        // This push pairs with the pop at the end of the branch. Every rotate and translate below
        // stays inside it, so the caller's matrix is restored afterwards.
        GL11.glPushMatrix();
        // Culling is on because the two sides list their corners in opposite turning orders, so
        // each side shows from one face only.
        GL11.glEnable(GL11.GL_CULL_FACE);
        // Calls the inherited part that Body was attached to, with the 1/16 scale, before any
        // panel transform is applied.
        model.field_78115_e.func_78794_c(renderValue);

        // Geometry for capeLength 20: width is 14/16 = 0.875 and strip length is 20/16/200 =
        // 0.00625, so 200 strips reach 1.25, which is 20 units of 1/16.
        int texWidth = 14;
        float sections = 200;
        float width = renderValue * texWidth;
        float length = renderValue * capeLength / sections;
        // A shared static value, used as the blend fraction between previous and current values in
        // every interpolation below.
        float partialTicks = LegendsClientEventHandler.renderTick;
        GL11.glTranslatef(0.0F, - 0.01F, 0.14F);
        // For each axis, two field pairs are each blended by partialTicks and then subtracted.
        // With previous 10, current 12 and partialTicks 0.5, a pair gives 11. The result is the
        // gap between the field_71091_bM/field_71094_bP values and the field_70169_q/field_70165_t
        // values.
        double posX = player.field_71091_bM
            + (player.field_71094_bP - player.field_71091_bM) * partialTicks
            - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
        double posY = player.field_71096_bN
            + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
            - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
        double posZ = player.field_71097_bO
            + (player.field_71085_bR - player.field_71097_bO) * partialTicks
            - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
        // The blended yaw is in degrees and is turned into radians for the sine and cosine. yawCos
        // is negated, so flap is the horizontal gap projected on (sin yaw, -cos yaw), times 100.
        float yaw = player.field_70760_ar
            + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
        double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
        double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);

        // posY counts ten times. The next statement adds a sine of the blended
        // field_70141_P/field_70140_Q value, scaled by 32 and by the blended field_71107_bF value.
        float yModifier = (float) posY * 10.0F;
        float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

        float yawCamera = player.field_71107_bF
            + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
        yModifier += MathHelper
            .func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
                * partialTicks) * 1.5F) * 32.0F * yawCamera;

        // func_76131_a gets flap/3 + yModifier with the bounds 0 and 110. flapModifier is that
        // result divided by 100.
        flap = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);

        float flapModifier = flap / 100.0F;
        // Texture spans: capeSize is 20/32 = 0.625 in the second texture coordinate, or 0.003125
        // per strip. capeWidth is 14/64 = 0.21875 in the first coordinate, used once per side.
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;

        // Scales both the base tilt and the per-strip bend below.
        float offset = 0.95F;
        // When isFlying and func_70093_af are both true and no role is in use, the cape moves
        // 0.015 in z and tilts -28 degrees about x before the movement tilt.
        if (PlayerHelper.isFlying(player)
            && player.func_70093_af()
            && !LegendsRoleType.isUsingRole(player)) {
          GL11.glTranslatef(0, 0, 0.015F);
          GL11.glRotatef(-28, 1, 0, 0);
        }
        // Base tilt about x. With flap 0 it is (6+0)*0.95+6 = 11.7 degrees, and it grows with flap
        // up to a cap of 90; flap 110 alone would give 116.2. When field_70701_bs is negative, 20
        // is added and the cap is skipped, so flap 0 gives 31.7. Without capeMovement the tilt is
        // a fixed 5 degrees.
        if (PlayerHelper.capeMovement(player)) {
          float rotation = (6.0F + flap) * offset + 6.0F;
          if (player.field_70701_bs < 0) {
            GL11.glRotatef((6.0F + flap) * offset + 6.0F + 20, 1, 0, 0);
          } else
            GL11.glRotatef(rotation > 90 ? 90 : rotation, 1, 0, 0);
        } else
          GL11.glRotatef(5, 1, 0, 0);
        // Two passes, one per side. Each pass pushes its own matrix, so the first side's bends and
        // offsets are dropped before the second side starts from the same base.
        for (int side = 0; side < 2; side++) {
          GL11.glPushMatrix();


            if(offset > 0)
              for (int j = 0; j < sections; j++) {
                // With flapModifier 0.5 the bend is cos(1)*0.5*0.95/1.5, about 0.171 degrees per
                // strip and about 34 over 200 strips; negative values become 0. The other branches
                // use cos(2), which is negative. That gives about -0.033 per strip (-6.6 in all)
                // when field_70701_bs is negative, and about -0.049 (-9.9 in all) without
                // capeMovement.
                if (PlayerHelper.capeMovement(player)) {
                  float rotation = (float) Math.cos(flapModifier * 2F) * flapModifier / 1F
                      * offset / 1.5F;
                  if(player.field_70701_bs < 0)
                    GL11.glRotatef((float) Math.cos(2F) * offset / 12F , 1, 0, 0);
                  else
                    GL11.glRotatef(rotation < 0 ? 0 : rotation, 1, 0, 0);
                } else
                  GL11.glRotatef((float) Math.cos(2F) * offset / 8F, 1, 0, 0);
                // One quad per strip. x runs from +width/2 to -width/2, y from 0 to length, and z
                // stays 0. Side 0 maps the first texture coordinate from 0 to capeWidth. Side 1
                // uses capeWidth to 2*capeWidth and lists the same corners in reverse order.
                tessellator.func_78382_b();
                if (side == 0) {
                  tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, 0.0F, capeSize / sections * j);
                  tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
                } else {
                  tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, capeWidth * 2, capeSize / sections * j);
                  tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
                }
                tessellator.func_78381_a();
                // Moves one strip length along the current, already bent y axis, so the next strip
                // starts at this one's far edge. After j strips the origin has moved j*0.00625
                // along that path.
                GL11.glTranslatef(0.0F, length, 0.0F);
              }

          // Restores the matrix saved at the start of this side.
          GL11.glPopMatrix();
        }

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();

      }
    } else if (entity instanceof EntityStand) {
      // Stands use the same wear tiers and textures but no movement values. There is only a fixed
      // 5-degree tilt and no per-strip rotation, so the cape is one flat panel 1.25 long.
      EntityStand stand = (EntityStand) entity;
      if (stand.func_71124_b(3 ) != null) {

        int damageAmount = 0;
        ItemStack stack = stand.func_71124_b(3);

        // Same thresholds as the player path: above three quarters of the maximum gives tier 2,
        // above half gives tier 1.
        if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
          damageAmount = 2;
        } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
          damageAmount = 1;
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
        // Anchored to the same inherited part as the player cape.
        model.field_78115_e.func_78794_c(renderValue);

        int texWidth = 14;
        float sections = 200;
        float width = renderValue * texWidth;
        float length = renderValue * capeLength / sections;
        GL11.glTranslatef(0.0F, - 0.01F, 0.14F);
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        float offset = 1.0F - Math.min(0, 1);
        GL11.glRotatef(5, 1, 0, 0);
        // Same two-sided strip drawing as the player branch. Only the per-strip translation builds
        // up, so all 200 strips stay in one plane.
        for (int side = 0; side < 2; side++) {
          GL11.glPushMatrix();


          if(offset > 0)
            for (int j = 0; j < sections; j++) {
              tessellator.func_78382_b();
              if (side == 0) {
                tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, 0.0F, capeSize / sections * j);
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
              } else {
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, capeWidth * 2, capeSize / sections * j);
                tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
              }
              tessellator.func_78381_a();
              GL11.glTranslatef(0.0F, length, 0.0F);
            }

          GL11.glPopMatrix();
        }

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
      }
    }
  }

  /**
   * Draws a two-sided hair panel of 200 strips, only when armorSlot is 0. Here capeLength is the
   * hair length, 10 from the render call. Players need an item in slot 3, and stands read index 4.
   */
  public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
    Minecraft mc = Minecraft.func_71410_x();

    if (model.armorSlot != 0) {
      return;
    }

    float renderValue = 1 / 16F;

    // Players get the moving hair panel and EntityStand a fixed one. Other entities draw nothing.
    if (entity instanceof EntityPlayer) {

      EntityPlayer player = (EntityPlayer) entity;

      LegendsHelper.getCharacterFromArmor(player, 2);


      if (player.func_82169_q(3) != null) {
        player.func_82169_q(3);

        mc.field_71446_o.func_110577_a(hair);

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        // The anchor depends on capeMovement: field_78116_c, which carries Head, when it is true,
        // and field_78114_d otherwise.
        if (PlayerHelper.capeMovement(player)) {
          model.field_78116_c.func_78794_c(renderValue);
        } else {
          model.field_78114_d.func_78794_c(renderValue);
        }

        int texWidth = 14;
        float sections = 200;
        float width = renderValue * texWidth;
        // For capeLength 10: strip length is 10/16/200 = 0.003125 and the full length is 0.625.
        // capeSize is 10/32 = 0.3125, or 0.0015625 per strip. Width stays 0.875.
        float length = renderValue * capeLength / sections;
        float partialTicks = LegendsClientEventHandler.renderTick;
        // Moves -0.3 in y and 0.25 in z from the anchor, compared with -0.01 and 0.14 for the
        // cape.
        GL11.glTranslatef(0.0F, - 0.3F, 0.25F);
        double posX = player.field_71091_bM
            + (player.field_71094_bP - player.field_71091_bM) * partialTicks
            - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
        double posY = player.field_71096_bN
            + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
            - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
        double posZ = player.field_71097_bO
            + (player.field_71085_bR - player.field_71097_bO) * partialTicks
            - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
        float yaw = player.field_70760_ar
            + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
        // The blended field_70127_C/field_70125_A value is multiplied by 5 and then divided by 50
        // in mov. So a blended value of 20 gives pitch 100 and mov 2, which adds 200 to flap
        // before it is divided by 10.
        float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5;
        double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
        double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);

        double mov = pitch / 50;
        float yModifier = (float) posY * 20.0F;
        // Both projection terms are negated here, so the same horizontal gap moves this flap in
        // the opposite direction to the cape's.
        float flap = (float) (posX * -yawSin + posZ * -yawCos + mov) * 100;

        float yawCamera = player.field_71107_bF
            + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
        // The sine term added here has neither the 32 factor nor the camera factor used for the
        // cape.
        yModifier += MathHelper
            .func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
                * partialTicks) * 1.5F);

        flap = MathHelper.func_76131_a(flap / 10 - MathHelper
            .func_76131_a(yModifier, 0, yModifier), -110, 110);

        float flapModifier = flap / 100.0F;
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;

        // Scales both the base tilt and the per-strip bend below.
        float offset = 0.8F;
        // Base tilt. A negative flapModifier gives a positive tilt of -20 times its value, so -0.5
        // gives 10 degrees. A positive one gives -flapModifier/2*0.8, so 0.5 gives -0.2 degrees.
        if (PlayerHelper.capeMovement(player)) {
          float rotation = flapModifier < 0 ? -flapModifier * 20 : -flapModifier / 2F * offset;
          GL11.glRotatef(rotation > 30 ? 90 : rotation, 1, 0, 0);
        } else {
          // Without capeMovement the panel moves 0.2 in y, plus -0.11 in z unless func_70093_af is
          // true, and then tilts a fixed 5 degrees.
          if(player.func_70093_af())
            GL11.glTranslatef(0.0F, 0.2F, 0.0F);
          else
            GL11.glTranslatef(0.0F, 0.2F, - 0.11F);
          GL11.glRotatef(5, 1, 0, 0);
        }
        // As in renderCape, each side gets its own pushed matrix, so the bends built up by side 0
        // do not carry into side 1.
        for (int side = 0; side < 2; side++) {
          GL11.glPushMatrix();


            if(offset > 0)
              for (int j = 0; j < sections; j++) {
                // Per-strip bend, which builds up like the cape's. flapModifier -0.5 gives 0.4
                // degrees per strip, or 80 over 200 strips. Anything above 0.5 is cut to 0.5, so
                // the total is at most 100. A value of 0.5 gives -0.2 per strip, or -40 in all.
                // Without capeMovement there is no bend.
                if (PlayerHelper.capeMovement(player)) {
                  float rotation = (flapModifier < 0 ? -flapModifier / 1F : -flapModifier / 2F) * offset;
                  GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1, 0, 0);
                }
                tessellator.func_78382_b();
                if (side == 0) {
                  tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, 0.0F, capeSize / sections * j);
                  tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
                } else {
                  tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                  tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, capeWidth * 2, capeSize / sections * j);
                  tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
                }
                tessellator.func_78381_a();
                // Steps 0.003125 along the bent axis, so 200 strips cover the full 0.625.
                GL11.glTranslatef(0.0F, length, 0.0F);
              }

          GL11.glPopMatrix();
        }

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();

      }
    } else if (entity instanceof EntityStand) {
      // Stands always anchor to field_78114_d, tilt 1 degree and skip the per-strip bend, so the
      // hair is one flat panel 0.625 long.
      EntityStand stand = (EntityStand) entity;
      if (stand.func_71124_b(4) != null) {

        stand.func_71124_b(4);
        mc.field_71446_o.func_110577_a(hair);

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        model.field_78114_d.func_78794_c(renderValue);

        int texWidth = 14;
        float sections = 200;
        float width = renderValue * texWidth;
        float length = renderValue * capeLength / sections;
        // Moves -0.01 in y and 0.25 in z, with no movement tilt added afterwards.
        GL11.glTranslatef(0.0F, - 0.01F, 0.25F);
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        float offset = 1.0F - Math.min(0, 1);
        GL11.glRotatef(1, 1, 0, 0);
        // Two sides are drawn as in renderCape's stand branch, using the hair strip sizes.
        for (int side = 0; side < 2; side++) {
          GL11.glPushMatrix();


          if(offset > 0)
            for (int j = 0; j < sections; j++) {
              tessellator.func_78382_b();
              if (side == 0) {
                tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, 0.0F, capeSize / sections * j);
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (j + 1));
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
              } else {
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                tessellator.func_78374_a(width / 2.0F, 0.0F, 0.0D, capeWidth * 2, capeSize / sections * j);
                tessellator.func_78374_a(-width / 2.0F, 0.0F, 0.0D, capeWidth, capeSize / sections * j);
              }
              tessellator.func_78381_a();
              GL11.glTranslatef(0.0F, length, 0.0F);
            }

          GL11.glPopMatrix();
        }

        // Turns culling off and pops the matrix pushed at the start of this branch.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
      }
    }
  }

}
