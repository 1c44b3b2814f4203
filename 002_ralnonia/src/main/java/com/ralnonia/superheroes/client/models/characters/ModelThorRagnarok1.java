/*
 * Builds a layered armor model over the player biped and draws a cloth cape behind it. The
 * constructor creates many small textured boxes, groups them under five holder parts (two arms,
 * two legs and a body) and hangs those holders on the inherited biped limbs, so every piece moves
 * with the limb it sits on. The render override poses the limbs, draws the model, then calls the
 * static renderCape. renderCape picks one of three cape textures by chest-armor wear and draws the
 * cape as 200 stacked strips per face. For players the strips tilt and curl from the lag between a
 * trailing cloak position and the body; for stands they hang at a fixed tilt.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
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
 * A ModelPlayer subclass whose extra parts ride on the biped limbs. Its state is the part tree
 * built once in the constructor, plus three static textures shared by every instance and by
 * renderCape.
 */
public class ModelThorRagnarok1 extends ModelPlayer {
	
	/**
	 * Cape textures for three wear stages. renderCape binds cape0 for light damage, cape1 past
	 * half durability and cape2 past three quarters. They are static, so every call binds these
	 * same three textures whatever model is passed in.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/ragnarok1/thor_cape_2.png");
	
    /**
     * The five fields rightarm, leftarm, rightleg, leftleg and body are holder parts. Each carries
     * its own limb-sized box and a group of armor children, and the constructor parents each
     * holder to the matching inherited biped limb.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    // Body
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Each remaining field is one box that the constructor parents to a holder. The name does not
     * tell which holder it is, so check the parenting block in the constructor before moving a
     * part.
     */
    public ModelRenderer Armour13;
    public ModelRenderer Armour14;
    public ModelRenderer Armour15;
    public ModelRenderer Armour16;
    public ModelRenderer Armour17;
    public ModelRenderer Armour18;
    public ModelRenderer Armour19;
    public ModelRenderer Strap9;
    public ModelRenderer Strap10;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Flap14;
    public ModelRenderer Cape3;
    public ModelRenderer Gold1;
    public ModelRenderer Gold2;
    public ModelRenderer Gold3;
    public ModelRenderer Gold4;
    public ModelRenderer Gold5;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer Chest9;
    public ModelRenderer Chest10;
    public ModelRenderer Chest11;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Cape1;
    public ModelRenderer Strap9_1;
    public ModelRenderer Strap10_1;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Belt2_1;
    public ModelRenderer Cape2;
    public ModelRenderer Cape4;
    public ModelRenderer Flap1;
    public ModelRenderer Flap2;
    public ModelRenderer Flap3;
    public ModelRenderer Flap4;
    public ModelRenderer Flap5;
    public ModelRenderer Flap6;
    public ModelRenderer Flap7;
    public ModelRenderer Flap8;
    public ModelRenderer Cape4_1;
    public ModelRenderer Surtur1;
    public ModelRenderer Surtur2;
    public ModelRenderer Surtur3;
    public ModelRenderer Surtur4;
    public ModelRenderer Surtur5;
    public ModelRenderer Surtur6;
    public ModelRenderer Surtur7;
    public ModelRenderer Surtur8;
    public ModelRenderer Surtur9;
    public ModelRenderer Surtur10;
    public ModelRenderer Surtur11;
    public ModelRenderer Surtur12;
    public ModelRenderer Surtur13;
    public ModelRenderer Surtur14;
    public ModelRenderer Surtur15;
    public ModelRenderer Surtur16;
    public ModelRenderer Surtur17;
    public ModelRenderer Surtur18;
    public ModelRenderer Surtur19;
    public ModelRenderer Surtur20;
    public ModelRenderer Surtur21;
    public ModelRenderer Surtur22;
    public ModelRenderer Surtur23;
    public ModelRenderer Surtur24;
    public ModelRenderer Surtur25;
    public ModelRenderer Surtur26;
    public ModelRenderer Surtur27;
    public ModelRenderer Surtur28;
    public ModelRenderer Surtur29;
    public ModelRenderer Surtur30;
    public ModelRenderer Surtur31;
    public ModelRenderer Surtur32;
    public ModelRenderer Surtur33;
    public ModelRenderer Surtur34;
    public ModelRenderer Surtur35;
    public ModelRenderer Chain1;
    public ModelRenderer Chain2;
    public ModelRenderer Chain3;
    public ModelRenderer Chain4;
    public ModelRenderer Chain5;
    public ModelRenderer Chain6;
    public ModelRenderer Chain7;
    public ModelRenderer Strap5;
    public ModelRenderer Armour6;
    public ModelRenderer Armour7;
    public ModelRenderer Armour8;
    public ModelRenderer Armour9;
    public ModelRenderer Armour10;
    public ModelRenderer Armour11;
    public ModelRenderer Armour12;
    public ModelRenderer Strap7;
    /**
     * Strap8 is the one part built in its declaration. Java runs field initializers after
     * super(...) returns and before the constructor body, so it already exists when the body sets
     * its mirror flag, box and angle.
     */
    public ModelRenderer Strap8 = new ModelRenderer(this, 34, 36);
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Flap10;
    public ModelRenderer Flap12;
    public ModelRenderer Flap13;

