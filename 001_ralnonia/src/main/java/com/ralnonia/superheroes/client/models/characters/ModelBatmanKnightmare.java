/*
 * Builds an armor model on top of ModelPlayer and draws it with two optional extras: an eye
 * overlay and a cape angle that follows the wearer's movement. The constructor creates every
 * ModelRenderer part, links them into trees under six roots (head, body, both arms, both legs) and
 * hangs those roots on inherited parts. func_78088_a draws through the base class, then, for a
 * player wearing the Batman suit, calls renderEyes with "blue" or "white" to draw a second
 * textured pass over field_78116_c and field_78114_d. func_78086_a decides for each entity whether
 * renderCloak runs and, for a cloaking player, sets a translucent colour first. Outside the
 * constructor, renderCloak is the only method whose own statements assign a part field: it writes
 * the x angle of Robe4, the part that carries the lower robe pieces.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelBatmanKnightmare extends ModelPlayer
{
	/**
	 * Eye overlay texture that renderEyes binds when tagName is "blue", which func_78088_a passes
	 * while DETECTIVE_MODE is above 0. It is static, so one ResourceLocation is shared by every
	 * instance of the model.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/knightmare/batman_blue_eyes.png");
	/**
	 * Eye overlay texture that renderEyes binds for any tagName other than "blue"; func_78088_a
	 * passes "white" when NIGHT_VISION is set and DETECTIVE_MODE is not above 0.
	 */
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/knightmare/batman_white_eyes.png");

    /**
     * head, body, rightarm, leftarm, rightleg and leftleg are the six tree roots. The end of the
     * constructor links them under the inherited field_78116_c, field_78115_e, field_78113_g,
     * field_78112_f, field_78124_i and field_78123_h, one root per inherited part, and no other
     * part is their parent.
     */
    public ModelRenderer head;
    /**
     * Mask1 is the parent of every other Mask part (Mask2 and Mask4 to Mask15), and is itself
     * linked under head only after all of them have been linked to it.
     */
    public ModelRenderer Mask1;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * leftleg is created in its declaration, so it already exists when the constructor sets it up.
     * All other parts are created in the constructor.
     */
    public ModelRenderer leftleg = new ModelRenderer(this, 0, 16);
    public ModelRenderer body;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    /**
     * Goggles1 and Goggles2 are linked under head and each starts a chain: Goggles12 under
     * Goggles1 carries Goggles14, Goggles16 and Goggles18, while Goggles22, Goggles26 and
     * Goggles28 hang on Goggles2 and Goggles24 hangs on Goggles22. Goggles3 is linked straight to
     * head.
     */
    public ModelRenderer Goggles1;
    public ModelRenderer Goggles2;
    public ModelRenderer Goggles3;
    /**
     * Strap1 and Strap3 are linked under head and each holds one short piece, Strap2 and Strap4;
     * Strap5 is linked to head on its own. All three long straps get the same first angle,
     * 0.045553092.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap3;
    public ModelRenderer Strap5;
    public ModelRenderer Goggles12;
    public ModelRenderer Goggles14;
    public ModelRenderer Goggles16;
    public ModelRenderer Goggles18;
    public ModelRenderer Goggles22;
    public ModelRenderer Goggles26;
    public ModelRenderer Goggles28;
    public ModelRenderer Goggles24;
    public ModelRenderer Strap2;
    public ModelRenderer Strap4;
    public ModelRenderer Mask2;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Mask14;
    public ModelRenderer Mask15;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Fin1;
    public ModelRenderer Fin2;
    public ModelRenderer Fin3;
    public ModelRenderer Arm2;
    public ModelRenderer Arm5;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle6;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Fin4;
    public ModelRenderer Fin5;
    public ModelRenderer Fin6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm10;
    public ModelRenderer Boot1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    public ModelRenderer Boot9;
    public ModelRenderer Boot10;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    /**
     * Cowl1 is the parent of every other Cowl part except Cowl85, which sits under Cowl8. Unlike
     * Mask1, Cowl1 is linked under body rather than head, at the end of the constructor.
     */
    public ModelRenderer Cowl1;
    /**
     * Neck1 is linked under body and holds Neck2, Neck3 and Neck4.
     */
    public ModelRenderer Neck1;
    /**
     * Abs1 is linked under body and holds Abs2 to Abs7 directly, one level deep.
     */
    public ModelRenderer Abs1;
    /**
     * Belt1 is linked under body and is the parent of Belt2 to Belt8, Belt10, Belt20, Pouch5 and
     * Pouch6; Belt9 hangs on Belt8 and Belt11 on Belt10, one level deeper.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer JacketBack;
    /**
     * Robe1 is linked under body and holds Robe4, so the chain body, Robe1, Robe4, Robe3, Sachel1,
     * then Sachel2 or Sachel3, is the deepest in the model.
     */
    public ModelRenderer Robe1;
    /**
     * Jacket1, Jacket3, Jacket5, Jacket8, Jacket10, Jacket13, Jacket15 and Jacket16 link under
     * body; Jacket2, 4, 6, 7, 9, 11, 12 and 14 each hang on one of those, and JacketBack links
     * under body as well.
     */
    public ModelRenderer Jacket1;
    public ModelRenderer Jacket3;
    public ModelRenderer Jacket5;
    public ModelRenderer Jacket8;
    public ModelRenderer Jacket10;
    public ModelRenderer Jacket13;
    public ModelRenderer Jacket15;
    public ModelRenderer Jacket16;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl4;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl7_1;
    public ModelRenderer Cowl8_1;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl12;
    public ModelRenderer Cowl13;
    public ModelRenderer Cowl85;
    public ModelRenderer Neck2;
    public ModelRenderer Neck3;
    public ModelRenderer Neck4;
    public ModelRenderer Abs2;
    public ModelRenderer Abs3;
    public ModelRenderer Abs4;
    public ModelRenderer Abs5;
    public ModelRenderer Abs6;
    public ModelRenderer Abs7;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt10;
    public ModelRenderer Pouch5;
    public ModelRenderer Pouch6;
    public ModelRenderer Belt20;
    public ModelRenderer Belt9;
    public ModelRenderer Belt11;
    /**
     * Robe4 is the one part whose angle changes at draw time: renderCloak overwrites its
     * field_78795_f. Robe2, Robe3 and, under Robe3, Sachel1 with Sachel2 and Sachel3 are linked
     * beneath it. The constructor never calls setRotation on Robe4, so that field keeps its
     * initial value until renderCloak first assigns it.
     */
    public ModelRenderer Robe4;
    public ModelRenderer Robe2;
    public ModelRenderer Robe3;
    public ModelRenderer Sachel1;
    public ModelRenderer Sachel2;
    public ModelRenderer Sachel3;
    public ModelRenderer Jacket2;
    public ModelRenderer Jacket4;
    public ModelRenderer Jacket6;
    public ModelRenderer Jacket7;
    public ModelRenderer Jacket9;
    public ModelRenderer Jacket11;
    public ModelRenderer Jacket12;
    public ModelRenderer Jacket14;

    /**
     * Works in two passes: first every part is created and given its box and, where needed, its
     * angles; then the func_78792_a calls link the parts into trees. Because every link comes
     * after every assignment, each link sees both parts already created. A link moved above the
     * line that creates its receiver would call a method on null and throw NullPointerException.
     */
    public ModelBatmanKnightmare(float expand){
    	super(expand, 0, 96, 96);

        // Every part under leftarm and leftleg, and those two roots themselves, sets field_78809_i
        // to true. Their counterparts under rightarm and rightleg, such as Leg1 for Leg4 and Boot1
        // for Boot6, leave it unset.
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        Mask7 = new ModelRenderer(this, 0, 32);
        Mask7.field_78809_i = true;
        Mask7.func_78793_a(0F, 0F, 0F);
        // Mask parts go under Mask1, which then goes under head at the end of the constructor.
        Mask7.func_78790_a(2.7F, -3F, -4.18F, 1, 3, 1, 0);
        Robe1 = new ModelRenderer(this, 36, 69);
        Robe1.func_78793_a(0F, 0F, 0F);
        Robe1.func_78790_a(-4.5F, 0F, 1.4F, 9, 13, 1, 0);
        // 0.034906585 is 2π/180. Chest1, Chest2, Back1 and Back2 use the same size about the third
        // axis, with opposite signs on the two sides of the body.
        setRotation(Robe1, 0.034906585F, 0F, 0F);
        Fin2 = new ModelRenderer(this, 27, 36);
        Fin2.func_78793_a(0F, 0F, 0F);
        Fin2.func_78790_a(0.3F, 7.4F, 0.3F, 1, 1, 0, 0);
        // Fin1, Fin2 and Fin3 under rightarm share the angles 0, 0.31869712 and 0.5462881; Fin4 to
        // Fin6 under leftarm use the same values negated on the second and third axes. Every Fin
        // box has 0 as its third size.
        setRotation(Fin2, 0F, 0.31869712F, 0.5462881F);
        Belt9 = new ModelRenderer(this, 0, 32);
        Belt9.func_78793_a(0F, 0F, 0F);
        Belt9.func_78790_a(-2.8F, 10.75F, -2.15F, 3, 1, 1, 0);
        Belt1 = new ModelRenderer(this, 41, 32);
        Belt1.func_78793_a(0F, 0.2F, 0.1F);
        Belt1.func_78790_a(-1F, 10.5F, -2.5F, 2, 1, 1, 0);
        Goggles12 = new ModelRenderer(this, 30, 46);
        Goggles12.func_78793_a(0F, 0F, 0F);
        Goggles12.func_78790_a(-3.4F, -5.9F, -4.7F, 2, 1, 1, 0);
        Muscle3 = new ModelRenderer(this, 11, 77);
        Muscle3.func_78793_a(0F, 0F, 0F);
        Muscle3.func_78790_a(-3.4F, -1.3F, -1.5F, 1, 4, 3, 0);
        Chest3 = new ModelRenderer(this, 16, 32);
        Chest3.field_78809_i = true;
        Chest3.func_78793_a(0F, 0F, 0F);
        Chest3.func_78790_a(-0.5F, 1F, -2.6F, 1, 4, 1, 0);
        Leg1 = new ModelRenderer(this, 0, 64);
        Leg1.func_78793_a(0F, 0F, 0F);
        Leg1.func_78790_a(-1.5F, 0.7F, -2.3F, 3, 5, 1, 0);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
        Abs1 = new ModelRenderer(this, 25, 32);
        Abs1.func_78793_a(0F, 0F, 0F);
        Abs1.func_78790_a(-1.1F, 4.9F, -2.4F, 2, 2, 1, 0);
        Goggles2 = new ModelRenderer(this, 30, 42);
        Goggles2.field_78809_i = true;
        Goggles2.func_78793_a(0F, 0F, 0F);
        Goggles2.func_78790_a(0.9F, -6.2F, -4.5F, 3, 2, 1, 0);
        // Goggles1 and Goggles2 tilt by the same amount, 0.13665928, about the third axis, with
        // opposite signs so the two sides match.
        setRotation(Goggles2, 0F, 0F, -0.13665928F);
        Mask11 = new ModelRenderer(this, 3, 36);
        Mask11.field_78809_i = true;
        Mask11.func_78793_a(0F, 0F, 0F);
        Mask11.func_78790_a(0.1F, -3.8F, -3.33F, 3, 1, 1, 0);
        setRotation(Mask11, 0.24853489F, -0F, -0.067718774F);
        Leg4 = new ModelRenderer(this, 0, 64);
        Leg4.field_78809_i = true;
        Leg4.func_78793_a(0F, 0F, 0F);
        Leg4.func_78790_a(-1.5F, 0.7F, -2.3F, 3, 5, 1, 0);
        Mask15 = new ModelRenderer(this, 0, 43);
        Mask15.func_78793_a(0F, 0F, 0F);
        Mask15.func_78790_a(-3F, -8.1F, -3.2F, 6, 1, 7, 0);
        Cowl4 = new ModelRenderer(this, 8, 34);
        Cowl4.func_78793_a(0F, 0F, 0F);
        Cowl4.func_78790_a(2.9F, 2.9F, -1.86F, 1, 1, 1, 0);
        setRotation(Cowl4, -0.13665928F, 0.13665928F, 0.7853982F);
        Boot6 = new ModelRenderer(this, 0, 32);
        Boot6.field_78809_i = true;
        Boot6.func_78793_a(0F, 0F, 0F);
        Boot6.func_78790_a(-2F, 6.98F, -2.4F, 4, 5, 1, 0);
        Mask8 = new ModelRenderer(this, 3, 32);
        Mask8.func_78793_a(0F, 0F, 0F);
        Mask8.func_78790_a(-3.7F, -0.9F, -3.98F, 2, 1, 2, 0);
        Jacket1 = new ModelRenderer(this, 27, 70);
        Jacket1.func_78793_a(0F, 0F, 0F);
        Jacket1.func_78790_a(-2.4F, 4F, -4.5F, 2, 9, 2, 0);
        setRotation(Jacket1, 0F, 0.59184116F, 0F);
        Cowl8 = new ModelRenderer(this, 0, 33);
        Cowl8.func_78793_a(0F, 0F, 0F);
        Cowl8.func_78790_a(-1.6F, -0.6F, -3.5F, 3, 1, 1, 0);
        setRotation(Cowl8, 0.7853982F, 0F, 0F);
        Cowl7_1 = new ModelRenderer(this, 8, 34);
        Cowl7_1.field_78809_i = true;
        Cowl7_1.func_78793_a(0F, 0F, 0F);
        Cowl7_1.func_78790_a(0.5F, -0.3F, -3.8F, 1, 1, 1, 0);
        setRotation(Cowl7_1, 0.7853982F, -0F, -0.4553564F);
        Jacket15 = new ModelRenderer(this, 38, 79);
        Jacket15.func_78793_a(0F, 0F, 0F);
        Jacket15.func_78790_a(-4.22F, 4.2F, -2.15F, 1, 8, 4, 0);
        setRotation(Jacket15, 0F, 0F, 0.045553092F);
        Goggles18 = new ModelRenderer(this, 30, 46);
        Goggles18.func_78793_a(0F, 0F, 0F);
        Goggles18.func_78790_a(-3.7F, -5.5F, -4.56F, 1, 1, 1, 0);
        Boot1 = new ModelRenderer(this, 0, 32);
        Boot1.func_78793_a(0F, 0F, 0F);
        Boot1.func_78790_a(-2F, 6.98F, -2.4F, 4, 5, 1, 0);
        Mask2 = new ModelRenderer(this, 0, 32);
        Mask2.func_78793_a(0F, 0F, 0F);
        Mask2.func_78790_a(-1F, -4.7F, -4.18F, 2, 2, 1, 0);
        // Belt4 to Belt7 turn by plus or minus 0.7853982 (π/4) about the second axis, while Belt2
        // and Belt3 turn by -π/4 and +π/4 about the first.
        Belt7 = new ModelRenderer(this, 47, 32);
        Belt7.field_78809_i = true;
        Belt7.func_78793_a(0F, 0F, 0F);
        Belt7.func_78790_a(-0.6F, 10F, -2.9F, 1, 2, 1, 0);
        setRotation(Belt7, 0F, -0.7853982F, 0F);
        Goggles28 = new ModelRenderer(this, 30, 46);
        Goggles28.field_78809_i = true;
        Goggles28.func_78793_a(0F, 0F, 0F);
        Goggles28.func_78790_a(2.7F, -5.5F, -4.56F, 1, 1, 1, 0);
        Boot7 = new ModelRenderer(this, 2, 32);
        Boot7.field_78809_i = true;
        Boot7.func_78793_a(0F, 0F, 0F);
        Boot7.func_78790_a(-2F, 6.98F, 1.3F, 4, 5, 1, 0);
        Muscle6 = new ModelRenderer(this, 11, 77);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0F, 0F, 0F);
        Muscle6.func_78790_a(2.4F, -1.3F, -1.5F, 1, 4, 3, 0);
        Abs6 = new ModelRenderer(this, 0, 40);
        Abs6.func_78793_a(0F, 0F, 0F);
        Abs6.func_78790_a(-1.8F, 8.6F, -2.4F, 2, 1, 1, 0);
        setRotation(Abs6, 0F, -0F, 0.05235988F);
        Mask1 = new ModelRenderer(this, 0, 32);
        Mask1.func_78793_a(0F, 0F, 0F);
        Mask1.func_78790_a(-3F, -8.1F, -4.2F, 6, 4, 1, 0);
        Leg3 = new ModelRenderer(this, 0, 64);
        Leg3.func_78793_a(0F, 0F, 0F);
        Leg3.func_78790_a(-2.3F, 0.7F, -1.4F, 1, 4, 3, 0);
        Boot8 = new ModelRenderer(this, 17, 55);
        Boot8.field_78809_i = true;
        Boot8.func_78793_a(0F, 0F, 0F);
        Boot8.func_78790_a(1.25F, 6.98F, -2.2F, 1, 5, 4, 0);
        setRotation(Boot8, 0F, -0.045553092F, 0F);
        Cowl2 = new ModelRenderer(this, 0, 33);
        Cowl2.func_78793_a(0F, 0F, 0F);
        Cowl2.func_78790_a(0.3F, 2.4F, -2.78F, 1, 2, 1, 0);
        setRotation(Cowl2, 0F, 0.7853982F, 0.63739425F);
        Jacket11 = new ModelRenderer(this, 12, 88);
        Jacket11.field_78809_i = true;
        Jacket11.func_78793_a(0F, 0F, 0F);
        Jacket11.func_78790_a(3.4F, 0.5F, -3.18F, 3, 1, 2, 0);
        setRotation(Jacket11, 0F, 0F, -0.31869712F);
        Arm6 = new ModelRenderer(this, 31, 32);
        Arm6.field_78809_i = true;
        Arm6.func_78793_a(0F, 0F, 0F);
        Arm6.func_78790_a(-1F, 5.9F, -2.2F, 4, 4, 1, 0);
        Pouch6 = new ModelRenderer(this, 41, 35);
        Pouch6.field_78809_i = true;
        Pouch6.func_78793_a(0F, 0F, 0F);
        Pouch6.func_78790_a(1.05F, 10.1F, 1.3F, 2, 2, 1, 0);
        setRotation(Pouch6, 0F, 0F, -0.045553092F);
        Jacket10 = new ModelRenderer(this, 10, 84);
        Jacket10.field_78809_i = true;
        Jacket10.func_78793_a(0F, 0F, 0F);
        Jacket10.func_78790_a(3.4F, -1.1F, -3.3F, 1, 5, 4, 0);
        setRotation(Jacket10, 0F, 0F, 0.18203785F);
        Boot5 = new ModelRenderer(this, 0, 34);
        Boot5.func_78793_a(0F, 0F, 0F);
        Boot5.func_78790_a(-1.5F, 6.3F, -2.3F, 3, 1, 1, 0);
        Neck4 = new ModelRenderer(this, 0, 38);
        Neck4.field_78809_i = true;
        Neck4.func_78793_a(0F, 0F, 0F);
        Neck4.func_78790_a(1.98F, -0.2F, -2.4F, 2, 1, 1, 0);
        Jacket8 = new ModelRenderer(this, 12, 88);
        Jacket8.func_78793_a(0F, 0F, 0F);
        Jacket8.func_78790_a(-5.92F, -1.7F, -3.2F, 1, 4, 2, 0);
        setRotation(Jacket8, 0F, 0F, -0.59184116F);
        Chest2 = new ModelRenderer(this, 14, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(0.2F, 1F, -2.7F, 4, 4, 1, 0);
        setRotation(Chest2, 0F, -0F, 0.034906585F);
        Abs3 = new ModelRenderer(this, 25, 32);
        Abs3.field_78809_i = true;
        Abs3.func_78793_a(0F, 0F, 0F);
        Abs3.func_78790_a(0.3F, 5F, -2.5F, 2, 2, 1, 0);
        setRotation(Abs3, 0F, -0F, -0.05235988F);
        Ear1 = new ModelRenderer(this, 0, 33);
        Ear1.func_78793_a(0F, 0F, 0F);
        Ear1.func_78790_a(-3.35F, -8.3F, -4.8F, 1, 2, 2, 0);
        // Ear1 and Ear2 share the first angle -0.63739425; the second and third angles have the
        // same sizes with opposite signs, so the ears lean symmetrically.
        setRotation(Ear1, -0.63739425F, -0.045553092F, -0.06981317F);
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
        Belt5 = new ModelRenderer(this, 41, 33);
        Belt5.field_78809_i = true;
        Belt5.func_78793_a(0F, 0F, 0F);
        Belt5.func_78790_a(-1F, 10.5F, -2.45F, 1, 1, 1, 0);
        setRotation(Belt5, 0.0F, -0.7853982F, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
        Strap2 = new ModelRenderer(this, 46, 46);
        Strap2.func_78793_a(0F, 0F, 0F);
        Strap2.func_78790_a(-4.18F, -6.3F, 3.56F, 2, 1, 1, 0);
        Belt4 = new ModelRenderer(this, 41, 33);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt4.func_78790_a(0F, 10.5F, -2.45F, 1, 1, 1, 0);
        setRotation(Belt4, 0.0F, 0.7853982F, .0F);
        Mask14 = new ModelRenderer(this, 0, 32);
        Mask14.field_78809_i = true;
        Mask14.func_78793_a(0F, 0F, 0F);
        Mask14.func_78790_a(1.3F, -4.7F, -4.08F, 2, 1, 1, 0);
        setRotation(Mask14, 0F, 0F, -0.091106184F);
        Leg2 = new ModelRenderer(this, 0, 64);
        Leg2.func_78793_a(0F, 0F, 0F);
        Leg2.func_78790_a(-1.5F, 0.7F, 1.3F, 3, 5, 1, 0);
        Jacket9 = new ModelRenderer(this, 12, 88);
        Jacket9.field_78809_i = true;
        Jacket9.func_78793_a(0F, 0F, 0F);
        Jacket9.func_78790_a(-5.9F, -1.7F, -3.18F, 2, 2, 2, 0);
        Mask4 = new ModelRenderer(this, 0, 32);
        Mask4.func_78793_a(0F, 0F, 0F);
        Mask4.func_78790_a(-3.1F, -3.3F, -4.16F, 1, 3, 1, 0);
        setRotation(Mask4, 0F, -0F, -0.13962634F);
        Arm2 = new ModelRenderer(this, 31, 35);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(-2.2F, 5.2F, -2.18F, 4, 1, 1, 0);
        setRotation(Arm2, 0F, 0F, 0.13665928F);
        Cowl7 = new ModelRenderer(this, 8, 34);
        Cowl7.func_78793_a(0F, 0F, 0F);
        Cowl7.func_78790_a(-1.5F, -0.3F, -3.8F, 1, 1, 1, 0);
        setRotation(Cowl7, 0.7853982F, -0F, 0.4553564F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        Goggles22 = new ModelRenderer(this, 30, 46);
        Goggles22.field_78809_i = true;
        Goggles22.func_78793_a(0F, 0F, 0F);
        Goggles22.func_78790_a(1.4F, -5.9F, -4.7F, 2, 1, 1, 0);
        Fin1 = new ModelRenderer(this, 27, 36);
        Fin1.func_78793_a(0F, 0F, 0F);
        Fin1.func_78790_a(-0.5F, 5.95F, 0F, 1, 1, 0, 0);
        setRotation(Fin1, 0F, 0.31869712F, 0.5462881F);
        Fin4 = new ModelRenderer(this, 27, 36);
        Fin4.field_78809_i = true;
        Fin4.func_78793_a(0F, 0F, 0F);
        Fin4.func_78790_a(-0.5F, 5.95F, 0F, 1, 1, 0, 0);
        setRotation(Fin4, 0F, -0.31869712F, -0.5462881F);
        Fin5 = new ModelRenderer(this, 27, 36);
        Fin5.field_78809_i = true;
        Fin5.func_78793_a(0F, 0F, 0F);
        Fin5.func_78790_a(-1.3F, 7.4F, 0.3F, 1, 1, 0, 0);
        setRotation(Fin5, 0F, -0.31869712F, -0.5462881F);
        Cowl3 = new ModelRenderer(this, 0, 33);
        Cowl3.func_78793_a(0F, 0F, 0F);
        Cowl3.func_78790_a(-4.9F, 1.8F, 0.82F, 1, 2, 1, 0);
        setRotation(Cowl3, 0F, -0.7740535F, -0.27314404F);
        Jacket12 = new ModelRenderer(this, 10, 92);
        Jacket12.field_78809_i = true;
        Jacket12.func_78793_a(0F, 0F, 0F);
        Jacket12.func_78790_a(2.4F, 0.2F, -3.58F, 3, 1, 2, 0);
        setRotation(Jacket12, 0F, -0.4098033F, -0.27314404F);
        Jacket16 = new ModelRenderer(this, 38, 79);
        Jacket16.field_78809_i = true;
        Jacket16.func_78793_a(0F, 0F, 0F);
        Jacket16.func_78790_a(3.22F, 4.2F, -2.15F, 1, 8, 4, 0);
        setRotation(Jacket16, 0F, 0F, -0.045553092F);
        Muscle5 = new ModelRenderer(this, 11, 77);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0F, 0F, 0F);
        Muscle5.func_78790_a(-0.5F, 0.2F, 1.4F, 3, 4, 1, 0);
        JacketBack = new ModelRenderer(this, 9, 64);
        JacketBack.func_78793_a(0F, 0F, 0F);
        JacketBack.func_78790_a(-4F, 0F, 1.3F, 8, 11, 1, 0);
        Goggles24 = new ModelRenderer(this, 30, 46);
        Goggles24.field_78809_i = true;
        Goggles24.func_78793_a(0F, 0F, 0F);
        Goggles24.func_78790_a(1.4F, -5.5F, -4.68F, 2, 1, 1, 0);
        Muscle2 = new ModelRenderer(this, 11, 77);
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-2.5F, 0.2F, 1.4F, 3, 4, 1, 0);
        Jacket14 = new ModelRenderer(this, 12, 88);
        Jacket14.func_78793_a(0F, 0F, 0F);
        Jacket14.func_78790_a(3.9F, -1.7F, -3.18F, 2, 2, 2, 0);
        Mask12 = new ModelRenderer(this, 0, 34);
        Mask12.func_78793_a(0F, 0F, 0F);
        Mask12.func_78790_a(-2.5F, -0.92F, -3.5F, 5, 1, 2, 0);
        Neck1 = new ModelRenderer(this, 0, 38);
        Neck1.func_78793_a(0F, 0F, 0F);
        Neck1.func_78790_a(-2.5F, 0F, -2.4F, 5, 1, 1, 0);
        Sachel2 = new ModelRenderer(this, 40, 64);
        Sachel2.field_78809_i = true;
        Sachel2.func_78793_a(0F, 0F, 0F);
        Sachel2.func_78790_a(3.4F, 16.1F, -1F, 1, 1, 2, 0);
        Cowl13 = new ModelRenderer(this, 6, 35);
        Cowl13.field_78809_i = true;
        Cowl13.func_78793_a(0F, 0F, 0F);
        Cowl13.func_78790_a(1F, 0.4F, -3.1F, 1, 1, 1, 0);
        setRotation(Cowl13, 0.13665928F, -0.13665928F, 0.7853982F);
        Belt6 = new ModelRenderer(this, 47, 32);
        Belt6.func_78793_a(0F, 0F, 0F);
        Belt6.func_78790_a(-0.4F, 10F, -2.9F, 1, 2, 1, 0);
        setRotation(Belt6, 0F, 0.7853982F, 0F);
        Robe2 = new ModelRenderer(this, 0, 79);
        // Robe2 and Robe3 take -13 as the second func_78793_a argument, while their parent Robe4
        // takes 13 at its own creation, so the two values offset each other along that axis.
        Robe2.func_78793_a(0F, -13F, 0F);
        Robe2.func_78790_a(-4.1F, 12.2F, -2.51F, 1, 9, 4, 0);
        setRotation(Robe2, 0F, 0F, 0.05235988F);
        Arm4 = new ModelRenderer(this, 31, 32);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3F, 5.9F, 1.2F, 4, 4, 1, 0);
        Muscle4 = new ModelRenderer(this, 11, 77);
        Muscle4.field_78809_i = true;
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle4.func_78790_a(-0.5F, -0.4F, -2.4F, 3, 4, 1, 0);
        Pouch5 = new ModelRenderer(this, 41, 35);
        Pouch5.func_78793_a(0F, 0F, 0F);
        Pouch5.func_78790_a(-3.05F, 10.1F, 1.3F, 2, 2, 1, 0);
        setRotation(Pouch5, 0F, 0F, 0.045553092F);
        Goggles26 = new ModelRenderer(this, 30, 46);
        Goggles26.field_78809_i = true;
        Goggles26.func_78793_a(0F, 0F, 0F);
        Goggles26.func_78790_a(1.1F, -5.9F, -4.56F, 1, 1, 1, 0);
        Belt8 = new ModelRenderer(this, 0, 32);
        Belt8.func_78793_a(0F, 0F, 0F);
        Belt8.func_78790_a(-2.8F, 10.35F, -2.15F, 2, 1, 1, 0);
        setRotation(Belt8, 0F, 0F, 0.017453292F);
        Jacket7 = new ModelRenderer(this, 10, 92);
        Jacket7.func_78793_a(0F, 0F, 0F);
        Jacket7.func_78790_a(-5.4F, 0.2F, -3.58F, 3, 1, 2, 0);
        setRotation(Jacket7, 0F, 0.4098033F, 0.27314404F);
        Cowl6 = new ModelRenderer(this, 8, 33);
        Cowl6.func_78793_a(0F, 0F, 0F);
        Cowl6.func_78790_a(-5F, -0.5F, -3.58F, 1, 1, 1, 0);
        setRotation(Cowl6, 0.7853982F, -0F, -0.59184116F);
        Cowl12 = new ModelRenderer(this, 6, 35);
        Cowl12.func_78793_a(0F, 0F, 0F);
        Cowl12.func_78790_a(0.4F, 1F, -3.1F, 1, 1, 1, 0);
        setRotation(Cowl12, 0.13665928F, -0.13665928F, 0.7853982F);
        Mask6 = new ModelRenderer(this, 0, 32);
        Mask6.func_78793_a(0F, 0F, 0F);
        Mask6.func_78790_a(-3.7F, -3F, -4.18F, 1, 3, 1, 0);
        Leg5 = new ModelRenderer(this, 0, 64);
        Leg5.field_78809_i = true;
        Leg5.func_78793_a(0F, 0F, 0F);
        Leg5.func_78790_a(-1.5F, 0.7F, 1.3F, 3, 5, 1, 0);
        Belt2 = new ModelRenderer(this, 41, 33);
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(-1F, 8.2F, 5.7F, 2, 1, 1, 0);
        setRotation(Belt2, -0.7853982F, 0.0F, 0.0F);
        Mask9 = new ModelRenderer(this, 3, 32);
        Mask9.field_78809_i = true;
        Mask9.func_78793_a(0F, 0F, 0F);
        Mask9.func_78790_a(1.7F, -0.9F, -3.98F, 2, 1, 2, 0);
        Belt3 = new ModelRenderer(this, 41, 33);
        Belt3.func_78793_a(0F, 0F, 0F);
        Belt3.func_78790_a(-1F, 6.4F, -9.9F, 2, 1, 1, 0);
        setRotation(Belt3, 0.7853982F, 0.0F, 0.0F);
        Jacket2 = new ModelRenderer(this, 27, 73);
        Jacket2.func_78793_a(0F, 0F, 0F);
        Jacket2.func_78790_a(-2.6F, 13F, -4.3F, 1, 1, 1, 0);
        Cowl5 = new ModelRenderer(this, 8, 34);
        Cowl5.func_78793_a(0F, 0F, 0F);
        Cowl5.func_78790_a(-1F, 1.1F, -5.2F, 2, 1, 1, 0);
        setRotation(Cowl5, 0.7853982F, -0F, 0.27314404F);
        Arm9 = new ModelRenderer(this, 31, 32);
        Arm9.field_78809_i = true;
        Arm9.func_78793_a(0F, 0F, 0F);
        Arm9.func_78790_a(-1F, 5.9F, 1.2F, 4, 4, 1, 0);
        Back2 = new ModelRenderer(this, 28, 64);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0F, 0F, 0F);
        Back2.func_78790_a(0F, 1F, 1.5F, 4, 4, 1, 0);
        setRotation(Back2, 0F, -0F, -0.034906585F);
        Jacket5 = new ModelRenderer(this, 10, 84);
        Jacket5.func_78793_a(0F, 0F, 0F);
        Jacket5.func_78790_a(-4.4F, -1.1F, -3.3F, 1, 5, 4, 0);
        setRotation(Jacket5, 0F, 0F, -0.18203785F);
        Jacket6 = new ModelRenderer(this, 12, 88);
        Jacket6.func_78793_a(0F, 0F, 0F);
        Jacket6.func_78790_a(-6.4F, 0.5F, -3.18F, 3, 1, 2, 0);
        setRotation(Jacket6, 0F, 0F, 0.31869712F);
        Boot10 = new ModelRenderer(this, 0, 34);
        Boot10.field_78809_i = true;
        Boot10.func_78793_a(0F, 0F, 0F);
        Boot10.func_78790_a(-1.5F, 6.3F, -2.3F, 3, 1, 1, 0);
        Boot4 = new ModelRenderer(this, 17, 55);
        Boot4.func_78793_a(0F, 0F, 0F);
        Boot4.func_78790_a(1.25F, 6.98F, -2.2F, 1, 5, 4, 0);
        setRotation(Boot4, 0F, -0.045553092F, 0F);
        Abs2 = new ModelRenderer(this, 25, 32);
        Abs2.func_78793_a(0F, 0F, 0F);
        Abs2.func_78790_a(-2.3F, 5F, -2.5F, 2, 2, 1, 0);
        setRotation(Abs2, 0F, -0F, 0.05235988F);
        Abs7 = new ModelRenderer(this, 0, 40);
        Abs7.field_78809_i = true;
        Abs7.func_78793_a(0F, 0F, 0F);
        Abs7.func_78790_a(-0.2F, 8.6F, -2.4F, 2, 1, 1, 0);
        setRotation(Abs7, 0F, -0F, -0.05235988F);
        Muscle1 = new ModelRenderer(this, 11, 77);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-2.5F, -0.4F, -2.4F, 3, 4, 1, 0);
        Fin6 = new ModelRenderer(this, 27, 36);
        Fin6.field_78809_i = true;
        Fin6.func_78793_a(0F, 0F, 0F);
        Fin6.func_78790_a(-2.1F, 8.85F, 0.6F, 1, 1, 0, 0);
        setRotation(Fin6, 0F, -0.31869712F, -0.5462881F);
        Leg6 = new ModelRenderer(this, 0, 64);
        Leg6.field_78809_i = true;
        Leg6.func_78793_a(0F, 0F, 0F);
        Leg6.func_78790_a(1.3F, 0.7F, -1.4F, 1, 4, 3, 0);
        Arm8 = new ModelRenderer(this, 31, 32);
        Arm8.field_78809_i = true;
        Arm8.func_78793_a(0F, 0F, 0F);
        Arm8.func_78790_a(2.2F, 4.9F, -2F, 1, 5, 4, 0);
        Goggles1 = new ModelRenderer(this, 30, 42);
        Goggles1.func_78793_a(0F, 0F, 0F);
        Goggles1.func_78790_a(-3.9F, -6.2F, -4.5F, 3, 2, 1, 0);
        setRotation(Goggles1, 0F, 0F, 0.13665928F);
        Robe3 = new ModelRenderer(this, 0, 79);
        Robe3.field_78809_i = true;
        Robe3.func_78793_a(0F, -13F, 0F);
        Robe3.func_78790_a(3.1F, 12.2F, -2.51F, 1, 9, 4, 0);
        setRotation(Robe3, 0F, 0F, -0.05235988F);
        Sachel3 = new ModelRenderer(this, 41, 55);
        Sachel3.field_78809_i = true;
        Sachel3.func_78793_a(0F, 0F, 0F);
        Sachel3.func_78790_a(3.6F, 12.8F, -1F, 1, 3, 2, 0);
        Arm1 = new ModelRenderer(this, 31, 32);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3F, 5.9F, -2.2F, 4, 4, 1, 0);
        Neck3 = new ModelRenderer(this, 0, 38);
        Neck3.func_78793_a(0F, 0F, 0F);
        Neck3.func_78790_a(-3.98F, -0.2F, -2.4F, 2, 1, 1, 0);
        Mask13 = new ModelRenderer(this, 0, 32);
        Mask13.func_78793_a(0F, 0F, 0F);
        Mask13.func_78790_a(-3.3F, -4.7F, -4.08F, 2, 1, 1, 0);
        setRotation(Mask13, 0F, 0F, 0.091106184F);
        Abs4 = new ModelRenderer(this, 0, 40);
        Abs4.func_78793_a(0F, 0F, 0F);
        Abs4.func_78790_a(-2F, 7.3F, -2.4F, 2, 1, 1, 0);
        setRotation(Abs4, 0F, -0F, 0.05235988F);
        Cowl9 = new ModelRenderer(this, 0, 33);
        Cowl9.field_78809_i = true;
        Cowl9.func_78793_a(0F, 0F, 0F);
        Cowl9.func_78790_a(3.9F, 1.8F, 0.82F, 1, 2, 1, 0);
        setRotation(Cowl9, 0F, 0.7740535F, 0.27314404F);
        Boot9 = new ModelRenderer(this, 17, 55);
        Boot9.field_78809_i = true;
        Boot9.func_78793_a(0F, 0F, 0F);
        Boot9.func_78790_a(-2.25F, 6.98F, -2.2F, 1, 5, 4, 0);
        setRotation(Boot9, 0F, 0.045553092F, 0F);
        Arm7 = new ModelRenderer(this, 31, 35);
        Arm7.field_78809_i = true;
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm7.func_78790_a(-1.8F, 5.2F, -2.18F, 4, 1, 1, 0);
        setRotation(Arm7, 0F, 0F, -0.13665928F);
        Arm3 = new ModelRenderer(this, 31, 32);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3.2F, 4.9F, -2F, 1, 5, 4, 0);
        Goggles14 = new ModelRenderer(this, 30, 46);
        Goggles14.func_78793_a(0F, 0F, 0F);
        Goggles14.func_78790_a(-3.4F, -5.5F, -4.68F, 2, 1, 1, 0);
        Boot2 = new ModelRenderer(this, 2, 32);
        Boot2.func_78793_a(0F, 0F, 0F);
        Boot2.func_78790_a(-2F, 6.98F, 1.3F, 4, 5, 1, 0);
        Belt10 = new ModelRenderer(this, 0, 32);
        Belt10.field_78809_i = true;
        Belt10.func_78793_a(0F, 0F, 0F);
        Belt10.func_78790_a(0.8F, 10.35F, -2.15F, 2, 1, 1, 0);
        setRotation(Belt10, 0F, 0F, -0.017453292F);
        Arm5 = new ModelRenderer(this, 31, 35);
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(-2.2F, 5.2F, 1.18F, 4, 1, 1, 0);
        setRotation(Arm5, 0F, 0F, 0.13665928F);
        Belt20 = new ModelRenderer(this, 51, 32);
        Belt20.func_78793_a(0F, 0F, 0F);
        Belt20.func_78790_a(-0.5F, 10.1F, 1.3F, 1, 2, 1, 0);
        Chest1 = new ModelRenderer(this, 14, 32);
        Chest1.func_78793_a(0F, 0F, 0F);
        Chest1.func_78790_a(-4.2F, 1F, -2.7F, 4, 4, 1, 0);
        setRotation(Chest1, 0F, -0F, -0.034906585F);
        Cowl8_1 = new ModelRenderer(this, 0, 33);
        Cowl8_1.field_78809_i = true;
        Cowl8_1.func_78793_a(0F, 0F, 0F);
        Cowl8_1.func_78790_a(-1.3F, 2.4F, -2.78F, 1, 2, 1, 0);
        setRotation(Cowl8_1, 0F, -0.7853982F, -0.63739425F);
        Ear2 = new ModelRenderer(this, 0, 33);
        Ear2.field_78809_i = true;
        Ear2.func_78793_a(0F, 0F, 0F);
        Ear2.func_78790_a(2.35F, -8.3F, -4.8F, 1, 2, 2, 0);
        setRotation(Ear2, -0.63739425F, 0.045553092F, 0.06981317F);
        Mask5 = new ModelRenderer(this, 0, 32);
        Mask5.field_78809_i = true;
        Mask5.func_78793_a(0F, 0F, 0F);
        Mask5.func_78790_a(2.1F, -3.3F, -4.16F, 1, 3, 1, 0);
        setRotation(Mask5, 0F, -0F, 0.13962634F);
        Boot3 = new ModelRenderer(this, 17, 55);
        Boot3.func_78793_a(0F, 0F, 0F);
        Boot3.func_78790_a(-2.25F, 6.98F, -2.2F, 1, 5, 4, 0);
        setRotation(Boot3, 0F, 0.045553092F, 0F);
        Jacket3 = new ModelRenderer(this, 27, 70);
        Jacket3.field_78809_i = true;
        Jacket3.func_78793_a(0F, 0F, 0F);
        Jacket3.func_78790_a(0.4F, 4F, -4.5F, 2, 9, 2, 0);
        setRotation(Jacket3, 0F, -0.59184116F, 0F);
        Strap1 = new ModelRenderer(this, 41, 38);
        Strap1.func_78793_a(0F, 0F, 0F);
        Strap1.func_78790_a(-4.2F, -6.3F, -4.08F, 2, 1, 8, 0);
        setRotation(Strap1, 0.045553092F, 0F, 0F);
        Strap4 = new ModelRenderer(this, 46, 46);
        Strap4.field_78809_i = true;
        Strap4.func_78793_a(0F, 0F, 0F);
        Strap4.func_78790_a(2.18F, -6.3F, 3.56F, 2, 1, 1, 0);
        Jacket13 = new ModelRenderer(this, 12, 88);
        Jacket13.field_78809_i = true;
        Jacket13.func_78793_a(0F, 0F, 0F);
        Jacket13.func_78790_a(4.92F, -1.7F, -3.2F, 1, 4, 2, 0);
        setRotation(Jacket13, 0F, 0F, 0.59184116F);
        Belt11 = new ModelRenderer(this, 0, 32);
        Belt11.field_78809_i = true;
        Belt11.func_78793_a(0F, 0F, 0F);
        Belt11.func_78790_a(0.8F, 10.75F, -2.15F, 2, 1, 1, 0);
        Jacket4 = new ModelRenderer(this, 27, 73);
        Jacket4.field_78809_i = true;
        Jacket4.func_78793_a(0F, 0F, 0F);
        Jacket4.func_78790_a(1.6F, 13F, -4.3F, 1, 1, 1, 0);
        Fin3 = new ModelRenderer(this, 27, 36);
        Fin3.func_78793_a(0F, 0F, 0F);
        Fin3.func_78790_a(1.1F, 8.85F, 0.6F, 1, 1, 0, 0);
        setRotation(Fin3, 0F, 0.31869712F, 0.5462881F);
        Back1 = new ModelRenderer(this, 28, 64);
        Back1.func_78793_a(0F, 0F, 0F);
        Back1.func_78790_a(-4F, 1F, 1.5F, 4, 4, 1, 0);
        setRotation(Back1, 0F, -0F, 0.034906585F);
        Sachel1 = new ModelRenderer(this, 40, 62);
        Sachel1.field_78809_i = true;
        Sachel1.func_78793_a(0F, 0F, 0F);
        Sachel1.func_78790_a(3.5F, 12.9F, -1.5F, 1, 4, 3, 0);
        Robe4 = new ModelRenderer(this, 36, 69);
        // Robe4 hangs under Robe1 with 13 as its second func_78793_a argument. renderCloak later
        // rewrites its field_78795_f on every call that reaches it, which moves Robe2, Robe3 and
        // the Sachel parts along with it.
        Robe4.func_78793_a(0F, 13F, 0F);
        Robe4.func_78790_a(-4.5F, 0F, 1.4F, 9, 9, 1, 0);
        Strap5 = new ModelRenderer(this, 41, 47);
        Strap5.func_78793_a(0F, 0F, 0F);
        Strap5.func_78790_a(-4F, -6.3F, 3.58F, 8, 1, 1, 0);
        setRotation(Strap5, 0.045553092F, 0F, 0F);
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
        Goggles3 = new ModelRenderer(this, 30, 42);
        Goggles3.func_78793_a(0F, 0F, 0F);
        Goggles3.func_78790_a(-0.5F, -6.2F, -4.48F, 1, 1, 1, 0);
        Goggles16 = new ModelRenderer(this, 30, 46);
        Goggles16.func_78793_a(0F, 0F, 0F);
        Goggles16.func_78790_a(-2.1F, -5.9F, -4.56F, 1, 1, 1, 0);
        Cowl85 = new ModelRenderer(this, 2, 33);
        Cowl85.func_78793_a(0F, 0F, 0F);
        Cowl85.func_78790_a(0.6F, -0.6F, -3.5F, 1, 1, 1, 0);
        Cowl10 = new ModelRenderer(this, 8, 33);
        Cowl10.field_78809_i = true;
        Cowl10.func_78793_a(0F, 0F, 0F);
        Cowl10.func_78790_a(4F, -0.5F, -3.58F, 1, 1, 1, 0);
        setRotation(Cowl10, 0.7853982F, -0F, 0.59184116F);
        Arm10 = new ModelRenderer(this, 31, 35);
        Arm10.field_78809_i = true;
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm10.func_78790_a(-1.8F, 5.2F, 1.18F, 4, 1, 1, 0);
        setRotation(Arm10, 0F, 0F, -0.13665928F);
        Mask10 = new ModelRenderer(this, 3, 36);
        Mask10.func_78793_a(0F, 0F, 0F);
        Mask10.func_78790_a(-3.1F, -3.8F, -3.33F, 3, 1, 1, 0);
        setRotation(Mask10, 0.24853489F, -0F, 0.067718774F);
        Abs5 = new ModelRenderer(this, 0, 40);
        Abs5.field_78809_i = true;
        Abs5.func_78793_a(0F, 0F, 0F);
        Abs5.func_78790_a(0F, 7.3F, -2.4F, 2, 1, 1, 0);
        setRotation(Abs5, 0F, -0F, -0.05235988F);
        Cowl11 = new ModelRenderer(this, 8, 34);
        Cowl11.func_78793_a(0F, 0F, 0F);
        Cowl11.func_78790_a(-1F, 1.1F, -5.2F, 2, 1, 1, 0);
        setRotation(Cowl11, 0.7853982F, -0F, -0.27314404F);
        Neck2 = new ModelRenderer(this, 0, 38);
        Neck2.func_78793_a(0F, 0F, 0F);
        Neck2.func_78790_a(-2F, 0.5F, -2.5F, 4, 1, 1, 0);
        setRotation(Neck2, -0.13665928F, 0F, 0F);
        Strap3 = new ModelRenderer(this, 41, 38);
        Strap3.field_78809_i = true;
        Strap3.func_78793_a(0F, 0F, 0F);
        Strap3.func_78790_a(2.2F, -6.3F, -4.08F, 2, 1, 8, 0);
        setRotation(Strap3, 0.045553092F, 0F, 0F);
        Cowl1 = new ModelRenderer(this, 0, 33);
        Cowl1.func_78793_a(0F, 0F, 0F);
        Cowl1.func_78790_a(-0.5F, 1.5F, -2.5F, 1, 1, 1, 0);

        // Link pass: each call places its argument under its receiver. Several chains are built
        // from the leaf upward; for example Belt9 goes under Belt8 before Belt8 goes under Belt1.
        // The finished trees only meet the inherited parts through the six calls at the end.
        Mask1.func_78792_a(Mask7);
        body.func_78792_a(Robe1);
        rightarm.func_78792_a(Fin2);
        Belt8.func_78792_a(Belt9);
        body.func_78792_a(Belt1);
        Goggles1.func_78792_a(Goggles12);
        rightarm.func_78792_a(Muscle3);
        body.func_78792_a(Chest3);
        rightleg.func_78792_a(Leg1);
        body.func_78792_a(Abs1);
        head.func_78792_a(Goggles2);
        Mask1.func_78792_a(Mask11);
        leftleg.func_78792_a(Leg4);
        Mask1.func_78792_a(Mask15);
        Cowl1.func_78792_a(Cowl4);
        leftleg.func_78792_a(Boot6);
        Mask1.func_78792_a(Mask8);
        body.func_78792_a(Jacket1);
        Cowl1.func_78792_a(Cowl8);
        Cowl1.func_78792_a(Cowl7_1);
        body.func_78792_a(Jacket15);
        Goggles12.func_78792_a(Goggles18);
        rightleg.func_78792_a(Boot1);
        Mask1.func_78792_a(Mask2);
        Belt1.func_78792_a(Belt7);
        Goggles2.func_78792_a(Goggles28);
        Boot6.func_78792_a(Boot7);
        leftarm.func_78792_a(Muscle6);
        Abs1.func_78792_a(Abs6);
        rightleg.func_78792_a(Leg3);
        Boot6.func_78792_a(Boot8);
        Cowl1.func_78792_a(Cowl2);
        Jacket10.func_78792_a(Jacket11);
        leftarm.func_78792_a(Arm6);
        Belt1.func_78792_a(Pouch6);
        body.func_78792_a(Jacket10);
        Boot1.func_78792_a(Boot5);
        Neck1.func_78792_a(Neck4);
        body.func_78792_a(Jacket8);
        body.func_78792_a(Chest2);
        Abs1.func_78792_a(Abs3);
        head.func_78792_a(Ear1);
        Belt1.func_78792_a(Belt5);
        Strap1.func_78792_a(Strap2);
        Belt1.func_78792_a(Belt4);
        Mask1.func_78792_a(Mask14);
        rightleg.func_78792_a(Leg2);
        Jacket8.func_78792_a(Jacket9);
        Mask1.func_78792_a(Mask4);
        Arm1.func_78792_a(Arm2);
        Cowl1.func_78792_a(Cowl7);
        Goggles2.func_78792_a(Goggles22);
        rightarm.func_78792_a(Fin1);
        leftarm.func_78792_a(Fin4);
        leftarm.func_78792_a(Fin5);
        Cowl1.func_78792_a(Cowl3);
        Jacket10.func_78792_a(Jacket12);
        body.func_78792_a(Jacket16);
        leftarm.func_78792_a(Muscle5);
        body.func_78792_a(JacketBack);
        Goggles22.func_78792_a(Goggles24);
        rightarm.func_78792_a(Muscle2);
        Jacket13.func_78792_a(Jacket14);
        Mask1.func_78792_a(Mask12);
        body.func_78792_a(Neck1);
        Sachel1.func_78792_a(Sachel2);
        Cowl1.func_78792_a(Cowl13);
        Belt1.func_78792_a(Belt6);
        Robe4.func_78792_a(Robe2);
        rightarm.func_78792_a(Arm4);
        leftarm.func_78792_a(Muscle4);
        Belt1.func_78792_a(Pouch5);
        Goggles2.func_78792_a(Goggles26);
        Belt1.func_78792_a(Belt8);
        Jacket5.func_78792_a(Jacket7);
        Cowl1.func_78792_a(Cowl6);
        Cowl1.func_78792_a(Cowl12);
        Mask1.func_78792_a(Mask6);
        leftleg.func_78792_a(Leg5);
        Belt1.func_78792_a(Belt2);
        Mask1.func_78792_a(Mask9);
        Belt1.func_78792_a(Belt3);
        Jacket1.func_78792_a(Jacket2);
        Cowl1.func_78792_a(Cowl5);
        leftarm.func_78792_a(Arm9);
        body.func_78792_a(Back2);
        body.func_78792_a(Jacket5);
        Jacket5.func_78792_a(Jacket6);
        Boot6.func_78792_a(Boot10);
        Boot1.func_78792_a(Boot4);
        Abs1.func_78792_a(Abs2);
        Abs1.func_78792_a(Abs7);
        rightarm.func_78792_a(Muscle1);
        leftarm.func_78792_a(Fin6);
        leftleg.func_78792_a(Leg6);
        leftarm.func_78792_a(Arm8);
        head.func_78792_a(Goggles1);
        Robe4.func_78792_a(Robe3);
        Sachel1.func_78792_a(Sachel3);
        rightarm.func_78792_a(Arm1);
        Neck1.func_78792_a(Neck3);
        Mask1.func_78792_a(Mask13);
        Abs1.func_78792_a(Abs4);
        Cowl1.func_78792_a(Cowl9);
        Boot6.func_78792_a(Boot9);
        Arm6.func_78792_a(Arm7);
        rightarm.func_78792_a(Arm3);
        Goggles12.func_78792_a(Goggles14);
        Boot1.func_78792_a(Boot2);
        Belt1.func_78792_a(Belt10);
        Arm4.func_78792_a(Arm5);
        Belt1.func_78792_a(Belt20);
        body.func_78792_a(Chest1);
        Cowl1.func_78792_a(Cowl8_1);
        head.func_78792_a(Ear2);
        Mask1.func_78792_a(Mask5);
        Boot1.func_78792_a(Boot3);
        body.func_78792_a(Jacket3);
        head.func_78792_a(Strap1);
        Strap3.func_78792_a(Strap4);
        body.func_78792_a(Jacket13);
        Belt10.func_78792_a(Belt11);
        Jacket3.func_78792_a(Jacket4);
        rightarm.func_78792_a(Fin3);
        body.func_78792_a(Back1);
        Robe3.func_78792_a(Sachel1);
        Robe1.func_78792_a(Robe4);
        head.func_78792_a(Strap5);
        head.func_78792_a(Goggles3);
        Goggles12.func_78792_a(Goggles16);
        Cowl8.func_78792_a(Cowl85);
        Cowl1.func_78792_a(Cowl10);
        Arm9.func_78792_a(Arm10);
        Mask1.func_78792_a(Mask10);
        Abs1.func_78792_a(Abs5);
        Cowl1.func_78792_a(Cowl11);
        Neck1.func_78792_a(Neck2);
        head.func_78792_a(Strap3);


    	// Cowl1 and Mask1 are linked only after all their children have been linked to them; Cowl1
    	// goes under body and Mask1 under head.
    	body.func_78792_a(Cowl1);
    	head.func_78792_a(Mask1);

    	// Each root is linked under exactly one inherited part. head's whole subtree, including
    	// the mask, goggles, straps and ears, is reached through field_78116_c, one of the two
    	// parts renderEyes passes to func_78785_a.
    	this.field_78116_c.func_78792_a(head);
    	this.field_78115_e.func_78792_a(body);
    	this.field_78113_g.func_78792_a(leftarm);
    	this.field_78112_f.func_78792_a(rightarm);
    	this.field_78124_i.func_78792_a(leftleg);
    	this.field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Draws through super first, then calls func_78087_a with the same values, entity moved to
     * last place. Only EntityPlayer entities can get the eye overlay; any other entity stops after
     * func_78087_a.
     */
    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// DETECTIVE_MODE above 0 wins even when NIGHT_VISION is also on. For example,
			// DETECTIVE_MODE 1 with NIGHT_VISION true draws "blue". With DETECTIVE_MODE at 0 or
			// below and NIGHT_VISION false, or with no suit, no overlay is drawn.
			if (SuitCheckerHelper.isWearingBatman(player)) {
				if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
					renderEyes(entity, "blue", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
				else if (LegendsProperties.NIGHT_VISION.get(player)) {
					renderEyes(entity, "white", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}
	}

    /**
     * Writes field_78795_f, field_78796_g and field_78808_h in the order x, y, z. It replaces the
     * earlier values rather than adding to them, so a second call on the same part wipes the
     * first. Only the constructor calls it; renderCloak writes Robe4's field_78795_f, the field
     * this method fills from x, without going through here.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Draws a second pass of field_78116_c and field_78114_d with one of the two eye textures, lit
     * at a fixed level and alpha-blended over what is already drawn. On return, the texture
     * binding is restored to its earlier value. Lighting is enabled, blending disabled, the alpha
     * threshold is 0.1 and depth writes are on, whatever those were before the call.
     */
    public void renderEyes(Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The texture bound before this call is saved here so that the glBindTexture at the end
		// can rebind it after the overlay. Later parts then draw with their own texture, not
		// the eye texture.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		
		// Only the exact string "blue" selects eyes_blue; every other value, "white" included,
		// selects eyes_white. tagName must not be null, since equals is called on it.
		if(tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		
        // The matrix pushed here is popped near the end, so whatever
        // PlayerRenderHelper.setRotationAngles does to the matrix stack stays inside this call.
        GL11.glPushMatrix();
        // PlayerRenderHelper poses the model for this second pass inside the pushed matrix. The
        // glPopMatrix at the end then undoes any matrix change it makes.
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Depth writes stay off for the whole overlay and are turned back on only as the very last
        // step, after glPopMatrix.
        GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		// The same alpha blend as in the cloaking branch of func_78086_a.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 0.003921569 is 1/255, so any pixel with nonzero 8-bit alpha passes while the overlay
		// draws. The glAlphaFunc at the end sets the threshold back to 0.1.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		// Lighting is off and set to 61680 through LegendsRenderHelper while the eyes draw.
		// resetLighting after the draw resets it before normal lighting returns.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		// Only these two inherited parts are drawn in the overlay pass; the body, arm and leg
		// trees are not. 0.0625 is 1/16.
		this.field_78116_c.func_78785_a(0.0625f);
		this.field_78114_d.func_78785_a(0.0625f);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// The depth mask is set to true here whether or not it was true when renderEyes began.
		GL11.glDepthMask(true);
	}

	/**
	 * Picks one of three paths for each entity. A cloaking player gets blending and a translucent
	 * colour, then renderCloak, all inside a pushed matrix. A player who is neither cloaking nor
	 * morphed gets renderCloak directly. An EntityStand whose func_71124_b(3) is non-null also
	 * gets renderCloak. Any other case does not call renderCloak, so Robe4 keeps its last angle.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity,
			float limbSwing, float limbSwingAmount, float partialTicks) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			
			// Cloaking is tested before morphing, so a player who is both cloaking and morphed
			// still goes through renderCloak on this branch.
			if(PlayerHelper.isCloaking(player)){
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// Alpha is TRANSPARENCY when TRANSPARENCY is above 0, and 0 otherwise. A zero
				// or negative value therefore sets alpha 0 for what is drawn after this.
				GL11.glColor4f(1F, 1F, 1F, ((LegendsProperties.TRANSPARENCY.get(player)>0)?LegendsProperties.TRANSPARENCY.get(player):0F));
				renderCloak(this, entity);
				GL11.glPopMatrix();
			}
			else if(!MorphHelper.isMorphed(player))
				renderCloak(this, entity);
		}
		else if(entity instanceof EntityStand && (((EntityStand) entity).func_71124_b(3)!= null))
			renderCloak(this, entity);
	}
	
	/**
	 * Static but works on the model it is given. Its only effect on the model is assigning
	 * model.Robe4.field_78795_f; it draws nothing itself. The value depends on the entity: 0.2 for
	 * non-players and for players without cape movement, a constant about 1.238 when
	 * field_70701_bs is below 0, and otherwise 0.2 plus a flap term.
	 */
	public static void renderCloak(ModelBatmanKnightmare model, Entity entity) {
		Minecraft.func_71410_x();
		// Every model whose armorSlot is not 1 returns at once and leaves Robe4 untouched, for
		// players and non-players alike.
		if (model.armorSlot != 1) {
			return;}
		float renderValue = 0.0625F;
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				
				// When func_82169_q(2) returns null, nothing is written and Robe4 keeps its
				// previous angle. This differs from non-players, which always get 0.2.
				if (player.func_82169_q(2) != null) { //Controls Cape position
					// The partial tick comes from the static LegendsClientEventHandler.renderTick,
					// not from func_78086_a's partialTicks parameter, which renderCloak never
					// receives.
					float partialTicks = LegendsClientEventHandler.renderTick;
					// posX, posY and posZ are each the difference of two values interpolated as a
					// + (b - a) * partialTicks. For example, with a = 10, b = 12 and partialTicks
					// 0.25, the interpolated value is 10.5.
					double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
					double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
					double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
					// Interpolated the same way: a previous value of 80, a current value of 100
					// and partialTicks 0.5 give yaw 90.
					float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
					// yaw * 3.1415927 / 180 turns degrees into radians, so a yaw of 90 becomes
					// about 1.5707964. yawCos is the negated func_76134_b result.
					double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
					double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
					// posY is scaled by 10, so a posY of 0.3 starts yModifier at 3.
					float yModifier = (float)posY * 10.0F;
					// With yawSin 1 and yawCos 0, posZ drops out and a posX of 0.9 gives flap =
					// 0.9 * 100 = 90.
					float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
					// The sine term added on the next line is scaled by the yawCamera value this
					// line produces.
					float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
					// When yawCamera is 0, this adds nothing and yModifier keeps its posY-based
					// value.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
					// The func_76131_a argument is flap / 3 plus yModifier, taken with the bounds
					// 0 and 30. With flap 90 and yModifier 3, the argument is 30 + 3 = 33.
					float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
					// flapBounds is divided by 100, so a flapBounds of 22 gives a flapModifier of
					// 0.22, and values between 0 and 30 give 0 to 0.3.
					float flapModifier = flapBounds / 100.0F;
					// cape scales capeSkirt, and half of it, negated, sets the fixed angle used
					// when field_70701_bs is below 0.
					float cape = 5.95F;
					GL11.glPushMatrix();
	
					// When capeMovement is false, Robe4 gets a fixed 0.2 and the flap values
					// computed above are not used.
					if(!PlayerHelper.capeMovement(player))
						model.Robe4.field_78795_f = 0.2F;
					else {
						// Worked example: flapModifier 0.22 gives cos(0.44), about 0.9048, then
						// 0.9048 * 0.22 * 5.95, about 1.184.
						float capeSkirt = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * cape;
						// When field_70701_bs is below 0, the angle is the constant cos(2) * -5.95
						// / 2, about -0.4161 * -2.975, which is about 1.238; capeSkirt is ignored.
						if (player.field_70701_bs < 0.0F)
							model.Robe4.field_78795_f = (float) Math.cos(2D) * -cape / 2.0F;
						else
							model.Robe4.field_78795_f = ((capeSkirt < 0.0F) ? 0.0F : capeSkirt) + 0.2F;
					}
					GL11.glPopMatrix();
				}
			} else
				model.Robe4.field_78795_f = 0.2F;
	}
	
}
