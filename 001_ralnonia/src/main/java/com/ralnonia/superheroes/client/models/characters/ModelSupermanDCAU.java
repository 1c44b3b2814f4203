/*
 * Builds a humanoid costume model from many small boxes (pecs, abs, belt, chest emblem pieces,
 * shoulder blocks and arm muscles) and hangs them from the base model's head, body, arm and leg
 * fields, so they follow the pose those inherited parts receive. The render override draws the
 * base model, calls func_78087_a with the same arguments, and then draws a cape through the static
 * renderCape unless the living wearer has the recovery chest piece. renderCape runs only when the
 * model's armorSlot is 1. It binds one of twelve cape textures, picked by suit variant and by how
 * damaged the worn armor stack is. It then draws the cape as 200 thin quads per face inside a
 * pushed GL matrix anchored to the body. Players get a lift and a bend from their tracked position
 * lag, walking bob and movement state, interpolated with the shared render tick, while armor
 * stands get a fixed 5-degree tilt and straight strips.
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
 * Every decorative part is given a pivot of 0,0,0, so its box coordinates are offsets from the
 * pivot of the part it hangs from, and it turns with that part's rotation.
 */
public class ModelSupermanDCAU extends ModelPlayer {

    /**
     * Twelve cape textures: four variants (default, MOS, AS, Kingdom) times wear tiers 0 to 2.
     * renderCape binds exactly one of them per drawn cape, chosen from the damage of the armor
     * stack it reads.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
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
     * Top-level parts; the constructor hangs each one under the matching inherited limb field, so
     * they are drawn whenever that inherited part is drawn.
     */
    public ModelRenderer Head;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Body;
    /**
     * Muscle6 is built in its field initializer, which runs after the superclass constructor and
     * before the constructor body configures it; all the other parts are assigned in the body. The
     * Muscle pieces are the only parts hung from the arms.
     */
    public ModelRenderer Muscle1, Muscle6 = new ModelRenderer(this, 42, 19), Muscle4, Muscle2, Muscle5, Muscle3;
    public ModelRenderer Pec1, Pec2;
    /**
     * All Logo, LogoS, Ab, Belt, Pec and Cape2 to Cape5 parts hang from Body, so their coordinates
     * are measured from the body's pivot, with the body box spanning x -4..4, y 0..12 and z -2..2.
     */
    public ModelRenderer Logo4, Logo1, Logo3, Logo2, Logo7, Logo9, Logo8, Ab2, Ab1, Ab5, Ab6, Ab3, Ab4, Belt1, Belt2, Belt3, Belt3_1, Belt5, Cape3, Cape2, Cape5, Cape4, Logo11, Logo12, Logo13, Logo14, Logo15;
    public ModelRenderer LogoS1, LogoS2, LogoS3, LogoS4, LogoS5, LogoS6, LogoS7, LogoS8, LogoS9, LogoS10, LogoS11, LogoS12, LogoS13, LogoS15, LogoS16, LogoS17, LogoS18, LogoS19, LogoS20, LogoS21, LogoS22;
    public ModelRenderer Logo16, Logo17, Logo18;

