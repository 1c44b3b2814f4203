/*
 * Builds and draws a player-shaped model with extra head, torso, arm and leg pieces, plus a cape
 * made of 200 thin strips whose texture follows the wear on an equipped item. The constructor
 * creates every part, hangs the small pieces under six main parts, and attaches those six to
 * parent parts inherited from ModelPlayer, so drawing a parent draws its whole group. func_78088_a
 * is the render entry point: for players who are not morphed it may first draw two faint ghost
 * copies, then the solid or translucent body, the cape, at most one glowing eye overlay and a hand
 * overlay, each chosen from LegendsProperties values. renderCape is static and takes any
 * ModelPlayer; it draws only when that model's armorSlot is 1, and only for players and
 * EntityStand instances. The eye and hand overlay methods rebind the texture that was bound before
 * them and set the GL state they touch back to fixed values, so later draws are not affected.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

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

public class ModelDrakyula extends ModelPlayer
{
	
	/**
	 * Cape textures for three wear levels; renderCape binds cape0, cape1 or cape2 by comparing the
	 * stack's func_77960_j value with fractions of its func_77958_k value.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_cape_2.png");
	private static ResourceLocation claws = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_claws.png");
	/**
	 * Eye overlay textures; renderEyes, renderEyes2 and renderEyes3 each bind one of these, and
	 * func_78088_a decides which of those methods runs.
	 */
	private static ResourceLocation vrykirEyes = new ResourceLocation("legends", "textures/models/armors/legacy/default/vrykirEyes.png");
	private static ResourceLocation vrykirEyes2 = new ResourceLocation("legends", "textures/models/armors/legacy/default/vrykirEyes2.png");
	private static ResourceLocation vrykirEyes3 = new ResourceLocation("legends", "textures/models/armors/legacy/default/vrykirEyes3.png");
	/**
	 * Hand overlays bound by renderHands: sacred_hand when SACRED_HAND is above 0, fire_hands when
	 * SCORCHED_EARTH is above 5, with the sacred test checked first.
	 */
	private static ResourceLocation fire_hands = new ResourceLocation("legends", "textures/models/armors/legacy/default/legacy_drakyula_firehands.png");
	private static ResourceLocation sacred_hand = new ResourceLocation("legends", "textures/models/armors/legacy/default/legacy_drakyula_sacred_hand.png");
	/**
	 * The first six parts are attached to matching inherited parents at the end of the
	 * constructor; every other part hangs under one of them or under CapePart10, so it is only
	 * drawn through that chain.
	 */
	public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    /**
     * Created at declaration with texture offset (0, 16), so the object already exists when the
     * constructor body sets its flag and adds its box.
     */
    public ModelRenderer LeftLeg = new ModelRenderer(this, 0, 16);
    public ModelRenderer Cape;
    /**
     * The six Teeth parts are children of Head; func_78088_a sets their field_78807_k flags
     * together from PlayerHelper.isCapeModeVisible after each render.
     */
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth3;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth6;
    public ModelRenderer Brow1;
    public ModelRenderer Brow2;
    public ModelRenderer Hair1;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair3_1;
    public ModelRenderer Hair4;
    public ModelRenderer Hair5;
    public ModelRenderer Hair6;
    public ModelRenderer Hair7;
    public ModelRenderer Stach1;
    public ModelRenderer Stach2;
    public ModelRenderer GoldPiece1;
    public ModelRenderer GoldPiece2;
    public ModelRenderer CapePart1;
    public ModelRenderer CapePart3;
    public ModelRenderer CapePart4;
    public ModelRenderer CapePart6;
    public ModelRenderer CapePart7;
    public ModelRenderer CapePart8;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    /**
     * Becomes a child of Body and the parent of CapePart11 to CapePart15, so func_78086_a
     * rewriting its first angle swings that whole group at once.
     */
    public ModelRenderer CapePart9;
    public ModelRenderer CapePart10;
    public ModelRenderer Belt1;
    public ModelRenderer OpenBody1;
    public ModelRenderer OpenBody2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt2;
    public ModelRenderer CapePart11;
    public ModelRenderer CapePart12;
    public ModelRenderer CapePart13;
    public ModelRenderer CapePart14;
    public ModelRenderer CapePart15;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Claws1;
    public ModelRenderer Claws2;
    public ModelRenderer Claws3;
    public ModelRenderer Claws4;
    public ModelRenderer Claws5;
    public ModelRenderer Claws6;
    public ModelRenderer Claws7;
    public ModelRenderer Claws8;
    public ModelRenderer CapePart5;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Claws1_1;
    public ModelRenderer Claws2_1;
    public ModelRenderer Claws3_1;
    public ModelRenderer Claws4_1;
    public ModelRenderer Claws5_1;
    public ModelRenderer Claws6_1;
    public ModelRenderer Claws7_1;
    public ModelRenderer Claws8_1;
    public ModelRenderer CapePart2;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;

    /**
     * expand only reaches the ModelPlayer constructor, along with 0, 150 and 100; every box added
     * in this class passes 0.0F as its last value instead.
     */
    public ModelDrakyula(float expand)
    {
    	// The inherited parents field_78116_c and the others used at the end of this constructor
    	// are not created in this class, only filled with parts here.
    	super(expand, 0, 150,100);
        // The flag is set before the box is added on the following line; the other flagged parts
        // keep the same order by setting it in their creation expression.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // The last seven values are three float offsets, three int sizes and a float, here 0.0F;
        // every box call below follows the same pattern.
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        (this.Belt1 = new ModelRenderer(this, 75, 83)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.02F, 10.7F, -2.3F, 8, 1, 1, 0.0F);
        // 0.08726646 rad is 5 degrees, stored by setRotateAngle as the third angle; Belt2 gets the
        // same value so both belt strips match.
        this.setRotateAngle(this.Belt1, 0.0F, 0.0F, 0.08726646F);
        (this.Claws5 = new ModelRenderer(this, 40, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws5.func_78790_a(-3.4F, 10.8F, -1.4F, 2, 2, 1, 0.0F);
        // 0.05235988 rad is 3 degrees; most right-arm claws use the negative while their _1 copies
        // on LeftArm use the positive, but Claws4 and Claws8 on RightArm are the other way round.
        this.setRotateAngle(this.Claws5, 0.0F, 0.0F, -0.05235988F);
        (this.CapePart5 = new ModelRenderer(this, 0, 39)).func_78793_a(5.0F, -2.0F, 0.0F);
        this.CapePart5.func_78790_a(-7.1F, -0.4F, -2.5F, 3, 1, 5, 0.0F);
        (this.Claws4_1 = new ModelRenderer(this, 0, 90)).field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4_1.func_78790_a(-1.4F, 9.1F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws4_1, 0.0F, 0.0F, -0.05235988F);
        (this.Claws6_1 = new ModelRenderer(this, 40, 90)).field_78809_i = true;
        this.Claws6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws6_1.func_78790_a(1.4F, 11.2F, 0.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws6_1, 0.0F, 0.0F, 0.05235988F);
        (this.Belt2 = new ModelRenderer(this, 75, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-3.02F, 10.7F, 1.3F, 8, 1, 1, 0.0F);
        this.setRotateAngle(this.Belt2, 0.0F, 0.0F, 0.08726646F);
        (this.Leg3_1 = new ModelRenderer(this, 44, 60)).field_78809_i = true;
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(-1.5F, 7.8F, -2.3F, 3, 3, 1, 0.0F);
        (this.Cape = new ModelRenderer(this, 70, 39)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 24, 1, 0.0F);
        this.setRotateAngle(this.Cape, 0.19198622F, -0.0F, 0.0F);
        (this.Hair1 = new ModelRenderer(this, 126, 70)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair1.func_78790_a(-6.4F, -7.4F, -4.1F, 4, 1, 8, 0.0F);
        this.setRotateAngle(this.Hair1, 0.0F, 0.0F, 0.2617994F);
        (this.Claws4 = new ModelRenderer(this, 0, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4.func_78790_a(0.4F, 9.1F, -1.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws4, 0.0F, 0.0F, 0.05235988F);
        (this.Claws2 = new ModelRenderer(this, 0, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2.func_78790_a(-3.4F, 9.8F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Claws2, 0.0F, 0.0F, -0.05235988F);
        (this.CapePart9 = new ModelRenderer(this, 0, 39)).field_78809_i = true;
        this.CapePart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart9.func_78790_a(-5.42F, 0.05F, 1.6F, 11, 1, 1, 0.0F);
        this.setRotateAngle(this.CapePart9, 0.2617994F, 0.0F, 0.0F);
        (this.Leg2_1 = new ModelRenderer(this, 30, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(1.3F, 6.0F, -2.4F, 1, 5, 3, 0.0F);
        (this.Body = new ModelRenderer(this, 16, 16)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        (this.CapePart4 = new ModelRenderer(this, 0, 39)).field_78809_i = true;
        this.CapePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart4.func_78790_a(2.8F, -3.8F, -2.6F, 1, 2, 1, 0.0F);
        // 0.9599311 rad is 55 degrees; CapePart7 uses the negative with a mirrored box x, the same
        // pairing CapePart1 and CapePart8 use at 0.61086524 rad, 35 degrees.
        this.setRotateAngle(this.CapePart4, 0.0F, 0.0F, 0.9599311F);
        (this.Hair6 = new ModelRenderer(this, 127, 74)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair6.func_78790_a(-4.5F, -8.2F, 3.3F, 9, 9, 1, 0.0F);
        (this.CapePart2 = new ModelRenderer(this, 0, 39)).field_78809_i = true;
        this.CapePart2.func_78793_a(-5.0F, -2.0F, 0.0F);
        this.CapePart2.func_78790_a(3.9F, -0.4F, -2.5F, 3, 1, 5, 0.0F);
        (this.CapePart7 = new ModelRenderer(this, 0, 39)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart7.func_78790_a(-3.8F, -3.8F, -2.6F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.CapePart7, 0.0F, 0.0F, -0.9599311F);
        (this.Leg1_1 = new ModelRenderer(this, 30, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-2.3F, 6.0F, -2.42F, 1, 5, 3, 0.0F);
        (this.Muscle1 = new ModelRenderer(this, 70, 21)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.setRotateAngle(this.Muscle1, 0.0F, -0.015184364F, 0.0F);
        (this.Hair5 = new ModelRenderer(this, 126, 70)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair5.func_78790_a(-1.0F, -8.7F, -3.9F, 3, 1, 8, 0.0F);
        this.setRotateAngle(this.Hair5, 0.0F, 0.0F, 0.11431906F);
        (this.GoldPiece2 = new ModelRenderer(this, 0, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldPiece2.func_78790_a(-4.1F, 1.0F, -2.75F, 1, 1, 1, 0.0F);
        (this.Hair7 = new ModelRenderer(this, 130, 70)).field_78809_i = true;
        this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair7.func_78790_a(-1.0F, -7.8F, -4.12F, 2, 1, 8, 0.0F);
        (this.CapePart14 = new ModelRenderer(this, 126, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart14.func_78790_a(4.77F, -5.9F, 3.91F, 1, 3, 1, 0.0F);
        // -0.17453292 rad is -10 degrees on the first angle, matching CapePart11, CapePart12,
        // CapePart13 and CapePart15 in the same CapePart10 group.
        this.setRotateAngle(this.CapePart14, -0.17453292F, 0.0F, 0.0F);
        (this.Claws1 = new ModelRenderer(this, 0, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1.func_78790_a(-3.4F, 9.2F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws1, 0.0F, 0.0F, -0.05235988F);
        (this.Head = new ModelRenderer(this, 0, 0)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        (this.Teeth3 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth3, -0.2617994F, 0.0F, 0.0F);
        (this.Muscle2 = new ModelRenderer(this, 70, 21)).field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        (this.Stach2 = new ModelRenderer(this, 0, 34)).field_78809_i = true;
        this.Stach2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stach2.func_78790_a(-0.4F, -2.8F, -4.15F, 2, 1, 1, 0.0F);
        // Stach1 uses the same first angle with the third negated and a box x of -1.6 instead of
        // -0.4, so the two halves lean apart symmetrically.
        this.setRotateAngle(this.Stach2, -0.061086524F, 0.0F, 0.17453292F);
        (this.Claws7 = new ModelRenderer(this, 40, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws7.func_78790_a(-3.4F, 11.0F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws7, 0.0F, 0.0F, -0.05235988F);
        (this.Claws8_1 = new ModelRenderer(this, 40, 81)).field_78809_i = true;
        this.Claws8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws8_1.func_78790_a(-1.4F, 11.1F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws8_1, 0.0F, 0.0F, -0.05235988F);
        (this.GoldPiece1 = new ModelRenderer(this, 0, 50)).field_78809_i = true;
        this.GoldPiece1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldPiece1.func_78790_a(3.1F, 1.0F, -2.75F, 1, 1, 1, 0.0F);
        (this.Pec2 = new ModelRenderer(this, 50, 39)).field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.25F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotateAngle(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        (this.Claws1_1 = new ModelRenderer(this, 0, 90)).field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1_1.func_78790_a(2.4F, 9.2F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws1_1, 0.0F, 0.0F, 0.05235988F);
        (this.OpenBody1 = new ModelRenderer(this, 14, 57)).field_78809_i = true;
        this.OpenBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.OpenBody1.func_78790_a(-1.2F, 0.0F, -6.0F, 1, 6, 4, 0.0F);
        // 1.134464 rad is 65 degrees on the second angle with 10 degrees on the third; OpenBody2
        // negates both so the two panels splay out on either side of Body.
        this.setRotateAngle(this.OpenBody1, 0.0F, -1.134464F, 0.17453292F);
        (this.OpenBody2 = new ModelRenderer(this, 14, 57)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.OpenBody2.func_78790_a(0.2F, 0.0F, -6.0F, 1, 6, 4, 0.0F);
        this.setRotateAngle(this.OpenBody2, 0.0F, 1.134464F, -0.17453292F);
        (this.Teeth4 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth4, -0.2617994F, 0.0F, 0.0F);
        (this.Teeth5 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth5, 0.2617994F, 0.0F, 0.0F);
        (this.Muscle6 = new ModelRenderer(this, 70, 19)).field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        (this.Belt3 = new ModelRenderer(this, 75, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.2F, 10.4F, -2.0F, 1, 1, 4, 0.0F);
        (this.Leg1 = new ModelRenderer(this, 30, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.3F, 6.0F, -2.4F, 1, 5, 3, 0.0F);
        (this.Muscle4 = new ModelRenderer(this, 70, 21)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        (this.Muscle3 = new ModelRenderer(this, 70, 21)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        (this.Brow2 = new ModelRenderer(this, 0, 34)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brow2.func_78790_a(1.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        // 0.20943952 rad is 12 degrees; Brow1 uses the positive with box x -3.7 against 1.7 here,
        // so the brows slant in opposite directions.
        this.setRotateAngle(this.Brow2, -0.061086524F, 0.0F, -0.20943952F);
        (this.CapePart3 = new ModelRenderer(this, 0, 39)).field_78809_i = true;
        this.CapePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart3.func_78790_a(3.4F, -0.35F, -2.7F, 2, 1, 1, 0.0F);
        (this.Belt4 = new ModelRenderer(this, 75, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(3.2F, 11.1F, -2.0F, 1, 1, 4, 0.0F);
        (this.CapePart1 = new ModelRenderer(this, 0, 39)).field_78809_i = true;
        this.CapePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart1.func_78790_a(2.8F, -2.4F, -2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.CapePart1, 0.0F, 0.0F, 0.61086524F);
        (this.Teeth6 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth6, 0.2617994F, 0.0F, 0.0F);
        (this.Claws5_1 = new ModelRenderer(this, 40, 90)).field_78809_i = true;
        this.Claws5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws5_1.func_78790_a(1.4F, 10.8F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws5_1, 0.0F, 0.0F, 0.05235988F);
        (this.Leg2 = new ModelRenderer(this, 30, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(1.3F, 6.0F, -2.4F, 1, 5, 3, 0.0F);
        (this.Claws8 = new ModelRenderer(this, 40, 81)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws8.func_78790_a(-0.6F, 11.1F, -1.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws8, 0.0F, 0.0F, 0.05235988F);
        (this.Brow1 = new ModelRenderer(this, 0, 34)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brow1.func_78790_a(-3.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Brow1, -0.061086524F, 0.0F, 0.20943952F);
        (this.CapePart12 = new ModelRenderer(this, 110, 60)).field_78809_i = true;
        this.CapePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart12.func_78790_a(-5.08F, -8.2F, -0.34F, 1, 7, 5, 0.0F);
        // -10 degrees on the first angle and -15 degrees on the third; CapePart15 uses +15 degrees
        // with box x 4.08 against -5.08 here.
        this.setRotateAngle(this.CapePart12, -0.17453292F, 0.0F, -0.2617994F);
        (this.CapePart10 = new ModelRenderer(this, 110, 39)).field_78809_i = true;
        this.CapePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart10.func_78790_a(-5.0F, -0.05F, 1.8F, 10, 1, 3, 0.0F);
        // The -5 degrees set here lasts only until func_78086_a, which overwrites this first angle
        // with -0.2 or -1.5 on every call.
        this.setRotateAngle(this.CapePart10, -0.08726646F, 0.0F, 0.0F);
        (this.Claws2_1 = new ModelRenderer(this, 0, 90)).field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2_1.func_78790_a(2.4F, 9.8F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Claws2_1, 0.0F, 0.0F, 0.05235988F);
        (this.CapePart6 = new ModelRenderer(this, 0, 39)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart6.func_78790_a(-5.4F, -0.35F, -2.7F, 2, 1, 1, 0.0F);
        (this.Muscle5 = new ModelRenderer(this, 70, 18)).field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        (this.Hair3_1 = new ModelRenderer(this, 130, 70)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair3_1.func_78790_a(3.9F, -8.4F, -4.05F, 1, 9, 8, 0.0F);
        this.setRotateAngle(this.Hair3_1, 0.0F, 0.0F, -0.034906585F);
        (this.Hair2 = new ModelRenderer(this, 130, 70)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair2.func_78790_a(-4.8F, -8.4F, -4.05F, 1, 9, 8, 0.0F);
        this.setRotateAngle(this.Hair2, 0.0F, 0.0F, 0.034906585F);
        (this.Leg3 = new ModelRenderer(this, 44, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-1.5F, 7.8F, -2.3F, 3, 3, 1, 0.0F);
        (this.Hair4 = new ModelRenderer(this, 126, 70)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair4.func_78790_a(-2.0F, -8.7F, -3.9F, 3, 1, 8, 0.0F);
        this.setRotateAngle(this.Hair4, 0.0F, 0.0F, -0.11431906F);
        (this.Teeth1 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        // 0.2268928, 0.87266463 and 0.17453292 rad are 13, 50 and 10 degrees; Teeth2 negates the
        // second and third with box x -2.4 instead of 1.4, mirroring this tooth.
        this.setRotateAngle(this.Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        (this.Claws3_1 = new ModelRenderer(this, 0, 90)).field_78809_i = true;
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3_1.func_78790_a(2.4F, 9.0F, 0.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws3_1, 0.0F, 0.0F, 0.05235988F);
        (this.Stach1 = new ModelRenderer(this, 0, 34)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stach1.func_78790_a(-1.6F, -2.8F, -4.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Stach1, -0.061086524F, 0.0F, -0.17453292F);
        (this.CapePart8 = new ModelRenderer(this, 0, 39)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart8.func_78790_a(-3.8F, -2.4F, -2.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.CapePart8, 0.0F, 0.0F, -0.61086524F);
        (this.Pec1 = new ModelRenderer(this, 50, 39)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.25F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotateAngle(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        (this.Claws3 = new ModelRenderer(this, 0, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3.func_78790_a(-3.4F, 9.0F, 0.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws3, 0.0F, 0.0F, -0.05235988F);
        (this.CapePart15 = new ModelRenderer(this, 110, 60)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart15.func_78790_a(4.08F, -8.2F, -0.34F, 1, 7, 5, 0.0F);
        this.setRotateAngle(this.CapePart15, -0.17453292F, 0.0F, 0.2617994F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        (this.CapePart11 = new ModelRenderer(this, 110, 48)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart11.func_78790_a(-5.0F, -6.9F, 3.89F, 10, 7, 1, 0.0F);
        this.setRotateAngle(this.CapePart11, -0.17453292F, 0.0F, 0.0F);
        (this.Claws6 = new ModelRenderer(this, 40, 90)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws6.func_78790_a(-3.4F, 11.2F, 0.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws6, 0.0F, 0.0F, -0.05235988F);
        (this.Claws7_1 = new ModelRenderer(this, 40, 90)).field_78809_i = true;
        this.Claws7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws7_1.func_78790_a(1.4F, 11.0F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotateAngle(this.Claws7_1, 0.0F, 0.0F, 0.05235988F);
        (this.CapePart13 = new ModelRenderer(this, 126, 60)).field_78809_i = true;
        this.CapePart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart13.func_78790_a(-5.77F, -5.9F, 3.91F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.CapePart13, -0.17453292F, 0.0F, 0.0F);
        (this.Teeth2 = new ModelRenderer(this, 12, 50)).func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        (this.Hair3 = new ModelRenderer(this, 126, 70)).field_78809_i = true;
        this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair3.func_78790_a(2.4F, -7.4F, -4.1F, 4, 1, 8, 0.0F);
        this.setRotateAngle(this.Hair3, 0.0F, 0.0F, -0.2617994F);
        // Add elements to children
        this.Body.func_78792_a(this.Belt1);
        this.RightArm.func_78792_a(this.Claws5);
        this.RightArm.func_78792_a(this.CapePart5);
        LeftArm.func_78792_a(Claws4_1);
        LeftArm.func_78792_a(Claws6_1);
        Body.func_78792_a(Belt2);
        LeftLeg.func_78792_a(Leg3_1);
        Head.func_78792_a(Hair1);
        RightArm.func_78792_a(Claws4);
        RightArm.func_78792_a(Claws2);
        Body.func_78792_a(CapePart9);
        LeftLeg.func_78792_a(Leg2_1);
        Body.func_78792_a(CapePart4);
        Head.func_78792_a(Hair6);
        LeftArm.func_78792_a(CapePart2);
        Body.func_78792_a(CapePart7);
        LeftLeg.func_78792_a(Leg1_1);
        RightArm.func_78792_a(Muscle1);
        Head.func_78792_a(Hair5);
        Body.func_78792_a(GoldPiece2);
        Head.func_78792_a(Hair7);
        // CapePart14 is attached to CapePart10 before CapePart10 itself is added to Body;
        // CapePart11, CapePart12, CapePart13 and CapePart15 join the same group further down.
        CapePart10.func_78792_a(CapePart14);
        RightArm.func_78792_a(Claws1);
        Head.func_78792_a(Teeth3);
        LeftArm.func_78792_a(Muscle2);
        Head.func_78792_a(Stach2);
        RightArm.func_78792_a(Claws7);
        LeftArm.func_78792_a(Claws8_1);
        Body.func_78792_a(GoldPiece1);
        Body.func_78792_a(Pec2);
        LeftArm.func_78792_a(Claws1_1);
        Body.func_78792_a(OpenBody1);
        Body.func_78792_a(OpenBody2);
        Head.func_78792_a(Teeth4);
        Head.func_78792_a(Teeth5);
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(Belt3);
        this.RightLeg.func_78792_a(Leg1);
        RightArm.func_78792_a(Muscle4);
        LeftArm.func_78792_a(Muscle3);
        Head.func_78792_a(Brow2);
        Body.func_78792_a(CapePart3);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(CapePart1);
        Head.func_78792_a(Teeth6);
        LeftArm.func_78792_a(Claws5_1);
        RightLeg.func_78792_a(Leg2);
        RightArm.func_78792_a(Claws8);
        Head.func_78792_a(Brow1);
        CapePart10.func_78792_a(CapePart12);
        Body.func_78792_a(CapePart10);
        LeftArm.func_78792_a(Claws2_1);
        Body.func_78792_a(CapePart6);
        LeftArm.func_78792_a(Muscle5);
        Head.func_78792_a(Hair3_1);
        Head.func_78792_a(Hair2);
        RightLeg.func_78792_a(Leg3);
        Head.func_78792_a(Hair4);
        Head.func_78792_a(Teeth1);
        LeftArm.func_78792_a(Claws3_1);
        Head.func_78792_a(Stach1);
        Body.func_78792_a(CapePart8);
        Body.func_78792_a(Pec1);
        RightArm.func_78792_a(Claws3);
        CapePart10.func_78792_a(CapePart15);
        CapePart10.func_78792_a(CapePart11);
        RightArm.func_78792_a(Claws6);
        LeftArm.func_78792_a(Claws7_1);
        CapePart10.func_78792_a(CapePart13);
        Head.func_78792_a(Teeth2);
        Head.func_78792_a(Hair3);
        // The six inherited parents are what func_78088_a's ghost pass, the eye overlays,
        // renderHands and renderCape actually draw or read, so these parts reach the screen only
        // through them.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);


    }

    /**
     * Draw order for unmorphed players is ghost copies, base model, cape, one eye overlay, then
     * hands; the Teeth flags are updated at the end for every player, and non-players get only the
     * base model and cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Non-players skip every LegendsProperties lookup and go to the else branch at the bottom.
        if (entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            // Morphed players draw nothing here, but still reach the Teeth flag update below.
            if(!MorphHelper.isMorphed(player)) {
                // Ghost copies need SHADOW_BLITZ above 0 and LegendsHelper.isMoving, with the
                // player in no animation, not flying and not levitating.
                if(LegendsProperties.SHADOW_BLITZ.get(player) > 0 && LegendsHelper.isMoving(player) && !PlayerHelper.isInAnimation(player) && !PlayerHelper.isFlying(player) && !PlayerHelper.isLevitating(player)) {
                    // Two passes read index 0 and 1 of LegendsCommonEventHandler.blurOffsetsY and
                    // blurOffsetsZ, so both arrays need at least two entries or an
                    // ArrayIndexOutOfBoundsException stops the render.
                    for (int i = 0; i < 2; ++i) {
                        GL11.glPushMatrix();
                        // Alpha 0.2 with standard alpha blending makes each copy 20 percent
                        // opaque; depth writes are off so a faint copy cannot hide the solid body
                        // drawn afterwards at nearly the same place.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // With the color at 0.2, a texel with alpha 0.4 ends at 0.08, which fails
                        // the 0.1 test restored below but passes 1/255, so semi-transparent texels
                        // still show in the copy.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255);
                        // The translate sits inside the push and pop, so each copy is offset from
                        // the same origin instead of from the previous copy.
                        GL11.glTranslatef(0, LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                        // Parents are drawn at 0.0625, one sixteenth, the scale every overlay pass
                        // in this class uses; field_78114_d and field_78121_j are included though
                        // no part is added to them here.
                        this.field_78116_c.func_78785_a(0.0625F);
                        this.field_78114_d.func_78785_a(0.0625F);
                        this.field_78121_j.func_78785_a(0.0625F);
                        this.field_78115_e.func_78785_a(0.0625F);
                        this.field_78113_g.func_78785_a(0.0625F);
                        this.field_78112_f.func_78785_a(0.0625F);
                        this.field_78124_i.func_78785_a(0.0625F);
                        this.field_78123_h.func_78785_a(0.0625F);
                        // State is reset inside the loop, so the second copy starts from the same
                        // settings as the first and the body drawn next gets depth writes, no
                        // blending and opaque white.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }

                // Translucent path: the same drawing order as the opaque path below, but with
                // blending on and the alpha from LegendsProperties.TRANSPARENCY applied to the
                // base model and cape.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The color is set before super.func_78088_a so both the base model and the
                    // cape that follows draw with this alpha.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // The strip cape is drawn with capeLength 30 only when isCapeModeVisible is
                    // false; the same flag hides or shows the Teeth at the end.
                    if (!PlayerHelper.isCapeModeVisible(player)) {
                        renderCape(this, entity, 30);
                    }

                    // Eye overlays are exclusive: MAG_TELEPORT wins, then the seven values tested
                    // for renderEyes2, then the long list for renderEyes; with none active no
                    // overlay is drawn at all.
                    if (LegendsProperties.MAG_TELEPORT.get(player) > 0) {
                        this.renderEyes3(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    } else {
                        // BLOOD_AURA, BLOOD_FOUNTAIN, BLOOD_VORTEX, FATALITY, DRAKONIAN_FORM,
                        // KING_OF_THE_VRYKIR and ARMAGEDDON also sit in the last list, but when
                        // positive they are caught here and never reach it.
                        if (LegendsProperties.BLOOD_AURA.get(player) > 0 || LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0 || LegendsProperties.BLOOD_VORTEX.get(player) > 0 ||
                                LegendsProperties.FATALITY.get(player) > 0 || LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 ||
                                LegendsProperties.ARMAGEDDON.get(player) > 0) {
                            this.renderEyes2(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        } else {
                            // BLOOD_VISION, BLOODBENDING and BLOOD_STRANGLE are read as booleans;
                            // every other value here is tested as a number above 0.
                            if (LegendsProperties.BLOOD_VISION.get(player) || LegendsProperties.BLOOD_DRAIN.get(player) > 0 || LegendsProperties.BLOOD_BLAST.get(player) > 0
                                    || LegendsProperties.BLOOD_SPHERE.get(player) > 0 || LegendsProperties.BLOOD_PROPULSION.get(player) > 0 || LegendsProperties.BLOOD_AURA.get(player) > 0
                                    || LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0 || LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player)
                                    || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.BLOOD_VORTEX.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0
                                    || LegendsProperties.BLOOD_SWORDS.get(player) > 0 || LegendsProperties.BLOOD_CLAWS.get(player) > 0 || LegendsProperties.FULFILL.get(player) > 0
                                    || LegendsProperties.BLOOD_FLAMES.get(player) > 0 || LegendsProperties.GRAVESTONE.get(player) > 0 || LegendsProperties.PLAGUE.get(player) > 0
                                    || LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.BLOOD_BREATH.get(player) > 0 || LegendsProperties.DRAGONS_CLAW.get(player) > 0
                                    || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || LegendsProperties.FAINT.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0
                                    || LegendsProperties.BLOOD_LUST.get(player) > 0) {
                                renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                            }
                        }
                    }
                    // Blending is switched off before the hand overlay, which changes only depth
                    // writes, lighting and the bound texture.
                    GL11.glDisable(GL11.GL_BLEND);
                    // Hands come after the eyes and the base model, so their overlay is drawn over
                    // arms already on screen.
                    renderHands(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                } else {
                    // Opaque path: blending is forced off first so state left by earlier draws
                    // cannot make the body translucent.
                    GL11.glPushMatrix();
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    if (!PlayerHelper.isCapeModeVisible(player)) {
                        renderCape(this, entity, 30);
                    }

                    // Same three-way eye choice as the translucent path, with identical conditions
                    // in the same order.
                    if (LegendsProperties.MAG_TELEPORT.get(player) > 0) {
                        this.renderEyes3(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    } else {
                        if (LegendsProperties.BLOOD_AURA.get(player) > 0 || LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0 || LegendsProperties.BLOOD_VORTEX.get(player) > 0 ||
                                LegendsProperties.FATALITY.get(player) > 0 || LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 ||
                                LegendsProperties.ARMAGEDDON.get(player) > 0) {
                            this.renderEyes2(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        } else {
                            if (LegendsProperties.BLOOD_VISION.get(player) || LegendsProperties.BLOOD_DRAIN.get(player) > 0 || LegendsProperties.BLOOD_BLAST.get(player) > 0
                                    || LegendsProperties.BLOOD_SPHERE.get(player) > 0 || LegendsProperties.BLOOD_PROPULSION.get(player) > 0 || LegendsProperties.BLOOD_AURA.get(player) > 0
                                    || LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0 || LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player)
                                    || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.BLOOD_VORTEX.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0
                                    || LegendsProperties.BLOOD_SWORDS.get(player) > 0 || LegendsProperties.BLOOD_CLAWS.get(player) > 0 || LegendsProperties.FULFILL.get(player) > 0
                                    || LegendsProperties.BLOOD_FLAMES.get(player) > 0 || LegendsProperties.GRAVESTONE.get(player) > 0 || LegendsProperties.PLAGUE.get(player) > 0
                                    || LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.BLOOD_BREATH.get(player) > 0 || LegendsProperties.DRAGONS_CLAW.get(player) > 0
                                    || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || LegendsProperties.FAINT.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0
                                    || LegendsProperties.BLOOD_LUST.get(player) > 0) {
                                renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                            }
                        }
                    }
                    renderHands(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                }
            }
            // Runs after drawing and even for morphed players, so the Teeth flags set here are the
            // ones the next call sees.
            if(PlayerHelper.isCapeModeVisible(player)){
                this.Teeth6.field_78807_k = this.Teeth5.field_78807_k = this.Teeth4.field_78807_k = this.Teeth3.field_78807_k = this.Teeth2.field_78807_k = this.Teeth1.field_78807_k = true;
            }else{
                this.Teeth6.field_78807_k = this.Teeth5.field_78807_k = this.Teeth4.field_78807_k = this.Teeth3.field_78807_k = this.Teeth2.field_78807_k = this.Teeth1.field_78807_k = false;
            }
        } else {
            // Non-player path, for example an EntityStand: no overlays or ghost copies, and
            // renderCape picks its own branch by entity type.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            renderCape(this, entity, 30);
        }
    }

    /**
     * Writes x, y and z to the three angle fields in that order; the constructor passes radians,
     * for example 0.2617994 for 15 degrees.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Only CapePart10's first angle changes here. The isRotated test runs after the flying and
     * swimming test and assigns in both branches, so the end value depends on isRotated alone:
     * -1.5 rad, about -86 degrees, when true and -0.2 rad, about -11 degrees, otherwise.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float x, float y, float z){
        if (entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isFlying(player) || PlayerHelper.isSwimming(player)) {
                this.CapePart10.field_78795_f = -1.5f;
            } else {
                this.CapePart10.field_78795_f = -0.2f;
            }

            if (PlayerHelper.isRotated(player)){
                float rotation = -0.5F;
                this.CapePart10.field_78795_f = -1.5f;
            } else {
                this.CapePart10.field_78795_f = -0.2f;
            }

        }else{
            // Non-players always get -0.2, the same value as a player who is not rotated.
            this.CapePart10.field_78795_f = -0.2f;
        }


    }

    /**
     * Draws the cape as 200 thin quads stacked along its length, each strip turned a little
     * relative to the one before so the angles add up into a bend. Players use armor slot 2 and a
     * bend driven by movement; EntityStand uses slot 3 and a fixed bend. Empty slots, other entity
     * types and a model whose armorSlot is not 1 draw nothing.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Checked first, so of all models that call this static method, only one whose armorSlot
        // is 1 draws a cape.
        if (model.armorSlot != 1) {
                return;
            }
        // One sixteenth converts texel counts to model units: 14 × 0.0625 gives width 0.875, and
        // capeLength 30 × 0.0625 gives a total length of 1.875.
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                int damageAmount;
                // Integer thresholds: with func_77958_k 100 the cut-offs are 50 + 25 = 75 and 50,
                // so a func_77960_j of 80 gives 2, 60 gives 1 and 50 gives 0; with 30 they are 15
                // + 7 = 22 and 15.
                if (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)) {
                    damageAmount = 2;
                } else {
                    damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                }

                // damageAmount 1 binds cape1, 2 binds cape2, and anything else binds cape0.
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if(damageAmount == 2){
                    mc.field_71446_o.func_110577_a(cape2);
                } else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is on for the strips, so each quad shows from one side only; the second
                // side below reverses the vertex order to supply the other face.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // func_78794_c is applied on field_78115_e, the parent Body hangs under, inside
                // the pushed matrix and before the translate and rotations that follow.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14; // this is the x size of the cape in the texture
                float sections = 200;
                float width = texWidth * renderValue;
                // Per-strip length: 30 × 0.0625 / 200 = 0.009375, and 200 such steps give back the
                // full 1.875.
                float length = (capeLength * renderValue) / sections;
                // The interpolation factor comes from the shared
                // LegendsClientEventHandler.renderTick, not from a parameter.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Shifts the cape's top 0.14 along z and -0.01 along y before any tilt is applied.
                GL11.glTranslatef(0.0F, -0.01f, 0.14F);
                double posX = 0, posZ = 0, posY = 0;
                // Each of posX, posY and posZ is one interpolated field pair minus another, using
                // a + (b - a) × partialTicks; with a 2, b 4 and partialTicks 0.25 a term is 2 + 2
                // × 0.25 = 2.5.
                posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated yaw in degrees, turned into radians with 3.1415927 / 180 for the
                // two MathHelper calls; yawCos is negated.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
                // posY is scaled by 10 and flap weights posX and posZ by yawSin and yawCos, then
                // by 100, so small offsets give large angles: posX 0.3 with yawSin 1 and posZ 0
                // gives flap 30.
                float yModifier = (float) posY * 10.0f;
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds func_76126_a of the interpolated field_70141_P and field_70140_Q pair times
                // 1.5, scaled by 32 and by the interpolated yawCamera.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // flap / 3 + yModifier is passed to func_76131_a with 0 and 110; flap 30 and
                // yModifier 40 give 10 + 40 = 50, so flapBounds 50 and flapModifier 0.5.
                float  flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                final float flapModifier = flapBounds / 100.0f;
                // Texture fractions: 30 / 32 = 0.9375 of the V range spread over the strips, and
                // 14 / 64 = 0.21875 of the U range for each side.
                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;

                // offset scales every flap angle by 0.95, and because it is positive the strip
                // loop below runs.
                float offset = 0.95F;
                float rotation = 0;

                // Flying while func_70093_af holds and LegendsRoleType.isUsingRole does not tips
                // the whole cape -28 degrees and moves it 0.01 along z.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28f, 1, 0, 0);
                    GL11.glTranslatef(0f, 0f, 0.01f);
                }

                // Base tilt is (6 + flapBounds) × 0.95 + 6: flapBounds 50 gives 59.2 degrees,
                // while 110 gives 116.2, which the cap below holds at 90.
                if (PlayerHelper.capeMovement(player)) {
                    rotation = 6.0f + flapBounds;
                    rotation *= offset;
                    rotation += 6.0F;
                    // With field_70701_bs negative the tilt gets 20 more degrees and skips the
                    // 90-degree cap: flapBounds 50 gives 79.2.
                    if(player.field_70701_bs < 0)
                        GL11.glRotatef( 20f + (6.0f + flapBounds) * offset + 6.0F, 1, 0, 0);
                    else
                        GL11.glRotatef(rotation > 90 ? 90 : rotation, 1, 0, 0);
                }else{
                    // Without cape movement the whole cape hangs at a fixed 5 degrees before the
                    // strips add their own small turns.
                    GL11.glRotatef(5f, 1f, 0f, 0f);
                }

                // Both sides share the same rotations and differ only in vertex order and U range,
                // so with culling each side shows one face and its own half of the texture width.
                for (int side = 0; side < 2; side++) {
                    // Each side restarts from the tilt set above because the strip translations
                    // and rotations are popped at the end of the side.
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        // 200 strips; a rotation issued in one strip carries to every later strip,
                        // so small per-strip angles add up along the cape.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                            	float x = 2;
                                float rotation2;
                                // rotation2 = cos(2 × flapModifier) × flapModifier × 0.95 / 1.5;
                                // flapModifier 0.5 gives 0.5403 × 0.5 × 0.95 / 1.5 ≈ 0.171 degrees
                                // per strip, about 34 degrees over 200 strips.
                                rotation2 = (float) Math.cos(flapModifier * x);
                                rotation2 = rotation2 *flapModifier / 1f;
                                rotation2 *= offset;
                                rotation2 = rotation2 / 1.5f;
                                // The negative branch uses cos(2) / 12 × 0.95 ≈ -0.033 degrees per
                                // strip, about -6.6 degrees over the cape; otherwise a negative
                                // rotation2, reached once flapBounds passes about 78.5, is held at
                                // 0.
                                if (player.field_70701_bs < 0)
                                    GL11.glRotatef((float) (Math.cos(x)/12f) * offset, 1f, 0f, 0f);
                                else
                                    GL11.glRotatef(rotation2 < 0 ? 0 : rotation2, 1f, 0f, 0f);
                                // Only strips 122 to 200, j 121 to 199, get this extra bend, so
                                // the upper part of the cape keeps the flap angle alone.
                                if (j > 120) {
                                    // Moving or changing height: sin(2) × 0.95 / 2 ≈ 0.432 degrees
                                    // per strip, about 34 degrees over the 79 strips, and only
                                    // sin(2) × 0.95 / 12 ≈ 0.072 per strip when func_70051_ag
                                    // holds.
                                    if (LegendsHelper.isMoving(player) || entity.field_70163_u != entity.field_70167_r) {
                                        if (!entity.func_70051_ag()) {
                                            GL11.glRotatef((float) Math.sin(x)*offset /2f, 1f, 0f, 0f);
                                        } else {
                                            GL11.glRotatef((float) Math.sin(x)*offset / 12f, 1f, 0f, 0f);
                                        }
                                    } else {
                                    	// Standing still: 1.08 degrees for j 121 to 190, 70 strips
                                    	// adding 75.6 degrees; from j 191 each +1.08 is cancelled
                                    	// by the -1.08 that follows.
                                    	GL11.glRotatef(1.08F, 1f, 0f, 0f);
                                        if(j > 190)
                                        	GL11.glRotatef(-1.08F, 1f, 0f, 0f);
                                    }
                                }
                            }else {
                            	float x = 2;
                                // Without cape movement each strip turns cos(2) / 8 × 0.95 ≈
                                // -0.049 degrees, about -9.9 degrees over 200 strips.
                                GL11.glRotatef((float) (Math.cos(x)/8f) * offset, 1f, 0f, 0f);
                            }
                            // One quad per strip, submitted and drawn before the next strip's
                            // translate.
                            tessellator.func_78382_b();
                            if(side == 0) {
                                // V runs from j to j + 1 times 0.9375 / 200, about 0.0047 per
                                // strip, so the texture is spread over all 200 strips; side 0
                                // takes U 0 to capeWidth.
                                tessellator.func_78374_a(width / 2f, 0, 0, 0, (capeSize / sections) * (j));
                                tessellator.func_78374_a(width / 2f, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2f, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0, 0, capeWidth, (capeSize / sections) * (j));
                            } else {
                                // Back face: U from capeWidth to twice capeWidth, with the
                                // vertices in reverse winding so culling shows it from the other
                                // side.
                                tessellator.func_78374_a(-width / 2f, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2f, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2f, 0, 0, capeWidth * 2, (capeSize / sections) * (j) );
                                tessellator.func_78374_a(-width / 2f, 0, 0, capeWidth, (capeSize / sections) * (j));
                            }
                            tessellator.func_78381_a();
                            // The translate follows the quad so each strip starts where the
                            // previous one ended, at the angle gathered so far.
                            GL11.glTranslatef(0f, length, 0f);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }else if(entity instanceof EntityStand){
            EntityStand stand = (EntityStand) entity;
            // Reads index 3 through func_71124_b instead of slot 2 through func_82169_q, with the
            // same wear thresholds and textures as the player branch.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount;
                if (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)) {
                    damageAmount = 2;
                } else {
                    damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                }

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if(damageAmount == 2){
                    mc.field_71446_o.func_110577_a(cape2);
                } else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14; // this is the x size of the cape in the texture
                float sections = 200;
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01f, 0.14F);
                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;

                // 1 - Math.min(0.0F, 1) is 1 - 0 = 1, so the strip loop below runs.
                float offset = 1 - Math.min(0.0F, 1);
                float rotation = 0;
                // A stand's cape ignores movement: a fixed 5-degree tilt plus the bend on the
                // lower strips.
                GL11.glRotatef(5f, 1f, 0f, 0f);
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if(side == 0) {
                                tessellator.func_78374_a(width / 2f, 0, 0, 0, (capeSize / sections) * (j));
                                tessellator.func_78374_a(width / 2f, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2f, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0, 0, capeWidth, (capeSize / sections) * (j));
                            } else {
                                tessellator.func_78374_a(-width / 2f, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2f, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2f, 0, 0, capeWidth * 2, (capeSize / sections) * (j) );
                                tessellator.func_78374_a(-width / 2f, 0, 0, capeWidth, (capeSize / sections) * (j));
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0f, length, 0f);
                            // Here the bend comes after the translate, so strip 123, j 122, is the
                            // first drawn bent; 70 strips from j 121 to 190 add 1.08 each for 75.6
                            // degrees, and past j 190 each +1.08 is cancelled.
                            if (j > 120) {
								GL11.glRotatef(1.08F, 1f, 0f, 0f);
                                if(j > 190)
									GL11.glRotatef(-1.08F, 1f, 0f, 0f);
                            }
                            }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
    
    /**
     * Draws the head parents again with the vrykirEyes texture as an unlit overlay on top of the
     * already drawn model; func_78088_a calls it when neither MAG_TELEPORT nor the renderEyes2
     * conditions hold but one of the long list does.
     */
    public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        // The id of the texture bound on entry is saved so it can be rebound at the end.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(vrykirEyes);
        GL11.glPushMatrix();
        // PlayerRenderHelper.setRotationAngles gets this model and the render arguments before the
        // head parents are drawn again.
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Depth writes are off so the overlay, drawn at the same place as the head, does not
        // change what the depth buffer holds.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A threshold of 1/255 lets almost any nonzero alpha texel of the eye texture through; 0.1
        // is restored afterwards.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255);
        GL11.glDisable(GL11.GL_LIGHTING);
        // 61680 goes to LegendsRenderHelper.setLighting with GL lighting off, and resetLighting
        // runs before lighting is turned back on, so only the two draws in between are affected.
        LegendsRenderHelper.setLighting(61680);
        // Only field_78116_c, which holds Head and its children, and field_78114_d are drawn with
        // the eye texture.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding the saved id keeps the draws that follow from using the eye texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes are turned back on after the pop, the same order the ghost pass in
        // func_78088_a uses.
        GL11.glDepthMask(true);
    }
    
    /**
     * Same steps as renderEyes with vrykirEyes2; func_78088_a picks it when MAG_TELEPORT is not
     * positive and any of its seven middle values is.
     */
    public void renderEyes2(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(vrykirEyes2);
        GL11.glPushMatrix();
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
    
    /**
     * Same steps as renderEyes with vrykirEyes3; func_78088_a picks it whenever MAG_TELEPORT is
     * above 0, ahead of the other two.
     */
    public void renderEyes3(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(vrykirEyes3);
        GL11.glPushMatrix();
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
    
    /**
     * Draws a lit-free overlay on the arm parents for players only; at most one overlay is drawn,
     * and other entities get nothing.
     */
    public void renderHands(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
    	Minecraft mc = Minecraft.func_71410_x();
    	if(entity instanceof EntityPlayer){
    		EntityPlayer player = (EntityPlayer) entity;
    		
    		// SACRED_HAND is tested first, so with both values active only the sacred overlay
    		// shows, and it draws field_78112_f, the parent of RightArm, alone.
    		if(LegendsProperties.SACRED_HAND.get(player) > 0) {
	    		GL11.glPushMatrix();
		    	PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		    	// The texture id is read after the push but before binding, and rebound before the
		    	// pop, so the skin texture stays bound for later draws.
		    	int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		        GL11.glDepthMask(false);
		        mc.field_71446_o.func_110577_a(sacred_hand);
		        LegendsRenderHelper.setLighting(61680);
		        GL11.glDisable(GL11.GL_LIGHTING);
		        this.field_78112_f.func_78785_a(0.0625F);
		        LegendsRenderHelper.resetLighting();
		        GL11.glEnable(GL11.GL_LIGHTING);
		        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		        GL11.glDepthMask(true);
		        GL11.glPopMatrix();
    		}else if(LegendsProperties.SCORCHED_EARTH.get(player) > 5) {
	    		GL11.glPushMatrix();
		    	PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		    	int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		        GL11.glDepthMask(false);
		        mc.field_71446_o.func_110577_a(fire_hands);
		        LegendsRenderHelper.setLighting(61680);
		        GL11.glDisable(GL11.GL_LIGHTING);
		        this.field_78113_g.func_78785_a(0.0625F);
		        this.field_78112_f.func_78785_a(0.0625F);
		        LegendsRenderHelper.resetLighting();
		        GL11.glEnable(GL11.GL_LIGHTING);
		        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		        GL11.glDepthMask(true);
		        GL11.glPopMatrix();
    		}
    	}
    }
}
