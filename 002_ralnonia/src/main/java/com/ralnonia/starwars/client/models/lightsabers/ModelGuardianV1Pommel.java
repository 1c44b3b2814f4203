/*
 * Builds a lightsaber pommel as a tree of ModelRenderer boxes on a 200 by 200 texture, and draws
 * the whole tree from one root part. Eight blocks, Base01 through Base08, hang in a chain, each
 * one starting where the previous one ends. Each block carries four one-unit side parts, one flush
 * against each of its four faces and as tall as the block. Four identical pillar bars hang from
 * Base01, and three of them are turned about the y axis so the bars spread out like spokes.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV1Pommel extends ModelBase {

	/**
	 * Each of these 44 fields is assigned once in the constructor, and every field except
	 * PommelBase01 is attached under exactly one other part there.
	 */
	public ModelRenderer PommelBase01;
	public ModelRenderer PommelSide01;
	public ModelRenderer PommelSide02;
	public ModelRenderer PommelSide03;
	public ModelRenderer PommelSide04;
	public ModelRenderer PommelBase02;
	public ModelRenderer PommelPillars01;
	public ModelRenderer PommelSide05;
	public ModelRenderer PommelSide06;
	public ModelRenderer PommelSide07;
	public ModelRenderer PommelSide08;
	public ModelRenderer PommelBase03;
	public ModelRenderer PommelSide09;
	public ModelRenderer PommelSide10;
	public ModelRenderer PommelSide11;
	public ModelRenderer PommelSide12;
	public ModelRenderer PommelBase04;
	public ModelRenderer PommelSide13;
	public ModelRenderer PommelSide14;
	public ModelRenderer PommelSide15;
	public ModelRenderer PommelSide16;
	public ModelRenderer PommelBase05;
	public ModelRenderer PommelSide17;
	public ModelRenderer PommelSide18;
	public ModelRenderer PommelSide19;
	public ModelRenderer PommelSide20;
	public ModelRenderer PommelBase06;
	public ModelRenderer PommelSide21;
	public ModelRenderer PommelSide22;
	public ModelRenderer PommelSide23;
	public ModelRenderer PommelSide24;
	public ModelRenderer PommelBase07;
	public ModelRenderer PommelSide25;
	public ModelRenderer PommelSide26;
	public ModelRenderer PommelSide27;
	public ModelRenderer PommelSide28;
	public ModelRenderer PommelBase08;
	public ModelRenderer PommelSide29;
	public ModelRenderer PommelSide30;
	public ModelRenderer PommelSide31;
	public ModelRenderer PommelSide32;
	public ModelRenderer PommelPillars02;
	public ModelRenderer PommelPillars03;
	public ModelRenderer PommelPillars04;

	public ModelGuardianV1Pommel() {
		// Both values are set before any part is built, because each ModelRenderer takes its
		// texture size from the model when it is constructed.
		field_78090_t = 200;
		field_78089_u = 200;
		
		// Base01 is the root, and its y of 24 is the only large offset, so moving the whole pommel
		// means changing this value alone. Its 9 by 9 box spans -4.5 to 4.5 on x and z.
		PommelBase01 = new ModelRenderer(this, 100, 165);
		PommelBase01.func_78793_a(0F, 24F, 0F);
		PommelBase01.func_78790_a(-4.5F, 0F, -4.5F, 9, 2, 9, 0F);
		
		// Side parts are one unit thick and start exactly at their block's face. This one runs z
		// 4.5 to 5.5, flush against Base01's face at 4.5, and is centred on x from -2.5 to 2.5.
		// With a zero offset its box is measured in the frame of whichever block it is attached to
		// below.
		PommelSide02 = new ModelRenderer(this, 100, 165);
		PommelSide02.func_78793_a(0F, 0F, 0F);
		PommelSide02.func_78790_a(-2.5F, 0F, 4.5F, 5, 2, 1, 0F);
		
		PommelSide21 = new ModelRenderer(this, 100, 165);
		PommelSide21.func_78793_a(0F, 0F, 0F);
		PommelSide21.func_78790_a(-2.5F, 0F, -5.5F, 5, 1, 1, 0F);
		
		PommelSide25 = new ModelRenderer(this, 100, 165);
		PommelSide25.func_78793_a(0F, 0F, 0F);
		PommelSide25.func_78790_a(-1.5F, 0F, -4.5F, 3, 1, 1, 0F);
		
		// Base03's y of 3 equals the 3-unit height of its parent Base02. Every block in the chain
		// follows this rule, so changing one block's height means changing its child's offset too,
		// or a gap or overlap appears.
		PommelBase03 = new ModelRenderer(this, 100, 165);
		PommelBase03.func_78793_a(0F, 3F, 0F);
		PommelBase03.func_78790_a(-4F, 0F, -4F, 8, 1, 8, 0F);
		
		// All four pillars share this 16 by 4 by 3 box and the texture area at 100,185, while
		// every other part uses 100,165. With the 0.5 offset the box spans y 9 to 13 in Base01's
		// frame, which lies inside Base05 (y 8 to 14 there). Its ends reach x ±8, past Base05's
		// side parts at ±6.
		PommelPillars01 = new ModelRenderer(this, 100, 185);
		PommelPillars01.func_78793_a(0F, 0.5F, 0F);
		PommelPillars01.func_78790_a(-8F, 8.5F, -1.5F, 16, 4, 3, 0F);
		
		PommelSide16 = new ModelRenderer(this, 100, 165);
		PommelSide16.func_78793_a(0F, 0F, 0F);
		PommelSide16.func_78790_a(4.5F, 0F, -2.5F, 1, 2, 5, 0F);
		
		PommelSide14 = new ModelRenderer(this, 100, 165);
		PommelSide14.func_78793_a(0F, 0F, 0F);
		PommelSide14.func_78790_a(-2.5F, 0F, 4.5F, 5, 2, 1, 0F);
		
		PommelPillars03 = new ModelRenderer(this, 100, 185);
		PommelPillars03.func_78793_a(0F, 0F, 0F);
		PommelPillars03.func_78790_a(-8F, 8.5F, -1.5F, 16, 4, 3, 0F);
		// 0.7853982 is π/4. Pillars02 is at π/2, Pillars04 at -π/4 and Pillars01 at zero, so the
		// four bars lie evenly spread about y. Because these three hang from Pillars01, they also
		// take its 0.5 offset.
		setRotateAngle(PommelPillars03, 0F, 0.7853982F, 0F);
		
		PommelSide08 = new ModelRenderer(this, 100, 165);
		PommelSide08.func_78793_a(0F, 0F, 0F);
		PommelSide08.func_78790_a(3F, 0F, -1F, 1, 3, 2, 0F);
		
		PommelSide30 = new ModelRenderer(this, 100, 165);
		PommelSide30.func_78793_a(0F, 0F, 0F);
		PommelSide30.func_78790_a(-0.5F, 0F, 2.5F, 1, 1, 1, 0F);
		
		PommelPillars04 = new ModelRenderer(this, 100, 185);
		PommelPillars04.func_78793_a(0F, 0F, 0F);
		PommelPillars04.func_78790_a(-8F, 8.5F, -1.5F, 16, 4, 3, 0F);
		setRotateAngle(PommelPillars04, 0F, -0.7853982F, 0F);
		
		PommelBase06 = new ModelRenderer(this, 100, 165);
		PommelBase06.func_78793_a(0F, 6F, 0F);
		PommelBase06.func_78790_a(-4.5F, 0F, -4.5F, 9, 1, 9, 0F);
		
		PommelSide12 = new ModelRenderer(this, 100, 165);
		PommelSide12.func_78793_a(0F, 0F, 0F);
		PommelSide12.func_78790_a(4F, 0F, -2F, 1, 1, 4, 0F);
		
		PommelSide01 = new ModelRenderer(this, 100, 165);
		PommelSide01.func_78793_a(0F, 0F, 0F);
		PommelSide01.func_78790_a(-2.5F, 0F, -5.5F, 5, 2, 1, 0F);
		
		PommelSide05 = new ModelRenderer(this, 100, 165);
		PommelSide05.func_78793_a(0F, 0F, 0F);
		PommelSide05.func_78790_a(-1F, 0F, -4F, 2, 3, 1, 0F);
		
		PommelSide15 = new ModelRenderer(this, 100, 165);
		PommelSide15.func_78793_a(0F, 0F, 0F);
		PommelSide15.func_78790_a(-5.5F, 0F, -2.5F, 1, 2, 5, 0F);
		
		PommelSide32 = new ModelRenderer(this, 100, 165);
		PommelSide32.func_78793_a(0F, 0F, 0F);
		PommelSide32.func_78790_a(2.5F, 0F, -0.5F, 1, 1, 1, 0F);
		
		// At 6 by 6 by 3 this block has side parts 2 wide and 3 tall. It hangs from Base01 at y 2,
		// which is Base01's height.
		PommelBase02 = new ModelRenderer(this, 100, 165);
		PommelBase02.func_78793_a(0F, 2F, 0F);
		PommelBase02.func_78790_a(-3F, 0F, -3F, 6, 3, 6, 0F);
		
		PommelSide07 = new ModelRenderer(this, 100, 165);
		PommelSide07.func_78793_a(0F, 0F, 0F);
		PommelSide07.func_78790_a(-4F, 0F, -1F, 1, 3, 2, 0F);
		
		PommelBase04 = new ModelRenderer(this, 100, 165);
		PommelBase04.func_78793_a(0F, 1F, 0F);
		PommelBase04.func_78790_a(-4.5F, 0F, -4.5F, 9, 2, 9, 0F);
		
		PommelSide27 = new ModelRenderer(this, 100, 165);
		PommelSide27.func_78793_a(0F, 0F, 0F);
		PommelSide27.func_78790_a(-4.5F, 0F, -1.5F, 1, 1, 3, 0F);
		
		PommelSide26 = new ModelRenderer(this, 100, 165);
		PommelSide26.func_78793_a(0F, 0F, 0F);
		PommelSide26.func_78790_a(-1.5F, 0F, 3.5F, 3, 1, 1, 0F);
		
		PommelSide06 = new ModelRenderer(this, 100, 165);
		PommelSide06.func_78793_a(0F, 0F, 0F);
		PommelSide06.func_78790_a(-1F, 0F, 3F, 2, 3, 1, 0F);
		
		// Base08 ends the chain. It is 5 by 5 by 1, with 1 by 1 by 1 studs at ±2.5 to ±3.5 instead
		// of wider plates. The chain offsets 24, 2, 3, 1, 2, 6, 1 and 1 add up to 40 for this
		// block.
		PommelBase08 = new ModelRenderer(this, 100, 165);
		PommelBase08.func_78793_a(0F, 1F, 0F);
		PommelBase08.func_78790_a(-2.5F, 0F, -2.5F, 5, 1, 5, 0F);
		
		PommelSide29 = new ModelRenderer(this, 100, 165);
		PommelSide29.func_78793_a(0F, 0F, 0F);
		PommelSide29.func_78790_a(-0.5F, 0F, -3.5F, 1, 1, 1, 0F);
		
		PommelSide22 = new ModelRenderer(this, 100, 165);
		PommelSide22.func_78793_a(0F, 0F, 0F);
		PommelSide22.func_78790_a(-2.5F, 0F, 4.5F, 5, 1, 1, 0F);
		
		PommelSide13 = new ModelRenderer(this, 100, 165);
		PommelSide13.func_78793_a(0F, 0F, 0F);
		PommelSide13.func_78790_a(-2.5F, 0F, -5.5F, 5, 2, 1, 0F);
		
		PommelSide09 = new ModelRenderer(this, 100, 165);
		PommelSide09.func_78793_a(0F, 0F, 0F);
		PommelSide09.func_78790_a(-2F, 0F, -5F, 4, 1, 1, 0F);
		
		PommelSide20 = new ModelRenderer(this, 100, 165);
		PommelSide20.func_78793_a(0F, 0F, 0F);
		PommelSide20.func_78790_a(5F, 0F, -3F, 1, 6, 6, 0F);
		
		PommelSide23 = new ModelRenderer(this, 100, 165);
		PommelSide23.func_78793_a(0F, 0F, 0F);
		PommelSide23.func_78790_a(-5.5F, 0F, -2.5F, 1, 1, 5, 0F);
		
		PommelSide24 = new ModelRenderer(this, 100, 165);
		PommelSide24.func_78793_a(0F, 0F, 0F);
		PommelSide24.func_78790_a(4.5F, 0F, -2.5F, 1, 1, 5, 0F);
		
		PommelSide28 = new ModelRenderer(this, 100, 165);
		PommelSide28.func_78793_a(0F, 0F, 0F);
		PommelSide28.func_78790_a(3.5F, 0F, -1.5F, 1, 1, 3, 0F);
		
		PommelSide10 = new ModelRenderer(this, 100, 165);
		PommelSide10.func_78793_a(0F, 0F, 0F);
		PommelSide10.func_78790_a(-2F, 0F, 4F, 4, 1, 1, 0F);
		
		PommelSide04 = new ModelRenderer(this, 100, 165);
		PommelSide04.func_78793_a(0F, 0F, 0F);
		PommelSide04.func_78790_a(4.5F, 0F, -2.5F, 1, 2, 5, 0F);
		
		PommelSide18 = new ModelRenderer(this, 100, 165);
		PommelSide18.func_78793_a(0F, 0F, 0F);
		PommelSide18.func_78790_a(-3F, 0F, 5F, 6, 6, 1, 0F);
		
		PommelSide03 = new ModelRenderer(this, 100, 165);
		PommelSide03.func_78793_a(0F, 0F, 0F);
		PommelSide03.func_78790_a(-5.5F, 0F, -2.5F, 1, 2, 5, 0F);
		
		PommelSide11 = new ModelRenderer(this, 100, 165);
		PommelSide11.func_78793_a(0F, 0F, 0F);
		PommelSide11.func_78790_a(-5F, 0F, -2F, 1, 1, 4, 0F);
		
		PommelSide17 = new ModelRenderer(this, 100, 165);
		PommelSide17.func_78793_a(0F, 0F, 0F);
		PommelSide17.func_78790_a(-3F, 0F, -6F, 6, 6, 1, 0F);
		
		PommelSide19 = new ModelRenderer(this, 100, 165);
		PommelSide19.func_78793_a(0F, 0F, 0F);
		PommelSide19.func_78790_a(-6F, 0F, -3F, 1, 6, 6, 0F);
		
		PommelBase07 = new ModelRenderer(this, 100, 165);
		PommelBase07.func_78793_a(0F, 1F, 0F);
		PommelBase07.func_78790_a(-3.5F, 0F, -3.5F, 7, 1, 7, 0F);
		
		PommelPillars02 = new ModelRenderer(this, 100, 185);
		PommelPillars02.func_78793_a(0F, 0F, 0F);
		PommelPillars02.func_78790_a(-8F, 8.5F, -1.5F, 16, 4, 3, 0F);
		setRotateAngle(PommelPillars02, 0F, 1.5707964F, 0F);
		
		PommelSide31 = new ModelRenderer(this, 100, 165);
		PommelSide31.func_78793_a(0F, 0F, 0F);
		PommelSide31.func_78790_a(-3.5F, 0F, -0.5F, 1, 1, 1, 0F);
		
		PommelBase05 = new ModelRenderer(this, 100, 165);
		PommelBase05.func_78793_a(0F, 2F, 0F);
		// Base05 is the widest and tallest block at 10 by 10 by 6, with 6 by 6 side plates. It
		// follows Base04 at y 2, and it is the parent of Base06 at y 6.
		PommelBase05.func_78790_a(-5F, 0F, -5F, 10, 6, 10, 0F);
		
		// Read these calls as a tree rather than a sequence: Base01 leads to Base02 and on through
		// Base08, each block holds its four side parts, and Pillars01 holds the other three
		// pillars. A part left out here would not be drawn, since func_78088_a renders only
		// Base01.
		PommelBase01.func_78792_a(this.PommelSide02);
		PommelBase06.func_78792_a(this.PommelSide21);
		PommelBase07.func_78792_a(this.PommelSide25);
		PommelBase02.func_78792_a(this.PommelBase03);
		PommelBase01.func_78792_a(this.PommelPillars01);
		
		PommelBase04.func_78792_a(this.PommelSide16);
		PommelBase04.func_78792_a(this.PommelSide14);
		PommelPillars01.func_78792_a(this.PommelPillars03);
		PommelBase02.func_78792_a(this.PommelSide08);
		PommelBase08.func_78792_a(this.PommelSide30);
		
		PommelPillars01.func_78792_a(this.PommelPillars04);
		PommelBase05.func_78792_a(this.PommelBase06);
		PommelBase03.func_78792_a(this.PommelSide12);
		PommelBase01.func_78792_a(this.PommelSide01);
		PommelBase02.func_78792_a(this.PommelSide05);
		
		PommelBase04.func_78792_a(this.PommelSide15);
		PommelBase08.func_78792_a(this.PommelSide32);
		PommelBase01.func_78792_a(this.PommelBase02);
		PommelBase02.func_78792_a(this.PommelSide07);
		PommelBase03.func_78792_a(this.PommelBase04);
		
		PommelBase07.func_78792_a(this.PommelSide27);
		PommelBase07.func_78792_a(this.PommelSide26);
		PommelBase02.func_78792_a(this.PommelSide06);
		PommelBase07.func_78792_a(this.PommelBase08);
		PommelBase08.func_78792_a(this.PommelSide29);
		
		PommelBase06.func_78792_a(this.PommelSide22);
		PommelBase04.func_78792_a(this.PommelSide13);
		PommelBase03.func_78792_a(this.PommelSide09);
		PommelBase05.func_78792_a(this.PommelSide20);
		PommelBase06.func_78792_a(this.PommelSide23);
		
		PommelBase06.func_78792_a(this.PommelSide24);
		PommelBase07.func_78792_a(this.PommelSide28);
		PommelBase03.func_78792_a(this.PommelSide10);
		PommelBase01.func_78792_a(this.PommelSide04);
		PommelBase05.func_78792_a(this.PommelSide18);
		
		PommelBase01.func_78792_a(this.PommelSide03);
		PommelBase03.func_78792_a(this.PommelSide11);
		PommelBase05.func_78792_a(this.PommelSide17);
		PommelBase05.func_78792_a(this.PommelSide19);
		PommelBase06.func_78792_a(this.PommelBase07);
		
		PommelPillars01.func_78792_a(this.PommelPillars02);
		PommelBase08.func_78792_a(this.PommelSide31);
		PommelBase04.func_78792_a(this.PommelBase05);
	}

	/**
	 * Of the arguments, only scale is used; entity and the other floats are ignored. The
	 * push/pop pair keeps any matrix change made while drawing from leaking into whatever is
	 * drawn next.
	 */
	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GL11.glPushMatrix();
        PommelBase01.func_78785_a(scale);
        GL11.glPopMatrix();
	}
	
	/**
	 * Copies the three values into the part's three fields unchanged. In this class it is called
	 * only for the three turned pillars.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
