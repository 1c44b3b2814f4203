/*
 * Builds a hooded, helmeted armour model on top of a player-shaped base and draws a glowing eye
 * layer over its head. The constructor creates well over a hundred small boxes and gives each a
 * size, a texture offset and fixed angles. It then links them into parent-child trees and hangs
 * the six tree roots under the inherited head, body, arm and leg parts, so every piece moves with
 * the player's animation. Drawing goes through the superclass first. Then, for a player in the Red
 * Hood suit with cape movement and night vision both on, renderEyes draws the inherited head part
 * and field_78114_d again with a separate texture and raised lighting, rebinding the previous
 * texture afterwards.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every extra box is a ModelRenderer built against this model and hung, directly or through other
 * boxes, under one of six roots; a box is drawn only as part of a tree that reaches a rendered
 * part, never on its own.
 */
public class ModelRedHood extends ModelPlayer
{
  /**
   * Static and shared by every instance; it is bound only in renderEyes. The text before the colon
   * names the resource domain and the rest is a path inside that domain.
   */
  private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/redhood/default/redhood_white_eyes.png");
  /**
   * These six are the roots of the added geometry: the constructor hangs each under the matching
   * inherited part, so head pieces follow head turns and limb pieces follow limb swings.
   */
  public ModelRenderer head;
  public ModelRenderer body;
  public ModelRenderer rightarm;
  public ModelRenderer leftarm;
  public ModelRenderer rightleg;
  public ModelRenderer leftleg;
  /**
   * The remaining fields are single boxes, filled in by the constructor except Black9, which is
   * built in its initializer; each one is linked into a tree further down, some of them three or
   * four levels deep.
   */
  public ModelRenderer Helmet1;
  public ModelRenderer Undereye1;
  public ModelRenderer Undereye2;
  public ModelRenderer Eye1;
  public ModelRenderer Undereye3;
  public ModelRenderer Undereye4;
  public ModelRenderer Eye2;
  public ModelRenderer Black1;
  public ModelRenderer Black2;
  public ModelRenderer Helmet14;
  public ModelRenderer Helmet15;
  public ModelRenderer Black6;
  public ModelRenderer Black3;
  public ModelRenderer Black4;
  public ModelRenderer Black7;
  public ModelRenderer Black5;
  public ModelRenderer Black6_1;
  public ModelRenderer Black8;
  public ModelRenderer Helmet16;
  public ModelRenderer Helmet17;
  public ModelRenderer Helmet18;
  /**
   * Field initializers run after the super(...) call returns and before the rest of the
   * constructor body, so Black9 already exists when the constructor configures it. Its texture
   * offset (0, 41) matches Black10, its mirror across the head.
   */
  public ModelRenderer Black9 = new ModelRenderer(this, 0, 41);
  public ModelRenderer Black10;
  public ModelRenderer shape260;
  public ModelRenderer Helmet2;
  public ModelRenderer Helmet3;
  public ModelRenderer Helmet4;
  public ModelRenderer Helmet5;
  public ModelRenderer Helmet6;
  public ModelRenderer Helmet9;
  public ModelRenderer Helmet12;
  public ModelRenderer Helmet13;
  public ModelRenderer Helmet7;
  public ModelRenderer Helmet8;
  public ModelRenderer Helmet10;
  public ModelRenderer Helmet11;
  public ModelRenderer Pec1;
  public ModelRenderer Pec4;
  public ModelRenderer Cowl1;
  public ModelRenderer Cowl14;
  public ModelRenderer Ab1;
  public ModelRenderer Ab3;
  public ModelRenderer Ab5;
  public ModelRenderer Ab7;
  public ModelRenderer Lower1;
  public ModelRenderer Lower2;
  public ModelRenderer Under1;
  public ModelRenderer Under5;
  public ModelRenderer Side1;
  public ModelRenderer Side3;
  public ModelRenderer Jacket1;
  public ModelRenderer Jacket3;
  public ModelRenderer Hood1;
  public ModelRenderer JacketBack;
  public ModelRenderer Belt1;
  public ModelRenderer Jacket5;
  public ModelRenderer Jacket6;
  public ModelRenderer Belt8;
  public ModelRenderer Pec2;
  public ModelRenderer Pec3;
  public ModelRenderer Pec5;
  public ModelRenderer Pec6;
  public ModelRenderer Cowl2;
  public ModelRenderer Cowl5;
  public ModelRenderer Cowl6;
  public ModelRenderer Cowl7;
  public ModelRenderer Cowl10;
  public ModelRenderer Cowl13;
  public ModelRenderer Cowl3;
  public ModelRenderer Cowl4;
  public ModelRenderer Cowl11;
  public ModelRenderer Cowl8;
  public ModelRenderer Cowl9;
  public ModelRenderer Cowl12;
  public ModelRenderer Ab2;
  public ModelRenderer Ab4;
  public ModelRenderer Ab6;
  public ModelRenderer Ab8;
  public ModelRenderer Lower3;
  public ModelRenderer Lower4;
  public ModelRenderer Under2;
  public ModelRenderer Under3;
  public ModelRenderer Under4;
  public ModelRenderer Under6;
  public ModelRenderer Under7;
  public ModelRenderer Under8;
  public ModelRenderer Side2;
  public ModelRenderer Side2_1;
  public ModelRenderer Jacket2;
  public ModelRenderer Jacket4;
  public ModelRenderer Hood2;
  public ModelRenderer Collar1;
  public ModelRenderer Collar2;
  public ModelRenderer Collar3;
  public ModelRenderer Collar4;
  public ModelRenderer Belt2;
  public ModelRenderer Belt3;
  public ModelRenderer Belt4;
  public ModelRenderer Belt5;
  public ModelRenderer Belt6;
  public ModelRenderer Belt7;
  public ModelRenderer Beltpod1;
  public ModelRenderer Beltpod2;
  public ModelRenderer Belt9;
  public ModelRenderer Belt10;
  public ModelRenderer Belt11;
  public ModelRenderer Belt12;
  public ModelRenderer Belt13;
  public ModelRenderer Belt14;
  public ModelRenderer Beltpod3;
  public ModelRenderer Beltpod4;
  public ModelRenderer Arm1;
  public ModelRenderer Arm2;
  public ModelRenderer Arm3;
  public ModelRenderer Hand1;
  public ModelRenderer Hand2;
  public ModelRenderer Arm4;
  public ModelRenderer Arm5;
  public ModelRenderer Arm6;
  public ModelRenderer Hand3;
  public ModelRenderer Hand4;
  public ModelRenderer Sachel1;
  public ModelRenderer Strap1;
  public ModelRenderer Strap4;
  public ModelRenderer Sachel2;
  public ModelRenderer Strap2;
  public ModelRenderer Strap3;
  public ModelRenderer Sachel3;
  public ModelRenderer Strap5;
  public ModelRenderer Strap6;
  public ModelRenderer Sachel4;
  public ModelRenderer Strap7;
  public ModelRenderer Strap10;
  public ModelRenderer Sachel5;
  public ModelRenderer Strap8;
  public ModelRenderer Strap9;
  public ModelRenderer Sachel6;
  public ModelRenderer Strap11;
  public ModelRenderer Strap12;

