/*
 * Builds a player-shaped model from a few hundred small parts, and at draw time adds translucent,
 * offset copies of two inherited parts for players who meet certain conditions. The constructor
 * first creates and shapes every part, then hands each decoration part to one of six container
 * parts through func_78792_a, then hands the containers to inherited fields the same way. This
 * means the layout is decided entirely by those inherited fields and the numbers given here. When
 * drawing, the parent's pass runs first, then func_78087_a. If SuitCheckerHelper and PlayerHelper
 * agree, two extra passes follow that draw field_78116_c and field_78114_d with low alpha at
 * offsets read from static arrays in LegendsCommonEventHandler, and each pass ends with
 * renderEyes. Every GL setting the loop changes is set back to a fixed value before the next pass
 * starts.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so outside code can reach any part by the name used here. The
 * constructor assigns them all, but both drawing methods below go through the inherited fields
 * field_78116_c and field_78114_d rather than through these names.
 */
public class ModelFlashCWV3 extends ModelPlayer {
	/**
	 * Texture read by renderEyes on each call. It is static, so one value serves every instance of
	 * this class, and no code in this class reassigns it.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum",
		"textures/models/armors/flash/cw3/eyes.png");
	/**
	 * head, body, rightarm, leftarm, leftleg and rightleg are the six containers. Each gets a
	 * full-size base shape of its own, receives decoration parts through func_78792_a, and is in
	 * turn handed to an inherited field at the very end of the constructor.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer leftleg;
	public ModelRenderer rightleg;
	/**
	 * Strap2 is the one decoration handed straight to field_78116_c instead of to a container. Its
	 * partner Strap2_1 goes to head, and head is itself handed to field_78116_c, so both straps
	 * end up under the same inherited field.
	 */
	public ModelRenderer Strap2;
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Strap2_1;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask13;
	public ModelRenderer Mask14;
	public ModelRenderer Mask15;
	public ModelRenderer Mask16;
	public ModelRenderer Mask17;
	public ModelRenderer Ear1;
	public ModelRenderer Mask18;
	public ModelRenderer Mask19;
	public ModelRenderer Mask20;
	public ModelRenderer Mask21;
	public ModelRenderer Mask22;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask25;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Ear6;
	public ModelRenderer Face1;
	public ModelRenderer Face2;
	public ModelRenderer Face3;
	public ModelRenderer Face4;
	public ModelRenderer Face5;
	public ModelRenderer Face6;
	public ModelRenderer ear2;
	public ModelRenderer ear1;
	public ModelRenderer ear3;
	public ModelRenderer ear7;
	public ModelRenderer ear5;
	public ModelRenderer ear6;
	public ModelRenderer chinStrap;
	public ModelRenderer Mask30;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Body1;
	public ModelRenderer Zip1;
	public ModelRenderer Gold1;
	public ModelRenderer Zip2;
	public ModelRenderer Gold2;
	public ModelRenderer Gold3;
	public ModelRenderer Gold4;
	public ModelRenderer Belt6;
	public ModelRenderer Goldup1;
	public ModelRenderer Goldup2;
	public ModelRenderer Zip3;
	public ModelRenderer Zip4;
	public ModelRenderer Goldup5;
	public ModelRenderer Goldup6;
	public ModelRenderer Stripe1;
	public ModelRenderer Stripe2;
	public ModelRenderer Stripe3;
	public ModelRenderer Stripe4;
	public ModelRenderer Stripe5;
	public ModelRenderer Stripe6;
	public ModelRenderer BackGold1;
	public ModelRenderer BackGold2;
	public ModelRenderer BackGold3;
	public ModelRenderer BackGold4;
	public ModelRenderer BackGold5;
	public ModelRenderer BackGold6;
	public ModelRenderer BackGold7;
	public ModelRenderer BackGold8;
	public ModelRenderer BackGold9;
	public ModelRenderer BackGold10;
	public ModelRenderer BackGold11;
	public ModelRenderer BackGold12;
	public ModelRenderer basesymbol;
	public ModelRenderer bolt2;
	public ModelRenderer bolt1;
	public ModelRenderer bolt3;
	public ModelRenderer Body2;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol3;
	public ModelRenderer basesymbol4;
	public ModelRenderer basesymbol2;
	public ModelRenderer arm1;
	public ModelRenderer arm2;
	public ModelRenderer arm3;
	public ModelRenderer arm10;
	public ModelRenderer arm11;
	public ModelRenderer Gold9;
	public ModelRenderer Gold11;
	public ModelRenderer Gold13;
	public ModelRenderer Gold15;
	public ModelRenderer Gold17;
	public ModelRenderer Gold22;
	public ModelRenderer Fix1;
	public ModelRenderer Regular1;
	public ModelRenderer Regular3;
	public ModelRenderer Regular2;
	public ModelRenderer Regular5;
	public ModelRenderer Regular6;
	public ModelRenderer arm14;
	public ModelRenderer Regular7;
	public ModelRenderer Regular4;
	public ModelRenderer Regular8;
	public ModelRenderer Regular9;
	public ModelRenderer Gold18;
	public ModelRenderer Regular10;
	public ModelRenderer Regular11;
	public ModelRenderer Regular12;
	public ModelRenderer Regular13;
	public ModelRenderer Regular14;
	public ModelRenderer arm4;
	public ModelRenderer arm5;
	public ModelRenderer Fix2;
	public ModelRenderer arm12;
	public ModelRenderer arm13;
	public ModelRenderer arm14_1;
	public ModelRenderer arm15;
	public ModelRenderer Gold14;
	public ModelRenderer arm6;
	public ModelRenderer arm7;
	public ModelRenderer arm8;
	public ModelRenderer arm12_1;
	public ModelRenderer arm13_1;
	public ModelRenderer Gold21;
	public ModelRenderer Gold25;
	public ModelRenderer Gold27;
	public ModelRenderer Regular1_1;
	public ModelRenderer Regular2_1;
	public ModelRenderer Regular3_1;
	public ModelRenderer Regular5_1;
	public ModelRenderer Regular6_1;
	public ModelRenderer Regular4_1;
	public ModelRenderer Regular7_1;
	public ModelRenderer arm14_2;
	public ModelRenderer Gold9_1;
	public ModelRenderer Gold22_1;
	public ModelRenderer Regular8_1;
	public ModelRenderer Fix1_1;
	public ModelRenderer Regular9_1;
	public ModelRenderer Regular10_1;
	public ModelRenderer Regular11_1;
	public ModelRenderer Regular12_1;
	public ModelRenderer Regular13_1;
	public ModelRenderer Regular14_1;
	public ModelRenderer Gold28;
	public ModelRenderer arm9;
	public ModelRenderer arm10_1;
	public ModelRenderer Fix2_1;
	public ModelRenderer arm12_2;
	public ModelRenderer arm13_2;
	public ModelRenderer arm14_3;
	public ModelRenderer arm15_1;
	public ModelRenderer Gold23;
	public ModelRenderer Gold24;
	public ModelRenderer Gold34;
	public ModelRenderer Gold35;
	/**
	 * This is the only part created by a field initializer rather than in the constructor body.
	 * Java runs field initializers right after super(...) returns and before the rest of the body,
	 * so the object already exists when the body's first statement configures it. If the
	 * initializer were removed without adding a matching new ModelRenderer call, that first
	 * statement would throw NullPointerException.
	 */
	public ModelRenderer Gold34_1 = new ModelRenderer(this, 46, 32);
	public ModelRenderer Gold35_1;
	public ModelRenderer Gold36;
	public ModelRenderer arm1_1;
	public ModelRenderer arm2_1;
	public ModelRenderer arm3_1;
	public ModelRenderer arm6_1;
	public ModelRenderer arm7_1;
	public ModelRenderer arm11_1;
	public ModelRenderer Legthing1;
	public ModelRenderer Legthing2;
	public ModelRenderer arm10_2;
	public ModelRenderer Legthing3;
	public ModelRenderer arm9_1;
	public ModelRenderer arm4_1;
	public ModelRenderer arm8_1;
	public ModelRenderer Legthing4;
	public ModelRenderer Legthing5;
	public ModelRenderer Gold29;
	public ModelRenderer Gold30;
	public ModelRenderer arm1_2;
	public ModelRenderer arm2_2;
	public ModelRenderer arm3_2;
	public ModelRenderer arm6_2;
	public ModelRenderer arm7_2;
	public ModelRenderer arm8_2;
	public ModelRenderer arm9_2;
	public ModelRenderer arm10_3;
	public ModelRenderer Legthing2_1;
	public ModelRenderer Legthing1_1;
	public ModelRenderer arm11_2;
	public ModelRenderer Legthing3_1;
	public ModelRenderer Legthing4_1;
	public ModelRenderer arm4_2;
	public ModelRenderer Gold34_2;
	public ModelRenderer Legthing5_1;
	public ModelRenderer Gold35_2;
	public ModelRenderer Gold36_1;

