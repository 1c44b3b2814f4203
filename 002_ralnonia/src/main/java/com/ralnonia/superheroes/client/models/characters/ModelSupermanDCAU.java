/*
 * Builds a humanoid armor model with extra chest, logo, belt, arm-muscle and shoulder-clasp boxes,
 * and draws a cloth cape behind the body. The constructor creates each box and attaches the small
 * pieces to new body or arm boxes. It then hangs those boxes on the inherited biped parts, so they
 * follow whatever pose those parts get. Each frame the render override draws the base model,
 * reapplies the pose angles and calls the static cape routine, unless the suit checker reports the
 * recovery chest. That routine binds one of twelve textures chosen by suit variant and damage,
 * then draws two faces of 200 thin strips, bending them only for a player.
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

public class ModelSupermanDCAU extends ModelPlayer
{
  //fields
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    /**
     * Each suit variant has three textures, indexed 0 to 2 by the damage stage that renderCape
     * works out from the chest item, so the cape looks more worn as the item wears.
     */
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");
    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");
    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");
    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * Extra boxes of this model. Each one is a child of a body, arm, head or leg box created here,
     * never a direct child of the base parts except for those six main boxes.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo10;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer S3;
    public ModelRenderer S4;
    public ModelRenderer S7;
    public ModelRenderer S5;
    public ModelRenderer S1;
    public ModelRenderer S8;
    public ModelRenderer S6;
    public ModelRenderer S2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;



  /**
   * Every box uses rotation point 0,0,0, so its offsets and angles are measured from the origin of
   * the part it is attached to. Declaration order does not matter, because the parenting is done
   * afterwards.
   */
  public ModelSupermanDCAU(float expand){
    super(expand, 0, 150, 100);
    // Texture offsets are pixel coordinates into the model's texture sheet. Several boxes share
    // one offset, such as 0,36 for the S pieces, so they read the same texture patch.
    Ab6 = new ModelRenderer(this, 0, 40);
    // Mirroring flips the texture horizontally on this box. It is set on the right-hand twins
    // (Ab2, Ab5, Ab6, Pec2, Muscle5) so they reuse the left-hand texture patch.
    Ab6.field_78809_i = true;
    Ab6.func_78793_a(0F, 0F, 0F);
    Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
    // Angles are in radians about Z. Here 0.05235988 is 3 degrees, which tilts the abdominal
    // blocks slightly inward; their mirrored partners use the negative value.
    setRotation(Ab6, 0F, -0F, -0.05235988F);
    Logo1 = new ModelRenderer(this, 0, 32);
    Logo1.func_78793_a(0F, 0F, 0F);
    Logo1.func_78790_a(-3F, 0.5F, -2.7F, 6, 1, 1, 0F);
    Cape5 = new ModelRenderer(this, 20, 40);
    Cape5.func_78793_a(0F, 0F, 0F);
    Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
    // Cape2 to Cape5 are the shoulder clasps, tilted 15 degrees (0.2617994 rad) outward about Z on
    // each side so they sit on the shoulder slope.
    setRotation(Cape5, 0F, 0F, 0.2617994F);
    Head = new ModelRenderer(this, 0, 0);
    Head.func_78793_a(0F, 0F, 0F);
    Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
    Ab3 = new ModelRenderer(this, 0, 40);
    Ab3.func_78793_a(0F, 0F, 0F);
    Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
    setRotation(Ab3, 0F, -0F, 0.05235988F);
    Belt5 = new ModelRenderer(this, 0, 84);
    Belt5.func_78793_a(0F, 0F, 0F);
    Belt5.func_78790_a(-1F, 10F, -2.4F, 2, 1, 1, 0F);
    Cape = new ModelRenderer(this, 53, 52);
    Cape.func_78793_a(0F, 0F, 0F);
    Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0F);
    setRotation(Cape, 0.19198622F, -0F, 0F);
    S2 = new ModelRenderer(this, 0, 37);
    S2.func_78793_a(0F, 0F, 0F);
    S2.func_78790_a(-1.3F, 3.8F, -2.65F, 2, 1, 1, 0F);
    Belt2 = new ModelRenderer(this, 0, 63);
    Belt2.func_78793_a(0F, 0F, 0F);
    Belt2.func_78790_a(-4.2F, 10F, -2F, 1, 1, 4, 0F);
    S8 = new ModelRenderer(this, 0, 36);
    S8.func_78793_a(0F, 0F, 0F);
    S8.func_78790_a(1.4F, 2.4F, -2.65F, 1, 1, 1, 0F);
    setRotation(S8, 0F, -0F, 0.2617994F);
    RightLeg = new ModelRenderer(this, 0, 16);
    RightLeg.func_78793_a(0F, 0F, 0F);
    RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    Pec1 = new ModelRenderer(this, 0, 39);
    Pec1.func_78793_a(0F, 0F, 0F);
    Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
    setRotation(Pec1, 0F, -0F, -0.034906585F);
    Logo8 = new ModelRenderer(this, 14, 32);
    Logo8.func_78793_a(0F, 0F, 0F);
    Logo8.func_78790_a(-2F, 3F, -2.55F, 4, 1, 1, 0F);
    Belt3 = new ModelRenderer(this, 0, 63);
    Belt3.func_78793_a(0F, 0F, 0F);
    Belt3.func_78790_a(3.2F, 10F, -2F, 1, 1, 4, 0F);
    Cape4 = new ModelRenderer(this, 20, 40);
    Cape4.func_78793_a(0F, 0F, 0F);
    Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
    setRotation(Cape4, 0F, 0F, -0.2617994F);
    Belt3_1 = new ModelRenderer(this, 0, 80);
    Belt3_1.func_78793_a(0F, 0F, 0F);
    Belt3_1.func_78790_a(-4F, 10F, 1.2F, 8, 1, 1, 0F);
    Cape3 = new ModelRenderer(this, 20, 40);
    Cape3.func_78793_a(0F, 0F, 0F);
    Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
    setRotation(Cape3, 0F, 0F, -0.2617994F);
    Muscle2 = new ModelRenderer(this, 44, 22);
    Muscle2.field_78809_i = true;
    Muscle2.func_78793_a(0F, 0F, 0F);
    Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
    S3 = new ModelRenderer(this, 0, 36);
    S3.func_78793_a(0F, 0F, 0F);
    S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0F);
    setRotation(S3, 0F, -0F, 0.08726646F);
    Logo5 = new ModelRenderer(this, 0, 32);
    Logo5.func_78793_a(0F, 0F, 0F);
    Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0F);
    // Logo4 and Logo5 are tilted plus and minus 50 degrees (0.87266463 rad) so the two bars meet
    // in a V below the logo; Logo2 and Logo3 use 20 degrees.
    setRotation(Logo5, 0F, -0F, -0.87266463F);
    Ab1 = new ModelRenderer(this, 4, 41);
    Ab1.func_78793_a(0F, 0F, 0F);
    Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
    setRotation(Ab1, 0F, -0F, 0.05235988F);
    Ab5 = new ModelRenderer(this, 0, 40);
    Ab5.field_78809_i = true;
    Ab5.func_78793_a(0F, 0F, 0F);
    Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
    setRotation(Ab5, 0F, -0F, -0.05235988F);
    Body = new ModelRenderer(this, 16, 16);
    Body.func_78793_a(0F, 0F, 0F);
    Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
    Ab2 = new ModelRenderer(this, 4, 41);
    Ab2.field_78809_i = true;
    Ab2.func_78793_a(0F, 0F, 0F);
    Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
    setRotation(Ab2, 0F, -0F, -0.05235988F);
    Ab4 = new ModelRenderer(this, 0, 40);
    Ab4.func_78793_a(0F, 0F, 0F);
    Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
    setRotation(Ab4, 0F, -0F, 0.05235988F);
    RightArm = new ModelRenderer(this, 40, 16);
    RightArm.func_78793_a(0F, 0F, 0F);
    RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
    Logo9 = new ModelRenderer(this, 14, 32);
    Logo9.func_78793_a(0F, 0F, 0F);
    Logo9.func_78790_a(-1F, 4F, -2.55F, 2, 1, 1, 0F);
    Logo3 = new ModelRenderer(this, 0, 32);
    Logo3.func_78793_a(0F, 0F, 0F);
    Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0F);
    setRotation(Logo3, 0F, -0F, -0.34906584F);
    Pec2 = new ModelRenderer(this, 0, 39);
    Pec2.field_78809_i = true;
    Pec2.func_78793_a(0F, 0F, 0F);
    Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
    setRotation(Pec2, 0F, -0F, 0.034906585F);
    Logo7 = new ModelRenderer(this, 14, 32);
    Logo7.func_78793_a(0F, 0F, 0F);
    Logo7.func_78790_a(-3F, 1F, -2.55F, 6, 2, 1, 0F);
    Logo4 = new ModelRenderer(this, 1, 32);
    Logo4.func_78793_a(0F, 0F, 0F);
    Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0F);
    setRotation(Logo4, 0F, -0F, 0.87266463F);
    S1 = new ModelRenderer(this, 0, 36);
    S1.func_78793_a(0F, 0F, 0F);
    S1.func_78790_a(-1.3F, 2.5F, -2.65F, 3, 1, 1, 0F);
    setRotation(S1, 0F, -0F, 0.19198622F);
    S6 = new ModelRenderer(this, 0, 36);
    S6.func_78793_a(0F, 0F, 0F);
    S6.func_78790_a(1.2F, 0.9F, -2.65F, 1, 1, 1, 0F);
    setRotation(S6, 0F, -0F, 0.29670596F);
    Cape2 = new ModelRenderer(this, 20, 40);
    Cape2.func_78793_a(0F, 0F, 0F);
    Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
    setRotation(Cape2, 0F, 0F, 0.2617994F);
    Muscle1 = new ModelRenderer(this, 44, 22);
    Muscle1.func_78793_a(0F, 0F, 0F);
    Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
    Logo6 = new ModelRenderer(this, 0, 32);
    Logo6.func_78793_a(0F, 0F, 0F);
    Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0F);
    setRotation(Logo6, -0F, -0F, 0.7853982F);
    LeftArm = new ModelRenderer(this, 40, 16);
    LeftArm.field_78809_i = true;
    LeftArm.func_78793_a(0F, 0F, 0F);
    LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
    S5 = new ModelRenderer(this, 0, 36);
    S5.func_78793_a(0F, 0F, 0F);
    S5.func_78790_a(1.95F, 2.7F, -2.65F, 1, 1, 1, 0F);
    setRotation(S5, 0F, -0F, 0.5235988F);
    Muscle3 = new ModelRenderer(this, 44, 22);
    Muscle3.func_78793_a(0F, 0F, 0F);
    Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
    S7 = new ModelRenderer(this, 0, 36);
    S7.func_78793_a(0F, 0F, 0F);
    S7.func_78790_a(-2F, 1.9F, -2.65F, 1, 1, 1, 0F);
    Muscle6 = new ModelRenderer(this, 42, 19);
    Muscle6.field_78809_i = true;
    Muscle6.func_78793_a(0F, 0F, 0F);
    Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
    Muscle4 = new ModelRenderer(this, 44, 22);
    Muscle4.func_78793_a(0F, 0F, 0F);
    Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
    LeftLeg = new ModelRenderer(this, 0, 16);
    LeftLeg.field_78809_i = true;
    LeftLeg.func_78793_a(0F, 0F, 0F);
    LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
    S4 = new ModelRenderer(this, 0, 36);
    S4.func_78793_a(0F, 0F, 0F);
    S4.func_78790_a(-0.9F, 1.6F, -2.65F, 1, 1, 1, 0F);
    setRotation(S4, 0F, -0F, 0.4886922F);
    Belt1 = new ModelRenderer(this, 0, 80);
    Belt1.func_78793_a(0F, 0F, 0F);
    Belt1.func_78790_a(-4F, 10F, -2.2F, 8, 1, 1, 0F);
    Logo10 = new ModelRenderer(this, 14, 32);
    Logo10.func_78793_a(0F, 0F, 0F);
    Logo10.func_78790_a(-0.5F, 5F, -2.55F, 1, 1, 1, 0F);
    Logo2 = new ModelRenderer(this, 0, 32);
    Logo2.func_78793_a(0F, 0F, 0F);
    Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0F);
    setRotation(Logo2, 0F, -0F, 0.34906584F);
    Muscle5 = new ModelRenderer(this, 42, 19);
    Muscle5.field_78809_i = true;
    Muscle5.func_78793_a(0F, 0F, 0F);
    Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);


    // Chest, logo, belt and clasp pieces go on Body, and the muscle pieces go on the arm boxes. A
    // child is drawn in its parent's transform, so these move with the torso or arm.
    Body.func_78792_a(Ab6);
    Body.func_78792_a(Logo1);
    Body.func_78792_a(Cape5);
    Body.func_78792_a(Ab3);
    Body.func_78792_a(Belt5);
    Body.func_78792_a(S2);
    Body.func_78792_a(Belt2);
    Body.func_78792_a(S8);
    Body.func_78792_a(Pec1);
    Body.func_78792_a(Logo8);
    Body.func_78792_a(Belt3);
    Body.func_78792_a(Cape4);
    Body.func_78792_a(Belt3_1);
    Body.func_78792_a(Cape3);
    LeftArm.func_78792_a(Muscle2);
    Body.func_78792_a(S3);
    Body.func_78792_a(Logo5);
    Body.func_78792_a(Ab1);
    Body.func_78792_a(Ab5);
    Body.func_78792_a(Ab2);
    Body.func_78792_a(Ab4);
    Body.func_78792_a(Logo9);
    Body.func_78792_a(Logo3);
    Body.func_78792_a(Pec2);
    Body.func_78792_a(Logo7);
    Body.func_78792_a(Logo4);
    Body.func_78792_a(S1);
    Body.func_78792_a(S6);
    Body.func_78792_a(Cape2);
    RightArm.func_78792_a(Muscle1);
    Body.func_78792_a(Logo6);
    Body.func_78792_a(S5);
    LeftArm.func_78792_a(Muscle3);
    Body.func_78792_a(S7);
    RightArm.func_78792_a(Muscle6);
    RightArm.func_78792_a(Muscle4);
    Body.func_78792_a(S4);
    Body.func_78792_a(Belt1);
    Body.func_78792_a(Logo10);
    Body.func_78792_a(Logo2);
    LeftArm.func_78792_a(Muscle5);

    // Attaching to the inherited biped parts is what makes the whole set follow the base model's
    // animation; a box left unattached here is never drawn by the part tree.
    field_78116_c.func_78792_a(Head);
    field_78115_e.func_78792_a(Body);
    field_78113_g.func_78792_a(LeftArm);
    field_78112_f.func_78792_a(RightArm);
    field_78124_i.func_78792_a(LeftLeg);
    field_78123_h.func_78792_a(RightLeg);
  }
  
  /**
   * Runs once per frame for the wearer. Drawing the cape last means it is drawn after the base
   * model's boxes.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    
    // Applies the pose angles for this frame again before the cape step. renderCape reads the body
    // part's transform, so the cape follows the current torso angle.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // Only living entities are checked with the suit helper. Any other entity gets no cape, and so
    // does a wearer the helper reports as wearing the recovery chest.
    if(entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
    	// A cape length of 24 model pixels gives 1.5 units of cloth (24 × 0.0625) and a V texture
    	// span of 24 / 32 = 0.75.
    	renderCape(this, entity, 24);
    }
  }

  /**
   * Writes X, Y and Z rotation in radians directly onto the part; it has no effect until the part
   * is drawn.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

	/**
	 * Renders the Superman cape for a player or an armor stand, textured by suit variant and damage.
	 */

    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
		Minecraft mc = Minecraft.func_71410_x();
        // Only a model whose armorSlot is 1 draws a cape. Any other instance returns here before
        // binding a texture or touching the matrix stack.
        if (model.armorSlot != 1) {
            return;
        }



        // One model pixel in world units (1/16). It is used both for the body part transform and
        // to turn pixel sizes into cape dimensions.
        float renderValue = 0.0625F;

        // Cape width in texture pixels. It sets both the drawn width (14 × 0.0625 = 0.875) and the
        // U span of each face (14 / 64 = 0.21875).
        int texWidth = 14;

        if (entity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) entity;

        	LegendsHelper.getCharacterFromArmor(player, 2);

			// Armor slot 2 of the player decides the damage stage. With no item there, nothing is
			// drawn and the GL state is untouched.
			ItemStack stand = (player).func_82169_q(2);

			if(stand != null) {
				// Integer thresholds at half and three quarters of max damage. With max 100,
				// damage 60 gives 1 and 80 gives 2. With max 10 the upper limit is 10/2 + 10/4 =
				// 7, so damage 8 gives 2 and 6 gives 1.
				int damageAmount = (stand.func_77960_j() > stand.func_77958_k()/2+(stand.func_77958_k()/4))? 2:(stand.func_77960_j() > stand.func_77958_k()/2)? 1:0;
				// Variant checks run in order, and the first match wins. A chest matching none
				// falls through to the default textures.
				if(SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1MOS);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2MOS);
					} else {
						mc.field_71446_o.func_110577_a(cape0MOS);
					}
				} else if(SuitCheckerHelper.isWearingSupermanASChest(player)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1AS);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2AS);
					} else {
						mc.field_71446_o.func_110577_a(cape0AS);
					}
				} else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1Kingdom);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2Kingdom);
					} else {
						mc.field_71446_o.func_110577_a(cape0Kingdom);
					}
				} else {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}
				}

            	Tessellator tessellator = Tessellator.field_78398_a;

	            // The outer push is matched by the pop at the end of this branch, so the body
	            // transform and tilts applied below do not leak into later rendering.
	            GL11.glPushMatrix();
	            // Face culling is on so each side of the cape shows only its own texture half; it
	            // is switched off again before the final pop.
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            // Moves the origin into the body part's position and rotation, so the cape hangs
	            // from the torso as posed.
	            model.field_78115_e.func_78794_c(renderValue);

	            // Number of strips per face. More strips give a smoother curve, but each is drawn
	            // as its own tessellator batch, so 200 strips cost 400 draws per cape.
	            float sections = 200;
	            float width = texWidth * renderValue;
	            // Height of one strip: 24 × 0.0625 / 200 = 0.0075 units, so the 200 strips add up
	            // to the full 1.5-unit length.
	            float length = capeLength * renderValue / sections;
	            // Interpolation factor between the previous and current tick, taken from the event
	            // handler and used for every interpolated field below.
	            float partialTicks = (float) LegendsClientEventHandler.renderTick;

	            // Shifts the cape 0.14 units (about 2.24 model pixels) toward +Z, just past the
	            // body's back face at z = 2, and slightly up.
	            GL11.glTranslatef(0, -0.01f, 0.14F);


	            // Each axis is the lagging cape position minus the entity position, both
	            // interpolated. This gap grows while the entity moves and drives how far the cape
	            // swings out.
	            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
	            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
	            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);


	            // Body yaw interpolated the same way. Its sine and negative cosine project the
	            // horizontal gap onto the facing direction.
	            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

	            double yawSin = (double) MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
	            double yawCos = (double) -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);

	            // Vertical gap scaled by 10, so falling or rising lifts or drops the cape.
	            float yModifier = (float) posY * 10.0F;
	            // Horizontal gap along the facing direction, scaled by 100. Moving forward makes
	            // the gap trail behind and raises the flap.
	            float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;

	            float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

	            // Adds a walking bob: the sine of interpolated walk distance × 1.5, times 32,
	            // times interpolated camera bob. It is zero when the camera does not bob.
	            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

	            // Clamped to 0..110 degrees. For example flap 30 and yModifier 5 give 15, and a
	            // negative sum gives 0.
	            float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
	            // Same value as a 0..1.1 fraction, used to shape the per-strip curl.
	            float flapModifier = flapBounds / 100.0F;

	            // V span of the texture per face: 24 / 32 = 0.75. Each strip takes 1/200 of it, so
	            // the texture runs continuously down the strips.
	            float capeSize = (float) capeLength / 32.0F;
	            float capeWidth = (float) texWidth / 64.0F;

	            // Scale applied to the swing and curl angles. It is positive here, so the strip
	            // loop always runs.
	            float offset = (0.95f);

				// A flying, sneaking player whose role check is false gets an extra 28-degree tilt
				// about X and a small push back.
				if(PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
					GL11.glRotatef(-28, 1, 0, 0);
					GL11.glTranslatef(0, 0f, 0.01f);
				}

	            if(PlayerHelper.capeMovement((player))){
		            // Base swing angle. flapBounds 0 gives 6 + 6 × 0.95 = 11.7 degrees; flapBounds
		            // 110 gives 6 + 116 × 0.95 = 116.2, which the forward branch caps at 90.
		            float rotation = 6 + (6 + (flapBounds)) * offset;
		            // Negative forward motion adds 20 degrees with no cap, so walking backward
		            // with flapBounds 0 gives 31.7 degrees.
		            if ((((Entity)player).field_70701_bs < 0.0F)) {
			            GL11.glRotatef(6 + (6 + (flapBounds)) * offset + 20, 1, 0, 0);
		            } else {
		            	GL11.glRotatef((rotation > 90F)?90:rotation, 1, 0, 0);
		            }
	            } else {
	            	// When cape movement is off the cape hangs at a fixed 5-degree lean, and the
	            	// strips use the fixed bend below.
	            	GL11.glRotatef(5, 1, 0, 0);
	            }

				// Side 0 and side 1 list the same quad in opposite winding. With culling on, each
				// side is seen from only one direction: the front half of the texture from one
				// side, the back half from the other.
				for (int side = 0; side < 2; ++side) {
					// Each strip adds its own rotation and translation. Pushing per side makes
					// both faces start from the same origin, so they overlap exactly.
					GL11.glPushMatrix();

					if (offset > 0.0F) {
						for (int j = 0; j < sections; ++j) {
							if(PlayerHelper.capeMovement((player))) {
								// Per-strip curl in degrees, cos(2m) × m × 0.95 / 1.5 for m =
								// flapModifier. At m = 0.5 this is about 0.171, about 34 degrees
								// over 200 strips. Above about 0.785 the cosine turns negative and
								// the result is clamped to 0.
								float rotation = (((float) Math.cos(flapModifier * 2.0F) * flapModifier) / 1.0F * offset / 1.5F);
								if ((((Entity)player).field_70701_bs < 0.0F)) {
									// Moving backward gives a constant cos(2) × 0.95 / 12, about
									// −0.033 degrees per strip, about −6.6 degrees in total, so
									// the cape bends slightly forward.
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 12, 1, 0, 0);
								} else {
									GL11.glRotatef(rotation < 0F ? 0F:rotation, 1, 0, 0);
								}
							} else {
								// Without cape movement each strip turns cos(2) × 0.95 / 8, about
								// −0.049 degrees, adding up to about −9.9 degrees of forward bend.
								GL11.glRotatef((float) Math.cos(2.0D) * offset / 8, 1, 0, 0);
							}

							// One quad per batch. The rotation above must be applied before the
							// draw, because the tessellator draws under the matrix current at that
							// point.
							tessellator.func_78382_b();

							// Side 0 maps U from 0 to capeWidth (0 to 0.21875). Its V runs from
							// j/200 to (j+1)/200 of the 0.75 span.
							if (side == 0) {
								tessellator.func_78374_a(width / 2f, 0D, 0D, 0, (capeSize / sections) * j);
								tessellator.func_78374_a(width / 2f, length, 0D, 0, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(-width / 2f, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(-width / 2f, 0D, 0D, capeWidth, (capeSize / sections) * j);
							} else {
								// Side 1 maps U from capeWidth to twice that (0.21875 to 0.4375),
								// so the back face reads the texture area next to the front.
								tessellator.func_78374_a(-width / 2f, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(width / 2f, length, 0D, capeWidth * 2, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(width / 2f, 0D, 0D, capeWidth * 2, (capeSize / sections) * j);
								tessellator.func_78374_a(-width / 2f, 0D, 0D, capeWidth, (capeSize / sections) * j);
							}

							tessellator.func_78381_a();
							// Moves down one strip height so the next strip starts at this strip's
							// bottom edge, after this strip's rotation. This chaining is what
							// makes the angles build up into a curve.
							GL11.glTranslatef(0, length, 0);
						}
					}

					// Undoes all 200 strip rotations and translations of this side before the
					// other side starts.
					GL11.glPopMatrix();
				}

				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
            }

        } else if (entity instanceof EntityStand) {

			// An armor stand gets the same texture choice and strip layout, but no motion-based
			// swing or curl.
			EntityStand stand = (EntityStand) entity;


			// Equipment slot 3 of the stand decides the damage stage and must be non-null for
			// anything to be drawn.
			if (stand.func_71124_b(3) != null) {
				ItemStack cape = stand.func_71124_b(3);
	        	// Same stage thresholds as for players, so a worn chest shows the same texture on
	        	// a stand as on a player.
	        	int damageAmount = (cape.func_77960_j() > cape.func_77958_k()/2+(cape.func_77958_k()/4))? 2:(cape.func_77960_j() > cape.func_77958_k()/2)? 1:0;
				if(SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1MOS);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2MOS);
					} else {
						mc.field_71446_o.func_110577_a(cape0MOS);
					}
				} else if(SuitCheckerHelper.isWearingSupermanASChest(stand)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1AS);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2AS);
					} else {
						mc.field_71446_o.func_110577_a(cape0AS);
					}
				} else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1Kingdom);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2Kingdom);
					} else {
						mc.field_71446_o.func_110577_a(cape0Kingdom);
					}
				} else {
					if(damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} else if(damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} else {
						mc.field_71446_o.func_110577_a(cape0);
					}
				}

	            Tessellator tessellator = Tessellator.field_78398_a;

	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_CULL_FACE);
	            // The stand's cape is placed by the same body part transform and offsets, so its
	            // top edge sits where a player's would.
	            model.field_78115_e.func_78794_c(renderValue);




	            float sections = 200;
	            float width = texWidth * renderValue;
	            float length = capeLength * renderValue / sections;
	            float partialTicks = (float) LegendsClientEventHandler.renderTick;

	            GL11.glTranslatef(0, -0.01f, 0.14F);


	            float capeSize = (float) capeLength / 32.0F;
	            float capeWidth = (float) texWidth / 64.0F;

				// Math.min(0, 1) is always 0, so offset is 1 and the strip loop always runs.
				float speed = Math.min(0.0F, 1.0F);
				float offset = 1.0F - speed;

				// A single fixed 5-degree lean; the strips below add no rotation, so the stand's
				// cape is a flat 1.5-unit sheet.
				GL11.glRotatef(5, 1, 0, 0);

				for (int side = 0; side < 2; ++side) {
					GL11.glPushMatrix();

					// Only translation is chained here, so the 200 strips form one straight plane
					// with the texture split across them.
					if (offset > 0.0F) {
						for (int j = 0; j < sections; ++j) {

							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2f, 0D, 0D, 0, (capeSize / sections) * j);
								tessellator.func_78374_a(width / 2f, length, 0D, 0, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(-width / 2f, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(-width / 2f, 0D, 0D, capeWidth, (capeSize / sections) * j);
							} else {
								tessellator.func_78374_a(-width / 2f, length, 0D, capeWidth, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(width / 2f, length, 0D, capeWidth * 2, (capeSize / sections) * (j + 1));
								tessellator.func_78374_a(width / 2f, 0D, 0D, capeWidth * 2, (capeSize / sections) * j);
								tessellator.func_78374_a(-width / 2f, 0D, 0D, capeWidth, (capeSize / sections) * j);
							}

							tessellator.func_78381_a();
							GL11.glTranslatef(0, length, 0);
						}
					}

					GL11.glPopMatrix();
				}

				// Restores culling and the matrix pushed before the body transform, matching the
				// state left by the player branch.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
            }
        }

    }
}