  /**
   * expand goes only to the superclass. The body works in three stages: create and shape every
   * box, link boxes into parent-child trees, then attach the six roots to inherited parts. Linking
   * has to wait until both ends of each link exist, since each call hands over the object a field
   * holds at that moment.
   */
  public ModelRedHood(float expand)  {
    super(expand, 0, 64, 64);
    // Every box here uses a rotation point at the origin of its parent's space, except Ab5, Ab7 (y
    // 1.4) and Cowl1 (y 0.2). With the pivot at the origin, a rotation turns the box about that
    // origin, not about the box's own centre.
    this.Black9.func_78793_a(0.0F, 0.0F, 0.0F);
    // Arguments are the box's corner offset (x, y, z), its size in whole pixels (1 by 1 by 7 here)
    // and an inflation of 0. The strip runs from z -3.9 to 3.1 along the top edge of the head
    // cube, whose box spans y -8 to 0.
    this.Black9.func_78790_a(2.95F, -7.75F, -3.9F, 1, 1, 7, 0.0F);
    // -0.7853982 rad is -45 degrees about z. Black10 uses +45 degrees on a box at x -3.95..-2.95,
    // against this one's 2.95..3.95, so the two strips lean symmetrically on opposite sides.
    setRotateAngle(this.Black9, 0.0F, 0.0F, -0.7853982F);
    this.Sachel1 = new ModelRenderer(this, 27, 57);
    this.Sachel1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel1.func_78790_a(-2.7F, 0.7F, -1.5F, 1, 4, 3, 0.0F);
    this.Cowl7 = new ModelRenderer(this, 0, 54);
    // Setting this flag mirrors the texture on the box, which lets the right-hand twin of a
    // left-hand piece reuse the same texture area. Cowl7 pairs with Cowl2: same offset (0, 54), x
    // range 0..3 against -3..0, and the opposite z angle.
    this.Cowl7.field_78809_i = true;
    this.Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl7.func_78790_a(0.0F, 1.8F, -2.45F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Cowl7, 0.0F, 0.0F, -0.18203785F);
    // Hood2 is a 6-wide bar under Hood1 at z 1.6, so it moves with Hood1 and with the collar
    // pieces that share that parent.
    this.Hood2 = new ModelRenderer(this, 30, 32);
    this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hood2.func_78790_a(-3.1F, 0.8F, 1.6F, 6, 1, 1, 0.0F);
    // leftleg and rightleg get the same box, 4x12x4 from (-2, 0, -2); only the mirror flag
    // differs.
    this.leftleg = new ModelRenderer(this, 0, 16);
    this.leftleg.field_78809_i = true;
    this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Strap10 = new ModelRenderer(this, 0, 50);
    this.Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap10.func_78790_a(-0.6F, 0.0F, 1.1F, 1, 1, 1, 0.0F);
    this.Collar1 = new ModelRenderer(this, 31, 32);
    this.Collar1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Collar1 spans x -4.7..-3.7 and Collar2 spans 3.7..4.7, a mirrored pair just outside the
    // body's sides at x -4 and 4.
    this.Collar1.func_78790_a(-4.7F, -0.7F, -2.6F, 1, 1, 5, 0.0F);
    this.Helmet8 = new ModelRenderer(this, 2, 32);
    this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet8.func_78790_a(-3.0F, -2.7F, -4.14F, 1, 1, 1, 0.0F);
    this.Black6_1 = new ModelRenderer(this, 0, 39);
    this.Black6_1.field_78809_i = true;
    this.Black6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black6_1.func_78790_a(2.98F, -1.4F, -4.08F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Black6_1, 0.0F, 0.0F, -0.38728857F);
    this.Helmet10 = new ModelRenderer(this, 2, 32);
    this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet10.func_78790_a(1.0F, -2.3F, -4.14F, 1, 1, 1, 0.0F);
    this.Cowl13 = new ModelRenderer(this, 0, 54);
    this.Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl13.func_78790_a(0.6F, 1.1F, -2.42F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl13, 0.0F, 0.0F, 0.7853982F);
    this.Undereye4 = new ModelRenderer(this, 14, 32);
    this.Undereye4.field_78809_i = true;
    this.Undereye4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Undereye4.func_78790_a(1.3F, -3.0F, -4.16F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Undereye4, 0.0F, 0.0F, -0.08604473F);
    this.Under7 = new ModelRenderer(this, 20, 32);
    this.Under7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under7.func_78790_a(4.1F, 3.9F, -2.2F, 1, 1, 1, 0.0F);
    this.Ab8 = new ModelRenderer(this, 5, 50);
    this.Ab8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab8.func_78790_a(0.9F, 5.8F, -2.24F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Ab8, 0.0F, 0.0F, -0.18203785F);
    this.Under1 = new ModelRenderer(this, 20, 32);
    this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under1.func_78790_a(-2.4F, 4.5F, -2.2F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Under1, 0.0F, 0.0F, -0.045553092F);
    this.Pec5 = new ModelRenderer(this, 0, 51);
    this.Pec5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Pec5.func_78790_a(0.9F, 0.6F, -2.35F, 3, 1, 1, 0.0F);
    this.Cowl9 = new ModelRenderer(this, 0, 54);
    this.Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl9.func_78790_a(2.2F, 3.1F, -1.82F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl9, 0.0F, -0.3642502F, -0.045553092F);
    this.Strap5 = new ModelRenderer(this, 0, 50);
    this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap5.func_78790_a(0.0F, 0.3F, 1.1F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Strap5, 0.0F, 0.0F, 0.9135053F);
    this.Black6 = new ModelRenderer(this, 0, 39);
    this.Black6.field_78809_i = true;
    this.Black6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black6.func_78790_a(-1.5F, -1.6F, -4.08F, 3, 1, 1, 0.0F);
    // Offset v 61 is the lowest texture row in use (Sachel2, Sachel5). A 1x1x2 box unwraps to
    // depth plus height, 2 + 1 = 3 pixels tall, so it ends at row 64, the bottom edge of a
    // 64-pixel sheet.
    this.Sachel2 = new ModelRenderer(this, 27, 61);
    this.Sachel2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel2.func_78790_a(-2.6F, 3.9F, -1.0F, 1, 1, 2, 0.0F);
    // The right arm box spans x -3..1 and the left one -1..3, both 4x12x4 from y -2, mirror images
    // of each other across x 0.
    this.rightarm = new ModelRenderer(this, 40, 16);
    this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Cowl14 = new ModelRenderer(this, 0, 54);
    this.Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl14.func_78790_a(-1.76F, 1.2F, -2.42F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl14, 0.0F, 0.0F, -0.7853982F);
    this.Undereye2 = new ModelRenderer(this, 14, 32);
    this.Undereye2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Undereye2.func_78790_a(-3.3F, -3.0F, -4.16F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Undereye2, 0.0F, 0.0F, 0.08604473F);
    this.Helmet12 = new ModelRenderer(this, 14, 32);
    this.Helmet12.field_78809_i = true;
    this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet12.func_78790_a(1.7F, -4.4F, -4.18F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Helmet12, 0.0F, 0.0F, -0.2151991F);
    this.Ab3 = new ModelRenderer(this, 0, 50);
    this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab3.func_78790_a(2.5F, 5.4F, -2.25F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Ab3, 0.0F, 0.0F, 0.2617994F);
    this.Pec2 = new ModelRenderer(this, 0, 51);
    this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Pec2.func_78790_a(-3.9F, 0.6F, -2.35F, 3, 1, 1, 0.0F);
    this.Pec4 = new ModelRenderer(this, 0, 49);
    this.Pec4.field_78809_i = true;
    this.Pec4.func_78793_a(0.0F, 0.0F, 0.0F);
    // Pec1 and Pec4 are 4x4x1 plates side by side (x -4..0 and 0..4) at z -2.4, just in front of
    // the body's front face at z -2. They are tilted 1 degree (0.017453292 rad) about z in
    // opposite directions.
    this.Pec4.func_78790_a(0.0F, 1.1F, -2.4F, 4, 4, 1, 0.0F);
    setRotateAngle(this.Pec4, 0.0F, 0.0F, -0.017453292F);
    this.Under5 = new ModelRenderer(this, 20, 32);
    this.Under5.field_78809_i = true;
    this.Under5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under5.func_78790_a(0.4F, 4.5F, -2.2F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Under5, 0.0F, 0.0F, 0.045553092F);
    this.Sachel6 = new ModelRenderer(this, 35, 59);
    this.Sachel6.field_78809_i = true;
    this.Sachel6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel6.func_78790_a(1.800000011920929F, 0.6F, -1.0F, 1, 3, 2, 0.0F);
    this.Jacket3 = new ModelRenderer(this, 27, 40);
    this.Jacket3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket3.func_78790_a(1.7F, 2.0F, -3.35F, 2, 9, 1, 0.0F);
    setRotateAngle(this.Jacket3, 0.017453292F, -0.22759093F, 0.0F);
    this.Helmet17 = new ModelRenderer(this, 6, 34);
    this.Helmet17.field_78809_i = true;
    this.Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet17.func_78790_a(1.5F, -5.2F, -4.16F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Helmet17, 0.0F, 0.0F, 0.12915437F);
    this.Collar3 = new ModelRenderer(this, 43, 34);
    this.Collar3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Collar3.func_78790_a(-3.7F, 1.1F, -3.5F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Collar3, 0.0F, 0.18203785F, 0.4098033F);
    this.Cowl5 = new ModelRenderer(this, 0, 54);
    this.Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl5.func_78790_a(-2.8F, 2.6F, -2.45F, 4, 1, 1, 0.0F);
    setRotateAngle(this.Cowl5, 0.0F, 0.0F, 0.27314404F);
    this.Cowl4 = new ModelRenderer(this, 0, 54);
    this.Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl4.func_78790_a(-3.2F, 3.1F, -1.82F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl4, 0.0F, 0.3642502F, 0.045553092F);
    this.Lower2 = new ModelRenderer(this, 0, 49);
    this.Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lower2.func_78790_a(5.1F, 7.2F, -2.2F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Lower2, 0.0F, 0.0F, 0.5235988F);
    this.Ab5 = new ModelRenderer(this, 0, 50);
    // Ab5 has the same box and angle as Ab1 but a pivot 1.4 lower, so it draws that plate again
    // shifted down; its child Ab6 matches Ab2 and moves with it. Ab7 and Ab8 repeat Ab3 and Ab4
    // the same way.
    this.Ab5.func_78793_a(0.0F, 1.4F, 0.0F);
    this.Ab5.func_78790_a(-4.5F, 5.4F, -2.25F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Ab5, 0.0F, 0.0F, -0.2617994F);
    this.Black3 = new ModelRenderer(this, 0, 39);
    this.Black3.field_78809_i = true;
    this.Black3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black3.func_78790_a(-3.98F, -1.7F, -4.08F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Black3, 0.0F, 0.0F, 0.38728857F);
    this.Cowl2 = new ModelRenderer(this, 0, 54);
    this.Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl2.func_78790_a(-3.0F, 1.8F, -2.45F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Cowl2, 0.0F, 0.0F, 0.18203785F);
    this.leftarm = new ModelRenderer(this, 40, 16);
    this.leftarm.field_78809_i = true;
    this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.body = new ModelRenderer(this, 16, 16);
    this.body.func_78793_a(0.0F, 0.0F, 0.0F);
    // The body box is 8x12x4 from (-4, 0, -2). Front torso pieces use z from -2.13 to -2.47, so
    // they stand just outside the front face. Back pieces start between z 1.08 and 1.3 and reach
    // past the back face at z 2.
    this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.Lower1 = new ModelRenderer(this, 0, 49);
    this.Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Without its -30 degree turn this box would lie at x -7.1..-5.1, outside the body's -4..4.
    // The turn about the origin pivot moves it, so the offset alone does not give where it is
    // drawn; Lower2 is the mirrored case at +30 degrees.
    this.Lower1.func_78790_a(-7.1F, 7.2F, -2.2F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Lower1, 0.0F, 0.0F, -0.5235988F);
    this.Belt4 = new ModelRenderer(this, 33, 39);
    this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt4.func_78790_a(-1.0F, 10.15F, -2.3F, 2, 2, 1, 0.0F);
    this.Black7 = new ModelRenderer(this, 0, 39);
    this.Black7.field_78809_i = true;
    this.Black7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black7.func_78790_a(-3.3F, 0.0F, -4.08F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Black7, 0.0F, 0.0F, 0.80285144F);
    this.Side2 = new ModelRenderer(this, 21, 32);
    this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Side2.func_78790_a(-4.9F, 7.6F, -2.13F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Side2, 0.0F, 0.0F, -0.13665928F);
    this.Belt5 = new ModelRenderer(this, 34, 42);
    this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt5.func_78790_a(-3.4F, 10.9F, -2.19F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt5, 0.0F, 0.0F, 0.045553092F);
    this.Beltpod3 = new ModelRenderer(this, 33, 39);
    this.Beltpod3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Beltpod3.func_78790_a(-2.5F, 10.2F, 1.2F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Beltpod3, 0.0F, 0.0F, 0.045553092F);
    this.Helmet16 = new ModelRenderer(this, 6, 34);
    this.Helmet16.field_78809_i = true;
    this.Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet16.func_78790_a(-2.5F, -5.2F, -4.16F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Helmet16, 0.0F, 0.0F, -0.12915437F);
    // Black1 and Black2 are 1x4x1 posts at z -4.9, turned +45 and -45 degrees about y. A y turn
    // about the origin swings a point at z -4.9 sideways across the face, so the drawn spot again
    // differs from the offset.
    this.Black1 = new ModelRenderer(this, 0, 39);
    this.Black1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black1.func_78790_a(0.1F, -8.0F, -4.9F, 1, 4, 1, 0.0F);
    setRotateAngle(this.Black1, 0.0F, 0.7853982F, 0.0F);
    this.Belt13 = new ModelRenderer(this, 34, 42);
    this.Belt13.field_78809_i = true;
    this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt13.func_78790_a(0.5F, 10.9F, 1.09F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt13, 0.0F, 0.0F, -0.045553092F);
    this.Belt7 = new ModelRenderer(this, 33, 42);
    this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt7.func_78790_a(-1.5F, 10.9F, -2.22F, 3, 1, 1, 0.0F);
    this.Helmet15 = new ModelRenderer(this, 2, 32);
    this.Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet15.func_78790_a(2.9F, -1.5F, -4.14F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Helmet15, 0.0F, 0.0F, -0.38728857F);
    this.Collar2 = new ModelRenderer(this, 31, 32);
    this.Collar2.field_78809_i = true;
    this.Collar2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Collar2.func_78790_a(3.7F, -0.7F, -2.6F, 1, 1, 5, 0.0F);
    this.Cowl12 = new ModelRenderer(this, 0, 54);
    this.Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl12.func_78790_a(-2.1F, 2.5F, -2.42F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl12, 0.0F, 0.0F, -0.7853982F);
    this.Helmet2 = new ModelRenderer(this, 2, 32);
    this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet2.func_78790_a(-1.0F, -4.6F, -4.18F, 2, 2, 1, 0.0F);
    this.Pec3 = new ModelRenderer(this, 2, 51);
    this.Pec3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Pec3.func_78790_a(-1.5F, 0.6F, -2.33F, 1, 1, 1, 0.0F);
    this.rightleg = new ModelRenderer(this, 0, 16);
    this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Sachel4 = new ModelRenderer(this, 27, 57);
    this.Sachel4.field_78809_i = true;
    this.Sachel4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel4.func_78790_a(1.7F, 0.7F, -1.5F, 1, 4, 3, 0.0F);
    this.Lower4 = new ModelRenderer(this, 0, 49);
    this.Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lower4.func_78790_a(5.0F, 7.7F, -2.18F, 1, 1, 1, 0.0F);
    this.Black5 = new ModelRenderer(this, 0, 39);
    this.Black5.field_78809_i = true;
    this.Black5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black5.func_78790_a(2.98F, -1.5F, -4.08F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Black5, 0.0F, 0.0F, -0.38728857F);
    this.Side3 = new ModelRenderer(this, 20, 32);
    this.Side3.field_78809_i = true;
    this.Side3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Side3.func_78790_a(3.0F, 7.1F, -2.15F, 1, 4, 1, 0.0F);
    this.Hand4 = new ModelRenderer(this, 11, 38);
    this.Hand4.field_78809_i = true;
    this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hand4.func_78790_a(1.6F, 9.18F, -1.0F, 1, 1, 2, 0.0F);
    this.Under8 = new ModelRenderer(this, 3, 52);
    this.Under8.field_78809_i = true;
    this.Under8.func_78793_a(0.0F, 0.0F, 0.0F);
    // Under8 is four levels deep (body, Under5, Under6, Under7). All pivots are at the origin and
    // only z angles are set, so the turns simply add: 0.0456 + 0.182 (Under6) + 0.182 (its own)
    // gives about 0.41 rad, while Under7 adds nothing.
    this.Under8.func_78790_a(3.1F, 3.3F, -2.18F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Under8, 0.0F, 0.0F, 0.18203785F);
    // Arm1 and Arm2 share size and x but sit at z -1.5 and 0.5 with 45-degree y turns of opposite
    // sign. Arm4 and Arm5 repeat this on the left arm at x 1.9, with the signs swapped.
    this.Arm2 = new ModelRenderer(this, 9, 54);
    this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2.func_78790_a(-2.9F, 5.0F, 0.5F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Arm2, 0.0F, -0.7853982F, 0.0F);
    this.Jacket1 = new ModelRenderer(this, 20, 40);
    this.Jacket1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket1.func_78790_a(-3.7F, 2.0F, -3.35F, 2, 9, 1, 0.0F);
    setRotateAngle(this.Jacket1, 0.017453292F, 0.22759093F, 0.0F);
    this.Ab1 = new ModelRenderer(this, 0, 50);
    this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab1.func_78790_a(-4.5F, 5.4F, -2.25F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Ab1, 0.0F, 0.0F, -0.2617994F);
    this.Cowl11 = new ModelRenderer(this, 0, 54);
    this.Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl11.func_78790_a(1.1F, 2.5F, -2.42F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl11, 0.0F, 0.0F, 0.7853982F);
    this.Hand1 = new ModelRenderer(this, 9, 37);
    this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Hand1 sits at y 8.2..10.2, at the lower end of the right arm box, which runs from y -2 to
    // 10. Hand2 hangs under Hand1, so moving Hand1 carries it along.
    this.Hand1.func_78790_a(-3.1F, 8.2F, -1.5F, 1, 2, 3, 0.0F);
    this.Jacket2 = new ModelRenderer(this, 20, 50);
    this.Jacket2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket2.func_78790_a(-3.7F, 0.0F, -3.33F, 1, 2, 1, 0.0F);
    this.Belt9 = new ModelRenderer(this, 34, 42);
    this.Belt9.field_78809_i = true;
    this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt9.func_78790_a(-3.5F, 10.5F, 1.1F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt9, 0.0F, 0.0F, 0.045553092F);
    this.Cowl8 = new ModelRenderer(this, 0, 54);
    this.Cowl8.field_78809_i = true;
    this.Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
    // Cowl8 hangs under Cowl7 and Cowl9 under Cowl8. Cowl9 is therefore drawn with Cowl1's pivot
    // shift, Cowl7's z turn, Cowl8's y and z turns and then its own, and changing any parent's
    // angle moves every piece below it.
    this.Cowl8.func_78790_a(2.8F, 2.1F, -0.65F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl8, 0.0F, 0.5462881F, -0.13665928F);
    // Helmet18 is a 6x1x8 cap from y -8.2, 0.2 above the head's top face at y -8, and runs almost
    // the full head depth (z -4.1..3.9).
    this.Helmet18 = new ModelRenderer(this, 32, 0);
    this.Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet18.func_78790_a(-3.0F, -8.2F, -4.1F, 6, 1, 8, 0.0F);
    this.Helmet9 = new ModelRenderer(this, 2, 32);
    this.Helmet9.field_78809_i = true;
    this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet9.func_78790_a(1.0F, -3.0F, -4.18F, 2, 1, 1, 0.0F);
    this.Under4 = new ModelRenderer(this, 3, 52);
    this.Under4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under4.func_78790_a(-5.1F, 3.3F, -2.18F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Under4, 0.0F, 0.0F, -0.18203785F);
    this.Belt12 = new ModelRenderer(this, 34, 42);
    this.Belt12.field_78809_i = true;
    this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt12.func_78790_a(-3.5F, 10.9F, 1.09F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt12, 0.0F, 0.0F, 0.045553092F);
    this.Helmet13 = new ModelRenderer(this, 14, 32);
    this.Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet13.func_78790_a(-3.7F, -4.4F, -4.16F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Helmet13, 0.0F, 0.0F, 0.2151991F);
    this.Black4 = new ModelRenderer(this, 0, 39);
    this.Black4.field_78809_i = true;
    this.Black4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black4.func_78790_a(-3.98F, -1.4F, -4.08F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Black4, 0.0F, 0.0F, 0.38728857F);
    this.Belt6 = new ModelRenderer(this, 34, 42);
    this.Belt6.field_78809_i = true;
    this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt6.func_78790_a(0.5F, 10.9F, -2.19F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt6, 0.0F, 0.0F, -0.045553092F);
    this.Helmet1 = new ModelRenderer(this, 0, 32);
    this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Helmet1 is the face-plate root, 6x4x1 at z -4.2, 0.2 in front of the head's front face at z
    // -4. Helmet2..6, 9, 12 and 13 hang under it, and Helmet7, 8, 10 and 11 sit one level further
    // down, under Helmet6 and Helmet9.
    this.Helmet1.func_78790_a(-3.0F, -8.1F, -4.2F, 6, 4, 1, 0.0F);
    this.Belt10 = new ModelRenderer(this, 34, 42);
    this.Belt10.field_78809_i = true;
    this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt10.func_78790_a(0.5F, 10.5F, 1.1F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt10, 0.0F, 0.0F, -0.045553092F);
    this.Arm3 = new ModelRenderer(this, 9, 54);
    this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3.func_78790_a(1.3F, 4.7F, -1.0F, 1, 1, 2, 0.0F);
    setRotateAngle(this.Arm3, 0.0F, 0.0F, 0.7853982F);
    this.Arm4 = new ModelRenderer(this, 9, 54);
    this.Arm4.field_78809_i = true;
    this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4.func_78790_a(1.9F, 5.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Arm4, 0.0F, -0.7853982F, 0.0F);
    this.Belt14 = new ModelRenderer(this, 33, 43);
    this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt14.func_78790_a(-1.5F, 10.9F, 1.12F, 3, 1, 1, 0.0F);
    this.Strap3 = new ModelRenderer(this, 3, 52);
    this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap3.func_78790_a(-2.1F, 1.2F, -2.08F, 1, 1, 1, 0.0F);
    this.Ab2 = new ModelRenderer(this, 5, 50);
    this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab2.func_78790_a(-1.9F, 5.8F, -2.24F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Ab2, 0.0F, 0.0F, 0.18203785F);
    this.Helmet6 = new ModelRenderer(this, 2, 32);
    this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet6.func_78790_a(-3.0F, -3.0F, -4.18F, 2, 1, 1, 0.0F);
    this.Helmet4 = new ModelRenderer(this, 2, 32);
    this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet4.func_78790_a(-0.8F, -3.4F, -4.16F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Helmet4, 0.0F, 0.0F, -0.8079129F);
    this.Jacket6 = new ModelRenderer(this, 11, 49);
    this.Jacket6.field_78809_i = true;
    this.Jacket6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket6.func_78790_a(3.2F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
    this.Belt11 = new ModelRenderer(this, 33, 39);
    this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt11.func_78790_a(-1.0F, 10.15F, 1.2F, 2, 2, 1, 0.0F);
    this.Sachel5 = new ModelRenderer(this, 27, 61);
    this.Sachel5.field_78809_i = true;
    this.Sachel5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel5.func_78790_a(1.6F, 3.9F, -1.0F, 1, 1, 2, 0.0F);
    this.Belt2 = new ModelRenderer(this, 34, 42);
    this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt2.func_78790_a(-3.5F, 10.5F, -2.2F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt2, 0.0F, 0.0F, 0.045553092F);
    this.Arm1 = new ModelRenderer(this, 9, 54);
    this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1.func_78790_a(-2.9F, 5.0F, -1.5F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Arm1, 0.0F, 0.7853982F, 0.0F);
    this.Helmet11 = new ModelRenderer(this, 2, 32);
    this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet11.func_78790_a(2.0F, -2.7F, -4.14F, 1, 1, 1, 0.0F);
    this.Strap2 = new ModelRenderer(this, 0, 50);
    this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap2.func_78790_a(0.0F, 0.3F, -2.1F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Strap2, 0.0F, 0.0F, 0.9135053F);
    this.Belt3 = new ModelRenderer(this, 34, 42);
    this.Belt3.field_78809_i = true;
    this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt3.func_78790_a(0.5F, 10.5F, -2.2F, 3, 1, 1, 0.0F);
    setRotateAngle(this.Belt3, 0.0F, 0.0F, -0.045553092F);
    this.Strap1 = new ModelRenderer(this, 0, 50);
    this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Strap1 is a rightleg child that carries Strap2, Strap3 and Sachel3, while Sachel1 (with
    // Sachel2) and Strap4 (with Strap5, Strap6) hang on the same leg. The left leg repeats this
    // with Strap7, Sachel4 and Strap10.
    this.Strap1.func_78790_a(-0.6F, 0.0F, -2.1F, 1, 1, 1, 0.0F);
    this.Arm5 = new ModelRenderer(this, 9, 54);
    this.Arm5.field_78809_i = true;
    this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5.func_78790_a(1.9F, 5.0F, 0.5F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Arm5, 0.0F, 0.7853982F, 0.0F);
    this.Helmet7 = new ModelRenderer(this, 2, 32);
    this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet7.func_78790_a(-2.0F, -2.3F, -4.14F, 1, 1, 1, 0.0F);
    this.Strap12 = new ModelRenderer(this, 3, 52);
    this.Strap12.field_78809_i = true;
    this.Strap12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap12.func_78790_a(1.1F, 1.2F, 1.08F, 1, 1, 1, 0.0F);
    this.Under6 = new ModelRenderer(this, 20, 32);
    this.Under6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under6.func_78790_a(4.1F, 4.4F, -2.2F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Under6, 0.0F, 0.0F, 0.18203785F);
    this.head = new ModelRenderer(this, 0, 0);
    this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    // The head box is the standard 8x8x8 cube from (-4, -8, -4). Its texture offset (0, 0), the
    // body's (16, 16), the right arm's (40, 16) and the legs' (0, 16) follow the usual player-skin
    // layout.
    this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    this.Hand3 = new ModelRenderer(this, 9, 37);
    this.Hand3.field_78809_i = true;
    this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hand3.func_78790_a(2.1F, 8.2F, -1.5F, 1, 2, 3, 0.0F);
    this.Strap11 = new ModelRenderer(this, 0, 50);
    this.Strap11.field_78809_i = true;
    this.Strap11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap11.func_78790_a(-1.0F, 0.3F, 1.1F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Strap11, 0.0F, 0.0F, -0.9135053F);
    this.Under2 = new ModelRenderer(this, 20, 32);
    this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under2.func_78790_a(-5.1F, 4.4F, -2.2F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Under2, 0.0F, 0.0F, -0.18203785F);
    this.Eye2 = new ModelRenderer(this, 0, 37);
    this.Eye2.field_78809_i = true;
    this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Eye2.func_78790_a(1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F);
    this.Black8 = new ModelRenderer(this, 0, 39);
    this.Black8.field_78809_i = true;
    this.Black8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black8.func_78790_a(1.3F, 0.0F, -4.08F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Black8, 0.0F, 0.0F, -0.80285144F);
    this.Strap9 = new ModelRenderer(this, 3, 52);
    this.Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap9.func_78790_a(1.1F, 1.2F, -2.08F, 1, 1, 1, 0.0F);
    this.Belt8 = new ModelRenderer(this, 34, 43);
    this.Belt8.field_78809_i = true;
    this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt8.func_78790_a(-1.5F, 10.2F, 1.13F, 3, 1, 1, 0.0F);
    this.Eye1 = new ModelRenderer(this, 0, 37);
    this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Eye1 (x -3..-1) and Eye2 (1..3) share texture offset (0, 37) on the row y -4..-3 at z -4.1,
    // between the head face at -4 and the face plate at -4.2.
    this.Eye1.func_78790_a(-3.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F);
    this.Helmet14 = new ModelRenderer(this, 2, 32);
    this.Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet14.func_78790_a(-3.9F, -1.5F, -4.14F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Helmet14, 0.0F, 0.0F, 0.38728857F);
    this.Strap7 = new ModelRenderer(this, 0, 50);
    this.Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap7.func_78790_a(-0.6F, 0.0F, -2.1F, 1, 1, 1, 0.0F);
    this.Hood1 = new ModelRenderer(this, 30, 32);
    this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hood1.func_78790_a(-4.5F, 0.0F, 1.5F, 9, 1, 1, 0.0F);
    this.JacketBack = new ModelRenderer(this, 9, 53);
    this.JacketBack.func_78793_a(0.0F, 0.0F, 0.0F);
    // JacketBack is 8x10x1 from z 1.3, so only its back 0.3 stands out past the body face at z 2.
    // Jacket5 and Jacket6 are 1x11x4 side panels at x -4.2 and 3.2, each reaching 0.2 beyond the
    // body's sides.
    this.JacketBack.func_78790_a(-4.0F, 1.0F, 1.3F, 8, 10, 1, 0.0F);
    this.Cowl6 = new ModelRenderer(this, 0, 54);
    this.Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl6.func_78790_a(1.9F, 1.9F, -2.42F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl6, 0.0F, 0.0F, 0.7853982F);
    this.Undereye1 = new ModelRenderer(this, 14, 32);
    this.Undereye1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Undereye1.func_78790_a(-0.5F, -3.4F, -4.16F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Undereye1, 0.0F, 0.0F, -0.4303982F);
    this.Cowl10 = new ModelRenderer(this, 0, 54);
    this.Cowl10.field_78809_i = true;
    this.Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl10.func_78790_a(-1.2F, 2.6F, -2.45F, 4, 1, 1, 0.0F);
    setRotateAngle(this.Cowl10, 0.0F, 0.0F, -0.27314404F);
    this.Beltpod1 = new ModelRenderer(this, 33, 39);
    this.Beltpod1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Beltpod1.func_78790_a(-2.5F, 10.2F, -2.4F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Beltpod1, 0.0F, 0.0F, 0.045553092F);
    this.Collar4 = new ModelRenderer(this, 43, 34);
    this.Collar4.field_78809_i = true;
    this.Collar4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Collar4.func_78790_a(1.7F, 1.1F, -3.5F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Collar4, 0.0F, -0.18203785F, -0.4098033F);
    this.Beltpod2 = new ModelRenderer(this, 33, 39);
    this.Beltpod2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Beltpod2.func_78790_a(1.5F, 10.2F, -2.4F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Beltpod2, 0.0F, 0.0F, -0.045553092F);
    // shape260 is a 6x1x2 head piece at z 1.9..3.9, in the back half of the head (z -4..4), tilted
    // 0.0456 rad about x.
    this.shape260 = new ModelRenderer(this, 32, 9);
    this.shape260.func_78793_a(0.0F, 0.0F, 0.0F);
    this.shape260.func_78790_a(-3.1F, -0.5F, 1.9F, 6, 1, 2, 0.0F);
    setRotateAngle(this.shape260, 0.045553092F, 0.0F, 0.0F);
    this.Side2_1 = new ModelRenderer(this, 21, 32);
    this.Side2_1.field_78809_i = true;
    this.Side2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Side2_1.func_78790_a(3.9F, 7.6F, -2.13F, 1, 3, 1, 0.0F);
    setRotateAngle(this.Side2_1, 0.0F, 0.0F, 0.13665928F);
    this.Black10 = new ModelRenderer(this, 0, 41);
    this.Black10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black10.func_78790_a(-3.95F, -7.75F, -3.9F, 1, 1, 7, 0.0F);
    setRotateAngle(this.Black10, 0.0F, 0.0F, 0.7853982F);
    this.Hand2 = new ModelRenderer(this, 11, 38);
    this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Hand2.func_78790_a(-2.6F, 9.18F, -1.0F, 1, 1, 2, 0.0F);
    this.Pec1 = new ModelRenderer(this, 0, 49);
    this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Pec1.func_78790_a(-4.0F, 1.1F, -2.4F, 4, 4, 1, 0.0F);
    setRotateAngle(this.Pec1, 0.0F, 0.0F, 0.017453292F);
    this.Ab4 = new ModelRenderer(this, 5, 50);
    this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab4.func_78790_a(0.9F, 5.8F, -2.24F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Ab4, 0.0F, 0.0F, -0.18203785F);
    this.Lower3 = new ModelRenderer(this, 0, 49);
    this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Lower3.func_78790_a(-6.0F, 7.7F, -2.18F, 1, 1, 1, 0.0F);
    this.Cowl3 = new ModelRenderer(this, 0, 54);
    this.Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Cowl3.func_78790_a(-3.8F, 2.1F, -0.65F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Cowl3, 0.0F, -0.5462881F, 0.13665928F);
    this.Strap8 = new ModelRenderer(this, 0, 50);
    this.Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap8.func_78790_a(-1.0F, 0.3F, -2.1F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Strap8, 0.0F, 0.0F, -0.9135053F);
    this.Arm6 = new ModelRenderer(this, 9, 54);
    this.Arm6.field_78809_i = true;
    this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6.func_78790_a(-2.3F, 4.7F, -1.0F, 1, 1, 2, 0.0F);
    setRotateAngle(this.Arm6, 0.0F, 0.0F, -0.7853982F);
    this.Strap6 = new ModelRenderer(this, 3, 52);
    this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap6.func_78790_a(-2.1F, 1.2F, 1.08F, 1, 1, 1, 0.0F);
    this.Beltpod4 = new ModelRenderer(this, 33, 39);
    this.Beltpod4.field_78809_i = true;
    this.Beltpod4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Beltpod4.func_78790_a(1.5F, 10.2F, 1.2F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Beltpod4, 0.0F, 0.0F, -0.045553092F);
    this.Under3 = new ModelRenderer(this, 20, 32);
    this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Under3.func_78790_a(-5.1F, 3.9F, -2.2F, 1, 1, 1, 0.0F);
    this.Side1 = new ModelRenderer(this, 20, 32);
    this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Side1.func_78790_a(-4.0F, 7.1F, -2.15F, 1, 4, 1, 0.0F);
    this.Jacket4 = new ModelRenderer(this, 25, 50);
    this.Jacket4.field_78809_i = true;
    this.Jacket4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket4.func_78790_a(2.7F, 0.0F, -3.33F, 1, 2, 1, 0.0F);
    this.Pec6 = new ModelRenderer(this, 0, 51);
    this.Pec6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Pec6.func_78790_a(0.5F, 0.6F, -2.33F, 1, 1, 1, 0.0F);
    this.Helmet5 = new ModelRenderer(this, 2, 32);
    this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet5.func_78790_a(-0.2F, -3.4F, -4.18F, 1, 2, 1, 0.0F);
    setRotateAngle(this.Helmet5, 0.0F, 0.0F, 0.8079129F);
    this.Belt1 = new ModelRenderer(this, 34, 43);
    this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    // Belt1 is the front belt root, with Belt2..7 and Beltpod1 and 2 under it. Belt8, at z 1.13,
    // is the back root for Belt9..14 and Beltpod3 and 4. Moving or tilting either root moves that
    // whole half of the belt.
    this.Belt1.func_78790_a(-1.5F, 10.2F, -2.23F, 3, 1, 1, 0.0F);
    this.Black2 = new ModelRenderer(this, 0, 39);
    this.Black2.field_78809_i = true;
    this.Black2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Black2.func_78790_a(-1.1F, -8.0F, -4.9F, 1, 4, 1, 0.0F);
    setRotateAngle(this.Black2, 0.0F, -0.7853982F, 0.0F);
    this.Undereye3 = new ModelRenderer(this, 14, 32);
    this.Undereye3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Undereye3.func_78790_a(-0.5F, -3.4F, -4.16F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Undereye3, 0.0F, 0.0F, 0.4303982F);
    this.Cowl1 = new ModelRenderer(this, 0, 54);
    // Cowl1's pivot is 0.2 lower than the body's, and that shift carries to every cowl piece
    // beneath it (Cowl2, 5, 6, 7, 10, 13 and their children). Cowl14 hangs straight on body, so it
    // is the one cowl piece without the shift.
    this.Cowl1.func_78793_a(0.0F, 0.2F, 0.0F);
    this.Cowl1.func_78790_a(-0.5F, 1.5F, -2.47F, 1, 2, 1, 0.0F);
    this.Helmet3 = new ModelRenderer(this, 2, 32);
    this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Helmet3.func_78790_a(-1.5F, -2.7F, -4.2F, 3, 2, 1, 0.0F);
    this.Ab6 = new ModelRenderer(this, 5, 50);
    this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Ab6.func_78790_a(-1.9F, 5.8F, -2.24F, 1, 1, 1, 0.0F);
    setRotateAngle(this.Ab6, 0.0F, 0.0F, 0.18203785F);
    this.Jacket5 = new ModelRenderer(this, 11, 49);
    this.Jacket5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Jacket5.func_78790_a(-4.2F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
    this.Sachel3 = new ModelRenderer(this, 35, 59);
    this.Sachel3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Sachel3.func_78790_a(-2.8F, 0.6F, -1.0F, 1, 3, 2, 0.0F);
    this.Ab7 = new ModelRenderer(this, 0, 50);
    this.Ab7.func_78793_a(0.0F, 1.4F, 0.0F);
    this.Ab7.func_78790_a(2.5F, 5.4F, -2.25F, 2, 1, 1, 0.0F);
    setRotateAngle(this.Ab7, 0.0F, 0.0F, 0.2617994F);
    this.Strap4 = new ModelRenderer(this, 0, 50);
    this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Strap4.func_78790_a(-0.6F, 0.0F, 1.1F, 1, 1, 1, 0.0F);

    // Each call adds the second box as a child of the first. A child is drawn after its parent,
    // inside the parent's pivot and rotation, and children of one parent are drawn in the order
    // they were added here. The head tree gets helmet, eye and dark face pieces; the body tree
    // gets chest, abs, cowl, jacket, hood and belts.
    this.head.func_78792_a(this.Black9);
    this.rightleg.func_78792_a(this.Sachel1);
    this.Cowl1.func_78792_a(this.Cowl7);
    this.Hood1.func_78792_a(this.Hood2);
    this.leftleg.func_78792_a(this.Strap10);
    this.Hood1.func_78792_a(this.Collar1);
    this.Helmet6.func_78792_a(this.Helmet8);
    this.head.func_78792_a(this.Black6_1);
    this.Helmet9.func_78792_a(this.Helmet10);
    this.Cowl1.func_78792_a(this.Cowl13);
    this.head.func_78792_a(this.Undereye4);
    this.Under6.func_78792_a(this.Under7);
    this.Ab7.func_78792_a(this.Ab8);
    this.body.func_78792_a(this.Under1);
    this.Pec4.func_78792_a(this.Pec5);
    this.Cowl8.func_78792_a(this.Cowl9);
    this.Strap4.func_78792_a(this.Strap5);
    this.head.func_78792_a(this.Black6);
    this.Sachel1.func_78792_a(this.Sachel2);
    this.body.func_78792_a(this.Cowl14);
    this.head.func_78792_a(this.Undereye2);
    this.Helmet1.func_78792_a(this.Helmet12);
    this.body.func_78792_a(this.Ab3);
    this.Pec1.func_78792_a(this.Pec2);
    this.body.func_78792_a(this.Pec4);
    this.body.func_78792_a(this.Under5);
    this.Strap7.func_78792_a(this.Sachel6);
    this.body.func_78792_a(this.Jacket3);
    this.head.func_78792_a(this.Helmet17);
    this.Hood1.func_78792_a(this.Collar3);
    this.Cowl1.func_78792_a(this.Cowl5);
    this.Cowl3.func_78792_a(this.Cowl4);
    this.body.func_78792_a(this.Lower2);
    this.body.func_78792_a(this.Ab5);
    this.head.func_78792_a(this.Black3);
    this.Cowl1.func_78792_a(this.Cowl2);
    this.body.func_78792_a(this.Lower1);
    this.Belt1.func_78792_a(this.Belt4);
    this.head.func_78792_a(this.Black7);
    this.Side1.func_78792_a(this.Side2);
    this.Belt1.func_78792_a(this.Belt5);
    this.Belt8.func_78792_a(this.Beltpod3);
    this.head.func_78792_a(this.Helmet16);
    this.head.func_78792_a(this.Black1);
    this.Belt8.func_78792_a(this.Belt13);
    this.Belt1.func_78792_a(this.Belt7);
    this.head.func_78792_a(this.Helmet15);
    this.Hood1.func_78792_a(this.Collar2);
    this.Cowl10.func_78792_a(this.Cowl12);
    this.Helmet1.func_78792_a(this.Helmet2);
    this.Pec1.func_78792_a(this.Pec3);
    this.leftleg.func_78792_a(this.Sachel4);
    this.Lower2.func_78792_a(this.Lower4);
    this.head.func_78792_a(this.Black5);
    this.body.func_78792_a(this.Side3);
    this.Hand3.func_78792_a(this.Hand4);
    this.Under7.func_78792_a(this.Under8);
    this.rightarm.func_78792_a(this.Arm2);
    this.body.func_78792_a(this.Jacket1);
    this.body.func_78792_a(this.Ab1);
    this.Cowl5.func_78792_a(this.Cowl11);
    this.rightarm.func_78792_a(this.Hand1);
    this.Jacket1.func_78792_a(this.Jacket2);
    this.Belt8.func_78792_a(this.Belt9);
    this.Cowl7.func_78792_a(this.Cowl8);
    this.head.func_78792_a(this.Helmet18);
    this.Helmet1.func_78792_a(this.Helmet9);
    this.Under3.func_78792_a(this.Under4);
    this.Belt8.func_78792_a(this.Belt12);
    this.Helmet1.func_78792_a(this.Helmet13);
    this.head.func_78792_a(this.Black4);
    this.Belt1.func_78792_a(this.Belt6);
    this.head.func_78792_a(this.Helmet1);
    this.Belt8.func_78792_a(this.Belt10);
    this.rightarm.func_78792_a(this.Arm3);
    this.leftarm.func_78792_a(this.Arm4);
    this.Belt8.func_78792_a(this.Belt14);
    this.Strap1.func_78792_a(this.Strap3);
    this.Ab1.func_78792_a(this.Ab2);
    this.Helmet1.func_78792_a(this.Helmet6);
    this.Helmet1.func_78792_a(this.Helmet4);
    this.body.func_78792_a(this.Jacket6);
    this.Belt8.func_78792_a(this.Belt11);
    this.Sachel4.func_78792_a(this.Sachel5);
    this.Belt1.func_78792_a(this.Belt2);
    this.rightarm.func_78792_a(this.Arm1);
    this.Helmet9.func_78792_a(this.Helmet11);
    this.Strap1.func_78792_a(this.Strap2);
    this.Belt1.func_78792_a(this.Belt3);
    this.rightleg.func_78792_a(this.Strap1);
    this.leftarm.func_78792_a(this.Arm5);
    this.Helmet6.func_78792_a(this.Helmet7);
    this.Strap10.func_78792_a(this.Strap12);
    this.Under5.func_78792_a(this.Under6);
    this.leftarm.func_78792_a(this.Hand3);
    this.Strap10.func_78792_a(this.Strap11);
    this.Under1.func_78792_a(this.Under2);
    this.head.func_78792_a(this.Eye2);
    this.head.func_78792_a(this.Black8);
    this.Strap7.func_78792_a(this.Strap9);
    this.body.func_78792_a(this.Belt8);
    this.head.func_78792_a(this.Eye1);
    this.head.func_78792_a(this.Helmet14);
    this.leftleg.func_78792_a(this.Strap7);
    this.body.func_78792_a(this.Hood1);
    this.body.func_78792_a(this.JacketBack);
    this.Cowl1.func_78792_a(this.Cowl6);
    this.head.func_78792_a(this.Undereye1);
    this.Cowl1.func_78792_a(this.Cowl10);
    this.Belt1.func_78792_a(this.Beltpod1);
    this.Hood1.func_78792_a(this.Collar4);
    this.Belt1.func_78792_a(this.Beltpod2);
    this.head.func_78792_a(this.shape260);
    this.Side3.func_78792_a(this.Side2_1);
    this.head.func_78792_a(this.Black10);
    this.Hand1.func_78792_a(this.Hand2);
    this.body.func_78792_a(this.Pec1);
    this.Ab3.func_78792_a(this.Ab4);
    this.Lower1.func_78792_a(this.Lower3);
    this.Cowl2.func_78792_a(this.Cowl3);
    this.Strap7.func_78792_a(this.Strap8);
    this.leftarm.func_78792_a(this.Arm6);
    this.Strap4.func_78792_a(this.Strap6);
    this.Belt8.func_78792_a(this.Beltpod4);
    this.Under2.func_78792_a(this.Under3);
    this.body.func_78792_a(this.Side1);
    this.Jacket3.func_78792_a(this.Jacket4);
    this.Pec4.func_78792_a(this.Pec6);
    this.Helmet1.func_78792_a(this.Helmet5);
    this.body.func_78792_a(this.Belt1);
    this.head.func_78792_a(this.Black2);
    this.head.func_78792_a(this.Undereye3);
    this.body.func_78792_a(this.Cowl1);
    this.Helmet1.func_78792_a(this.Helmet3);
    this.Ab5.func_78792_a(this.Ab6);
    this.body.func_78792_a(this.Jacket5);
    this.Strap1.func_78792_a(this.Sachel3);
    this.body.func_78792_a(this.Ab7);
    this.rightleg.func_78792_a(this.Strap4);

    // The six roots keep pivot 0 and no rotation of their own, so whatever pivot and angles the
    // superclass gives an inherited part on a frame apply unchanged to the root and every
    // descendant; this is what makes the armour animate.
    this.field_78116_c.func_78792_a(this.head);
    this.field_78115_e.func_78792_a(this.body);
    this.field_78113_g.func_78792_a(this.leftarm);
    this.field_78112_f.func_78792_a(this.rightarm);
    this.field_78124_i.func_78792_a(this.leftleg);
    this.field_78123_h.func_78792_a(this.rightleg);
  }

  /**
   * Draws the model through the superclass, then may add the eye overlay. scale reaches the
   * superclass, but the overlay uses its own fixed scale.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Runs the angle setup with this call's arguments, so the inherited parts hold those angles
    // when renderEyes draws them below.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // Only players can get the overlay; any other entity stops after the base draw.
    if ((entity instanceof EntityPlayer)) {
      EntityPlayer player = (EntityPlayer)entity;
      LegendsHelper.getCharacterFromArmor(player, 2);
      // The suit check comes first, so the two conditions below are read only for a player in the
      // Red Hood suit.
      if (SuitCheckerHelper.isWearingRedHood(player)) {
        // && short-circuits, so the NIGHT_VISION property is read only when capeMovement returns
        // true; both must be true for the eyes to be drawn.
        if ((PlayerHelper.capeMovement(player)) && 
          (LegendsProperties.NIGHT_VISION.get(player)))
        {
          renderEyes(entity);
        }
      }
    }
  }

  /**
   * Overwrites all three angles instead of adding to them, so the last call on a box wins and a 0
   * clears that axis. Angles are in radians: 0.7853982 is pi/4, or 45 degrees.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
  
  // Draws the glowing eye overlay at full brightness, then rebinds the previous texture
  public void renderEyes(Entity entity) {
    // The current 2D texture is saved here so it can be rebound after the eye texture has
    // replaced it.
    int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    // The client instance provides the texture manager used for binding.
    Minecraft mc = Minecraft.func_71410_x();
    // Binding through the texture manager replaces the 2D texture saved above; from here the head
    // parts are drawn with the eye texture.
    mc.field_71446_o.func_110577_a(eyes_white);

    // Pushed here and popped near the end, so any matrix change made during the overlay draw stays
    // inside this method.
    GL11.glPushMatrix();
    // Depth writes are off while the overlay draws, so it leaves the depth buffer as the base
    // model left it; writes come back on as the last step.
    GL11.glDepthMask(false);
    // Ordinary alpha blending, so the texture's alpha decides how strongly the eyes show.
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    // 0.003921569 is 1/255, so only texels with alpha 0 or 1/255 are discarded, and faint glow
    // pixels survive that the usual 0.1 cutoff would drop.
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

    // With GL lighting off, world lighting does not darken the overlay. Both lighting changes are
    // undone right after the draw.
    GL11.glDisable(GL11.GL_LIGHTING);
    LegendsRenderHelper.setLighting(61680);

    // Uses a fixed 0.0625 (one sixteenth) instead of the caller's scale. Because this.head hangs
    // under this part, the whole head tree, with face plate, eyes and dark pieces, is drawn again
    // with the eye texture, and texels at alpha 1/255 or below are dropped by the alpha test set
    // above.
    this.field_78116_c.func_78785_a(0.0625F);
    // field_78114_d is drawn with the same texture, blend state and 0.0625 scale as the head part.
    this.field_78114_d.func_78785_a(0.0625F);

    LegendsRenderHelper.resetLighting();
    GL11.glEnable(GL11.GL_LIGHTING);
    GL11.glDisable(GL11.GL_BLEND);

    // Rebinding the saved id keeps the eye texture from leaking into whatever renders next.
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    // Matches the push at the start. Popping the matrix does not touch the depth mask, which is
    // why the mask is switched back on separately afterwards.
    GL11.glPopMatrix();
    GL11.glDepthMask(true);
  }
}
