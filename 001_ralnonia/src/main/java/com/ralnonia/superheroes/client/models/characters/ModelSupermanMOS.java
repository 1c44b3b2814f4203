/*
 * Builds a layered armor model from many small boxes hung on the biped limbs, and draws a separate
 * two-sided cape from thin textured strips. The constructor creates every part, sets rest angles
 * through setRotation, attaches the detail parts to Body, the arms and the legs, and last nests
 * those six base parts into the inherited renderers. Each frame func_78088_a renders through
 * ModelPlayer and then hands off to the static renderCape, which works only for a model whose
 * armorSlot is 1. renderCape chooses one of twelve cape textures from the worn suit variant and
 * the stack's damage. It then stacks 200 thin quads per face, turning the matrix between quads, so
 * a moving player's cape bends while an EntityStand gets a straight cape with a fixed tilt.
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

/**
 * Extends ModelPlayer and uses the inherited renderers as mount points for its own base parts.
 * renderCape accepts any ModelPlayer, and from that model it reads only armorSlot and
 * field_78115_e, so it does not depend on the parts declared in this class.
 */
public class ModelSupermanMOS extends ModelPlayer {
    /**
     * Each suit variant has three cape textures, picked in renderCape by damageAmount 0, 1 or 2.
     * This first set is the fallback, used when isWearingSupermanDCEUChest,
     * isWearingSupermanASChest and isWearingSupermanKingdomComeChest are all false.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");

    /**
     * Chosen when isWearingSupermanDCEUChest is true. That test runs first, so this set wins even
     * if one of the later variant tests would also pass.
     */
    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");

    /**
     * Chosen when isWearingSupermanASChest is true and the DCEU test has already failed.
     */
    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");

    /**
     * Chosen only when both earlier suit tests are false and isWearingSupermanKingdomComeChest is
     * true.
     */
    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the full-size base boxes that the
     * constructor nests into the inherited renderers. The Pec, Ab, Belt, Logo, Muscle, Arm, Leg
     * and smaller Cape parts declared below are attached to one of them, so they follow that
     * limb's pose.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    /**
     * Pec1 and Pec2 form a mirrored pair. Their four-wide boxes start at x -4.2 and 0.2, so they
     * end at -0.2 and 4.2 and leave a 0.4 gap across the centre line. They lean -2 and +2 degrees
     * about Z.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Belt6;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer LogoS1;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer LogoS3;
    public ModelRenderer LogoS5;
    public ModelRenderer LogoS6;
    public ModelRenderer LogoS7;
    public ModelRenderer LogoS8;
    public ModelRenderer LogoS9;
    public ModelRenderer LogoS10;
    public ModelRenderer LogoS11;
    public ModelRenderer LogoS12;
    public ModelRenderer LogoS13;
    public ModelRenderer LogoS15;
    public ModelRenderer LogoS16;
    public ModelRenderer LogoS17;
    public ModelRenderer LogoS18;
    public ModelRenderer LogoS19;
    public ModelRenderer LogoS20;
    public ModelRenderer LogoS21;
    public ModelRenderer LogoS22;
    public ModelRenderer LogoSsomething1;
    public ModelRenderer LogoSsomething2;
    public ModelRenderer Belt6_1;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm2;
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;