	/**
	 * expand is used only by the parent constructor. Every func_78790_a call below passes 0.0F as
	 * its last argument, so this class adds nothing that depends on it. The body has two phases
	 * that must stay in this order: assign every field, then link them. A field linked before it
	 * is assigned would hand null to func_78792_a.
	 */
	public ModelFlashCWV3(float expand) {
		super(expand, 0, 128, 64);
		// Each part follows the same steps. It is constructed with two integers that pick its
		// place on the texture sheet. Then field_78809_i is set on some parts but not others,
		// func_78793_a gets its arguments, and func_78790_a gets three floats followed by three
		// integers and a zero. setRotation comes last when it is called at all, and parts that
		// skip it keep whatever angles a fresh ModelRenderer starts with.
		this.Gold34_1.field_78809_i = true;
		this.Gold34_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Gold34_1 pairs with Gold34_2, which goes on the other leg. Gold34_1 starts at -0.7 with
		// an integer width of 1, giving -0.7..0.3, and Gold34_2 starts at -0.3, giving -0.3..0.7,
		// so the two ranges reflect each other about zero. Their Y and Z angles also have opposite
		// signs, ±0.2617994 and ∓0.43633232. When one of a pair is edited, the other usually needs
		// the mirrored change.
		this.Gold34_1.func_78790_a(-0.7F, 2.2F, -2.06F, 1, 3, 1, 0.0F);
		setRotation(this.Gold34_1, 0.0F, 0.2617994F, -0.43633232F);
		// Fix2_1 on leftarm pairs with Fix2 on rightarm: 2.0..3.0 against -3.0..-2.0. Their third
		// value, 1.02, places them 0.02 past the arms' back face at 2.0, while Fix1 and Fix1_1 use
		// -2.02, just past the front face at -2.0. That small overhang keeps the faces from lying
		// in the same plane as the arm's own faces, where the depth test would make the two
		// flicker.
		this.Fix2_1 = new ModelRenderer(this, 0, 24);
		this.Fix2_1.field_78809_i = true;
		this.Fix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix2_1.func_78790_a(2.0F, 5.3F, 1.02F, 1, 1, 1, 0.0F);
		// Mask20 and Mask16 are the right and left side plates of the same strip. 3.2 plus width 1
		// gives 3.2..4.2, and -4.17 gives -4.17..-3.17, so each stands proud of the head's base
		// shape, whose x range is -4..4 as set on head below.
		this.Mask20 = new ModelRenderer(this, 0, 35);
		this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
		this.Gold35_1 = new ModelRenderer(this, 46, 32);
		this.Gold35_1.field_78809_i = true;
		this.Gold35_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold35_1.func_78790_a(-2.9F, 4.0F, -1.99F, 1, 1, 2, 0.0F);
		setRotation(this.Gold35_1, 0.0F, 0.0F, -0.7853982F);
		// Several parts named arm…, including this one, are handed to the leg containers rather
		// than the arm containers. The name therefore does not say where a part ends up; the
		// func_78792_a block at the end of the constructor is the only place that decides it.
		this.arm3_2 = new ModelRenderer(this, 23, 45);
		this.arm3_2.field_78809_i = true;
		this.arm3_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm3_2.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm3_2, 0.0F, 0.0F, 0.43633232F);
		// Chest2 covers -0.02..3.98 and Chest1 covers -3.98..0.02, so the halves overlap by 0.04
		// at the centre line and leave no gap. They are tilted by equal and opposite Z angles of
		// ±0.017453292.
		this.Chest2 = new ModelRenderer(this, 0, 33);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
		this.arm2_1 = new ModelRenderer(this, 22, 45);
		this.arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm2_1.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		setRotation(this.arm2_1, 0.0F, 0.0F, 0.43633232F);
		// Gold17 (rightarm) and Gold27 (leftarm) mirror each other. -3.15 plus width 4 gives
		// -3.15..0.85, and -0.85 gives -0.85..3.15, with the same X angle and Z angles of
		// ±0.7285004. The rightarm base shape spans -3..1 and the leftarm one spans -1..3, which
		// are themselves reflections about zero. For that reason, arm decorations mirrored about
		// zero land on matching spots of the two arms.
		this.Gold17 = new ModelRenderer(this, 46, 32);
		this.Gold17.field_78809_i = true;
		this.Gold17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold17.func_78790_a(-3.15F, -1.5F, 0.53F, 4, 1, 1, 0.0F);
		setRotation(this.Gold17, -0.7853982F, 0.0F, -0.7285004F);
		this.Mask22 = new ModelRenderer(this, 0, 32);
		this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask22.func_78790_a(3.18F, -0.9F, -3.5F, 1, 1, 1, 0.0F);
		// ear1, ear2 and ear3 all start at x 3.65, and ear5, ear6 and ear7 all start at -4.65.
		// Each of the six gets the same X angle of -0.87266463. Their Y argument is written -0.0F,
		// which compares equal to 0.0F and changes nothing.
		this.ear3 = new ModelRenderer(this, 52, 38);
		this.ear3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear3.func_78790_a(3.65F, -2.3F, -3.1F, 1, 2, 1, 0.0F);
		setRotation(this.ear3, -0.87266463F, -0.0F, 0.0F);
		this.Regular10_1 = new ModelRenderer(this, 12, 56);
		this.Regular10_1.field_78809_i = true;
		this.Regular10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular10_1.func_78790_a(1.0F, 0.3F, 1.04F, 2, 2, 1, 0.0F);
		// Regular9 (rightarm) spans -3.85..0.15 and Regular9_1 (leftarm) spans -0.15..3.85, with Z
		// angles of ∓0.7285004. Their third value of 1.1 puts them behind the arm, while Regular1
		// and Regular1_1 repeat the same numbers at -2.1, in front.
		this.Regular9 = new ModelRenderer(this, 46, 27);
		this.Regular9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular9.func_78790_a(-3.85F, 0.1F, 1.1F, 4, 1, 1, 0.0F);
		setRotation(this.Regular9, 0.0F, 0.0F, -0.7285004F);
		// Mask1, Mask2 and Mask4 all sit at z -4.2 with depth 1, which is 0.2 in front of the
		// head's front face at -4. Their widths narrow going down the face: Mask1 is 8 wide
		// (-4..4) at y -8..-5, Mask2 is 6 wide (-3..3) at -5..-4, and Mask4 is 2 wide (-1..1) at
		// -4..-3.
		this.Mask1 = new ModelRenderer(this, 0, 37);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-4.0F, -8.0F, -4.2F, 8, 3, 1, 0.0F);
		this.Gold15 = new ModelRenderer(this, 46, 32);
		this.Gold15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold15.func_78790_a(0.0F, -1.89F, 0.1F, 1, 1, 1, 0.0F);
		setRotation(this.Gold15, -0.7853982F, 0.0F, 0.0F);
		this.Mask16 = new ModelRenderer(this, 0, 35);
		this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask16.func_78790_a(-4.17F, -3.0F, -2.0F, 1, 3, 6, 0.0F);
		// basesymbol, basesymbol2, basesymbol3, basesymbol4 and basesymbol5 all go on body.
		// basesymbol4 and basesymbol5 mirror each other: 0.8..1.8 with Y angle -0.2617994 against
		// -1.8..-0.8 with +0.2617994.
		this.basesymbol = new ModelRenderer(this, 42, 44);
		this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
		this.Gold28 = new ModelRenderer(this, 46, 32);
		this.Gold28.field_78809_i = true;
		this.Gold28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold28.func_78790_a(2.62F, -1.5F, 0.53F, 1, 1, 1, 0.0F);
		setRotation(this.Gold28, -0.7853982F, 0.0F, 0.7285004F);
		this.BackGold9 = new ModelRenderer(this, 47, 32);
		this.BackGold9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold9.func_78790_a(0.3F, 0.93F, 2.35F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold9, 0.0F, 0.7853982F, 0.034906585F);
		// head's base shape spans -4..4 in x and z and -8..0 in y. Every head decoration is judged
		// against these numbers. For example, Mask25 starts at y -8.26, 0.26 above the top face,
		// and Mask28 spans z 3.2..4.2, reaching 0.2 past the back.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Regular1_1 = new ModelRenderer(this, 46, 27);
		this.Regular1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular1_1.func_78790_a(-0.15F, 0.1F, -2.1F, 4, 1, 1, 0.0F);
		setRotation(this.Regular1_1, 0.0F, 0.0F, 0.7285004F);
		this.Mask14 = new ModelRenderer(this, 0, 32);
		this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask14.func_78790_a(-4.18F, -0.75F, -4.0F, 1, 1, 1, 0.0F);
		this.Mask2 = new ModelRenderer(this, 0, 37);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(-3.0F, -5.0F, -4.2F, 6, 1, 1, 0.0F);
		// Regular4 on rightarm starts at -3.17, 0.17 outside that arm's outer face at -3.
		// Regular4_1 on leftarm spans 2.17..3.17, 0.17 outside leftarm's outer face at 3. Regular8
		// and Regular8_1 repeat the idea at -3.1 and 2.1, each reaching 0.1 past its arm.
		this.Regular4 = new ModelRenderer(this, 10, 54);
		this.Regular4.field_78809_i = true;
		this.Regular4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular4.func_78790_a(-3.17F, 1.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Regular14_1 = new ModelRenderer(this, 11, 52);
		this.Regular14_1.field_78809_i = true;
		this.Regular14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular14_1.func_78790_a(1.53F, -1.68F, 1.05F, 1, 1, 1, 0.0F);
		setRotation(this.Regular14_1, 0.0F, 0.0F, 0.57595867F);
		this.Mask7 = new ModelRenderer(this, 0, 32);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(0.98F, -3.35F, -3.8F, 3, 1, 1, 0.0F);
		setRotation(this.Mask7, 0.08726646F, 0.0F, 0.0F);
		this.arm13_2 = new ModelRenderer(this, 22, 44);
		this.arm13_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm13_2.func_78790_a(-1.25F, 6.05F, 0.9F, 1, 1, 1, 0.0F);
		this.arm10_2 = new ModelRenderer(this, 22, 45);
		this.arm10_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10_2.func_78790_a(-2.3F, 7.2F, 1.09F, 1, 1, 1, 0.0F);
		setRotation(this.arm10_2, 0.0F, 0.0F, -0.43633232F);
		this.Gold24 = new ModelRenderer(this, 23, 44);
		this.Gold24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold24.func_78790_a(-0.4F, 2.9F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(this.Gold24, 0.0F, 0.0F, -0.7853982F);
		this.Mask24 = new ModelRenderer(this, 0, 33);
		this.Mask24.field_78809_i = true;
		this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask24.func_78790_a(3.19F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		setRotation(this.Mask24, -0.5009095F, 0.0F, 0.0F);
		this.Legthing3 = new ModelRenderer(this, 8, 24);
		this.Legthing3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing3.func_78790_a(1.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);
		this.Ear1 = new ModelRenderer(this, 50, 50);
		this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear1.func_78790_a(-4.25F, -6.0F, -2.0F, 1, 4, 4, 0.0F);
		// rightleg and leftleg receive identical numbers, and only leftleg sets field_78809_i.
		// Because the two base shapes match, each leg decoration and its partner on the other leg
		// can use the same numbers and still sit on the same spot of its own leg. The Legthing…_1
		// parts on rightleg do exactly that.
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Regular6_1 = new ModelRenderer(this, 11, 52);
		this.Regular6_1.field_78809_i = true;
		this.Regular6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular6_1.func_78790_a(1.53F, -1.68F, -2.05F, 1, 1, 1, 0.0F);
		setRotation(this.Regular6_1, 0.0F, 0.0F, 0.57595867F);
		this.ear5 = new ModelRenderer(this, 52, 38);
		this.ear5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear5.func_78790_a(-4.65F, -3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(this.ear5, -0.87266463F, -0.0F, 0.0F);
		// Gold1 and Gold3 mirror each other on body: -3.1..-2.1 with Y +0.7853982 and Z
		// -0.27314404, against 2.1..3.1 with Y -0.7853982 and Z +0.27314404. Gold2 and Gold4 do
		// not follow that pattern, since their positions and X angles differ in more than sign.
		this.Gold1 = new ModelRenderer(this, 46, 32);
		this.Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold1.func_78790_a(-3.1F, 6.0F, -5.1F, 1, 3, 1, 0.0F);
		setRotation(this.Gold1, 0.0F, 0.7853982F, -0.27314404F);
		this.Regular5_1 = new ModelRenderer(this, 13, 53);
		this.Regular5_1.field_78809_i = true;
		this.Regular5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular5_1.func_78790_a(-1.1F, -1.68F, -2.03F, 3, 1, 1, 0.0F);
		setRotation(this.Regular5_1, 0.0F, 0.0F, 0.57595867F);
		this.Gold2 = new ModelRenderer(this, 46, 32);
		this.Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold2.func_78790_a(-7.65F, 1.4F, -4.4F, 1, 1, 1, 0.0F);
		setRotation(this.Gold2, 0.7853982F, 0.0F, -0.59184116F);
		this.Gold13 = new ModelRenderer(this, 23, 44);
		this.Gold13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold13.func_78790_a(-0.6F, 2.9F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(this.Gold13, 0.0F, 0.0F, 0.7853982F);
		this.arm14 = new ModelRenderer(this, 40, 22);
		this.arm14.field_78809_i = true;
		this.arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm14.func_78790_a(-3.15F, -0.2F, -1.0F, 1, 1, 2, 0.0F);
		this.Mask15 = new ModelRenderer(this, 0, 32);
		this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask15.func_78790_a(-4.18F, -0.9F, -3.5F, 1, 1, 1, 0.0F);
		this.Gold34_2 = new ModelRenderer(this, 46, 32);
		this.Gold34_2.field_78809_i = true;
		this.Gold34_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold34_2.func_78790_a(-0.3F, 2.2F, -2.06F, 1, 3, 1, 0.0F);
		setRotation(this.Gold34_2, 0.0F, -0.2617994F, 0.43633232F);
		this.Face4 = new ModelRenderer(this, 22, 39);
		this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face4.func_78790_a(2.4F, -7.1F, -2.65F, 1, 3, 1, 0.0F);
		setRotation(this.Face4, 0.0F, 0.7853982F, 0.08726646F);
		this.BackGold5 = new ModelRenderer(this, 47, 32);
		this.BackGold5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold5.func_78790_a(-2.35F, 4.52F, -4.25F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold5, 0.87266463F, 0.0F, 0.17453292F);
		this.arm7_2 = new ModelRenderer(this, 22, 44);
		this.arm7_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm7_2.func_78790_a(1.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Regular10 = new ModelRenderer(this, 12, 56);
		this.Regular10.field_78809_i = true;
		this.Regular10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular10.func_78790_a(-3.0F, 0.3F, 1.04F, 2, 2, 1, 0.0F);
		this.Regular12_1 = new ModelRenderer(this, 11, 55);
		this.Regular12_1.field_78809_i = true;
		this.Regular12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular12_1.func_78790_a(-1.01F, -1.6F, 1.02F, 1, 1, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 0, 32);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(2.99F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
		// body's base shape spans -4..4 in x, 0..12 in y and -2..2 in z. Front decorations such as
		// Belt1 to Belt4 start at about -2.45 or -2.5, just in front of the -2 face, and Belt6 at
		// 1.15 reaches 0.15 past the back face at 2.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		// Mask25, Mask27 and Mask26 are three strips at the same height and depth. -4 plus 3 gives
		// -4..-1, -1 plus 2 gives -1..1, and 1 plus 3 gives 1..4, so together they cover the full
		// 8-wide top of the head with no gap or overlap.
		this.Mask25 = new ModelRenderer(this, 0, 40);
		this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask25.func_78790_a(-4.0F, -8.26F, -4.0F, 3, 1, 8, 0.0F);
		this.arm13 = new ModelRenderer(this, 22, 44);
		this.arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm13.func_78790_a(0.25F, 6.05F, 0.9F, 1, 1, 1, 0.0F);
		this.arm10_1 = new ModelRenderer(this, 23, 45);
		this.arm10_1.field_78809_i = true;
		this.arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10_1.func_78790_a(-3.0F, 5.4F, 1.09F, 3, 1, 1, 0.0F);
		setRotation(this.arm10_1, 0.0F, 0.0F, -0.29670596F);
		this.Gold34 = new ModelRenderer(this, 46, 32);
		this.Gold34.field_78809_i = true;
		this.Gold34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold34.func_78790_a(-2.2F, 0.2F, -0.8F, 1, 3, 1, 0.0F);
		setRotation(this.Gold34, 0.0F, -0.7853982F, -0.045553092F);
		this.Gold22_1 = new ModelRenderer(this, 46, 32);
		this.Gold22_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold22_1.func_78790_a(2.62F, -1.5F, -1.53F, 1, 1, 1, 0.0F);
		setRotation(this.Gold22_1, 0.7853982F, 0.0F, 0.7285004F);
		// chinStrap spans -2..2 and the straps Strap2 and Strap2_1 span -4..-2 and 2..4, so the
		// three meet end to end across the full width of the head. chinStrap sits at z -4.3 and
		// the straps at -4.09, so it lies slightly in front of them.
		this.chinStrap = new ModelRenderer(this, 0, 33);
		this.chinStrap.func_78793_a(0.0F, 0.0F, 0.0F);
		this.chinStrap.func_78790_a(-2.0F, -0.45F, -4.3F, 4, 1, 1, 0.0F);
		this.Fix2 = new ModelRenderer(this, 0, 24);
		this.Fix2.field_78809_i = true;
		this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix2.func_78790_a(-3.0F, 5.3F, 1.02F, 1, 1, 1, 0.0F);
		// Belt6 is the one belt part behind the body: 8 wide, 2 tall, from y 10 to 12, at the
		// bottom of body's 0..12 range. The other four belt parts are 2 wide each and sit in
		// front.
		this.Belt6 = new ModelRenderer(this, 22, 57);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(-3.95F, 10.0F, 1.15F, 8, 2, 1, 0.0F);
		this.arm11_1 = new ModelRenderer(this, 23, 45);
		this.arm11_1.field_78809_i = true;
		this.arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm11_1.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm11_1, 0.0F, 0.0F, -0.43633232F);
		this.arm12_2 = new ModelRenderer(this, 22, 44);
		this.arm12_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm12_2.func_78790_a(-1.25F, 6.05F, -1.9F, 1, 1, 1, 0.0F);
		this.Regular11 = new ModelRenderer(this, 12, 54);
		this.Regular11.field_78809_i = true;
		this.Regular11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular11.func_78790_a(-2.1F, -1.1F, 1.12F, 3, 1, 1, 0.0F);
		setRotation(this.Regular11, 0.0F, 0.0F, -0.715585F);
		// arm13_1 (leftarm) spans -0.02..2.98 and arm11 (rightarm) spans -2.98..0.02. Both start
		// at y -2.2, 0.2 above the arms' top at -2, and each covers all but 0.02 of its arm's
		// 4-wide top.
		this.arm13_1 = new ModelRenderer(this, 40, 24);
		this.arm13_1.field_78809_i = true;
		this.arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm13_1.func_78790_a(-0.02F, -2.2F, -1.5F, 3, 1, 3, 0.0F);
		this.Regular11_1 = new ModelRenderer(this, 12, 54);
		this.Regular11_1.field_78809_i = true;
		this.Regular11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular11_1.func_78790_a(-0.9F, -1.1F, 1.12F, 3, 1, 1, 0.0F);
		setRotation(this.Regular11_1, 0.0F, 0.0F, 0.715585F);
		this.Regular1 = new ModelRenderer(this, 46, 27);
		this.Regular1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular1.func_78790_a(-3.85F, 0.1F, -2.1F, 4, 1, 1, 0.0F);
		setRotation(this.Regular1, 0.0F, 0.0F, -0.7285004F);
		this.ear2 = new ModelRenderer(this, 52, 38);
		this.ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear2.func_78790_a(3.65F, -5.5F, -3.9F, 1, 3, 1, 0.0F);
		setRotation(this.ear2, -0.87266463F, -0.0F, 0.0F);
		// Zip3 and Zip4 mirror each other: 0.65..1.65 with Y +0.7853982 against -1.65..-0.65 with
		// Y -0.7853982. Zip1 and Zip2 are a longer pair built the same way, each 6 tall instead of
		// 3.
		this.Zip3 = new ModelRenderer(this, 42, 32);
		this.Zip3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zip3.func_78790_a(0.65F, 0.4F, -1.8F, 1, 3, 1, 0.0F);
		setRotation(this.Zip3, 0.0F, 0.7853982F, 0.0F);
		this.Regular14 = new ModelRenderer(this, 11, 52);
		this.Regular14.field_78809_i = true;
		this.Regular14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular14.func_78790_a(-2.53F, -1.68F, 1.05F, 1, 1, 1, 0.0F);
		setRotation(this.Regular14, 0.0F, 0.0F, -0.57595867F);
		this.arm11 = new ModelRenderer(this, 32, 20);
		this.arm11.field_78809_i = true;
		this.arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm11.func_78790_a(-2.98F, -2.2F, -1.5F, 3, 1, 3, 0.0F);
		this.arm11_2 = new ModelRenderer(this, 23, 45);
		this.arm11_2.field_78809_i = true;
		this.arm11_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm11_2.func_78790_a(-3.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm11_2, 0.0F, 0.0F, -0.43633232F);
		// The six Stripe parts form three mirrored pairs, each pair starting 1 further out than
		// the last. Stripe1 spans 4.1..5.1 and Stripe2 spans -5.1..-4.1. Stripe3 and Stripe4 use
		// 5.1 and -6.1, and Stripe5 and Stripe6 use 6.1 and -7.1. Within each pair the Y angles
		// are ±0.7853982 and the Z angles ±1.134464.
		this.Stripe4 = new ModelRenderer(this, 0, 32);
		this.Stripe4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe4.func_78790_a(-6.1F, 3.6F, 2.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe4, 0.0F, -0.7853982F, -1.134464F);
		// Goldup5 spans -0.83..0.17 and Goldup6 spans -0.17..0.83, with opposite Y and Z angles.
		// Goldup1 and Goldup2 are a wider pair whose X angles differ slightly, 0.7625344 against
		// 0.7853982, so they are not exact mirrors.
		this.Goldup5 = new ModelRenderer(this, 46, 32);
		this.Goldup5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goldup5.func_78790_a(-0.83F, 0.06F, -3.39F, 1, 1, 1, 0.0F);
		setRotation(this.Goldup5, 0.0F, 0.7853982F, -0.43633232F);
		this.arm12 = new ModelRenderer(this, 22, 44);
		this.arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm12.func_78790_a(0.25F, 6.05F, -1.9F, 1, 1, 1, 0.0F);
		this.Regular2_1 = new ModelRenderer(this, 12, 54);
		this.Regular2_1.field_78809_i = true;
		this.Regular2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular2_1.func_78790_a(-0.9F, -1.1F, -2.12F, 3, 1, 1, 0.0F);
		setRotation(this.Regular2_1, 0.0F, 0.0F, 0.715585F);
		this.Legthing5_1 = new ModelRenderer(this, 8, 24);
		this.Legthing5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing5_1.func_78790_a(-2.2F, 3.8F, -1.98F, 1, 1, 2, 0.0F);
		this.Legthing2_1 = new ModelRenderer(this, 8, 24);
		this.Legthing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing2_1.func_78790_a(-2.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);
		this.arm9_1 = new ModelRenderer(this, 23, 45);
		this.arm9_1.field_78809_i = true;
		this.arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm9_1.func_78790_a(-3.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm9_1, 0.0F, 0.0F, -0.43633232F);
		this.BackGold10 = new ModelRenderer(this, 46, 32);
		this.BackGold10.field_78809_i = true;
		this.BackGold10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold10.func_78790_a(-4.19F, -1.15F, 0.85F, 1, 1, 1, 0.0F);
		// The Y angle 4.844262E-19F is so close to zero that this part turns the same as with
		// 0.0F. BackGold12 passes 0.0F there with nearly the same other numbers.
		setRotation(this.BackGold10, -0.7853982F, 4.844262E-19F, -0.23903601F);
		this.arm2_2 = new ModelRenderer(this, 22, 45);
		this.arm2_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm2_2.func_78790_a(1.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		setRotation(this.arm2_2, 0.0F, 0.0F, 0.43633232F);
		this.arm10 = new ModelRenderer(this, 32, 20);
		this.arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10.func_78790_a(-3.2F, -1.9F, -1.5F, 1, 2, 3, 0.0F);
		this.ear1 = new ModelRenderer(this, 52, 38);
		this.ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear1.func_78790_a(3.65F, -3.4F, -3.5F, 1, 2, 1, 0.0F);
		setRotation(this.ear1, -0.87266463F, -0.0F, 0.0F);
		this.Fix1 = new ModelRenderer(this, 0, 24);
		this.Fix1.field_78809_i = true;
		this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix1.func_78790_a(-3.0F, 5.3F, -2.02F, 1, 1, 1, 0.0F);
		this.Regular2 = new ModelRenderer(this, 12, 54);
		this.Regular2.field_78809_i = true;
		this.Regular2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular2.func_78790_a(-2.1F, -1.1F, -2.12F, 3, 1, 1, 0.0F);
		setRotation(this.Regular2, 0.0F, 0.0F, -0.715585F);
		this.Gold25 = new ModelRenderer(this, 46, 32);
		this.Gold25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold25.func_78790_a(-1.0F, -1.89F, 0.1F, 1, 1, 1, 0.0F);
		setRotation(this.Gold25, -0.7853982F, 0.0F, 0.0F);
		this.arm1 = new ModelRenderer(this, 22, 44);
		this.arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm1.func_78790_a(-3.25F, 5.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Face5 = new ModelRenderer(this, 22, 39);
		this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face5.func_78790_a(-4.45F, -6.9F, 0.85F, 1, 1, 1, 0.0F);
		setRotation(this.Face5, 0.7853982F, 0.0F, 0.83775806F);
		// Legthing1, Legthing2, Legthing3 and Legthing4 on leftleg sit at the four corners of one
		// level, y 7. x 1.0 or -2.0 gives 1..2 or -2..-1. z -2.01 gives -2.01..-1.01, just past
		// the leg's front face. z 1.01 gives 1.01..2.01, just past its back.
		this.Legthing4 = new ModelRenderer(this, 8, 24);
		this.Legthing4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing4.func_78790_a(-2.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);
		this.Mask13 = new ModelRenderer(this, 0, 33);
		this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask13.func_78790_a(-4.19F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		setRotation(this.Mask13, -0.5009095F, 0.0F, 0.0F);
		this.Mask8 = new ModelRenderer(this, 0, 32);
		this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask8.func_78790_a(-3.98F, -3.35F, -3.8F, 3, 1, 1, 0.0F);
		setRotation(this.Mask8, 0.08726646F, 0.0F, 0.0F);
		this.Gold9_1 = new ModelRenderer(this, 46, 32);
		this.Gold9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold9_1.func_78790_a(-1.0F, -1.89F, -1.1F, 1, 1, 1, 0.0F);
		setRotation(this.Gold9_1, 0.7853982F, 0.0F, 0.0F);
		// Legthing5 (leftleg) spans 1.2..2.2 and Legthing5_1 (rightleg) spans -2.2..-1.2, one of
		// the few leg pairs that do not share the same numbers.
		this.Legthing5 = new ModelRenderer(this, 8, 24);
		this.Legthing5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing5.func_78790_a(1.2F, 3.8F, -1.98F, 1, 1, 2, 0.0F);
		this.Mask19 = new ModelRenderer(this, 0, 38);
		this.Mask19.field_78809_i = true;
		this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask19.func_78790_a(3.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);
		this.Mask21 = new ModelRenderer(this, 0, 32);
		this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask21.func_78790_a(3.18F, -0.75F, -4.0F, 1, 1, 1, 0.0F);
		this.ear6 = new ModelRenderer(this, 52, 38);
		this.ear6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear6.func_78790_a(-4.65F, -5.5F, -3.9F, 1, 3, 1, 0.0F);
		setRotation(this.ear6, -0.87266463F, -0.0F, 0.0F);
		this.Ear6 = new ModelRenderer(this, 50, 50);
		this.Ear6.field_78809_i = true;
		this.Ear6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear6.func_78790_a(3.25F, -6.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Legthing1 = new ModelRenderer(this, 8, 24);
		this.Legthing1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing1.func_78790_a(1.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);
		this.Fix1_1 = new ModelRenderer(this, 0, 24);
		this.Fix1_1.field_78809_i = true;
		this.Fix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Fix1_1.func_78790_a(2.0F, 5.3F, -2.02F, 1, 1, 1, 0.0F);
		this.basesymbol3 = new ModelRenderer(this, 22, 51);
		this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
		setRotation(this.basesymbol3, 0.43633232F, -0.0F, 0.0F);
		this.arm7_1 = new ModelRenderer(this, 22, 44);
		this.arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm7_1.func_78790_a(1.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.bolt2 = new ModelRenderer(this, 74, 32);
		this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
		setRotation(this.bolt2, 0.0F, -0.0F, 0.7853982F);
		this.Stripe1 = new ModelRenderer(this, 0, 32);
		this.Stripe1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe1.func_78790_a(4.1F, 3.0F, 1.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe1, 0.0F, 0.7853982F, 1.134464F);
		this.Face6 = new ModelRenderer(this, 22, 39);
		this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face6.func_78790_a(2.25F, -8.4F, -2.8F, 1, 2, 1, 0.0F);
		setRotation(this.Face6, 0.0F, 0.7853982F, 0.22759093F);
		this.arm9_2 = new ModelRenderer(this, 23, 45);
		this.arm9_2.field_78809_i = true;
		this.arm9_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm9_2.func_78790_a(-3.82F, 7.2F, 1.11F, 2, 1, 1, 0.0F);
		setRotation(this.arm9_2, 0.0F, 0.0F, -0.43633232F);
		this.Mask3 = new ModelRenderer(this, 0, 32);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(-4.0F, -5.9F, -4.18F, 1, 3, 1, 0.0F);
		this.Mask30 = new ModelRenderer(this, 0, 32);
		this.Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask30.func_78790_a(-3.8F, -3.45F, -4.0F, 1, 1, 1, 0.0F);
		setRotation(this.Mask30, 0.0F, 0.0F, -0.08726646F);
		this.Gold21 = new ModelRenderer(this, 46, 32);
		this.Gold21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold21.func_78790_a(-0.85F, -1.5F, -1.53F, 4, 1, 1, 0.0F);
		setRotation(this.Gold21, 0.7853982F, 0.0F, 0.7285004F);
		this.Mask11 = new ModelRenderer(this, 0, 36);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
		this.BackGold12 = new ModelRenderer(this, 46, 32);
		this.BackGold12.field_78809_i = true;
		this.BackGold12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold12.func_78790_a(-3.79F, -1.15F, 0.85F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold12, -0.7853982F, 0.0F, -0.23911011F);
		this.Gold35_2 = new ModelRenderer(this, 46, 32);
		this.Gold35_2.field_78809_i = true;
		this.Gold35_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold35_2.func_78790_a(1.9F, 4.0F, -1.99F, 1, 1, 2, 0.0F);
		setRotation(this.Gold35_2, 0.0F, 0.0F, 0.7853982F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.arm6_1 = new ModelRenderer(this, 22, 45);
		this.arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm6_1.func_78790_a(-2.3F, 7.2F, -2.09F, 1, 1, 1, 0.0F);
		setRotation(this.arm6_1, 0.0F, 0.0F, -0.43633232F);
		this.BackGold6 = new ModelRenderer(this, 47, 32);
		this.BackGold6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold6.func_78790_a(-1.3F, 1.8F, 2.35F, 1, 4, 1, 0.0F);
		setRotation(this.BackGold6, 0.0F, -0.7853982F, -0.034906585F);
		this.Chest1 = new ModelRenderer(this, 0, 33);
		this.Chest1.field_78809_i = true;
		this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
		setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
		this.Gold14 = new ModelRenderer(this, 23, 44);
		this.Gold14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold14.func_78790_a(-0.6F, 2.9F, 0.98F, 1, 1, 1, 0.0F);
		setRotation(this.Gold14, 0.0F, 0.0F, 0.7853982F);
		this.arm7 = new ModelRenderer(this, 22, 45);
		this.arm7.field_78809_i = true;
		this.arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm7.func_78790_a(-0.5F, 5.9F, -2.1F, 2, 1, 1, 0.0F);
		setRotation(this.arm7, 0.0F, 0.0F, -0.2617994F);
		this.Body2 = new ModelRenderer(this, 0, 34);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
		this.arm15_1 = new ModelRenderer(this, 22, 44);
		this.arm15_1.field_78809_i = true;
		this.arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm15_1.func_78790_a(-1.28F, 6.15F, 1.3F, 1, 1, 2, 0.0F);
		setRotation(this.arm15_1, -0.43633232F, 0.0F, 0.0F);
		this.Legthing1_1 = new ModelRenderer(this, 8, 24);
		this.Legthing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing1_1.func_78790_a(1.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);
		this.Regular3_1 = new ModelRenderer(this, 11, 55);
		this.Regular3_1.field_78809_i = true;
		this.Regular3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular3_1.func_78790_a(-1.01F, -1.6F, -2.02F, 1, 1, 1, 0.0F);
		this.arm1_1 = new ModelRenderer(this, 22, 44);
		this.arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm1_1.func_78790_a(-2.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.Regular8 = new ModelRenderer(this, 10, 54);
		this.Regular8.field_78809_i = true;
		this.Regular8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular8.func_78790_a(-3.1F, 0.4F, -2.0F, 1, 1, 4, 0.0F);
		this.Face2 = new ModelRenderer(this, 22, 39);
		this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face2.func_78790_a(3.4F, -6.95F, 0.9F, 1, 1, 1, 0.0F);
		setRotation(this.Face2, 0.7853982F, 0.0F, -0.8196066F);
		this.arm4 = new ModelRenderer(this, 22, 45);
		this.arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm4.func_78790_a(-1.5F, 5.9F, 1.1F, 2, 1, 1, 0.0F);
		setRotation(this.arm4, 0.0F, 0.0F, 0.2617994F);
		this.Mask27 = new ModelRenderer(this, 0, 37);
		this.Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask27.func_78790_a(-1.0F, -8.26F, -4.0F, 2, 1, 8, 0.0F);
		this.Regular12 = new ModelRenderer(this, 11, 55);
		this.Regular12.field_78809_i = true;
		this.Regular12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular12.func_78790_a(0.01F, -1.6F, 1.02F, 1, 1, 1, 0.0F);
		this.arm4_2 = new ModelRenderer(this, 23, 45);
		this.arm4_2.field_78809_i = true;
		this.arm4_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm4_2.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm4_2, 0.0F, 0.0F, 0.43633232F);
		// rightarm spans -3..1 in x and leftarm spans -1..3. The two ranges reflect about zero,
		// which is why the rightarm and leftarm decorations below come in pairs whose first value
		// reflects about zero as well.
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Gold23 = new ModelRenderer(this, 23, 44);
		this.Gold23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold23.func_78790_a(-0.4F, 2.9F, -1.98F, 1, 1, 3, 0.0F);
		setRotation(this.Gold23, 0.0F, 0.0F, -0.7853982F);
		this.arm1_2 = new ModelRenderer(this, 22, 44);
		this.arm1_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm1_2.func_78790_a(-2.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);
		this.basesymbol2 = new ModelRenderer(this, 22, 51);
		// This is the only func_78793_a call in the constructor given anything other than three
		// zeros: it passes 1.0F as its second value. Copying this block as a template for a new
		// part carries that 1.0F along with it.
		this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
		setRotation(this.basesymbol2, -0.2617994F, -0.0F, 0.0F);
		this.Legthing4_1 = new ModelRenderer(this, 8, 24);
		this.Legthing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing4_1.func_78790_a(-2.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);
		this.arm9 = new ModelRenderer(this, 22, 45);
		this.arm9.field_78809_i = true;
		this.arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm9.func_78790_a(-0.5F, 5.9F, 1.1F, 2, 1, 1, 0.0F);
		setRotation(this.arm9, 0.0F, 0.0F, -0.2617994F);
		this.arm14_2 = new ModelRenderer(this, 40, 22);
		this.arm14_2.field_78809_i = true;
		this.arm14_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm14_2.func_78790_a(2.15F, -0.2F, -1.0F, 1, 1, 2, 0.0F);
		this.Belt2 = new ModelRenderer(this, 22, 43);
		this.Belt2.field_78809_i = true;
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
		setRotation(this.Belt2, 0.0F, -0.091106184F, -0.045553092F);
		this.Mask18 = new ModelRenderer(this, 0, 36);
		this.Mask18.field_78809_i = true;
		this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask18.func_78790_a(3.2F, -8.0F, -4.0F, 1, 4, 8, 0.0F);
		this.Gold29 = new ModelRenderer(this, 46, 32);
		this.Gold29.field_78809_i = true;
		this.Gold29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold29.func_78790_a(1.2F, 0.2F, -0.8F, 1, 3, 1, 0.0F);
		setRotation(this.Gold29, 0.0F, 0.7853982F, 0.045553092F);
		this.Strap2 = new ModelRenderer(this, 0, 33);
		this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2.func_78790_a(-4.0F, -0.75F, -4.09F, 2, 1, 1, 0.0F);
		this.arm14_3 = new ModelRenderer(this, 22, 44);
		this.arm14_3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm14_3.func_78790_a(-1.28F, 6.15F, -3.3F, 1, 1, 2, 0.0F);
		setRotation(this.arm14_3, 0.43633232F, 0.0F, 0.0F);
		// leftarm's numbers differ from rightarm's only in the first value, -1.0 against -3.0, and
		// in setting field_78809_i.
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Zip1 = new ModelRenderer(this, 42, 32);
		this.Zip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zip1.func_78790_a(0.5F, 5.0F, -1.7F, 1, 6, 1, 0.0F);
		setRotation(this.Zip1, 0.0F, 0.7853982F, 0.0F);
		this.arm8_2 = new ModelRenderer(this, 22, 45);
		this.arm8_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm8_2.func_78790_a(1.3F, 7.2F, 1.1F, 1, 1, 1, 0.0F);
		setRotation(this.arm8_2, 0.0F, 0.0F, 0.43633232F);
		this.Goldup6 = new ModelRenderer(this, 46, 32);
		this.Goldup6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goldup6.func_78790_a(-0.17F, 0.06F, -3.39F, 1, 1, 1, 0.0F);
		setRotation(this.Goldup6, 0.0F, -0.7853982F, 0.43633232F);
		this.Legthing2 = new ModelRenderer(this, 8, 24);
		this.Legthing2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing2.func_78790_a(-2.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);
		this.Zip4 = new ModelRenderer(this, 42, 32);
		this.Zip4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zip4.func_78790_a(-1.65F, 0.4F, -1.8F, 1, 3, 1, 0.0F);
		setRotation(this.Zip4, 0.0F, -0.7853982F, 0.0F);
		// Belt1 spans -2.15..-0.15 and Belt2 spans 0.15..2.15, with Y angles of ±0.091106184 and Z
		// angles of ±0.045553092. Belt3 and Belt4 overlap near the middle, at -0.88..1.12 and
		// -1.02..0.98, with Z angles of ±0.08726646.
		this.Belt1 = new ModelRenderer(this, 22, 43);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-2.15F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
		setRotation(this.Belt1, 0.0F, 0.091106184F, 0.045553092F);
		this.arm6 = new ModelRenderer(this, 22, 44);
		this.arm6.field_78809_i = true;
		this.arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm6.func_78790_a(2.25F, 5.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Regular3 = new ModelRenderer(this, 11, 55);
		this.Regular3.field_78809_i = true;
		this.Regular3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular3.func_78790_a(0.01F, -1.6F, -2.02F, 1, 1, 1, 0.0F);
		this.Mask28 = new ModelRenderer(this, 0, 37);
		this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask28.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		this.Gold27 = new ModelRenderer(this, 46, 32);
		this.Gold27.field_78809_i = true;
		this.Gold27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold27.func_78790_a(-0.85F, -1.5F, 0.53F, 4, 1, 1, 0.0F);
		setRotation(this.Gold27, -0.7853982F, 0.0F, 0.7285004F);
		this.arm10_3 = new ModelRenderer(this, 22, 45);
		this.arm10_3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm10_3.func_78790_a(-2.3F, 7.2F, 1.1F, 1, 1, 1, 0.0F);
		setRotation(this.arm10_3, 0.0F, 0.0F, -0.43633232F);
		this.bolt1 = new ModelRenderer(this, 89, 33);
		this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
		setRotation(this.bolt1, 0.0F, -0.0F, 0.7853982F);
		this.arm6_2 = new ModelRenderer(this, 22, 45);
		this.arm6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm6_2.func_78790_a(-2.3F, 7.2F, -2.1F, 1, 1, 1, 0.0F);
		setRotation(this.arm6_2, 0.0F, 0.0F, -0.43633232F);
		this.Mask4 = new ModelRenderer(this, 0, 33);
		this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask4.func_78790_a(-1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);
		this.Gold36_1 = new ModelRenderer(this, 46, 32);
		this.Gold36_1.field_78809_i = true;
		this.Gold36_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold36_1.func_78790_a(-1.5F, 4.9F, -1.6F, 1, 3, 1, 0.0F);
		setRotation(this.Gold36_1, 0.0F, 0.7853982F, 0.0F);
		this.ear7 = new ModelRenderer(this, 52, 38);
		this.ear7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ear7.func_78790_a(-4.65F, -2.3F, -3.1F, 1, 2, 1, 0.0F);
		setRotation(this.ear7, -0.87266463F, -0.0F, 0.0F);
		this.Stripe3 = new ModelRenderer(this, 0, 32);
		this.Stripe3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe3.func_78790_a(5.1F, 3.6F, 2.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe3, 0.0F, 0.7853982F, 1.134464F);
		this.arm8 = new ModelRenderer(this, 23, 45);
		this.arm8.field_78809_i = true;
		this.arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm8.func_78790_a(-3.0F, 5.4F, -2.09F, 3, 1, 1, 0.0F);
		setRotation(this.arm8, 0.0F, 0.0F, -0.29670596F);
		this.Stripe5 = new ModelRenderer(this, 0, 32);
		this.Stripe5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe5.func_78790_a(6.1F, 4.3F, 3.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe5, 0.0F, 0.7853982F, 1.134464F);
		this.Gold36 = new ModelRenderer(this, 46, 32);
		this.Gold36.field_78809_i = true;
		this.Gold36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold36.func_78790_a(0.5F, 4.9F, -1.6F, 1, 3, 1, 0.0F);
		setRotation(this.Gold36, 0.0F, -0.7853982F, 0.0F);
		this.Mask26 = new ModelRenderer(this, 0, 40);
		this.Mask26.field_78809_i = true;
		this.Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask26.func_78790_a(1.0F, -8.26F, -4.0F, 3, 1, 8, 0.0F);
		this.arm4_1 = new ModelRenderer(this, 23, 45);
		this.arm4_1.field_78809_i = true;
		this.arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm4_1.func_78790_a(1.82F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm4_1, 0.0F, 0.0F, 0.43633232F);
		this.Gold11 = new ModelRenderer(this, 46, 32);
		this.Gold11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold11.func_78790_a(-3.15F, -1.5F, -1.53F, 4, 1, 1, 0.0F);
		setRotation(this.Gold11, 0.7853982F, 0.0F, -0.7285004F);
		this.Zip2 = new ModelRenderer(this, 42, 32);
		this.Zip2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zip2.func_78790_a(-1.5F, 5.0F, -1.7F, 1, 6, 1, 0.0F);
		setRotation(this.Zip2, 0.0F, -0.7853982F, 0.0F);
		this.Regular9_1 = new ModelRenderer(this, 46, 27);
		this.Regular9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular9_1.func_78790_a(-0.15F, 0.1F, 1.1F, 4, 1, 1, 0.0F);
		setRotation(this.Regular9_1, 0.0F, 0.0F, 0.7285004F);
		this.Legthing3_1 = new ModelRenderer(this, 8, 24);
		this.Legthing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Legthing3_1.func_78790_a(1.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);
		this.arm3 = new ModelRenderer(this, 23, 45);
		this.arm3.field_78809_i = true;
		this.arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm3.func_78790_a(0.0F, 5.4F, -2.09F, 3, 1, 1, 0.0F);
		setRotation(this.arm3, 0.0F, 0.0F, 0.29670596F);
		this.Goldup1 = new ModelRenderer(this, 46, 32);
		this.Goldup1.field_78809_i = true;
		this.Goldup1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goldup1.func_78790_a(-4.09F, -1.2F, -2.35F, 2, 1, 1, 0.0F);
		setRotation(this.Goldup1, 0.7625344F, 0.0F, -0.17453292F);
		// BackGold1 and BackGold4 mirror each other: 1.45..2.45 against -2.45..-1.45, with
		// opposite Y and Z angles. BackGold3 and BackGold6, and BackGold9 and BackGold11, are
		// mirrored pairs too, at 0.3..1.3 against -1.3..-0.3.
		this.BackGold1 = new ModelRenderer(this, 47, 32);
		this.BackGold1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold1.func_78790_a(1.45F, 4.9F, 3.5F, 1, 5, 1, 0.0F);
		setRotation(this.BackGold1, 0.0F, 0.7853982F, 0.18325958F);
		this.BackGold11 = new ModelRenderer(this, 47, 32);
		this.BackGold11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold11.func_78790_a(-1.3F, 0.93F, 2.35F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold11, 0.0F, -0.7853982F, -0.034906585F);
		this.Mask29 = new ModelRenderer(this, 0, 38);
		this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask29.func_78790_a(-4.0F, -0.8F, 2.0F, 8, 1, 2, 0.0F);
		this.Regular4_1 = new ModelRenderer(this, 10, 54);
		this.Regular4_1.field_78809_i = true;
		this.Regular4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular4_1.func_78790_a(2.17F, 1.3F, -2.0F, 1, 1, 4, 0.0F);
		this.Mask12 = new ModelRenderer(this, 0, 38);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(-4.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);
		this.Goldup2 = new ModelRenderer(this, 46, 32);
		this.Goldup2.field_78809_i = true;
		this.Goldup2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goldup2.func_78790_a(2.11F, -1.25F, -2.35F, 2, 1, 1, 0.0F);
		setRotation(this.Goldup2, 0.7853982F, 0.0F, 0.17453292F);
		this.basesymbol5 = new ModelRenderer(this, 23, 51);
		this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
		setRotation(this.basesymbol5, 0.0F, 0.2617994F, 0.0F);
		this.Belt4 = new ModelRenderer(this, 22, 43);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(-1.02F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
		setRotation(this.Belt4, 0.0F, 0.0F, -0.08726646F);
		this.Stripe2 = new ModelRenderer(this, 0, 32);
		this.Stripe2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe2.func_78790_a(-5.1F, 3.0F, 1.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe2, 0.0F, -0.7853982F, -1.134464F);
		this.Body1 = new ModelRenderer(this, 0, 34);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 6, 1, 0.0F);
		this.BackGold7 = new ModelRenderer(this, 46, 32);
		this.BackGold7.field_78809_i = true;
		this.BackGold7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold7.func_78790_a(3.21F, 0.85F, 0.15F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold7, 0.7853982F, 0.0F, 0.23911011F);
		this.BackGold2 = new ModelRenderer(this, 47, 32);
		this.BackGold2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold2.func_78790_a(1.35F, 4.52F, -4.25F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold2, 0.87266463F, 0.0F, -0.17453292F);
		this.arm2 = new ModelRenderer(this, 22, 45);
		this.arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm2.func_78790_a(-1.5F, 5.9F, -2.1F, 2, 1, 1, 0.0F);
		setRotation(this.arm2, 0.0F, 0.0F, 0.2617994F);
		this.BackGold4 = new ModelRenderer(this, 47, 32);
		this.BackGold4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold4.func_78790_a(-2.45F, 4.9F, 3.5F, 1, 5, 1, 0.0F);
		setRotation(this.BackGold4, 0.0F, -0.7853982F, -0.18325958F);
		this.arm8_1 = new ModelRenderer(this, 22, 45);
		this.arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm8_1.func_78790_a(1.3F, 7.2F, 1.09F, 1, 1, 1, 0.0F);
		setRotation(this.arm8_1, 0.0F, 0.0F, 0.43633232F);
		this.arm3_1 = new ModelRenderer(this, 23, 45);
		this.arm3_1.field_78809_i = true;
		this.arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm3_1.func_78790_a(1.82F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		setRotation(this.arm3_1, 0.0F, 0.0F, 0.43633232F);
		this.basesymbol4 = new ModelRenderer(this, 22, 51);
		this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
		setRotation(this.basesymbol4, 0.0F, -0.2617994F, 0.0F);
		this.Regular13_1 = new ModelRenderer(this, 10, 53);
		this.Regular13_1.field_78809_i = true;
		this.Regular13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular13_1.func_78790_a(-1.1F, -1.68F, 1.03F, 3, 1, 1, 0.0F);
		setRotation(this.Regular13_1, 0.0F, 0.0F, 0.57595867F);
		this.Gold9 = new ModelRenderer(this, 46, 32);
		this.Gold9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold9.func_78790_a(0.0F, -1.89F, -1.1F, 1, 1, 1, 0.0F);
		setRotation(this.Gold9, 0.7853982F, 0.0F, 0.0F);
		this.Regular7 = new ModelRenderer(this, 12, 56);
		this.Regular7.field_78809_i = true;
		this.Regular7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular7.func_78790_a(-3.0F, 0.3F, -2.04F, 2, 2, 1, 0.0F);
		this.bolt3 = new ModelRenderer(this, 89, 32);
		this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
		setRotation(this.bolt3, 0.0F, -0.0F, 0.7853982F);
		this.Strap2_1 = new ModelRenderer(this, 0, 33);
		this.Strap2_1.field_78809_i = true;
		this.Strap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2_1.func_78790_a(2.0F, -0.75F, -4.09F, 2, 1, 1, 0.0F);
		this.arm5 = new ModelRenderer(this, 23, 45);
		this.arm5.field_78809_i = true;
		this.arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm5.func_78790_a(0.0F, 5.4F, 1.09F, 3, 1, 1, 0.0F);
		setRotation(this.arm5, 0.0F, 0.0F, 0.29670596F);
		this.arm15 = new ModelRenderer(this, 22, 44);
		this.arm15.field_78809_i = true;
		this.arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm15.func_78790_a(0.28F, 6.15F, 1.3F, 1, 1, 2, 0.0F);
		setRotation(this.arm15, -0.43633232F, 0.0F, 0.0F);
		this.Gold3 = new ModelRenderer(this, 46, 32);
		this.Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold3.func_78790_a(2.1F, 6.0F, -5.1F, 1, 3, 1, 0.0F);
		setRotation(this.Gold3, 0.0F, -0.7853982F, 0.27314404F);
		this.Regular7_1 = new ModelRenderer(this, 12, 56);
		this.Regular7_1.field_78809_i = true;
		this.Regular7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular7_1.func_78790_a(1.0F, 0.3F, -2.04F, 2, 2, 1, 0.0F);
		this.Belt3 = new ModelRenderer(this, 22, 43);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-0.88F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
		setRotation(this.Belt3, 0.0F, 0.0F, 0.08726646F);
		this.arm14_1 = new ModelRenderer(this, 22, 44);
		this.arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm14_1.func_78790_a(0.28F, 6.15F, -3.3F, 1, 1, 2, 0.0F);
		setRotation(this.arm14_1, 0.43633232F, 0.0F, 0.0F);
		this.Gold4 = new ModelRenderer(this, 46, 32);
		this.Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold4.func_78790_a(6.65F, 3.4F, 1.4F, 1, 1, 1, 0.0F);
		setRotation(this.Gold4, -0.7853982F, 0.0F, 0.59184116F);
		this.Stripe6 = new ModelRenderer(this, 0, 32);
		this.Stripe6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Stripe6.func_78790_a(-7.1F, 4.3F, 3.88F, 1, 2, 1, 0.0F);
		setRotation(this.Stripe6, 0.0F, -0.7853982F, -1.134464F);
		this.arm12_1 = new ModelRenderer(this, 40, 22);
		this.arm12_1.field_78809_i = true;
		this.arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.arm12_1.func_78790_a(2.2F, -1.9F, -1.5F, 1, 2, 3, 0.0F);
		this.Gold30 = new ModelRenderer(this, 46, 32);
		this.Gold30.field_78809_i = true;
		this.Gold30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold30.func_78790_a(0.65F, 0.0F, -3.0F, 2, 1, 1, 0.0F);
		setRotation(this.Gold30, 0.7853982F, 0.0F, 0.63739425F);
		this.Gold18 = new ModelRenderer(this, 46, 32);
		this.Gold18.field_78809_i = true;
		this.Gold18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold18.func_78790_a(-3.62F, -1.5F, 0.53F, 1, 1, 1, 0.0F);
		setRotation(this.Gold18, -0.7853982F, 0.0F, -0.7285004F);
		this.Face3 = new ModelRenderer(this, 22, 39);
		this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face3.func_78790_a(1.8F, -8.4F, -3.25F, 1, 2, 1, 0.0F);
		setRotation(this.Face3, 0.0F, 0.7853982F, -0.22759093F);
		this.Mask23 = new ModelRenderer(this, 0, 33);
		this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask23.func_78790_a(3.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);
		this.Gold22 = new ModelRenderer(this, 46, 32);
		this.Gold22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold22.func_78790_a(-3.62F, -1.5F, -1.53F, 1, 1, 1, 0.0F);
		setRotation(this.Gold22, 0.7853982F, 0.0F, -0.7285004F);
		this.BackGold3 = new ModelRenderer(this, 47, 32);
		this.BackGold3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold3.func_78790_a(0.3F, 1.8F, 2.35F, 1, 4, 1, 0.0F);
		setRotation(this.BackGold3, 0.0F, 0.7853982F, 0.034906585F);
		this.Gold35 = new ModelRenderer(this, 46, 32);
		this.Gold35.field_78809_i = true;
		this.Gold35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gold35.func_78790_a(-2.65F, 0.0F, -3.0F, 2, 1, 1, 0.0F);
		setRotation(this.Gold35, 0.7853982F, 0.0F, -0.63739425F);
		this.Mask17 = new ModelRenderer(this, 0, 33);
		this.Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask17.func_78790_a(-4.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);
		this.Regular13 = new ModelRenderer(this, 11, 53);
		this.Regular13.field_78809_i = true;
		this.Regular13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular13.func_78790_a(-1.9F, -1.68F, 1.03F, 3, 1, 1, 0.0F);
		setRotation(this.Regular13, 0.0F, 0.0F, -0.57595867F);
		this.Mask10 = new ModelRenderer(this, 0, 32);
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask10.func_78790_a(2.8F, -3.45F, -4.0F, 1, 1, 1, 0.0F);
		setRotation(this.Mask10, 0.0F, 0.0F, 0.08726646F);
		this.Regular5 = new ModelRenderer(this, 13, 53);
		this.Regular5.field_78809_i = true;
		this.Regular5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular5.func_78790_a(-1.9F, -1.68F, -2.03F, 3, 1, 1, 0.0F);
		setRotation(this.Regular5, 0.0F, 0.0F, -0.57595867F);
		this.Regular6 = new ModelRenderer(this, 11, 52);
		this.Regular6.field_78809_i = true;
		this.Regular6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular6.func_78790_a(-2.53F, -1.68F, -2.05F, 1, 1, 1, 0.0F);
		setRotation(this.Regular6, 0.0F, 0.0F, -0.57595867F);
		// Face1 and Face4 share the Y angle 0.7853982 and take Z angles of ∓0.08726646. Face3 and
		// Face6 do the same with ∓0.22759093, one unit higher at y -8.4. Face2 and Face5 sit on
		// opposite sides of the head, but their numbers are not exact mirrors.
		this.Face1 = new ModelRenderer(this, 22, 39);
		this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Face1.func_78790_a(1.7F, -7.1F, -3.35F, 1, 3, 1, 0.0F);
		setRotation(this.Face1, 0.0F, 0.7853982F, -0.08726646F);
		this.Regular8_1 = new ModelRenderer(this, 10, 54);
		this.Regular8_1.field_78809_i = true;
		this.Regular8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Regular8_1.func_78790_a(2.1F, 0.4F, -2.0F, 1, 1, 4, 0.0F);
		this.BackGold8 = new ModelRenderer(this, 46, 32);
		this.BackGold8.field_78809_i = true;
		this.BackGold8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BackGold8.func_78790_a(2.71F, 0.85F, 0.15F, 1, 1, 1, 0.0F);
		setRotation(this.BackGold8, 0.7853982F, 0.0F, 0.23911011F);
		// The linking phase starts here. The calls come in no grouped order, so to find which
		// container holds a part, search this block for its field name. Any part built above but
		// left out here would never be reached through the inherited fields that the render
		// methods use.
		this.leftleg.func_78792_a(this.Gold34_1);
		this.leftarm.func_78792_a(this.Fix2_1);
		this.head.func_78792_a(this.Mask20);
		this.leftleg.func_78792_a(this.Gold35_1);
		this.rightleg.func_78792_a(this.arm3_2);
		this.body.func_78792_a(this.Chest2);
		this.leftleg.func_78792_a(this.arm2_1);
		this.rightarm.func_78792_a(this.Gold17);
		this.head.func_78792_a(this.Mask22);
		this.head.func_78792_a(this.ear3);
		this.leftarm.func_78792_a(this.Regular10_1);
		this.rightarm.func_78792_a(this.Regular9);
		this.head.func_78792_a(this.Mask1);
		this.rightarm.func_78792_a(this.Gold15);
		this.head.func_78792_a(this.Mask16);
		this.body.func_78792_a(this.basesymbol);
		this.leftarm.func_78792_a(this.Gold28);
		this.body.func_78792_a(this.BackGold9);
		this.leftarm.func_78792_a(this.Regular1_1);
		this.head.func_78792_a(this.Mask14);
		this.head.func_78792_a(this.Mask2);
		this.rightarm.func_78792_a(this.Regular4);
		this.leftarm.func_78792_a(this.Regular14_1);
		this.head.func_78792_a(this.Mask7);
		this.leftarm.func_78792_a(this.arm13_2);
		this.leftleg.func_78792_a(this.arm10_2);
		this.leftarm.func_78792_a(this.Gold24);
		this.head.func_78792_a(this.Mask24);
		this.leftleg.func_78792_a(this.Legthing3);
		this.head.func_78792_a(this.Ear1);
		this.leftarm.func_78792_a(this.Regular6_1);
		this.head.func_78792_a(this.ear5);
		this.body.func_78792_a(this.Gold1);
		this.leftarm.func_78792_a(this.Regular5_1);
		this.body.func_78792_a(this.Gold2);
		this.rightarm.func_78792_a(this.Gold13);
		this.rightarm.func_78792_a(this.arm14);
		this.head.func_78792_a(this.Mask15);
		this.rightleg.func_78792_a(this.Gold34_2);
		this.head.func_78792_a(this.Face4);
		this.body.func_78792_a(this.BackGold5);
		this.rightleg.func_78792_a(this.arm7_2);
		this.rightarm.func_78792_a(this.Regular10);
		this.leftarm.func_78792_a(this.Regular12_1);
		this.head.func_78792_a(this.Mask6);
		this.head.func_78792_a(this.Mask25);
		this.rightarm.func_78792_a(this.arm13);
		this.leftarm.func_78792_a(this.arm10_1);
		this.leftleg.func_78792_a(this.Gold34);
		this.leftarm.func_78792_a(this.Gold22_1);
		this.head.func_78792_a(this.chinStrap);
		this.rightarm.func_78792_a(this.Fix2);
		this.body.func_78792_a(this.Belt6);
		this.leftleg.func_78792_a(this.arm11_1);
		this.leftarm.func_78792_a(this.arm12_2);
		this.rightarm.func_78792_a(this.Regular11);
		this.leftarm.func_78792_a(this.arm13_1);
		this.leftarm.func_78792_a(this.Regular11_1);
		this.rightarm.func_78792_a(this.Regular1);
		this.head.func_78792_a(this.ear2);
		this.body.func_78792_a(this.Zip3);
		this.rightarm.func_78792_a(this.Regular14);
		this.rightarm.func_78792_a(this.arm11);
		this.rightleg.func_78792_a(this.arm11_2);
		this.body.func_78792_a(this.Stripe4);
		this.body.func_78792_a(this.Goldup5);
		this.rightarm.func_78792_a(this.arm12);
		this.leftarm.func_78792_a(this.Regular2_1);
		this.rightleg.func_78792_a(this.Legthing5_1);
		this.rightleg.func_78792_a(this.Legthing2_1);
		this.leftleg.func_78792_a(this.arm9_1);
		this.body.func_78792_a(this.BackGold10);
		this.rightleg.func_78792_a(this.arm2_2);
		this.rightarm.func_78792_a(this.arm10);
		this.head.func_78792_a(this.ear1);
		this.rightarm.func_78792_a(this.Fix1);
		this.rightarm.func_78792_a(this.Regular2);
		this.leftarm.func_78792_a(this.Gold25);
		this.rightarm.func_78792_a(this.arm1);
		this.head.func_78792_a(this.Face5);
		this.leftleg.func_78792_a(this.Legthing4);
		this.head.func_78792_a(this.Mask13);
		this.head.func_78792_a(this.Mask8);
		this.leftarm.func_78792_a(this.Gold9_1);
		this.leftleg.func_78792_a(this.Legthing5);
		this.head.func_78792_a(this.Mask19);
		this.head.func_78792_a(this.Mask21);
		this.head.func_78792_a(this.ear6);
		this.head.func_78792_a(this.Ear6);
		this.leftleg.func_78792_a(this.Legthing1);
		this.leftarm.func_78792_a(this.Fix1_1);
		this.body.func_78792_a(this.basesymbol3);
		this.leftleg.func_78792_a(this.arm7_1);
		this.body.func_78792_a(this.bolt2);
		this.body.func_78792_a(this.Stripe1);
		this.head.func_78792_a(this.Face6);
		this.rightleg.func_78792_a(this.arm9_2);
		this.head.func_78792_a(this.Mask3);
		this.head.func_78792_a(this.Mask30);
		this.leftarm.func_78792_a(this.Gold21);
		this.head.func_78792_a(this.Mask11);
		this.body.func_78792_a(this.BackGold12);
		this.rightleg.func_78792_a(this.Gold35_2);
		this.leftleg.func_78792_a(this.arm6_1);
		this.body.func_78792_a(this.BackGold6);
		this.body.func_78792_a(this.Chest1);
		this.rightarm.func_78792_a(this.Gold14);
		this.leftarm.func_78792_a(this.arm7);
		this.body.func_78792_a(this.Body2);
		this.leftarm.func_78792_a(this.arm15_1);
		this.rightleg.func_78792_a(this.Legthing1_1);
		this.leftarm.func_78792_a(this.Regular3_1);
		this.leftleg.func_78792_a(this.arm1_1);
		this.rightarm.func_78792_a(this.Regular8);
		this.head.func_78792_a(this.Face2);
		this.rightarm.func_78792_a(this.arm4);
		this.head.func_78792_a(this.Mask27);
		this.rightarm.func_78792_a(this.Regular12);
		this.rightleg.func_78792_a(this.arm4_2);
		this.leftarm.func_78792_a(this.Gold23);
		this.rightleg.func_78792_a(this.arm1_2);
		this.body.func_78792_a(this.basesymbol2);
		this.rightleg.func_78792_a(this.Legthing4_1);
		this.leftarm.func_78792_a(this.arm9);
		this.leftarm.func_78792_a(this.arm14_2);
		this.body.func_78792_a(this.Belt2);
		this.head.func_78792_a(this.Mask18);
		this.rightleg.func_78792_a(this.Gold29);
		this.leftarm.func_78792_a(this.arm14_3);
		this.body.func_78792_a(this.Zip1);
		this.rightleg.func_78792_a(this.arm8_2);
		this.body.func_78792_a(this.Goldup6);
		this.leftleg.func_78792_a(this.Legthing2);
		this.body.func_78792_a(this.Zip4);
		this.body.func_78792_a(this.Belt1);
		this.leftarm.func_78792_a(this.arm6);
		this.rightarm.func_78792_a(this.Regular3);
		this.head.func_78792_a(this.Mask28);
		this.leftarm.func_78792_a(this.Gold27);
		this.rightleg.func_78792_a(this.arm10_3);
		this.body.func_78792_a(this.bolt1);
		this.rightleg.func_78792_a(this.arm6_2);
		this.head.func_78792_a(this.Mask4);
		this.rightleg.func_78792_a(this.Gold36_1);
		this.head.func_78792_a(this.ear7);
		this.body.func_78792_a(this.Stripe3);
		this.leftarm.func_78792_a(this.arm8);
		this.body.func_78792_a(this.Stripe5);
		this.leftleg.func_78792_a(this.Gold36);
		this.head.func_78792_a(this.Mask26);
		this.leftleg.func_78792_a(this.arm4_1);
		this.rightarm.func_78792_a(this.Gold11);
		this.body.func_78792_a(this.Zip2);
		this.leftarm.func_78792_a(this.Regular9_1);
		this.rightleg.func_78792_a(this.Legthing3_1);
		this.rightarm.func_78792_a(this.arm3);
		this.body.func_78792_a(this.Goldup1);
		this.body.func_78792_a(this.BackGold1);
		this.body.func_78792_a(this.BackGold11);
		this.head.func_78792_a(this.Mask29);
		this.leftarm.func_78792_a(this.Regular4_1);
		this.head.func_78792_a(this.Mask12);
		this.body.func_78792_a(this.Goldup2);
		this.body.func_78792_a(this.basesymbol5);
		this.body.func_78792_a(this.Belt4);
		this.body.func_78792_a(this.Stripe2);
		this.body.func_78792_a(this.Body1);
		this.body.func_78792_a(this.BackGold7);
		this.body.func_78792_a(this.BackGold2);
		this.rightarm.func_78792_a(this.arm2);
		this.body.func_78792_a(this.BackGold4);
		this.leftleg.func_78792_a(this.arm8_1);
		this.leftleg.func_78792_a(this.arm3_1);
		this.body.func_78792_a(this.basesymbol4);
		this.leftarm.func_78792_a(this.Regular13_1);
		this.rightarm.func_78792_a(this.Gold9);
		this.rightarm.func_78792_a(this.Regular7);
		this.body.func_78792_a(this.bolt3);
		this.head.func_78792_a(this.Strap2_1);
		this.rightarm.func_78792_a(this.arm5);
		this.rightarm.func_78792_a(this.arm15);
		this.body.func_78792_a(this.Gold3);
		this.leftarm.func_78792_a(this.Regular7_1);
		this.body.func_78792_a(this.Belt3);
		this.rightarm.func_78792_a(this.arm14_1);
		this.body.func_78792_a(this.Gold4);
		this.body.func_78792_a(this.Stripe6);
		this.leftarm.func_78792_a(this.arm12_1);
		this.rightleg.func_78792_a(this.Gold30);
		this.rightarm.func_78792_a(this.Gold18);
		this.head.func_78792_a(this.Face3);
		this.head.func_78792_a(this.Mask23);
		this.rightarm.func_78792_a(this.Gold22);
		this.body.func_78792_a(this.BackGold3);
		this.leftleg.func_78792_a(this.Gold35);
		this.head.func_78792_a(this.Mask17);
		this.rightarm.func_78792_a(this.Regular13);
		this.head.func_78792_a(this.Mask10);
		this.rightarm.func_78792_a(this.Regular5);
		this.rightarm.func_78792_a(this.Regular6);
		this.head.func_78792_a(this.Face1);
		this.leftarm.func_78792_a(this.Regular8_1);
		this.body.func_78792_a(this.BackGold8);
		// The containers, plus Strap2, are handed to the parent's fields last, once every
		// decoration is already linked to them. field_78114_d receives nothing here, but the
		// afterimage passes and renderEyes still draw it.
		this.field_78116_c.func_78792_a(this.Strap2);
		this.field_78116_c.func_78792_a(this.head);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78115_e.func_78792_a(this.body);
	}

	/**
	 * Drawing runs in a fixed order: the parent pass, then func_78087_a, then the optional
	 * afterimage passes. Entities that are not players, or that fail any of the three player
	 * checks, get only the first two steps.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing,
		float limbSwingAmount, float ageInTicks, float netHeadYaw,
		float headPitch, float scale) {
		// This runs first, so the full model is already drawn when the translucent copies blend
		// over it.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks,
			netHeadYaw, headPitch, scale);
		// This receives the same values as this method, with the entity moved to the end. It runs
		// after the parent pass and before the afterimage passes, so anything it sets is in place
		// for those passes but came too late for the parent pass.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
			headPitch, scale, entity);
		// The cast on the next line cannot fail inside this test.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// The suit check comes before the two PlayerHelper checks, so those are asked only
			// about players wearing the suit.
			if (SuitCheckerHelper.isWearingFlashCW(player)) {
				// The if has no braces, so its body is the whole for loop that follows. It
				// requires isVibrating to be true and isRotated to be false. Both branches of the
				// fpsBoost choice give 2, so the loop always makes two passes, i = 0 and i = 1,
				// and each blurOffsets array needs at least two entries.
				if ((PlayerHelper.isVibrating(player))
					&& (!PlayerHelper.isRotated(player)))
					// Translucent afterimages of the head while vibrating
					for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); i++) {
						// The push matches the pop at the end of the pass, so that pass's
						// translation is undone before the next begins. Without the pair, pass i =
						// 1 would be drawn at blurOffsets[0] plus blurOffsets[1] instead of at
						// blurOffsets[1] alone.
						GL11.glPushMatrix();
						// Alpha 0.2 is set again at the start of each pass, because renderEyes
						// leaves 0.3 behind and the end of the previous pass reset the colour to
						// opaque white.
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
						// With depth writes off, the copies still test against what is already
						// drawn but leave no depth of their own. Where the two passes overlap, the
						// second copy is therefore not hidden by the first, and both stay
						// see-through.
						GL11.glDepthMask(false);

						// Blending must be on for the 0.2 alpha to show as translucency rather
						// than as an opaque draw.
						GL11.glEnable(GL11.GL_BLEND);
						// Each fragment's colour becomes its own value times its alpha, plus the
						// value already there times one minus that alpha. For example, a texel of
						// red 1.0 and alpha 1.0 at colour alpha 0.2, drawn over red 0.5, gives 0.2
						// + 0.5 × 0.8 = 0.6.
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						// 0.003921569 is 1/255, so only fully transparent fragments are dropped.
						// For example, a texel of alpha 0.4 drawn at 0.2 ends at 0.08, which a 0.1
						// test would discard.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
						// The offset for this pass comes from three static arrays in another
						// class. The values, and any changes to them made elsewhere, decide where
						// each copy appears; this method never writes them.
						GL11.glTranslatef(
							LegendsCommonEventHandler.blurOffsetsX[i],
							LegendsCommonEventHandler.blurOffsetsY[i],
							LegendsCommonEventHandler.blurOffsetsZ[i]);
						// The fixed value 0.0625 (1/16) is used here instead of the scale
						// parameter. If the parent pass draws with a different scale, the copies
						// will not match its size.
						this.field_78116_c.func_78785_a(0.0625F);
						// field_78114_d is drawn in the same pass and with the same translation as
						// field_78116_c.
						this.field_78114_d.func_78785_a(0.0625F);
						// renderEyes is called while this pass's translation, blending and
						// disabled depth writes are still in force, so its overlay lands on the
						// same offset copy.
						renderEyes(entity);
						// The threshold is set to the fixed value 0.1 rather than read back, so
						// any other threshold set before this method is replaced.
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
						// The pop comes before the state resets below. Those resets do not touch
						// the matrix stack, so their order relative to it does not matter.
						GL11.glPopMatrix();
						// Depth writes, blending and colour are always left on, off and opaque
						// white after each pass, whatever they were before this method ran.
						GL11.glDepthMask(true);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					}
			}
		}
	}

	/**
	 * renderEyes draws field_78116_c and field_78114_d again with the eyes texture at alpha 0.3,
	 * then puts back the texture it found. It does not enable blending itself. Called from
	 * anywhere other than the loop above with blending off, the 0.3 alpha would not show as
	 * see-through.
	 */
	public void renderEyes(Entity entity) {
		// The id of the 2D texture bound right now, kept here to be rebound at the end.
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

		// func_71410_x supplies the client instance, and its field_71446_o binds the eyes texture
		// through func_110577_a. That replaces the texture saved in i until the end of this
		// method.
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(eyes);
		// With lighting off, the eye overlay is not shaded by the fixed-function lights.
		GL11.glDisable(GL11.GL_LIGHTING);

		// Alpha 0.3 replaces the caller's 0.2 for this overlay. A fully opaque texel of the eyes
		// texture therefore comes out at 0.3, a little stronger than the copy it covers. The
		// caller resets the colour to opaque white after the pass.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
		// This draws the same two parts at the same 0.0625 scale and under the caller's
		// translation, so the overlay falls on exactly the geometry just drawn.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);

		// Lighting is switched on here whatever its state was on entry, so this method always
		// leaves it on.
		GL11.glEnable(GL11.GL_LIGHTING);
		// Rebinding the saved id puts back the texture bound on entry, so the next afterimage pass
		// draws the head with it rather than with the eyes texture.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
	}

	/**
	 * setRotation copies x, y and z into field_78795_f, field_78796_g and field_78808_h of the
	 * given part, replacing earlier values. It reads nothing and returns nothing, so calling it
	 * before or after func_78790_a leaves the same three fields.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
