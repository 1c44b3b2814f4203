/*
 * Builds and draws an armor model on top of ModelPlayer. The constructor creates many small boxed
 * parts, attaches them to six local parent renderers, and hangs those parents from inherited
 * fields. The render override draws the inherited model, then adds a cape, a chest emblem and, in
 * some player states, an eye overlay. The cape is not part of the part tree: renderCape rebuilds
 * it every frame as 200 Tessellator strips per face, picking one of three wear textures from the
 * armor stack's damage. Player capes swing from interpolated position fields weighted by
 * LegendsClientEventHandler.renderTick, while an EntityStand's cape hangs at a fixed tilt.
 * renderEyes and renderLogo each rebind the texture that was bound before they ran, so later draws
 * in the frame keep their own texture.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;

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

/**
 * The part fields are public, and the ResourceLocation fields below are static, so every instance
 * of this model binds the same texture objects.
 */
public class ModelBatmanLOG extends ModelPlayer {
  
  //fields
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer Mask1;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer CapeJoint1;
    public ModelRenderer CapeJoint2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Shoulder1;
    public ModelRenderer Glove1;
    public ModelRenderer Glove2;
    public ModelRenderer Glove3;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Guantlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle3;
    public ModelRenderer Shoulder2;
    public ModelRenderer Glove4;
    public ModelRenderer Glove5;
    public ModelRenderer Glove6;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle4;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Leg1;
    public ModelRenderer Muscle5;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Leg2;
    public ModelRenderer Muscle6;
    public ModelRenderer CowlEarRight;
    public ModelRenderer CowlEarLeft;
    public ModelRenderer Emblem1;
    public ModelRenderer Emblem2;
    public ModelRenderer Emblem3;
    public ModelRenderer Emblem5;
    public ModelRenderer Emblem8;
    public ModelRenderer Emblem9;
    public ModelRenderer Emblem10;
    public ModelRenderer Emblem11;
    public ModelRenderer Emblem12;
    public ModelRenderer Emblem13;
    public ModelRenderer Emblem14;
    public ModelRenderer Emblem15;
    public ModelRenderer Emblem16;
    public ModelRenderer Emblem17;
    public ModelRenderer Emblem18;
    public ModelRenderer Emblem3_1;

  /**
   * Cape textures indexed by wear level. renderCape binds cape0 while the stack's damage is at
   * most half its maximum, cape1 above half and cape2 above three quarters, all in integer
   * arithmetic.
   */
  private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_0.png");
  private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_1.png");
  private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_2.png");

  /**
   * Counterparts of the three cape textures used while PlayerHelper.isGliding is true, chosen by
   * the same wear level; renderCape samples them with a 56-pixel strip over 128 instead of 14 over
   * 64.
   */
  private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_gliding_0.png");
  private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_gliding_1.png");
  private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/log/batman_log_cape_gliding_2.png");

  /**
   * Overlays for renderEyes: only the exact tag "blue" binds eyes_blue, and any other tag string
   * gets eyes_white.
   */
  private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/log/batman_blue_eyes.png");
  private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/log/batman_white_eyes.png");

  /**
   * Bound by renderLogo just before it draws the sixteen Emblem parts by name.
   */
  private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/batman/tnba/batman_logo.png");

