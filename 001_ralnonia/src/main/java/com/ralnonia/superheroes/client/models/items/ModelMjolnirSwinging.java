/*
 * Builds a hand-held hammer model from boxes and poses it by player state when drawn. The
 * constructor creates every piece and links them under one root, WristBand01: the band pieces and
 * Stick01 hang from it, the 36 stick rings and Hammer01 hang from Stick01, and the head's trim
 * pieces hang from Hammer01. Each draw through func_78088_a first runs func_78087_a, which reads
 * the holding player's held item and LegendsProperties counters and writes the root's angles and
 * offsets. Only then does it draw the root with the given scale. The pose lives in the root's
 * fields, so it carries over between frames until a branch overwrites it.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Every piece is a public field, but only WristBand01 is drawn directly; the rest reach the screen
 * through the parent links made in the constructor.
 */
public class ModelMjolnirSwinging extends ModelBase {

	/**
	 * Root of the tree and the only piece whose transform func_78087_a changes; moving or turning
	 * it carries the whole hammer with it.
	 */
	public ModelRenderer WristBand01;
	/**
	 * Shaft, 2 by 20 by 2, whose pivot is the origin for the rings and for the head.
	 */
	public ModelRenderer Stick01;
	public ModelRenderer WristBand02;
	public ModelRenderer WristBand03;
	public ModelRenderer WristBand04;
	/**
	 * Main 6 by 8 by 12 block of the head; the other Hammer pieces and TopMetal01 are placed
	 * relative to its pivot.
	 */
	public ModelRenderer Hammer01;
	public ModelRenderer Metal01;
	/**
	 * StickMetal01 to StickMetal36 come in nine groups of four, one group at each odd height from
	 * -19 to -3 along the shaft, giving 9 times 4 = 36 rings.
	 */
	public ModelRenderer StickMetal01;
	public ModelRenderer StickMetal02;
	public ModelRenderer StickMetal03;
	public ModelRenderer StickMetal04;
	public ModelRenderer StickMetal05;
	public ModelRenderer StickMetal06;
	public ModelRenderer StickMetal07;
	public ModelRenderer StickMetal08;
	public ModelRenderer StickMetal09;
	public ModelRenderer StickMetal10;
	public ModelRenderer StickMetal11;
	public ModelRenderer StickMetal12;
	public ModelRenderer StickMetal13;
	public ModelRenderer StickMetal14;
	public ModelRenderer StickMetal15;
	public ModelRenderer StickMetal16;
	public ModelRenderer StickMetal17;
	public ModelRenderer StickMetal18;
	public ModelRenderer StickMetal19;
	public ModelRenderer StickMetal20;
	public ModelRenderer StickMetal21;
	public ModelRenderer StickMetal22;
	public ModelRenderer StickMetal23;
	public ModelRenderer StickMetal24;
	public ModelRenderer StickMetal25;
	public ModelRenderer StickMetal26;
	public ModelRenderer StickMetal27;
	public ModelRenderer StickMetal28;
	public ModelRenderer StickMetal29;
	public ModelRenderer StickMetal30;
	public ModelRenderer StickMetal31;
	public ModelRenderer StickMetal32;
	public ModelRenderer StickMetal33;
	public ModelRenderer StickMetal34;
	public ModelRenderer StickMetal35;
	public ModelRenderer StickMetal36;
	/**
	 * Trim on the head: side plates, end plates, and bevelled edge and corner strips turned by
	 * setRotateAngle.
	 */
	public ModelRenderer Hammer02;
	public ModelRenderer Hammer03;
	public ModelRenderer Hammer04;
	public ModelRenderer Hammer05;
	public ModelRenderer Hammer06;
	public ModelRenderer Hammer07;
	public ModelRenderer Hammer08;
	public ModelRenderer Hammer09;
	public ModelRenderer Hammer10;
	public ModelRenderer Hammer11;
	public ModelRenderer Hammer12;
	public ModelRenderer Hammer13;
	public ModelRenderer Hammer14;
	public ModelRenderer Hammer15;
	public ModelRenderer Hammer16;
	public ModelRenderer Hammer17;
	public ModelRenderer TopMetal01;

