/*
 * Builds an armor model on top of ModelPlayer from dozens of small boxes placed under Head, Body,
 * RightArm and LeftArm, which the constructor then passes to the inherited part fields. At draw
 * time func_78088_a lets the superclass draw first, sets angles, then draws a cape and may lay an
 * eye overlay over the head. The cape image is one of three, chosen by how damaged the worn item
 * is. For a player the cape's bend comes from motion fields interpolated by
 * LegendsClientEventHandler.renderTick; an EntityStand gets a straight cape at a fixed tilt. The
 * cape and eye code undo or reset the GL state they change before returning.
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

public class ModelRobinDrake extends ModelPlayer
{
	/**
	 * Cape images for damage levels 0, 1 and 2, as computed in renderCape; being static, every
	 * instance shares them.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_drake/default/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_drake/default/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_drake/default/cape_2.png");

	/**
	 * renderEyes binds eyes_blue only for the tag "blue" and eyes_white for any other tag.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_drake/default/robin_blue_eyes.png");
	private static ResourceLocation eyes_white= new ResourceLocation("sum:textures/models/armors/robin_drake/default/robin_white_eyes.png");
	//fields
	public ModelRenderer Head;
	/**
	 * Root box for every torso decoration; the constructor passes it to the inherited
	 * field_78115_e, which is also the part renderCape calls func_78794_c on.
	 */
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Mask4;
	public ModelRenderer Mask8;
	public ModelRenderer Mask3;
	public ModelRenderer Mask2;
	public ModelRenderer Mask1;
	public ModelRenderer Mask6;
	public ModelRenderer Mask9;
	public ModelRenderer Mask7;
	public ModelRenderer Mask5;
	public ModelRenderer Mask10;
	/**
	 * Unlike the other parts, this one is created in its initializer, which runs after super(...)
	 * returns and before the constructor body, so the constructor can set it up at once.
	 */
	public ModelRenderer Mask11 = new ModelRenderer(this, 0, 34);
	public ModelRenderer White1;
	public ModelRenderer White2;
	public ModelRenderer Zipper2;
	public ModelRenderer Zipper3;
	public ModelRenderer Zipper4;
	public ModelRenderer LogoB10;
	public ModelRenderer LogoB11;
	public ModelRenderer LogoB3;
	public ModelRenderer LogoB6;
	public ModelRenderer LogoB9;
	public ModelRenderer LogoB2;
	public ModelRenderer LogoB8;
	public ModelRenderer LogoB5;
	public ModelRenderer Logo3;
	public ModelRenderer Logo7;