    /**
     * expand goes only to the superclass together with three constants; every box added here
     * passes an inflation of 0, so expand does not grow these extra pieces.
     */
    public ModelSupermanDCAU(float expand) {
        super(expand, 0, 150, 100);

        // Pieces that reuse another piece's texture offset for the opposite side (Pec2, Ab2, Ab5,
        // Ab6, LeftArm, LeftLeg and the Muscle pieces set this way) set field_78809_i, as this one
        // does.
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box arguments are a corner offset, integer sizes in model pixels and an inflation.
        // Muscle6 is 1x5x3 starting 3.4 pixels left of the right arm's pivot.
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Logo14 = new ModelRenderer(this, 1, 32);
        Logo14.func_78793_a(0, 0, 0);
        Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0F);
        // setRotation takes radians: -0.7853982 is -45 degrees about z and -0.17453292 is -10
        // degrees about y.
        setRotation(Logo14, -0F, -0.17453292F, -0.7853982F);
        LogoS5 = new ModelRenderer(this, 0, 32);
        LogoS5.func_78793_a(0, 0, 0);
        LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0F);
        setRotation(LogoS5, 0F, -0.2617994F, 0.34906584F);
        // Cape2 to Cape5 sit at y -1.4, just above the body's top edge, at x about ±3.85 to ±4.85,
        // rolled 15 degrees (0.2617994) outward on each side. They stay on the body model even
        // when the cape strips are skipped.
        Cape2 = new ModelRenderer(this, 20, 40);
        Cape2.func_78793_a(0, 0, 0);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotation(Cape2, 0F, 0F, 0.2617994F);
        // Logo7, Logo8 and Logo9 are bars 6, 4 and 2 pixels wide at y 1.9, 2.9 and 3.9 and z about
        // -2.54, half a pixel in front of the body's face, narrowing downward.
        Logo9 = new ModelRenderer(this, 14, 32);
        Logo9.func_78793_a(0, 0, 0);
        Logo9.func_78790_a(-1F, 3.9F, -2.53F, 2, 1, 1, 0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        // The Ab pieces form left/right pairs at heights 5, 7.3 and 8.6 (Ab1/Ab2 are 2x2, Ab3 to
        // Ab6 are 2x1), and each pair is tilted ±3 degrees (0.05235988) in opposite directions.
        Ab1 = new ModelRenderer(this, 4, 41);
        Ab1.func_78793_a(0, 0, 0);
        Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab1, 0F, -0F, 0.05235988F);
        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0, 0, 0);
        Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab3, 0F, -0F, 0.05235988F);
        Logo16 = new ModelRenderer(this, 17, 33);
        Logo16.func_78793_a(0, 0, 0);
        Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0F);
        setRotation(Logo16, 0F, 0.08726646F, 0.7853982F);
        // Pec1 and Pec2 are 4x5 plates on either side of x = 0 at z -2.48, rolled ±2 degrees
        // (0.034906585) away from each other.
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0, 0, 0);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0F);
        setRotation(Pec1, 0F, -0F, -0.034906585F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0, 0, 0);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        // The belt ring sits at y 10, two pixels above the body's bottom. Belt1 is on the front,
        // Belt3_1 is on the back at z 1.2, Belt2 and Belt3 are on the sides at x -4.2 and 3.2, and
        // Belt5 sits 0.2 further forward on the front.
        Belt3 = new ModelRenderer(this, 0, 63);
        Belt3.func_78793_a(0, 0, 0);
        Belt3.func_78790_a(3.2F, 10F, -2F, 1, 1, 4, 0F);
        Logo7 = new ModelRenderer(this, 14, 32);
        Logo7.func_78793_a(0, 0, 0);
        Logo7.func_78790_a(-3F, 1.9F, -2.54F, 6, 1, 1, 0F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0, 0, 0);
        Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0F);
        setRotation(Pec2, 0F, -0F, 0.034906585F);
        LogoS2 = new ModelRenderer(this, 0, 32);
        LogoS2.func_78793_a(0, 0, 0);
        LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0F);
        setRotation(LogoS2, -0.34906584F, -0.017453292F, 0F);
        Belt2 = new ModelRenderer(this, 0, 63);
        Belt2.func_78793_a(0, 0, 0);
        Belt2.func_78790_a(-4.2F, 10F, -2F, 1, 1, 4, 0F);
        Belt3_1 = new ModelRenderer(this, 0, 80);
        Belt3_1.func_78793_a(0, 0, 0);
        Belt3_1.func_78790_a(-4F, 10F, 1.2F, 8, 1, 1, 0F);
        Logo2 = new ModelRenderer(this, 0, 32);
        Logo2.func_78793_a(0, 0, 0);
        Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
        setRotation(Logo2, 0F, -0F, 0.61086524F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0, 0, 0);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab4, 0F, -0F, 0.05235988F);
        // Logo4, Logo11, Logo12 and Logo13 are 5-pixel-tall uprights rolled ±45 degrees, with
        // Logo14, Logo15 and Logo16 as single cubes at their lower ends.
        Logo11 = new ModelRenderer(this, 17, 32);
        Logo11.func_78793_a(0, 0, 0);
        Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
        setRotation(Logo11, 0F, -0.08726646F, -0.7853982F);
        Logo8 = new ModelRenderer(this, 14, 32);
        Logo8.func_78793_a(0, 0, 0);
        Logo8.func_78790_a(-2F, 2.9F, -2.54F, 4, 1, 1, 0F);
        Muscle5 = new ModelRenderer(this, 42, 19);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0, 0, 0);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
        LogoS3 = new ModelRenderer(this, 0, 32);
        LogoS3.func_78793_a(0, 0, 0);
        LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0F);
        setRotation(LogoS3, 0F, 0.2617994F, -0.61086524F);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0, 0, 0);
        Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0F);
        setRotation(Cape, 0.19198622F, -0F, 0F);
        // LogoS16 to LogoS19 sit at y -2.62, above the body's top, rolled ±58 degrees (1.012291)
        // and tipped 15 degrees forward.
        LogoS17 = new ModelRenderer(this, 17, 32);
        LogoS17.func_78793_a(0, 0, 0);
        LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
        setRotation(LogoS17, 0.2617994F, 0F, -1.012291F);
        Logo17 = new ModelRenderer(this, 14, 32);
        Logo17.func_78793_a(0, 0, 0);
        Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0F);
        Logo18 = new ModelRenderer(this, 14, 32);
        Logo18.func_78793_a(0, 0, 0);
        Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0F);
        // Head, arms and legs use the standard sizes and texture offsets 0,0, 40,16 and 0,16. The
        // left arm box starts at x -1 instead of -3, so it mirrors the right arm about its pivot.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0, 0, 0);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Logo1 = new ModelRenderer(this, 0, 32);
        Logo1.func_78793_a(0, 0, 0);
        Logo1.func_78790_a(-3F, -0.05F, -2.63F, 6, 1, 1, 0F);
        setRotation(Logo1, 0.17453292F, -0F, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0, 0, 0);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0, 0, 0);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LogoS6 = new ModelRenderer(this, 0, 32);
        LogoS6.func_78793_a(0, 0, 0);
        LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0F);
        setRotation(LogoS6, 0F, -0.2617994F, 0.6981317F);
        LogoS20 = new ModelRenderer(this, 0, 32);
        LogoS20.func_78793_a(0, 0, 0);
        LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0F);
        setRotation(LogoS20, -0.34906584F, 0F, -0F);
        Ab5 = new ModelRenderer(this, 0, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0, 0, 0);
        Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab5, 0F, -0F, -0.05235988F);
        LogoS10 = new ModelRenderer(this, 0, 32);
        LogoS10.func_78793_a(0, 0, 0);
        LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0F);
        setRotation(LogoS10, -0.34906584F, 0F, -0.2617994F);
        LogoS12 = new ModelRenderer(this, 0, 32);
        LogoS12.func_78793_a(0, 0, 0);
        LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0F);
        setRotation(LogoS12, 0F, 0.2617994F, -0.43633232F);
        Muscle1 = new ModelRenderer(this, 44, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Cape5 = new ModelRenderer(this, 20, 40);
        Cape5.func_78793_a(0, 0, 0);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        setRotation(Cape5, 0F, 0F, 0.2617994F);
        LogoS4 = new ModelRenderer(this, 0, 32);
        LogoS4.func_78793_a(0, 0, 0);
        LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0F);
        setRotation(LogoS4, 0F, -0.2617994F, 0F);
        LogoS18 = new ModelRenderer(this, 17, 32);
        LogoS18.func_78793_a(0, 0, 0);
        LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0F);
        setRotation(LogoS18, 0.2617994F, -0F, 1.012291F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0, 0, 0);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0, 0, 0);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab6, 0F, -0F, -0.05235988F);
        Belt5 = new ModelRenderer(this, 0, 84);
        Belt5.func_78793_a(0, 0, 0);
        Belt5.func_78790_a(-1F, 10F, -2.4F, 2, 1, 1, 0F);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0, 0, 0);
        Belt1.func_78790_a(-4F, 10F, -2.2F, 8, 1, 1, 0F);
        Cape4 = new ModelRenderer(this, 20, 40);
        Cape4.func_78793_a(0, 0, 0);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        setRotation(Cape4, 0F, 0F, -0.2617994F);
        LogoS22 = new ModelRenderer(this, 0, 32);
        LogoS22.func_78793_a(0, 0, 0);
        LogoS22.func_78790_a(-1.29F, 2F, -2.44F, 1, 1, 1, 0F);
        setRotation(LogoS22, 0F, -0.2617994F, 0.6981317F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        Logo12 = new ModelRenderer(this, 1, 32);
        Logo12.func_78793_a(0, 0, 0);
        Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0F);
        setRotation(Logo12, 0F, 0.17453292F, 0.7853982F);
        LogoS11 = new ModelRenderer(this, 0, 32);
        LogoS11.func_78793_a(0, 0, 0);
        LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0F);
        setRotation(LogoS11, -0.34906584F, 0F, 0F);
        LogoS8 = new ModelRenderer(this, 0, 32);
        LogoS8.func_78793_a(0, 0, 0);
        LogoS8.func_78790_a(-1.13F, 3F, -1.56F, 3, 1, 1, 0F);
        setRotation(LogoS8, -0.34906584F, 0F, 0.12217305F);
        Ab2 = new ModelRenderer(this, 4, 41);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0, 0, 0);
        Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab2, 0F, -0F, -0.05235988F);
        Logo13 = new ModelRenderer(this, 17, 33);
        Logo13.func_78793_a(0, 0, 0);
        Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0F);
        setRotation(Logo13, 0F, 0.08726646F, 0.7853982F);
        LogoS1 = new ModelRenderer(this, 0, 32);
        LogoS1.func_78793_a(0, 0, 0);
        LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0F);
        setRotation(LogoS1, 0.34906584F, -0F, 0F);
        LogoS16 = new ModelRenderer(this, 17, 32);
        LogoS16.func_78793_a(0, 0, 0);
        LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
        setRotation(LogoS16, 0.2617994F, 0F, -1.012291F);
        Muscle2 = new ModelRenderer(this, 44, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        LogoS19 = new ModelRenderer(this, 17, 32);
        LogoS19.func_78793_a(0, 0, 0);
        LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0F);
        setRotation(LogoS19, 0.2617994F, -0F, 1.012291F);
        LogoS7 = new ModelRenderer(this, 0, 32);
        LogoS7.func_78793_a(0, 0, 0);
        LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0F);
        setRotation(LogoS7, 0.34906584F, -0F, 0F);
        LogoS9 = new ModelRenderer(this, 0, 32);
        LogoS9.func_78793_a(0, 0, 0);
        LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0F);
        setRotation(LogoS9, 0F, 0.2617994F, 0.17453292F);
        Logo15 = new ModelRenderer(this, 1, 32);
        Logo15.func_78793_a(0, 0, 0);
        Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0F);
        setRotation(Logo15, -0F, 0.17453292F, 0.7853982F);
        // Body is 8x12x4 at texture offset 16,16. Pieces placed at z near -2.5 therefore sit just
        // in front of it, and pieces at z 1.2 to 2.2 sit at its back.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0, 0, 0);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Logo4 = new ModelRenderer(this, 1, 32);
        Logo4.func_78793_a(0, 0, 0);
        Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0F);
        setRotation(Logo4, -0F, -0.17453292F, -0.7853982F);
        Cape3 = new ModelRenderer(this, 20, 40);
        Cape3.func_78793_a(0, 0, 0);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotation(Cape3, 0F, 0F, -0.2617994F);
        Logo3 = new ModelRenderer(this, 0, 32);
        Logo3.func_78793_a(0, 0, 0);
        Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0F);
        setRotation(Logo3, 0F, 0F, -0.61086524F);
        LogoS21 = new ModelRenderer(this, 0, 32);
        LogoS21.func_78793_a(0, 0, 0);
        LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0F);
        setRotation(LogoS21, 0F, -0.2617994F, 0.17453292F);
        LogoS13 = new ModelRenderer(this, 0, 32);
        LogoS13.func_78793_a(0, 0, 0);
        LogoS13.func_78790_a(2.8F, 2F, -1.95F, 1, 1, 1, 0F);
        setRotation(LogoS13, -0.34906584F, 0F, 0.61086524F);
        LogoS15 = new ModelRenderer(this, 0, 32);
        LogoS15.func_78793_a(0, 0, 0);
        LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0F);
        setRotation(LogoS15, -0.34906584F, 0F, 0.34906584F);

        // Because these pieces are children, each is drawn only when its parent is drawn and takes
        // on the parent's rotation. The attach order only sets the drawing order among siblings.
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(Logo14);
        this.Body.func_78792_a(LogoS5);
        this.Body.func_78792_a(Cape2);
        this.Body.func_78792_a(Logo9);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(Ab1);
        this.Body.func_78792_a(Ab3);
        this.Body.func_78792_a(Logo16);
        this.Body.func_78792_a(Pec1);
        this.Body.func_78792_a(Belt3);
        this.Body.func_78792_a(Logo7);
        this.Body.func_78792_a(Pec2);
        this.Body.func_78792_a(LogoS2);
        this.Body.func_78792_a(Belt2);
        this.Body.func_78792_a(Belt3_1);
        this.Body.func_78792_a(Logo2);
        this.Body.func_78792_a(Ab4);
        this.Body.func_78792_a(Logo11);
        this.Body.func_78792_a(Logo8);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(LogoS3);
        this.Body.func_78792_a(LogoS17);
        this.Body.func_78792_a(Logo17);
        this.Body.func_78792_a(Logo18);
        this.Body.func_78792_a(Logo1);
        this.Body.func_78792_a(LogoS6);
        this.Body.func_78792_a(LogoS20);
        this.Body.func_78792_a(Ab5);
        this.Body.func_78792_a(LogoS10);
        this.Body.func_78792_a(LogoS12);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(Cape5);
        this.Body.func_78792_a(LogoS4);
        this.Body.func_78792_a(LogoS18);
        this.Body.func_78792_a(Ab6);
        this.Body.func_78792_a(Belt5);
        this.Body.func_78792_a(Belt1);
        this.Body.func_78792_a(Cape4);
        this.Body.func_78792_a(LogoS22);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(Logo12);
        this.Body.func_78792_a(LogoS11);
        this.Body.func_78792_a(LogoS8);
        this.Body.func_78792_a(Ab2);
        this.Body.func_78792_a(Logo13);
        this.Body.func_78792_a(LogoS1);
        this.Body.func_78792_a(LogoS16);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(LogoS19);
        this.Body.func_78792_a(LogoS7);
        this.Body.func_78792_a(LogoS9);
        this.Body.func_78792_a(Logo15);

        this.Body.func_78792_a(Logo4);
        this.Body.func_78792_a(Cape3);
        this.Body.func_78792_a(Logo3);
        this.Body.func_78792_a(LogoS21);
        this.Body.func_78792_a(LogoS13);
        this.Body.func_78792_a(LogoS15);

        // Binding to the inherited fields is what makes the parts move; renderCape likewise
        // anchors to field_78115_e, the same field Body is attached to here.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * func_78087_a is called after the base draw with the same arguments, so field_78115_e, which
     * renderCape anchors to, holds the values computed for this entity when the cape is drawn.
     * Entities that are not EntityLivingBase get no cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityLivingBase) {
            if (!SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
                // The length of 24 model pixels gives 24*0.0625 = 1.5 units of total strip length
                // and 24/32 = 0.75 of the texture height.
                ModelSupermanDCAU.renderCape(this, entity, 24);
            }
        }
    }

    /**
     * Writes x, y and z in radians straight into the part's three angle fields, with no conversion
     * or clamping; the constructor calls it once per tilted part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z){
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, so other models can draw the same cape with their own length. It does nothing unless
     * armorSlot is 1, the entity is an EntityPlayer or EntityStand, and the armor slot it reads is
     * non-null. Each GL push is paired with a pop in the same branch, but GL_CULL_FACE is left
     * disabled on exit.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        if (model.armorSlot != 1) return;

        // 0.0625 is one model pixel in render units; it scales the pixel sizes below into the
        // space set up by func_78794_c.
        float renderValue = 0.0625F;
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Only the stack in slot 2 decides the wear tier; an empty slot means nothing is bound
            // or drawn.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);

                // 0 = light wear, 1 = over half damaged, 2 = over three quarters damaged
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The variants are tested in a fixed order (DCEU, then AS, then Kingdom Come, then
                // the default fallback), and the first check that passes decides the texture.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0MOS);
                    }
                } else if(SuitCheckerHelper.isWearingSupermanASChest(player)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1AS);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2AS);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0AS);
                    }
                } else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                    }
                } else {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }
                // The texture is bound before the push. Everything up to the matching pop is drawn
                // in the body's frame, which func_78794_c applies at scale 0.0625.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                // 200 strips per face. The width is 14*0.0625 = 0.875, and each strip's length is
                // 24*0.0625/200 = 0.0075 for the length of 24 used by func_78088_a, so the 200
                // strips add up to 1.5.
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // renderTick is the partial-tick fraction, and every value below is interpolated
                // as prev + (current - prev) * partialTicks.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // The body's back face is at 2*0.0625 = 0.125, so shifting z by 0.14 places the
                // cape 0.015 behind it, and -0.01 on y lifts it slightly.
                GL11.glTranslatef(0, -0.01F, 0.14F);

                // posX, posY and posZ are the gap between the player's
                // field_71091_bM/field_71094_bP family of positions (and its Y and Z pairs) and
                // the player's own interpolated position.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // The interpolated yaw is converted from degrees to radians with 3.1415927/180.
                // flap is the horizontal gap projected onto (sin, -cos) of that yaw, multiplied by
                // 100.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = (double) MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yawCos = (double) (-MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F));
                // The vertical gap times 10 adds to the lift; for example, posY 0.5 gives 5.
                float yModifier = (float) posY * 10.0F;
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                // Its result scales the sine bob added to yModifier next.
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // The bob is sin(interpolated field_70141_P/field_70140_Q * 1.5) * 32 * yawCamera.
                // With yawCamera 0 it vanishes, and with 0.1 it moves yModifier by up to ±3.2.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // flap is divided by 3 before the vertical part is added, and the sum is clamped
                // to 0..110; for example, flap 60 plus yModifier 5 gives 25. flapModifier rescales
                // that to 0..1.1 for the per-strip bend.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100.0F;
                // capeSize = 24/32 = 0.75 is the texture height the whole cape reads, and
                // capeWidth = 14/64 = 0.21875 is the texture width per face. The front face
                // therefore reads U 0 to 0.21875 and the back face 0.21875 to 0.4375. offset
                // scales both the base lift and the per-strip bend.
                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                float offset = 0.95F;

                // Flying while sneaking, unless a role is in use, tilts the whole cape -28 degrees
                // and nudges it 0.01 further back; this rotation stacks with the ones below.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01F);
                }

                // With cape movement, the base lift is (6 + flapBounds) * 0.95 + 6 degrees;
                // flapBounds 25 gives 35.45. Moving forward, it is capped at 90, which is reached
                // above flapBounds of about 82.4. A negative field_70701_bs adds 20 with no cap,
                // up to 136.2 at flapBounds 110. Without cape movement, the lift is a flat 5
                // degrees.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = ((6.0F + flapBounds) * offset + 6.0F);
                    if(player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((((6.0F + flapBounds) * offset + 6.0F)) + 20F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90.0F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                // Two passes draw the front and back faces. Each pass pushes its own matrix, so
                // the second face restarts from the same base instead of continuing the first
                // face's accumulated bend.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        // Each strip rotates the matrix slightly about x, draws, then steps down.
                        // The rotations accumulate, so the cape curves by 200 times the per-strip
                        // angle.
                        for (int j = 0; j < sections; j++) {

                            if(PlayerHelper.capeMovement(player)) {
                                // The per-strip angle is cos(flapModifier*2)*flapModifier*0.95/1.5
                                // degrees. For flapModifier 0.25 this is 0.878*0.25*0.633 ≈ 0.139
                                // per strip, about 27.8 degrees over 200 strips. Above
                                // flapModifier ≈ 0.785 the cosine turns negative, and the forward
                                // branch clamps the angle to 0.
                                float rotation = (float)Math.cos(flapModifier * 2F) * flapModifier / 1.0F * offset / 1.5F;
                                if(player.field_70701_bs < 0.0F) {
                                    // Moving backward uses a fixed cos(2)*0.95/12 ≈ -0.033 degrees
                                    // per strip, about -6.6 in total, curling the opposite way to
                                    // the forward bend.
                                    GL11.glRotatef(((float)Math.cos(2D) * offset) / 12, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // With no cape movement, the divisor of 8 gives ≈ -0.049 degrees
                                // per strip, about -9.9 degrees over the whole cape.
                                GL11.glRotatef(((float)Math.cos(2D) * offset) / 8, 1.0F, 0.0F, 0.0F);
                            }

                            // One quad per strip. Its x spans ±width/2 = ±0.4375, its y runs 0 to
                            // length, and V runs capeSize*j/200 to capeSize*(j+1)/200; for
                            // example, strip 100 reads V 0.375 to 0.37875.
                            tessellator.func_78382_b();

                            // The back face lists its corners in the opposite winding to the front
                            // face, so with GL_CULL_FACE enabled each face is seen from one side
                            // only; it also reads the next capeWidth column of the texture.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();

                            // Stepping by length in the already rotated frame makes strip j+1
                            // begin where strip j ended, keeping the curve continuous.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Culling is switched off rather than returned to its earlier state, and the pop
                // undoes the body frame, the offsets and the tilts set in this branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if(entity instanceof EntityStand) {
            // Armor stands use the same wear-tier and variant choice but read the stack from
            // func_71124_b(3). They have no movement inputs, so the cape gets only a fixed tilt
            // and straight strips.
            EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);

                // 0 = light wear, 1 = over half damaged, 2 = over three quarters damaged
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The variant order and default fallback match the player branch.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0MOS);
                    }
                } else if(SuitCheckerHelper.isWearingSupermanASChest(stand)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1AS);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2AS);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0AS);
                    }
                } else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                    }
                } else {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01F, 0.14F);

                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;
                // Math.min(0.0F, 1.0F) is 0, so offset is 1.0 and the strip loop below runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // After a single 5-degree tilt, the loop draws the same two-face strips as the
                // player branch with no per-strip rotation, so for length 24 the cape hangs as a
                // flat 1.5-long plane reading V 0 to 0.75.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();

                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            }

                            tessellator.func_78381_a();

                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }

                // This matches the player branch's exit: culling is left disabled and the
                // body-frame matrix is popped.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

}