    /**
     * Builds every part once. For each box it sets the texture origin, optional mirroring, a
     * rotation point at the holder's origin, the box bounds and a fixed rotation; then it parents
     * the parts into holders and the holders into the biped. expand reaches only the super
     * constructor, and every box here uses a zero inflate, so expand does not grow these boxes.
     */
    public ModelThorRagnarok1(float expand)	{
    	// This class never assigns the inherited biped limbs that receive the holders at the end
    	// of the constructor, so they must be ready once this super call returns.
    	super(expand, 0, 64, 96);
        
        // The mirror flag flips the box's texture mapping left to right. It is set before the box
        // is added on the following lines because a box takes the flag at the moment it is
        // created; setting it afterwards would not affect that box.
        this.Strap8.field_78809_i = true;
        // Every part keeps its rotation point at 0,0,0. It therefore pivots about its holder's
        // origin, and its placement comes only from the box offsets.
        this.Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        // The arguments are the box's minimum corner x, y, z in model pixels, then the integer
        // width, height and depth, then a zero inflate. Here that makes a 4×1×1 strip whose corner
        // sits at -1.8, 5.8, 1.1.
        this.Strap8.func_78790_a(-1.8F, 5.8F, 1.1F, 4, 1, 1, 0.0F);
        // Angles are radians about x, y and z. -0.13665928 is about -7.8 degrees of roll, taken
        // about the holder's origin rather than the box's own centre, so the box also shifts
        // sideways as it turns.
        setRotateAngle(Strap8, 0.0F, 0.0F, -0.13665928F);
        this.Body2 = new ModelRenderer(this, 1, 40);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.6F, 10.3F, -2.28F, 3, 1, 1, 0.0F);
        setRotateAngle(Body2, 0.0F, 0.0F, 0.12217305F);
        this.Surtur10 = new ModelRenderer(this, 23, 67);
        this.Surtur10.field_78809_i = true;
        this.Surtur10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur10.func_78790_a(-5.1F, 6.1F, 1.97F, 3, 1, 2, 0.0F);
        // Pitch 0.034906585 is 2 degrees. Many Surtur parts share it, so they lean back by the
        // same amount and stay aligned with each other.
        setRotateAngle(Surtur10, 0.034906585F, 0.0F, -0.3642502F);
        this.Armour11 = new ModelRenderer(this, 7, 51);
        this.Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour11.func_78790_a(2.19F, 5.9F, -1.5F, 1, 1, 3, 0.0F);
        this.Belt5 = new ModelRenderer(this, 48, 32);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(1.1F, 11.0F, -2.4F, 1, 1, 1, 0.0F);
        this.Flap14 = new ModelRenderer(this, 34, 32);
        this.Flap14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap14.func_78790_a(-2.0F, 0.8F, -2.38F, 3, 3, 1, 0.0F);
        this.Surtur13 = new ModelRenderer(this, 24, 64);
        this.Surtur13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur13.func_78790_a(-2.5F, 8.1F, 1.86F, 5, 1, 2, 0.0F);
        setRotateAngle(Surtur13, 0.034906585F, 0.0F, 0.0F);
        this.Surtur25 = new ModelRenderer(this, 25, 64);
        this.Surtur25.field_78809_i = true;
        this.Surtur25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur25.func_78790_a(-8.7F, -2.0F, 3.2F, 2, 4, 1, 0.0F);
        // Yaw 0.08726646 (5 degrees) appears with opposite signs on paired parts. For example,
        // Surtur25 here and Surtur24 are both 2 wide with x offsets -8.7 and 6.7, so they span
        // -8.7..-6.7 and 6.7..8.7, symmetric about the centre line.
        setRotateAngle(Surtur25, 0.034906585F, 0.08726646F, -0.13665928F);
        this.Chest11 = new ModelRenderer(this, 0, 49);
        this.Chest11.field_78809_i = true;
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(0.7F, 4.7F, -2.3F, 2, 5, 1, 0.0F);
        setRotateAngle(Chest11, 0.0F, 0.0F, 0.089186326F);
        this.Chest5 = new ModelRenderer(this, 2, 40);
        this.Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest5.func_78790_a(0.4F, 4.8F, -2.3600001F, 1, 5, 1, 0.0F);
        setRotateAngle(Chest5, 0.0F, 0.0F, 0.091106184F);
        this.Armour8 = new ModelRenderer(this, 7, 50);
        this.Armour8.field_78809_i = true;
        this.Armour8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour8.func_78790_a(2.0F, 6.99F, 1.2F, 1, 3, 1, 0.0F);
        this.Gold3 = new ModelRenderer(this, 13, 47);
        this.Gold3.field_78809_i = true;
        this.Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gold3.func_78790_a(-4.0F, 0.1F, -2.5F, 4, 1, 1, 0.0F);
        setRotateAngle(Gold3, 0.31869712F, 0.0F, 0.045553092F);
        this.Flap4 = new ModelRenderer(this, 16, 58);
        this.Flap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap4.func_78790_a(-3.4F, 15.6F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(Flap4, 0.0F, 0.0F, 0.06981317F);
        this.Chain3 = new ModelRenderer(this, 52, 34);
        this.Chain3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain3.func_78790_a(-4.1F, 3.3F, -2.0F, 1, 1, 4, 0.0F);
        // 0.7853982 is π/4, a 45 degree roll of this 1×1×4 box about the body origin.
        setRotateAngle(Chain3, 0.0F, 0.0F, 0.7853982F);
        this.Surtur7 = new ModelRenderer(this, 24, 67);
        this.Surtur7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur7.func_78790_a(2.8F, 3.9F, 1.68F, 1, 3, 2, 0.0F);
        setRotateAngle(Surtur7, 0.034906585F, 0.0F, 0.0F);
        this.Armour7 = new ModelRenderer(this, 7, 50);
        this.Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour7.func_78790_a(2.0F, 6.99F, -2.2F, 1, 3, 1, 0.0F);
        this.Surtur17 = new ModelRenderer(this, 24, 64);
        this.Surtur17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur17.func_78790_a(-2.95F, 9.2F, 1.95F, 1, 1, 1, 0.0F);
        setRotateAngle(Surtur17, 0.0F, 0.7853982F, 0.0F);
        this.Body7 = new ModelRenderer(this, 2, 40);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-2.0F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.Flap10 = new ModelRenderer(this, 34, 32);
        this.Flap10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap10.func_78790_a(-0.7F, 0.7F, -2.38F, 2, 2, 1, 0.0F);
        this.Armour13 = new ModelRenderer(this, 7, 50);
        this.Armour13.field_78809_i = true;
        this.Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour13.func_78790_a(-3.3F, 7.2F, -2.0F, 1, 3, 4, 0.0F);
        this.Surtur20 = new ModelRenderer(this, 25, 74);
        this.Surtur20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur20.func_78790_a(-2.3F, 5.3F, 2.6F, 2, 2, 1, 0.0F);
        this.Chain5 = new ModelRenderer(this, 52, 34);
        this.Chain5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain5.func_78790_a(-1.6F, -0.2F, 4.5F, 4, 1, 1, 0.0F);
        setRotateAngle(Chain5, -0.7853982F, -0.59184116F, 0.7853982F);
        // The holder boxes are full limb-sized blocks: 4×12×4 for the arms and legs and 8×12×4 for
        // the body. Each has its own texture region and is drawn along with its children.
        this.rightleg = new ModelRenderer(this, 31, 48);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Armour12 = new ModelRenderer(this, 7, 51);
        this.Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour12.func_78790_a(1.9F, 9.19F, -1.5F, 1, 1, 3, 0.0F);
        this.Surtur28 = new ModelRenderer(this, 25, 64);
        this.Surtur28.field_78809_i = true;
        this.Surtur28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur28.func_78790_a(-8.8F, -3.1F, 3.2F, 1, 5, 1, 0.0F);
        setRotateAngle(Surtur28, 0.034906585F, 0.08726646F, 0.31415927F);
        this.Strap9_1 = new ModelRenderer(this, 31, 35);
        this.Strap9_1.field_78809_i = true;
        this.Strap9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap9_1.func_78790_a(-6.7F, 2.9F, 1.28F, 8, 1, 1, 0.0F);
        // Strap9_1 and Strap1 share the roll -0.59184116 (about -33.9 degrees) and the offset
        // -6.7, 2.9, so they run parallel across the back and front of the body.
        setRotateAngle(Strap9_1, 0.0F, 0.0F, -0.59184116F);
        this.Surtur2 = new ModelRenderer(this, 25, 64);
        this.Surtur2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur2.func_78790_a(-2.5F, 3.0F, 1.9F, 5, 3, 2, 0.0F);
        setRotateAngle(Surtur2, 0.034906585F, 0.0F, 0.0F);
        this.Surtur23 = new ModelRenderer(this, 25, 64);
        this.Surtur23.field_78809_i = true;
        this.Surtur23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur23.func_78790_a(-6.7F, 3.8F, 3.3F, 8, 2, 1, 0.0F);
        setRotateAngle(Surtur23, 0.034906585F, 0.08726646F, 0.3642502F);
        this.Surtur9 = new ModelRenderer(this, 24, 67);
        this.Surtur9.field_78809_i = true;
        this.Surtur9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur9.func_78790_a(-3.8F, 3.9F, 1.68F, 1, 3, 2, 0.0F);
        setRotateAngle(Surtur9, 0.034906585F, 0.0F, 0.0F);
        this.Surtur11 = new ModelRenderer(this, 24, 66);
        this.Surtur11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur11.func_78790_a(5.7F, 3.9F, 1.88F, 1, 2, 2, 0.0F);
        setRotateAngle(Surtur11, 0.034906585F, 0.0F, 0.5462881F);
        this.Armour18 = new ModelRenderer(this, 7, 51);
        this.Armour18.field_78809_i = true;
        this.Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour18.func_78790_a(-3.19F, 5.9F, -1.5F, 1, 1, 3, 0.0F);
        this.Chest10 = new ModelRenderer(this, 0, 50);
        this.Chest10.field_78809_i = true;
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(-1.4F, 3.6F, -2.31F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest10, 0.0F, 0.0F, -0.4098033F);
        this.Flap12 = new ModelRenderer(this, 35, 32);
        this.Flap12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap12.func_78790_a(-2.7F, 0.9F, -2.3600001F, 1, 2, 1, 0.0F);
        setRotateAngle(Flap12, 0.0F, 0.0F, -1.0016445F);
        this.Flap2 = new ModelRenderer(this, 16, 59);
        this.Flap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap2.func_78790_a(-3.4F, 12.3F, -2.4F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap2, 0.0F, 0.0F, 0.06981317F);
        this.Back1 = new ModelRenderer(this, 0, 50);
        this.Back1.field_78809_i = true;
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(1.0F, 1.5F, 1.1F, 2, 4, 1, 0.0F);
        this.Cape2 = new ModelRenderer(this, 0, 57);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.8F, -0.39F, 1.15F, 2, 1, 1, 0.0F);
        this.Strap9 = new ModelRenderer(this, 34, 36);
        this.Strap9.field_78809_i = true;
        this.Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap9.func_78790_a(-2.2F, 5.8F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap9, 0.0F, 0.0F, 0.13665928F);
        this.Gold2 = new ModelRenderer(this, 13, 43);
        this.Gold2.field_78809_i = true;
        this.Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gold2.func_78790_a(3.4F, -0.9F, -2.5F, 2, 2, 1, 0.0F);
        setRotateAngle(Gold2, 0.0F, 0.0F, 0.18203785F);
        this.Chest2 = new ModelRenderer(this, 1, 45);
        this.Chest2.field_78809_i = true;
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-0.8F, 1.9F, -2.38F, 2, 2, 1, 0.0F);
        setRotateAngle(Chest2, 0.0F, 0.0F, -0.3642502F);
        this.Body1 = new ModelRenderer(this, 2, 40);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-1.0F, 10.3F, -2.29F, 2, 1, 1, 0.0F);
        this.Strap10 = new ModelRenderer(this, 34, 36);
        this.Strap10.field_78809_i = true;
        this.Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap10.func_78790_a(-2.2F, 5.8F, 1.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap10, 0.0F, 0.0F, 0.13665928F);
        this.Strap1 = new ModelRenderer(this, 31, 35);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-6.7F, 2.9F, -2.48F, 9, 1, 1, 0.0F);
        setRotateAngle(Strap1, 0.0F, 0.0F, -0.59184116F);
        this.Cape4_1 = new ModelRenderer(this, 0, 57);
        this.Cape4_1.field_78809_i = true;
        this.Cape4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4_1.func_78790_a(-5.8F, -0.2F, 1.15F, 2, 1, 1, 0.0F);
        // The body holder carries the cape pieces, chains and most plates, which therefore turn
        // with the torso and not with the arms.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Armour6 = new ModelRenderer(this, 7, 50);
        this.Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour6.func_78790_a(2.3F, 7.2F, -2.0F, 1, 3, 4, 0.0F);
        this.Flap1 = new ModelRenderer(this, 16, 56);
        this.Flap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap1.func_78790_a(-3.7F, 12.4F, -2.0F, 1, 4, 4, 0.0F);
        setRotateAngle(Flap1, 0.0F, 0.0F, 0.06981317F);
        this.Surtur29 = new ModelRenderer(this, 25, 64);
        this.Surtur29.field_78809_i = true;
        this.Surtur29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur29.func_78790_a(-7.9F, -4.6F, 3.19F, 1, 5, 1, 0.0F);
        setRotateAngle(Surtur29, 0.034906585F, 0.08726646F, 0.091106184F);
        this.Belt2 = new ModelRenderer(this, 48, 32);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(0.8F, 11.3F, -2.4F, 1, 1, 1, 0.0F);
        this.Back2 = new ModelRenderer(this, 0, 50);
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-3.0F, 1.5F, 1.1F, 2, 4, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 29, 32);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 11.0F, -2.3F, 8, 1, 1, 0.0F);
        this.Surtur8 = new ModelRenderer(this, 24, 67);
        this.Surtur8.field_78809_i = true;
        this.Surtur8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur8.func_78790_a(-3.0F, 3.4F, 1.89F, 1, 4, 2, 0.0F);
        setRotateAngle(Surtur8, 0.034906585F, 0.0F, 0.0F);
        this.Surtur18 = new ModelRenderer(this, 25, 64);
        this.Surtur18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur18.func_78790_a(-2.5F, 3.5F, 3.05F, 5, 2, 1, 0.0F);
        setRotateAngle(Surtur18, 0.034906585F, 0.0F, 0.0F);
        this.Belt8 = new ModelRenderer(this, 48, 32);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(0.6F, 11.2F, -2.4F, 1, 1, 1, 0.0F);
        this.Surtur24 = new ModelRenderer(this, 25, 64);
        this.Surtur24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur24.func_78790_a(6.7F, -2.0F, 3.2F, 2, 4, 1, 0.0F);
        setRotateAngle(Surtur24, 0.034906585F, -0.08726646F, 0.13665928F);
        this.Belt4 = new ModelRenderer(this, 48, 32);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(0.5F, 11.0F, -2.4F, 1, 1, 1, 0.0F);
        this.Flap3 = new ModelRenderer(this, 16, 59);
        this.Flap3.field_78809_i = true;
        this.Flap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap3.func_78790_a(-3.4F, 12.3F, 1.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap3, 0.0F, 0.0F, 0.06981317F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt2_1 = new ModelRenderer(this, 29, 32);
        this.Belt2_1.field_78809_i = true;
        this.Belt2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2_1.func_78790_a(-4.0F, 11.0F, 1.1F, 8, 1, 1, 0.0F);
        this.Armour9 = new ModelRenderer(this, 7, 50);
        this.Armour9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour9.func_78790_a(1.2F, 6.1F, -2.19F, 2, 2, 4, 0.0F);
        this.Surtur15 = new ModelRenderer(this, 24, 64);
        this.Surtur15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur15.func_78790_a(-2.0F, 9.1F, 2.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Surtur15, 0.0F, 0.7853982F, 0.0F);
        this.Surtur27 = new ModelRenderer(this, 25, 64);
        this.Surtur27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur27.func_78790_a(6.9F, -4.6F, 3.19F, 1, 5, 1, 0.0F);
        setRotateAngle(Surtur27, 0.034906585F, -0.08726646F, -0.091106184F);
        this.Armour19 = new ModelRenderer(this, 7, 51);
        this.Armour19.field_78809_i = true;
        this.Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour19.func_78790_a(-2.9F, 9.19F, -1.5F, 1, 1, 3, 0.0F);
        this.Chest6 = new ModelRenderer(this, 0, 49);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(-3.7F, 1.4F, -2.32F, 2, 3, 1, 0.0F);
        this.Flap7 = new ModelRenderer(this, 16, 59);
        this.Flap7.field_78809_i = true;
        this.Flap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap7.func_78790_a(2.4F, 12.3F, 1.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap7, 0.0F, 0.0F, -0.06981317F);
        this.Surtur5 = new ModelRenderer(this, 23, 67);
        this.Surtur5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur5.func_78790_a(2.2F, 6.1F, 1.97F, 3, 1, 2, 0.0F);
        setRotateAngle(Surtur5, 0.034906585F, 0.0F, 0.3642502F);
        this.Armour15 = new ModelRenderer(this, 7, 50);
        this.Armour15.field_78809_i = true;
        this.Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour15.func_78790_a(-3.0F, 6.99F, 1.2F, 1, 3, 1, 0.0F);
        this.Cape4 = new ModelRenderer(this, 0, 64);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 12×11×0 box is a flat plane with zero depth. With pitch 0.06981317 (4 degrees) it
        // leans back at z 2.15 behind the torso. It is separate from the strip cape that
        // renderCape draws.
        this.Cape4.func_78790_a(-6.0F, 0.22F, 2.15F, 12, 11, 0, 0.0F);
        setRotateAngle(Cape4, 0.06981317F, 0.0F, 0.0F);
        this.Chain2 = new ModelRenderer(this, 52, 34);
        this.Chain2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain2.func_78790_a(6.3F, 0.8F, -4.2999997F, 2, 1, 1, 0.0F);
        setRotateAngle(Chain2, 0.7853982F, 0.0F, 0.68294734F);
        this.Armour10 = new ModelRenderer(this, 7, 50);
        this.Armour10.field_78809_i = true;
        this.Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour10.func_78790_a(1.19F, 6.1F, 0.19F, 2, 2, 2, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 40);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(-1.0F, 2.6F, 1.2F, 2, 6, 1, 0.0F);
        this.Chest1 = new ModelRenderer(this, 1, 45);
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-1.2F, 1.9F, -2.38F, 2, 2, 1, 0.0F);
        setRotateAngle(Chest1, 0.0F, 0.0F, 0.3642502F);
        this.Gold5 = new ModelRenderer(this, 13, 46);
        this.Gold5.field_78809_i = true;
        this.Gold5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gold5.func_78790_a(-1.55F, 0.9F, -1.75F, 1, 2, 1, 0.0F);
        setRotateAngle(Gold5, 0.0F, -0.7853982F, 0.0F);
        this.Belt7 = new ModelRenderer(this, 48, 32);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(1.0F, 10.8F, -2.4F, 1, 1, 1, 0.0F);
        this.Body3 = new ModelRenderer(this, 1, 40);
        this.Body3.field_78809_i = true;
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-0.4F, 10.3F, -2.28F, 3, 1, 1, 0.0F);
        setRotateAngle(Body3, 0.0F, 0.0F, -0.12217305F);
        this.Surtur26 = new ModelRenderer(this, 25, 64);
        this.Surtur26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur26.func_78790_a(7.8F, -3.1F, 3.2F, 1, 5, 1, 0.0F);
        setRotateAngle(Surtur26, 0.034906585F, -0.08726646F, -0.31415927F);
        // The arm holders differ only in x: -3 for the right arm and -1 for the left. Each 4-wide
        // box therefore reaches 3 units outward and 1 inward from its biped arm pivot, mirroring
        // the other.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Armour14 = new ModelRenderer(this, 7, 50);
        this.Armour14.field_78809_i = true;
        this.Armour14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour14.func_78790_a(-3.0F, 6.99F, -2.2F, 1, 3, 1, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 40);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-2.0F, 0.2F, -2.25F, 3, 1, 1, 0.0F);
        setRotateAngle(Body6, -0.22759093F, 0.0F, 0.0F);
        this.Gold1 = new ModelRenderer(this, 13, 43);
        this.Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gold1.func_78790_a(-5.4F, -0.9F, -2.5F, 2, 2, 1, 0.0F);
        setRotateAngle(Gold1, 0.0F, 0.0F, -0.18203785F);
        this.Gold4 = new ModelRenderer(this, 13, 47);
        this.Gold4.field_78809_i = true;
        this.Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gold4.func_78790_a(-0.1F, 0.1F, -2.5F, 4, 1, 1, 0.0F);
        setRotateAngle(Gold4, 0.31869712F, 0.0F, -0.045553092F);
        this.Chest8 = new ModelRenderer(this, 0, 49);
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(-2.7F, 4.7F, -2.3F, 2, 5, 1, 0.0F);
        setRotateAngle(Chest8, 0.0F, 0.0F, -0.091106184F);
        this.Surtur33 = new ModelRenderer(this, 28, 67);
        this.Surtur33.field_78809_i = true;
        this.Surtur33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur33.func_78790_a(0.7F, 5.3F, 3.29F, 3, 1, 1, 0.0F);
        setRotateAngle(Surtur33, 0.034906585F, -0.08726646F, -0.3642502F);
        this.Chest7 = new ModelRenderer(this, 0, 50);
        this.Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest7.func_78790_a(-1.5F, 3.6F, -2.31F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest7, 0.0F, 0.0F, 0.4098033F);
        this.Surtur12 = new ModelRenderer(this, 24, 66);
        this.Surtur12.field_78809_i = true;
        this.Surtur12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur12.func_78790_a(-6.7F, 3.9F, 1.88F, 1, 2, 2, 0.0F);
        setRotateAngle(Surtur12, 0.034906585F, 0.0F, -0.5462881F);
        this.Chest3 = new ModelRenderer(this, 2, 40);
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-1.0F, 2.0F, -2.3700001F, 2, 3, 1, 0.0F);
        this.Surtur21 = new ModelRenderer(this, 25, 74);
        this.Surtur21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur21.func_78790_a(-0.5F, 7.1F, 2.6F, 1, 1, 1, 0.0F);
        this.Strap7 = new ModelRenderer(this, 34, 36);
        this.Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap7.func_78790_a(-1.8F, 5.8F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(Strap7, 0.0F, 0.0F, -0.13665928F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Strap5 = new ModelRenderer(this, 29, 32);
        this.Strap5.field_78809_i = true;
        this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap5.func_78790_a(-1.0F, 2.8F, 1.1F, 3, 2, 1, 0.0F);
        this.Surtur1 = new ModelRenderer(this, 24, 64);
        this.Surtur1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur1.func_78790_a(-2.0F, 2.1F, 2.0F, 4, 1, 1, 0.0F);
        setRotateAngle(Surtur1, 0.034906585F, 0.0F, 0.0F);
        this.Surtur30 = new ModelRenderer(this, 25, 66);
        this.Surtur30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur30.func_78790_a(0.4F, 7.4F, 2.15F, 2, 1, 2, 0.0F);
        this.Flap13 = new ModelRenderer(this, 34, 32);
        this.Flap13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap13.func_78790_a(1.0F, 0.8F, -2.3500001F, 1, 3, 1, 0.0F);
        this.Belt9 = new ModelRenderer(this, 48, 32);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(1.0F, 11.2F, -2.4F, 1, 1, 1, 0.0F);
        this.Cape1 = new ModelRenderer(this, 0, 57);
        this.Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape1.func_78790_a(3.8F, -0.4F, -2.2F, 2, 1, 4, 0.0F);
        this.Surtur19 = new ModelRenderer(this, 25, 74);
        this.Surtur19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur19.func_78790_a(0.3F, 5.3F, 2.6F, 2, 2, 1, 0.0F);
        this.Surtur6 = new ModelRenderer(this, 25, 66);
        this.Surtur6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur6.func_78790_a(2.3F, 3.4F, 1.89F, 1, 4, 2, 0.0F);
        setRotateAngle(Surtur6, 0.034906585F, 0.0F, 0.0F);
        this.Surtur35 = new ModelRenderer(this, 28, 67);
        this.Surtur35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur35.func_78790_a(-3.7F, 5.3F, 3.29F, 3, 1, 1, 0.0F);
        setRotateAngle(Surtur35, 0.034906585F, 0.08726646F, 0.3642502F);
        this.Chain4 = new ModelRenderer(this, 52, 34);
        this.Chain4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain4.func_78790_a(-4.2F, 0.7F, 3.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Chain4, -0.7853982F, -0.045553092F, 0.7330383F);
        this.Cape3 = new ModelRenderer(this, 0, 57);
        this.Cape3.field_78809_i = true;
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-5.8F, -0.2F, -2.2F, 2, 1, 4, 0.0F);
        this.Chest4 = new ModelRenderer(this, 2, 40);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-1.4F, 4.8F, -2.3600001F, 1, 5, 1, 0.0F);
        setRotateAngle(Chest4, 0.0F, 0.0F, -0.091106184F);
        this.Flap8 = new ModelRenderer(this, 16, 56);
        this.Flap8.field_78809_i = true;
        this.Flap8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap8.func_78790_a(2.4F, 15.6F, -1.5F, 1, 1, 3, 0.0F);
        setRotateAngle(Flap8, 0.0F, 0.0F, -0.06981317F);
        this.Flap6 = new ModelRenderer(this, 16, 59);
        this.Flap6.field_78809_i = true;
        this.Flap6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap6.func_78790_a(2.4F, 12.3F, -2.4F, 1, 4, 1, 0.0F);
        setRotateAngle(Flap6, 0.0F, 0.0F, -0.06981317F);
        this.Surtur34 = new ModelRenderer(this, 24, 67);
        this.Surtur34.field_78809_i = true;
        this.Surtur34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur34.func_78790_a(-8.0F, 3.5F, 3.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Surtur34, 0.034906585F, 0.08726646F, 0.091106184F);
        this.Surtur4 = new ModelRenderer(this, 24, 67);
        this.Surtur4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur4.func_78790_a(-0.5F, 5.1F, 1.99F, 1, 2, 2, 0.0F);
        setRotateAngle(Surtur4, 0.034906585F, 0.0F, 0.0F);
        this.Body5 = new ModelRenderer(this, 2, 40);
        this.Body5.field_78809_i = true;
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(0.0F, 0.3F, -2.4F, 2, 1, 1, 0.0F);
        this.Armour17 = new ModelRenderer(this, 7, 50);
        this.Armour17.field_78809_i = true;
        this.Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour17.func_78790_a(-3.19F, 6.1F, 0.19F, 2, 2, 2, 0.0F);
        this.Flap5 = new ModelRenderer(this, 16, 56);
        this.Flap5.field_78809_i = true;
        this.Flap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Flap5.func_78790_a(2.7F, 12.4F, -2.0F, 1, 4, 4, 0.0F);
        setRotateAngle(Flap5, 0.0F, 0.0F, -0.06981317F);
        this.Surtur22 = new ModelRenderer(this, 25, 64);
        this.Surtur22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur22.func_78790_a(-1.3F, 3.8F, 3.3F, 8, 2, 1, 0.0F);
        setRotateAngle(Surtur22, 0.034906585F, -0.08726646F, -0.3642502F);
        this.Chain1 = new ModelRenderer(this, 52, 34);
        this.Chain1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chain1 is 11 units long at a 45 degree pitch and about 39 degree roll, so it crosses the
        // torso diagonally. Chain2 shares these angles with a different offset, which keeps the
        // two in line.
        this.Chain1.func_78790_a(-4.3F, 0.7F, -4.3999996F, 11, 1, 1, 0.0F);
        setRotateAngle(Chain1, 0.7853982F, 0.0F, 0.68294734F);
        this.Belt3 = new ModelRenderer(this, 48, 32);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(0.8F, 10.7F, -2.4F, 1, 1, 1, 0.0F);
        this.Strap2 = new ModelRenderer(this, 31, 32);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(-4.2F, 5.95F, -2.4F, 1, 1, 4, 0.0F);
        this.Belt6 = new ModelRenderer(this, 48, 32);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(0.6F, 10.8F, -2.4F, 1, 1, 1, 0.0F);
        this.Surtur32 = new ModelRenderer(this, 24, 67);
        this.Surtur32.field_78809_i = true;
        this.Surtur32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur32.func_78790_a(6.0F, 3.5F, 3.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Surtur32, 0.034906585F, -0.08726646F, -0.091106184F);
        this.Chest9 = new ModelRenderer(this, 0, 49);
        this.Chest9.field_78809_i = true;
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(1.7F, 1.4F, -2.32F, 2, 3, 1, 0.0F);
        this.Chain6 = new ModelRenderer(this, 52, 36);
        this.Chain6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain6.func_78790_a(-0.6F, -0.7F, 5.0F, 5, 1, 1, 0.0F);
        setRotateAngle(Chain6, -0.7853982F, 0.0F, 0.68294734F);
        this.Chain7 = new ModelRenderer(this, 52, 36);
        this.Chain7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chain7.func_78790_a(0.3F, 5.5F, 3.09F, 1, 1, 1, 0.0F);
        this.Surtur3 = new ModelRenderer(this, 24, 67);
        this.Surtur3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur3.func_78790_a(-3.0F, 2.5F, 2.5F, 6, 1, 1, 0.0F);
        setRotateAngle(Surtur3, 0.034906585F, 0.0F, 0.0F);
        this.Surtur31 = new ModelRenderer(this, 25, 66);
        this.Surtur31.field_78809_i = true;
        this.Surtur31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur31.func_78790_a(-2.4F, 7.4F, 2.15F, 2, 1, 2, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 40);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-1.0F, 0.2F, -2.05F, 3, 1, 1, 0.0F);
        setRotateAngle(Body4, -0.22759093F, 0.0F, 0.0F);
        this.Strap10_1 = new ModelRenderer(this, 31, 32);
        this.Strap10_1.field_78809_i = true;
        this.Strap10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap10_1.func_78790_a(-4.19F, 5.95F, 1.2F, 1, 1, 1, 0.0F);
        this.Armour16 = new ModelRenderer(this, 7, 50);
        this.Armour16.field_78809_i = true;
        this.Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Armour16.func_78790_a(-3.2F, 6.1F, -2.19F, 2, 2, 4, 0.0F);
        this.Surtur14 = new ModelRenderer(this, 24, 64);
        this.Surtur14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur14.func_78790_a(-2.0F, 8.5F, 1.85F, 4, 1, 2, 0.0F);
        setRotateAngle(Surtur14, 0.034906585F, 0.0F, 0.0F);
        this.Surtur16 = new ModelRenderer(this, 24, 64);
        this.Surtur16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Surtur16.func_78790_a(1.0F, 9.0F, 2.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Surtur16, 0.0F, -0.7853982F, 0.0F);
        // From here each part joins a holder. Parenting alone decides which limb a part follows,
        // so moving a line to another holder moves the part onto that limb while its box offsets
        // stay the same.
        this.leftarm.func_78792_a(this.Strap8);
        this.body.func_78792_a(this.Body2);
        this.body.func_78792_a(this.Surtur10);
        this.leftarm.func_78792_a(this.Armour11);
        this.body.func_78792_a(this.Belt5);
        // Flap14 goes on the left leg rather than the body, so it swings with that leg. The same
        // holds for Body6 and Body7, and for Flap10, Flap12, Flap13, Body4 and Body5 on the right
        // leg.
        this.leftleg.func_78792_a(this.Flap14);
        this.body.func_78792_a(this.Surtur13);
        this.body.func_78792_a(this.Surtur25);
        this.body.func_78792_a(this.Chest11);
        this.body.func_78792_a(this.Chest5);
        this.leftarm.func_78792_a(this.Armour8);
        this.body.func_78792_a(this.Gold3);
        this.body.func_78792_a(this.Flap4);
        this.body.func_78792_a(this.Chain3);
        this.body.func_78792_a(this.Surtur7);
        this.leftarm.func_78792_a(this.Armour7);
        this.body.func_78792_a(this.Surtur17);
        this.leftleg.func_78792_a(this.Body7);
        this.rightleg.func_78792_a(this.Flap10);
        this.rightarm.func_78792_a(this.Armour13);
        this.body.func_78792_a(this.Surtur20);
        this.body.func_78792_a(this.Chain5);
        this.leftarm.func_78792_a(this.Armour12);
        this.body.func_78792_a(this.Surtur28);
        this.body.func_78792_a(this.Strap9_1);
        this.body.func_78792_a(this.Surtur2);
        this.body.func_78792_a(this.Surtur23);
        this.body.func_78792_a(this.Surtur9);
        this.body.func_78792_a(this.Surtur11);
        this.rightarm.func_78792_a(this.Armour18);
        this.body.func_78792_a(this.Chest10);
        this.rightleg.func_78792_a(this.Flap12);
        this.body.func_78792_a(this.Flap2);
        this.body.func_78792_a(this.Back1);
        this.body.func_78792_a(this.Cape2);
        this.rightarm.func_78792_a(this.Strap9);
        this.body.func_78792_a(this.Gold2);
        this.body.func_78792_a(this.Chest2);
        this.body.func_78792_a(this.Body1);
        this.rightarm.func_78792_a(this.Strap10);
        this.body.func_78792_a(this.Strap1);
        this.body.func_78792_a(this.Cape4_1);
        this.leftarm.func_78792_a(this.Armour6);
        this.body.func_78792_a(this.Flap1);
        this.body.func_78792_a(this.Surtur29);
        this.body.func_78792_a(this.Belt2);
        this.body.func_78792_a(this.Back2);
        this.body.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Surtur8);
        this.body.func_78792_a(this.Surtur18);
        this.body.func_78792_a(this.Belt8);
        this.body.func_78792_a(this.Surtur24);
        this.body.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.Flap3);
        this.body.func_78792_a(this.Belt2_1);
        this.leftarm.func_78792_a(this.Armour9);
        this.body.func_78792_a(this.Surtur15);
        this.body.func_78792_a(this.Surtur27);
        this.rightarm.func_78792_a(this.Armour19);
        this.body.func_78792_a(this.Chest6);
        this.body.func_78792_a(this.Flap7);
        this.body.func_78792_a(this.Surtur5);
        this.rightarm.func_78792_a(this.Armour15);
        this.body.func_78792_a(this.Cape4);
        this.body.func_78792_a(this.Chain2);
        this.leftarm.func_78792_a(this.Armour10);
        this.body.func_78792_a(this.Back3);
        this.body.func_78792_a(this.Chest1);
        this.body.func_78792_a(this.Gold5);
        this.body.func_78792_a(this.Belt7);
        this.body.func_78792_a(this.Body3);
        this.body.func_78792_a(this.Surtur26);
        this.rightarm.func_78792_a(this.Armour14);
        this.leftleg.func_78792_a(this.Body6);
        this.body.func_78792_a(this.Gold1);
        this.body.func_78792_a(this.Gold4);
        this.body.func_78792_a(this.Chest8);
        this.body.func_78792_a(this.Surtur33);
        this.body.func_78792_a(this.Chest7);
        this.body.func_78792_a(this.Surtur12);
        this.body.func_78792_a(this.Chest3);
        this.body.func_78792_a(this.Surtur21);
        this.leftarm.func_78792_a(this.Strap7);
        this.leftarm.func_78792_a(this.Strap5);
        this.body.func_78792_a(this.Surtur1);
        this.body.func_78792_a(this.Surtur30);
        this.rightleg.func_78792_a(this.Flap13);
        this.body.func_78792_a(this.Belt9);
        this.body.func_78792_a(this.Cape1);
        this.body.func_78792_a(this.Surtur19);
        this.body.func_78792_a(this.Surtur6);
        this.body.func_78792_a(this.Surtur35);
        this.body.func_78792_a(this.Chain4);
        this.body.func_78792_a(this.Cape3);
        this.body.func_78792_a(this.Chest4);
        this.body.func_78792_a(this.Flap8);
        this.body.func_78792_a(this.Flap6);
        this.body.func_78792_a(this.Surtur34);
        this.body.func_78792_a(this.Surtur4);
        this.rightleg.func_78792_a(this.Body5);
        this.rightarm.func_78792_a(this.Armour17);
        this.body.func_78792_a(this.Flap5);
        this.body.func_78792_a(this.Surtur22);
        this.body.func_78792_a(this.Chain1);
        this.body.func_78792_a(this.Belt3);
        this.body.func_78792_a(this.Strap2);
        this.body.func_78792_a(this.Belt6);
        this.body.func_78792_a(this.Surtur32);
        this.body.func_78792_a(this.Chest9);
        this.body.func_78792_a(this.Chain6);
        this.body.func_78792_a(this.Chain7);
        this.body.func_78792_a(this.Surtur3);
        this.body.func_78792_a(this.Surtur31);
        this.rightleg.func_78792_a(this.Body4);
        this.body.func_78792_a(this.Strap10_1);
        this.rightarm.func_78792_a(this.Armour16);
        this.body.func_78792_a(this.Surtur14);
        this.body.func_78792_a(this.Surtur16);
        
        // Attach the armor parts to the base biped limbs
        this.field_78112_f.func_78792_a(rightarm);
        // Each holder becomes a child of the matching inherited biped limb. It therefore inherits
        // that limb's pivot and pose every frame, on top of its own fixed angles.
        this.field_78113_g.func_78792_a(leftarm);
        this.field_78123_h.func_78792_a(rightleg);
        this.field_78124_i.func_78792_a(leftleg);
        // The body holder goes last onto the biped body, and renderCape also reads that body's
        // transform. As a result, the body-mounted cape boxes and the strip cape follow the same
        // torso pose.
        this.field_78115_e.func_78792_a(body);
    }

    /**
     * Draw entry point. It poses the limbs, draws them, then adds the cape inside a pushed matrix
     * so that the cape's transforms do not leak into whatever is drawn after this model.
     */
    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)  {
        // The animation inputs go to the pose method first, so the biped limbs, and through them
        // every attached holder, carry this frame's angles when drawing starts.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The super call draws the biped parts, and with them the holders and all their children.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        GL11.glPushMatrix();
        // Shifts everything renderCape draws by 0.6 units along y. This happens before renderCape
        // applies the body transform, so the shift is in the outer frame.
        GL11.glTranslatef(0F, 0.6F, 0F);
        // 11 is the cape length in model pixels. renderCape turns it into 200 strips of 11 ×
        // 0.0625 / 200 = 0.0034375 units each, 0.6875 units in all.
        renderCape(this, entity, 11);
        GL11.glPopMatrix();
    }

    /**
     * Writes all three rotation angles at once, in radians. They are read when the part is drawn,
     * so calling this after construction reposes the part on the next render.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Static so that any ModelPlayer can reuse it, but it always binds this class's cape textures.
     * It draws only when the model's armorSlot is 1 and the entity is a player with a chest item
     * or an EntityStand with an item in equipment slot 3. Every push inside has a matching pop on
     * the same path.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
		// The client instance supplies the texture manager that binds the chosen cape texture.
		Minecraft mc = Minecraft.func_71410_x();

		// Only the model instance whose armorSlot is 1 draws a cape. Any other instance returns
		// before touching GL state.
		if (model.armorSlot != 1)
			return;

		// One model pixel as a GL unit, 0.0625. It is used both for the body transform and to size
		// the cape.
		float renderValue = 1F / 16F;

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			LegendsHelper.getCharacterFromArmor(player, 2);

			// Armor slot 2 holds the chest item. With nothing there, no cape is drawn and the GL
			// state is left unchanged.
			if (player.func_82169_q(2) != null) {
				ItemStack stack = player.func_82169_q(2);
				// Pick the cape texture by how worn the chestplate is
				int damageAmount = stack.func_77960_j() > stack
						.func_77958_k()
						/ 2
						+ stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack
						.func_77958_k() / 2 ? 1 : 0;
				// damageAmount is 2 when damage exceeds max/2 + max/4, 1 when it exceeds max/2,
				// and 0 otherwise, all with integer division. For max 100, damage 80 gives 2, 60
				// gives 1 and 50 gives 0. For an item whose max is 0, any positive damage already
				// gives 2.
				if (damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if (damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				
				// The shared tessellator instance. Each strip below is one quad batch that is
				// started and drawn on it.
				Tessellator tessellator = Tessellator.field_78398_a;
				// The matching pop comes at the end of this branch, after culling is turned off.
				GL11.glPushMatrix();
				
				// Back-face culling hides a quad seen from behind. The two winding orders drawn
				// later therefore each show only from their own side, giving the cape separate
				// front and back textures.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Applies the biped body's pivot and rotation to the matrix, so the cape hangs
				// from the torso and follows its pose. It must come before the offset and tilts
				// below, because those are meant relative to the body.
				model.field_78115_e.func_78794_c(renderValue);

				// The cape is 12 pixels wide. That is 12 × 0.0625 = 0.75 units on screen and 12/64
				// = 0.1875 of the texture in u.
				int texWidth = 12;

				// Strips per face. More strips give a smoother curl, but each strip costs its own
				// draw batch: 400 per cape for the two faces.
				float sections = 200F;
				float width = texWidth * renderValue;
				// Height of one strip. With capeLength 11 this is 11 × 0.0625 / 200 = 0.0034375
				// units.
				float length = capeLength * renderValue / sections;

				// The fraction of the way from the previous tick to the current one. It blends
				// every previous/current pair below.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the cape's top 0.14 units toward the back (positive z, the same side as
				// the z 2.15 cape plane) and slightly up, so it starts behind the torso rather
				// than inside it.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				
				// The interpolated trailing cloak position minus the interpolated player position
				// on x, which is how far the trailing point lags the body. The next two statements
				// do the same blend for y and z.
				double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM)
						* partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q)
								* partialTicks);
				double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN)
						* partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r)
								* partialTicks);
				double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO)
						* partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s)
								* partialTicks);

				// Body yaw blended for this frame, in degrees. It is turned into radians for the
				// sine and cosine below.
				float yaw = player.field_70760_ar
						+ (player.field_70761_aq - player.field_70760_ar)
						* partialTicks;
				double yawSin = MathHelper
						.func_76126_a(yaw * (float) Math.PI / 180.0F);
				// The negated cosine makes posX × yawSin + posZ × yawCos the lag measured against
				// the body's facing. Lag behind a player moving forward therefore gives a positive
				// flap.
				double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI
						/ 180.0F);

				// Vertical lag counts ten times over. A trailing point above the body makes this
				// positive and lifts the cape.
				float yModifier = (float) posY * 10.0F;
				// Example: yaw 0 gives yawSin 0 and yawCos -1, so a z lag of -0.3 gives flap =
				// (-0.3 × -1) × 100 = 30.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a walking bob: the sine of the blended walked distance times 1.5, scaled by
				// 32 and by the blended camera-yaw value from the line above. The bob adds nothing
				// while that value is zero.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P)
						* partialTicks) * 1.5F)
						* 32.0F * yawCamera;
				// Clamps the combined swing to 0..110. Continuing the example with yModifier 0: 30
				// / 3 = 10, so flapBounds is 10. A strong backward lag gives a negative sum, which
				// clamps to 0.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F
						+ yModifier, 0.0F, 110.0F);
				// The same swing as a 0..1.1 fraction, which feeds the per-strip curl below.
				float flapModifier = flapBounds / 100.0F;
				// The v span of the whole cape, 11/32 = 0.34375, split evenly across the 200
				// strips.
				float capeSize = capeLength / 32.0F;
				// The u width of one face, 0.1875. Face 0 uses u 0 to 0.1875 and face 1 uses
				// 0.1875 to 0.375.
				float capeWidth = texWidth / 64.0F;

				// Damps both the base tilt and the curl. At 0.95 it is positive, so the strip loop
				// below always runs for players.
				float offset = 0.95F;

				// The cape moves only when PlayerHelper.capeMovement returns true. Otherwise it
				// gets the same fixed 5 degree tilt that stands use.
				if (PlayerHelper.capeMovement(player)) {
					// Base tilt about x. With flapBounds 10 it is (6 + 10) × 0.95 + 6 = 21.2
					// degrees; with flapBounds 110 it would be 116.2.
					float rotation = (6.0F + flapBounds) * offset
							+ 6.0F;
					// With negative forward input the tilt is 20 degrees larger and has no 45
					// degree cap. Even flapBounds 0 gives 6 × 0.95 + 26 = 31.7 degrees.
					if (player.field_70701_bs < 0.0F) {
						GL11.glRotatef((6.0F + flapBounds)
								* offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					} else {
						// Otherwise the tilt is capped at 45 degrees, so the 116.2 from a full
						// clamp still draws at 45.
						GL11.glRotatef(rotation > 45.0F ? 45.0F : rotation, 1.0F, 0.0F, 0.0F);
					}
				} else {
					GL11.glRotatef(5F, 1F, 0F, 0F);
				}

				// Draw both faces of the cape as thin strips
				for (int side = 0; side < 2; side++) {
					// Each face starts from the same tilted base. The pop after its strips undoes
					// all their turns and moves, so face 1 does not continue from where face 0
					// ended.
					GL11.glPushMatrix();
					
					if (offset > 0.0F) {
						// j runs from 0 to 199 against the float 200. Each strip is drawn and then
						// the matrix moves to its lower edge, so strip j+1 begins where strip j
						// ended and inherits every turn made so far.
						for (int j = 0; j < sections; j++) {
							if (PlayerHelper.capeMovement(player)) {
								// Curl per strip in degrees is cos(2f) × f × 0.95 / 1.5, with f =
								// flapModifier. For f = 0.4 this is about 0.1765, adding up to
								// about 35 degrees over 200 strips. Once f passes about 0.785,
								// cos(2f) turns negative and the clamp below makes the curl zero.
								float rotation = (float) Math
										.cos(flapModifier * 2.0F)
										* flapModifier
										/ 1.0F * offset / 1.5F;
								if (player.field_70701_bs < 0.0F) {
									// Backward movement uses a constant. cos(2.0) is about -0.416,
									// so each strip turns about -0.033 degrees, near -6.6 degrees
									// over the whole cape.
									GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								} else {
									// Negative curl is clamped to 0, so moving forward never makes
									// the strips bend back toward the body.
									GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
								}
							} else {
								// Without cape movement, each strip turns cos(2.0) × 0.95 / 8,
								// about -0.049 degrees, which adds up to near -9.9 degrees in all.
								GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
							}

							// One quad per batch: start, add four vertices, draw.
							tessellator.func_78382_b();

							if (side == 0) {
								// Face 0 goes right top, right bottom, left bottom, left top. It
								// takes u from 0 at the right edge to 0.1875 at the left, and v
								// from j/200 to (j+1)/200 of capeSize.
								tessellator.func_78374_a(width / 2F, 0, 0, 0,
										capeSize / sections * j);
								tessellator.func_78374_a(width / 2F, length, 0, 0,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0, 0,
										capeWidth, capeSize / sections * j);
							} else {
								// Face 1 lists the same corners in the opposite winding, so
								// culling shows it only from the other side. It reads u from the
								// next 0.1875 of the texture, so the front and back can show
								// different images.
								tessellator.func_78374_a(-width / 2F, length, 0,
										capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0,
										capeWidth * 2F, capeSize / sections
												* (j + 1));
								tessellator.func_78374_a(width / 2F, 0, 0,
										capeWidth * 2F, capeSize / sections * j);
								tessellator.func_78374_a(-width / 2F, 0, 0,
										capeWidth, capeSize / sections * j);
							}

							// Flushes this strip's quad before the matrix changes. The next
							// strip's rotation therefore cannot move vertices already sent.
							tessellator.func_78381_a();

							// Steps down one strip height in the already-rotated frame. This
							// chaining of small turns and steps is what bends the strips into a
							// curve.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					
					// Restores the tilted base so that the next face starts from the top of the
					// cape again.
					GL11.glPopMatrix();
				}
				// Only the matrix is saved on the stack, so culling is switched off explicitly
				// before the pop.
				GL11.glDisable(GL11.GL_CULL_FACE);
				// Closes the push made after the texture bind and returns the matrix to what the
				// caller had.
				GL11.glPopMatrix();
			}
		} else if (entity instanceof EntityStand) {
			// Stands use the same texture choice and strip layout but skip all motion, so their
			// cape is a straight panel.
			EntityStand stand = (EntityStand) entity;

			// Equipment slot 3 plays the role here that armor slot 2 plays in the player branch.
			// An empty slot draws nothing and leaves the GL state unchanged.
			if (stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);
				// Same integer thresholds as the player branch: damage above max/2 + max/4 gives
				// 2, above max/2 gives 1, otherwise 0.
				int damageAmount = stack.func_77960_j() > stack
						.func_77958_k()
						/ 2
						+ stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack
						.func_77958_k() / 2 ? 1 : 0;
				if (damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if (damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				
				GL11.glEnable(GL11.GL_CULL_FACE);
				// The same body transform as for players, so a posed stand's cape follows its
				// torso.
				model.field_78115_e.func_78794_c(renderValue);

				int texWidth = 12;

				float sections = 200F;
				float width = texWidth * renderValue;
				// Strip height and the u/v spans below match the player branch: 200 strips of
				// 0.0034375 units for capeLength 11, u 0.1875 per face and v 0.34375 in all.
				float length = capeLength * renderValue / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth / 64.0F;

				// 1.0F - Math.min(0.0F, 1.0F) evaluates to 1, so the strip loop below always runs.
				float offset = 1.0F - Math.min(0.0F, 1.0F);

				// A stand's cape hangs still at a fixed tilt
				GL11.glRotatef(5F, 1F, 0F, 0F);

				// Two faces as in the player branch. With no per-strip rotation, every strip stays
				// in line, giving a flat panel tilted 5 degrees.
				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if ((offset) > 0.0F) {
						for (int j = 0; j < sections; j++) {
							// Each strip is its own quad batch, as for players.
							tessellator.func_78382_b();

							if (side == 0) {
								tessellator.func_78374_a(width / 2F,
										0, 0, 0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2F,
										length, 0, 0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F,
										length, 0, capeWidth, capeSize / sections
												* (j + 1));
								tessellator.func_78374_a(-width / 2F,
										0, 0, capeWidth, capeSize / sections * j);
							} else {
								// Face 1 reverses the winding and uses the second u band, so the
								// culled back face shows its own texture.
								tessellator.func_78374_a(-width / 2F,
										length, 0, capeWidth, capeSize / sections
												* (j + 1));
								tessellator.func_78374_a(width / 2F,
										length, 0, capeWidth * 2F, capeSize
												/ sections * (j + 1));
								tessellator.func_78374_a(width / 2F,
										0, 0, capeWidth * 2F, capeSize / sections
												* j);
								tessellator.func_78374_a(-width / 2F,
										0, 0, capeWidth, capeSize / sections * j);
							}

							tessellator.func_78381_a();

							// With no rotation between strips, these steps simply stack the 200
							// strips into a straight 0.6875-unit column.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					// Returns to the tilted base before the second face.
					GL11.glPopMatrix();
					
				}
				// Culling is turned off before the pop, which restores only the matrix.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}
}