    /**
     * Passes expand and three fixed numbers to ModelPlayer, then creates each part from a texture
     * offset pair plus one func_78793_a and one func_78790_a call. Every creation comes before the
     * func_78792_a block further down; moving an attach call above the assignment of its part
     * would hand it a null field.
     */
    public ModelBatmanLOG(float expand) {
        super(expand, 0, 64, 100);
        // Offset pairs are reused across parts: for example 10, 32 is shared by Boot1, Boot3 and
        // most of the Glove parts, and 0, 52 by most Emblem parts.
        Mask1 = new ModelRenderer(this, 32, 66);
        Mask1.func_78793_a(0F, 0F, 0F);
        Mask1.func_78790_a(-3F, -8F, -4.3F, 6, 4, 1, 0F);
        Mask6 = new ModelRenderer(this, 32, 63);
        Mask6.func_78793_a(0F, 0F, 0F);
        Mask6.func_78790_a(-3F, -8.1F, -3.2F, 6, 1, 7, 0F);
        Muscle2 = new ModelRenderer(this, 2, 33);
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(2.3F, 2.2F, -1F, 1, 2, 2, 0F);
        Boot3 = new ModelRenderer(this, 10, 32);
        Boot3.func_78793_a(0F, 0F, 0F);
        Boot3.func_78790_a(-1.5F, 6F, -2.3F, 3, 6, 1, 0F);
        Boot1 = new ModelRenderer(this, 10, 32);
        Boot1.func_78793_a(0F, 0F, 0F);
        Boot1.func_78790_a(-1.5F, 6F, -2.3F, 3, 6, 1, 0F);
        Ab2 = new ModelRenderer(this, 0, 33);
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(-2F, 7.3F, -2.4F, 2, 1, 1, 0F);
        // Tilted abdomen and chest pieces come in pairs whose last setRotation argument is equal
        // and opposite: Ab1 with Ab4, Ab2 with Ab5, Ab3 with Ab6, Chest1 with Chest2. Each pair's
        // boxes also sit at mirrored x positions, so the pattern stays symmetric about the body's
        // centre.
        setRotation(Ab2, 0F, 0F, 0.05235988F);
        Gauntlet5 = new ModelRenderer(this, 21, 33);
        Gauntlet5.func_78793_a(0F, 0F, 0F);
        Gauntlet5.func_78790_a(3.1000001F, 7F, -0.5F, 1, 1, 1, 0F);
        Belt5 = new ModelRenderer(this, 38, 32);
        Belt5.func_78793_a(0F, 0F, 0F);
        Belt5.func_78790_a(2F, 10F, -2.4F, 2, 2, 1, 0F);
        Muscle4 = new ModelRenderer(this, 16, 45);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle4.func_78790_a(0F, 2.5F, -2.3F, 2, 2, 1, 0F);
        Mask5 = new ModelRenderer(this, 33, 69);
        Mask5.func_78793_a(0F, 0F, 0F);
        Mask5.func_78790_a(-1F, -4F, -4.3F, 2, 1, 1, 0F);
        Guantlet2 = new ModelRenderer(this, 21, 33);
        Guantlet2.func_78793_a(0F, 0F, 0F);
        Guantlet2.func_78790_a(-4.1F, 7F, -0.5F, 1, 1, 1, 0F);
        leftleg = new ModelRenderer(this, 0, 16);
        // Only some parts set field_78809_i to true: leftleg, leftarm, Glove4, Belt2, CowlEarLeft
        // and nine of the Emblem parts. Their right-hand counterparts leave the field untouched.
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Gauntlet3 = new ModelRenderer(this, 21, 33);
        Gauntlet3.func_78793_a(0F, 0F, 0F);
        Gauntlet3.func_78790_a(-4.1F, 5.5F, -0.5F, 1, 1, 1, 0F);
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0F, 0F, 0F);
        Chest1.func_78790_a(-4.2F, 0.5F, -2.7F, 4, 4, 1, 0F);
        setRotation(Chest1, 0F, 0F, -0.034906585F);
        Gauntlet1 = new ModelRenderer(this, 21, 33);
        Gauntlet1.func_78793_a(0F, 0F, 0F);
        Gauntlet1.func_78790_a(-4.1F, 8.5F, -0.5F, 1, 1, 1, 0F);
        Boot4 = new ModelRenderer(this, 12, 32);
        Boot4.func_78793_a(0F, 0F, 0F);
        Boot4.func_78790_a(1.3000001F, 7F, -1.5F, 1, 5, 3, 0F);
        CapeJoint1 = new ModelRenderer(this, 11, 32);
        CapeJoint1.func_78793_a(0F, 0F, 0F);
        CapeJoint1.func_78790_a(-0.4F, -2.3F, -1.9F, 2, 1, 4, 0F);
        Leg1 = new ModelRenderer(this, 13, 52);
        Leg1.func_78793_a(0F, 0F, 0F);
        Leg1.func_78790_a(-1F, 1F, -2.1F, 2, 4, 1, 0F);
        Muscle6 = new ModelRenderer(this, 13, 52);
        Muscle6.func_78793_a(0F, 0F, 0F);
        Muscle6.func_78790_a(1.3000001F, 1F, -1F, 1, 4, 2, 0F);
        Glove5 = new ModelRenderer(this, 10, 32);
        Glove5.func_78793_a(0F, 0F, 0F);
        Glove5.func_78790_a(2.3F, 5.1F, -1.5F, 1, 5, 3, 0F);
        Glove2 = new ModelRenderer(this, 10, 32);
        Glove2.func_78793_a(0F, 0F, 0F);
        Glove2.func_78790_a(-2.5F, 5.1F, 0.3F, 3, 5, 2, 0F);
        Belt4 = new ModelRenderer(this, 38, 32);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt4.func_78790_a(-4F, 10F, -2.4F, 2, 2, 1, 0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Muscle3 = new ModelRenderer(this, 15, 45);
        Muscle3.func_78793_a(0F, 0F, 0F);
        Muscle3.func_78790_a(-2F, 2F, -2.3F, 2, 2, 1, 0F);
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(0.2F, 0.5F, -2.7F, 4, 4, 1, 0F);
        setRotation(Chest2, 0F, 0F, 0.034906585F);
        Ab4 = new ModelRenderer(this, 4, 33);
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(0.3F, 5F, -2.5F, 2, 2, 1, 0F);
        setRotation(Ab4, 0F, 0F, -0.05235988F);
        Belt1 = new ModelRenderer(this, 38, 32);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-4F, 10F, -2.3F, 3, 2, 1, 0F);
        Muscle1 = new ModelRenderer(this, 2, 33);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-3.3F, 2.2F, -1F, 1, 2, 2, 0F);
        Ab6 = new ModelRenderer(this, 4, 33);
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.4F, 2, 1, 1, 0F);
        setRotation(Ab6, 0F, 0F, -0.05235988F);
        Belt7 = new ModelRenderer(this, 38, 40);
        Belt7.func_78793_a(0F, 0F, 0F);
        Belt7.func_78790_a(1.5F, 10.1F, -2.6F, 1, 2, 1, 0F);
        Shoulder2 = new ModelRenderer(this, 10, 41);
        Shoulder2.func_78793_a(0F, 0F, 0F);
        Shoulder2.func_78790_a(0.3F, -2.3F, -2.5F, 3, 4, 5, 0F);
        Glove4 = new ModelRenderer(this, 10, 32);
        Glove4.field_78809_i = true;
        Glove4.func_78793_a(0F, 0F, 0F);
        Glove4.func_78790_a(-0.5F, 5.1F, -2.3F, 3, 5, 2, 0F);
        Ab5 = new ModelRenderer(this, 4, 33);
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(0F, 7.3F, -2.4F, 2, 1, 1, 0F);
        setRotation(Ab5, 0F, 0F, -0.05235988F);
        Belt2 = new ModelRenderer(this, 38, 32);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(1F, 10F, -2.3F, 3, 2, 1, 0F);
        Shoulder1 = new ModelRenderer(this, 10, 41);
        Shoulder1.func_78793_a(0F, 0F, 0F);
        Shoulder1.func_78790_a(-3.3F, -2.3F, -2.5F, 3, 4, 5, 0F);
        Ab1 = new ModelRenderer(this, 0, 33);
        Ab1.func_78793_a(0F, 0F, 0F);
        Ab1.func_78790_a(-2.3F, 5F, -2.5F, 2, 2, 1, 0F);
        setRotation(Ab1, 0F, 0F, 0.05235988F);
        Glove3 = new ModelRenderer(this, 10, 32);
        Glove3.func_78793_a(0F, 0F, 0F);
        Glove3.func_78790_a(-3.3F, 5.1F, -1.5F, 1, 5, 3, 0F);
        Glove6 = new ModelRenderer(this, 10, 32);
        // Glove6 is the only part whose func_78793_a call receives a non-zero value, -1 on x;
        // every other part passes 0, 0, 0.
        Glove6.func_78793_a(-1F, 0F, 0F);
        Glove6.func_78790_a(0.5F, 5.1F, 0.3F, 3, 5, 2, 0F);
        Gauntlet4 = new ModelRenderer(this, 21, 33);
        Gauntlet4.func_78793_a(0F, 0F, 0F);
        Gauntlet4.func_78790_a(3.1000001F, 8.5F, -0.5F, 1, 1, 1, 0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Glove1 = new ModelRenderer(this, 10, 32);
        Glove1.func_78793_a(0F, 0F, 0F);
        Glove1.func_78790_a(-2.5F, 5.1F, -2.3F, 3, 5, 2, 0F);
        Leg2 = new ModelRenderer(this, 12, 52);
        Leg2.func_78793_a(0F, 0F, 0F);
        Leg2.func_78790_a(-1F, 1F, -2.1F, 2, 4, 1, 0F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Belt6 = new ModelRenderer(this, 38, 40);
        Belt6.func_78793_a(0F, 0F, 0F);
        Belt6.func_78790_a(-2.5F, 10.1F, -2.6F, 1, 2, 1, 0F);
        Boot2 = new ModelRenderer(this, 12, 32);
        Boot2.func_78793_a(0F, 0F, 0F);
        Boot2.func_78790_a(-2.3F, 7F, -1.5F, 1, 5, 3, 0F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        CapeJoint2 = new ModelRenderer(this, 11, 32);
        CapeJoint2.func_78793_a(0F, 0F, 0F);
        CapeJoint2.func_78790_a(-1.4F, -2.3F, -1.9F, 2, 1, 4, 0F);
        Ab3 = new ModelRenderer(this, 0, 33);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-1.8F, 8.6F, -2.4F, 2, 1, 1, 0F);
        setRotation(Ab3, 0F, 0F, 0.05235988F);
        Belt3 = new ModelRenderer(this, 38, 32);
        Belt3.func_78793_a(0F, 0F, 0F);
        Belt3.func_78790_a(-1.5F, 10.1F, -2.4F, 3, 2, 1, 0F);
        Muscle5 = new ModelRenderer(this, 13, 52);
        Muscle5.func_78793_a(0F, 0F, 0F);
        Muscle5.func_78790_a(-2.3F, 1F, -1F, 1, 4, 2, 0F);
        Mask4 = new ModelRenderer(this, 32, 69);
        Mask4.func_78793_a(0F, 0F, 0F);
        Mask4.func_78790_a(-3F, -2.9F, -4.22F, 6, 1, 1, 0F);
        Gauntlet6 = new ModelRenderer(this, 21, 33);
        Gauntlet6.func_78793_a(0F, 0F, 0F);
        Gauntlet6.func_78790_a(3.1000001F, 5.5F, -0.5F, 1, 1, 1, 0F);
        // The two cowl ears share the offset 47, 66 and the same setRotation value. Their one-wide
        // boxes start at x = 3 and x = -4, so they cover 3 to 4 and -4 to -3, mirrored about the
        // head's centre.
        CowlEarRight = new ModelRenderer(this, 47, 66);
        CowlEarRight.func_78793_a(0F, 0F, 0F);
        CowlEarRight.func_78790_a(3F, -9.6F, -1.2F, 1, 2, 1, 0F);
        setRotation(CowlEarRight, -0.13665928F, 0F, 0F);
        CowlEarLeft = new ModelRenderer(this, 47, 66);
        CowlEarLeft.field_78809_i = true;
        CowlEarLeft.func_78793_a(0F, 0F, 0F);
        CowlEarLeft.func_78790_a(-4F, -9.6F, -1.2F, 1, 2, 1, 0F);
        setRotation(CowlEarLeft, -0.13665928F, 0F, 0F);
        // Each Emblem part is attached to body below and is also drawn by name in renderLogo. A
        // new emblem piece therefore needs both an attach call and a line in that method.
        Emblem17 = new ModelRenderer(this, 0, 52);
        Emblem17.field_78809_i = true;
        Emblem17.func_78793_a(0F, 0F, 0F);
        Emblem17.func_78790_a(1F, 1.6F, -2.34F, 1, 1, 1, 0F);
        setRotation(Emblem17, 0F, 0F, 0.7853982F);
        Emblem9 = new ModelRenderer(this, 0, 52);
        Emblem9.func_78793_a(0F, 0F, 0F);
        Emblem9.func_78790_a(0.8F, 2.3F, -2.34F, 2, 1, 1, 0F);
        Emblem16 = new ModelRenderer(this, 0, 52);
        Emblem16.field_78809_i = true;
        Emblem16.func_78793_a(0F, 0F, 0F);
        Emblem16.func_78790_a(2.3F, 2.3F, -2.34F, 1, 1, 1, 0F);
        setRotation(Emblem16, 0F, 0F, 0.7853982F);
        Emblem10 = new ModelRenderer(this, 0, 52);
        Emblem10.field_78809_i = true;
        Emblem10.func_78793_a(0F, 0F, 0F);
        Emblem10.func_78790_a(-4.95F, 1.8F, -2.34F, 2, 1, 1, 0F);
        setRotation(Emblem10, 0F, 0F, -0.38397244F);
        Emblem2 = new ModelRenderer(this, 0, 49);
        Emblem2.func_78793_a(0F, 0F, 0F);
        Emblem2.func_78790_a(0.47F, 2.5F, -2.35F, 2, 1, 1, 0F);
        setRotation(Emblem2, 0F, 0F, -0.22759093F);
        Emblem1 = new ModelRenderer(this, 0, 40);
        Emblem1.func_78793_a(0F, 0F, 0F);
        Emblem1.func_78790_a(-1F, 2.4F, -2.35F, 2, 1, 1, 0F);
        Emblem8 = new ModelRenderer(this, 0, 52);
        Emblem8.field_78809_i = true;
        Emblem8.func_78793_a(0F, 0F, 0F);
        Emblem8.func_78790_a(-2.47F, 2.5F, -2.34F, 2, 1, 1, 0F);
        setRotation(Emblem8, 0F, 0F, 0.22759093F);
        Emblem5 = new ModelRenderer(this, 0, 49);
        Emblem5.field_78809_i = true;
        Emblem5.func_78793_a(0F, 0F, 0F);
        Emblem5.func_78790_a(-2.8F, 2.3F, -2.35F, 2, 1, 1, 0F);
        Emblem3 = new ModelRenderer(this, 0, 51);
        Emblem3.func_78793_a(0F, 0F, 0F);
        Emblem3.func_78790_a(0.9F, 3F, -2.35F, 1, 2, 1, 0F);
        setRotation(Emblem3, 0F, 0F, -0.4553564F);
        Emblem15 = new ModelRenderer(this, 0, 52);
        Emblem15.field_78809_i = true;
        Emblem15.func_78793_a(0F, 0F, 0F);
        Emblem15.func_78790_a(3.4F, 0.8F, -2.32F, 1, 1, 1, 0F);
        setRotation(Emblem15, 0F, 0F, 0.7853982F);
        Emblem3_1 = new ModelRenderer(this, 0, 51);
        Emblem3_1.func_78793_a(0F, 0F, 0F);
        Emblem3_1.func_78790_a(-1.9F, 3F, -2.35F, 1, 2, 1, 0F);
        setRotation(Emblem3_1, 0F, 0F, 0.4553564F);
        Emblem11 = new ModelRenderer(this, 0, 52);
        Emblem11.field_78809_i = true;
        Emblem11.func_78793_a(0F, 0F, 0F);
        Emblem11.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0F);
        setRotation(Emblem11, 0F, 0F, 0.31869712F);
        Emblem12 = new ModelRenderer(this, 0, 52);
        Emblem12.func_78793_a(0F, 0F, 0F);
        Emblem12.func_78790_a(2.95F, 1.8F, -2.34F, 2, 1, 1, 0F);
        setRotation(Emblem12, 0F, 0F, 0.38397244F);
        Emblem14 = new ModelRenderer(this, 0, 52);
        Emblem14.field_78809_i = true;
        Emblem14.func_78793_a(0F, 0F, 0F);
        Emblem14.func_78790_a(0.8F, 3.4F, -2.32F, 1, 1, 1, 0F);
        setRotation(Emblem14, 0F, 0F, 0.7853982F);
        Emblem13 = new ModelRenderer(this, 0, 52);
        Emblem13.func_78793_a(0F, 0F, 0F);
        Emblem13.func_78790_a(-1.5F, 3.2F, -2.33F, 3, 1, 1, 0F);
        setRotation(Emblem13, 0F, 0F, -0.31869712F);
        Emblem18 = new ModelRenderer(this, 0, 52);
        Emblem18.field_78809_i = true;
        Emblem18.func_78793_a(0F, 0F, 0F);
        Emblem18.func_78790_a(1.6F, 1F, -2.34F, 1, 1, 1, 0F);
        setRotation(Emblem18, 0F, 0F, 0.7853982F);

      // Children go to the six parents built above. head receives the Mask and cowl-ear parts;
      // body receives the chest, abdomen, belt, cape joint and emblem parts; each limb receives
      // its own glove, gauntlet, muscle, shoulder, boot or leg pieces.
      head.func_78792_a(Mask1);
      head.func_78792_a(Mask6);
      leftarm.func_78792_a(Muscle2);
      leftleg.func_78792_a(Boot3);
      rightleg.func_78792_a(Boot1);
      body.func_78792_a(Ab2);
      leftarm.func_78792_a(Gauntlet5);
      body.func_78792_a(Belt5);
      leftarm.func_78792_a(Muscle4);
      head.func_78792_a(Mask5);
      rightarm.func_78792_a(Guantlet2);
      rightarm.func_78792_a(Gauntlet3);
      body.func_78792_a(Chest1);
      rightarm.func_78792_a(Gauntlet1);
      leftleg.func_78792_a(Boot4);
      body.func_78792_a(CapeJoint1);
      rightleg.func_78792_a(Leg1);
      leftleg.func_78792_a(Muscle6);
      leftarm.func_78792_a(Glove5);
      rightarm.func_78792_a(Glove2);
      body.func_78792_a(Belt4);
      rightarm.func_78792_a(Muscle3);
      body.func_78792_a(Chest2);
      body.func_78792_a(Ab4);
      body.func_78792_a(Belt1);
      rightarm.func_78792_a(Muscle1);
      body.func_78792_a(Ab6);
      body.func_78792_a(Belt7);
      leftarm.func_78792_a(Shoulder2);
      leftarm.func_78792_a(Glove4);
      body.func_78792_a(Ab5);
      body.func_78792_a(Belt2);
      rightarm.func_78792_a(Shoulder1);
      body.func_78792_a(Ab1);
      rightarm.func_78792_a(Glove3);
      leftarm.func_78792_a(Glove6);
      leftarm.func_78792_a(Gauntlet4);
      rightarm.func_78792_a(Glove1);
      leftleg.func_78792_a(Leg2);
      body.func_78792_a(Belt6);
      rightleg.func_78792_a(Boot2);
      body.func_78792_a(CapeJoint2);
      body.func_78792_a(Ab3);
      body.func_78792_a(Belt3);
      rightleg.func_78792_a(Muscle5);
      head.func_78792_a(Mask4);
      leftarm.func_78792_a(Gauntlet6);

      head.func_78792_a(CowlEarRight);
      head.func_78792_a(CowlEarLeft);

      body.func_78792_a(Emblem1);
      body.func_78792_a(Emblem2);
      body.func_78792_a(Emblem3);
      body.func_78792_a(Emblem3_1);
      body.func_78792_a(Emblem5);
      body.func_78792_a(Emblem8);
      body.func_78792_a(Emblem9);
      body.func_78792_a(Emblem10);
      body.func_78792_a(Emblem11);
      body.func_78792_a(Emblem12);
      body.func_78792_a(Emblem13);
      body.func_78792_a(Emblem14);
      body.func_78792_a(Emblem15);
      body.func_78792_a(Emblem16);
      body.func_78792_a(Emblem17);
      body.func_78792_a(Emblem18);

      // The six parents are then hung from inherited renderers. body goes under field_78115_e, the
      // same field renderCape calls func_78794_c on before it draws any strips.
      field_78116_c.func_78792_a(head);

      field_78115_e.func_78792_a(body);

      field_78113_g.func_78792_a(leftarm);
      field_78112_f.func_78792_a(rightarm);

      field_78124_i.func_78792_a(leftleg);
      field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Runs in a fixed order: the inherited render, then func_78087_a with the same arguments, then
     * the cape, the emblem and, for players only, the eye overlay. renderCape is static, so it is
     * handed this model and a cape length of 24.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // The length 24 sets both the drawn length, 24 × 0.0625 = 1.5 units split over 200 strips,
        // and the texture span, capeSize = 24 / 32 = 0.75.
        renderCape(this, entity, 24);
        renderLogo(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        if (entity instanceof EntityPlayer) {

            EntityPlayer player = (EntityPlayer) entity;
          LegendsHelper.getCharacterFromArmor(player, 2);
            // Eyes need both the SuitCheckerHelper check and PlayerHelper.capeMovement. Detective
            // mode is tested first and wins whenever its value is above zero, so a player with
            // both detective mode and night vision gets blue eyes.
            if (SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player)) {
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                    this.renderEyes(entity, "blue");
                } else if (LegendsProperties.NIGHT_VISION.get(player)) {
                    this.renderEyes(entity, "white");
                }
            }
        }
    }

  /**
   * Overwrites the part's field_78795_f, field_78796_g and field_78808_h with the given values
   * rather than adding to them, so a second call replaces the first.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z) {

    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }


  /**
   * Returns at once unless the model's armorSlot is 1. A player gets a wear-dependent texture,
   * optionally from the gliding set, and a swing driven by movement. An EntityStand gets the plain
   * set and a fixed 5-degree tilt. Any other entity draws nothing. Both drawing paths push the
   * matrix and enable face culling before the strips, then undo both afterwards.
   */
  public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

    Minecraft mc = Minecraft.func_71410_x();

    if (model.armorSlot != 1)
      return;

    // The 0.0625 scale used for every part render in this class; it turns the pixel counts
    // texWidth and capeLength into drawing units.
    float renderValue = 0.0625F;

    // Index passed to func_82169_q to fetch the stack whose damage sets the wear texture. The
    // stand path reads func_71124_b(3) instead.
    int armorType = 2;

    // Player Cape
    if (entity instanceof EntityPlayer) {

      EntityPlayer player = (EntityPlayer) entity;
      LegendsHelper.getCharacterFromArmor(player, 2);

      if (player.func_82169_q(armorType) == null)
        return;

      ItemStack stack = player.func_82169_q(armorType);

      // Wear level from damage against maximum in integer division. With a maximum of 400 the
      // thresholds are 200 and 300, so damage 250 gives 1 and 301 gives 2. With a maximum of 7
      // they are 3 and 4, so damage 4 gives 1 and damage 5 gives 2.
      int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

      // Gliding and wear level select one of six textures. A level that is neither 1 nor 2, which
      // here can only be 0, falls through to the first texture of the chosen set.
      if (PlayerHelper.isGliding(player))
        if (damageAmount == 1)
          mc.field_71446_o.func_110577_a(cape_gliding1);
        else if (damageAmount == 2)
          mc.field_71446_o.func_110577_a(cape_gliding2);
        else mc.field_71446_o.func_110577_a(cape_gliding0);
      else if (damageAmount == 1)
        mc.field_71446_o.func_110577_a(cape1);
      else if (damageAmount == 2)
        mc.field_71446_o.func_110577_a(cape2);
      else mc.field_71446_o.func_110577_a(cape0);

      // Each strip runs func_78382_b, four func_78374_a calls and func_78381_a. At 200 strips per
      // face, one cape makes 400 such cycles.
      Tessellator tessellator = Tessellator.field_78398_a;

      GL11.glPushMatrix();
      // Face culling is switched on for the cape and off again at the end, which is why each strip
      // is drawn once per side.
      GL11.glEnable(GL11.GL_CULL_FACE);
      // The cape transforms below are applied after this call, inside the pushed matrix, so they
      // build on whatever it leaves on the stack.
      model.field_78115_e.func_78794_c(renderValue);

      // Gliding widens the cape from 14 to 56 pixels: width becomes 56 × 0.0625 = 3.5 units
      // instead of 0.875. capeWidth below divides by 128 instead of 64, giving 0.4375 instead of
      // 0.21875.
      int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;
      float sections = 200F;
      float width = texWidth * renderValue;
      // For the length 24, each of the 200 strips is 24 × 0.0625 / 200 = 0.0075 units long, adding
      // up to 1.5 units.
      float length = (capeLength * renderValue) / sections;

      // Used below as the weight in prev + (cur - prev) × partialTicks for every interpolated
      // field.
      float partialTicks = LegendsClientEventHandler.renderTick;

      double posX;
      double posY;
      double posZ;

      // Applied before any rotation, so the cape swings about this shifted point rather than the
      // origin left by the body call.
      GL11.glTranslatef(0F, -0.01F, 0.14F);

      // Each axis interpolates one pair of player fields and the entity's own position pair with
      // partialTicks, then subtracts the second from the first.
      posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
      posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
      posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

      // The yaw is interpolated the same way and converted from degrees to radians. The negated
      // second value feeds posX × yawSin + posZ × yawCos below, a single horizontal measure tied
      // to the yaw.
      float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
      double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
      double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);

      // The vertical difference counts ten times: posY = 0.1 adds 1.0 before the term below.
      float yModifier = (float) posY * 10.0F;

      float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
      // The added term multiplies func_76126_a of an interpolated value times 1.5 by 32 and by
      // yawCamera, so it contributes nothing whenever yawCamera is 0.
      float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
      yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

      // flap / 3 + yModifier goes through func_76131_a with 0 and 110. For flap = 30 and yModifier
      // = 1 the input is 11.
      float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);

      // Bounded value over 100, so 110 gives 1.1. It drives the per-strip curl inside the loop.
      float flapModifier = flapBounds / 100F;
      float capeSize = capeLength / 32F;
      float capeWidth = texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F);

      // Scale on the cape angles. The base tilt is (6 + flapBounds) × 0.95 + 6, so flapBounds 0
      // gives 11.7 degrees and 110 gives 116.2.
      float offset = 0.95F;
      if (PlayerHelper.capeMovement(player)) {
        float rotation = (6.0F + flapBounds) * offset + 6.0F;

        // A negative field_70701_bs adds a further 20 degrees with no cap. Otherwise the tilt is
        // capped at 25 while PlayerHelper.isSwinging is true and at 90 otherwise, so the 116.2
        // case draws at 90. Without cape movement the cape sits at a flat 5 degrees.
        if (player.field_70701_bs < 0.0F) {
          GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
        } else if (PlayerHelper.isSwinging(player))
          GL11.glRotatef(rotation > 25 ? 25 : rotation, 1.0F, 0.0F, 0.0F);
        else GL11.glRotatef(rotation > 90 ? 90 : rotation, 1.0F, 0.0F, 0.0F);
      } else GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

      // Both faces follow the same path. Each pass pushes the matrix, so the rotations and
      // translations piled up by the first face are dropped before the second starts again from
      // the hinge.
      for (int side = 0; side < 2; ++side) {

        GL11.glPushMatrix();
        // offset holds 0.95 on this path, so the test passes every time.
        if (offset > 0.0F)
          for (int j = 0; j < sections; ++j) {
            // Each strip's rotation is added on top of all earlier ones, so the cape curls
            // progressively. The total bend is 200 times the per-strip angle.
            if (PlayerHelper.capeMovement(player)) {

              // Per-strip angle cos(2 × flapModifier) × flapModifier × 0.95 / 1.5. flapModifier
              // 0.5 gives about 0.171 degrees, or about 34 over the whole cape. Above roughly
              // 0.785 the cosine turns negative and the ternary below replaces the angle with 0,
              // leaving that cape straight.
              float rotation = ((float) Math.cos(flapModifier * 2.0F) * flapModifier) * offset / 1.5F;

              // With negative field_70701_bs each strip bends by cos(2) × 0.95 / 12, about -0.033
              // degrees, or -6.6 over 200 strips. The branch without cape movement divides by 8
              // instead, about -0.049 per strip and -9.9 in total.
              if (player.field_70701_bs < 0.0F)
                GL11.glRotatef(((float) Math.cos(2.0) * offset) / 12.0F, 1.0F, 0.0F, 0.0F);
              else GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);

            } else GL11.glRotatef(((float) Math.cos(2.0) * offset) / 8.0F, 1.0F, 0.0F, 0.0F);

            tessellator.func_78382_b();

            // On side 0 the fourth func_78374_a argument runs from 0 at +width/2 to capeWidth at
            // -width/2. The fifth steps by capeSize / 200 = 0.00375 per strip, so the last strip
            // ends at 0.75.
            if (side == 0) {
              tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, (capeSize / sections) * (float) j);
              tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, (capeSize / sections) * (float) (j + 1));
              tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, (capeSize / sections) * (float) (j + 1));
              tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, (capeSize / sections) * (float) j);

            } else {
              // Side 1 lists the same four corners in reverse order and takes the fourth argument
              // from capeWidth to 2 × capeWidth, so the opposite face reads the next band of the
              // texture.
              tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, (capeSize / sections) * (float) (j + 1));
              tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (float) (j + 1));
              tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (float) j);
              tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, (capeSize / sections) * (float) j);
            }

            tessellator.func_78381_a();

            // Moves to the lower edge of the strip just drawn, so the next strip starts there and
            // inherits every rotation so far.
            GL11.glTranslatef(0.0F, length, 0.0F);
          }

        GL11.glPopMatrix();
      }

      // Matches the enable and push made before the strips. A return added between them would
      // leave culling on and the matrix stack unbalanced.
      GL11.glDisable(GL11.GL_CULL_FACE);
      GL11.glPopMatrix();
    } else

      // Stand Cape
      if (entity instanceof EntityStand) {

        // Returns without drawing if func_71124_b(3) is null. There is no gliding set and no
        // movement input, so only the wear level changes the stand's cape.
        EntityStand stand = (EntityStand) entity;

        if (stand.func_71124_b(3) == null)
          return;

        ItemStack stack = stand.func_71124_b(3);

        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        if (damageAmount == 1)
          mc.field_71446_o.func_110577_a(cape1);
        else if (damageAmount == 2)
          mc.field_71446_o.func_110577_a(cape2);
        else mc.field_71446_o.func_110577_a(cape0);

        Tessellator tessellator = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        model.field_78115_e.func_78794_c(renderValue);

        int texWidth = 14;
        float sections = 200F;
        float width = texWidth * renderValue;
        float length = (capeLength * renderValue) / sections;

        float partialTicks = LegendsClientEventHandler.renderTick;

        GL11.glTranslatef(0F, -0.01F, 0.14F);

        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;

        // Evaluates to 1 - 0 = 1, so the strip loop below runs every time.
        float offset = 1.0F - Math.min(0.0F, 1.0F);

        // The same fixed 5-degree tilt the player path uses without cape movement. The loop adds
        // no per-strip rotation, so a length of 24 gives a flat plane 1.5 units long.
        GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

        for (int side = 0; side < 2; ++side) {

          GL11.glPushMatrix();
          if (offset > 0.0F)
            for (int j = 0; j < sections; ++j) {
              tessellator.func_78382_b();

              if (side == 0) {
                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, (capeSize / sections) * (float) j);
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, (capeSize / sections) * (float) (j + 1));
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, (capeSize / sections) * (float) (j + 1));
                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, (capeSize / sections) * (float) j);

              } else {
                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, (capeSize / sections) * (float) (j + 1));
                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (float) (j + 1));
                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, (capeSize / sections) * (float) j);
                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, (capeSize / sections) * (float) j);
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

    /**
     * Draws the inherited field_78116_c and field_78114_d again with an eye texture. Blending uses
     * source alpha, and depth writes and GL lighting are off, so the overlay neither hides
     * geometry drawn after it nor takes GL shading. LegendsRenderHelper.setLighting is applied
     * before the two draws and reset after.
     */
    public void renderEyes(Entity entity, String tagName) {

        // The texture bound before the overlay is read here and bound again at the end.
        int previousTextureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        if (tagName.equals("blue"))
            mc.field_71446_o.func_110577_a(eyes_blue);
        else mc.field_71446_o.func_110577_a(eyes_white);

        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);

        LegendsRenderHelper.setLighting(61680);

        field_78116_c.func_78785_a(0.0625f);
        field_78114_d.func_78785_a(0.0625F);

        LegendsRenderHelper.resetLighting();

        // Restores lighting, the saved texture, an alpha threshold of 0.1 and blending off, then
        // pops. Depth writes return after the pop; that order is harmless because the matrix stack
        // does not hold the depth mask.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTextureId);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }

    /**
     * Draws only for a living entity whose func_71124_b(3) stack is non-null and whose item's
     * func_77658_a string contains SuitInstanceHelper.batmanlog. The check is a substring test, so
     * any longer string that contains that value also passes.
     */
    public void renderLogo(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            if (living.func_71124_b(3) != null && (living.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.batmanlog))) {
                // Saved so the texture bound before the emblem is rebound once the emblem parts
                // are drawn.
                int previousTextureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71446_o.func_110577_a(logo);

                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);

                GL11.glTranslatef(0.0F, -0.05F, -0.03F);
                GL11.glScalef(1.0F, 1.0F, 1.0F);

                // When func_70093_af returns true, the emblem is turned 20 degrees about the X
                // axis and moved 0.02 along Y, both inside the pushed matrix.
                if (entity.func_70093_af()) {
                    GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.02F, 0.0F);
                }

                if ((((EntityLivingBase) entity).field_82175_bq)) {
                    GL11.glRotatef(-1F, 0F, 1F, 0F);
                    GL11.glRotatef(1F, 0F, 1F, 0F);
                }

                // Every part is drawn with the 0.0625 scale used throughout this class. Only the
                // parts named here are drawn by this method, so this list must track the Emblem
                // parts attached in the constructor.
                Emblem1.func_78785_a(0.0625f);
                Emblem2.func_78785_a(0.0625f);
                Emblem3.func_78785_a(0.0625f);
                Emblem3_1.func_78785_a(0.0625f);
                Emblem5.func_78785_a(0.0625f);
                Emblem8.func_78785_a(0.0625f);
                Emblem9.func_78785_a(0.0625f);
                Emblem10.func_78785_a(0.0625f);
                Emblem11.func_78785_a(0.0625f);
                Emblem12.func_78785_a(0.0625f);
                Emblem13.func_78785_a(0.0625f);
                Emblem14.func_78785_a(0.0625f);
                Emblem15.func_78785_a(0.0625f);
                Emblem16.func_78785_a(0.0625f);
                Emblem17.func_78785_a(0.0625f);
                Emblem18.func_78785_a(0.0625f);

                // Lighting, texture and matrix are restored inside the same branch that changed
                // them, so entities that fail the check leave GL state untouched.
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTextureId);
                GL11.glPopMatrix();
            }
        }
    }
}