    /**
     * Each part is built the same way: new ModelRenderer(this, u, v) with a texture offset,
     * func_78793_a with a zero pivot, then func_78790_a with three float coordinates, three
     * integer extents and 0.0F. Most parts then get setRotation. Construction order has no effect
     * on the hierarchy. Only the func_78792_a calls at the end decide which base part each detail
     * moves with.
     */
    public ModelSupermanMOS(float scale) {
        // The three integers after scale go straight to ModelPlayer, and nothing in this class
        // reads them again.
        super(scale, 0, 150, 100);
        // Every pivot here is zero. A part's rotation therefore turns it about its parent's
        // origin, and shifting a box's coordinates also changes where that rotation carries it.
        // Keep this in mind when nudging a rotated detail.
        this.LogoS11 = new ModelRenderer(this, 0, 32);
        this.LogoS11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
        // Angles are in radians: -0.34906584 is -20 degrees about X. The same -20 degree tilt is
        // used on LogoS8, LogoS10, LogoS13, LogoS15 and LogoS20, so they lie in one slanted plane
        // with LogoS11.
        this.setRotation(this.LogoS11, -0.34906584F, 0.0F, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        // Arm6_1 on LeftArm mirrors Arm5 on RightArm. Its box spans x 0 to 2 instead of -2 to 0.
        // The 15-degree X tilt is kept, while the Y and Z angles (5 and about 7.9 degrees) flip
        // sign. Editing one side needs the matching negation on the other.
        this.Arm6_1 = new ModelRenderer(this, 44, 21);
        this.Arm6_1.field_78809_i = true;
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(0.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm6_1, 0.2617994F, -0.08726646F, -0.13735741F);
        // Belt1 and Belt6 sit at the front at z -4.8, starting at x -3.98 and 1.98, and tilt 15
        // degrees about X. Belt3_1 and Belt15 are the back counterparts at z 3.83, with the
        // opposite -15 degree tilt.
        this.Belt1 = new ModelRenderer(this, 0, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
        this.setRotation(this.Belt1, 0.2617994F, 0.0F, 0.0F);
        this.LogoS22 = new ModelRenderer(this, 0, 32);
        this.LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS22.func_78790_a(-1.62F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS22, 0.0F, -0.2617994F, 0.6981317F);
        this.Arm1_1 = new ModelRenderer(this, 44, 21);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-0.9F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm1_1, -0.2617994F, -0.08726646F, -0.16231562F);
        // Cape2 to Cape5 are small boxes at the top of Body, in two pairs. Cape2 and Cape5 are at
        // x 3.85 and lean +15 degrees about Z. Cape3 and Cape4 are at x -4.85 and lean -15
        // degrees. In each pair there is a four-deep box at z -2.1 and a one-deep box at z 1.2.
        this.Cape5 = new ModelRenderer(this, 20, 40);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape5, 0.0F, 0.0F, 0.2617994F);
        this.LogoS8 = new ModelRenderer(this, 0, 32);
        this.LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS8.func_78790_a(-2.08F, 3.0F, -1.62F, 4, 1, 1, 0.0F);
        this.setRotation(this.LogoS8, -0.34906584F, 0.0F, 0.12217305F);
        this.LogoS17 = new ModelRenderer(this, 17, 32);
        this.LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS17, 0.2617994F, 0.0F, -1.012291F);
        this.Arm3 = new ModelRenderer(this, 44, 21);
        this.Arm3.field_78809_i = true;
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-1.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm3, 0.1993166F, -0.0F, 0.2617994F);
        this.Muscle2 = new ModelRenderer(this, 44, 21);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        // Logo12 and Logo4 are five-tall edges turned 45 degrees about Z in opposite directions,
        // and 10 degrees about Y the same way. Logo15 and Logo14 reuse exactly those angles as
        // one-unit caps lower down, at y 3.37 and 3.27. Changing an edge angle means changing its
        // cap too.
        this.Logo12 = new ModelRenderer(this, 1, 32);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo12, 0.0F, 0.17453292F, 0.7853982F);
        this.Muscle4 = new ModelRenderer(this, 44, 21);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo14 = new ModelRenderer(this, 1, 32);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo14, -0.0F, -0.17453292F, -0.7853982F);
        this.LogoS1 = new ModelRenderer(this, 0, 32);
        this.LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS1.func_78790_a(-1.38F, -0.1F, -2.9F, 3, 1, 1, 0.0F);
        this.setRotation(this.LogoS1, 0.34906584F, -0.0F, 0.0F);
        // The flat rows narrow downward and stay centred. Logo1 (y -0.05, tilted 10 degrees) and
        // Logo7 (y 1.9) span x -3 to 3. Logo8 at y 2.9 spans -2 to 2, and Logo9 at y 3.9 spans -1
        // to 1.
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
        this.setRotation(this.Logo1, 0.17453292F, -0.0F, 0.0F);
        this.Belt6_1 = new ModelRenderer(this, 0, 45);
        this.Belt6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6_1.func_78790_a(-1.5F, 10.3F, -2.1F, 3, 1, 1, 0.0F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Belt13 = new ModelRenderer(this, 0, 41);
        this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt13.func_78790_a(-3.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo4, -0.0F, -0.17453292F, -0.7853982F);
        // RightLeg and LeftLeg share the same 4 by 12 by 4 box at -2, 0, -2. LeftLeg differs only
        // in setting field_78809_i. Each leg carries four Leg detail parts whose x signs and Y/Z
        // angles are negated between the sides.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt9 = new ModelRenderer(this, 0, 45);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(6.45F, 5.4F, -3.88F, 1, 3, 1, 0.0F);
        this.setRotation(this.Belt9, 0.0F, -0.2617994F, 0.61086524F);
        this.Leg2_1 = new ModelRenderer(this, 0, 45);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(1.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
        this.setRotation(this.Leg2_1, 0.0F, 0.08726646F, 0.08726646F);
        this.LogoS5 = new ModelRenderer(this, 0, 32);
        this.LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS5.func_78790_a(2.76F, -1.67F, -1.25F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS5, 0.0F, 0.43633232F, 0.7853982F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Logo17 = new ModelRenderer(this, 14, 32);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS7 = new ModelRenderer(this, 0, 32);
        this.LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS7.func_78790_a(-2.0F, -0.1F, -2.9F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS7, 0.34906584F, -0.0F, 0.0F);
        this.Belt3_1 = new ModelRenderer(this, 0, 80);
        this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3_1.func_78790_a(-3.98F, 9.7F, 3.83F, 7, 1, 1, 0.0F);
        this.setRotation(this.Belt3_1, -0.2617994F, 0.0F, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 0, 45);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(0.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg3_1, -0.2617994F, 0.0F, 0.0F);
        // LeftArm's four-wide box starts at x -1 and RightArm's at -3. Each arm box therefore
        // extends one unit further toward its own outer side of the pivot, and the arm details are
        // placed to match that offset.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS13 = new ModelRenderer(this, 0, 32);
        this.LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS13.func_78790_a(2.77F, 1.95F, -2.0F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS13, -0.34906584F, 0.0F, 0.61086524F);
        this.LogoS9 = new ModelRenderer(this, 0, 32);
        this.LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS9, 0.0F, 0.2617994F, 0.17453292F);
        this.Cape3 = new ModelRenderer(this, 20, 40);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape3, 0.0F, 0.0F, -0.2617994F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo3, 0.0F, 0.0F, -0.61086524F);
        this.LogoS6 = new ModelRenderer(this, 0, 32);
        this.LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS6.func_78790_a(-1.63F, 1.9F, -2.38F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS6, 0.0F, -0.2617994F, 0.6981317F);
        this.Belt11 = new ModelRenderer(this, 0, 45);
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt11.func_78790_a(0.52F, 8.17F, -4.32F, 1, 1, 1, 0.0F);
        this.setRotation(this.Belt11, 0.2617994F, -0.0F, -0.2617994F);
        this.Belt2 = new ModelRenderer(this, 0, 63);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-6.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotation(this.Belt2, 0.0F, 0.0F, -0.2617994F);
        this.LogoS3 = new ModelRenderer(this, 0, 32);
        this.LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS3.func_78790_a(1.82F, -0.97F, -2.57F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS3, 0.34906584F, 0.0F, 0.5235988F);
        this.Arm6 = new ModelRenderer(this, 44, 21);
        this.Arm6.field_78809_i = true;
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-1.1F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm6, 0.2617994F, -0.08726646F, 0.16231562F);
        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(5.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotation(this.Belt3, 0.0F, 0.0F, 0.2617994F);
        this.Belt14 = new ModelRenderer(this, 0, 41);
        this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt14.func_78790_a(1.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 45);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
        this.setRotation(this.Leg2, 0.0F, -0.08726646F, -0.08726646F);
        this.LogoS10 = new ModelRenderer(this, 0, 32);
        this.LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS10, -0.34906584F, 0.0F, -0.2617994F);
        this.Belt7 = new ModelRenderer(this, 0, 45);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-1.0F, 10.15F, -2.1F, 2, 1, 1, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 44, 21);
        this.Arm5_1.field_78809_i = true;
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-0.9F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm5_1, 0.2617994F, 0.08726646F, -0.13735741F);
        this.Leg1_1 = new ModelRenderer(this, 0, 45);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(0.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotation(this.Leg1_1, -0.12618731F, -0.08726646F, 0.007853982F);
        this.Belt10 = new ModelRenderer(this, 0, 45);
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(-7.45F, 5.4F, -3.88F, 1, 3, 1, 0.0F);
        this.setRotation(this.Belt10, 0.0F, 0.2617994F, -0.61086524F);
        this.Muscle3 = new ModelRenderer(this, 44, 21);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Arm4 = new ModelRenderer(this, 44, 21);
        this.Arm4.field_78809_i = true;
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-1.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm4, -0.16249016F, -0.0F, 0.2617994F);
        // Body is the 8 by 12 by 4 box from x -4 to 4, y 0 to 12 and z -2 to 2. Most details
        // attach to it, so their coordinates are read in this frame. The belt parts sit near y 10,
        // and the logo rows lie just in front of z -2.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Arm4_1 = new ModelRenderer(this, 44, 21);
        this.Arm4_1.field_78809_i = true;
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(0.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm4_1, -0.16249016F, -0.0F, -0.2617994F);
        this.Leg4 = new ModelRenderer(this, 0, 45);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-0.67F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotation(this.Leg4, 0.0F, 0.0F, 0.2617994F);
        this.Belt8 = new ModelRenderer(this, 0, 45);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-1.0F, 10.45F, -2.1F, 2, 1, 1, 0.0F);
        this.Cape4 = new ModelRenderer(this, 20, 40);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape4, 0.0F, 0.0F, -0.2617994F);
        this.Belt6 = new ModelRenderer(this, 0, 80);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(1.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
        this.setRotation(this.Belt6, 0.2617994F, 0.0F, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 44, 21);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, -0.0F, 0.61086524F);
        this.Cape2 = new ModelRenderer(this, 20, 40);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape2, 0.0F, 0.0F, 0.2617994F);
        this.Cape = new ModelRenderer(this, 53, 52);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
        this.Arm2 = new ModelRenderer(this, 44, 21);
        this.Arm2.field_78809_i = true;
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-2.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm2, -0.2617994F, -0.08726646F, 0.13735741F);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        // The Ab parts come in three pairs down the front of Body: Ab1 and Ab2 are 2 by 2 at y 5,
        // Ab3 and Ab5 at y 7.3, and Ab4 and Ab6 at y 8.6. In each pair, the box that sets
        // field_78809_i leans -3 degrees about Z and its partner +3.
        this.Ab2 = new ModelRenderer(this, 2, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 45);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-0.33F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotation(this.Leg4_1, 0.0F, 0.0F, -0.2617994F);
        this.LogoS16 = new ModelRenderer(this, 17, 32);
        this.LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS16, 0.2617994F, 0.0F, -1.012291F);
        this.Arm2_1 = new ModelRenderer(this, 44, 21);
        this.Arm2_1.field_78809_i = true;
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(0.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm2_1, -0.2617994F, 0.08726646F, -0.13735741F);
        this.Arm5 = new ModelRenderer(this, 44, 21);
        this.Arm5.field_78809_i = true;
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-2.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm5, 0.2617994F, 0.08726646F, 0.13735741F);
        this.Ab1 = new ModelRenderer(this, 2, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Logo15 = new ModelRenderer(this, 1, 32);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo15, -0.0F, 0.17453292F, 0.7853982F);
        this.Arm3_1 = new ModelRenderer(this, 44, 21);
        this.Arm3_1.field_78809_i = true;
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(0.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
        this.setRotation(this.Arm3_1, 0.1993166F, -0.0F, -0.2617994F);
        // LogoSsomething1 and LogoSsomething2 share the 20 and 55 degree angles and differ only by
        // 0.4 in x, so together they form one two-box stroke. LogoS16/LogoS17 and LogoS18/LogoS19
        // work the same way, at 15 degrees about X and -58 or +58 degrees about Z, with x steps of
        // 0.23.
        this.LogoSsomething1 = new ModelRenderer(this, 0, 32);
        this.LogoSsomething1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoSsomething1.func_78790_a(2.52F, -2.08F, -2.17F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoSsomething1, 0.34906584F, 0.0F, 0.9599311F);
        this.Leg3 = new ModelRenderer(this, 0, 45);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-1.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotation(this.Leg3, -0.2617994F, 0.0F, 0.0F);
        this.LogoS15 = new ModelRenderer(this, 2, 32);
        this.LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS15.func_78790_a(-1.85F, 2.47F, -1.67F, 4, 1, 1, 0.0F);
        this.setRotation(this.LogoS15, -0.34906584F, 0.0F, 0.2268928F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
        this.Belt15 = new ModelRenderer(this, 0, 80);
        this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt15.func_78790_a(2.98F, 9.7F, 3.83F, 1, 1, 1, 0.0F);
        this.setRotation(this.Belt15, -0.2617994F, 0.0F, 0.0F);
        this.Logo11 = new ModelRenderer(this, 17, 32);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo11, 0.0F, -0.08726646F, -0.7853982F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS19 = new ModelRenderer(this, 17, 32);
        this.LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS19, 0.2617994F, -0.0F, 1.012291F);
        this.Belt12 = new ModelRenderer(this, 0, 45);
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt12.func_78790_a(-1.52F, 8.17F, -4.32F, 1, 1, 1, 0.0F);
        this.setRotation(this.Belt12, 0.2617994F, -0.0F, 0.2617994F);
        // Head is a plain 8 by 8 by 8 cube from y -8 to 0 and carries no detail parts.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 45);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-1.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotation(this.Leg1, -0.12618731F, 0.08726646F, -0.007853982F);
        this.Belt5 = new ModelRenderer(this, 0, 84);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.0F, 10.3F, -2.25F, 2, 1, 1, 0.0F);
        this.Logo13 = new ModelRenderer(this, 17, 33);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        this.setRotation(this.Logo13, 0.0F, 0.08726646F, 0.7853982F);
        this.LogoS21 = new ModelRenderer(this, 0, 32);
        this.LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS21.func_78790_a(-3.09F, 2.38F, -2.15F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS21, 0.0F, -0.2617994F, 0.17453292F);
        this.Logo16 = new ModelRenderer(this, 17, 33);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo16, 0.0F, 0.08726646F, 0.7853982F);
        this.LogoS12 = new ModelRenderer(this, 0, 32);
        this.LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS12.func_78790_a(-2.7F, 0.4F, -3.27F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS12, 0.0F, 0.2617994F, -0.43633232F);
        this.LogoS18 = new ModelRenderer(this, 17, 32);
        this.LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoS18, 0.2617994F, -0.0F, 1.012291F);
        this.LogoSsomething2 = new ModelRenderer(this, 0, 32);
        this.LogoSsomething2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoSsomething2.func_78790_a(2.92F, -2.08F, -2.17F, 1, 1, 1, 0.0F);
        this.setRotation(this.LogoSsomething2, 0.34906584F, 0.0F, 0.9599311F);
        this.Arm1 = new ModelRenderer(this, 44, 21);
        this.Arm1.field_78809_i = true;
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.1F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
        this.setRotation(this.Arm1, -0.2617994F, 0.08726646F, 0.16231562F);
        this.Logo18 = new ModelRenderer(this, 14, 32);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
        this.LogoS20 = new ModelRenderer(this, 0, 32);
        this.LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
        this.setRotation(this.LogoS20, -0.34906584F, 0.0F, -0.0F);
        // Attachment order differs from construction order. Each call ties a detail to the base
        // part it moves with: most torso details go on Body, Muscle and Arm parts on RightArm or
        // LeftArm, and Leg parts on RightLeg or LeftLeg.
        this.Body.func_78792_a(this.LogoS11);
        this.RightArm.func_78792_a(this.Muscle6);
        this.LeftArm.func_78792_a(this.Arm6_1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.LogoS22);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.LogoS8);
        this.Body.func_78792_a(this.LogoS17);
        this.RightArm.func_78792_a(this.Arm3);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Logo12);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.LogoS1);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Belt6_1);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Belt13);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Belt9);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.LogoS5);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.LogoS7);
        this.Body.func_78792_a(this.Belt3_1);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.Body.func_78792_a(this.LogoS13);
        this.Body.func_78792_a(this.LogoS9);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.LogoS6);
        this.Body.func_78792_a(this.Belt11);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.LogoS3);
        this.RightArm.func_78792_a(this.Arm6);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt14);
        this.Body.func_78792_a(this.Logo9);
        this.RightLeg.func_78792_a(this.Leg2);
        this.Body.func_78792_a(this.LogoS10);
        this.Body.func_78792_a(this.Belt7);
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Belt10);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.RightArm.func_78792_a(this.Arm4);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Cape4);
        this.Body.func_78792_a(this.Belt6);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Cape2);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Ab2);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.LogoS16);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.RightArm.func_78792_a(this.Arm5);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.Logo15);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.Body.func_78792_a(this.LogoSsomething1);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Body.func_78792_a(this.LogoS15);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.Belt15);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.LogoS19);
        this.Body.func_78792_a(this.Belt12);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.LogoS21);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.LogoS12);
        this.Body.func_78792_a(this.LogoS18);
        this.Body.func_78792_a(this.LogoSsomething2);
        this.RightArm.func_78792_a(this.Arm1);
        this.Body.func_78792_a(this.Logo18);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.LogoS20);
        // The six base parts are nested into field_78116_c (Head), field_78115_e (Body),
        // field_78113_g (LeftArm), field_78112_f (RightArm), field_78124_i (LeftLeg) and
        // field_78123_h (RightLeg). renderCape later reads field_78115_e to place the cape on the
        // same torso transform.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Renders through ModelPlayer with the same arguments, then passes the pose values and the
     * entity to func_78087_a. After that it draws the cape, but only for living entities where
     * isWearingSupermanRecoveryChest is false.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // A null entity fails instanceof, so it gets no cape. The cast is needed because
        // isWearingSupermanRecoveryChest takes an EntityLivingBase. Among living entities, only
        // players and stands actually produce a cape inside renderCape.
        if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
            // With capeLength 24 the cape is 24 * 0.0625 = 1.5 model units long, drawn as 200
            // sections of 0.0075 each. It uses 24 / 32 = 0.75 of the texture height.
            ModelSupermanMOS.renderCape(this, entity, 24);
        }
    }

    /**
     * Writes x, y and z angles, in radians, into field_78795_f, field_78796_g and field_78808_h.
     * It is private and called only from the constructor, so it sets each part's rest angles.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a two-sided cape at the torso of any ModelPlayer. capeLength scales both the drawn
     * length (capeLength / 16 units) and the texture height used (capeLength / 32). Only
     * EntityPlayer and EntityStand are handled. Any other entity, or a null stack in the checked
     * slot, draws nothing and binds no texture. Every matrix push is popped before return.
     */
    public static void renderCape(final ModelPlayer model, final Entity entity, final int capeLength) {
        final Minecraft mc = Minecraft.func_71410_x();
        // For any armorSlot other than 1 the method returns before binding a texture or changing
        // GL state.
        if (model.armorSlot != 1) {
            return;
        }
        // One sixteenth. It is passed to func_78794_c and also converts the texture-unit width and
        // length into render units.
        final float renderValue = 0.0625f;
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // func_82169_q(2) is called again to fetch the stack. A null result skips everything
            // below, texture binding included.
            if (player.func_82169_q(2) != null) {
                final ItemStack stack = player.func_82169_q(2);
                // The thresholds use integer division of func_77958_k(). For 100 they are 50 and
                // 50 + 25 = 75, so a func_77960_j() of 50 gives 0, 51 gives 1, 75 still gives 1
                // and 76 gives 2. For 10 they are 5 and 5 + 2 = 7, so 8 gives 2. For 0 both are 0,
                // and any positive func_77960_j() gives 2.
                final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

//						Cape texture: 0 up to half damage, 1 above half, 2 above three quarters
                if (SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
                    // Exactly one of the matched variant's three textures is bound here. It stays
                    // bound for every quad drawn in both passes below.
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1MOS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2MOS);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0MOS);

                } else if (SuitCheckerHelper.isWearingSupermanASChest(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1AS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2AS);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0AS);

                } else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1Kingdom);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2Kingdom);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0Kingdom);

                } else {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0);

                }
                // The matrix pushed here is popped at the end of this branch, so the body
                // transform, root shift and swing rotations applied for the cape do not carry into
                // later rendering.
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling must be on so that only one of the two oppositely wound faces drawn below
                // shows from each side, instead of both overlapping. It pairs with the glDisable
                // after the loops.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // func_78794_c runs on field_78115_e, the renderer Body was nested into, with the
                // 1/16 unit. The cape therefore starts from that renderer's current transform and
                // moves with it.
                model.field_78115_e.func_78794_c(renderValue);
                // texWidth 14 gives a drawn width of 14 * 0.0625 = 0.875 units, and a capeWidth of
                // 14 / 64 = 0.21875 of the texture width per face.
                final int texWidth = 14;
                // sections is a float so that length and the per-section V step divide without
                // integer truncation. The int counter j is compared against it.
                final float sections = 200.0f;
                final float width = texWidth * renderValue;
                // For capeLength 24 this is 24 * 0.0625 / 200 = 0.0075 units per section, so the
                // 200 sections add up to 1.5 units.
                final float length = capeLength * renderValue / sections;
                // Read from the static LegendsClientEventHandler.renderTick. It blends each
                // previous/current field pair below: 0 gives the previous value and 1 the current
                // value.
                final float partialTicks = LegendsClientEventHandler.renderTick;
                final float zOffset = 0.14f;
                // Shifts the cape root by -0.01 in Y and 0.14 in Z before any rotation, so every
                // rotation below swings the cape about this shifted point.
                GL11.glTranslatef(0.0f, -0.01f, zOffset);
                // posX, posY and posZ each take one interpolated field pair and subtract the
                // interpolated player position (field_70169_q/field_70165_t and its Y and Z
                // siblings). The result is the offset between a second tracked point and the
                // player, with all six values blended by the same partialTicks.
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated body yaw, in degrees, between field_70760_ar and field_70761_aq.
                // Multiplying by 3.1415927 / 180 converts it to radians for the sine and cosine.
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // yawSin and the negated yawCos form the horizontal direction used to project the
                // X/Z offset. At yaw 0 they are 0 and -1, so flap reduces to -posZ * 100.
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
                // Vertical offset weighted by 10; for example, a posY of 0.5 adds 5.
                float yModifier = (float) posY * 10.0f;
                // Projected horizontal offset scaled by 100. An offset of 0.6 along the projected
                // direction gives flap 60, which adds 60 / 3 = 20 after the division in
                // flapBounds.
                final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                // Interpolated between field_71107_bF and field_71109_bG. It multiplies the bob
                // term on the next line, so when it is 0 the bob adds nothing.
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a bob: the interpolated field_70141_P/field_70140_Q value times 1.5 drives
                // a sine, whose -1 to 1 output is scaled by 32 and by yawCamera.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // Clamped to 0 through 110. With flap 60 and yModifier 10 the sum is 60 / 3 + 10 =
                // 30. A negative sum becomes 0, and anything above 110 becomes 110.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                // Ranges from 0 to 1.1 and drives the per-section bend inside the loop.
                final float flapModifier = flapBounds / 100.0f;
                // V extent of the whole cape: 24 / 32 = 0.75, split into 200 steps of 0.00375.
                final float capeSize = capeLength / 32.0f;
                final float scale = 1.0f;
                // U width of one face. Side 0 samples U 0 to 0.21875, and side 1 samples U 0.21875
                // to 0.4375.
                final float capeWidth = texWidth / 64.0f;
                // Scales both the base swing and the per-section angles. scale is fixed at 1 here,
                // so offset is 0.95.
                final float offset = 0.95f * scale;
                // When PlayerHelper.isFlying is true, func_70093_af() is true and
                // LegendsRoleType.isUsingRole is false, the cape is first tipped -28 degrees about
                // X and pushed 0.01 in Z. The swing below is then applied on top of this tilt.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0f, 1.0f, 0.0f, 0.0f);
                    GL11.glTranslatef(0.0f, 0.0f, 0.01f);
                }
                // Base swing about X. With flapBounds 30 it is (6 + 30) * 0.95 + 6 = 40.2 degrees.
                // If field_70701_bs is negative, 20 more is added (60.2) with no cap. Otherwise
                // the angle is capped at 90, which happens once flapBounds exceeds about 82.4.
                // Without cape movement the swing is a fixed 5 degrees.
                if (PlayerHelper.capeMovement(player)) {
                    final float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    if (player.field_70701_bs < 0.0f)
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    else
                        GL11.glRotatef(rotation > 90.0f ? 90.0f : rotation, 1.0f, 0.0f, 0.0f);
                } else
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                // Side 0 samples the first capeWidth of U and side 1 the next. Both passes repeat
                // the same rotations from the same starting matrix, so the two faces bend
                // identically and stay together.
                for (int side = 0; side < 2; ++side) {
                    // Each pass pushes the cape-root matrix, and the pop after the sections
                    // discards the rotations and translations built up across its 200 sections.
                    // This lets side 1 start again from the top.
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        int j = 0;
                        // Each iteration rotates, draws one 0.0075-unit quad, then moves down by
                        // that length. Because the rotations accumulate in the same matrix, the
                        // strip bends progressively, like a chain of hinged segments.
                        while (j < sections) {
                            // Math.cos takes radians, while glRotatef takes degrees. Moving
                            // forward with flapModifier 0.3 gives cos(0.6) * 0.3 * 0.95 / 1.5 ≈
                            // 0.157 degrees per section, about 31 degrees over 200 sections. cos(2
                            // * flapModifier) turns negative once flapModifier passes about 0.785
                            // (flapBounds above about 78.5). Those values are clamped to 0,
                            // leaving the strip straight after the base swing.
                            if (PlayerHelper.capeMovement(player)) {
                                final float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                                // A negative field_70701_bs uses the constant cos(2.0) * 0.95 / 12
                                // ≈ -0.033 degrees per section, about -6.6 degrees in total,
                                // bending the other way. Without cape movement each section turns
                                // cos(2.0) * 0.95 / 8 ≈ -0.049 degrees, about -9.9 degrees in
                                // total.
                                if (player.field_70701_bs < 0.0f)
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                else
                                    GL11.glRotatef(rotation < 0.0f ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                            } else
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            // Each section is its own tessellator batch, opened by func_78382_b
                            // and finished by func_78381_a. The rotation set just before therefore
                            // applies to exactly these four vertices.
                            tessellator.func_78382_b();
                            // Side 0 lists +x at y 0, +x at y length, -x at y length, then -x at y
                            // 0, with U 0 at +x and capeWidth at -x. V for section j runs from
                            // capeSize / 200 * j to capeSize / 200 * (j + 1), e.g. 0.0375 to
                            // 0.04125 for j = 10.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                // Side 1 visits the same corners in the opposite rotational order,
                                // so its face points the other way. It maps -x to capeWidth and +x
                                // to capeWidth * 2, taking the second texture column with the same
                                // V per section.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves down by length along Y, so the next quad begins where this one
                            // ended, in the frame already turned by this section's rotation.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                            ++j;
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                // Restores the matrix pushed before func_78794_c, undoing the body transform, the
                // root shift, any fly tilt and the base swing.
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // A stand reads slot 3 through func_71124_b instead of func_82169_q(2). It then
            // applies the same damage thresholds and the same variant order as the player path.
            final EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                final ItemStack stack = stand.func_71124_b(3);
                final int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
//						Cape texture: 0 up to half damage, 1 above half, 2 above three quarters
                if (SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1MOS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2MOS);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0MOS);

                } else if (SuitCheckerHelper.isWearingSupermanASChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1AS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2AS);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0AS);

                } else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1Kingdom);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2Kingdom);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0Kingdom);

                } else {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape1);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape2);
                    else
                        mc.field_71446_o.func_110577_a(ModelSupermanMOS.cape0);

                }

                // Sets up the same way as the player path, from the body transform through the
                // 0.14 Z shift, but reads none of the player movement values.
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Enabled for the same two-face reason as in the player path, and disabled again
                // before the final pop.
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                final int texWidth = 14;
                final float sections = 200.0f;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                final float partialTicks = LegendsClientEventHandler.renderTick;
                final float zOffset = 0.14f;
                GL11.glTranslatef(0.0f, -0.01f, zOffset);
                final float scale = 1.0f;
                final float capeSize = capeLength / 32.0f;
                final float capeWidth = texWidth / 64.0f;
                final float offset = 1.0f * scale;
                // A single fixed 5-degree tilt about X with no per-section rotation. For
                // capeLength 24 the stand's cape is a straight 1.5-unit strip.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        int j = 0;
                        // Uses the same 200 quads and the same U/V layout per side as the player
                        // path. Each quad is moved down by length with no bend between them.
                        while (j < sections) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0f, length, 0.0f);
                            ++j;
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                // Restores the matrix pushed at the start of the stand branch, undoing the body
                // transform, the root shift and the 5-degree tilt.
                GL11.glPopMatrix();
            }
        }
    }
}