public ModelRenderer Logo5;
public ModelRenderer Logo9;
public ModelRenderer Logo2;
public ModelRenderer Logo1;
public ModelRenderer YB1;
public ModelRenderer YB2;
public ModelRenderer YB3;
public ModelRenderer YB4;
public ModelRenderer YB5;
public ModelRenderer YB6;
public ModelRenderer YB7;
public ModelRenderer YB8;
public ModelRenderer Belt1;
public ModelRenderer Belt2;
public ModelRenderer Belt3;
public ModelRenderer Belt4;
public ModelRenderer Belt5;
public ModelRenderer Belt6;
public ModelRenderer Belt7;
public ModelRenderer Belt8;
public ModelRenderer Belt9;
public ModelRenderer Arm1;
public ModelRenderer Arm3;
public ModelRenderer Arm2;
public ModelRenderer Arm4;
public ModelRenderer Arm5;
public ModelRenderer Arm6;
public ModelRenderer Arm7;
public ModelRenderer Arm8;
public ModelRenderer Arm1_1;
public ModelRenderer Arm2_1;
public ModelRenderer Arm3_1;
public ModelRenderer Arm4_1;
public ModelRenderer Arm5_1;
public ModelRenderer Arm6_1;
public ModelRenderer Arm7_1;
public ModelRenderer Arm8_1;
	
  
  /**
   * Each decoration follows one pattern: a ModelRenderer with its own texture offset, func_78793_a
   * with zeros, func_78790_a with a box position and size, and sometimes setRotation. Parts of one
   * kind share an offset, for example (0, 34) for all Mask parts and (0, 85) for all Arm parts.
   * Creation order does not matter; only the func_78792_a calls further down decide which root
   * each part belongs to.
   */
  public ModelRobinDrake(float expand)
  {
	  // Must stay first, as Java requires; the arguments go unchanged to ModelPlayer.
	  super(expand, 0, 150, 100);
	  Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask11.func_78790_a(-0.62F, -3.65F, -6.15F, 1, 1, 1, 0.0F);
	  // 0.87266463 is 50 degrees and 0.43633232 is 25 degrees in radians; Mask10 uses the same yaw
	  // with the roll negated, so the two boxes mirror each other.
	  setRotation(Mask11, 0.0F, 0.87266463F, 0.43633232F);
	  Arm8 = new ModelRenderer(this, 0, 85);
	  Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
	  // Depth 0 makes this a flat sheet with no thickness; Arm6, Arm7 and Arm8 and their _1 twins
	  // are all built this way.
	  Arm8.func_78790_a(-3.9F, 7.6F, -0.0F, 1, 1, 0, 0.0F);
	  Arm6_1 = new ModelRenderer(this, 0, 85);
	  Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm6_1.func_78790_a(2.9F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
	  Mask10 = new ModelRenderer(this, 0, 34);
	  Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask10.func_78790_a(5.05F, -3.65F, 0.6F, 1, 1, 1, 0.0F);
	  setRotation(Mask10, 0.0F, 0.87266463F, -0.43633232F);
	  LogoB3 = new ModelRenderer(this, 0, 40);
	  LogoB3.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB3.func_78790_a(2.54F, 1.96F, -2.07F, 1, 1, 1, 0.0F);
	  LogoB8 = new ModelRenderer(this, 0, 40);
	  LogoB8.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB8.func_78790_a(1.9F, 2.52F, -2.07F, 1, 1, 1, 0.0F);
	  Mask6 = new ModelRenderer(this, 0, 34);
	  Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask6.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
	  // 0.4098033 is about 23.5 degrees; Mask2 and Mask6 tilt by the negative angle and Mask3 and
	  // Mask5 by the positive one, giving two mirrored pairs.
	  setRotation(Mask6, -0.4098033F, 0.0F, 0.0F);
	  LogoB5 = new ModelRenderer(this, 0, 40);
	  LogoB5.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB5.func_78790_a(-0.91F, 3.59F, -2.07F, 1, 1, 1, 0.0F);
	  setRotation(LogoB5, 0.0F, 0.0F, -0.87266463F);
	  Arm2_1 = new ModelRenderer(this, 0, 85);
	  Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm2_1.func_78790_a(-1.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
	  LogoB9 = new ModelRenderer(this, 0, 40);
	  LogoB9.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB9.func_78790_a(1.9F, 1.2F, -2.07F, 1, 1, 1, 0.0F);
	  Body = new ModelRenderer(this, 16, 16);
	  Body.func_78793_a(0.0F, 0.0F, 0.0F);
	  // Spans x -4..4, y 0..12, z -2..2; the Belt offsets below are placed just outside this box.
	  Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
	  Mask3 = new ModelRenderer(this, 0, 34);
	  Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
	  setRotation(Mask3, 0.4098033F, 0.0F, 0.0F);
	  YB6 = new ModelRenderer(this, 6, 60);
	  YB6.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB6.func_78790_a(-0.9F, 3.544F, 2.05F, 1, 1, 1, 0.0F);
	  setRotation(YB6, -0.87266463F, 0.0F, -0.87266463F);
	  LogoB11 = new ModelRenderer(this, 0, 40);
	  LogoB11.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB11.func_78790_a(1.25F, 1.96F, -2.07F, 2, 1, 1, 0.0F);
	  Arm2 = new ModelRenderer(this, 0, 85);
	  Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm2.func_78790_a(0.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
	  Zipper4 = new ModelRenderer(this, 20, 60);
	  Zipper4.func_78793_a(0.0F, 0.0F, 0.0F);
	  Zipper4.func_78790_a(-1.0F, 4.51F, 3.05F, 2, 1, 1, 0.0F);
	  setRotation(Zipper4, -0.87266463F, 0.0F, 0.0F);
	  Arm7_1 = new ModelRenderer(this, 0, 85);
	  Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm7_1.func_78790_a(2.9F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
	  Belt8 = new ModelRenderer(this, 0, 50);
	  Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt8.func_78790_a(-2.2F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
	  Mask4 = new ModelRenderer(this, 0, 34);
	  Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
	  setRotation(Mask4, 0.0F, 0.87266463F, 0.0F);
	  Logo3 = new ModelRenderer(this, 20, 45);
	  Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo3.func_78790_a(1.95F, 1.62F, -0.23F, 1, 1, 1, 0.0F);
	  setRotation(Logo3, -0.87266463F, 0.0F, 0.0F);
	  LogoB2 = new ModelRenderer(this, 0, 40);
	  LogoB2.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB2.func_78790_a(2.7F, -1.37F, -2.07F, 1, 1, 1, 0.0F);
	  setRotation(LogoB2, 0.0F, 0.0F, 0.87266463F);
	  Logo2 = new ModelRenderer(this, 20, 45);
	  Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo2.func_78790_a(1.95F, 2.5F, 0.12F, 1, 1, 1, 0.0F);
	  setRotation(Logo2, 0.0F, 0.87266463F, 0.0F);
	  LogoB6 = new ModelRenderer(this, 0, 40);
	  LogoB6.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB6.func_78790_a(2.99F, -0.28F, -2.07F, 1, 1, 1, 0.0F);
	  setRotation(LogoB6, 0.0F, 0.0F, 0.87266463F);
	  YB1 = new ModelRenderer(this, 6, 60);
	  YB1.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB1.func_78790_a(1.9F, 1.41F, -0.55F, 1, 1, 1, 0.0F);
	  setRotation(YB1, -0.87266463F, 0.0F, 0.0F);
	  Arm1 = new ModelRenderer(this, 0, 85);
	  Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm1.func_78790_a(-3.0F, 5.0F, -2.1F, 4, 5, 1, 0.0F);
	  Logo5 = new ModelRenderer(this, 20, 45);
	  Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo5.func_78790_a(2.55F, 1.42F, 0.9F, 1, 1, 1, 0.0F);
	  setRotation(Logo5, 0.0F, 0.87266463F, 0.0F);
	  YB7 = new ModelRenderer(this, 6, 60);
	  YB7.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB7.func_78790_a(2.88F, 1.9F, 1.26F, 1, 1, 1, 0.0F);
	  setRotation(YB7, 0.0F, 0.87266463F, 0.0F);
	  Belt3 = new ModelRenderer(this, 0, 50);
	  Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt3.func_78790_a(1.2F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
	  Mask5 = new ModelRenderer(this, 0, 34);
	  Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
	  setRotation(Mask5, 0.4098033F, 0.0F, 0.0F);
	  RightArm = new ModelRenderer(this, 40, 16);
	  RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
	  // RightArm spans x -3..1 and LeftArm x -1..3, so each Arm part on the left is its right twin
	  // shifted by +2 in x: Arm1 at -3.0 becomes Arm1_1 at -1.0.
	  RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
	  Mask9 = new ModelRenderer(this, 0, 34);
	  Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
	  setRotation(Mask9, 0.0F, 0.87266463F, 0.0F);
	  Arm6 = new ModelRenderer(this, 0, 85);
	  Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm6.func_78790_a(-3.9F, 5.0F, 0.0F, 1, 1, 0, 0.0F);
	  Belt9 = new ModelRenderer(this, 0, 50);
	  Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt9.func_78790_a(-3.4F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
	  Arm4_1 = new ModelRenderer(this, 0, 85);
	  Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm4_1.func_78790_a(-1.0F, 5.0F, 1.1F, 4, 5, 1, 0.0F);
	  YB5 = new ModelRenderer(this, 6, 60);
	  YB5.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB5.func_78790_a(1.9F, 2.96F, 1.3F, 1, 1, 1, 0.0F);
	  setRotation(YB5, -0.87266463F, 0.0F, 0.0F);
	  LeftLeg = new ModelRenderer(this, 0, 16);
	  // LeftLeg and LeftArm use the same texture offsets as RightLeg and RightArm, (0, 16) and
	  // (40, 16); this flag, set only on these two, is the one setting that differs.
	  LeftLeg.field_78809_i = true;
	  LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
	  LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
	  YB2 = new ModelRenderer(this, 6, 60);
	  YB2.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB2.func_78790_a(-0.6F, 2.11F, 0.3F, 1, 1, 1, 0.0F);
	  setRotation(YB2, -0.87266463F, 0.0F, -0.87266463F);
	  Mask8 = new ModelRenderer(this, 0, 34);
	  Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
	  setRotation(Mask8, 0.0F, 0.87266463F, 0.0F);
	  Belt4 = new ModelRenderer(this, 0, 50);
	  Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt4.func_78790_a(2.4F, 9.3F, -2.25F, 1, 2, 1, 0.0F);
	  Arm5 = new ModelRenderer(this, 0, 85);
	  Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm5.func_78790_a(-3.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
	  YB4 = new ModelRenderer(this, 6, 60);
	  YB4.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB4.func_78790_a(3.0F, 1.18F, -0.78F, 1, 1, 1, 0.0F);
	  setRotation(YB4, -0.87266463F, 0.0F, 0.87266463F);
	  Belt5 = new ModelRenderer(this, 41, 64);
	  Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
	  // Belt5 spans x -4.1..-3.1 and Belt6 spans 3.1..4.1, so each side piece stands 0.1 beyond
	  // the Body's sides at ±4.
	  Belt5.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
	  Arm7 = new ModelRenderer(this, 0, 85);
	  Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm7.func_78790_a(-3.9F, 6.3F, 0.0F, 1, 1, 0, 0.0F);
	  Arm1_1 = new ModelRenderer(this, 0, 85);
	  Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm1_1.func_78790_a(-1.0F, 5.0F, -2.1F, 4, 5, 1, 0.0F);
	  Mask2 = new ModelRenderer(this, 0, 34);
	  Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask2.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
	  setRotation(Mask2, -0.4098033F, 0.0F, 0.0F);
	  Mask7 = new ModelRenderer(this, 0, 34);
	  Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
	  setRotation(Mask7, 0.0F, 0.87266463F, 0.0F);
	  White2 = new ModelRenderer(this, 0, 37);
	  White2.func_78793_a(0.0F, 0.0F, 0.0F);
	  // Head's front face is at z -4, so starting at -4.01 puts these boxes 0.01 in front of it
	  // instead of on the same plane.
	  White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
	  LeftArm = new ModelRenderer(this, 40, 16);
	  LeftArm.field_78809_i = true;
	  LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
	  LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
	  White1 = new ModelRenderer(this, 0, 37);
	  White1.func_78793_a(0.0F, 0.0F, 0.0F);
	  White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
	  Logo7 = new ModelRenderer(this, 20, 45);
	  Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo7.func_78790_a(0.65F, 3.52F, -1.4F, 1, 1, 1, 0.0F);
	  // 0.7853982 is 45 degrees; Logo9 below uses 0.2617994, which is 15 degrees.
	  setRotation(Logo7, 0.0F, 0.87266463F, -0.7853982F);
	  Cape = new ModelRenderer(this, 55, 57);
	  Cape.func_78793_a(0.0F, 0.0F, 0.0F);
	  Cape.func_78790_a(-5.0F, 0.5F, 2.0F, 10, 20, 1, 0.0F);
	  setRotation(Cape, 0.10471976F, 0.0F, 0.0F);
	  Arm3_1 = new ModelRenderer(this, 0, 85);
	  Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm3_1.func_78790_a(2.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
	  Arm8_1 = new ModelRenderer(this, 0, 85);
	  Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm8_1.func_78790_a(2.9F, 7.6F, 0.0F, 1, 1, 0, 0.0F);
	  Zipper2 = new ModelRenderer(this, 20, 60);
	  Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
	  Zipper2.func_78790_a(-1.0F, 2.11F, 0.25F, 2, 1, 1, 0.0F);
	  setRotation(Zipper2, -0.87266463F, 0.0F, 0.0F);
	  Arm3 = new ModelRenderer(this, 0, 85);
	  Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm3.func_78790_a(-3.1F, 5.0F, -2.0F, 1, 5, 4, 0.0F);
	  Mask1 = new ModelRenderer(this, 0, 34);
	  Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
	  YB8 = new ModelRenderer(this, 6, 60);
	  YB8.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB8.func_78790_a(2.7F, -0.28F, -2.54F, 1, 1, 1, 0.0F);
	  setRotation(YB8, -0.87266463F, 0.0F, 0.87266463F);
	  Belt1 = new ModelRenderer(this, 0, 50);
	  Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt1.func_78790_a(-0.5F, 9.5F, -2.25F, 1, 1, 1, 0.0F);
	  Arm4 = new ModelRenderer(this, 0, 85);
	  Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm4.func_78790_a(-3.0F, 5.0F, 1.1F, 4, 5, 1, 0.0F);
	  LogoB10 = new ModelRenderer(this, 0, 40);
	  LogoB10.func_78793_a(0.0F, 0.0F, 0.0F);
	  LogoB10.func_78790_a(-0.61F, 2.3F, -2.07F, 1, 1, 1, 0.0F);
	  setRotation(LogoB10, 0.0F, 0.0F, -0.87266463F);
	  Belt6 = new ModelRenderer(this, 41, 64);
	  Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt6.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
	  Belt2 = new ModelRenderer(this, 0, 50);
	  Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
	  // Depth 1 from z -2.15 puts the front face 0.15 ahead of Body's front at -2; Belt7 from 1.15
	  // ends at 2.15, the same distance behind the back at 2.
	  Belt2.func_78790_a(-4.0F, 9.5F, -2.1499999F, 8, 1, 1, 0.0F);
	  RightLeg = new ModelRenderer(this, 0, 16);
	  RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
	  RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
	  Head = new ModelRenderer(this, 0, 0);
	  Head.func_78793_a(0.0F, 0.0F, 0.0F);
	  Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
	  Logo9 = new ModelRenderer(this, 20, 45);
	  Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo9.func_78790_a(1.35F, 2.64F, 0.98F, 1, 1, 1, 0.0F);
	  setRotation(Logo9, -0.87266463F, 0.0F, -0.2617994F);
	  Zipper3 = new ModelRenderer(this, 20, 60);
	  Zipper3.func_78793_a(0.0F, 0.0F, 0.0F);
	  Zipper3.func_78790_a(-1.0F, 3.31F, 1.7F, 2, 1, 1, 0.0F);
	  setRotation(Zipper3, -0.87266463F, 0.0F, 0.0F);
	  Logo1 = new ModelRenderer(this, 20, 45);
	  Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Logo1.func_78790_a(1.95F, 1.5F, 0.12F, 1, 1, 1, 0.0F);
	  setRotation(Logo1, 0.0F, 0.87266463F, 0.0F);
	  Arm5_1 = new ModelRenderer(this, 0, 85);
	  Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
	  Arm5_1.func_78790_a(-1.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
	  Belt7 = new ModelRenderer(this, 0, 50);
	  Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
	  Belt7.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 1, 1, 0.0F);
	  YB3 = new ModelRenderer(this, 6, 60);
	  YB3.func_78793_a(0.0F, 0.0F, 0.0F);
	  YB3.func_78790_a(1.5F, 1.9F, -0.38F, 1, 1, 1, 0.0F);
	  setRotation(YB3, 0.0F, 0.87266463F, 0.0F);
	  
	  // Every decoration goes under exactly one of Head, Body, RightArm or LeftArm; nothing is
	  // added under RightLeg or LeftLeg.
	  Head.func_78792_a(Mask11);
	  RightArm.func_78792_a(Arm8);
	  LeftArm.func_78792_a(Arm6_1);
	  Head.func_78792_a(Mask10);
	  Body.func_78792_a(LogoB3);
	  Body.func_78792_a(LogoB8);
	  Head.func_78792_a(Mask6);
	  Body.func_78792_a(LogoB5);
	  LeftArm.func_78792_a(Arm2_1);
	  Body.func_78792_a(LogoB9);
	  Head.func_78792_a(Mask3);
	  Body.func_78792_a(YB6);
	  Body.func_78792_a(LogoB11);
	  RightArm.func_78792_a(Arm2);
	  Body.func_78792_a(Zipper4);
	  LeftArm.func_78792_a(Arm7_1);
	  Body.func_78792_a(Belt8);
	  Head.func_78792_a(Mask4);
	  Body.func_78792_a(Logo3);
	  Body.func_78792_a(LogoB2);
	  Body.func_78792_a(Logo2);
	  Body.func_78792_a(LogoB6);
	  Body.func_78792_a(YB1);
	  RightArm.func_78792_a(Arm1);
	  Body.func_78792_a(Logo5);
	  Body.func_78792_a(YB7);
	  Body.func_78792_a(Belt3);
	  Head.func_78792_a(Mask5);
	  Head.func_78792_a(Mask9);
	  RightArm.func_78792_a(Arm6);
	  Body.func_78792_a(Belt9);
	  LeftArm.func_78792_a(Arm4_1);
	  Body.func_78792_a(YB5);
	  Body.func_78792_a(YB2);
	  Head.func_78792_a(Mask8);
	  Body.func_78792_a(Belt4);
	  RightArm.func_78792_a(Arm5);
	  Body.func_78792_a(YB4);
	  Body.func_78792_a(Belt5);
	  RightArm.func_78792_a(Arm7);
	  LeftArm.func_78792_a(Arm1_1);
	  Head.func_78792_a(Mask2);
	  Head.func_78792_a(Mask7);
	  Head.func_78792_a(White2);
	  Head.func_78792_a(White1);
	  Body.func_78792_a(Logo7);
	  LeftArm.func_78792_a(Arm3_1);
	  LeftArm.func_78792_a(Arm8_1);
	  Body.func_78792_a(Zipper2);
	  RightArm.func_78792_a(Arm3);
	  Head.func_78792_a(Mask1);
	  Body.func_78792_a(YB8);
	  Body.func_78792_a(Belt1);
	  RightArm.func_78792_a(Arm4);
	  Body.func_78792_a(LogoB10);
	  Body.func_78792_a(Belt6);
	  Body.func_78792_a(Belt2);
	  Body.func_78792_a(Logo9);
	  Body.func_78792_a(Zipper3);
	  Body.func_78792_a(Logo1);
	  LeftArm.func_78792_a(Arm5_1);
	  Body.func_78792_a(Belt7);
	  Body.func_78792_a(YB3);

	  
	  // Head, RightArm, LeftArm, RightLeg, LeftLeg and Body go only under these inherited fields;
	  // this class never draws them itself.
	  this.field_78116_c.func_78792_a(Head);
	    this.field_78112_f.func_78792_a(RightArm);
	    this.field_78113_g.func_78792_a(LeftArm);
	    this.field_78123_h.func_78792_a(RightLeg);
	    this.field_78124_i.func_78792_a(LeftLeg);
	    this.field_78115_e.func_78792_a(Body);
  }
  
  /**
   * The order is fixed: the superclass draws, angles are set from the same arguments, the cape is
   * drawn 24 units long, then the eye overlay follows for a player wearing the suit.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      // Runs before func_78087_a, so the superclass draws with whatever angles were set before
      // this call.
      super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

      //set rotation angles
      this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    //render cape
      renderCape(this, entity, 24);
      
      if(entity instanceof EntityPlayer)
        {
      	EntityPlayer player = (EntityPlayer)entity;
      	LegendsHelper.getCharacterFromArmor(player, 2);
      	
      	// Eyes are drawn only when this check and PlayerHelper.capeMovement are both true;
      	// otherwise only the cape, if any, is added.
      	if(SuitCheckerHelper.isWearingRobinDrake(player))
      	{
      		if(PlayerHelper.capeMovement(player))
        		{
        		// A DETECTIVE_MODE value above 0 wins over NIGHT_VISION, so blue is used even when
        		// both are on; with neither, no overlay is drawn.
        		if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
        		renderEyes(entity, "blue");
        		else
                if(LegendsProperties.NIGHT_VISION.get(player))
        		renderEyes(entity, "white");
        		}
       }
       }

  }
  /**
   * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h; other
   * code may change them later.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  
	/**
	 * Nothing is drawn unless model.armorSlot is 1 and the entity is a player with an item in slot
	 * 2 or an EntityStand with one in slot 3. The cape is two stacked strips of quads, one per
	 * face, hung from the body's transform.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
		Minecraft mc = Minecraft.func_71410_x();
        // Returns before any GL call, so no state is left changed.
        if (model.armorSlot != 1)
        {
            return;
        }
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer)entity;
        	LegendsHelper.getCharacterFromArmor(player, 2);
        	// With an empty slot the method ends without binding a texture or touching the matrix
        	// stack.
        	if(player.func_82169_q(2) != null)
        	{
        		ItemStack stack = player.func_82169_q(2);
        		int damageAmount = 0;     			
        		// Integer division sets the cut points; with func_77958_k() = 80 they are 40 + 20
        		// = 60 and 40, so damage 61 gives level 2, 41..60 gives level 1 and 0..40 gives 0.
        		// With 7 they are 3 + 1 = 4 and 3.
        		if(stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4))
        			damageAmount = 2;
        		else if(stack.func_77960_j() > (stack.func_77958_k()/2))
        			damageAmount = 1;
        		else damageAmount = 0;
        	
        	//pick texture by armour damage
            if(damageAmount == 1)
                mc.field_71446_o.func_110577_a(cape1);
             else if(damageAmount == 2)
            	 mc.field_71446_o.func_110577_a(cape2);
             else
            	 mc.field_71446_o.func_110577_a(cape0);
            
            
    		Tessellator tessellator = Tessellator.field_78398_a; 
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            // The cape inherits the transform of field_78115_e at scale 0.0625, so it follows the
            // torso rather than the head.
            model.field_78115_e.func_78794_c(renderValue);
            
            // For capeLength 24 this gives capeSize 0.75, capeWidth 0.15625, width 0.625 and
            // length 0.0075 per section, so 200 sections add up to 1.5 units.
            float sections = 200;			
    		float top = 0.95F;
            int textureWidth = 10;
            float capeSize = capeLength / 32.0F;
            float capeWidth = textureWidth / 64.0F;
            
    		//variables
    		float width = textureWidth*renderValue;			
    		// Each section's height is 1/200 of capeLength scaled; more sections give a smoother
    		// curve for the same total length.
    		float length = capeLength*renderValue/sections;
    		// A frame fraction: each value below is prev + (cur - prev) * renderTick, so at 0.5 it
    		// lies halfway between the last two ticks.
    		float renderTick = LegendsClientEventHandler.renderTick;

    		//over body
    		GL11.glTranslatef(0, -0.01f, 0.140f);

    		//interpolate between last point and current point
    		double x = player.field_71091_bM + (player.field_71094_bP-player.field_71091_bM) * renderTick - (player.field_70169_q + (player.field_70165_t-player.field_70169_q) * renderTick);
    		// Like x above, y and z are each an interpolated pair of player fields minus the
    		// interpolated entity position field for that axis.
    		double y = player.field_71096_bN + (player.field_71095_bQ-player.field_71096_bN) * renderTick - (player.field_70167_r + (player.field_70163_u-player.field_70167_r) * renderTick);
    		double z = player.field_71097_bO + (player.field_71085_bR-player.field_71097_bO) * renderTick - (player.field_70166_s + (player.field_70161_v-player.field_70166_s) * renderTick);
    		// Interpolated like the offsets, then turned into radians by × π/180 before the two
    		// MathHelper calls.
    		float bodyRotation = (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * renderTick);    							
    		double sy = MathHelper.func_76126_a(bodyRotation * 3.1415927F / 180.0F);
    		double sx = -MathHelper.func_76134_b(bodyRotation * 3.1415927F / 180.0F);

    		//work out wavyness of the cape
    		float vel = (float) y * 10F;
    		// Weights the x and z offsets by sy and sx and scales by 100; it enters flapBounds
    		// divided by 3.
    		float flap = (float) (x * sy + z * sx) * 100F;

    		//make cape match armour sway
    		float y2 = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * renderTick;
    		// Adds a term that grows with y2 and varies with the interpolated field_70140_Q, so
    		// the cape moves with the wearer's stride.
    		vel += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * renderTick) * 1.5F) * 32.0F * y2;
    		float flapBounds = MathHelper.func_76131_a(flap/3 + vel, 0, 110);
    		// flapBounds is held within 0..110, so velModifier runs from 0 to 1.1.
    		float velModifier = flapBounds/100;

    		//tilt the cape back depending on movement
    		if(PlayerHelper.capeMovement(player))
    		{
    			// flapBounds is 0..110, so tilt runs from 11.7 to about 116.2 degrees.
    			float tilt = (6.0F + flapBounds) * top + 6F;
    			// When field_70701_bs is negative the tilt gets 20 more degrees and no 90 cap,
    			// reaching up to 136.2.
    			if(player.field_70701_bs < 0.0f)
    			{
					GL11.glRotatef((6.0F + flapBounds) * top + 6F + 20.0f, 1F, 0F, 0F);
    			}
    			else
    			{
    				 // Any tilt over 90 is held at 90; with flapBounds 100, (6 + 100) * 0.95 + 6 =
    				 // 106.7 becomes 90.
    				 GL11.glRotatef(tilt > 90 ? 90 : tilt, 1F, 0F, 0F);
    			}
    		}
    		else
    		{
    			// Without PlayerHelper.capeMovement the cape hangs at a fixed 5 degrees.
    			GL11.glRotatef(5.0F, 1F, 0F, 0F);
    		}

    		// Pass 0 and pass 1 draw the same strip with opposite vertex order and different u
    		// ranges; with GL_CULL_FACE on, each face shows from one side only.
    		for(int i = 0; i < 2; i++)
    		{
    			// Each pass starts from the shared tilted origin; the pop at the end drops the 200
    			// rotations and translations the pass built up.
    			GL11.glPushMatrix();

    			//rotate around 0,0
    			if(top > 0.0f)
    			{
    				// Rotations stack up: each section's glRotatef adds to all earlier ones before
    				// the quad is drawn and the origin moves down by length, which bends the
    				// strip.
    				for(int j = 0; j < sections; j++)
    				{
    					//stop cape getting too far down back
    					if(PlayerHelper.capeMovement(player))
    					{
    	        			// The /1F does nothing. With velModifier 0.5: cos(1) * 0.5 * 0.95 /
    	        			// 1.5 ≈ 0.171 degrees per section, about 34 degrees over 200 sections.
    	        			float velModifier2 = (float) Math.cos(velModifier * 2) * velModifier / 1F * top / 1.5F;
    	        			if(player.field_70701_bs < 0.0f)
    	        			{
    	    					// cos(2) is about -0.416, so each section turns about -0.033
    	    					// degrees, about -6.6 over the whole cape.
    	    					GL11.glRotatef((float) Math.cos(2) * top / 12, 1F, 0F, 0F);
    	        			}
    	        			else
    	        			{
    	        				// cos(2 * velModifier) goes negative once velModifier passes about
    	        				// 0.785 (flapBounds about 78.5); those values become 0, leaving
    	        				// the strip straight below the tilt.
    	        				GL11.glRotatef(velModifier2 < 0 ? 0  : velModifier2, 1F, 0F, 0F);
    	        			}
    					}
    					else
    					{
    						// top / 8 gives about -0.049 degrees per section, about -9.9 in total.
    						GL11.glRotatef((float) Math.cos(2) * top / 8, 1F, 0F, 0F);
    					}

    					tessellator.func_78382_b();
    					if(i == 0)
    					{
    						// The front face takes u from 0 to capeWidth and v from j to j+1 steps
    						// of capeSize/200, so stacked sections tile the image down to v =
    						// 0.75.
    						tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize/sections*j);
    						tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize/sections*(j+1));
    						tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize/sections*(j+1));
    						tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize/sections*j);	
    					}
    					else
    					{
    						// Reversed vertex order and u from capeWidth to 2 × capeWidth map the
    						// back face onto the image column to the right.
    						tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize/sections*(j+1));
    						tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth*2.0F, capeSize/sections*(j+1));
    						tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth*2.0F, capeSize/sections*j);
    						tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize/sections*j);
    					}
    					// One quad per tessellator draw, so a player cape costs 400 draws per
    					// frame.
    					tessellator.func_78381_a();

    					//move piece
    					GL11.glTranslatef(0.0F, length, 0.0F);
    				}
    			}

    			//unrotate around 0,0
    			GL11.glPopMatrix();
    		}

    		// Culling is turned off rather than restored, and the pop undoes the translate, tilt
    		// and func_78794_c transform.
    		GL11.glDisable(GL11.GL_CULL_FACE);
    		GL11.glPopMatrix();
        }}
        else if (entity instanceof EntityStand)
        {
        	// The same as the player branch minus all motion: the item comes from func_71124_b(3),
        	// the tilt is a fixed 5 degrees and there is no rotation per section.
        	EntityStand stand = (EntityStand)entity;
        	if(stand.func_71124_b(3) != null)
        	{
        		// The damage levels and texture choice match the player branch exactly.
        		ItemStack stack = stand.func_71124_b(3);
        		int damageAmount = 0;
        		if(stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4))
        			damageAmount = 2;
        		else if(stack.func_77960_j() > (stack.func_77958_k()/2))
        			damageAmount = 1;
        		else damageAmount = 0;

        		//pick texture by armour damage
                if(damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                 else if(damageAmount == 2)
                	 mc.field_71446_o.func_110577_a(cape2);
                 else
                	 mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a; 
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                
                float sections = 200;			
        		// Math.min(0.0F, 1.0F) is 0, so top is always 1 and the check below always passes.
        		float top = 1.0F - Math.min(0.0F, 1.0F);
                int textureWidth = 10;
                float capeSize = capeLength / 32.0F;
                float capeWidth = textureWidth / 64.0F;
                
        		//variables
        		float width = textureWidth*renderValue;			
        		float length = capeLength*renderValue/sections;
        		float renderTick = LegendsClientEventHandler.renderTick;

        		//over body
        		GL11.glTranslatef(0, -0.01f, 0.140f);

        		// The only rotation in this branch, so the stand's cape is a flat 1.5-unit strip
        		// at 5 degrees.
        		GL11.glRotatef(5.0F, 1F, 0F, 0F);

        		for(int i = 0; i < 2; i++)
        		{
        			GL11.glPushMatrix();

        			//rotate around 0,0
        			if(top > 0.0f)
        			{
        				// With no glRotatef here, the sections just stack in a straight line, each
        				// one length further down.
        				for(int j = 0; j < sections; j++)
        				{
        					tessellator.func_78382_b();
        					if(i == 0)
        					{
        						tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize/sections*j);
        						tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize/sections*(j+1));
        						tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize/sections*(j+1));
        						tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize/sections*j);	
        					}
        					else
        					{
        						tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize/sections*(j+1));
        						tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth*2.0F, capeSize/sections*(j+1));
        						tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth*2.0F, capeSize/sections*j);
        						tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize/sections*j);
        					}
        					tessellator.func_78381_a();

        					//move piece
        					GL11.glTranslatef(0.0F, length, 0.0F);
        				}
        			}

        			//unrotate around 0,0
        			GL11.glPopMatrix();
        		}

        		// Same cleanup as the player branch, in the same order.
        		GL11.glDisable(GL11.GL_CULL_FACE);
        		GL11.glPopMatrix();
        } }      
    }
	
	
	/**
	 * Draws the two inherited head parts again with an eye image blended over them. The previously
	 * bound texture is saved first and bound again before return. A null tagName throws at the
	 * equals call before any GL state changes.
	 */
	public void renderEyes(Entity entity, String tagName)
	{
		// Saved so that the parts drawn after this overlay get back the texture bound before it.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		if (tagName.equals("blue"))
		mc.field_71446_o.func_110577_a(eyes_blue);
		else		
		mc.field_71446_o.func_110577_a(eyes_white);
		GL11.glPushMatrix();
		// With depth writes off, the overlay cannot hide geometry drawn after it at the same
		// depth; the last line turns them back on.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f/255.0f);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Lighting is switched off and LegendsRenderHelper's override set for exactly these two
		// render calls; the matching reset comes right after.
		LegendsRenderHelper.setLighting(61680);
		// field_78116_c and field_78114_d are drawn again at scale 0.0625 with the eye texture
		// bound, which puts the image over the already drawn head.
		field_78116_c.func_78785_a(0.0625F);
		field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// Brings back the texture saved at entry; skipping this would draw the next parts with the
		// eye image.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		// Depth writing is turned on after the pop, ending the depth-off span opened before
		// blending was set up.
		GL11.glDepthMask(true);
	}
  
}
