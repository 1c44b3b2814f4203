/*
 * Builds and poses a humanoid model for EntitySith mobs. The constructor hangs a head, torso,
 * limbs and many small clothing and sleeve boxes under the parts inherited from ModelBiped, so
 * they move with whatever angles those parts receive. Each frame func_78088_a first calls
 * func_78087_a. That method takes the inherited biped pose and adds a twist driven by the Sith's
 * getSwing value. It then applies either an aiming pose while getForceTimer is positive, or a
 * lightsaber pose chosen by the held item, its "active" NBT flag and getFightingStyle. After
 * rendering the inherited parts, renderEyes draws the head again with an eye texture picked from
 * getType.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelSithMobTunic1 extends ModelBiped
{
  /**
   * Head, Body and the four limbs are attached to the inherited biped parts at the end of the
   * constructor. Every other part is a child of Body, RightArm or LeftArm: the unsuffixed Arm1 to
   * Arm9 go on RightArm, Arm1_1 to Arm9_1 go on LeftArm, and all Body, Clothe, ClotheBase and
   * ClotheWaster parts go on Body.
   */
  public ModelRenderer Head;
  public ModelRenderer Body;
  public ModelRenderer RightArm;
  public ModelRenderer LeftArm;
  public ModelRenderer RightLeg;
  public ModelRenderer LeftLeg;
  public ModelRenderer Clothe01;
  public ModelRenderer Clothe02;
  public ModelRenderer Body6;
  public ModelRenderer Body5;
  public ModelRenderer ClotheBase01;
  public ModelRenderer ClotheBase03;
  public ModelRenderer ClotheBase04;
  public ModelRenderer ClotheBase02;
  public ModelRenderer Body1;
  public ModelRenderer Body2;
  public ModelRenderer Body4;
  public ModelRenderer Body3;
  public ModelRenderer Clothe03;
  public ModelRenderer Clothe04;
  public ModelRenderer ClotheWaster03;
  public ModelRenderer Clothe07;
  public ModelRenderer ClotheWaster04;
  public ModelRenderer Clothe08;
  public ModelRenderer Body9;
  public ModelRenderer Body10;
  public ModelRenderer Arm1;
  public ModelRenderer Arm2;
  public ModelRenderer Arm3;
  public ModelRenderer Arm4;
  public ModelRenderer Arm5;
  public ModelRenderer Arm6;
  public ModelRenderer Arm7;
  public ModelRenderer Arm8;
  public ModelRenderer Arm9;
  public ModelRenderer Arm1_1;
  public ModelRenderer Arm2_1;
  public ModelRenderer Arm3_1;
  public ModelRenderer Arm4_1;
  public ModelRenderer Arm5_1;
  public ModelRenderer Arm8_1;
  public ModelRenderer Arm6_1;
  public ModelRenderer Arm7_1;
  public ModelRenderer Arm9_1;
  
  /**
   * Same as passing modelSize 0, which in turn gives a yOffset of 0 and a 150x100 texture.
   */
  public ModelSithMobTunic1() { this(0.0F); }
 
  /**
   * Only the size is chosen here; yOffset is fixed at 0 and the texture sheet at 150 by 100
   * pixels.
   */
  public ModelSithMobTunic1(float modelSize) {
    this(modelSize, 0.0F, 150, 100);
  }
  
  public ModelSithMobTunic1(float modelSize, float yOffset, int width, int height)
  {
    // The inherited parts that the custom boxes hang from are created by this call, so it must run
    // before the addChild calls at the end.
    super(modelSize, yOffset, width, height);
    // The texture size is set before any part below is created, because each new ModelRenderer
    // takes its texture size from the model when it is built.
    this.field_78090_t = width;
    this.field_78089_u = height;
    
    // Every part gets its pivot at 0,0,0, so it turns about its parent's pivot. addBox takes the
    // corner x, y, z followed by the width, height and depth. Arm7 is the back plate of the right
    // lower sleeve, spanning x -3..1, y 4..10 and z 1.2..2.2.
    this.Arm7 = new ModelRenderer(this, 40, 38);
    this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7.func_78790_a(-3.0F, 4.0F, 1.2F, 4, 6, 1, 0.0F);
    this.Body6 = new ModelRenderer(this, 0, 50);
    // The mirror flag must be set before addBox, because the box reads it when it is built;
    // setting it later leaves that box's texture unflipped.
    this.Body6.field_78809_i = true;
    this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body6.func_78790_a(-1.75F, -0.5F, -2.15F, 1, 6, 1, 0.0F);
    // 0.2617994 rad is 15 degrees about z; Body5 gets +15 degrees so the two strips lean opposite
    // ways.
    setRotateAngle(this.Body6, 0.0F, 0.0F, -0.2617994F);
    this.Arm4 = new ModelRenderer(this, 40, 50);
    this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4.func_78790_a(-3.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
    this.Arm5_1 = new ModelRenderer(this, 40, 38);
    this.Arm5_1.field_78809_i = true;
    this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5_1.func_78790_a(-1.0F, 4.0F, -2.2F, 4, 6, 1, 0.0F);
    this.Arm6 = new ModelRenderer(this, 40, 38);
    this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6.func_78790_a(-3.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
    this.Arm8_1 = new ModelRenderer(this, 40, 38);
    this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm8_1.func_78790_a(2.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
    this.Clothe02 = new ModelRenderer(this, 0, 50);
    this.Clothe02.field_78809_i = true;
    this.Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
    // Clothe02 spans x 1.75..5.75 and is the mirrored, +15 degree counterpart of Clothe01 at x
    // -5.75..-1.75 with -15 degrees.
    this.Clothe02.func_78790_a(1.75F, -1.6F, -2.5F, 4, 9, 5, 0.0F);
    setRotateAngle(this.Clothe02, 0.0F, 0.0F, 0.2617994F);
    this.Body4 = new ModelRenderer(this, 0, 43);
    this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
    // Body4 and Body9 are back bands and Body1 and Body10 are front bands, all at y 7.5..9.5. Each
    // pair differs by 0.02 in x and z (for example -4.02 against -3.98) so that the two boxes'
    // faces do not lie in the same plane.
    this.Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0.0F);
    this.Body = new ModelRenderer(this, 16, 16);
    this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
    // Body is an 8x12x4 box from y 0 to 12, so panels that start at y 10 hang past its lower edge.
    this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.LeftLeg = new ModelRenderer(this, 0, 16);
    this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    // Both legs use the same box; which side each leg is on comes only from the inherited part it
    // is attached to below.
    this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.ClotheBase01 = new ModelRenderer(this, 0, 36);
    this.ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
    // ClotheBase01 to ClotheBase04 make a ring around the torso at y 7..10: front at z -2.6..-1.6,
    // back at 1.6..2.6, and sides at x -4.2..-3.2 and 3.2..4.2.
    this.ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, 0.0F);
    this.ClotheWaster03 = new ModelRenderer(this, 62, 47);
    this.ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);
    // ClotheWaster03 and ClotheWaster04 are side panels 7 units tall, starting at y 10.2 and 10.
    // They get equal and opposite z tilts of 0.091106184 rad, about 5.2 degrees.
    this.ClotheWaster03.func_78790_a(2.2F, 10.2F, -2.0F, 1, 7, 4, 0.0F);
    setRotateAngle(this.ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
    this.LeftArm = new ModelRenderer(this, 40, 16);
    this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
    // LeftArm spans x -1..3 and RightArm spans x -3..1, so each arm extends outward from its
    // pivot. The sleeve boxes for each arm use that arm's own x range.
    this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Clothe07 = new ModelRenderer(this, 15, 69);
    this.Clothe07.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Clothe07.func_78790_a(0.45F, 10.2F, -1.4F, 3, 9, 1, 0.0F);
    // Clothe07 and Clothe03 are front panels at x 0.45..3.45 and -3.45..-0.45. Both tilt -0.091
    // rad on x, and they tilt +/-0.0456 rad on z in opposite directions.
    setRotateAngle(this.Clothe07, -0.091106184F, 0.0F, -0.045553092F);
    this.Body5 = new ModelRenderer(this, 0, 50);
    this.Body5.field_78809_i = true;
    this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body5.func_78790_a(0.75F, -0.5F, -2.3F, 1, 7, 1, 0.0F);
    setRotateAngle(this.Body5, 0.0F, 0.0F, 0.2617994F);
    this.Clothe03 = new ModelRenderer(this, 30, 69);
    this.Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Clothe03.func_78790_a(-3.45F, 10.2F, -1.4F, 3, 9, 1, 0.0F);
    setRotateAngle(this.Clothe03, -0.091106184F, 0.0F, 0.045553092F);
    this.Head = new ModelRenderer(this, 0, 0);
    this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
    // The head box sits entirely above its pivot, at y -8..0.
    this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    this.Clothe08 = new ModelRenderer(this, 15, 83);
    this.Clothe08.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Clothe08.func_78790_a(-4.0F, 10.0F, 0.4F, 8, 8, 1, 0.0F);
    // Clothe08 is an 8-wide back panel, tilted +0.091 rad on x, the opposite sign of the front
    // panels.
    setRotateAngle(this.Clothe08, 0.091106184F, 0.0F, 0.0F);
    this.Arm8 = new ModelRenderer(this, 40, 38);
    this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
    // Arm8 is the inner plate of the right lower sleeve. Arm5 (front), Arm6 (outer), Arm7 (back)
    // and Arm9 (bottom cap at y 9.2..10.2) complete that shell at y 4..10. Arm1 to Arm4 form the
    // upper shell at y -2.3..2.9, using texture offset 40,50.
    this.Arm8.func_78790_a(0.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
    this.Body2 = new ModelRenderer(this, 20, 46);
    this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
    this.ClotheBase03 = new ModelRenderer(this, 20, 36);
    this.ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
    this.ClotheBase02 = new ModelRenderer(this, 0, 36);
    this.ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, 0.0F);
    this.Arm9_1 = new ModelRenderer(this, 40, 38);
    this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    // The left sleeve boxes repeat the right ones shifted +2 on x, for example Arm9 at x -3
    // becomes Arm9_1 at x -1. The side plates (Arm2_1, Arm6_1, Arm8_1) are placed against the left
    // arm's x range of -1..3.
    this.Arm9_1.func_78790_a(-1.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
    this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
    this.ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ClotheWaster04.func_78790_a(-3.2F, 10.0F, -2.0F, 1, 7, 4, 0.0F);
    setRotateAngle(this.ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
    this.RightArm = new ModelRenderer(this, 40, 16);
    this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Clothe04 = new ModelRenderer(this, 0, 69);
    this.Clothe04.field_78809_i = true;
    this.Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
    // Clothe04 is a mirrored 4-wide centre front panel starting at y 8.25, tilted -0.091 rad on x
    // like the side front panels.
    this.Clothe04.func_78790_a(-2.0F, 8.25F, -1.55F, 4, 9, 1, 0.0F);
    setRotateAngle(this.Clothe04, -0.091106184F, 0.0F, 0.0F);
    this.Arm1_1 = new ModelRenderer(this, 40, 50);
    this.Arm1_1.field_78809_i = true;
    this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1_1.func_78790_a(-1.0F, -2.1F, -2.3F, 4, 5, 1, 0.0F);
    this.Arm2_1 = new ModelRenderer(this, 40, 50);
    this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2_1.func_78790_a(2.3F, -2.1F, -2.0F, 1, 5, 4, 0.0F);
    this.Arm1 = new ModelRenderer(this, 40, 50);
    this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1.func_78790_a(-3.0F, -2.1F, -2.3F, 4, 5, 1, 0.0F);
    this.Body3 = new ModelRenderer(this, 20, 46);
    this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
    this.Arm3 = new ModelRenderer(this, 40, 50);
    this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3.func_78790_a(-3.0F, -2.1F, 1.3F, 4, 5, 1, 0.0F);
    this.Body1 = new ModelRenderer(this, 0, 43);
    this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0.0F);
    this.Body9 = new ModelRenderer(this, 0, 43);
    this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0.0F);
    this.Arm6_1 = new ModelRenderer(this, 40, 38);
    this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6_1.func_78790_a(-1.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
    this.Arm9 = new ModelRenderer(this, 40, 38);
    this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm9.func_78790_a(-3.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
    this.Arm3_1 = new ModelRenderer(this, 40, 50);
    this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3_1.func_78790_a(-1.0F, -2.1F, 1.3F, 4, 5, 1, 0.0F);
    this.Body10 = new ModelRenderer(this, 0, 43);
    this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0.0F);
    this.Arm4_1 = new ModelRenderer(this, 40, 50);
    this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4_1.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
    this.Clothe01 = new ModelRenderer(this, 0, 50);
    this.Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Clothe01.func_78790_a(-5.75F, -1.6F, -2.5F, 4, 9, 5, 0.0F);
    setRotateAngle(this.Clothe01, 0.0F, 0.0F, -0.2617994F);
    this.ClotheBase04 = new ModelRenderer(this, 20, 36);
    this.ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
    this.Arm2 = new ModelRenderer(this, 40, 50);
    this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2.func_78790_a(-3.3F, -2.1F, -2.0F, 1, 5, 4, 0.0F);
    this.RightLeg = new ModelRenderer(this, 0, 16);
    this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Arm7_1 = new ModelRenderer(this, 40, 38);
    this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7_1.func_78790_a(-1.0F, 4.0F, 1.2F, 4, 6, 1, 0.0F);
    this.Arm5 = new ModelRenderer(this, 40, 38);
    this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5.func_78790_a(-3.0F, 4.0F, -2.2F, 4, 6, 1, 0.0F);
    
    // addChild makes each part draw with its parent's pivot and rotation applied, so sleeves
    // follow the arms and clothing follows the torso. The order of these calls only changes draw
    // order.
    this.RightArm.func_78792_a(this.Arm7);
    this.Body.func_78792_a(this.Body6);
    this.RightArm.func_78792_a(this.Arm4);
    this.LeftArm.func_78792_a(this.Arm5_1);
    this.RightArm.func_78792_a(this.Arm6);
    this.LeftArm.func_78792_a(this.Arm8_1);
    this.Body.func_78792_a(this.Clothe02);
    this.Body.func_78792_a(this.Body4);
    this.Body.func_78792_a(this.ClotheBase01);
    this.Body.func_78792_a(this.ClotheWaster03);
    this.Body.func_78792_a(this.Clothe07);
    this.Body.func_78792_a(this.Body5);
    this.Body.func_78792_a(this.Clothe03);
    this.Body.func_78792_a(this.Clothe08);
    this.RightArm.func_78792_a(this.Arm8);
    this.Body.func_78792_a(this.Body2);
    this.Body.func_78792_a(this.ClotheBase03);
    this.Body.func_78792_a(this.ClotheBase02);
    this.LeftArm.func_78792_a(this.Arm9_1);
    this.Body.func_78792_a(this.ClotheWaster04);
    this.Body.func_78792_a(this.Clothe04);
    this.LeftArm.func_78792_a(this.Arm1_1);
    this.LeftArm.func_78792_a(this.Arm2_1);
    this.RightArm.func_78792_a(this.Arm1);
    this.Body.func_78792_a(this.Body3);
    this.RightArm.func_78792_a(this.Arm3);
    this.Body.func_78792_a(this.Body1);
    this.Body.func_78792_a(this.Body9);
    this.LeftArm.func_78792_a(this.Arm6_1);
    this.RightArm.func_78792_a(this.Arm9);
    this.LeftArm.func_78792_a(this.Arm3_1);
    this.Body.func_78792_a(this.Body10);
    this.LeftArm.func_78792_a(this.Arm4_1);
    this.Body.func_78792_a(this.Clothe01);
    this.Body.func_78792_a(this.ClotheBase04);
    this.RightArm.func_78792_a(this.Arm2);
    this.LeftArm.func_78792_a(this.Arm7_1);
    this.RightArm.func_78792_a(this.Arm5);
    
    // Hooking the custom parts under the inherited parts is what lets func_78087_a animate them.
    // func_78088_a renders only the inherited parts, so a part left unattached here would never be
    // drawn.
    this.field_78116_c.func_78792_a(this.Head);
    this.field_78115_e.func_78792_a(this.Body);
    this.field_78113_g.func_78792_a(this.LeftArm);
    this.field_78112_f.func_78792_a(this.RightArm);
    this.field_78124_i.func_78792_a(this.LeftLeg);
    this.field_78123_h.func_78792_a(this.RightLeg);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The pose must be computed before any part is drawn, because rendering reads the rotation and
    // pivot values that this call writes.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // Each render call draws that part and then its attached children, using the entity scale
    // passed in.
    this.field_78115_e.func_78785_a(scale);
    this.field_78123_h.func_78785_a(scale);
    this.field_78116_c.func_78785_a(scale);

    this.field_78112_f.func_78785_a(scale);
    this.field_78113_g.func_78785_a(scale);
    this.field_78124_i.func_78785_a(scale);

    this.field_78114_d.func_78785_a(scale);

    // The eyes are drawn only for EntitySith. Type 1 selects sith_eyes_1, type 6 selects
    // sith_eyes_2, and every other type selects sith_eyes_3.
    if ((entity instanceof EntitySith)){
      EntitySith sith = (EntitySith)entity;
      if (((EntitySith)entity).getType() == 1)
      {
        renderEyes(sith, "1");
      }else if (((EntitySith)entity).getType() == 6){
        renderEyes(sith, "2");
      }else{
        renderEyes(sith, "3");
      }
     
    }
  }
  
  /**
   * Replaces all three rotation angles (radians about x, y and z) instead of adding to them; the
   * constructor uses it for the fixed rest tilts.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

    // The inherited pose is computed first, and everything below either adjusts it or overwrites
    // it.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    float someAngle;
    float leftJointRotation;
    float rightJointRotation;

    if ((entity instanceof EntitySith)) {
      // Swing progress comes from the Sith's own getSwing value, and the fighting helpers below
      // read it again.
      this.field_78095_p = ((EntitySith)entity).getSwing();
     
      if (this.field_78095_p > 0.0F) {
        someAngle = this.field_78095_p;
        // Body yaw is sin(sqrt(p)*2π)*0.2. For p = 0.0625, sqrt gives 0.25 and the angle is π/2,
        // so yaw = 0.2 rad. For p = 0.25 the angle is π, so yaw = 0.
        this.field_78115_e.field_78796_g = (MathHelper.func_76126_a(MathHelper.func_76129_c(someAngle) * 3.1415927F * 2.0F) * 0.2F);
        // The arm pivots are moved onto a circle of radius 5 around the body so they stay at the
        // shoulders as the body turns. With yaw 0 the right arm sits at x -5, z 0 and the left arm
        // at x 5, z 0.
        this.field_78112_f.field_78798_e = (MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
        this.field_78112_f.field_78800_c = (-MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
        this.field_78113_g.field_78798_e = (-MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
        this.field_78113_g.field_78800_c = (MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
        this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
        this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;

        someAngle = this.field_78095_p;
        someAngle *= someAngle;
        someAngle *= someAngle;
        // someAngle becomes 1 - p^4. For p = 0.5 that is 0.9375, and sin(0.9375π) is about 0.195.
        someAngle = 1.0F - someAngle;
        leftJointRotation = MathHelper.func_76126_a(someAngle * 3.1415927F);
        // This term scales with how far the head's x angle is from 0.7; at exactly 0.7 it adds
        // nothing.
        rightJointRotation = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
        // The sum is computed in double and cast back to float before it is stored.
        this.field_78112_f.field_78795_f = ((float)(this.field_78112_f.field_78795_f - (leftJointRotation * 1.2D + rightJointRotation)));
        // Together with the addition a few lines up, the right arm's yaw ends up with three times
        // the body yaw added on top of the inherited value.
        this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
        // The right arm rolls on z by sin(pπ)*-0.4, reaching -0.4 at p = 0.5 and returning to 0 as
        // p nears 1.
        this.field_78112_f.field_78808_h = (MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F);
      }

      // The aiming pose takes precedence. While the force timer is positive, no lightsaber pose is
      // applied even if a saber is held.
      if (((EntitySith)entity).getForceTimer() > 0) {
        aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntitySith)entity);
      } else if ((((EntitySith)entity).func_70694_bm() != null) && ((((EntitySith)entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase)))
      {
        // The fighting style is passed on as the index that selects a pose branch in the helpers.
        int STYLE = ((EntitySith)entity).getFightingStyle();

        // A double lightsaber gets the saberstaff pose, but only while a swing is in progress
        // (field_82175_bq) and the item's "active" tag is true; otherwise the pose is left
        // unchanged.
        if (((EntitySith)entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
          if ((((EntitySith)entity).field_82175_bq) && (((EntitySith)entity).func_70694_bm().func_77978_p().func_74767_n("active")))
            starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntitySith)entity, STYLE);
        }
        else if ((((EntitySith)entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.lightsaber) && 
          (((EntitySith)entity).field_82175_bq) && (((EntitySith)entity).func_70694_bm().func_77978_p().func_74767_n("active"))) {
          // Any ItemLightsaberBase other than these two registered items gets no extra pose.
          starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntitySith)entity, STYLE);
        }
      }
    }
  }

  // Draws the eye texture over the head at full brightness.
  public void renderEyes(Entity entity, String tagName) {
    // The currently bound texture is saved so it can be restored at the end, letting later draws
    // use the skin again.
    int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    Minecraft mc = Minecraft.func_71410_x();
    // The eye texture is bound from the starwars domain; tagName only picks the numbered file.
    mc.field_71446_o.func_110577_a(new ResourceLocation("starwars", "textures/models/mobs/sith/tunic/sith_eyes_" + tagName + ".png"));

    // The lighting value set here is undone by resetLighting, and GL lighting is switched back on
    // before returning.
    LegendsRenderHelper.setLighting(61680);
    GL11.glDisable(GL11.GL_LIGHTING);

    float inv = 0.3F;
    // The colour is set to white with alpha 0.3 for the eye pass.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, inv);
    // A fixed scale of 0.0625 is used here instead of the scale passed to func_78088_a.
    this.field_78116_c.func_78785_a(0.0625F);
    this.field_78114_d.func_78785_a(0.0625F);

    LegendsRenderHelper.resetLighting();
    GL11.glEnable(GL11.GL_LIGHTING);
    // Rebinding the saved texture id returns the GL state to the texture that was active before
    // the eyes were drawn.
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
  }

  /**
   * Points the right arm along the head's direction. All three right arm angles are cleared first,
   * so the inherited pose and the swing overlay on that arm are discarded.
   */
  public static void aimingAnimation(ModelSithMobTunic1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntitySith entity)
  {
    model.field_78112_f.field_78795_f = 0.0F;
    model.field_78112_f.field_78796_g = 0.0F;
    model.field_78112_f.field_78808_h = 0.0F;
    limbSwing = entity.field_70173_aa;
    limbSwingAmount = 0.5F;
    float speed = 0.4F;
    float degree = 0.5F;
    float inverted = 1.0F;

    float offset = 0.0F;
    float weight = 0.0F;

    // Uses field_70125_A (pitch). For pitch strictly between -50 and 30, the arm x angle is head x
    // minus π/2. Above 30, it is a further 0.1 rad lower. At 30 exactly, or at -50 and below, the
    // last branch applies and subtracts π/2 - 0.3.
    if ((entity.field_70125_A > -50.0F) && (entity.field_70125_A < 30.0F)) {
      model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.5707964F);
    } else {
      if (entity.field_70125_A > 30.0F)
        model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.6707964F);
      else {
        model.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.2707964F);
      }
    }
    
    // Uses the same bands on field_70177_z (yaw). In the last branch the yaw was just zeroed, so
    // the result equals the head's yaw.
    if ((entity.field_70177_z > -50.0F) && (entity.field_70177_z < 30.0F))
      model.field_78112_f.field_78796_g = (model.field_78116_c.field_78796_g - 1.5707964F - 4.6F);
    else if (entity.field_70177_z > 30.0F)
      model.field_78112_f.field_78796_g = (model.field_78116_c.field_78796_g - 1.6707964F - 4.6F);
    else
      model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
  }

  /**
   * Adjusts both arms for a single lightsaber according to index and field_70173_aa. Values from
   * the inherited pose, the swing overlay and field_78120_m feed into each formula. Index 1, and
   * any index not handled below, changes nothing.
   */
  public static void starwarsFightingAnimations(ModelSithMobTunic1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntitySith entity, int index) {
    // Swing progress is reread from the entity, replacing the value the caller already stored.
    model.field_78095_p = entity.getSwing();
    float someAngle = model.field_78095_p;

    float swingCurve = someAngle > 0.5F ? 1.0F - someAngle : someAngle;
    swingCurve *= 2.0F;

    if (index == 0)
    {
      // The phase is field_70173_aa % 50. For example, 47 falls in 41..49, 103 gives 3 and falls
      // in 0..5, and 20 falls in 6..40. In this first branch, with a current x of 0.6,
      // field_78120_m = 1 and limbSwingAmount = 0.5, x becomes 0.3 - 0.5 = -0.2.
      if (entity.field_70173_aa % 50 > 40)
      {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount);
      } else if (entity.field_70173_aa % 50 < 6) {
        // Phase 0..5 sets an absolute x angle, ignoring the inherited pose.
        model.field_78112_f.field_78795_f = (0.1F - 1.0F * model.field_78120_m * 1.0F);
      } else {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F);
      }
      float side = limbSwingAmount > 0.5F ? 1.0F : 0.0F;
      // The left arm is computed after the right arm because it is derived from the right arm's
      // just-updated x angle, offset by 1 - field_78120_m.
      model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F);
      // This uses +=, so the new yaw is leftY*1.5*1.2 ... more exactly leftY*1.6 +
      // 0.9*field_78120_m, which builds on whatever yaw the left arm already had.
      model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
      model.field_78113_g.field_78808_h = ((model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F);
    } else if (index == 2) {
      // Style 2 applies one constant right arm pose with a positive z roll of 1.1*field_78120_m
      // and leaves the left arm alone.
      model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
      model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
      model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.1F * model.field_78120_m) * 1.0F);
    }
    else if ((index == 3) && 
      (entity.field_70173_aa % 100 > 50)) {
      // Only reached for index 3 when field_70173_aa % 100 is 51..99. The pose is then identical
      // to index 0; for 0..50, index 3 changes nothing.
      if (entity.field_70173_aa % 50 > 40)
      {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount);
      } else if (entity.field_70173_aa % 50 < 6) {
        model.field_78112_f.field_78795_f = (0.1F - 1.0F * model.field_78120_m * 1.0F);
      } else {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F);
      }
      float side = limbSwingAmount > 0.5F ? 1.0F : 0.0F;
      model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F);
      model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
      model.field_78113_g.field_78808_h = ((model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F);
    }
  }

  /**
   * Poses both arms for a double lightsaber in phases of field_70173_aa % 50: 46..49, 0..14 and
   * 15..45. The left arm is always derived from the right arm after the right arm has been set.
   * Index 2 and unhandled indices change nothing.
   */
  public static void starwarsFightingSaberstaffAnimations(ModelSithMobTunic1 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntitySith entity, int index)
  {
    model.field_78095_p = entity.getSwing();
    float someAngle = model.field_78095_p;

    float swingCurve = someAngle > 0.5F ? 1.0F - someAngle : someAngle;
    swingCurve *= 2.0F;

    if (index == 0)
    {
      // With field_78120_m = 1, phase 46..49 sets the right x to -0.5, and the left x becomes
      // -0.25 + 0.9 - 1 = -0.35.
      if (entity.field_70173_aa % 50 > 45)
      {
        model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);

        // The left yaw and roll are negated copies of expressions built from the right arm, so the
        // two arms mirror each other across the body.
        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      } else if (entity.field_70173_aa % 50 < 15) {
        // In phase 0..14 the right arm keeps its incoming x and yaw; only its roll is changed
        // before the left arm is derived.
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);

        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      } else {
        // Phase 15..45 shifts the right x by 0.1 - field_78120_m and sets a large roll of z*0.5 +
        // 1.5*field_78120_m.
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);

        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      }
    } else if (index == 1) {
      // Style 1 uses the same three phases but changes only the right arm, leaving the left arm in
      // its inherited pose.
      if (entity.field_70173_aa % 50 > 45)
      {
        model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);

        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
      } else if (entity.field_70173_aa % 50 < 15) {
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);
      } else {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);

        model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);
      }
    } else if ((index == 3) && 
      ((entity.field_70173_aa % 100 < 25) || (entity.field_70173_aa % 100 > 75))) {
      // Index 3 applies the index 0 pose only when field_70173_aa % 100 is 0..24 or 76..99; for
      // 25..75 it changes nothing.
      if (entity.field_70173_aa % 50 > 45)
      {
        model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);

        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      } else if (entity.field_70173_aa % 50 < 15) {
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F);

        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      } else {
        model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78112_f.field_78796_g = ((model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F);
        model.field_78112_f.field_78808_h = ((model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F);

        model.field_78113_g.field_78795_f = (model.field_78112_f.field_78795_f / 2.0F + 0.9F - 1.0F * model.field_78120_m * 1.0F);
        model.field_78113_g.field_78796_g = (-((model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F));
        model.field_78113_g.field_78808_h = (-((model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F));
        model.field_78113_g.field_78800_c -= 0.0F;
      }
    }
  }
}