	/**
	 * Pieces are created in one order and linked in another; no piece is used before its own
	 * creation, so either order can be changed as long as every link still comes after both pieces
	 * exist. Both fields on the next two lines are set to 128.
	 */
	public ModelMjolnirSwinging() {
		field_78090_t = 128;
		field_78089_u = 128;

		// Ring pattern: the two pieces with a 0.1 z offset are 2 by 1 by 1, and the two with a 0.1
		// x offset are 1 by 1 by 2. With the shaft spanning -1 to 1 on each axis, a piece at x 0.1
		// with a box from 0 to 1 covers 0.1 to 1.1, so it stands 0.1 proud of the shaft face.
		StickMetal08 = new ModelRenderer(this, 0, 0);
		StickMetal08.func_78793_a(0.0F, -17.0F, 0.1F);
		StickMetal08.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		Hammer09 = new ModelRenderer(this, 47, 28);
		Hammer09.func_78793_a(-3.0F, 4.0F, 0.0F);
		Hammer09.func_78790_a(-1.0F, -1.0F, -6.0F, 1, 1, 12, 0.0F);
		// 0.5235987755982988 is π/6 radians, or 30 degrees; Hammer06 to Hammer09 use plus or minus
		// this on Z to bevel the head's four long edges.
		setRotateAngle(Hammer09, 0.0F, 0.0F, 0.5235987755982988F);
		StickMetal02 = new ModelRenderer(this, 0, 0);
		StickMetal02.func_78793_a(0.0F, -19.0F, -0.1F);
		StickMetal02.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		Metal01 = new ModelRenderer(this, 11, 100);
		Metal01.func_78793_a(0.0F, -1.9F, 0.0F);
		Metal01.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F);
		StickMetal23 = new ModelRenderer(this, 0, 0);
		StickMetal23.func_78793_a(0.0F, -9.0F, 0.1F);
		StickMetal23.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		StickMetal36 = new ModelRenderer(this, 0, 0);
		StickMetal36.func_78793_a(0.0F, -3.0F, -0.1F);
		StickMetal36.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		StickMetal06 = new ModelRenderer(this, 0, 0);
		StickMetal06.func_78793_a(0.0F, -17.0F, -0.1F);
		StickMetal06.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		StickMetal13 = new ModelRenderer(this, 0, 0);
		StickMetal13.func_78793_a(0.1F, -13.0F, 0.0F);
		StickMetal13.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal20 = new ModelRenderer(this, 0, 0);
		StickMetal20.func_78793_a(0.0F, -11.0F, -0.1F);
		StickMetal20.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		// Pivot at y -10 with a box from -20 to 0 puts the shaft at -30 to -10 in root space, just
		// past the band's top bar at -9 to -8.
		Stick01 = new ModelRenderer(this, 31, 88);
		Stick01.func_78793_a(0.0F, -10.0F, 0.0F);
		Stick01.func_78790_a(-1.0F, -20.0F, -1.0F, 2, 20, 2, 0.0F);
		StickMetal05 = new ModelRenderer(this, 0, 0);
		StickMetal05.func_78793_a(-0.1F, -17.0F, 0.0F);
		StickMetal05.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal10 = new ModelRenderer(this, 0, 0);
		StickMetal10.func_78793_a(-0.1F, -15.0F, 0.0F);
		StickMetal10.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal28 = new ModelRenderer(this, 0, 0);
		StickMetal28.func_78793_a(0.0F, -7.0F, 0.1F);
		StickMetal28.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		Hammer03 = new ModelRenderer(this, 0, 52);
		Hammer03.func_78793_a(2.9F, 0.0F, 0.0F);
		Hammer03.func_78790_a(0.0F, -3.5F, -6.0F, 1, 7, 12, 0.0F);
		StickMetal14 = new ModelRenderer(this, 0, 0);
		StickMetal14.func_78793_a(0.0F, -13.0F, 0.1F);
		StickMetal14.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		Hammer10 = new ModelRenderer(this, 64, 20);
		Hammer10.func_78793_a(0.0F, -4.0F, -6.0F);
		Hammer10.func_78790_a(-3.0F, 0.0F, -1.0F, 6, 1, 1, 0.0F);
		// Hammer10, Hammer11, Hammer14 and Hammer15 use the same 30 degrees on X instead,
		// bevelling the edges across the head's ends.
		setRotateAngle(Hammer10, 0.5235987755982988F, 0.0F, 0.0F);
		StickMetal07 = new ModelRenderer(this, 0, 0);
		StickMetal07.func_78793_a(0.1F, -17.0F, 0.0F);
		StickMetal07.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer01 = new ModelRenderer(this, 0, 0);
		// Offset -24 from Stick01's pivot with a box from -4 to 4 puts the head at -28 to -20, so
		// it starts exactly where the shaft box ends at -20.
		Hammer01.func_78793_a(0.0F, -24.0F, 0.0F);
		Hammer01.func_78790_a(-3.0F, -4.0F, -6.0F, 6, 8, 12, 0.0F);
		StickMetal25 = new ModelRenderer(this, 0, 0);
		StickMetal25.func_78793_a(-0.1F, -7.0F, 0.0F);
		StickMetal25.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal35 = new ModelRenderer(this, 0, 0);
		StickMetal35.func_78793_a(-0.1F, -3.0F, 0.0F);
		StickMetal35.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer15 = new ModelRenderer(this, 64, 20);
		Hammer15.func_78793_a(0.0F, 4.0F, 6.0F);
		Hammer15.func_78790_a(-3.0F, -1.0F, 0.0F, 6, 1, 1, 0.0F);
		setRotateAngle(Hammer15, 0.5235987755982988F, 0.0F, 0.0F);
		Hammer17 = new ModelRenderer(this, 57, 10);
		Hammer17.func_78793_a(3.9F, 0.0F, 6.0F);
		Hammer17.func_78790_a(-1.0F, -3.5F, 0.0F, 1, 7, 1, 0.0F);
		// 0.4363323129985824 is 25 degrees in radians; Hammer12, Hammer13, Hammer16 and Hammer17
		// sit at the x ±3.9, z ±6 corners and are turned by plus or minus this on Y.
		setRotateAngle(Hammer17, 0.0F, -0.4363323129985824F, 0.0F);
		StickMetal32 = new ModelRenderer(this, 0, 0);
		StickMetal32.func_78793_a(-0.1F, -5.0F, 0.0F);
		StickMetal32.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer13 = new ModelRenderer(this, 57, 10);
		Hammer13.func_78793_a(3.9F, 0.0F, -6.0F);
		Hammer13.func_78790_a(-1.0F, -3.5F, -1.0F, 1, 7, 1, 0.0F);
		setRotateAngle(Hammer13, 0.0F, 0.4363323129985824F, 0.0F);
		Hammer12 = new ModelRenderer(this, 57, 10);
		Hammer12.func_78793_a(-3.9F, 0.0F, -6.0F);
		Hammer12.func_78790_a(0.0F, -3.5F, -1.0F, 1, 7, 1, 0.0F);
		setRotateAngle(Hammer12, 0.0F, -0.4363323129985824F, 0.0F);
		StickMetal15 = new ModelRenderer(this, 0, 0);
		StickMetal15.func_78793_a(-0.1F, -13.0F, 0.0F);
		StickMetal15.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal34 = new ModelRenderer(this, 0, 0);
		StickMetal34.func_78793_a(0.0F, -3.0F, 0.1F);
		StickMetal34.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		WristBand04 = new ModelRenderer(this, 52, 60);
		WristBand04.func_78793_a(2.5F, -8.0F, 0.0F);
		WristBand04.func_78790_a(0.0F, 0.0F, -1.0F, 1, 7, 2, 0.0F);
		StickMetal33 = new ModelRenderer(this, 0, 0);
		StickMetal33.func_78793_a(0.1F, -3.0F, 0.0F);
		StickMetal33.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer14 = new ModelRenderer(this, 64, 20);
		Hammer14.func_78793_a(0.0F, -4.0F, 6.0F);
		Hammer14.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
		setRotateAngle(Hammer14, -0.5235987755982988F, 0.0F, 0.0F);
		StickMetal29 = new ModelRenderer(this, 0, 0);
		StickMetal29.func_78793_a(0.0F, -5.0F, -0.1F);
		StickMetal29.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		Hammer08 = new ModelRenderer(this, 47, 28);
		Hammer08.func_78793_a(3.0F, 4.0F, 0.0F);
		Hammer08.func_78790_a(0.0F, -1.0F, -6.0F, 1, 1, 12, 0.0F);
		setRotateAngle(Hammer08, 0.0F, 0.0F, -0.5235987755982988F);
		StickMetal31 = new ModelRenderer(this, 0, 0);
		StickMetal31.func_78793_a(0.0F, -5.0F, 0.1F);
		StickMetal31.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		Hammer07 = new ModelRenderer(this, 47, 28);
		Hammer07.func_78793_a(3.0F, -4.0F, 0.0F);
		Hammer07.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
		setRotateAngle(Hammer07, 0.0F, 0.0F, 0.5235987755982988F);
		StickMetal17 = new ModelRenderer(this, 0, 0);
		StickMetal17.func_78793_a(0.0F, -11.0F, 0.1F);
		StickMetal17.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		StickMetal30 = new ModelRenderer(this, 0, 0);
		StickMetal30.func_78793_a(0.1F, -5.0F, 0.0F);
		StickMetal30.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal11 = new ModelRenderer(this, 0, 0);
		StickMetal11.func_78793_a(0.0F, -15.0F, -0.1F);
		StickMetal11.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		Hammer05 = new ModelRenderer(this, 64, 0);
		Hammer05.func_78793_a(0.0F, 0.0F, -5.9F);
		// The end plates are 7 by 7, half a unit wider each way than the 6 by 8 block's 6, and sit
		// at z ±5.9, just inside its ends at ±6.
		Hammer05.func_78790_a(-3.5F, -3.5F, -1.0F, 7, 7, 1, 0.0F);
		StickMetal04 = new ModelRenderer(this, 0, 0);
		StickMetal04.func_78793_a(0.0F, -19.0F, 0.1F);
		StickMetal04.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		StickMetal16 = new ModelRenderer(this, 0, 0);
		StickMetal16.func_78793_a(0.0F, -13.0F, -0.1F);
		StickMetal16.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		TopMetal01 = new ModelRenderer(this, 28, 0);
		TopMetal01.func_78793_a(0.0F, -3.5F, 0.0F);
		// Offset -3.5 with a box from -1 to 0 spans -4.5 to -3.5, straddling the head's face at
		// -4.
		TopMetal01.func_78790_a(-2.0F, -1.0F, -2.0F, 4, 1, 4, 0.0F);
		StickMetal21 = new ModelRenderer(this, 0, 0);
		StickMetal21.func_78793_a(-0.1F, -9.0F, 0.0F);
		StickMetal21.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal09 = new ModelRenderer(this, 0, 0);
		StickMetal09.func_78793_a(0.0F, -15.0F, 0.1F);
		StickMetal09.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		Hammer06 = new ModelRenderer(this, 47, 28);
		Hammer06.func_78793_a(-3.0F, -4.0F, 0.0F);
		Hammer06.func_78790_a(-1.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
		setRotateAngle(Hammer06, 0.0F, 0.0F, -0.5235987755982988F);
		StickMetal19 = new ModelRenderer(this, 0, 0);
		StickMetal19.func_78793_a(-0.1F, -11.0F, 0.0F);
		StickMetal19.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal26 = new ModelRenderer(this, 0, 0);
		StickMetal26.func_78793_a(0.0F, -7.0F, -0.1F);
		StickMetal26.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		StickMetal01 = new ModelRenderer(this, 0, 0);
		StickMetal01.func_78793_a(0.1F, -19.0F, 0.0F);
		StickMetal01.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal03 = new ModelRenderer(this, 0, 0);
		StickMetal03.func_78793_a(-0.1F, -19.0F, 0.0F);
		StickMetal03.func_78790_a(-1.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		WristBand02 = new ModelRenderer(this, 52, 60);
		WristBand02.func_78793_a(0.0F, -9.0F, 0.0F);
		WristBand02.func_78790_a(-3.0F, 0.0F, -1.0F, 6, 1, 2, 0.0F);
		WristBand03 = new ModelRenderer(this, 52, 60);
		WristBand03.func_78793_a(-2.5F, -8.0F, 0.0F);
		WristBand03.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 7, 2, 0.0F);
		StickMetal12 = new ModelRenderer(this, 0, 0);
		StickMetal12.func_78793_a(0.1F, -15.0F, 0.0F);
		StickMetal12.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer11 = new ModelRenderer(this, 64, 20);
		Hammer11.func_78793_a(0.0F, 4.0F, -6.0F);
		Hammer11.func_78790_a(-3.0F, -1.0F, -1.0F, 6, 1, 1, 0.0F);
		setRotateAngle(Hammer11, -0.5235987755982988F, 0.0F, 0.0F);
		StickMetal27 = new ModelRenderer(this, 0, 0);
		StickMetal27.func_78793_a(0.1F, -7.0F, 0.0F);
		StickMetal27.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer04 = new ModelRenderer(this, 47, 0);
		Hammer04.func_78793_a(0.0F, 0.0F, 5.9F);
		Hammer04.func_78790_a(-3.5F, -3.5F, 0.0F, 7, 7, 1, 0.0F);
		Hammer16 = new ModelRenderer(this, 57, 10);
		Hammer16.func_78793_a(-3.9F, 0.0F, 6.0F);
		Hammer16.func_78790_a(0.0F, -3.5F, 0.0F, 1, 7, 1, 0.0F);
		setRotateAngle(Hammer16, 0.0F, 0.4363323129985824F, 0.0F);
		WristBand01 = new ModelRenderer(this, 52, 60);
		WristBand01.func_78793_a(0.0F, 6.0F, 0.0F);
		// Root pivot at y 6 with a box from -1 to 0, so this bottom bar spans 5 to 6; func_78087_a
		// overrides this pivot height in most poses.
		WristBand01.func_78790_a(-3.0F, -1.0F, -1.0F, 6, 1, 2, 0.0F);
		StickMetal18 = new ModelRenderer(this, 0, 0);
		StickMetal18.func_78793_a(0.1F, -11.0F, 0.0F);
		StickMetal18.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		StickMetal22 = new ModelRenderer(this, 0, 0);
		StickMetal22.func_78793_a(0.0F, -9.0F, -0.1F);
		StickMetal22.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 1, 0.0F);
		StickMetal24 = new ModelRenderer(this, 0, 0);
		StickMetal24.func_78793_a(0.1F, -9.0F, 0.0F);
		StickMetal24.func_78790_a(0.0F, -0.5F, -1.0F, 1, 1, 2, 0.0F);
		Hammer02 = new ModelRenderer(this, 0, 29);
		Hammer02.func_78793_a(-3.0F, 0.0F, 0.0F);
		Hammer02.func_78790_a(-0.9F, -3.5F, -6.0F, 1, 7, 12, 0.0F);

