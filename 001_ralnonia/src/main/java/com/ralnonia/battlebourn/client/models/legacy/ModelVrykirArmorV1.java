/*
 * Builds a layered armor model on top of ModelPlayer: the constructor creates many small parts,
 * hangs them under Body, RightArm, LeftArm, CapeLegs1 and BottomCape5, and finally hands the five
 * base parts to holders inherited from ModelPlayer. Drawing goes through func_78088_a, which skips
 * morphed players and wraps the inherited draw in GL state when the player is transparent.
 * func_78086_a decides per entity whether to call renderCloak. renderCloak is the only method
 * shown here that changes parts once they are built: it rewrites field_78795_f on CapeLegs1 and
 * BottomCape5 from the player's interpolated motion. Because those values live on the model
 * object, they persist from one call to the next until something overwrites them.
 */
package com.ralnonia.battlebourn.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Relies on ModelPlayer for its constructor arguments, for the armorSlot value that renderCloak
 * tests and for the five holder fields that the base parts are handed to at the end of the
 * constructor.
 */
public class ModelVrykirArmorV1 extends ModelPlayer
{

    /**
     * Every part is a public field, so the static renderCloak can reach CapeLegs1 and BottomCape5
     * through the model instance it is passed.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Chestplate1;
    public ModelRenderer Chestplate2;
    public ModelRenderer Chestplate3;
    public ModelRenderer Chestplate4;
    public ModelRenderer Chestplate5;
    public ModelRenderer Chestplate6;
    public ModelRenderer Chestplate7;
    public ModelRenderer Chestplate8;
    public ModelRenderer TitsArmor1;
    public ModelRenderer Chestplate13;
    public ModelRenderer Chestplate14;
    public ModelRenderer Chestplate15;
    public ModelRenderer Chestplate16;
    public ModelRenderer Chestplate17;
    public ModelRenderer Chestplate18;
    public ModelRenderer Chestplate19;
    public ModelRenderer Chestplate20;
    public ModelRenderer BottomCape1;
    public ModelRenderer BottomCape2;
    public ModelRenderer TitsArmor2;
    public ModelRenderer BottomCape3;
    public ModelRenderer BottomCape4;
    public ModelRenderer BottomCape5;
    public ModelRenderer BottomCape10;
    public ModelRenderer CapeLegs1;
    public ModelRenderer BottomCape11;
    public ModelRenderer BottomCape12;
    public ModelRenderer BottomCape14;
    public ModelRenderer BottomCape15;
    public ModelRenderer Fang1;
    public ModelRenderer Fang2;
    public ModelRenderer Fang3;
    public ModelRenderer BodyBack1;
    public ModelRenderer BodyBackMil1;
    public ModelRenderer BodyBackMil2;
    public ModelRenderer BodyBackMil3;
    public ModelRenderer BodyBackMil4;
    public ModelRenderer BottomCape6;
    public ModelRenderer BottomCape7;
    public ModelRenderer BottomCape8;
    public ModelRenderer BottomCape9;
    public ModelRenderer BottomCape13;
    public ModelRenderer CapeLegs2;
    public ModelRenderer CapeLegs3;
    public ModelRenderer ArmBladeThing1;
    public ModelRenderer ArmBladeThing2;
    public ModelRenderer ArmBladeThing3;
    public ModelRenderer ArmBladeThing4;
    public ModelRenderer ArmBladeThing5;
    public ModelRenderer ArmBladeThing6;
    public ModelRenderer ArmBladeThing7;
    public ModelRenderer ArmBladeThing8;
    public ModelRenderer ArmBladeThing9;
    public ModelRenderer ArmBladeThing10;
    public ModelRenderer ArmBladeThing11;
    public ModelRenderer ArmBladeThing12;
    public ModelRenderer ArmBladeThing13;
    public ModelRenderer ArmBladeThing14;
    public ModelRenderer ArmBladeThing15;
    public ModelRenderer ArmBladeThing16;
    public ModelRenderer ArmBladeThing17;
    public ModelRenderer ArmBladeThing18;
    public ModelRenderer ArmBladeThing19;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons3;
    public ModelRenderer Talons4;
    public ModelRenderer Talons5;
    public ModelRenderer ArmBladeThing20;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Arm12;
    public ModelRenderer ArmBladeThing1_1;
    public ModelRenderer ArmBladeThing2_1;
    public ModelRenderer ArmBladeThing3_1;
    public ModelRenderer ArmBladeThing4_1;
    public ModelRenderer ArmBladeThing5_1;
    public ModelRenderer ArmBladeThing6_1;
    public ModelRenderer ArmBladeThing7_1;
    public ModelRenderer ArmBladeThing8_1;
    public ModelRenderer ArmBladeThing9_1;
    public ModelRenderer ArmBladeThing10_1;
    public ModelRenderer ArmBladeThing11_1;
    public ModelRenderer ArmBladeThing12_1;
    public ModelRenderer ArmBladeThing13_1;
    public ModelRenderer ArmBladeThing14_1;
    public ModelRenderer ArmBladeThing15_1;
    public ModelRenderer ArmBladeThing16_1;
    public ModelRenderer ArmBladeThing17_1;
    public ModelRenderer ArmBladeThing18_1;
    public ModelRenderer ArmBladeThing19_1;
    public ModelRenderer ArmBladeThing20_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm12_1;

    /**
     * Builds the model in two phases: first the parts are created and given their values, then
     * each is passed to func_78792_a on its holder. The second phase reads fields that the first
     * phase set, so a creation line moved below its func_78792_a call would pass null. modelSize
     * is only forwarded to super, because every part's last func_78790_a argument is the literal
     * 0.0F.
     */
    public ModelVrykirArmorV1(float modelSize)
    {
		super(modelSize, 0, 150, 100);
		// Most parts pass 0, 0, 0 to func_78793_a and differ only in their func_78790_a values and
		// their setRotateAngle tilt. CapeLegs1 and BottomCape5 are the only two parts given other
		// values there, and they are also the two parts that renderCloak moves.
		Talons3 = new ModelRenderer(this, 0, 43);
		Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons3, 0.0F, 0.0F, -0.06981317F);
		Arm12 = new ModelRenderer(this, 0, 80);
		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12.func_78790_a(-2.5F, 5.1F, 1.35F, 3, 5, 1, 0.0F);
		Arm3 = new ModelRenderer(this, 0, 80);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-2.65F, 5.0F, -2.53F, 4, 1, 1, 0.0F);
		setRotateAngle(Arm3, 0.0F, 0.0F, 0.08726646F);
		BodyBackMil3 = new ModelRenderer(this, 70, 50);
		BodyBackMil3.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyBackMil3.func_78790_a(0.2F, 5.6F, 1.36F, 1, 5, 1, 0.0F);
		setRotateAngle(BodyBackMil3, 0.02617994F, 0.2617994F, 0.0F);
		Talons4 = new ModelRenderer(this, 0, 43);
		Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons4, 0.0F, 0.0F, -0.09599311F);
		BottomCape6 = new ModelRenderer(this, 80, 50);
		BottomCape6.field_78809_i = true;
		BottomCape6.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape6.func_78790_a(-0.4F, 0.5F, -0.13F, 1, 2, 1, 0.0F);
		setRotateAngle(BottomCape6, 0.0F, 0.0F, -0.43633232F);
		ArmBladeThing16_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing16_1.func_78790_a(-0.35F, -1.15F, 1.3F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing16_1, 0.0F, 0.0F, 0.17453292F);
		// Body, RightArm, LeftArm, RightLeg and LeftLeg are the base parts. No setRotateAngle call
		// is made on any of them, so their own tilt stays at the field defaults.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Arm10 = new ModelRenderer(this, 0, 80);
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(-2.65F, 5.0F, 1.53F, 4, 1, 1, 0.0F);
		setRotateAngle(Arm10, 0.0F, 0.0F, 0.08726646F);
		Chestplate13 = new ModelRenderer(this, 50, 40);
		Chestplate13.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate13.func_78790_a(-3.0F, 6.9F, -2.35F, 6, 3, 1, 0.0F);
		Arm7 = new ModelRenderer(this, 22, 65);
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-3.72F, 3.6F, -3.65F, 1, 6, 2, 0.0F);
		setRotateAngle(Arm7, 0.0F, 0.7853982F, -0.17453292F);
		// Arm3_1 mirrors Arm3 across zero. The counterpart's first func_78790_a value is minus the
		// sum of the original's first and fourth values, so -2.65 and 4 give -(-2.65 + 4) = -1.35.
		// The z tilt also flips from 0.08726646 to -0.08726646. Most parts ending in _1 follow
		// this rule. Each _1 part goes to LeftArm, while its namesake goes to RightArm.
		Arm3_1 = new ModelRenderer(this, 0, 80);
		Arm3_1.field_78809_i = true;
		Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3_1.func_78790_a(-1.35F, 5.0F, -2.53F, 4, 1, 1, 0.0F);
		setRotateAngle(Arm3_1, 0.0F, 0.0F, -0.08726646F);
		ArmBladeThing3 = new ModelRenderer(this, 0, 80);
		ArmBladeThing3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing3.func_78790_a(-3.32F, -1.7F, 2.75F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing3, 0.0F, -0.7853982F, 0.08726646F);
		ArmBladeThing20 = new ModelRenderer(this, 19, 80);
		ArmBladeThing20.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing20.func_78790_a(-0.35F, -2.1F, -2.5F, 1, 2, 5, 0.0F);
		ArmBladeThing14 = new ModelRenderer(this, 0, 80);
		ArmBladeThing14.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing14.func_78790_a(-3.77F, -1.7F, -3.77F, 1, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing14, 0.0F, 0.7853982F, 0.08726646F);
		BottomCape3 = new ModelRenderer(this, 80, 50);
		BottomCape3.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape3.func_78790_a(3.65F, 11.1F, -2.23F, 2, 1, 1, 0.0F);
		setRotateAngle(BottomCape3, 0.0F, 0.0F, 0.43633232F);
		BottomCape4 = new ModelRenderer(this, 80, 50);
		BottomCape4.field_78809_i = true;
		BottomCape4.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape4.func_78790_a(-5.65F, 11.1F, -2.23F, 2, 1, 1, 0.0F);
		setRotateAngle(BottomCape4, 0.0F, 0.0F, -0.43633232F);
		BottomCape15 = new ModelRenderer(this, 80, 50);
		BottomCape15.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape15.func_78790_a(-4.5F, 10.4F, 1.45F, 9, 1, 1, 0.0F);
		TitsArmor1 = new ModelRenderer(this, 40, 60);
		TitsArmor1.func_78793_a(0.0F, 0.0F, 0.0F);
		TitsArmor1.func_78790_a(-3.5F, 0.4F, -2.4F, 4, 1, 2, 0.0F);
		setRotateAngle(TitsArmor1, 0.2617994F, 0.0F, 0.31415927F);
		Talons5_1 = new ModelRenderer(this, 0, 43);
		Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
		Arm11_1 = new ModelRenderer(this, 0, 80);
		Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11_1.func_78790_a(0.45F, -0.4F, 1.26F, 1, 6, 1, 0.0F);
		setRotateAngle(Arm11_1, 0.0F, 0.0F, -0.034906585F);
		ArmBladeThing19 = new ModelRenderer(this, 35, 80);
		ArmBladeThing19.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing19.func_78790_a(-3.02F, -4.0F, -1.0F, 1, 2, 2, 0.0F);
		setRotateAngle(ArmBladeThing19, 0.0F, 0.0F, 0.43633232F);
		ArmBladeThing1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing1.func_78790_a(-2.85F, -1.7F, -2.43F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing1, 0.0F, 0.0F, 0.08726646F);
		BottomCape11 = new ModelRenderer(this, 80, 50);
		BottomCape11.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape11.func_78790_a(-2.4F, 11.2F, -2.35F, 3, 1, 2, 0.0F);
		setRotateAngle(BottomCape11, 0.0F, 0.08726646F, -0.34906584F);
		Arm7_1 = new ModelRenderer(this, 22, 65);
		Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7_1.func_78790_a(2.72F, 3.6F, -3.65F, 1, 6, 2, 0.0F);
		setRotateAngle(Arm7_1, 0.0F, -0.7853982F, 0.17453292F);
		// TitsArmor2 is the Body-level mirror of TitsArmor1: -(-3.5 + 4) = -0.5, and the z tilt
		// changes sign from 0.31415927 to -0.31415927 while the x tilt is kept.
		TitsArmor2 = new ModelRenderer(this, 40, 60);
		TitsArmor2.func_78793_a(0.0F, 0.0F, 0.0F);
		TitsArmor2.func_78790_a(-0.5F, 0.4F, -2.4F, 4, 1, 2, 0.0F);
		setRotateAngle(TitsArmor2, 0.2617994F, 0.0F, -0.31415927F);
		ArmBladeThing18 = new ModelRenderer(this, 0, 80);
		ArmBladeThing18.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing18.func_78790_a(-3.25F, -2.0F, 1.23F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing18, 0.0F, 0.0F, 0.2617994F);
		Arm8 = new ModelRenderer(this, 0, 80);
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-2.5F, 5.1F, -2.35F, 3, 5, 1, 0.0F);
		ArmBladeThing14_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing14_1.func_78790_a(2.75F, -1.7F, -3.77F, 1, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing14_1, 0.0F, -0.7853982F, -0.08726646F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Arm5 = new ModelRenderer(this, 22, 65);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-0.65F, 5.3F, -0.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm5, 0.0F, -0.7853982F, 0.7853982F);
		Arm6_1 = new ModelRenderer(this, 22, 65);
		Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6_1.func_78790_a(2.72F, 3.62F, 1.65F, 1, 6, 2, 0.0F);
		setRotateAngle(Arm6_1, 0.0F, 0.7853982F, 0.17453292F);
		Arm1 = new ModelRenderer(this, 22, 65);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-0.22F, 5.3F, -0.65F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm1, 0.0F, 0.7853982F, 0.7853982F);
		ArmBladeThing8 = new ModelRenderer(this, 0, 80);
		ArmBladeThing8.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing8.func_78790_a(-3.05F, -2.0F, -1.95F, 3, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing8, 0.0F, 0.0F, 0.43633232F);
		ArmBladeThing5_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing5_1.func_78790_a(0.25F, -2.0F, -2.23F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing5_1, 0.0F, 0.0F, -0.2617994F);
		Arm9 = new ModelRenderer(this, 0, 80);
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(-1.45F, -0.4F, -2.26F, 1, 6, 1, 0.0F);
		setRotateAngle(Arm9, 0.0F, 0.0F, 0.034906585F);
		ArmBladeThing12_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing12_1.func_78790_a(-0.2F, -1.62F, 2.35F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing12_1, 0.0F, 0.87266463F, 0.34906584F);
		ArmBladeThing6_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing6_1.func_78790_a(1.82F, -3.4F, -2.8F, 1, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing6_1, 0.0F, -0.7853982F, 0.2617994F);
		Arm6 = new ModelRenderer(this, 22, 65);
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-3.72F, 3.62F, 1.65F, 1, 6, 2, 0.0F);
		setRotateAngle(Arm6, 0.0F, -0.7853982F, -0.17453292F);
		ArmBladeThing5 = new ModelRenderer(this, 0, 80);
		ArmBladeThing5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing5.func_78790_a(-3.25F, -2.0F, -2.23F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing5, 0.0F, 0.0F, 0.2617994F);
		ArmBladeThing19_1 = new ModelRenderer(this, 35, 80);
		ArmBladeThing19_1.field_78809_i = true;
		ArmBladeThing19_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing19_1.func_78790_a(2.02F, -4.0F, -1.0F, 1, 2, 2, 0.0F);
		setRotateAngle(ArmBladeThing19_1, 0.0F, 0.0F, -0.43633232F);
		ArmBladeThing4_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing4_1.func_78790_a(-0.15F, -1.7F, 1.43F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing4_1, 0.0F, 0.0F, -0.08726646F);
		ArmBladeThing4 = new ModelRenderer(this, 0, 80);
		ArmBladeThing4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing4.func_78790_a(-2.85F, -1.7F, 1.43F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing4, 0.0F, 0.0F, 0.08726646F);
		Chestplate8 = new ModelRenderer(this, 0, 33);
		Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate8.func_78790_a(-3.03F, 4.0F, -3.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Chestplate8, 0.0F, 0.2617994F, -0.61086524F);
		// BodyBackMil4 mirrors BodyBackMil3 in the same way: -(0.2 + 1) = -1.2, and the y tilt is
		// negated. BodyBackMil1 and BodyBackMil2 form a second pair: -(1.7 + 1) = -2.7.
		BodyBackMil4 = new ModelRenderer(this, 70, 50);
		BodyBackMil4.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyBackMil4.func_78790_a(-1.2F, 5.6F, 1.36F, 1, 5, 1, 0.0F);
		setRotateAngle(BodyBackMil4, 0.02617994F, -0.2617994F, 0.0F);
		Chestplate17 = new ModelRenderer(this, 30, 40);
		Chestplate17.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate17.func_78790_a(5.4F, 7.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Chestplate17, -0.0F, 0.0F, 0.8115781F);
		// CapeLegs3 and CapeLegs2 are passed to CapeLegs1 rather than to Body, so they sit under
		// one of the two parts whose field_78795_f renderCloak rewrites.
		CapeLegs3 = new ModelRenderer(this, 90, 70);
		CapeLegs3.field_78809_i = true;
		CapeLegs3.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeLegs3.func_78790_a(-4.5F, 1.1F, 1.3F, 9, 11, 1, 0.0F);
		BottomCape1 = new ModelRenderer(this, 80, 50);
		BottomCape1.field_78809_i = true;
		BottomCape1.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape1.func_78790_a(4.0F, 9.6F, -2.25F, 1, 2, 1, 0.0F);
		setRotateAngle(BottomCape1, 0.0F, 0.0F, 0.2617994F);
		Arm1_1 = new ModelRenderer(this, 22, 65);
		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1_1.func_78790_a(-2.78F, 5.3F, -0.65F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm1_1, 0.0F, -0.7853982F, -0.7853982F);
		Arm8_1 = new ModelRenderer(this, 0, 80);
		Arm8_1.field_78809_i = true;
		Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8_1.func_78790_a(-0.5F, 5.1F, -2.35F, 3, 5, 1, 0.0F);
		ArmBladeThing17_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing17_1.func_78790_a(0.05F, -2.0F, 0.95F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing17_1, 0.0F, 0.0F, -0.43633232F);
		ArmBladeThing18_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing18_1.func_78790_a(0.25F, -2.0F, 1.23F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing18_1, 0.0F, 0.0F, -0.2617994F);
		BottomCape10 = new ModelRenderer(this, 80, 50);
		BottomCape10.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape10.func_78790_a(-0.6F, 11.2F, -2.35F, 3, 1, 2, 0.0F);
		setRotateAngle(BottomCape10, 0.0F, -0.08726646F, 0.34906584F);
		Talons2_1 = new ModelRenderer(this, 0, 43);
		Talons2_1.field_78809_i = true;
		Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons2_1, 0.0F, 0.0F, 0.04363323F);
		ArmBladeThing16 = new ModelRenderer(this, 0, 80);
		ArmBladeThing16.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing16.func_78790_a(-2.65F, -1.15F, 1.3F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing16, 0.0F, 0.0F, -0.17453292F);
		BottomCape7 = new ModelRenderer(this, 80, 50);
		BottomCape7.field_78809_i = true;
		BottomCape7.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape7.func_78790_a(-0.6F, 0.5F, -0.13F, 1, 2, 1, 0.0F);
		setRotateAngle(BottomCape7, 0.0F, 0.0F, 0.43633232F);
		BodyBack1 = new ModelRenderer(this, 80, 50);
		BodyBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyBack1.func_78790_a(-3.5F, 0.05F, 1.35F, 7, 11, 1, 0.0F);
		Arm2 = new ModelRenderer(this, 22, 65);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-0.22F, 5.3F, -0.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm2, 0.0F, -0.7853982F, 0.7853982F);
		Talons1 = new ModelRenderer(this, 0, 43);
		Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
		ArmBladeThing10 = new ModelRenderer(this, 0, 80);
		ArmBladeThing10.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing10.func_78790_a(-2.02F, -3.55F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing10, 0.0F, 0.0F, -0.2617994F);
		// Fang2 and Fang3 are a mirrored pair: -(-0.67 + 1) = -0.33, with the y and z tilts
		// negated. Fang1 has no counterpart.
		Fang2 = new ModelRenderer(this, 0, 33);
		Fang2.func_78793_a(0.0F, 0.0F, 0.0F);
		Fang2.func_78790_a(-0.67F, 4.51F, -6.81F, 1, 2, 1, 0.0F);
		setRotateAngle(Fang2, 0.43633232F, 0.9599311F, -0.2617994F);
		Talons5 = new ModelRenderer(this, 0, 43);
		Talons5.field_78809_i = true;
		Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
		ArmBladeThing2_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing2_1.field_78809_i = true;
		ArmBladeThing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing2_1.func_78790_a(0.32F, -1.7F, -3.75F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing2_1, 0.0F, -0.7853982F, -0.08726646F);
		Arm4 = new ModelRenderer(this, 22, 65);
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-0.65F, 5.3F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm4, 0.0F, 0.7853982F, 0.7853982F);
		// CapeLegs1 is given 0, 10, 0 in func_78793_a and an x tilt of 0.08726646. That x value
		// lives in field_78795_f, which renderCloak overwrites with 0.2 or a motion-based value.
		// The constructor value therefore shows only until renderCloak first gets past its
		// armorSlot check and, for players, its func_82169_q(2) check.
		CapeLegs1 = new ModelRenderer(this, 90, 70);
		CapeLegs1.func_78793_a(0.0F, 10.0F, 0.0F);
		CapeLegs1.func_78790_a(-4.6F, 1.1F, -2.0F, 1, 11, 4, 0.0F);
		setRotateAngle(CapeLegs1, 0.08726646F, 0.0F, 0.0F);
		ArmBladeThing8_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing8_1.func_78790_a(0.05F, -2.0F, -1.95F, 3, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing8_1, 0.0F, 0.0F, -0.43633232F);
		BottomCape9 = new ModelRenderer(this, 80, 50);
		BottomCape9.field_78809_i = true;
		BottomCape9.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape9.func_78790_a(-1.9F, 1.7F, -0.16F, 1, 6, 1, 0.0F);
		setRotateAngle(BottomCape9, 0.0F, 0.0F, -0.17453292F);
		ArmBladeThing15 = new ModelRenderer(this, 0, 80);
		ArmBladeThing15.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing15.func_78790_a(-3.77F, -1.7F, 2.77F, 1, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing15, 0.0F, -0.7853982F, 0.08726646F);
		Chestplate16 = new ModelRenderer(this, 30, 40);
		Chestplate16.field_78809_i = true;
		Chestplate16.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate16.func_78790_a(-6.1F, 7.0F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(Chestplate16, -0.0F, 0.0F, -0.8115781F);
		BottomCape14 = new ModelRenderer(this, 80, 50);
		BottomCape14.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape14.func_78790_a(-0.42F, 11.2F, -0.75F, 1, 1, 3, 0.0F);
		setRotateAngle(BottomCape14, 0.0F, 0.0F, -0.34906584F);
		Chestplate5 = new ModelRenderer(this, 0, 33);
		Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate5.func_78790_a(-3.03F, 4.6F, -3.11F, 1, 1, 1, 0.0F);
		setRotateAngle(Chestplate5, 0.0F, 0.2617994F, -0.61086524F);
		Chestplate7 = new ModelRenderer(this, 0, 33);
		Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate7.func_78790_a(2.03F, 4.0F, -3.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Chestplate7, 0.0F, -0.2617994F, 0.61086524F);
		ArmBladeThing13 = new ModelRenderer(this, 0, 80);
		ArmBladeThing13.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing13.func_78790_a(-2.65F, -1.15F, -2.3F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing13, 0.0F, 0.0F, -0.17453292F);
		Arm4_1 = new ModelRenderer(this, 22, 65);
		Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4_1.func_78790_a(-0.35F, 5.3F, -0.65F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm4_1, 0.0F, -0.7853982F, -0.7853982F);
		Arm5_1 = new ModelRenderer(this, 22, 65);
		Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5_1.func_78790_a(-0.35F, 5.3F, -0.35F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm5_1, 0.0F, 0.7853982F, -0.7853982F);
		Chestplate3 = new ModelRenderer(this, 0, 33);
		Chestplate3.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate3.func_78790_a(1.05F, 6.0F, -2.85F, 1, 4, 1, 0.0F);
		setRotateAngle(Chestplate3, 0.0F, -0.2617994F, 0.43633232F);
		Fang3 = new ModelRenderer(this, 0, 33);
		Fang3.field_78809_i = true;
		Fang3.func_78793_a(0.0F, 0.0F, 0.0F);
		Fang3.func_78790_a(-0.33F, 4.51F, -6.81F, 1, 2, 1, 0.0F);
		setRotateAngle(Fang3, 0.43633232F, -0.9599311F, 0.2617994F);
		ArmBladeThing2 = new ModelRenderer(this, 0, 80);
		ArmBladeThing2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing2.func_78790_a(-3.32F, -1.7F, -3.75F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing2, 0.0F, 0.7853982F, 0.08726646F);
		Arm9_1 = new ModelRenderer(this, 0, 80);
		Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9_1.func_78790_a(0.45F, -0.4F, -2.26F, 1, 6, 1, 0.0F);
		setRotateAngle(Arm9_1, 0.0F, 0.0F, -0.034906585F);
		ArmBladeThing6 = new ModelRenderer(this, 0, 80);
		ArmBladeThing6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing6.func_78790_a(-2.82F, -3.4F, -2.8F, 1, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing6, 0.0F, 0.7853982F, -0.2617994F);
		Arm2_1 = new ModelRenderer(this, 22, 65);
		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2_1.func_78790_a(-2.78F, 5.3F, -0.35F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm2_1, 0.0F, 0.7853982F, -0.7853982F);
		ArmBladeThing7_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing7_1.func_78790_a(-0.22F, -3.4F, -2.8F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing7_1, 0.0F, -0.7853982F, 0.2617994F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		ArmBladeThing15_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing15_1.func_78790_a(2.77F, -1.7F, 2.75F, 1, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing15_1, 0.0F, 0.7853982F, -0.08726646F);
		Chestplate2 = new ModelRenderer(this, 0, 33);
		Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate2.func_78790_a(2.65F, 9.1F, 0.15F, 3, 1, 1, 0.0F);
		setRotateAngle(Chestplate2, -0.2617994F, 0.0F, 0.5235988F);
		Chestplate4 = new ModelRenderer(this, 0, 33);
		Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate4.func_78790_a(-2.05F, 6.0F, -2.85F, 1, 4, 1, 0.0F);
		setRotateAngle(Chestplate4, 0.0F, 0.2617994F, -0.43633232F);
		Chestplate15 = new ModelRenderer(this, 30, 40);
		Chestplate15.field_78809_i = true;
		Chestplate15.func_78793_a(0.0F, 0.0F, 0.0F);
		// Chestplate15 and Chestplate17 pair up with -(-7.4 + 2) = 5.4. Chestplate16 and
		// Chestplate18 pair up with -(-6.1 + 1) = 5.1. Within each pair the z tilt 0.8115781
		// changes sign.
		Chestplate15.func_78790_a(-7.4F, 7.0F, -2.3F, 2, 2, 1, 0.0F);
		setRotateAngle(Chestplate15, -0.0F, 0.0F, -0.8115781F);
		Chestplate18 = new ModelRenderer(this, 30, 40);
		Chestplate18.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate18.func_78790_a(5.1F, 7.0F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(Chestplate18, -0.0F, 0.0F, 0.8115781F);
		CapeLegs2 = new ModelRenderer(this, 90, 70);
		CapeLegs2.field_78809_i = true;
		CapeLegs2.func_78793_a(0.0F, 0.0F, 0.0F);
		CapeLegs2.func_78790_a(3.6F, 1.1F, -2.0F, 1, 11, 4, 0.0F);
		// Chestplate1 mirrors Chestplate2 across zero: -(2.65 + 3) = -5.65. Both keep the same x
		// tilt of -0.2617994, and only the z tilt changes sign.
		Chestplate1 = new ModelRenderer(this, 0, 33);
		Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate1.func_78790_a(-5.65F, 9.1F, 0.15F, 3, 1, 1, 0.0F);
		setRotateAngle(Chestplate1, -0.2617994F, 0.0F, -0.5235988F);
		Talons3_1 = new ModelRenderer(this, 0, 43);
		Talons3_1.field_78809_i = true;
		Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons3_1, 0.0F, 0.0F, 0.06981317F);
		ArmBladeThing9_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing9_1.func_78790_a(0.92F, -3.6F, -1.0F, 2, 1, 2, 0.0F);
		setRotateAngle(ArmBladeThing9_1, 0.0F, 0.0F, 0.2617994F);
		Arm11 = new ModelRenderer(this, 0, 80);
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(-1.45F, -0.4F, 1.26F, 1, 6, 1, 0.0F);
		setRotateAngle(Arm11, 0.0F, 0.0F, 0.034906585F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		ArmBladeThing17 = new ModelRenderer(this, 0, 80);
		ArmBladeThing17.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing17.func_78790_a(-3.05F, -2.0F, 0.95F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing17, 0.0F, 0.0F, 0.43633232F);
		ArmBladeThing10_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing10_1.func_78790_a(1.02F, -3.55F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(ArmBladeThing10_1, 0.0F, 0.0F, 0.2617994F);
		Chestplate6 = new ModelRenderer(this, 0, 33);
		Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate6.func_78790_a(2.03F, 4.61F, -3.11F, 1, 1, 1, 0.0F);
		setRotateAngle(Chestplate6, 0.0F, -0.2617994F, 0.61086524F);
		BottomCape2 = new ModelRenderer(this, 80, 50);
		BottomCape2.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape2.func_78790_a(-5.0F, 9.6F, -2.25F, 1, 2, 1, 0.0F);
		setRotateAngle(BottomCape2, 0.0F, 0.0F, -0.2617994F);
		ArmBladeThing9 = new ModelRenderer(this, 0, 80);
		ArmBladeThing9.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing9.func_78790_a(-2.92F, -3.6F, -1.0F, 2, 1, 2, 0.0F);
		setRotateAngle(ArmBladeThing9, 0.0F, 0.0F, -0.2617994F);
		ArmBladeThing11_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing11_1.func_78790_a(-0.2F, -1.6F, -3.35F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing11_1, 0.0F, -0.87266463F, 0.34906584F);
		Fang1 = new ModelRenderer(this, 0, 33);
		Fang1.func_78793_a(0.0F, 0.0F, 0.0F);
		Fang1.func_78790_a(1.93F, 4.71F, -2.71F, 1, 2, 1, 0.0F);
		setRotateAngle(Fang1, 0.34906584F, 0.7853982F, 0.2617994F);
		BodyBackMil2 = new ModelRenderer(this, 70, 50);
		BodyBackMil2.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyBackMil2.func_78790_a(1.7F, 2.5F, 1.85F, 1, 8, 1, 0.0F);
		setRotateAngle(BodyBackMil2, 0.02617994F, 0.2617994F, 0.0F);
		ArmBladeThing7 = new ModelRenderer(this, 0, 80);
		ArmBladeThing7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing7.func_78790_a(-2.82F, -3.4F, -2.8F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing7, 0.0F, 0.7853982F, -0.2617994F);
		Arm12_1 = new ModelRenderer(this, 0, 80);
		Arm12_1.field_78809_i = true;
		Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm12_1.func_78790_a(-0.5F, 5.1F, 1.35F, 3, 5, 1, 0.0F);
		BodyBackMil1 = new ModelRenderer(this, 70, 50);
		BodyBackMil1.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyBackMil1.func_78790_a(-2.7F, 2.5F, 1.85F, 1, 8, 1, 0.0F);
		setRotateAngle(BodyBackMil1, 0.02617994F, -0.2617994F, 0.0F);
		BottomCape8 = new ModelRenderer(this, 80, 50);
		BottomCape8.field_78809_i = true;
		BottomCape8.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape8.func_78790_a(0.9F, 1.7F, -0.18F, 1, 6, 1, 0.0F);
		setRotateAngle(BottomCape8, 0.0F, 0.0F, 0.17453292F);
		ArmBladeThing13_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing13_1.func_78790_a(-0.45F, -1.15F, -2.3F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing13_1, 0.0F, 0.0F, 0.17453292F);
		// BottomCape5 gets no setRotateAngle call, so its field_78795_f is set only by
		// renderCloak. renderCloak sets it to 0.0 when it gives CapeLegs1 the resting 0.2. In the
		// two motion cases it sets it to the exact negation of CapeLegs1's value.
		BottomCape5 = new ModelRenderer(this, 80, 50);
		BottomCape5.field_78809_i = true;
		BottomCape5.func_78793_a(0.0F, 12.7F, -2.2F);
		BottomCape5.func_78790_a(-1.0F, -0.1F, -0.2F, 2, 5, 1, 0.0F);
		Talons4_1 = new ModelRenderer(this, 0, 43);
		Talons4_1.field_78809_i = true;
		Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons4_1, 0.0F, 0.0F, 0.09599311F);
		ArmBladeThing3_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing3_1.func_78790_a(0.32F, -1.7F, 2.75F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing3_1, 0.0F, 0.7853982F, -0.08726646F);
		Chestplate14 = new ModelRenderer(this, 30, 40);
		Chestplate14.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate14.func_78790_a(-1.5F, 9.6F, -2.33F, 3, 2, 1, 0.0F);
		ArmBladeThing12 = new ModelRenderer(this, 0, 80);
		ArmBladeThing12.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing12.func_78790_a(-2.8F, -1.62F, 2.35F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing12, 0.0F, -0.87266463F, -0.34906584F);
		// LeftArm takes -1 where RightArm takes -3, with the same width of 4. This follows the
		// mirror rule used by the _1 parts: -(-3 + 4) = -1.
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		ArmBladeThing1_1 = new ModelRenderer(this, 0, 80);
		ArmBladeThing1_1.field_78809_i = true;
		ArmBladeThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing1_1.func_78790_a(-0.15F, -1.7F, -2.43F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing1_1, 0.0F, 0.0F, -0.08726646F);
		Talons2 = new ModelRenderer(this, 0, 43);
		Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Talons2, 0.0F, 0.0F, -0.04363323F);
		ArmBladeThing20_1 = new ModelRenderer(this, 19, 80);
		ArmBladeThing20_1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing20_1.func_78790_a(-0.65F, -2.1F, -2.5F, 1, 2, 5, 0.0F);
		Arm10_1 = new ModelRenderer(this, 0, 80);
		Arm10_1.field_78809_i = true;
		Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10_1.func_78790_a(-1.35F, 5.0F, 1.53F, 4, 1, 1, 0.0F);
		setRotateAngle(Arm10_1, 0.0F, 0.0F, -0.08726646F);
		BottomCape12 = new ModelRenderer(this, 80, 50);
		BottomCape12.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape12.func_78790_a(-0.58F, 11.2F, -0.75F, 1, 1, 3, 0.0F);
		setRotateAngle(BottomCape12, 0.0F, 0.0F, 0.34906584F);
		// Chestplate20 mirrors Chestplate19: -(1.5 + 1) = -2.5, with the z tilt negated.
		Chestplate19 = new ModelRenderer(this, 35, 40);
		Chestplate19.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate19.func_78790_a(1.5F, 3.4F, -2.33F, 1, 4, 1, 0.0F);
		setRotateAngle(Chestplate19, -0.0F, 0.0F, 0.61086524F);
		Chestplate20 = new ModelRenderer(this, 35, 40);
		Chestplate20.field_78809_i = true;
		Chestplate20.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate20.func_78790_a(-2.5F, 3.4F, -2.33F, 1, 4, 1, 0.0F);
		setRotateAngle(Chestplate20, -0.0F, 0.0F, -0.61086524F);
		BottomCape13 = new ModelRenderer(this, 80, 50);
		BottomCape13.field_78809_i = true;
		BottomCape13.func_78793_a(0.0F, 0.0F, 0.0F);
		BottomCape13.func_78790_a(-0.5F, 4.1F, -0.25F, 1, 4, 1, 0.0F);
		ArmBladeThing11 = new ModelRenderer(this, 0, 80);
		ArmBladeThing11.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmBladeThing11.func_78790_a(-2.8F, -1.6F, -3.35F, 3, 1, 1, 0.0F);
		setRotateAngle(ArmBladeThing11, 0.0F, 0.87266463F, -0.34906584F);
		Talons1_1 = new ModelRenderer(this, 0, 43);
		Talons1_1.field_78809_i = true;
		Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);

		// Second phase: arm pieces without the _1 suffix go to RightArm, _1 pieces go to LeftArm,
		// and chest, back, fang and cape pieces go to Body. The two cape groups are the exception:
		// they go to CapeLegs1 or BottomCape5.
		RightArm.func_78792_a(Talons3);
		RightArm.func_78792_a(Arm12);
		RightArm.func_78792_a(Arm3);
		Body.func_78792_a(BodyBackMil3);
		RightArm.func_78792_a(Talons4);
		// BottomCape6 goes to BottomCape5, and so do BottomCape7, 8, 9 and 13. BottomCape5 itself
		// is passed to Body further down.
		BottomCape5.func_78792_a(BottomCape6);
		LeftArm.func_78792_a(ArmBladeThing16_1);
		RightArm.func_78792_a(Arm10);
		Body.func_78792_a(Chestplate13);
		RightArm.func_78792_a(Arm7);
		LeftArm.func_78792_a(Arm3_1);
		RightArm.func_78792_a(ArmBladeThing3);
		RightArm.func_78792_a(ArmBladeThing20);
		RightArm.func_78792_a(ArmBladeThing14);
		Body.func_78792_a(BottomCape3);
		Body.func_78792_a(BottomCape4);
		Body.func_78792_a(BottomCape15);
		Body.func_78792_a(TitsArmor1);
		LeftArm.func_78792_a(Talons5_1);
		LeftArm.func_78792_a(Arm11_1);
		RightArm.func_78792_a(ArmBladeThing19);
		RightArm.func_78792_a(ArmBladeThing1);
		Body.func_78792_a(BottomCape11);
		LeftArm.func_78792_a(Arm7_1);
		Body.func_78792_a(TitsArmor2);
		RightArm.func_78792_a(ArmBladeThing18);
		RightArm.func_78792_a(Arm8);
		LeftArm.func_78792_a(ArmBladeThing14_1);
		RightArm.func_78792_a(Arm5);
		LeftArm.func_78792_a(Arm6_1);
		RightArm.func_78792_a(Arm1);
		RightArm.func_78792_a(ArmBladeThing8);
		LeftArm.func_78792_a(ArmBladeThing5_1);
		RightArm.func_78792_a(Arm9);
		LeftArm.func_78792_a(ArmBladeThing12_1);
		LeftArm.func_78792_a(ArmBladeThing6_1);
		RightArm.func_78792_a(Arm6);
		RightArm.func_78792_a(ArmBladeThing5);
		LeftArm.func_78792_a(ArmBladeThing19_1);
		LeftArm.func_78792_a(ArmBladeThing4_1);
		RightArm.func_78792_a(ArmBladeThing4);
		Body.func_78792_a(Chestplate8);
		Body.func_78792_a(BodyBackMil4);
		Body.func_78792_a(Chestplate17);
		// CapeLegs3 is passed to CapeLegs1 here, and CapeLegs2 further down. CapeLegs1 itself goes
		// to Body.
		CapeLegs1.func_78792_a(CapeLegs3);
		Body.func_78792_a(BottomCape1);
		LeftArm.func_78792_a(Arm1_1);
		LeftArm.func_78792_a(Arm8_1);
		LeftArm.func_78792_a(ArmBladeThing17_1);
		LeftArm.func_78792_a(ArmBladeThing18_1);
		Body.func_78792_a(BottomCape10);
		LeftArm.func_78792_a(Talons2_1);
		RightArm.func_78792_a(ArmBladeThing16);
		BottomCape5.func_78792_a(BottomCape7);
		Body.func_78792_a(BodyBack1);
		RightArm.func_78792_a(Arm2);
		RightArm.func_78792_a(Talons1);
		RightArm.func_78792_a(ArmBladeThing10);
		Body.func_78792_a(Fang2);
		RightArm.func_78792_a(Talons5);
		LeftArm.func_78792_a(ArmBladeThing2_1);
		RightArm.func_78792_a(Arm4);
		Body.func_78792_a(CapeLegs1);
		LeftArm.func_78792_a(ArmBladeThing8_1);
		BottomCape5.func_78792_a(BottomCape9);
		RightArm.func_78792_a(ArmBladeThing15);
		Body.func_78792_a(Chestplate16);
		Body.func_78792_a(BottomCape14);
		Body.func_78792_a(Chestplate5);
		Body.func_78792_a(Chestplate7);
		RightArm.func_78792_a(ArmBladeThing13);
		LeftArm.func_78792_a(Arm4_1);
		LeftArm.func_78792_a(Arm5_1);
		Body.func_78792_a(Chestplate3);
		Body.func_78792_a(Fang3);
		RightArm.func_78792_a(ArmBladeThing2);
		LeftArm.func_78792_a(Arm9_1);
		RightArm.func_78792_a(ArmBladeThing6);
		LeftArm.func_78792_a(Arm2_1);
		LeftArm.func_78792_a(ArmBladeThing7_1);
		LeftArm.func_78792_a(ArmBladeThing15_1);
		Body.func_78792_a(Chestplate2);
		Body.func_78792_a(Chestplate4);
		Body.func_78792_a(Chestplate15);
		Body.func_78792_a(Chestplate18);
		CapeLegs1.func_78792_a(CapeLegs2);
		Body.func_78792_a(Chestplate1);
		LeftArm.func_78792_a(Talons3_1);
		LeftArm.func_78792_a(ArmBladeThing9_1);
		RightArm.func_78792_a(Arm11);
		RightArm.func_78792_a(ArmBladeThing17);
		LeftArm.func_78792_a(ArmBladeThing10_1);
		Body.func_78792_a(Chestplate6);
		Body.func_78792_a(BottomCape2);
		RightArm.func_78792_a(ArmBladeThing9);
		LeftArm.func_78792_a(ArmBladeThing11_1);
		Body.func_78792_a(Fang1);
		Body.func_78792_a(BodyBackMil2);
		RightArm.func_78792_a(ArmBladeThing7);
		LeftArm.func_78792_a(Arm12_1);
		Body.func_78792_a(BodyBackMil1);
		BottomCape5.func_78792_a(BottomCape8);
		LeftArm.func_78792_a(ArmBladeThing13_1);
		Body.func_78792_a(BottomCape5);
		LeftArm.func_78792_a(Talons4_1);
		LeftArm.func_78792_a(ArmBladeThing3_1);
		Body.func_78792_a(Chestplate14);
		RightArm.func_78792_a(ArmBladeThing12);
		LeftArm.func_78792_a(ArmBladeThing1_1);
		RightArm.func_78792_a(Talons2);
		LeftArm.func_78792_a(ArmBladeThing20_1);
		LeftArm.func_78792_a(Arm10_1);
		Body.func_78792_a(BottomCape12);
		Body.func_78792_a(Chestplate19);
		Body.func_78792_a(Chestplate20);
		BottomCape5.func_78792_a(BottomCape13);
		RightArm.func_78792_a(ArmBladeThing11);
		LeftArm.func_78792_a(Talons1_1);

		// These five calls tie the part tree built above to fields inherited from ModelPlayer. The
		// legs carry only their base parts; no extra pieces were passed to LeftLeg or RightLeg.
		this.field_78115_e.func_78792_a(Body);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78124_i.func_78792_a(LeftLeg);
		this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Draws the model. For a player, nothing is drawn while MorphHelper reports a morph. Otherwise
     * it calls the inherited draw and then func_78087_a with the same seven values, the entity
     * moved from first to last, inside a matrix push and pop. Any non-player entity gets the same
     * two calls with no GL changes around them.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    	if (entity instanceof EntityPlayer) {
	    	EntityPlayer player = (EntityPlayer) entity;
	    	if (!MorphHelper.isMorphed(player)) {
		    	// A transparent player is drawn with alpha blending, using the player's
		    	// TRANSPARENCY value as alpha. For example, 0.4 draws the model at 40 percent
		    	// opacity over what is behind it.
		    	if (PlayerHelper.isTransparent(player)) {
		    		GL11.glPushMatrix();
		    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		    		GL11.glEnable(GL11.GL_BLEND);
		    		GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
			        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
			        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
			        // Blending is switched off only after both calls have finished, so the
			        // inherited draw and func_78087_a both run with it on.
			        GL11.glDisable(GL11.GL_BLEND);
		    		GL11.glPopMatrix();
		    	}
		    	else {
		    		GL11.glPushMatrix();
		    		// The opaque branch disables blending explicitly, so this draw stays opaque
		    		// even if earlier GL calls left blending on.
		    		GL11.glDisable(GL11.GL_BLEND);
			        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
			        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
			        GL11.glPopMatrix();
		    	}
	    	}
    	}
    	else {
	        // Non-players skip the morph and transparency checks and get no matrix push.
	        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
	        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
	    }
    }

    /**
     * Writes x, y and z straight into the part's field_78795_f, field_78796_g and field_78808_h.
     * renderCloak later writes field_78795_f directly, which is the same slot that x fills here.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	/**
	 * Chooses per entity whether to call renderCloak; p1, p2 and p3 are not read. Cloaking is
	 * checked before morph, so a morphed player who is cloaking still reaches renderCloak. An
	 * EntityStand reaches it only under the func_71124_b(3) check. Any other entity type gets
	 * nothing.
	 */
	@Override
    public void func_78086_a(EntityLivingBase entity, float p1, float p2, float p3)
	{
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
	    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    		GL11.glEnable(GL11.GL_BLEND);
	    		// Alpha is TRANSPARENCY plus 2 when TRANSPARENCY is positive and 0 otherwise. For
	    		// example, 0.5 passes 2.5, while 0 or a negative value passes 0.
	    		GL11.glColor4f(1.0F, 1.0F, 1.0F, (LegendsProperties.TRANSPARENCY.get(player).floatValue() > 0.0F) ? LegendsProperties.TRANSPARENCY.get(player).floatValue() + 2.0F : 0.0F);
                // renderCloak issues no GL calls beyond its own push and pop. The blend state and
                // colour set above therefore stay in effect after the pop below, because
                // glPopMatrix restores only the matrix.
                renderCloak(this, entity);
	    		GL11.glPopMatrix();
			}
			else if (!MorphHelper.isMorphed(player)) {
                renderCloak(this, entity);
            }
		}
		else if (entity instanceof EntityStand) {
			EntityStand stand = (EntityStand) entity;
			// The stand is passed on only when func_71124_b(3) returns something. Inside
			// renderCloak it then takes the non-player branch and gets the resting values 0.2 and
			// 0.0.
			if (stand.func_71124_b(3) != null) {
				renderCloak(this, entity);
			}
		}
	}
	
	/**
	 * Sets field_78795_f on CapeLegs1 and BottomCape5 from the player's motion for the current
	 * render tick. Nothing changes unless the model's armorSlot is 1. Non-players get fixed
	 * resting values. A player for whom func_82169_q(2) returns null leaves both fields untouched.
	 */
	public static void renderCloak(ModelVrykirArmorV1 mainModel, Entity entity)
    {
		// The result is discarded, and nothing below reads it.
		Minecraft.func_71410_x();
        
        // armorSlot is inherited. Only a model instance whose armorSlot is 1 moves its cape parts;
        // any other slot returns before a single field is written.
        if (mainModel.armorSlot != 1)
        {
            return;
        }
        
        float unitScale = 0.0625F;

        if (!(entity instanceof EntityPlayer))
        {
        	// Non-players, such as an EntityStand sent here by func_78086_a, get 0.2 and 0.0. This
        	// is the same pair used when capeMovement is off.
        	mainModel.CapeLegs1.field_78795_f = 0.2F;
 		   	mainModel.BottomCape5.field_78795_f = 0.0F;
            return;
        }
        
		EntityPlayer player = (EntityPlayer) entity;

        // When this returns early, both fields keep whatever an earlier call wrote, or the
        // constructor values if no call has written them yet.
        if (player.func_82169_q(2) == null)
        {
            return;
        }

        // renderTick is read from a static on LegendsClientEventHandler and used below as the
        // blend factor between each previous and current value. A factor of 0 gives the previous
        // value, 1 gives the current one, and 0.5 gives the midpoint.
        float renderTick = LegendsClientEventHandler.renderTick;

        // offset of the interpolated cloak position from the interpolated player position
        double cloakX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)renderTick);
        // cloakY and cloakZ follow the same pattern as cloakX. For example, a previous value of 2,
        // a current value of 4 and renderTick 0.25 interpolate to 2 + 2 × 0.25 = 2.5 before the
        // player's own interpolated position is subtracted.
        double cloakY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)renderTick);
        double cloakZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)renderTick);
        // bodyYaw is interpolated the same way and converted from degrees to radians with π / 180
        // before func_76126_a and func_76134_b. yawCos stores the negated result of func_76134_b.
        float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * renderTick;
        double yawSin = (double)MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
        double yawCos = (double)(-MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F));
        // capeLift starts as ten times the vertical offset, so a cloak 0.3 below the player gives
        // -3.
        float capeLift = (float)cloakY * 10.0F;
        // capeSwing weights the horizontal offsets by yawSin and yawCos and scales the sum by 100.
        // For example, cloakX 0.1, cloakZ 0 and yawSin 1 give 10.
        float capeSwing = (float)(cloakX * yawSin + cloakZ * yawCos) * 100.0F;
        float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * renderTick;
        // Adds a periodic term taken from the interpolated field_70141_P / field_70140_Q value
        // times 1.5, scaled by 32 and by cameraYaw. When cameraYaw interpolates to 0, this line
        // adds nothing.
        capeLift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * renderTick) * 1.5F) * 32.0F * cameraYaw;
        // The sum capeSwing / 3 + capeLift is bounded to 0..30 by func_76131_a. For example,
        // capeSwing 10 and capeLift -3 give 3.33 - 3 = 0.33, and any negative sum becomes 0.
        float clampedSwing = MathHelper.func_76131_a(capeSwing / 3.0F + capeLift, 0.0F, 30.0F);
        // capeModifier therefore lies between 0 and 0.3: a bounded value of 30 gives 0.3, and 15
        // gives 0.15.
        float capeModifier = clampedSwing / 100;
        // swingAmount is a fixed gain that scales legRot and also sets the size of the fixed pose
        // for negative field_70701_bs.
        float swingAmount = 5.95F;
        
		GL11.glPushMatrix();

        // With capeMovement off, the fields get the same resting pair as non-players: 0.2 for
        // CapeLegs1 and 0.0 for BottomCape5.
        if (PlayerHelper.capeMovement(player))
        {      
    	   // legRot = cos(2m) × m × 5.95 with m = capeModifier. At m = 0.3, cos(0.6) ≈ 0.825, so
    	   // legRot ≈ 0.825 × 0.3 × 5.95 ≈ 1.47. At m = 0 it is 0.
    	   float legRot = (float) Math.cos(capeModifier * 2) * capeModifier / 1.0F * swingAmount;
    	   // A negative field_70701_bs selects a fixed pose that ignores every motion value
    	   // computed above. cos(2) ≈ -0.416, so CapeLegs1 gets -0.416 × -5.95 / 2 ≈ 1.24 and
    	   // BottomCape5 gets about -1.24.
    	   if (player.field_70701_bs < 0.0F) {
    		   mainModel.CapeLegs1.field_78795_f = (float) Math.cos(2) * -swingAmount / 2;
    		   mainModel.BottomCape5.field_78795_f = -((float) Math.cos(2) * -swingAmount) / 2;
    	   }
    	   else {
    		   // Otherwise CapeLegs1 gets legRot, floored at 0, plus 0.2, and BottomCape5 gets its
    		   // exact negation. For example, legRot 1.47 gives 1.67 and -1.67, so CapeLegs1 never
    		   // drops below 0.2 in this branch.
    		   mainModel.CapeLegs1.field_78795_f = (legRot < 0.0F ? 0.0F : legRot) + 0.2F;
    		   mainModel.BottomCape5.field_78795_f = -(legRot < 0.0F ? 0.0F : legRot) - 0.2F;
    	   }
        }
        else {
        	mainModel.CapeLegs1.field_78795_f = 0.2F;
		    mainModel.BottomCape5.field_78795_f = 0.0F; 
        }
        
        GL11.glPopMatrix();
    }
}
