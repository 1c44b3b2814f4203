/*
 * Builds a player model out of many small parts and draws a segmented cape behind it that bends
 * with the wearer's movement. The constructor creates every part, tilts some through setRotation,
 * and hangs each one on Body, an arm or a leg. It then registers those six under the inherited
 * group fields. The draw method calls the parent, then func_78087_a, then the static renderCape,
 * which accepts any ModelPlayer. renderCape picks one of three cape textures from how worn an
 * equipped item is. It then builds the cape from 200 thin strips per side, tilting the matrix a
 * little before each strip so the cape curves.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelSupermanJusticeLords
    extends ModelPlayer
{
    /**
     * Cape textures for wear tiers 0, 1 and 2. renderCape binds exactly one of these, or one of
     * the SMP trio below, before it draws. The tier comes from the item's damage against its
     * maximum, so cape0 is used while damage is at most half of that maximum.
     */
    private static ResourceLocation cape0 = new ResourceLocation(
        "sum:textures/models/armors/superman/justice_lords/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation(
        "sum:textures/models/armors/superman/justice_lords/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation(
        "sum:textures/models/armors/superman/justice_lords/cape_2.png");


    /**
     * Alternate tier textures. They are chosen only for an EntityPlayer for whom
     * PlayerHelper.hasSecretSkin holds and whose UUID equals the fixed value in renderCape. An
     * EntityStand always gets the plain trio.
     */
    private static ResourceLocation cape0SMP = new ResourceLocation(
        "sum:textures/models/armors/superman/smp/cape_0.png");
    private static ResourceLocation cape1SMP = new ResourceLocation(
        "sum:textures/models/armors/superman/smp/cape_1.png");
    private static ResourceLocation cape2SMP = new ResourceLocation(
        "sum:textures/models/armors/superman/smp/cape_2.png");

    /**
     * The six main parts. The constructor hangs every detail part on one of these, then registers
     * each under the matching inherited group field, so a detail follows the parent it was
     * attached to.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    public ModelRenderer Cape;

    /**
     * Detail parts. Each is created, given its offsets and integer arguments, and in many cases
     * tilted, all in the constructor. Each is then registered under Body, an arm or a leg.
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
    /**
     * Belt3 is the only part built at its declaration. Java runs field initialisers after the
     * super call and before the constructor body, so it already exists when the body configures
     * it. Its texture pair 0, 63 is the same as Belt2's.
     */
    public ModelRenderer Belt3 = new ModelRenderer(this, 0, 63);
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Logo1;
    public ModelRenderer LogoS3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo4;
    public ModelRenderer LogoS6;
    public ModelRenderer LogoS2;
    public ModelRenderer Logo9;
    public ModelRenderer LogoS8;
    public ModelRenderer Logo17;
    public ModelRenderer LogoS9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo14;
    public ModelRenderer LogoS1;
    public ModelRenderer Logo15;
    public ModelRenderer LogoS10;
    public ModelRenderer Logo12;
    public ModelRenderer LogoS12;
    public ModelRenderer LogoS5;
    public ModelRenderer Logo16;
    public ModelRenderer LogoS15;
    public ModelRenderer LogoS13;
    public ModelRenderer LogoS4;
    public ModelRenderer Logo18;
    public ModelRenderer LogoS11;
    public ModelRenderer Logo13;
    public ModelRenderer Logo11;
    public ModelRenderer LogoS7;
    public ModelRenderer Logo3;
    public ModelRenderer Logo7;
    public ModelRenderer LogoS16;
    public ModelRenderer LogoS17;
    public ModelRenderer LogoS18;
    public ModelRenderer LogoS19;
    public ModelRenderer LogoS20;
    public ModelRenderer LogoS21;
    public ModelRenderer LogoS22;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * Wrist, WristUp, Ankle and AnkleUp parts all use the texture pair 54, 40 and come in sets of
     * four per limb. Each set has two pieces with integer arguments 4, 1, 1 and two with 1, 1, 4.
     * Numbers 1 to 4 go to the right arm or right leg, 5 to 8 to the left.
     */
    public ModelRenderer Wrist1;
    public ModelRenderer Wrist3;
    public ModelRenderer Wrist2;
    public ModelRenderer Wrist4;
    public ModelRenderer WristUp1;
    public ModelRenderer WristUp2;
    public ModelRenderer WristUp3;
    public ModelRenderer WristUp4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Wrist5;
    public ModelRenderer Wrist6;
    public ModelRenderer Wrist7;
    public ModelRenderer Wrist8;
    public ModelRenderer WristUp5;
    public ModelRenderer WristUp6;
    public ModelRenderer WristUp7;
    public ModelRenderer WristUp8;
    public ModelRenderer Ankle1;
    public ModelRenderer Ankle2;
    public ModelRenderer Ankle3;
    public ModelRenderer Ankle4;
    public ModelRenderer AnkleUp1;
    public ModelRenderer AnkleUp2;
    public ModelRenderer AnkleUp3;
    public ModelRenderer AnkleUp4;
    public ModelRenderer Ankle5;
    public ModelRenderer Ankle6;
    public ModelRenderer Ankle7;
    public ModelRenderer Ankle8;
    public ModelRenderer AnkleUp5;
    public ModelRenderer AnkleUp6;
    public ModelRenderer AnkleUp7;
    public ModelRenderer AnkleUp8;

    /**
     * Each part follows the same steps. A new ModelRenderer gets a texture pair, func_78793_a gets
     * 0, 0, 0, and func_78790_a gets three float offsets, three ints and a zero; setRotation
     * follows where the part is tilted. Creation order does not matter, but every part must be
     * assigned before the registration block further down, because a field still unassigned there
     * would be passed as null. expand reaches only the super call, along with 0, 150 and 100.
     */
    public ModelSupermanJusticeLords(float expand) {
        super(expand, 0, 150, 100);

        // Belt3 mirrors Belt2: same integer arguments 1, 1, 4 and same y and z offsets, with a
        // first offset of 3.2 against Belt2's -4.2.
        Belt3.func_78793_a(0f, 0f, 0f);
        Belt3.func_78790_a(3.2f, 10f, -2f, 1, 1, 4, 0f);

        Pec1 = new ModelRenderer(this, 0, 53);
        Pec1.func_78793_a(0f, 0f, 0f);
        Pec1.func_78790_a(-4.2f, 0.1f, -2.5f, 4, 5, 1, 0f);
        // Values given to setRotation are multiples of π/180: 0.03490658503988659 is 2·π/180. The
        // twin Pec2 gets the same value with the opposite sign.
        setRotation(Pec1, 0f, -0f, -0.03490658503988659f);
        Muscle1 = new ModelRenderer(this, 44, 51);
        Muscle1.func_78793_a(0f, 0f, 0f);
        Muscle1.func_78790_a(-2.5f, -1f, -2.4f, 3, 5, 1, 0f);
        WristUp2 = new ModelRenderer(this, 54, 40);
        WristUp2.func_78793_a(0f, 0f, 0f);
        WristUp2.func_78790_a(-3f, 5.4f, -2.2f, 4, 1, 1, 0f);
        setRotation(WristUp2, 0f, 0.00715585f, 0f);
        LeftLeg = new ModelRenderer(this, 0, 16);
        // field_78809_i is set true on eight parts: LeftLeg, LeftArm, Muscle2, Muscle5, Pec2, Ab2,
        // Ab5 and Ab6. Each of these shares its texture pair with a twin (RightLeg, RightArm,
        // Muscle1, Muscle6, Pec1, Ab1, Ab3, Ab4), and in every pair it is the one with the larger
        // first offset.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0f, 0f, 0f);
        LeftLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0f);
        Ankle4 = new ModelRenderer(this, 54, 40);
        Ankle4.func_78793_a(0f, 0f, 0f);
        Ankle4.func_78790_a(-2f, 7.6f, 1.1f, 4, 1, 1, 0f);
        Ankle1 = new ModelRenderer(this, 54, 40);
        Ankle1.func_78793_a(0f, 0f, 0f);
        Ankle1.func_78790_a(-2f, 7.6f, -2.1f, 4, 1, 1, 0f);
        // 0.00715585 is a small value, under half of π/180. It is applied to eight of the 4, 1, 1
        // pieces, the ones with the more negative z offset: Ankle1, Ankle5, AnkleUp1, AnkleUp5,
        // Wrist3, Wrist6, WristUp2 and WristUp6.
        setRotation(Ankle1, 0f, 0.00715585f, 0f);
        Cape2 = new ModelRenderer(this, 20, 40);
        Cape2.func_78793_a(0f, 0f, 0f);
        Cape2.func_78790_a(3.85f, -1.4f, -2.1f, 1, 1, 4, 0f);
        // Cape2 and Cape5, at first offset 3.85, use +0.2617993877991494, which is 15·π/180. Cape3
        // and Cape4, at -4.85, use the negative value, so the two pairs mirror each other across
        // zero.
        setRotation(Cape2, 0f, 0f, 0.2617993877991494f);
        Logo11 = new ModelRenderer(this, 17, 32);
        Logo11.func_78793_a(0f, 0f, 0f);
        Logo11.func_78790_a(-4.12f, -1.18f, -2.23f, 1, 5, 1, 0f);
        // Logo11 and Logo13 are a mirrored pair: opposite signs on both values.
        // 0.08726646259971647 is 5·π/180 and 0.7853981633974483 is 45·π/180.
        setRotation(Logo11, 0f, -0.08726646259971647f, -0.7853981633974483f);
        Muscle2 = new ModelRenderer(this, 44, 51);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0f, 0f, 0f);
        Muscle2.func_78790_a(-0.5f, -1f, -2.4f, 3, 5, 1, 0f);
        Logo13 = new ModelRenderer(this, 17, 33);
        Logo13.func_78793_a(0f, 0f, 0f);
        Logo13.func_78790_a(3.12f, -1.18f, -2.23f, 1, 5, 1, 0f);
        setRotation(Logo13, 0f, 0.08726646259971647f, 0.7853981633974483f);
        WristUp8 = new ModelRenderer(this, 54, 40);
        WristUp8.func_78793_a(0f, 0f, 0f);
        WristUp8.func_78790_a(-1f, 5.4f, 1.2f, 4, 1, 1, 0f);
        AnkleUp8 = new ModelRenderer(this, 54, 40);
        AnkleUp8.func_78793_a(0f, 0f, 0f);
        AnkleUp8.func_78790_a(-2f, 6f, 1.2f, 4, 1, 1, 0f);
        Muscle6 = new ModelRenderer(this, 44, 59);
        Muscle6.func_78793_a(0f, 0f, 0f);
        Muscle6.func_78790_a(-3.4f, -1f, -1.4f, 1, 5, 3, 0f);
        Logo1 = new ModelRenderer(this, 0, 32);
        Logo1.func_78793_a(0f, 0f, 0f);
        Logo1.func_78790_a(-3f, -0.05f, -2.63f, 6, 1, 1, 0f);
        // The first setRotation value here, 0.17453292519943295, is 10·π/180. LogoS1 and LogoS7
        // use 0.3490658503988659, which is 20·π/180, in the same position.
        setRotation(Logo1, 0.17453292519943295f, -0f, 0f);
        LogoS15 = new ModelRenderer(this, 0, 32);
        LogoS15.func_78793_a(0f, 0f, 0f);
        LogoS15.func_78790_a(-1.35f, 3.17f, -1.49f, 1, 1, 1, 0f);
        setRotation(LogoS15, -0.3490658503988659f, 0f, 0.3490658503988659f);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0f, 0f, 0f);
        // Head gets no detail parts. Body receives the belt, pec, ab and logo pieces and Cape2 to
        // Cape5. The arms take the Muscle and Wrist pieces, and the legs take the Ankle pieces.
        Body.func_78790_a(-4f, 0f, -2f, 8, 12, 4, 0f);
        Ankle3 = new ModelRenderer(this, 54, 40);
        Ankle3.func_78793_a(0f, 0f, 0f);
        Ankle3.func_78790_a(1.1f, 7.6f, -2f, 1, 1, 4, 0f);
        Logo14 = new ModelRenderer(this, 1, 32);
        Logo14.func_78793_a(0f, 0f, 0f);
        Logo14.func_78790_a(-4.73f, 3.27f, -1.85f, 1, 1, 1, 0f);
        setRotation(Logo14, -0f, -0.17453292519943295f, -0.7853981633974483f);
        Logo7 = new ModelRenderer(this, 14, 32);
        Logo7.func_78793_a(0f, 0f, 0f);
        Logo7.func_78790_a(-3f, 1.9f, -2.54f, 6, 1, 1, 0f);
        LogoS19 = new ModelRenderer(this, 17, 32);
        LogoS19.func_78793_a(0f, 0f, 0f);
        LogoS19.func_78790_a(2.32f, -2.62f, -2.03f, 1, 1, 1, 0f);
        // LogoS16 to LogoS19 form a set of four with the texture pair 17, 32. They share y and z
        // offsets, and their first offsets are -3.32, -3.55, 2.55 and 2.32. Their last angle is
        // ±1.012291032666076 (58·π/180), with the same sign as that first offset.
        setRotation(LogoS19, 0.2617993877991494f, -0f, 1.012291032666076f);
        LogoS13 = new ModelRenderer(this, 0, 32);
        LogoS13.func_78793_a(0f, 0f, 0f);
        LogoS13.func_78790_a(2.8f, 2f, -1.95f, 1, 1, 1, 0f);
        setRotation(LogoS13, -0.3490658503988659f, 0f, 0.6108652381980153f);
        Wrist5 = new ModelRenderer(this, 54, 40);
        Wrist5.func_78793_a(0f, 0f, 0f);
        Wrist5.func_78790_a(2.2f, 7f, -2f, 1, 1, 4, 0f);
        Ankle8 = new ModelRenderer(this, 54, 40);
        Ankle8.func_78793_a(0f, 0f, 0f);
        Ankle8.func_78790_a(-2f, 7.6f, 1.1f, 4, 1, 1, 0f);
        LogoS22 = new ModelRenderer(this, 0, 32);
        LogoS22.func_78793_a(0f, 0f, 0f);
        LogoS22.func_78790_a(-1.29f, 2f, -2.44f, 1, 1, 1, 0f);
        setRotation(LogoS22, 0f, -0.2617993877991494f, 0.6981317007977318f);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0f, 0f, 0f);
        // Belt1 and Belt3_1 share integer arguments 8, 1, 1 and differ in z offset, -2.2 against
        // 1.2, and in texture pair, 0, 80 against 0, 87.
        Belt1.func_78790_a(-4f, 10f, -2.2f, 8, 1, 1, 0f);
        Logo12 = new ModelRenderer(this, 1, 32);
        Logo12.func_78793_a(0f, 0f, 0f);
        Logo12.func_78790_a(3.73f, -1.4f, -1.82f, 1, 5, 1, 0f);
        setRotation(Logo12, 0f, 0.17453292519943295f, 0.7853981633974483f);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0f, 0f, 0f);
        Head.func_78790_a(-4f, -8f, -4f, 8, 8, 8, 0f);
        LogoS20 = new ModelRenderer(this, 0, 32);
        LogoS20.func_78793_a(0f, 0f, 0f);
        LogoS20.func_78790_a(-1.35f, 4.32f, -0.95f, 2, 1, 1, 0f);
        setRotation(LogoS20, -0.3490658503988659f, 0f, -0f);
        Logo8 = new ModelRenderer(this, 14, 32);
        Logo8.func_78793_a(0f, 0f, 0f);
        Logo8.func_78790_a(-2f, 2.9f, -2.54f, 4, 1, 1, 0f);
        Ab2 = new ModelRenderer(this, 1, 47);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0f, 0f, 0f);
        Ab2.func_78790_a(0.3f, 5f, -2.3f, 2, 2, 1, 0f);
        // The Ab pieces use ±0.05235987755982988, which is 3·π/180. Ab1, Ab3 and Ab4 take the
        // positive value; their twins Ab2, Ab5 and Ab6 take the negative one.
        setRotation(Ab2, 0f, -0f, -0.05235987755982988f);
        Ab4 = new ModelRenderer(this, 1, 48);
        Ab4.func_78793_a(0f, 0f, 0f);
        Ab4.func_78790_a(-1.8f, 8.6f, -2.2f, 2, 1, 1, 0f);
        setRotation(Ab4, 0f, -0f, 0.05235987755982988f);
        Wrist3 = new ModelRenderer(this, 54, 40);
        Wrist3.func_78793_a(0f, 0f, 0f);
        Wrist3.func_78790_a(-3f, 7f, -2.1f, 4, 1, 1, 0f);
        setRotation(Wrist3, 0f, 0.00715585f, 0f);
        Wrist4 = new ModelRenderer(this, 54, 40);
        Wrist4.func_78793_a(0f, 0f, 0f);
        Wrist4.func_78790_a(-2.9f, 7f, 1.1f, 4, 1, 1, 0f);
        Ankle7 = new ModelRenderer(this, 54, 40);
        Ankle7.func_78793_a(0f, 0f, 0f);
        Ankle7.func_78790_a(1.1f, 7.6f, -2f, 1, 1, 4, 0f);
        AnkleUp4 = new ModelRenderer(this, 54, 40);
        AnkleUp4.func_78793_a(0f, 0f, 0f);
        AnkleUp4.func_78790_a(-2f, 6f, 1.2f, 4, 1, 1, 0f);
        Logo16 = new ModelRenderer(this, 17, 33);
        Logo16.func_78793_a(0f, 0f, 0f);
        Logo16.func_78790_a(3.13f, 2.9f, -2.25f, 1, 1, 1, 0f);
        setRotation(Logo16, 0f, 0.08726646259971647f, 0.7853981633974483f);
        Wrist8 = new ModelRenderer(this, 54, 40);
        Wrist8.func_78793_a(0f, 0f, 0f);
        Wrist8.func_78790_a(-0.9f, 7f, 1.1f, 4, 1, 1, 0f);
        LogoS12 = new ModelRenderer(this, 0, 32);
        LogoS12.func_78793_a(0f, 0f, 0f);
        LogoS12.func_78790_a(-2.5f, 0.7f, -3.17f, 1, 1, 1, 0f);
        // -0.43633232 is close to -25·π/180. LogoS12 pairs it with a y value of 15·π/180.
        setRotation(LogoS12, 0f, 0.2617993877991494f, -0.43633232f);
        LogoS18 = new ModelRenderer(this, 17, 32);
        LogoS18.func_78793_a(0f, 0f, 0f);
        LogoS18.func_78790_a(2.55f, -2.62f, -2.03f, 1, 1, 1, 0f);
        setRotation(LogoS18, 0.2617993877991494f, -0f, 1.012291032666076f);
        WristUp3 = new ModelRenderer(this, 54, 40);
        WristUp3.func_78793_a(0f, 0f, 0f);
        WristUp3.func_78790_a(0.2f, 5.4f, -2f, 1, 1, 4, 0f);
        AnkleUp1 = new ModelRenderer(this, 54, 40);
        AnkleUp1.func_78793_a(0f, 0f, 0f);
        AnkleUp1.func_78790_a(-2f, 6f, -2.2f, 4, 1, 1, 0f);
        setRotation(AnkleUp1, 0f, 0.00715585f, 0f);
        AnkleUp5 = new ModelRenderer(this, 54, 40);
        AnkleUp5.func_78793_a(0f, 0f, 0f);
        AnkleUp5.func_78790_a(-2f, 6f, -2.2f, 4, 1, 1, 0f);
        setRotation(AnkleUp5, 0f, 0.00715585f, 0f);
        Logo15 = new ModelRenderer(this, 1, 32);
        Logo15.func_78793_a(0f, 0f, 0f);
        Logo15.func_78790_a(3.73f, 3.37f, -1.86f, 1, 1, 1, 0f);
        setRotation(Logo15, -0f, 0.17453292519943295f, 0.7853981633974483f);
        LogoS4 = new ModelRenderer(this, 0, 32);
        LogoS4.func_78793_a(0f, 0f, 0f);
        LogoS4.func_78790_a(1.2f, 0.82f, -3.06f, 1, 1, 1, 0f);
        setRotation(LogoS4, 0f, -0.2617993877991494f, 0f);
        Logo17 = new ModelRenderer(this, 14, 32);
        Logo17.func_78793_a(0f, 0f, 0f);
        Logo17.func_78790_a(-2.06f, 0.9f, -2.54f, 5, 1, 1, 0f);
        LogoS10 = new ModelRenderer(this, 0, 32);
        LogoS10.func_78793_a(0f, 0f, 0f);
        LogoS10.func_78790_a(-0.6f, 4.32f, -0.95f, 1, 1, 1, 0f);
        setRotation(LogoS10, -0.3490658503988659f, 0f, -0.2617993877991494f);
        LogoS1 = new ModelRenderer(this, 0, 32);
        LogoS1.func_78793_a(0f, 0f, 0f);
        LogoS1.func_78790_a(-0.8f, -0.1f, -2.82f, 2, 1, 1, 0f);
        setRotation(LogoS1, 0.3490658503988659f, -0f, 0f);
        Muscle4 = new ModelRenderer(this, 44, 51);
        Muscle4.func_78793_a(0f, 0f, 0f);
        Muscle4.func_78790_a(-2.5f, -1.1f, 1.4f, 3, 5, 1, 0f);
        WristUp4 = new ModelRenderer(this, 54, 40);
        WristUp4.func_78793_a(0f, 0f, 0f);
        WristUp4.func_78790_a(-2.9f, 5.4f, 1.2f, 4, 1, 1, 0f);
        Ankle5 = new ModelRenderer(this, 54, 40);
        Ankle5.func_78793_a(0f, 0f, 0f);
        Ankle5.func_78790_a(-2f, 7.6f, -2.1f, 4, 1, 1, 0f);
        setRotation(Ankle5, 0f, 0.00715585f, 0f);
        AnkleUp7 = new ModelRenderer(this, 54, 40);
        AnkleUp7.func_78793_a(0f, 0f, 0f);
        AnkleUp7.func_78790_a(1.2f, 6f, -2f, 1, 1, 4, 0f);
        Belt3_1 = new ModelRenderer(this, 0, 87);
        Belt3_1.func_78793_a(0f, 0f, 0f);
        Belt3_1.func_78790_a(-4f, 10f, 1.2f, 8, 1, 1, 0f);
        Cape4 = new ModelRenderer(this, 20, 40);
        Cape4.func_78793_a(0f, 0f, 0f);
        Cape4.func_78790_a(-4.85f, -1.4f, 1.2f, 1, 1, 1, 0f);
        setRotation(Cape4, 0f, 0f, -0.2617993877991494f);
        WristUp5 = new ModelRenderer(this, 54, 40);
        WristUp5.func_78793_a(0f, 0f, 0f);
        WristUp5.func_78790_a(-1.2f, 5.4f, -2f, 1, 1, 4, 0f);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0f, 0f, 0f);
        RightLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0f);
        LogoS5 = new ModelRenderer(this, 0, 32);
        LogoS5.func_78793_a(0f, 0f, 0f);
        LogoS5.func_78790_a(1.36f, 0.12f, -3.09f, 1, 1, 1, 0f);
        setRotation(LogoS5, 0f, -0.2617993877991494f, 0.3490658503988659f);
        Wrist7 = new ModelRenderer(this, 54, 40);
        Wrist7.func_78793_a(0f, 0f, 0f);
        Wrist7.func_78790_a(-1.1f, 7f, -2f, 1, 1, 4, 0f);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0f, 0f, 0f);
        Cape.func_78790_a(-5.5f, 0.5f, 2.2f, 11, 22, 0, 0f);
        setRotation(Cape, 0.19198622402908278f, -0f, 0f);
        LogoS9 = new ModelRenderer(this, 0, 32);
        LogoS9.func_78793_a(0f, 0f, 0f);
        LogoS9.func_78790_a(2.06f, 3.08f, -1.97f, 1, 1, 1, 0f);
        setRotation(LogoS9, 0f, 0.2617993877991494f, 0.17453292519943295f);
        Ab1 = new ModelRenderer(this, 1, 47);
        Ab1.func_78793_a(0f, 0f, 0f);
        Ab1.func_78790_a(-2.3f, 5f, -2.3f, 2, 2, 1, 0f);
        setRotation(Ab1, 0f, -0f, 0.05235987755982988f);
        Logo4 = new ModelRenderer(this, 1, 32);
        Logo4.func_78793_a(0f, 0f, 0f);
        Logo4.func_78790_a(-4.73f, -1.4f, -1.84f, 1, 5, 1, 0f);
        setRotation(Logo4, -0f, -0.17453292519943295f, -0.7853981633974483f);
        LogoS6 = new ModelRenderer(this, 0, 32);
        LogoS6.func_78793_a(0f, 0f, 0f);
        LogoS6.func_78790_a(-1.29f, 1.6f, -2.44f, 1, 1, 1, 0f);
        setRotation(LogoS6, 0f, -0.2617993877991494f, 0.6981317007977318f);
        LogoS2 = new ModelRenderer(this, 0, 32);
        LogoS2.func_78793_a(0f, 0f, 0f);
        LogoS2.func_78790_a(1.3f, 1.75f, -1.86f, 1, 1, 1, 0f);
        setRotation(LogoS2, -0.3490658503988659f, -0.017453292519943295f, 0f);
        LogoS21 = new ModelRenderer(this, 0, 32);
        LogoS21.func_78793_a(0f, 0f, 0f);
        LogoS21.func_78790_a(-2.65f, 2.2f, -2.12f, 1, 1, 1, 0f);
        setRotation(LogoS21, 0f, -0.2617993877991494f, 0.17453292519943295f);
        LogoS8 = new ModelRenderer(this, 0, 32);
        LogoS8.func_78793_a(0f, 0f, 0f);
        LogoS8.func_78790_a(-1.13f, 3f, -1.56f, 3, 1, 1, 0f);
        setRotation(LogoS8, -0.3490658503988659f, 0f, 0.12217304763960307f);
        AnkleUp2 = new ModelRenderer(this, 54, 40);
        AnkleUp2.func_78793_a(0f, 0f, 0f);
        AnkleUp2.func_78790_a(-2.2f, 6f, -2f, 1, 1, 4, 0f);
        Wrist1 = new ModelRenderer(this, 54, 40);
        Wrist1.func_78793_a(0f, 0f, 0f);
        Wrist1.func_78790_a(-3.1f, 7f, -2f, 1, 1, 4, 0f);
        AnkleUp3 = new ModelRenderer(this, 54, 40);
        AnkleUp3.func_78793_a(0f, 0f, 0f);
        AnkleUp3.func_78790_a(1.2f, 6f, -2f, 1, 1, 4, 0f);
        Ankle6 = new ModelRenderer(this, 54, 40);
        Ankle6.func_78793_a(0f, 0f, 0f);
        Ankle6.func_78790_a(-2.1f, 7.6f, -2f, 1, 1, 4, 0f);
        Logo9 = new ModelRenderer(this, 14, 32);
        Logo9.func_78793_a(0f, 0f, 0f);
        Logo9.func_78790_a(-1f, 3.9f, -2.53f, 2, 1, 1, 0f);
        Ab5 = new ModelRenderer(this, 1, 48);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0f, 0f, 0f);
        Ab5.func_78790_a(0f, 7.3f, -2.2f, 2, 1, 1, 0f);
        setRotation(Ab5, 0f, -0f, -0.05235987755982988f);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0f, 0f, 0f);
        RightArm.func_78790_a(-3f, -2f, -2f, 4, 12, 4, 0f);
        Cape3 = new ModelRenderer(this, 20, 40);
        Cape3.func_78793_a(0f, 0f, 0f);
        Cape3.func_78790_a(-4.85f, -1.4f, -2.1f, 1, 1, 4, 0f);
        setRotation(Cape3, 0f, 0f, -0.2617993877991494f);
        Ankle2 = new ModelRenderer(this, 54, 40);
        Ankle2.func_78793_a(0f, 0f, 0f);
        Ankle2.func_78790_a(-2.1f, 7.6f, -2f, 1, 1, 4, 0f);
        Belt5 = new ModelRenderer(this, 1, 84);
        Belt5.func_78793_a(0f, 0f, 0f);
        Belt5.func_78790_a(-0.5f, 10f, -2.4f, 1, 1, 1, 0f);
        Ab6 = new ModelRenderer(this, 1, 48);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0f, 0f, 0f);
        Ab6.func_78790_a(-0.2f, 8.6f, -2.2f, 2, 1, 1, 0f);
        setRotation(Ab6, 0f, -0f, -0.05235987755982988f);
        Pec2 = new ModelRenderer(this, 0, 53);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0f, 0f, 0f);
        Pec2.func_78790_a(0.2f, 0.1f, -2.5f, 4, 5, 1, 0f);
        setRotation(Pec2, 0f, -0f, 0.03490658503988659f);
        LogoS7 = new ModelRenderer(this, 0, 32);
        LogoS7.func_78793_a(0f, 0f, 0f);
        LogoS7.func_78790_a(-1.5f, -0.1f, -2.82f, 1, 1, 1, 0f);
        setRotation(LogoS7, 0.3490658503988659f, -0f, 0f);
        LogoS3 = new ModelRenderer(this, 0, 32);
        LogoS3.func_78793_a(0f, 0f, 0f);
        LogoS3.func_78790_a(0.12f, 1.4f, -2.46f, 1, 1, 1, 0f);
        setRotation(LogoS3, 0f, 0.2617993877991494f, -0.6108652381980153f);
        LogoS11 = new ModelRenderer(this, 0, 32);
        LogoS11.func_78793_a(0f, 0f, 0f);
        LogoS11.func_78790_a(-1.4f, 4.32f, -1.02f, 1, 1, 1, 0f);
        setRotation(LogoS11, -0.3490658503988659f, 0f, 0f);
        Cape5 = new ModelRenderer(this, 20, 40);
        Cape5.func_78793_a(0f, 0f, 0f);
        Cape5.func_78790_a(3.85f, -1.4f, 1.2f, 1, 1, 1, 0f);
        setRotation(Cape5, 0f, 0f, 0.2617993877991494f);
        WristUp7 = new ModelRenderer(this, 54, 40);
        WristUp7.func_78793_a(0f, 0f, 0f);
        WristUp7.func_78790_a(2.2f, 5.4f, -2f, 1, 1, 4, 0f);
        Logo2 = new ModelRenderer(this, 0, 32);
        Logo2.func_78793_a(0f, 0f, 0f);
        Logo2.func_78790_a(-2.23f, 2.04f, -2.52f, 1, 2, 1, 0f);
        // Logo2 and Logo3 mirror each other. Their first offsets are -2.23 and 1.23, and their
        // last angles are +0.6108652381980153 and its negative, which is 35·π/180.
        setRotation(Logo2, 0f, -0f, 0.6108652381980153f);
        WristUp6 = new ModelRenderer(this, 54, 40);
        WristUp6.func_78793_a(0f, 0f, 0f);
        WristUp6.func_78790_a(-1f, 5.4f, -2.2f, 4, 1, 1, 0f);
        setRotation(WristUp6, 0f, 0.00715585f, 0f);
        WristUp1 = new ModelRenderer(this, 54, 40);
        WristUp1.func_78793_a(0f, 0f, 0f);
        WristUp1.func_78790_a(-3.2f, 5.4f, -2f, 1, 1, 4, 0f);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0f, 0f, 0f);
        LeftArm.func_78790_a(-1f, -2f, -2f, 4, 12, 4, 0f);
        Logo18 = new ModelRenderer(this, 14, 32);
        Logo18.func_78793_a(0f, 0f, 0f);
        Logo18.func_78790_a(-2.94f, 0.9f, -2.54f, 1, 1, 1, 0f);
        LogoS16 = new ModelRenderer(this, 17, 32);
        LogoS16.func_78793_a(0f, 0f, 0f);
        LogoS16.func_78790_a(-3.32f, -2.62f, -2.03f, 1, 1, 1, 0f);
        setRotation(LogoS16, 0.2617993877991494f, 0f, -1.012291032666076f);
        Muscle3 = new ModelRenderer(this, 44, 51);
        Muscle3.func_78793_a(0f, 0f, 0f);
        Muscle3.func_78790_a(-0.5f, -1f, 1.4f, 3, 5, 1, 0f);
        Wrist6 = new ModelRenderer(this, 54, 40);
        Wrist6.func_78793_a(0f, 0f, 0f);
        Wrist6.func_78790_a(-0.9f, 7f, -2.1f, 4, 1, 1, 0f);
        setRotation(Wrist6, 0f, 0.00715585f, 0f);
        Wrist2 = new ModelRenderer(this, 54, 40);
        Wrist2.func_78793_a(0f, 0f, 0f);
        Wrist2.func_78790_a(0.1f, 7f, -2f, 1, 1, 4, 0f);
        Muscle5 = new ModelRenderer(this, 44, 59);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0f, 0f, 0f);
        Muscle5.func_78790_a(2.4f, -1.1f, -1.4f, 1, 5, 3, 0f);
        Belt2 = new ModelRenderer(this, 0, 63);
        Belt2.func_78793_a(0f, 0f, 0f);
        Belt2.func_78790_a(-4.2f, 10f, -2f, 1, 1, 4, 0f);
        AnkleUp6 = new ModelRenderer(this, 54, 40);
        AnkleUp6.func_78793_a(0f, 0f, 0f);
        AnkleUp6.func_78790_a(-2.2f, 6f, -2f, 1, 1, 4, 0f);
        Logo3 = new ModelRenderer(this, 0, 32);
        Logo3.func_78793_a(0f, 0f, 0f);
        Logo3.func_78790_a(1.23f, 2.04f, -2.52f, 1, 2, 1, 0f);
        setRotation(Logo3, 0f, 0f, -0.6108652381980153f);
        LogoS17 = new ModelRenderer(this, 17, 32);
        LogoS17.func_78793_a(0f, 0f, 0f);
        LogoS17.func_78790_a(-3.55f, -2.62f, -2.03f, 1, 1, 1, 0f);
        setRotation(LogoS17, 0.2617993877991494f, 0f, -1.012291032666076f);
        Ab3 = new ModelRenderer(this, 1, 48);
        Ab3.func_78793_a(0f, 0f, 0f);
        Ab3.func_78790_a(-2f, 7.3f, -2.2f, 2, 1, 1, 0f);
        setRotation(Ab3, 0f, -0f, 0.05235987755982988f);


        /* ADD ALL BODY MODELS HERE */
        Body.func_78792_a(Belt3);
        // Registrations follow the creation order above rather than any grouping by limb. Adding a
        // new part means both creating it above and registering it here, under the same parent as
        // its twin.
        Body.func_78792_a(Pec1);
        RightArm.func_78792_a(Muscle1);
        RightArm.func_78792_a(WristUp2);
        RightLeg.func_78792_a(Ankle4);
        RightLeg.func_78792_a(Ankle1);
        Body.func_78792_a(Cape2);
        Body.func_78792_a(Logo11);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Logo13);
        LeftArm.func_78792_a(WristUp8);
        LeftLeg.func_78792_a(AnkleUp8);
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(Logo1);
        Body.func_78792_a(LogoS15);
        RightLeg.func_78792_a(Ankle3);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(LogoS19);
        Body.func_78792_a(LogoS13);
        LeftArm.func_78792_a(Wrist5);
        LeftLeg.func_78792_a(Ankle8);
        Body.func_78792_a(LogoS22);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Logo12);
        Body.func_78792_a(LogoS20);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Ab2);
        Body.func_78792_a(Ab4);
        RightArm.func_78792_a(Wrist3);
        RightArm.func_78792_a(Wrist4);
        LeftLeg.func_78792_a(Ankle7);
        RightLeg.func_78792_a(AnkleUp4);
        Body.func_78792_a(Logo16);
        LeftArm.func_78792_a(Wrist8);
        Body.func_78792_a(LogoS12);
        Body.func_78792_a(LogoS18);
        RightArm.func_78792_a(WristUp3);
        RightLeg.func_78792_a(AnkleUp1);
        LeftLeg.func_78792_a(AnkleUp5);
        Body.func_78792_a(Logo15);
        Body.func_78792_a(LogoS4);
        Body.func_78792_a(Logo17);
        Body.func_78792_a(LogoS10);
        Body.func_78792_a(LogoS1);
        RightArm.func_78792_a(Muscle4);
        RightArm.func_78792_a(WristUp4);
        LeftLeg.func_78792_a(Ankle5);
        LeftLeg.func_78792_a(AnkleUp7);
        Body.func_78792_a(Belt3_1);
        Body.func_78792_a(Cape4);
        LeftArm.func_78792_a(WristUp5);
        Body.func_78792_a(LogoS5);
        LeftArm.func_78792_a(Wrist7);
        Body.func_78792_a(LogoS9);
        Body.func_78792_a(Ab1);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(LogoS6);
        Body.func_78792_a(LogoS2);
        Body.func_78792_a(LogoS21);
        Body.func_78792_a(LogoS8);
        RightLeg.func_78792_a(AnkleUp2);
        RightArm.func_78792_a(Wrist1);
        RightLeg.func_78792_a(AnkleUp3);
        LeftLeg.func_78792_a(Ankle6);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Ab5);
        Body.func_78792_a(Cape3);
        RightLeg.func_78792_a(Ankle2);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Ab6);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(LogoS7);
        Body.func_78792_a(LogoS3);
        Body.func_78792_a(LogoS11);
        Body.func_78792_a(Cape5);
        LeftArm.func_78792_a(WristUp7);
        Body.func_78792_a(Logo2);
        LeftArm.func_78792_a(WristUp6);
        RightArm.func_78792_a(WristUp1);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(LogoS16);
        LeftArm.func_78792_a(Muscle3);
        LeftArm.func_78792_a(Wrist6);
        RightArm.func_78792_a(Wrist2);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Belt2);
        LeftLeg.func_78792_a(AnkleUp6);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(LogoS17);
        Body.func_78792_a(Ab3);

        /* ADD EACH MODEL TO EACH GROUP */
        field_78116_c.func_78792_a(Head);
        // Head goes under field_78116_c and Body under field_78115_e. LeftArm and LeftLeg go under
        // field_78113_g and field_78124_i, RightArm and RightLeg under field_78112_f and
        // field_78123_h. Swapping these would move a limb's details to the other side's group.
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Draw order is parent first, then func_78087_a, then the cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Gets the same values this method received, with entity moved to the end of the argument
        // list.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // The cape is drawn after everything else, with length 24. renderCape turns that into
        // strips of 24 × 0.0625 / 200 = 0.0075 each and a texture span of 24 / 32 = 0.75.
        renderCape(this, entity, 24);
    }

    /**
     * Writes the three values straight into the part's three fields with no conversion. Callers
     * therefore pass them in the same form the constructor uses, multiples of π/180.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws only when model.armorSlot is 1, and then only for an EntityPlayer with a stack from
     * func_82169_q(2) or an EntityStand with one from func_71124_b(3). Any other entity, or an
     * empty slot, draws nothing. Each branch binds a texture, pushes a matrix, enables face
     * culling and calls func_78794_c on model.field_78115_e. It then draws, disables culling and
     * pops, in that order.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        // Returns before any texture is bound or matrix pushed, so nothing needs undoing on this
        // path.
        if (model.armorSlot != 1)
            return;

        // One sixteenth. It turns the 14-wide texture into a strip width of 14 × 0.0625 = 0.875
        // and is the value handed to func_78794_c.
        float renderValue = 0.0625F;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);
            // The stack is fetched once for this null test and again just below. A null stack
            // means no texture is bound and no cape is drawn.
            if (player.func_82169_q(2) != null) {
                int damageAmount = 0;

                ItemStack stack = player.func_82169_q(2);

                // Cape texture tier: over half worn -> 1, over three quarters worn -> 2
                damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // Worked thresholds: with func_77958_k at 100, they are 50 and 50 + 25 = 75.
                // Damage 60 gives tier 1, 80 gives 2, and exactly 50 gives 0. Integer division
                // rounds each part down, so for a maximum of 7 the thresholds are 3 and 3 + 1 = 4.
                // For a maximum of 0, any positive damage lands in tier 2.
                if (damageAmount == 1) {
                    // The same two-part condition appears in all three branches; only the tier of
                    // the texture differs. Failing either hasSecretSkin or the UUID match falls
                    // through to the plain texture of the same tier.
                    if (PlayerHelper.hasSecretSkin(entity) && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")))
                        mc.field_71446_o.func_110577_a(cape1SMP);
                    else
                        mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    if (PlayerHelper.hasSecretSkin(entity) && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")))
                        mc.field_71446_o.func_110577_a(cape2SMP);
                    else
                        mc.field_71446_o.func_110577_a(cape2);
                } else {
                    if (PlayerHelper.hasSecretSkin(entity) && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")))
                        mc.field_71446_o.func_110577_a(cape0SMP);
                    else
                        mc.field_71446_o.func_110577_a(cape0);
                }


                Tessellator tessellator = Tessellator.field_78398_a;


                // This push is balanced by the pop at the end of the branch. With culling on, each
                // side of the cape is shown from one facing only, which is why both sides are
                // drawn below.
                GL11.glPushMatrix();
                GL11.glEnable(2884 /*GL_CULL_FACE*/);
                // Called with the 1/16 value before any cape-specific transform, so the translate
                // and rotations that follow build on whatever state this call sets.
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                // Height of one strip: 24 × 0.0625 / 200 = 0.0075 for the 24 the draw method
                // passes, so the 200 strips stack to 1.5.
                float length = capeLength * renderValue / sections;

                // Read from the shared LegendsClientEventHandler.renderTick rather than passed in,
                // so every blend below uses the value that handler last stored.
                float partialTicks = LegendsClientEventHandler.renderTick;
                double posX;
                double posY;
                double posZ;
                float yaw;
                double yawSin;
                double yawCos;

                float yModifier;
                float flap;
                float yawCamera;
                float flapBounds;
                float flapModifier;

                float capeSize;
                float capeWidth;
                float offset;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each of posX, posY and posZ interpolates two field pairs with a + (b − a) ×
                // partialTicks and subtracts the second result from the first. For example, with
                // partialTicks 0.5 a pair of 2 and 4 blends to 3.
                posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // yaw blends the same way and is converted from degrees to radians by π/180 before
                // the sine and cosine calls. yawCos carries a minus sign.
                yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                // yModifier starts as ten times posY. flap then combines posX and posZ with the
                // yaw sine and cosine and scales the sum by 100.
                yModifier = (float) posY * 10.0F;

                flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // This adds the sine of an interpolated value times 1.5, scaled by 32 and by the
                // interpolated yawCamera. When yawCamera is 0 the term vanishes.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

                // flap / 3 + yModifier goes to func_76131_a with 0 and 110. flapModifier is that
                // result over 100, so flapBounds 50 gives 0.5.
                flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                flapModifier = flapBounds / 100.0F;


                // capeSize = 24 / 32 = 0.75 and capeWidth = 14 / 64 = 0.21875 are the spans the
                // last two vertex arguments step through. offset 0.95 scales the rotations below.
                capeSize = capeLength / 32.0F;
                capeWidth = texWidth / 64F;
                offset = 0.95f;

                // Only when PlayerHelper.isFlying and func_70093_af both hold and
                // LegendsRoleType.isUsingRole does not, the cape gets an extra −28 degrees about x
                // and a 0.01 move on z. The tilt below then adds to that.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01F);
                }

                // With capeMovement, the base tilt about x is (6 + flapBounds) × 0.95 + 6, capped
                // at 90 unless field_70701_bs is negative. flapBounds 0 gives 11.7, and 110 gives
                // 116.2, which the cap cuts to 90. When field_70701_bs is negative, the same sum
                // plus 20 is used without the cap. Without capeMovement the tilt is a fixed 5
                // degrees.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0f + flapBounds) * offset + 6.0f > 90.0f ? 90f : (6.0f + flapBounds) * offset + 6.0f;
                    if (player.field_70701_bs < 0) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20f, 1.0F, 0.0F, 0.0F);
                    } else
                        GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
                } else
                    GL11.glRotatef(5f, 1.0F, 0.0F, 0.0F);


                // Two passes draw the same 200 strips, side 0 then side 1. Each pass has its own
                // push and pop, so the rotations and moves piled up by the first pass do not carry
                // into the second.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        // Each strip rotates the matrix before it is drawn and moves along y by
                        // length after. The tilts accumulate, so strip j hangs at the sum of j + 1
                        // rotations; this is what curves the cape.
                        for (int j = 0; j < sections; j++) {

                            // There are three per-strip cases. With capeMovement and a
                            // non-negative field_70701_bs, the tilt depends on flapModifier. With
                            // capeMovement and a negative field_70701_bs, it is a fixed cos(2) ×
                            // 0.95 / 12 ≈ −0.033 degrees, about −6.6 over 200 strips. Without
                            // capeMovement it is cos(2) × 0.95 / 8 ≈ −0.049, about −9.9 over 200
                            // strips.
                            if (PlayerHelper.capeMovement(player)) {
                                // This is cos(2 × flapModifier) × flapModifier × 0.95 / 1.5,
                                // floored at 0. flapModifier 0.5 gives about 0.171 degrees per
                                // strip, about 34 over 200 strips. At 0, and again past about
                                // 0.785 where the cosine turns negative, each strip adds nothing.
                                float rotation = (float) Math.cos(flapModifier * 2) * flapModifier / 1 * offset / 1.5f < 0 ? 0 : (float) Math.cos(flapModifier * 2) * flapModifier / 1 * offset / 1.5f;
                                if (player.field_70701_bs < 0)
                                    GL11.glRotatef((float) Math.cos(2) * offset / 12f, 1.0F, 0.0F, 0.0F);
                                else
                                    GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
                            } else
                                GL11.glRotatef((float) Math.cos(2) * offset / 8f, 1.0F, 0.0F, 0.0F);


                            // Each strip is its own func_78382_b … func_78381_a batch of four
                            // func_78374_a calls, so 400 batches per cape across both sides.
                            tessellator.func_78382_b();
                            // The two sides list the same four corners in opposite winding, so
                            // with culling on each side shows from the opposite face. The fourth
                            // argument spans 0 to capeWidth on side 0 and capeWidth to 2 ×
                            // capeWidth (0.21875 to 0.4375) on side 1. The fifth spans 0.75 × j /
                            // 200 to 0.75 × (j + 1) / 200, for example 0.375 to 0.37875 at j =
                            // 100.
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
                            // Moving by length makes the next strip start at this strip's far
                            // edge, so the next rotation pivots there instead of at the top of the
                            // cape.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }
                    // Undoes this pass's accumulated strip rotations and moves, returning to the
                    // base tilt for the second side.
                    GL11.glPopMatrix();
                }

                // Culling is switched off again before the outer pop, matching the enable above,
                // so later drawing does not inherit it.
                GL11.glDisable(2884 /*GL_CULL_FACE*/);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // Mirrors the player branch but without motion. The stack comes from func_71124_b(3),
            // and the texture is one of the plain three by the same tier rule. The cape gets a
            // fixed 5-degree tilt and no per-strip rotation, so the strips lie in one plane.
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                int damageAmount = 0;

                ItemStack stack = stand.func_71124_b(3);

                // Same thresholds as the player branch. With func_77958_k at 40, damage over 20 +
                // 10 = 30 gives tier 2, and damage over 20 gives tier 1.
                damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                    mc.field_71446_o.func_110577_a(cape0);


                Tessellator tessellator = Tessellator.field_78398_a;


                GL11.glPushMatrix();
                GL11.glEnable(2884 /*GL_CULL_FACE*/);
                // Same set-up order as the player branch: push, enable culling, then func_78794_c
                // with the 1/16 value, all before the cape transform.
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                float partialTicks = LegendsClientEventHandler.renderTick;
                float capeSize;
                float capeWidth;
                float offset;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                capeSize = capeLength / 32.0F;
                capeWidth = texWidth / 64F;
                // Works out to 1 − min(0, 1) = 1 − 0 = 1, so the strip loop below runs on every
                // call.
                offset = 1.0f - Math.min(0f, 1);

                // The same fixed tilt the player branch uses when capeMovement is false.
                GL11.glRotatef(5f, 1.0F, 0.0F, 0.0F);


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
                            // Strips are moved by length with no rotation between them, so 200
                            // strips of 0.0075 form one flat panel 1.5 long.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }
                    GL11.glPopMatrix();
                }

                GL11.glDisable(2884 /*GL_CULL_FACE*/);
                // Disabling culling and then popping restores the state that was in place before
                // this branch pushed.
                GL11.glPopMatrix();

            }
        }
    }

}
