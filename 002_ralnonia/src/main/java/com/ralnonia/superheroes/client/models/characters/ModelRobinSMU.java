/*
 * Builds and draws an armour model that layers many small boxes over a player-shaped set of root
 * parts, then adds a cape made of thin slices and an optional full-bright eye layer. The
 * constructor creates the parts, hangs the detail parts under Head, Body, an arm or a leg, and
 * then ties those six roots to parts inherited from ModelPlayer. func_78088_a draws the inherited
 * model first, then calls renderCape, and then calls renderEyes for players that pass the suit and
 * property checks. renderCape is static and depends on the passed model's armorSlot, the entity's
 * equipment and the shared LegendsClientEventHandler.renderTick. renderEyes changes OpenGL state
 * and resets the texture binding, lighting, alpha test and depth mask before it returns.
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
 * Extends ModelPlayer, so it inherits the parts that the roots are attached to (field_78116_c,
 * field_78115_e and the rest) and the armorSlot field that renderCape checks before drawing.
 */
public class ModelRobinSMU extends ModelPlayer
{
    /**
     * Three cape textures ordered by wear. renderCape computes a wear level of 0, 1 or 2 and binds
     * cape0, cape1 or cape2 to match, so the order must stay the same. Because the fields are
     * static, any model passed to renderCape is drawn with these same textures.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_grayson/dcmu/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_grayson/dcmu/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_grayson/dcmu/cape_2.png");
    /**
     * Eye overlay textures for renderEyes: eyes_blue for the tag "blue" and eyes_white for any
     * other tag. These use the two-argument constructor, with domain and path given separately
     * instead of as one colon-joined string.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum", "textures/models/armors/robin_grayson/dcmu/robin_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum", "textures/models/armors/robin_grayson/dcmu/robin_white_eyes.png");
    /**
     * The six roots. The end of the constructor attaches them to inherited parts: Head to
     * field_78116_c, RightArm to field_78112_f, LeftArm to field_78113_g, RightLeg to
     * field_78123_h, LeftLeg to field_78124_i and Body to field_78115_e.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    /**
     * Each Mask part is attached to Head. Mask2 and Mask6, Mask3 and Mask5, Mask7 and Mask8,
     * Mask10 and Mask11, and Mask12 and Mask13 are built as mirror twins across x = 0. Mask1 has
     * no twin, and its first float of -1F with integer 2 makes it its own mirror.
     */
    public ModelRenderer Mask6;
    public ModelRenderer Mask2;
    public ModelRenderer Mask8;
    public ModelRenderer Mask12;
    public ModelRenderer Mask11;
    public ModelRenderer Mask3;
    public ModelRenderer Mask7;
    public ModelRenderer Mask1;
    public ModelRenderer Mask10;
    public ModelRenderer Mask5;
    public ModelRenderer Mask13;
    /**
     * The Chest, Chestback, Body, AB, ABFIX, Belt, Whiteline, Spark, R and RB parts declared from
     * here on hang from Body in the constructor.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer AB1;
    public ModelRenderer AB2;
    public ModelRenderer AB3;
    public ModelRenderer AB4;
    public ModelRenderer AB5;
    public ModelRenderer ABFIX1;
    public ModelRenderer Body13;
    public ModelRenderer Whiteline1;
    public ModelRenderer AB6;
    public ModelRenderer AB7;
    public ModelRenderer ABFIX2;
    public ModelRenderer ABFIX3;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Belt1;
    public ModelRenderer AB10;
    public ModelRenderer ABFIX4;
    public ModelRenderer AB11;
    public ModelRenderer AB12;
    public ModelRenderer AB13;
    public ModelRenderer AB14;
    public ModelRenderer AB15;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body19;
    public ModelRenderer Whiteline2;
    public ModelRenderer Whiteline3;
    public ModelRenderer Body20;
    public ModelRenderer Body21;
    public ModelRenderer Body22;
    public ModelRenderer Body23;
    public ModelRenderer Body24;
    public ModelRenderer Body25;
    public ModelRenderer Body26;
    public ModelRenderer Body27;
    public ModelRenderer Body28;
    public ModelRenderer Body29;
    public ModelRenderer Chestback1;
    public ModelRenderer Spark1;
    public ModelRenderer Spark2;
    public ModelRenderer Spark3;
    public ModelRenderer Body30;
    public ModelRenderer Body31;
    public ModelRenderer Body32;
    public ModelRenderer Body33;
    public ModelRenderer Body34;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer RB1;
    public ModelRenderer RB2;
    public ModelRenderer RB3;
    public ModelRenderer RB4;
    public ModelRenderer RB5;
    public ModelRenderer RB6;
    public ModelRenderer R1;
    public ModelRenderer R2;
    public ModelRenderer R3;
    public ModelRenderer R4;
    public ModelRenderer R5;
    public ModelRenderer R6;
    public ModelRenderer AB16;
    public ModelRenderer AB17;
    public ModelRenderer AB18;
    public ModelRenderer AB19;
    public ModelRenderer AB20;
    public ModelRenderer ABFIX5;
    public ModelRenderer Body35;
    public ModelRenderer AB21;
    public ModelRenderer AB22;
    public ModelRenderer ABFIX6;
    public ModelRenderer AB23;
    public ModelRenderer AB24;
    public ModelRenderer AB25;
    public ModelRenderer AB26;
    public ModelRenderer AB27;
    public ModelRenderer AB28;
    public ModelRenderer Body36;
    public ModelRenderer Body37;
    public ModelRenderer Body38;
    public ModelRenderer Body39;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Belt17;
    public ModelRenderer Whiteline4;
    public ModelRenderer Whiteline5;
    public ModelRenderer Body40;
    public ModelRenderer Body41;
    public ModelRenderer Body42;
    public ModelRenderer Belt18;
    public ModelRenderer Belt19;
    public ModelRenderer Belt20;
    public ModelRenderer Belt21;
    /**
     * Arm, ArmC, Green and Black fields without a suffix hang from LeftArm, and the versions with
     * a suffix hang from RightArm. The exceptions are Green1_2 and Green1_3, which go on RightLeg
     * and LeftLeg.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm5;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer ArmC1;
    public ModelRenderer ArmC2;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Black2;
    public ModelRenderer Black3;
    public ModelRenderer Black4;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm19;
    public ModelRenderer Arm20;
    public ModelRenderer Arm21;
    public ModelRenderer Arm22;
    public ModelRenderer ArmC3;
    public ModelRenderer ArmC4;
    public ModelRenderer Green1;
    public ModelRenderer Green2;
    public ModelRenderer Green3;
    public ModelRenderer Green4;
    public ModelRenderer Green5;
    public ModelRenderer Green6;
    public ModelRenderer Green7;
    public ModelRenderer Green8;
    public ModelRenderer Green9;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_2;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Black2_1;
    public ModelRenderer Black3_1;
    public ModelRenderer Black4_1;
    public ModelRenderer Arm22_1;
    public ModelRenderer Arm21_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm17_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm18_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm19_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm20_1;
    public ModelRenderer ArmC1_1;
    public ModelRenderer ArmC3_1;
    public ModelRenderer ArmC2_1;
    public ModelRenderer ArmC4_1;
    public ModelRenderer Green1_1;
    public ModelRenderer Green2_1;
    public ModelRenderer Green6_1;
    public ModelRenderer Green5_1;
    public ModelRenderer Green4_1;
    public ModelRenderer Green7_1;
    public ModelRenderer Green9_1;
    public ModelRenderer Green8_1;
    public ModelRenderer Green1_2;
    public ModelRenderer Green1_3;

    /**
     * Creates each part by giving its ModelRenderer constructor a texture offset pair. Then comes
     * a func_78793_a call, which is 0F, 0F, 0F for every part here, then a func_78790_a call of
     * three floats, three integers and a trailing 0F, and for many parts a setRotation call.
     * Creation order has no grouping; the attachment block that follows decides which root each
     * part joins. The expand argument reaches only the superclass call.
     */
    public ModelRobinSMU(float expand)
    {
        super(expand, 0, 150, 100);
        // Body27, Body28 and Body29 differ only in the second float (6.5F, 8F, 9.5F), a column
        // with steps of 1.5F. Body40, Body41 and Body42 repeat the column with first float -4.21F,
        // which is -(3.21F) - 1 using the first integer, so they mirror it across x = 0.
        Body27 = new ModelRenderer(this, 0, 50);
        Body27.func_78793_a(0F, 0F, 0F);
        Body27.func_78790_a(3.21F, 6.5F, -2.06F, 1, 1, 4, 0F);
        // Whiteline5 shows the twin rule used throughout. Its first float is minus the twin's
        // first float minus the first integer: Whiteline3 has 3.14F and 1, so this part has
        // -4.14F. The y and z angles change sign (0.87266463F, 0.17453292F become -0.87266463F,
        // -0.17453292F). The x angle keeps its sign, since mirroring across x = 0 leaves a turn
        // about x unchanged.
        Whiteline5 = new ModelRenderer(this, 0, 78);
        Whiteline5.func_78793_a(0F, 0F, 0F);
        Whiteline5.func_78790_a(-4.14F, 5F, 1.72F, 1, 4, 1, 0F);
        setRotation(Whiteline5, 0F, -0.87266463F, -0.17453292F);
        // Most Arm and ArmC parts set field_78809_i to true before their other calls. Arm7, Arm17
        // and Arm21 and their _1 twins leave it unset. Arm7_1, Arm17_1 and Arm21_1 also use
        // texture u offset 21 where their twins use 19.
        Arm18 = new ModelRenderer(this, 19, 57);
        Arm18.field_78809_i = true;
        Arm18.func_78793_a(0F, 0F, 0F);
        Arm18.func_78790_a(2.44F, 5.8F, 0.3F, 1, 1, 1, 0F);
        // Arm parts turned about z use 0.024609143F on LeftArm and -0.024609143F on RightArm,
        // which keeps each twin pair symmetric.
        setRotation(Arm18, 0F, 0F, 0.024609143F);
        // Whiteline2 and Whiteline4 form another twin pair (4.96F and -5.96F = -4.96F - 1), with y
        // and z angles negated. Whiteline1 has no twin.
        Whiteline2 = new ModelRenderer(this, 0, 78);
        Whiteline2.func_78793_a(0F, 0F, 0F);
        Whiteline2.func_78790_a(4.96F, 7.08F, 3.88F, 1, 1, 1, 0F);
        setRotation(Whiteline2, 0F, 0.87266463F, 0.5235988F);
        // Arm9_1 is the RightArm twin of Arm9: -(-0.98F) - 4 = -3.02F. The suffix numbers do not
        // follow their twins' numbers: Arm9_2 pairs with Arm10, Arm10_1 with Arm11, Arm11_1 with
        // Arm12, and Arm12_1 with Arm13.
        Arm9_1 = new ModelRenderer(this, 19, 57);
        Arm9_1.field_78809_i = true;
        Arm9_1.func_78793_a(0F, 0F, 0F);
        Arm9_1.func_78790_a(-3.02F, 7F, 1.02F, 4, 1, 1, 0F);
        Body28 = new ModelRenderer(this, 0, 50);
        Body28.func_78793_a(0F, 0F, 0F);
        Body28.func_78790_a(3.21F, 8F, -2.06F, 1, 1, 4, 0F);
        // The R and RB parts have no twins across x = 0, so changing one of them needs no matching
        // change on the other side.
        R1 = new ModelRenderer(this, 0, 50);
        R1.func_78793_a(0F, 0F, 0F);
        R1.func_78790_a(2.1F, 0.9F, -2.9F, 1, 1, 1, 0F);
        setRotation(R1, 0.2617994F, 0F, 0F);
        // Spark1, Spark2 and Spark3 step the second float by 0.5F and then 0.45F (0.3F, 0.8F,
        // 1.25F) and the third by -0.12F each time (-2.55F, -2.67F, -2.79F). All three share the
        // 0.2617994F x angle, so they form one tilted column.
        Spark1 = new ModelRenderer(this, 18, 40);
        Spark1.func_78793_a(0F, 0F, 0F);
        Spark1.func_78790_a(-0.5F, 0.3F, -2.55F, 1, 1, 1, 0F);
        setRotation(Spark1, 0.2617994F, 0F, 0F);
        // Mask2 and Mask6 differ only in the first float, 1F and -3F, since -(1F) - 2 = -3F with
        // integer 2. Both keep the x angle -0.2617994F because a turn about x needs no sign change
        // under the mirror.
        Mask2 = new ModelRenderer(this, 0, 34);
        Mask2.func_78793_a(0F, 0F, 0F);
        Mask2.func_78790_a(1F, -3.8F, -5.1F, 2, 1, 1, 0F);
        setRotation(Mask2, -0.2617994F, 0F, 0F);
        // Belt3 twins Belt2: -(0.2F) - 2 = -2.2F, with the same x angle. Only Belt2 sets
        // field_78809_i.
        Belt3 = new ModelRenderer(this, 18, 40);
        Belt3.func_78793_a(0F, 0F, 0F);
        Belt3.func_78790_a(-2.2F, 9.9F, -4.85F, 2, 1, 1, 0F);
        setRotation(Belt3, 0.2617994F, 0F, 0F);
        Belt19 = new ModelRenderer(this, 18, 40);
        Belt19.func_78793_a(0F, 0F, 0F);
        Belt19.func_78790_a(-4.1F, 10.6F, -2F, 1, 1, 4, 0F);
        Body1 = new ModelRenderer(this, 0, 61);
        Body1.func_78793_a(0F, 0F, 0F);
        Body1.func_78790_a(1.2F, 1.1F, -2.4F, 1, 2, 1, 0F);
        setRotation(Body1, 0F, 0F, 0.2617994F);
        Arm22 = new ModelRenderer(this, 19, 57);
        Arm22.field_78809_i = true;
        Arm22.func_78793_a(0F, 0F, 0F);
        Arm22.func_78790_a(2.51F, 3.1F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm22, 0F, 0F, 0.024609143F);
        // Green2 and Green2_1 are twins (2F and -3F with integer 1), as are the other Green parts
        // on the two arms. Example: Green4 at 0F with integer 3 gives Green4_1 at -3F.
        Green2 = new ModelRenderer(this, 19, 57);
        Green2.func_78793_a(0F, 0F, 0F);
        Green2.func_78790_a(2F, -2F, -2.2F, 1, 4, 1, 0F);
        Mask6 = new ModelRenderer(this, 0, 34);
        Mask6.func_78793_a(0F, 0F, 0F);
        Mask6.func_78790_a(-3F, -3.8F, -5.1F, 2, 1, 1, 0F);
        setRotation(Mask6, -0.2617994F, 0F, 0F);
        Body17 = new ModelRenderer(this, 0, 50);
        Body17.func_78793_a(0F, 0F, 0F);
        Body17.func_78790_a(0.72F, 3.69F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body17, 0F, 0F, -0.61086524F);
        // The ABFIX parts come in three twin pairs: ABFIX1 with ABFIX3 (0.99F and -3.99F with
        // integer 3), ABFIX2 with ABFIX5, and ABFIX4 with ABFIX6. Each pair shares the
        // -0.43633232F x angle and has opposite z angles.
        ABFIX3 = new ModelRenderer(this, 0, 71);
        ABFIX3.func_78793_a(0F, 0F, 0F);
        ABFIX3.func_78790_a(-3.99F, 4.77F, 0.24F, 3, 1, 1, 0F);
        setRotation(ABFIX3, -0.43633232F, 0F, -0.17453292F);
        // ArmC1 on LeftArm and ArmC1_1 on RightArm are twins (2.2F and -3.2F) with both y and z
        // angles negated. In the same way ArmC2 pairs with ArmC2_1, ArmC3 with ArmC3_1, and ArmC4
        // with ArmC4_1.
        ArmC1 = new ModelRenderer(this, 19, 57);
        ArmC1.field_78809_i = true;
        ArmC1.func_78793_a(0F, 0F, 0F);
        ArmC1.func_78790_a(2.2F, 3.7F, 0.8F, 1, 5, 1, 0F);
        setRotation(ArmC1, 0F, 0.87266463F, 0.024609143F);
        Arm3_1 = new ModelRenderer(this, 19, 57);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(-3.43F, 6.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm3_1, 0F, 0F, -0.024609143F);
        // Chest1 and Chest2 mirror each other (-4.1F = -(0.1F) - 4) with opposite z angles.
        // Chestback1, at -0.5F with integer 1, is its own mirror and sits between them.
        Chest1 = new ModelRenderer(this, 0, 32);
        Chest1.func_78793_a(0F, 0F, 0F);
        Chest1.func_78790_a(-4.1F, 0.7F, -2.3F, 4, 4, 1, 0F);
        setRotation(Chest1, 0F, 0F, -0.034906585F);
        // The belt is built in doubled layers. Within each of Belt6/Belt7, Belt8/Belt9,
        // Belt10/Belt11, Belt14/Belt15, Belt16/Belt17 and Belt18/Belt19, the two parts differ only
        // in the second float, 10.4F or 10.6F, as Belt20 and Belt21 do. Belt14 to Belt19 twin
        // Belt6 to Belt11, for example Belt10 at 3.1F and Belt18 at -4.1F.
        Belt7 = new ModelRenderer(this, 18, 40);
        Belt7.func_78793_a(0F, 0F, 0F);
        Belt7.func_78790_a(1.57F, 10.6F, -2.2F, 2, 1, 1, 0F);
        Body20 = new ModelRenderer(this, 0, 50);
        Body20.func_78793_a(0F, 0F, 0F);
        Body20.func_78790_a(3.11F, 0.75F, -2.43F, 1, 2, 1, 0F);
        // Body34 twins Body20 (3.11F and -4.11F), and Body33 twins Body21 in the same way. None of
        // the four has a setRotation call.
        Body34 = new ModelRenderer(this, 0, 50);
        Body34.func_78793_a(0F, 0F, 0F);
        Body34.func_78790_a(-4.11F, 0.75F, -2.43F, 1, 2, 1, 0F);
        Green4_1 = new ModelRenderer(this, 19, 57);
        Green4_1.func_78793_a(0F, 0F, 0F);
        Green4_1.func_78790_a(-3F, -2.2F, -2F, 3, 1, 4, 0F);
        Body24 = new ModelRenderer(this, 0, 50);
        Body24.func_78793_a(0F, 0F, 0F);
        Body24.func_78790_a(-1F, 1.9F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body24, 0F, 0F, 0.34906584F);
        Belt8 = new ModelRenderer(this, 18, 40);
        Belt8.func_78793_a(0F, 0F, 0F);
        Belt8.func_78790_a(3F, 10.4F, -2.15F, 1, 1, 1, 0F);
        Green7_1 = new ModelRenderer(this, 19, 57);
        Green7_1.func_78793_a(0F, 0F, 0F);
        Green7_1.func_78790_a(-3F, -2F, 1.2F, 1, 4, 1, 0F);
        Belt1 = new ModelRenderer(this, 18, 40);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-0.5F, 10.5F, -2.4F, 1, 1, 1, 0F);
        ArmC4_1 = new ModelRenderer(this, 19, 57);
        ArmC4_1.field_78809_i = true;
        ArmC4_1.func_78793_a(0F, 0F, 0F);
        ArmC4_1.func_78790_a(-3.2F, 3.1F, -1.8F, 1, 1, 1, 0F);
        setRotation(ArmC4_1, 0F, 0.87266463F, -0.024609143F);
        Body16 = new ModelRenderer(this, 0, 70);
        Body16.func_78793_a(0F, 0F, 0F);
        Body16.func_78790_a(-2.5F, 0.5F, -1.48F, 1, 4, 1, 0F);
        setRotation(Body16, 0F, -0.5235988F, -0.34906584F);
        // Green1_3 on LeftLeg and Green1_2 on RightLeg are twins: -(-0.7F) - 3 = -2.3F. Only
        // Green1_3 sets field_78809_i.
        Green1_3 = new ModelRenderer(this, 19, 64);
        Green1_3.field_78809_i = true;
        Green1_3.func_78793_a(0F, 0F, 0F);
        Green1_3.func_78790_a(-0.7F, 2.5F, -2.2F, 3, 5, 2, 0F);
        Cape = new ModelRenderer(this, 55, 57);
        Cape.func_78793_a(0F, 0F, 0F);
        Cape.func_78790_a(-5F, 0.5F, 2F, 10, 20, 1, 0F);
        setRotation(Cape, 0.10471976F, 0F, 0F);
        Mask5 = new ModelRenderer(this, 0, 34);
        Mask5.func_78793_a(0F, 0F, 0F);
        Mask5.func_78790_a(-3F, -4F, -3.3F, 2, 1, 1, 0F);
        setRotation(Mask5, 0.2617994F, 0F, 0F);
        Body35 = new ModelRenderer(this, 0, 50);
        Body35.func_78793_a(0F, 0F, 0F);
        Body35.func_78790_a(-4F, 0.35F, -2.02F, 8, 1, 1, 0F);
        Arm1_1 = new ModelRenderer(this, 19, 57);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(-3.4F, 7.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm1_1, 0F, 0F, -0.024609143F);
        R3 = new ModelRenderer(this, 0, 50);
        R3.func_78793_a(0F, 0F, 0F);
        R3.func_78790_a(1.38F, 2.25F, -3.01F, 1, 1, 1, 0F);
        setRotation(R3, 0F, -0.2617994F, 0F);
        Body3 = new ModelRenderer(this, 0, 70);
        Body3.func_78793_a(0F, 0F, 0F);
        Body3.func_78790_a(1.5F, 0.5F, -1.49F, 1, 4, 1, 0F);
        setRotation(Body3, 0F, 0.5235988F, 0.34906584F);
        Arm9_2 = new ModelRenderer(this, 19, 57);
        Arm9_2.field_78809_i = true;
        Arm9_2.func_78793_a(0F, 0F, 0F);
        Arm9_2.func_78790_a(-3.02F, 5.3F, -2.02F, 4, 1, 1, 0F);
        Belt5 = new ModelRenderer(this, 18, 40);
        Belt5.func_78793_a(0F, 0F, 0F);
        Belt5.func_78790_a(-4F, 9.62F, 0.7F, 1, 1, 1, 0F);
        setRotation(Belt5, -0.2617994F, 0F, -0.43633232F);
        Whiteline4 = new ModelRenderer(this, 0, 78);
        Whiteline4.func_78793_a(0F, 0F, 0F);
        Whiteline4.func_78790_a(-5.96F, 7.08F, 3.88F, 1, 1, 1, 0F);
        setRotation(Whiteline4, 0F, -0.87266463F, -0.5235988F);
        ArmC2 = new ModelRenderer(this, 19, 57);
        ArmC2.field_78809_i = true;
        ArmC2.func_78793_a(0F, 0F, 0F);
        ArmC2.func_78790_a(2.2F, 3.7F, -1.8F, 1, 5, 1, 0F);
        setRotation(ArmC2, 0F, -0.87266463F, 0.024609143F);
        Arm7_1 = new ModelRenderer(this, 21, 57);
        Arm7_1.func_78793_a(0F, 0F, 0F);
        Arm7_1.func_78790_a(-3.5F, 3.8F, -1.3F, 1, 2, 2, 0F);
        setRotation(Arm7_1, 0F, 0F, -0.024609143F);
        Body12 = new ModelRenderer(this, 0, 50);
        Body12.func_78793_a(0F, 0F, 0F);
        Body12.func_78790_a(-1.98F, 5.48F, -1.48F, 1, 1, 1, 0F);
        setRotation(Body12, -0.08726646F, 0F, 0.34906584F);
        Body19 = new ModelRenderer(this, 0, 50);
        Body19.func_78793_a(0F, 0F, 0F);
        Body19.func_78790_a(0.05F, 4.11F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body19, 0F, 0F, -0.6981317F);
        Arm12_1 = new ModelRenderer(this, 19, 57);
        Arm12_1.field_78809_i = true;
        Arm12_1.func_78793_a(0F, 0F, 0F);
        Arm12_1.func_78790_a(-3.02F, 3.4F, 1.02F, 4, 1, 1, 0F);
        Body25 = new ModelRenderer(this, 0, 50);
        Body25.func_78793_a(0F, 0F, 0F);
        Body25.func_78790_a(-1.85F, 1.25F, -2.42F, 1, 1, 1, 0F);
        // AB13 twins AB25 (3.84F and -4.84F), and AB11 twins AB24 (3.61F and -4.61F). Each pair
        // shares the 0.08726646F x angle and has opposite z angles.
        AB13 = new ModelRenderer(this, 0, 50);
        AB13.func_78793_a(0F, 0F, 0F);
        AB13.func_78790_a(3.84F, 7.55F, -2.72F, 1, 1, 1, 0F);
        setRotation(AB13, 0.08726646F, 0F, 0.34906584F);
        Body10 = new ModelRenderer(this, 0, 50);
        Body10.func_78793_a(0F, 0F, 0F);
        Body10.func_78790_a(0.98F, 5.48F, -1.48F, 1, 1, 1, 0F);
        setRotation(Body10, -0.08726646F, 0F, -0.34906584F);
        Arm11 = new ModelRenderer(this, 19, 57);
        Arm11.field_78809_i = true;
        Arm11.func_78793_a(0F, 0F, 0F);
        Arm11.func_78790_a(-0.98F, 5.3F, 1.02F, 4, 1, 1, 0F);
        Body31 = new ModelRenderer(this, 0, 50);
        Body31.func_78793_a(0F, 0F, 0F);
        Body31.func_78790_a(-1.85F, 2.81F, -2.42F, 1, 2, 1, 0F);
        setRotation(Body31, 0F, 0F, 0.34906584F);
        Whiteline3 = new ModelRenderer(this, 0, 78);
        Whiteline3.func_78793_a(0F, 0F, 0F);
        Whiteline3.func_78790_a(3.14F, 5F, 1.72F, 1, 4, 1, 0F);
        setRotation(Whiteline3, 0F, 0.87266463F, 0.17453292F);
        Body4 = new ModelRenderer(this, 0, 50);
        Body4.func_78793_a(0F, 0F, 0F);
        Body4.func_78790_a(-0.01F, 2.5F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body4, 0F, 0F, -0.34906584F);
        Whiteline1 = new ModelRenderer(this, 0, 78);
        Whiteline1.func_78793_a(0F, 0F, 0F);
        Whiteline1.func_78790_a(0.56F, 3.98F, -1.32F, 1, 7, 1, 0F);
        setRotation(Whiteline1, 0F, 0.87266463F, 0F);
        // Belt4 and Belt13 are twins (5.3F and -6.3F) with the shared x angle 0.2617994F and
        // opposite z angles.
        Belt4 = new ModelRenderer(this, 18, 40);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt4.func_78790_a(5.3F, 8.7F, -4.46F, 1, 1, 1, 0F);
        setRotation(Belt4, 0.2617994F, 0F, 0.43633232F);
        Mask11 = new ModelRenderer(this, 0, 34);
        Mask11.func_78793_a(0F, 0F, 0F);
        Mask11.func_78790_a(-7.05F, -2.15F, -1.38F, 1, 1, 1, 0F);
        setRotation(Mask11, 0F, -0.43633232F, 0.7853982F);
        Arm11_1 = new ModelRenderer(this, 19, 57);
        Arm11_1.field_78809_i = true;
        Arm11_1.func_78793_a(0F, 0F, 0F);
        Arm11_1.func_78790_a(-3.02F, 3.4F, -2.02F, 4, 1, 1, 0F);
        Body7 = new ModelRenderer(this, 0, 50);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(1.01F, 1.55F, -2.43F, 1, 2, 1, 0F);
        setRotation(Body7, -0F, 0F, -0.2617994F);
        Arm9 = new ModelRenderer(this, 19, 57);
        Arm9.field_78809_i = true;
        Arm9.func_78793_a(0F, 0F, 0F);
        Arm9.func_78790_a(-0.98F, 7F, 1.02F, 4, 1, 1, 0F);
        // RightArm at -3F and LeftArm at -1F, each with integer 4, follow the twin rule: -(-1F) -
        // 4 = -3F. Both use texture offset 40, 16.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        AB18 = new ModelRenderer(this, 0, 50);
        AB18.func_78793_a(0F, 0F, 0F);
        AB18.func_78790_a(-1.26F, 5.85F, -2.16F, 1, 1, 1, 0F);
        Body11 = new ModelRenderer(this, 0, 50);
        Body11.func_78793_a(0F, 0F, 0F);
        Body11.func_78790_a(-3.81F, 4.44F, -2.46F, 3, 1, 1, 0F);
        setRotation(Body11, 0.08726646F, 0F, -0.13962634F);
        Body14 = new ModelRenderer(this, 0, 61);
        Body14.func_78793_a(0F, 0F, 0F);
        Body14.func_78790_a(-2.1F, 1.1F, -2.4F, 1, 2, 1, 0F);
        setRotation(Body14, 0F, 0F, -0.2617994F);
        AB21 = new ModelRenderer(this, 0, 50);
        AB21.func_78793_a(0F, 0F, 0F);
        AB21.func_78790_a(-1.36F, 7.15F, -2.16F, 1, 1, 1, 0F);
        AB16 = new ModelRenderer(this, 0, 50);
        AB16.func_78793_a(0F, 0F, 0F);
        AB16.func_78790_a(-1.26F, 5.47F, -2.15F, 1, 1, 1, 0F);
        Belt9 = new ModelRenderer(this, 18, 40);
        Belt9.func_78793_a(0F, 0F, 0F);
        Belt9.func_78790_a(3F, 10.6F, -2.15F, 1, 1, 1, 0F);
        Arm20 = new ModelRenderer(this, 19, 57);
        Arm20.field_78809_i = true;
        Arm20.func_78793_a(0F, 0F, 0F);
        Arm20.func_78790_a(2.38F, 7.8F, -0.7F, 1, 1, 2, 0F);
        setRotation(Arm20, 0F, 0F, 0.024609143F);
        RB6 = new ModelRenderer(this, 0, 33);
        RB6.func_78793_a(0F, 0F, 0F);
        RB6.func_78790_a(0.5F, 2.88F, -2.5F, 1, 1, 1, 0F);
        setRotation(RB6, 0F, 0F, -0.43633232F);
        Arm22_1 = new ModelRenderer(this, 19, 57);
        Arm22_1.field_78809_i = true;
        Arm22_1.func_78793_a(0F, 0F, 0F);
        Arm22_1.func_78790_a(-3.51F, 3.1F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm22_1, 0F, 0F, -0.024609143F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Mask12 = new ModelRenderer(this, 0, 34);
        Mask12.func_78793_a(0F, 0F, 0F);
        Mask12.func_78790_a(-2.55F, -3.85F, -3.45F, 1, 1, 1, 0F);
        setRotation(Mask12, 0F, -0.43633232F, -0.7853982F);
        Mask7 = new ModelRenderer(this, 0, 71);
        Mask7.func_78793_a(0F, 0F, 0F);
        Mask7.func_78790_a(-5F, -5F, -2.4F, 1, 3, 1, 0F);
        setRotation(Mask7, 0F, -0.43633232F, 0F);
        AB7 = new ModelRenderer(this, 0, 50);
        AB7.func_78793_a(0F, 0F, 0F);
        AB7.func_78790_a(0.36F, 7.15F, -2.16F, 1, 1, 1, 0F);
        RB1 = new ModelRenderer(this, 0, 33);
        RB1.func_78793_a(0F, 0F, 0F);
        RB1.func_78790_a(2.1F, 1.5F, -2.5F, 1, 1, 1, 0F);
        Green6 = new ModelRenderer(this, 19, 57);
        Green6.func_78793_a(0F, 0F, 0F);
        Green6.func_78790_a(1F, -1F, -2.2F, 1, 1, 1, 0F);
        ArmC4 = new ModelRenderer(this, 19, 57);
        ArmC4.field_78809_i = true;
        ArmC4.func_78793_a(0F, 0F, 0F);
        ArmC4.func_78790_a(2.2F, 3.1F, -1.8F, 1, 1, 1, 0F);
        setRotation(ArmC4, 0F, -0.87266463F, 0.024609143F);
        AB12 = new ModelRenderer(this, 0, 50);
        AB12.func_78793_a(0F, 0F, 0F);
        AB12.func_78790_a(5.35F, 7.3F, -1.49F, 1, 2, 1, 0F);
        setRotation(AB12, 0F, 0.08726646F, 0.5235988F);
        RB2 = new ModelRenderer(this, 0, 33);
        RB2.func_78793_a(0F, 0F, 0F);
        RB2.func_78790_a(1.18F, 2.67F, -2.5F, 1, 1, 1, 0F);
        setRotation(RB2, 0F, 0F, -0.43633232F);
        Green9_1 = new ModelRenderer(this, 19, 57);
        Green9_1.func_78793_a(0F, 0F, 0F);
        Green9_1.func_78790_a(-2F, -1F, 1.2F, 1, 1, 1, 0F);
        Arm7 = new ModelRenderer(this, 19, 57);
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm7.func_78790_a(2.5F, 3.8F, -1.3F, 1, 2, 2, 0F);
        setRotation(Arm7, 0F, 0F, 0.024609143F);
        ArmC1_1 = new ModelRenderer(this, 19, 57);
        ArmC1_1.field_78809_i = true;
        ArmC1_1.func_78793_a(0F, 0F, 0F);
        ArmC1_1.func_78790_a(-3.2F, 3.7F, 0.8F, 1, 5, 1, 0F);
        setRotation(ArmC1_1, 0F, -0.87266463F, -0.024609143F);
        Arm10_1 = new ModelRenderer(this, 19, 57);
        Arm10_1.field_78809_i = true;
        Arm10_1.func_78793_a(0F, 0F, 0F);
        Arm10_1.func_78790_a(-3.02F, 5.3F, 1.02F, 4, 1, 1, 0F);
        Green1_2 = new ModelRenderer(this, 19, 64);
        Green1_2.func_78793_a(0F, 0F, 0F);
        Green1_2.func_78790_a(-2.3F, 2.5F, -2.2F, 3, 5, 2, 0F);
        Black4 = new ModelRenderer(this, 19, 57);
        Black4.field_78809_i = true;
        Black4.func_78793_a(0F, 0F, 0F);
        Black4.func_78790_a(-1.02F, 7F, -2F, 1, 1, 4, 0F);
        Body32 = new ModelRenderer(this, 0, 50);
        Body32.func_78793_a(0F, 0F, 0F);
        Body32.func_78790_a(-1.05F, 4.11F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body32, 0F, 0F, 0.6981317F);
        AB15 = new ModelRenderer(this, 0, 50);
        AB15.func_78793_a(0F, 0F, 0F);
        AB15.func_78790_a(0.41F, 9.2F, -2.1F, 1, 1, 1, 0F);
        setRotation(AB15, 0F, -0.08726646F, 0F);
        Belt21 = new ModelRenderer(this, 16, 40);
        Belt21.func_78793_a(0F, 0F, 0F);
        Belt21.func_78790_a(-4F, 10.6F, 1.2F, 8, 1, 1, 0F);
        Arm13 = new ModelRenderer(this, 19, 57);
        Arm13.field_78809_i = true;
        Arm13.func_78793_a(0F, 0F, 0F);
        Arm13.func_78790_a(-0.98F, 3.4F, 1.02F, 4, 1, 1, 0F);
        Body30 = new ModelRenderer(this, 0, 50);
        Body30.func_78793_a(0F, 0F, 0F);
        Body30.func_78790_a(-2.91F, 1.55F, -2.43F, 1, 2, 1, 0F);
        setRotation(Body30, 0F, 0F, 0.2617994F);
        R5 = new ModelRenderer(this, 0, 50);
        R5.func_78793_a(0F, 0F, 0F);
        R5.func_78790_a(2.64F, 1.6F, -1.66F, 1, 1, 1, 0F);
        setRotation(R5, 0F, 0.2617994F, 0F);
        AB26 = new ModelRenderer(this, 0, 50);
        AB26.func_78793_a(0F, 0F, 0F);
        AB26.func_78790_a(-6.35F, 7.3F, -1.49F, 1, 2, 1, 0F);
        setRotation(AB26, 0F, -0.08726646F, -0.5235988F);
        Body37 = new ModelRenderer(this, 0, 50);
        Body37.func_78793_a(0F, 0F, 0F);
        Body37.func_78790_a(0.75F, 3.4F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body37, 0F, 0F, 0.87266463F);
        Belt20 = new ModelRenderer(this, 16, 40);
        Belt20.func_78793_a(0F, 0F, 0F);
        Belt20.func_78790_a(-4F, 10.4F, 1.2F, 8, 1, 1, 0F);
        Arm8 = new ModelRenderer(this, 19, 57);
        Arm8.field_78809_i = true;
        Arm8.func_78793_a(0F, 0F, 0F);
        Arm8.func_78790_a(-0.98F, 7F, -2.02F, 4, 1, 1, 0F);
        Arm18_1 = new ModelRenderer(this, 19, 57);
        Arm18_1.field_78809_i = true;
        Arm18_1.func_78793_a(0F, 0F, 0F);
        Arm18_1.func_78790_a(-3.44F, 5.8F, -0.7F, 1, 1, 2, 0F);
        setRotation(Arm18_1, 0F, 0F, -0.024609143F);
        Body39 = new ModelRenderer(this, 0, 50);
        Body39.func_78793_a(0F, 0F, 0F);
        Body39.func_78790_a(-1.75F, 3.4F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body39, 0F, 0F, -0.87266463F);
        AB6 = new ModelRenderer(this, 0, 50);
        AB6.func_78793_a(0F, 0F, 0F);
        AB6.func_78790_a(1.81F, 6.98F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB6, 0F, 0F, 0.17453292F);
        AB22 = new ModelRenderer(this, 0, 50);
        AB22.func_78793_a(0F, 0F, 0F);
        AB22.func_78790_a(-3.81F, 6.98F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB22, 0F, 0F, -0.17453292F);
        Spark3 = new ModelRenderer(this, 18, 40);
        Spark3.func_78793_a(0F, 0F, 0F);
        Spark3.func_78790_a(-0.5F, 1.25F, -2.79F, 1, 1, 1, 0F);
        setRotation(Spark3, 0.2617994F, 0F, 0F);
        AB3 = new ModelRenderer(this, 0, 50);
        AB3.func_78793_a(0F, 0F, 0F);
        AB3.func_78790_a(0.26F, 5.85F, -2.16F, 1, 1, 1, 0F);
        AB5 = new ModelRenderer(this, 0, 50);
        AB5.func_78793_a(0F, 0F, 0F);
        AB5.func_78790_a(1.51F, 5.7F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB5, 0F, 0F, 0.17453292F);
        Arm5 = new ModelRenderer(this, 19, 57);
        Arm5.field_78809_i = true;
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(2.46F, 5.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm5, 0F, 0F, 0.024609143F);
        Green5 = new ModelRenderer(this, 19, 57);
        Green5.func_78793_a(0F, 0F, 0F);
        Green5.func_78790_a(0F, -2F, -2.2F, 2, 1, 1, 0F);
        Arm19_1 = new ModelRenderer(this, 19, 57);
        Arm19_1.field_78809_i = true;
        Arm19_1.func_78793_a(0F, 0F, 0F);
        Arm19_1.func_78790_a(-3.41F, 6.8F, -0.7F, 1, 1, 2, 0F);
        setRotation(Arm19_1, 0F, 0F, -0.024609143F);
        Body22 = new ModelRenderer(this, 0, 50);
        Body22.func_78793_a(0F, 0F, 0F);
        Body22.func_78790_a(-0.99F, 2.5F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body22, 0F, 0F, 0.34906584F);
        AB17 = new ModelRenderer(this, 0, 50);
        AB17.func_78793_a(0F, 0F, 0F);
        AB17.func_78790_a(-3.71F, 5.24F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB17, 0F, 0F, -0.17453292F);
        Belt16 = new ModelRenderer(this, 18, 40);
        Belt16.func_78793_a(0F, 0F, 0F);
        Belt16.func_78790_a(-4F, 10.4F, -2.15F, 1, 1, 1, 0F);
        Body15 = new ModelRenderer(this, 0, 61);
        Body15.field_78809_i = true;
        Body15.func_78793_a(0F, 0F, 0F);
        Body15.func_78790_a(-2.25F, 3.3F, -2.38F, 2, 1, 1, 0F);
        Chestback1 = new ModelRenderer(this, 0, 32);
        Chestback1.field_78809_i = true;
        Chestback1.func_78793_a(0F, 0F, 0F);
        Chestback1.func_78790_a(-0.5F, 0.7F, -2.3F, 1, 4, 1, 0F);
        Chest2 = new ModelRenderer(this, 0, 32);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(0.1F, 0.7F, -2.3F, 4, 4, 1, 0F);
        setRotation(Chest2, 0F, 0F, 0.034906585F);
        Green2_1 = new ModelRenderer(this, 19, 57);
        Green2_1.func_78793_a(0F, 0F, 0F);
        Green2_1.func_78790_a(-3F, -2F, -2.2F, 1, 4, 1, 0F);
        Body8 = new ModelRenderer(this, 0, 50);
        Body8.func_78793_a(0F, 0F, 0F);
        Body8.func_78790_a(1.91F, 1.55F, -2.43F, 1, 2, 1, 0F);
        setRotation(Body8, 0F, 0F, -0.2617994F);
        Green1_1 = new ModelRenderer(this, 19, 57);
        Green1_1.func_78793_a(0F, 0F, 0F);
        Green1_1.func_78790_a(-3.2F, -2F, -2F, 1, 4, 4, 0F);
        AB25 = new ModelRenderer(this, 0, 50);
        AB25.func_78793_a(0F, 0F, 0F);
        AB25.func_78790_a(-4.84F, 7.55F, -2.72F, 1, 1, 1, 0F);
        setRotation(AB25, 0.08726646F, 0F, -0.34906584F);
        Arm19 = new ModelRenderer(this, 19, 57);
        Arm19.field_78809_i = true;
        Arm19.func_78793_a(0F, 0F, 0F);
        Arm19.func_78790_a(2.41F, 6.8F, -0.7F, 1, 1, 2, 0F);
        setRotation(Arm19, 0F, 0F, 0.024609143F);
        AB27 = new ModelRenderer(this, 0, 50);
        AB27.func_78793_a(0F, 0F, 0F);
        AB27.func_78790_a(-1.4F, 9F, -2.11F, 1, 1, 1, 0F);
        setRotation(AB27, 0F, 0.08726646F, 0F);
        Body36 = new ModelRenderer(this, 0, 50);
        Body36.func_78793_a(0F, 0F, 0F);
        Body36.func_78790_a(0.75F, 3F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body36, 0F, 0F, 0.87266463F);
        Body5 = new ModelRenderer(this, 0, 50);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(0.85F, 1.25F, -2.42F, 1, 1, 1, 0F);
        ABFIX5 = new ModelRenderer(this, 0, 71);
        ABFIX5.func_78793_a(0F, 0F, 0F);
        ABFIX5.func_78790_a(-3.55F, 6.24F, 0.88F, 2, 1, 1, 0F);
        setRotation(ABFIX5, -0.43633232F, 0F, -0.17453292F);
        Body23 = new ModelRenderer(this, 0, 50);
        Body23.func_78793_a(0F, 0F, 0F);
        Body23.func_78790_a(-1.65F, 2.81F, -2.42F, 1, 2, 1, 0F);
        setRotation(Body23, 0F, 0F, 0.34906584F);
        RB5 = new ModelRenderer(this, 0, 33);
        RB5.func_78793_a(0F, 0F, 0F);
        RB5.func_78790_a(2.53F, 0.47F, -2.5F, 1, 1, 1, 0F);
        setRotation(RB5, 0F, 0F, 0.43633232F);
        Black2 = new ModelRenderer(this, 19, 57);
        Black2.field_78809_i = true;
        Black2.func_78793_a(0F, 0F, 0F);
        Black2.func_78790_a(-1.02F, 3.4F, -2F, 1, 1, 4, 0F);
        AB20 = new ModelRenderer(this, 0, 50);
        AB20.func_78793_a(0F, 0F, 0F);
        AB20.func_78790_a(-3.71F, 5.7F, -2.16F, 1, 1, 1, 0F);
        setRotation(AB20, 0F, 0F, -0.17453292F);
        Body18 = new ModelRenderer(this, 0, 50);
        Body18.func_78793_a(0F, 0F, 0F);
        Body18.func_78790_a(0.85F, 2.81F, -2.42F, 1, 2, 1, 0F);
        setRotation(Body18, 0F, 0F, -0.34906584F);
        AB11 = new ModelRenderer(this, 0, 50);
        AB11.func_78793_a(0F, 0F, 0F);
        AB11.func_78790_a(3.61F, 7.55F, -2.72F, 1, 1, 1, 0F);
        setRotation(AB11, 0.08726646F, 0F, 0.34906584F);
        Arm10 = new ModelRenderer(this, 19, 57);
        Arm10.field_78809_i = true;
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm10.func_78790_a(-0.98F, 5.3F, -2.02F, 4, 1, 1, 0F);
        Black2_1 = new ModelRenderer(this, 19, 57);
        Black2_1.field_78809_i = true;
        Black2_1.func_78793_a(0F, 0F, 0F);
        Black2_1.func_78790_a(0.02F, 3.4F, -2F, 1, 1, 4, 0F);
        Belt13 = new ModelRenderer(this, 18, 40);
        Belt13.func_78793_a(0F, 0F, 0F);
        Belt13.func_78790_a(-6.3F, 8.7F, -4.46F, 1, 1, 1, 0F);
        setRotation(Belt13, 0.2617994F, 0F, -0.43633232F);
        RB3 = new ModelRenderer(this, 0, 33);
        RB3.func_78793_a(0F, 0F, 0F);
        RB3.func_78790_a(3.22F, 0.7F, -2.5F, 1, 1, 1, 0F);
        setRotation(RB3, 0F, 0F, 0.43633232F);
        Body38 = new ModelRenderer(this, 0, 50);
        Body38.func_78793_a(0F, 0F, 0F);
        Body38.func_78790_a(-1.75F, 3F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body38, 0F, 0F, -0.87266463F);
        Body21 = new ModelRenderer(this, 0, 50);
        Body21.func_78793_a(0F, 0F, 0F);
        Body21.func_78790_a(3.11F, 1.25F, -2.43F, 1, 2, 1, 0F);
        Belt15 = new ModelRenderer(this, 18, 40);
        Belt15.field_78809_i = true;
        Belt15.func_78793_a(0F, 0F, 0F);
        Belt15.func_78790_a(-3.57F, 10.6F, -2.2F, 2, 1, 1, 0F);
        Arm20_1 = new ModelRenderer(this, 19, 57);
        Arm20_1.field_78809_i = true;
        Arm20_1.func_78793_a(0F, 0F, 0F);
        Arm20_1.func_78790_a(-3.38F, 7.8F, -0.7F, 1, 1, 2, 0F);
        setRotation(Arm20_1, 0F, 0F, -0.024609143F);
        R4 = new ModelRenderer(this, 0, 50);
        R4.func_78793_a(0F, 0F, 0F);
        R4.func_78790_a(2.1F, 1.7F, -3.09F, 1, 1, 1, 0F);
        setRotation(R4, 0.2617994F, 0F, 0F);
        Black3_1 = new ModelRenderer(this, 19, 57);
        Black3_1.field_78809_i = true;
        Black3_1.func_78793_a(0F, 0F, 0F);
        Black3_1.func_78790_a(0.02F, 5.3F, -2F, 1, 1, 4, 0F);
        Body33 = new ModelRenderer(this, 0, 50);
        Body33.func_78793_a(0F, 0F, 0F);
        Body33.func_78790_a(-4.11F, 1.25F, -2.43F, 1, 2, 1, 0F);
        Body41 = new ModelRenderer(this, 0, 50);
        Body41.func_78793_a(0F, 0F, 0F);
        Body41.func_78790_a(-4.21F, 8F, -2.06F, 1, 1, 4, 0F);
        Belt17 = new ModelRenderer(this, 18, 40);
        Belt17.func_78793_a(0F, 0F, 0F);
        Belt17.func_78790_a(-4F, 10.6F, -2.15F, 1, 1, 1, 0F);
        AB4 = new ModelRenderer(this, 0, 50);
        AB4.func_78793_a(0F, 0F, 0F);
        AB4.func_78790_a(2.71F, 5.7F, -2.16F, 1, 1, 1, 0F);
        setRotation(AB4, 0F, 0F, 0.17453292F);
        Mask3 = new ModelRenderer(this, 0, 34);
        Mask3.func_78793_a(0F, 0F, 0F);
        Mask3.func_78790_a(1F, -4F, -3.3F, 2, 1, 1, 0F);
        setRotation(Mask3, 0.2617994F, 0F, 0F);
        ABFIX2 = new ModelRenderer(this, 0, 71);
        ABFIX2.func_78793_a(0F, 0F, 0F);
        ABFIX2.func_78790_a(1.55F, 6.24F, 0.88F, 2, 1, 1, 0F);
        setRotation(ABFIX2, -0.43633232F, 0F, 0.17453292F);
        R6 = new ModelRenderer(this, 0, 50);
        R6.func_78793_a(0F, 0F, 0F);
        R6.func_78790_a(-0.52F, 3.42F, -2.5F, 1, 1, 1, 0F);
        setRotation(R6, 0F, -0.2617994F, -0.6981317F);
        Belt14 = new ModelRenderer(this, 18, 40);
        Belt14.field_78809_i = true;
        Belt14.func_78793_a(0F, 0F, 0F);
        Belt14.func_78790_a(-3.57F, 10.4F, -2.2F, 2, 1, 1, 0F);
        Arm12 = new ModelRenderer(this, 19, 57);
        Arm12.field_78809_i = true;
        Arm12.func_78793_a(0F, 0F, 0F);
        Arm12.func_78790_a(-0.98F, 3.4F, -2.02F, 4, 1, 1, 0F);
        R2 = new ModelRenderer(this, 0, 50);
        R2.func_78793_a(0F, 0F, 0F);
        R2.func_78790_a(1.38F, 1.8F, -3.01F, 1, 1, 1, 0F);
        setRotation(R2, 0F, -0.2617994F, 0F);
        Belt12 = new ModelRenderer(this, 18, 40);
        Belt12.func_78793_a(0F, 0F, 0F);
        Belt12.func_78790_a(3F, 9.62F, 0.7F, 1, 1, 1, 0F);
        setRotation(Belt12, -0.2617994F, 0F, 0.43633232F);
        Green1 = new ModelRenderer(this, 19, 57);
        Green1.func_78793_a(0F, 0F, 0F);
        Green1.func_78790_a(2.2F, -2F, -2F, 1, 4, 4, 0F);
        Black3 = new ModelRenderer(this, 19, 57);
        Black3.field_78809_i = true;
        Black3.func_78793_a(0F, 0F, 0F);
        Black3.func_78790_a(-1.02F, 5.3F, -2F, 1, 1, 4, 0F);
        ABFIX6 = new ModelRenderer(this, 0, 71);
        ABFIX6.func_78793_a(0F, 0F, 0F);
        ABFIX6.func_78790_a(-3.65F, 7.34F, 1.48F, 2, 1, 1, 0F);
        setRotation(ABFIX6, -0.43633232F, 0F, -0.17453292F);
        Green9 = new ModelRenderer(this, 19, 57);
        Green9.func_78793_a(0F, 0F, 0F);
        Green9.func_78790_a(1F, -1F, 1.2F, 1, 1, 1, 0F);
        Arm21_1 = new ModelRenderer(this, 21, 58);
        Arm21_1.func_78793_a(0F, 0F, 0F);
        Arm21_1.func_78790_a(-3.5F, 3.1F, 0.3F, 1, 1, 1, 0F);
        setRotation(Arm21_1, 0F, 0F, -0.024609143F);
        ABFIX1 = new ModelRenderer(this, 0, 71);
        ABFIX1.func_78793_a(0F, 0F, 0F);
        ABFIX1.func_78790_a(0.99F, 4.77F, 0.24F, 3, 1, 1, 0F);
        setRotation(ABFIX1, -0.43633232F, 0F, 0.17453292F);
        Green4 = new ModelRenderer(this, 19, 57);
        Green4.func_78793_a(0F, 0F, 0F);
        Green4.func_78790_a(0F, -2.2F, -2F, 3, 1, 4, 0F);
        ArmC3 = new ModelRenderer(this, 19, 57);
        ArmC3.field_78809_i = true;
        ArmC3.func_78793_a(0F, 0F, 0F);
        ArmC3.func_78790_a(2.2F, 3.1F, 0.8F, 1, 1, 1, 0F);
        setRotation(ArmC3, 0F, 0.87266463F, 0.024609143F);
        Body29 = new ModelRenderer(this, 0, 50);
        Body29.func_78793_a(0F, 0F, 0F);
        Body29.func_78790_a(3.21F, 9.5F, -2.06F, 1, 1, 4, 0F);
        Belt10 = new ModelRenderer(this, 18, 40);
        Belt10.func_78793_a(0F, 0F, 0F);
        Belt10.func_78790_a(3.1F, 10.4F, -2F, 1, 1, 4, 0F);
        Green8 = new ModelRenderer(this, 19, 57);
        Green8.func_78793_a(0F, 0F, 0F);
        Green8.func_78790_a(0F, -2F, 1.2F, 2, 1, 1, 0F);
        // LeftLeg and RightLeg share every argument, because -2F with integer 4 is its own mirror:
        // -(-2F) - 4 = -2F. Only LeftLeg sets field_78809_i.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Belt2 = new ModelRenderer(this, 18, 40);
        Belt2.field_78809_i = true;
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(0.2F, 9.9F, -4.85F, 2, 1, 1, 0F);
        setRotation(Belt2, 0.2617994F, 0F, 0F);
        AB19 = new ModelRenderer(this, 0, 50);
        AB19.func_78793_a(0F, 0F, 0F);
        AB19.func_78790_a(-3.51F, 5.7F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB19, 0F, 0F, -0.17453292F);
        // Body at -4F with integer 8, and Head at -4F with integer 8, are their own mirrors and
        // need no twins.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Arm17 = new ModelRenderer(this, 19, 57);
        Arm17.func_78793_a(0F, 0F, 0F);
        Arm17.func_78790_a(2.49F, 3.8F, 0.3F, 1, 2, 1, 0F);
        setRotation(Arm17, 0F, 0F, 0.024609143F);
        Green6_1 = new ModelRenderer(this, 19, 57);
        Green6_1.func_78793_a(0F, 0F, 0F);
        Green6_1.func_78790_a(-2F, -1F, -2.2F, 1, 1, 1, 0F);
        AB10 = new ModelRenderer(this, 0, 50);
        AB10.func_78793_a(0F, 0F, 0F);
        AB10.func_78790_a(0.21F, 8.1F, -2.06F, 1, 3, 1, 0F);
        setRotation(AB10, 0F, -0.08726646F, 0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Green8_1 = new ModelRenderer(this, 19, 57);
        Green8_1.func_78793_a(0F, 0F, 0F);
        Green8_1.func_78790_a(-2F, -2F, 1.2F, 2, 1, 1, 0F);
        ArmC2_1 = new ModelRenderer(this, 19, 57);
        ArmC2_1.field_78809_i = true;
        ArmC2_1.func_78793_a(0F, 0F, 0F);
        ArmC2_1.func_78790_a(-3.2F, 3.7F, -1.8F, 1, 5, 1, 0F);
        setRotation(ArmC2_1, 0F, 0.87266463F, -0.024609143F);
        AB23 = new ModelRenderer(this, 0, 50);
        AB23.func_78793_a(0F, 0F, 0F);
        AB23.func_78790_a(-1.21F, 8.1F, -2.06F, 1, 3, 1, 0F);
        setRotation(AB23, 0F, 0.08726646F, 0F);
        Belt11 = new ModelRenderer(this, 18, 40);
        Belt11.func_78793_a(0F, 0F, 0F);
        Belt11.func_78790_a(3.1F, 10.6F, -2F, 1, 1, 4, 0F);
        Spark2 = new ModelRenderer(this, 18, 40);
        Spark2.func_78793_a(0F, 0F, 0F);
        Spark2.func_78790_a(-0.5F, 0.8F, -2.67F, 1, 1, 1, 0F);
        setRotation(Spark2, 0.2617994F, 0F, 0F);
        Belt6 = new ModelRenderer(this, 18, 40);
        Belt6.func_78793_a(0F, 0F, 0F);
        Belt6.func_78790_a(1.57F, 10.4F, -2.2F, 2, 1, 1, 0F);
        Green3 = new ModelRenderer(this, 19, 57);
        Green3.func_78793_a(0F, 0F, 0F);
        Green3.func_78790_a(2F, -2F, 1.2F, 1, 2, 1, 0F);
        Arm17_1 = new ModelRenderer(this, 21, 57);
        Arm17_1.func_78793_a(0F, 0F, 0F);
        Arm17_1.func_78790_a(-3.49F, 3.8F, 0.3F, 1, 2, 1, 0F);
        setRotation(Arm17_1, 0F, 0F, -0.024609143F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Green5_1 = new ModelRenderer(this, 19, 57);
        Green5_1.func_78793_a(0F, 0F, 0F);
        Green5_1.func_78790_a(-2F, -2F, -2.2F, 2, 1, 1, 0F);
        Black4_1 = new ModelRenderer(this, 19, 57);
        Black4_1.field_78809_i = true;
        Black4_1.func_78793_a(0F, 0F, 0F);
        Black4_1.func_78790_a(0.02F, 7F, -2F, 1, 1, 4, 0F);
        Mask13 = new ModelRenderer(this, 0, 34);
        Mask13.func_78793_a(0F, 0F, 0F);
        Mask13.func_78790_a(1.55F, -3.85F, -3.45F, 1, 1, 1, 0F);
        setRotation(Mask13, 0F, 0.43633232F, 0.7853982F);
        Belt18 = new ModelRenderer(this, 18, 40);
        Belt18.func_78793_a(0F, 0F, 0F);
        Belt18.func_78790_a(-4.1F, 10.4F, -2F, 1, 1, 4, 0F);
        Body9 = new ModelRenderer(this, 0, 50);
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(0.81F, 4.44F, -2.46F, 3, 1, 1, 0F);
        setRotation(Body9, 0.08726646F, 0F, 0.13962634F);
        AB2 = new ModelRenderer(this, 0, 50);
        AB2.func_78793_a(0F, 0F, 0F);
        AB2.func_78790_a(0.26F, 5.47F, -2.15F, 1, 1, 1, 0F);
        ABFIX4 = new ModelRenderer(this, 0, 71);
        ABFIX4.func_78793_a(0F, 0F, 0F);
        ABFIX4.func_78790_a(1.65F, 7.34F, 1.48F, 2, 1, 1, 0F);
        setRotation(ABFIX4, -0.43633232F, 0F, 0.17453292F);
        AB28 = new ModelRenderer(this, 0, 50);
        AB28.func_78793_a(0F, 0F, 0F);
        AB28.func_78790_a(-1.41F, 9.2F, -2.1F, 1, 1, 1, 0F);
        setRotation(AB28, 0F, 0.08726646F, 0F);
        AB1 = new ModelRenderer(this, 0, 50);
        AB1.func_78793_a(0F, 0F, 0F);
        AB1.func_78790_a(1.71F, 5.24F, -2.16F, 2, 1, 1, 0F);
        setRotation(AB1, 0F, 0F, 0.17453292F);
        Arm5_1 = new ModelRenderer(this, 19, 57);
        Arm5_1.field_78809_i = true;
        Arm5_1.func_78793_a(0F, 0F, 0F);
        Arm5_1.func_78790_a(-3.46F, 5.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm5_1, 0F, 0F, -0.024609143F);
        Green7 = new ModelRenderer(this, 19, 57);
        Green7.func_78793_a(0F, 0F, 0F);
        Green7.func_78790_a(2F, -2F, 1.2F, 1, 4, 1, 0F);
        Body13 = new ModelRenderer(this, 0, 50);
        Body13.func_78793_a(0F, 0F, 0F);
        Body13.func_78790_a(0.65F, 2.81F, -2.42F, 1, 2, 1, 0F);
        setRotation(Body13, 0F, 0F, -0.34906584F);
        Body42 = new ModelRenderer(this, 0, 50);
        Body42.func_78793_a(0F, 0F, 0F);
        Body42.func_78790_a(-4.21F, 9.5F, -2.06F, 1, 1, 4, 0F);
        RB4 = new ModelRenderer(this, 0, 33);
        RB4.func_78793_a(0F, 0F, 0F);
        RB4.func_78790_a(2.1F, 2.32F, -2.5F, 1, 1, 1, 0F);
        Body2 = new ModelRenderer(this, 0, 61);
        Body2.func_78793_a(0F, 0F, 0F);
        Body2.func_78790_a(0.25F, 3.3F, -2.38F, 2, 1, 1, 0F);
        AB24 = new ModelRenderer(this, 0, 50);
        AB24.func_78793_a(0F, 0F, 0F);
        AB24.func_78790_a(-4.61F, 7.55F, -2.72F, 1, 1, 1, 0F);
        setRotation(AB24, 0.08726646F, 0F, -0.34906584F);
        ArmC3_1 = new ModelRenderer(this, 19, 57);
        ArmC3_1.field_78809_i = true;
        ArmC3_1.func_78793_a(0F, 0F, 0F);
        ArmC3_1.func_78790_a(-3.2F, 3.1F, 0.8F, 1, 1, 1, 0F);
        setRotation(ArmC3_1, 0F, -0.87266463F, -0.024609143F);
        Mask8 = new ModelRenderer(this, 0, 71);
        Mask8.func_78793_a(0F, 0F, 0F);
        Mask8.func_78790_a(4F, -5F, -2.4F, 1, 3, 1, 0F);
        setRotation(Mask8, 0F, 0.43633232F, 0F);
        Body26 = new ModelRenderer(this, 0, 50);
        Body26.func_78793_a(0F, 0F, 0F);
        Body26.func_78790_a(-2.01F, 1.55F, -2.43F, 1, 2, 1, 0F);
        setRotation(Body26, -0F, 0F, 0.2617994F);
        Arm8_1 = new ModelRenderer(this, 19, 57);
        Arm8_1.field_78809_i = true;
        Arm8_1.func_78793_a(0F, 0F, 0F);
        Arm8_1.func_78790_a(-3.02F, 7F, -2.02F, 4, 1, 1, 0F);
        Body6 = new ModelRenderer(this, 0, 50);
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(0F, 1.9F, -2.42F, 1, 1, 1, 0F);
        setRotation(Body6, 0F, 0F, -0.34906584F);
        Arm3 = new ModelRenderer(this, 19, 57);
        Arm3.field_78809_i = true;
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(2.43F, 6.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm3, 0F, 0F, 0.024609143F);
        Body40 = new ModelRenderer(this, 0, 50);
        Body40.func_78793_a(0F, 0F, 0F);
        Body40.func_78790_a(-4.21F, 6.5F, -2.06F, 1, 1, 4, 0F);
        Mask1 = new ModelRenderer(this, 0, 34);
        Mask1.func_78793_a(0F, 0F, 0F);
        Mask1.func_78790_a(-1F, -4F, -4.15F, 2, 1, 1, 0F);
        Mask10 = new ModelRenderer(this, 0, 34);
        Mask10.func_78793_a(0F, 0F, 0F);
        Mask10.func_78790_a(6.05F, -2.15F, -1.38F, 1, 1, 1, 0F);
        setRotation(Mask10, 0F, 0.43633232F, -0.7853982F);
        Arm21 = new ModelRenderer(this, 19, 58);
        Arm21.func_78793_a(0F, 0F, 0F);
        Arm21.func_78790_a(2.5F, 3.1F, 0.3F, 1, 1, 1, 0F);
        setRotation(Arm21, 0F, 0F, 0.024609143F);
        AB14 = new ModelRenderer(this, 0, 50);
        AB14.func_78793_a(0F, 0F, 0F);
        AB14.func_78790_a(0.4F, 9F, -2.11F, 1, 1, 1, 0F);
        setRotation(AB14, 0F, -0.08726646F, 0F);
        Arm1 = new ModelRenderer(this, 19, 57);
        Arm1.field_78809_i = true;
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(2.4F, 7.8F, -1.3F, 1, 1, 2, 0F);
        setRotation(Arm1, 0F, 0F, 0.024609143F);
        
        // Each call in this block hands one detail part to a root. To move a part to another root,
        // change its call here, not its creation above.
        this.Body.func_78792_a(this.Body27);
        this.Body.func_78792_a(this.Whiteline5);
        this.LeftArm.func_78792_a(this.Arm18);
        this.Body.func_78792_a(this.Whiteline2);
        this.RightArm.func_78792_a(this.Arm9_1);
        this.Body.func_78792_a(this.Body28);
        this.Body.func_78792_a(this.R1);
        this.Body.func_78792_a(this.Spark1);
        this.Head.func_78792_a(this.Mask2);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt19);
        this.Body.func_78792_a(this.Body1);
        this.LeftArm.func_78792_a(this.Arm22);
        this.LeftArm.func_78792_a(this.Green2);
        this.Head.func_78792_a(this.Mask6);
        this.Body.func_78792_a(this.Body17);
        this.Body.func_78792_a(this.ABFIX3);
        this.LeftArm.func_78792_a(this.ArmC1);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.Body.func_78792_a(this.Chest1);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Body20);
        this.Body.func_78792_a(this.Body34);
        this.RightArm.func_78792_a(this.Green4_1);
        this.Body.func_78792_a(this.Body24);
        this.Body.func_78792_a(this.Belt8);
        this.RightArm.func_78792_a(this.Green7_1);
        this.Body.func_78792_a(this.Belt1);
        this.RightArm.func_78792_a(this.ArmC4_1);
        this.Body.func_78792_a(this.Body16);
        this.LeftLeg.func_78792_a(this.Green1_3);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Body35);
        this.RightArm.func_78792_a(this.Arm1_1);
        this.Body.func_78792_a(this.R3);
        this.Body.func_78792_a(this.Body3);
        this.RightArm.func_78792_a(this.Arm9_2);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Whiteline4);
        this.LeftArm.func_78792_a(this.ArmC2);
        this.RightArm.func_78792_a(this.Arm7_1);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Body19);
        this.RightArm.func_78792_a(this.Arm12_1);
        this.Body.func_78792_a(this.Body25);
        this.Body.func_78792_a(this.AB13);
        this.Body.func_78792_a(this.Body10);
        this.LeftArm.func_78792_a(this.Arm11);
        this.Body.func_78792_a(this.Body31);
        this.Body.func_78792_a(this.Whiteline3);
        this.Body.func_78792_a(this.Body4);
        this.Body.func_78792_a(this.Whiteline1);
        this.Body.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.Mask11);
        this.RightArm.func_78792_a(this.Arm11_1);
        this.Body.func_78792_a(this.Body7);
        this.LeftArm.func_78792_a(this.Arm9);
        this.Body.func_78792_a(this.AB18);
        this.Body.func_78792_a(this.Body11);
        this.Body.func_78792_a(this.Body14);
        this.Body.func_78792_a(this.AB21);
        this.Body.func_78792_a(this.AB16);
        this.Body.func_78792_a(this.Belt9);
        this.LeftArm.func_78792_a(this.Arm20);
        this.Body.func_78792_a(this.RB6);
        this.RightArm.func_78792_a(this.Arm22_1);
        this.Head.func_78792_a(this.Mask12);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.AB7);
        this.Body.func_78792_a(this.RB1);
        this.LeftArm.func_78792_a(this.Green6);
        this.LeftArm.func_78792_a(this.ArmC4);
        this.Body.func_78792_a(this.AB12);
        this.Body.func_78792_a(this.RB2);
        this.RightArm.func_78792_a(this.Green9_1);
        this.LeftArm.func_78792_a(this.Arm7);
        this.RightArm.func_78792_a(this.ArmC1_1);
        this.RightArm.func_78792_a(this.Arm10_1);
        this.RightLeg.func_78792_a(this.Green1_2);
        this.LeftArm.func_78792_a(this.Black4);
        this.Body.func_78792_a(this.Body32);
        this.Body.func_78792_a(this.AB15);
        this.Body.func_78792_a(this.Belt21);
        this.LeftArm.func_78792_a(this.Arm13);
        this.Body.func_78792_a(this.Body30);
        this.Body.func_78792_a(this.R5);
        this.Body.func_78792_a(this.AB26);
        this.Body.func_78792_a(this.Body37);
        this.Body.func_78792_a(this.Belt20);
        this.LeftArm.func_78792_a(this.Arm8);
        this.RightArm.func_78792_a(this.Arm18_1);
        this.Body.func_78792_a(this.Body39);
        this.Body.func_78792_a(this.AB6);
        this.Body.func_78792_a(this.AB22);
        this.Body.func_78792_a(this.Spark3);
        this.Body.func_78792_a(this.AB3);
        this.Body.func_78792_a(this.AB5);
        this.LeftArm.func_78792_a(this.Arm5);
        this.LeftArm.func_78792_a(this.Green5);
        this.RightArm.func_78792_a(this.Arm19_1);
        this.Body.func_78792_a(this.Body22);
        this.Body.func_78792_a(this.AB17);
        this.Body.func_78792_a(this.Belt16);
        this.Body.func_78792_a(this.Body15);
        this.Body.func_78792_a(this.Chestback1);
        this.Body.func_78792_a(this.Chest2);
        this.RightArm.func_78792_a(this.Green2_1);
        this.Body.func_78792_a(this.Body8);
        this.RightArm.func_78792_a(this.Green1_1);
        this.Body.func_78792_a(this.AB25);
        this.LeftArm.func_78792_a(this.Arm19);
        this.Body.func_78792_a(this.AB27);
        this.Body.func_78792_a(this.Body36);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.ABFIX5);
        this.Body.func_78792_a(this.Body23);
        this.Body.func_78792_a(this.RB5);
        this.LeftArm.func_78792_a(this.Black2);
        this.Body.func_78792_a(this.AB20);
        this.Body.func_78792_a(this.Body18);
        this.Body.func_78792_a(this.AB11);
        this.LeftArm.func_78792_a(this.Arm10);
        this.RightArm.func_78792_a(this.Black2_1);
        this.Body.func_78792_a(this.Belt13);
        this.Body.func_78792_a(this.RB3);
        this.Body.func_78792_a(this.Body38);
        this.Body.func_78792_a(this.Body21);
        this.Body.func_78792_a(this.Belt15);
        this.RightArm.func_78792_a(this.Arm20_1);
        this.Body.func_78792_a(this.R4);
        this.RightArm.func_78792_a(this.Black3_1);
        this.Body.func_78792_a(this.Body33);
        this.Body.func_78792_a(this.Body41);
        this.Body.func_78792_a(this.Belt17);
        this.Body.func_78792_a(this.AB4);
        this.Head.func_78792_a(this.Mask3);
        this.Body.func_78792_a(this.ABFIX2);
        this.Body.func_78792_a(this.R6);
        this.Body.func_78792_a(this.Belt14);
        this.LeftArm.func_78792_a(this.Arm12);
        this.Body.func_78792_a(this.R2);
        this.Body.func_78792_a(this.Belt12);
        this.LeftArm.func_78792_a(this.Green1);
        this.LeftArm.func_78792_a(this.Black3);
        this.Body.func_78792_a(this.ABFIX6);
        this.LeftArm.func_78792_a(this.Green9);
        this.RightArm.func_78792_a(this.Arm21_1);
        this.Body.func_78792_a(this.ABFIX1);
        this.LeftArm.func_78792_a(this.Green4);
        this.LeftArm.func_78792_a(this.ArmC3);
        this.Body.func_78792_a(this.Body29);
        this.Body.func_78792_a(this.Belt10);
        this.LeftArm.func_78792_a(this.Green8);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.AB19);
        this.LeftArm.func_78792_a(this.Arm17);
        this.RightArm.func_78792_a(this.Green6_1);
        this.Body.func_78792_a(this.AB10);
        this.RightArm.func_78792_a(this.Green8_1);
        this.RightArm.func_78792_a(this.ArmC2_1);
        this.Body.func_78792_a(this.AB23);
        this.Body.func_78792_a(this.Belt11);
        this.Body.func_78792_a(this.Spark2);
        this.Body.func_78792_a(this.Belt6);
        this.LeftArm.func_78792_a(this.Green3);
        this.RightArm.func_78792_a(this.Arm17_1);
        this.RightArm.func_78792_a(this.Green5_1);
        this.RightArm.func_78792_a(this.Black4_1);
        this.Head.func_78792_a(this.Mask13);
        this.Body.func_78792_a(this.Belt18);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.AB2);
        this.Body.func_78792_a(this.ABFIX4);
        this.Body.func_78792_a(this.AB28);
        this.Body.func_78792_a(this.AB1);
        this.RightArm.func_78792_a(this.Arm5_1);
        this.LeftArm.func_78792_a(this.Green7);
        this.Body.func_78792_a(this.Body13);
        this.Body.func_78792_a(this.Body42);
        this.Body.func_78792_a(this.RB4);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.AB24);
        this.RightArm.func_78792_a(this.ArmC3_1);
        this.Head.func_78792_a(this.Mask8);
        this.Body.func_78792_a(this.Body26);
        this.RightArm.func_78792_a(this.Arm8_1);
        this.Body.func_78792_a(this.Body6);
        this.LeftArm.func_78792_a(this.Arm3);
        this.Body.func_78792_a(this.Body40);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.Mask10);
        this.LeftArm.func_78792_a(this.Arm21);
        this.Body.func_78792_a(this.AB14);
        this.LeftArm.func_78792_a(this.Arm1);
        
        // Ties the six roots to the inherited parts. renderEyes draws field_78116_c directly, and
        // through this first link that draw includes Head and the Mask parts.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);

    }

    /**
     * Draws in a fixed order: the inherited model, then func_78087_a, then the cape, then the eye
     * layer, so the blended eyes go last. func_78087_a gets the same values as the super call with
     * entity moved to the end.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The 24 sets capeLength. renderCape turns it into a total drawn length of 24 * 0.0625F =
        // 1.5F and a texture range of 24 / 32F = 0.75F.
        renderCape(this, entity, 24);
        // The eye layer is only for players that pass both isWearingRobinGrayson and
        // PlayerHelper.capeMovement. DETECTIVE_MODE above 0 picks blue and takes precedence over
        // NIGHT_VISION, which picks white. With neither set, no eye layer is drawn.
        if (entity instanceof EntityPlayer) {
            
            EntityPlayer ePlayer = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(ePlayer, 2);
            if (SuitCheckerHelper.isWearingRobinGrayson(ePlayer) && PlayerHelper.capeMovement(ePlayer))
            {
                if (LegendsProperties.DETECTIVE_MODE.get(ePlayer) > 0)
                {
                    renderEyes(entity, "blue");
                }
                else if (LegendsProperties.NIGHT_VISION.get(ePlayer))
                {
                    renderEyes(entity, "white");
                }
            }
        }
    }

    /**
     * Writes x, y and z directly into the three angle fields with no conversion. A second call
     * replaces the earlier angles instead of adding to them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a cape of 200 slices per face, two faces, starting from the given model's inherited
     * body part. capeLength scales both the drawn length and how much of the texture's range the
     * slices cover. Player capes bend using values blended by
     * LegendsClientEventHandler.renderTick, while EntityStand capes get a fixed 5F tilt and
     * straight slices. In both branches each glPushMatrix is matched by a glPopMatrix before
     * returning, and GL_CULL_FACE is left disabled whenever a cape was drawn.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only a model with armorSlot 1 draws a cape. For any other value the method returns
        // before binding a texture or changing GL state. Entities that are neither EntityPlayer
        // nor EntityStand also get nothing.
        if(model.armorSlot != 1)
        {
            return;
        }
        // 0.0625F (one sixteenth) scales both texWidth and capeLength into drawn sizes and is also
        // passed to func_78794_c.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer ePlayer = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(ePlayer, 2);
            // Wear is read from the stack that func_82169_q(2) returns. When there is none, the
            // branch draws nothing.
            if(ePlayer.func_82169_q(2) != null)
            {
                ItemStack stack = ePlayer.func_82169_q(2);
                // 0 = mostly intact, 1 = over half damaged, 2 = over three quarters damaged
                int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0));
                if(damageAmount == 1)
                {
                    mc.field_71446_o.func_110577_a(cape1);
                }
                else if(damageAmount == 2)
                {
                    mc.field_71446_o.func_110577_a(cape2);
                }
                else
                {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                // The push here is matched by the pop at the end of this branch. Culling is
                // switched on so that each of the two passes below shows from one side only.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Runs inside the pushed matrix, so whatever transform func_78794_c applies for
                // the inherited body part stays local to this cape.
                model.field_78115_e.func_78794_c(renderValue);
                // texWidth 10 drives both width, which is 10 * 0.0625F = 0.625F, and capeWidth.
                // length is one slice: with capeLength 24 it is 24 * 0.0625F / 200 = 0.0075F, and
                // 200 slices add up to 1.5F.
                int texWidth = 10;
                float sections = 200F;
                float width = (float)texWidth * renderValue;
                float length = (float)capeLength * renderValue / sections;
                // partialTicks comes from a static field of LegendsClientEventHandler and serves
                // as the blend factor t in every a + (b - a) * t below.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // This shift of -0.01F in y and 0.14F in z happens before any rotation, so the
                // rotations below pivot about the shifted point.
                GL11.glTranslatef(0F, -0.01F, 0.14F);
                // Each of posX, posY and posZ is one blended pair minus another: the
                // field_71091_bM/field_71094_bP pair minus the field_70169_q/field_70165_t pair.
                // With t = 0.5, values 10 and 12 against 9 and 10 give 11 - 9.5 = 1.5.
                double posX = ePlayer.field_71091_bM + (ePlayer.field_71094_bP - ePlayer.field_71091_bM) * (double)partialTicks - (ePlayer.field_70169_q + (ePlayer.field_70165_t - ePlayer.field_70169_q) * (double)partialTicks);
                double posY = ePlayer.field_71096_bN + (ePlayer.field_71095_bQ - ePlayer.field_71096_bN) * (double)partialTicks - (ePlayer.field_70167_r + (ePlayer.field_70163_u - ePlayer.field_70167_r) * (double)partialTicks);
                double posZ = ePlayer.field_71097_bO + (ePlayer.field_71085_bR - ePlayer.field_71097_bO) * (double)partialTicks - (ePlayer.field_70166_s + (ePlayer.field_70161_v - ePlayer.field_70166_s) * (double)partialTicks);
                // yaw is blended the same way and multiplied by π / 180 before the two MathHelper
                // calls. yawCos stores the negated result of func_76134_b.
                float yaw = ePlayer.field_70760_ar + (ePlayer.field_70761_aq - ePlayer.field_70760_ar) * partialTicks;
                double yawSin = (double)MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
                double yawCos = (double)(-MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
                // yModifier starts at posY * 10F; for example, posY 0.2 gives 2F.
                float yModifier = (float)posY * 10F;
                // flap is the dot product of (posX, posZ) with (yawSin, yawCos), times 100F. With
                // posX 0.1, posZ 0.2, yawSin 0.6 and yawCos 0.8 it is (0.06 + 0.16) * 100 = 22F.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100F;
                // yawCamera is blended from field_71107_bF and field_71109_bG and scales the swing
                // term added on the next line.
                float yawCamera = ePlayer.field_71107_bF + (ePlayer.field_71109_bG - ePlayer.field_71107_bF) * partialTicks;
                // Adds 32F * yawCamera times the sine of 1.5F times the blended
                // field_70141_P/field_70140_Q value. When yawCamera is 0 the term is 0, and
                // yModifier stays posY * 10F.
                yModifier += MathHelper.func_76126_a((ePlayer.field_70141_P + (ePlayer.field_70140_Q - ePlayer.field_70141_P) * partialTicks) * 1.5F) * 32F * yawCamera;
                // func_76131_a receives flap / 3F + yModifier together with 0F and 110F. With the
                // numbers above the first argument is 22 / 3 + 2 ≈ 9.33F.
                float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0F, 110F);
                // flapModifier is flapBounds / 100F, about 0.093F for the example above, and
                // drives the per-slice bend.
                float flapModifier = flapBounds / 100F;
                // capeSize, capeLength / 32F (0.75F for 24), is split evenly across the slices in
                // the last func_78374_a argument. capeWidth, 10 / 64F = 0.15625F, is the width of
                // one face's band in the first texture argument.
                float capeSize = (float)capeLength / 32F;
                float capeWidth = (float)texWidth / 64F;
                // offset scales both the whole-cape tilt and the per-slice bend. At 0.95F the
                // offset > 0F test below always passes in this branch.
                float offset = 0.95F;
                // When PlayerHelper.capeMovement is false, the cape keeps a fixed 5F tilt about x.
                // Otherwise the tilt grows with flapBounds. glRotatef takes degrees.
                if (PlayerHelper.capeMovement(ePlayer)) {
                    // rotation = (6 + flapBounds) * 0.95F + 6F. flapBounds 9.33F gives about
                    // 20.6F, and 110F gives 116.2F.
                    float rotation = (6 + flapBounds) * offset + 6F;
                    // With field_70701_bs below 0 the tilt is the same expression plus 20F and has
                    // no cap, so it reaches 136.2F when flapBounds is 110F.
                    if (ePlayer.field_70701_bs < 0) {
                        GL11.glRotatef((6 + flapBounds) * offset + 6F + 20F, 1.0F, 0.0F, 0.0F);
                    } else {
                        // The forward case caps the tilt at 90F, so flapBounds above about 83.4F
                        // all give the same 90F tilt.
                        GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    // The fixed 5F tilt matches the one EntityStand capes get in the other branch.
                    GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes draw the same slices, side 0 and then side 1, each inside its own
                // push and pop. This stops the 200 translations of one pass from carrying into the
                // next; without the pop, the second face would start 1.5F further along for
                // capeLength 24.
                for(int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();
                    if (offset > 0F) {
                    // Each slice turns the matrix a little further about x, is drawn, and then
                    // moves on by length. The turns add up along the cape into a curve rather than
                    // a flat plane.
                    for(int j = 0; j < sections; j++)
                    {
                        if (PlayerHelper.capeMovement(ePlayer)) {
                            // Per-slice bend is cos(2 * flapModifier) * flapModifier * offset /
                            // 1.5F. With flapModifier 0.093F that is about 0.983 * 0.093 * 0.95 /
                            // 1.5 ≈ 0.058F per slice, or about 11.6F over 200 slices.
                            float rotation = (float)Math.cos(flapModifier * 2D) * flapModifier / 1F * offset / 1.5F;
                            if (ePlayer.field_70701_bs < 0) {
                                // With field_70701_bs below 0, each slice uses cos(2D) * offset /
                                // 12F whatever the flap. cos(2D) is about -0.416, so this is about
                                // -0.0329F per slice and -6.59F over the cape, turning the
                                // opposite way.
                                GL11.glRotatef((float)Math.cos(2D) * offset / 12F, 1.0F, 0.0F, 0.0F);
                            } else {
                                // The cosine turns negative once flapModifier passes about 0.785F,
                                // which is flapBounds 78.5F, and from there this case turns by 0F
                                // per slice.
                                GL11.glRotatef(rotation < 0F ? 0F : rotation, 1.0F, 0.0F, 0.0F);
                            }
                        } else {
                            // Without cape movement, each slice turns by cos(2D) * offset / 8F,
                            // about -0.0494F, which totals about -9.88F over 200 slices on top of
                            // the fixed 5F tilt.
                            GL11.glRotatef(((float)Math.cos(2D) * offset / 8F), 1.0F, 0.0F, 0.0F);
                        }
                        // Each slice is drawn between its own func_78382_b and func_78381_a. The
                        // matrix changes between slices, and the vertices of each slice must be
                        // drawn under the matrix in effect for that slice.
                        tessellator.func_78382_b();
                        if(side == 0)
                        {
                            // Side 0 goes +x at 0, +x at length, -x at length, -x at 0, with first
                            // texture argument 0 at +x and capeWidth at -x. The last argument runs
                            // from j to j + 1 steps of capeSize / 200; for capeLength 24, slice 10
                            // spans 0.0375 to 0.04125.
                            tessellator.func_78374_a(width / 2F, 0D, 0D, 0D, capeSize / sections * (float)j);
                            tessellator.func_78374_a(width / 2F, length, 0D, 0D, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * (float)j);
                        } else
                        {
                            // Side 1 lists the same four corners in reverse cyclic order, so with
                            // GL_CULL_FACE on it faces opposite to side 0. Its first texture
                            // argument runs from capeWidth at -x to 2 * capeWidth at +x, reading
                            // the next band of the texture.
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2F, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * (float)j);
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * (float)j);
                        }
                        tessellator.func_78381_a();
                        // Moves the origin on by one slice, so the next slice's edge at 0 meets
                        // this slice's edge at length.
                        GL11.glTranslatef(0F, length, 0F);
                        
                    }
                    }
                    // Undoes this pass's 200 rotations and translations, so the next pass starts
                    // from the tilted top edge again.
                    GL11.glPopMatrix();
                }
                // Disables GL_CULL_FACE whatever its state was before the enable above, then
                // undoes the outer push.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if(entity instanceof EntityStand)
        {
            // Stand capes read equipment index 3 through func_71124_b, not the player's
            // func_82169_q(2), and use the same wear limits and texture choice.
            EntityStand eStand = (EntityStand) entity;
            if(eStand.func_71124_b(3) != null)
            {
                ItemStack stack = eStand.func_71124_b(3);
                int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0));
                if(damageAmount == 1)
                {
                    mc.field_71446_o.func_110577_a(cape1);
                }
                else if(damageAmount == 2)
                {
                    mc.field_71446_o.func_110577_a(cape2);
                }
                else
                {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                // The setup matches the player branch: the same push, culling, func_78794_c call,
                // sizes and the 0.14F shift.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 10;
                float sections = 200F;
                float width = (float)texWidth * renderValue;
                float length = (float)capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0F, -0.01F, 0.14F);
                float capeSize = (float)capeLength / 32F;
                float capeWidth = (float)texWidth / 64F;
                // offset evaluates to 1F - 0F = 1F, so the slice loop runs. With the fixed 5F tilt
                // and no per-slice turn, a stand's cape is a flat strip.
                float offset = 1F - Math.min(0F, 1F);
                GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                for(int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();
                    if (offset > 0F) {
                    // Same slice drawing as the player branch but without the per-slice glRotatef,
                    // so the slices line up straight, each moved on by length.
                    for(int j = 0; j < sections; j++)
                    {
                        tessellator.func_78382_b();
                        if(side == 0)
                        {
                            tessellator.func_78374_a(width / 2F, 0D, 0D, 0D, capeSize / sections * (float)j);
                            tessellator.func_78374_a(width / 2F, length, 0D, 0D, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * (float)j);
                        } else
                        {
                            tessellator.func_78374_a(-width / 2F, length, 0D, capeWidth, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(width / 2F, length, 0D, capeWidth * 2F, capeSize / sections * (float)(j + 1));
                            tessellator.func_78374_a(width / 2F, 0D, 0D, capeWidth * 2F, capeSize / sections * (float)j);
                            tessellator.func_78374_a(-width / 2F, 0D, 0D, capeWidth, capeSize / sections * (float)j);
                        }
                        tessellator.func_78381_a();
                        GL11.glTranslatef(0F, length, 0F);
                        
                    }
                    }
                    // As in the player branch, this pop keeps the second face from starting where
                    // the first one ended.
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
    
    /**
     * Redraws the inherited head parts with an eye texture at full brightness, choosing eyes_blue
     * for "blue" and eyes_white for any other tag. It saves the currently bound 2D texture first
     * and binds it back at the end, so later drawing continues with the texture that was active on
     * entry.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // Records the texture id bound before this method binds its own. The glBindTexture near
        // the end restores it.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Any tag other than exactly "blue" falls through to eyes_white, including a differently
        // cased "Blue".
        if (tagName.equals("blue")) {
            mc.field_71446_o.func_110577_a(eyes_blue);
        } else {
            mc.field_71446_o.func_110577_a(eyes_white);
        }
        GL11.glPushMatrix();
        // Depth writes are off so the overlay leaves the depth buffer as the model drew it.
        // glDepthMask is not part of the matrix stack, so it is switched back on separately after
        // the pop.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);

        // Standard alpha blending mixes the eye texture over the head by its alpha. The alpha test
        // at 1 / 255 (about 0.0039F) discards only fully transparent pixels.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
        // Lighting is disabled for this draw and enabled again afterwards, whatever its state was
        // on entry.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Render the eyes at full brightness
        LegendsRenderHelper.setLighting(0xF0F0);
        // field_78116_c is the part Head was attached to, so this draw covers Head and each Mask
        // part. field_78114_d is drawn as well with the same 0.0625F.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        // Undoes the setLighting above before lighting is enabled again.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the texture id saved at the start, so the next draw does not inherit the eye
        // texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        // The alpha test goes back to a fixed 0.1F, not to the value in effect on entry.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glPopMatrix();
        // Re-enabled after the pop because the matrix stack does not save or restore the depth
        // mask.
        GL11.glDepthMask(true);
    }
}