		// WristBand01 is the root: it carries the stick, which carries the hammer head
		Stick01.func_78792_a(StickMetal08);
		// Hammer01 gains children both before and after it is itself attached to Stick01 below.
		// This is harmless only because the whole tree is complete before the constructor returns.
		Hammer01.func_78792_a(Hammer09);
		Stick01.func_78792_a(StickMetal02);
		Stick01.func_78792_a(Metal01);
		Stick01.func_78792_a(StickMetal23);
		Stick01.func_78792_a(StickMetal36);
		Stick01.func_78792_a(StickMetal06);
		Stick01.func_78792_a(StickMetal13);
		Stick01.func_78792_a(StickMetal20);
		// Linking Stick01 under the root here is fine even though Stick01 keeps gaining children
		// below, since children are reached through Stick01 at draw time.
		WristBand01.func_78792_a(Stick01);
		Stick01.func_78792_a(StickMetal05);
		Stick01.func_78792_a(StickMetal10);
		Stick01.func_78792_a(StickMetal28);
		Hammer01.func_78792_a(Hammer03);
		Stick01.func_78792_a(StickMetal14);
		Hammer01.func_78792_a(Hammer10);
		Stick01.func_78792_a(StickMetal07);
		// Because Hammer01 is a child of Stick01, its -24 height and any later change to Stick01
		// both move the whole head.
		Stick01.func_78792_a(Hammer01);
		Stick01.func_78792_a(StickMetal25);
		Stick01.func_78792_a(StickMetal35);
		Hammer01.func_78792_a(Hammer15);
		Hammer01.func_78792_a(Hammer17);
		Stick01.func_78792_a(StickMetal32);
		Hammer01.func_78792_a(Hammer13);
		Hammer01.func_78792_a(Hammer12);
		Stick01.func_78792_a(StickMetal15);
		Stick01.func_78792_a(StickMetal34);
		WristBand01.func_78792_a(WristBand04);
		Stick01.func_78792_a(StickMetal33);
		Hammer01.func_78792_a(Hammer14);
		Stick01.func_78792_a(StickMetal29);
		Hammer01.func_78792_a(Hammer08);
		Stick01.func_78792_a(StickMetal31);
		Hammer01.func_78792_a(Hammer07);
		Stick01.func_78792_a(StickMetal17);
		Stick01.func_78792_a(StickMetal30);
		Stick01.func_78792_a(StickMetal11);
		Hammer01.func_78792_a(Hammer05);
		Stick01.func_78792_a(StickMetal04);
		Stick01.func_78792_a(StickMetal16);
		Hammer01.func_78792_a(TopMetal01);
		Stick01.func_78792_a(StickMetal21);
		Stick01.func_78792_a(StickMetal09);
		Hammer01.func_78792_a(Hammer06);
		Stick01.func_78792_a(StickMetal19);
		Stick01.func_78792_a(StickMetal26);
		Stick01.func_78792_a(StickMetal01);
		Stick01.func_78792_a(StickMetal03);
		WristBand01.func_78792_a(WristBand02);
		WristBand01.func_78792_a(WristBand03);
		Stick01.func_78792_a(StickMetal12);
		Hammer01.func_78792_a(Hammer11);
		Stick01.func_78792_a(StickMetal27);
		Hammer01.func_78792_a(Hammer04);
		Hammer01.func_78792_a(Hammer16);
		Stick01.func_78792_a(StickMetal18);
		Stick01.func_78792_a(StickMetal22);
		Stick01.func_78792_a(StickMetal24);
		Hammer01.func_78792_a(Hammer02);
	}

	/**
	 * Pose must be set before drawing: reversing the two calls after super would draw with the
	 * previous frame's pose.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotYaw, float rotPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, rotYaw, rotPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, rotYaw, rotPitch, scale, entity);
		// Drawing the root draws every linked piece; drawing a child directly would skip the
		// root's pose.
		this.WristBand01.func_78785_a(scale);
	}

	/**
	 * Does nothing for entities that are not players, so their draws reuse whatever pose the
	 * fields last held. For players, s is the stack from func_71045_bC and may be null, which
	 * every hammer branch checks before reading its item.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if(entity instanceof EntityPlayer) {
		EntityPlayer p = (EntityPlayer)entity;
		LegendsHelper.getCharacter(p);
		ItemStack s = p.func_71045_bC();
		// The branches are checked in priority order and the first match wins. Most write only
		// some of the root's fields, and any field a branch skips keeps its value from an earlier
		// frame. Only the resting branch below zeroes all nine.
		if(s != null && s.func_77973_b() instanceof ItemMjolnir && LegendsProperties.ASGARDIAN_BUTCHER.get(p).intValue() > 0){
			// Writes six fields and leaves field_78796_g as an earlier frame set it. The Z angle
			// grows by 2.4 per unit of field_70173_aa and is never wrapped: at 100 it is 240.
			WristBand01.field_82907_q = 0.0F;
			WristBand01.field_82906_o = 0.0F;
			WristBand01.field_82908_p = -0.3F;
			WristBand01.field_78795_f = 0;
			WristBand01.field_78808_h = (p.field_70173_aa) * 2.4F;
			WristBand01.field_78797_d = -8;
		} else
			if(s != null && s.func_77973_b() instanceof ItemMjolnir && LegendsProperties.GOD_BLAST.get(p).intValue() > 0){
				// Leaves field_78808_h unchanged, so a Z spin from an earlier frame stays in
				// place.
				WristBand01.field_82906_o = 0.3F;
				WristBand01.field_82908_p = -0.1F;
				WristBand01.field_82907_q = -1.2F;
				WristBand01.field_78795_f = -1.5F;
				WristBand01.field_78796_g = -0.1F;
				WristBand01.field_78797_d = -8;
			} else
				if(s != null && s.func_77973_b() instanceof ItemMjolnir && LegendsProperties.GOD_BLAST_COSMIC.get(p).intValue() < 51 && LegendsProperties.GOD_BLAST_COSMIC.get(p).intValue() > 0){
					// Same fields as the GOD_BLAST branch with a slightly different pose;
					// field_78808_h is again left as it was.
					WristBand01.field_82906_o = 0.5F;
					WristBand01.field_82908_p = -0.1F;
					WristBand01.field_82907_q = -1.2F;
					WristBand01.field_78795_f = -1.6F;
					WristBand01.field_78796_g = -0.3F;
					WristBand01.field_78797_d = -8;
				} else
					if(s != null && s.func_77973_b() instanceof ItemMjolnir && LegendsProperties.GOD_OF_THUNDER.get(p).intValue() > 0){
						// GOD_OF_THUNDER ranges are 1 to 20 for the fixed raised pose in the else
						// branch, 21 to 65 for the Z spin, and above 65 for the X spin.
						if(LegendsProperties.GOD_OF_THUNDER.get(p).intValue() > 20) {
							// Example: a GOD_OF_THUNDER value of 30 lands here and in the Z spin,
							// 70 lands in the X spin, and 10 goes to the fixed pose below.
							WristBand01.field_82907_q = 0.0F;
							WristBand01.field_82906_o = 0.0F;
							WristBand01.field_82908_p = -0.3F;
							// spin around X late in the move, around Z before that
							if(LegendsProperties.GOD_OF_THUNDER.get(p).intValue() > 65) {
								// The Z angle is cleared here, so only the X spin applies.
								WristBand01.field_78795_f = (p.field_70173_aa) * 2.4F;
								WristBand01.field_78808_h = 0;
							} else {
								// The X angle is zeroed here, the mirror of the X spin branch, so
								// the two spins never mix.
								WristBand01.field_78795_f = 0;
								WristBand01.field_78808_h = (p.field_70173_aa) * 2.4F;
							}
							WristBand01.field_78797_d = -8;
						} else {
						// Fixed raised pose for GOD_OF_THUNDER 1 to 20; it clears field_78808_h so
						// a leftover spin from the upper range does not carry into it.
						WristBand01.field_82906_o = 0.05F;
						WristBand01.field_82908_p = -0.3F;
						WristBand01.field_82907_q = -1.2F;
						WristBand01.field_78795_f = -1.6F;
						WristBand01.field_78808_h = 0;
						WristBand01.field_78797_d = -8;
						}
					} else
						if(s != null && s.func_77973_b() instanceof ItemMjolnir && (p.func_71039_bw() || LegendsProperties.MJOLNIR_FLIGHT.get(p).booleanValue() && !PlayerHelper.isFlying(p) && !p.field_82175_bq && !p.field_70122_E)){
							WristBand01.field_82907_q = 0.0F;
							WristBand01.field_82906_o = 0.0F;
							WristBand01.field_82908_p = -0.2F;
							// Spins on X at 1.4 per unit of field_70173_aa, slower than the 2.4
							// used above, and zeroes the Y and Z angles so no earlier spin mixes
							// in.
							WristBand01.field_78795_f = (p.field_70173_aa) * 1.4F;
							WristBand01.field_78796_g = 0;
							WristBand01.field_78808_h = 0;
							WristBand01.field_78797_d = -8;
						} else
					if(PlayerHelper.isFlying(p) && !p.field_70122_E && !PlayerHelper.overrideFlyingAnimation(p))
					{ 
						// Unlike the earlier branches, this one does not need the hammer in hand.
						// It writes every field except field_78800_c and field_78798_e.
						WristBand01.field_82906_o = 0.05F;
						WristBand01.field_82908_p = -0.2F;
						WristBand01.field_82907_q = 0.0F;
						WristBand01.field_78795_f = -1.6F;
						WristBand01.field_78796_g = 0;
						WristBand01.field_78808_h = 0;
						WristBand01.field_78797_d = -8;
					} else
						if(LegendsProperties.SHOCK.get(p).intValue() <=0 && LegendsProperties.BIFROST.get(p).intValue() <= 15 && LegendsProperties.LIGHTNING_CLASH.get(p).intValue() <=0 && LegendsProperties.MJOLNIRS_MIGHT.get(p).intValue() <= 20){
							// Parsed as (STORM_STRIKER ≤ 14 and STORM_SLAM ≤ 14) or dual wielding.
							// For example, STORM_STRIKER 20 without dual wielding goes to the
							// striking pose, while dual wielding forces rest at any value.
							if(LegendsProperties.STORM_STRIKER.get(p).intValue() <= 14 && LegendsProperties.STORM_SLAM.get(p).intValue() <= 14 || PlayerHelper.isDualWielding(p)) {
								// resting pose: reset the whole transform
								WristBand01.field_78795_f = 0;
								WristBand01.field_78796_g = 0;
								WristBand01.field_78808_h = 0;
								WristBand01.field_78800_c = 0;
								WristBand01.field_78797_d = 0;
								WristBand01.field_78798_e = 0;
								WristBand01.field_82907_q = 0.0F;
								WristBand01.field_82908_p = 0.0F;
								WristBand01.field_82906_o = 0.0F;
								// This shifts the current GL matrix by 0.3 on Y, not a model
								// field. It therefore applies to the draw that follows in
								// func_78088_a, and to anything else drawn later under the same
								// matrix unless the caller restores it.
								GL11.glTranslatef(0, 0.3F, 0);
							} else {
								// field_78797_d is set to 0, as the resting branch leaves it; the
								// first-person renderer adds its own lift for STORM_STRIKER.
								WristBand01.field_78795_f = -0.6F;
								WristBand01.field_78797_d = 0;
								WristBand01.field_78796_g = -0.5F;
								WristBand01.field_78808_h = 0.5F;
								// Writes every field except field_78800_c and field_78798_e, which
								// only the resting branch sets.
								WristBand01.field_82906_o = -0.15F;
								WristBand01.field_82908_p = 0;
								WristBand01.field_82907_q = -0.2F;
							}
						}else 
						{
							// Same values as the GOD_OF_THUNDER fixed pose, except that
							// field_78808_h and field_78796_g are not written, so any spin left
							// from an earlier frame persists.
							WristBand01.field_82906_o = 0.05F;
							WristBand01.field_82908_p = -0.3F;
							WristBand01.field_82907_q = -1.2F;
							WristBand01.field_78795_f = -1.6F;
							WristBand01.field_78797_d = -8;
						}
		}
	}

	/**
	 * Writes all three angles at once, so passing 0 for an axis clears any earlier angle on it.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the tree with whatever pose func_78087_a last left, without running it again.
	 */
	public void render(float scale) {
		this.WristBand01.func_78785_a(scale);
	}
}
