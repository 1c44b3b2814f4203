/*
 * Builds a fixed model of 36 ModelRenderer parts and draws it. The constructor creates each part
 * with its texture offset and box, then attaches every part except EmitterBase1 exactly once to
 * another part, so that all of them hang from EmitterBase1. Rendering calls only that root, inside
 * an OpenGL matrix push and pop. The entity and motion arguments are never read, so the pose
 * changes only if a caller sets angles through setRotateAngle.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelSpectreEmitter extends ModelBase {
	/**
	 * Each field holds one part, built once in the constructor and never replaced.
	 */
	public ModelRenderer EmitterBase1;
	public ModelRenderer Emitter1;
	public ModelRenderer Emitter2;
	public ModelRenderer Emitter3;
	public ModelRenderer Emitter4;
	public ModelRenderer EmitterPart13;
	public ModelRenderer EmitterPart14;
	public ModelRenderer EmitterPart15;
	public ModelRenderer EmitterPart16;
	public ModelRenderer EmitterPart17;
	public ModelRenderer EmitterPart18;
	public ModelRenderer EmitterPart19;
	public ModelRenderer EmitterPart20;
	public ModelRenderer EmitterBase2;
	public ModelRenderer EmitterPart1;
	public ModelRenderer EmitterPart2;
	public ModelRenderer EmitterPart3;
	public ModelRenderer EmitterPart4;
	public ModelRenderer EmitterPart5;
	public ModelRenderer EmitterPart6;
	public ModelRenderer EmitterPart7;
	public ModelRenderer EmitterPart8;
	public ModelRenderer EmitterParts9;
	public ModelRenderer EmitterParts10;
	public ModelRenderer EmitterPart11;
	public ModelRenderer EmitterBack;
	public ModelRenderer EmitterPart12;
	public ModelRenderer EmitterPart21;
	public ModelRenderer EmitterPart22;
	public ModelRenderer EmitterPart23;
	public ModelRenderer EmitterPart24;
	public ModelRenderer EmitterBase3;
	public ModelRenderer EmitterPart25;
	public ModelRenderer EmitterPart26;
	public ModelRenderer EmitterPart27;
	public ModelRenderer EmitterPart28;

	public ModelSpectreEmitter() {
		// These are set before any ModelRenderer is created, because each part copies them from
		// the model when it is constructed. The (u, v) offsets used below, up to (95, 90), lie
		// inside this 200 by 200 range.
		this.field_78090_t = 200;
		this.field_78089_u = 200;
		// Parts are created here in no structural order. The tree is wired only after all of them
		// exist, so reordering creation does not change the tree.
		this.EmitterPart18 = new ModelRenderer(this, 65, 90);
		this.EmitterPart18.func_78793_a(0.0F, 0.0F, 0.0F);
		// A box spans its start plus its size on each axis. Here x runs from -5 to -4, y from -3
		// to -2 and z from -5 to -3.
		this.EmitterPart18.func_78790_a(-5.0F, -3.0F, -5.0F, 1, 1, 2, 0.0F);
		this.EmitterPart1 = new ModelRenderer(this, 65, 90);
		this.EmitterPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The five parts on the x = -6 side mirror the five on the x = 5 side with the same y, z
		// and sizes: Part1 with Part6, Part2 with Part7, Part3 with Parts9, Part4 with Part8 and
		// Part5 with Parts10. The left side uses texture offset (65, 90) and the right side (95,
		// 90).
		this.EmitterPart1.func_78790_a(-6.0F, -6.0F, 1.0F, 1, 4, 1, 0.0F);
		this.EmitterPart8 = new ModelRenderer(this, 95, 90);
		this.EmitterPart8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart8.func_78790_a(5.0F, -5.0F, 0.0F, 1, 3, 1, 0.0F);
		this.EmitterParts10 = new ModelRenderer(this, 95, 90);
		this.EmitterParts10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterParts10.func_78790_a(5.0F, -3.0F, -3.0F, 1, 1, 1, 0.0F);
		this.EmitterPart25 = new ModelRenderer(this, 0, 0);
		this.EmitterPart25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart25.func_78790_a(-2.5F, -4.0F, -4.5F, 5, 2, 1, 0.0F);
		this.Emitter4 = new ModelRenderer(this, 65, 90);
		this.Emitter4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter4.func_78790_a(-3.0F, -2.0F, 5.0F, 6, 2, 1, 0.0F);
		this.EmitterPart21 = new ModelRenderer(this, 0, 17);
		this.EmitterPart21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart21.func_78790_a(-2.0F, -4.0F, -4.0F, 4, 4, 1, 0.0F);
		this.EmitterPart13 = new ModelRenderer(this, 95, 90);
		this.EmitterPart13.func_78793_a(0.0F, 0.0F, 0.0F);
		// EmitterPart13 (x 3 to 5) and EmitterPart14 (x -5 to -3) form a mirrored pair of 8-tall
		// strips over y -10 to -2. EmitterPart15 and EmitterPart16 do the same at x 4 to 5 and -5
		// to -4.
		this.EmitterPart13.func_78790_a(3.0F, -10.0F, 4.0F, 2, 8, 1, 0.0F);
		this.EmitterPart2 = new ModelRenderer(this, 65, 90);
		this.EmitterPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart2.func_78790_a(-6.0F, -7.0F, 2.0F, 1, 5, 1, 0.0F);
		this.EmitterPart17 = new ModelRenderer(this, 95, 90);
		this.EmitterPart17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart17.func_78790_a(4.0F, -3.0F, -5.0F, 1, 1, 2, 0.0F);
		this.EmitterPart15 = new ModelRenderer(this, 95, 90);
		this.EmitterPart15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart15.func_78790_a(4.0F, -8.0F, 3.0F, 1, 6, 1, 0.0F);
		this.EmitterBase3 = new ModelRenderer(this, 54, 67);
		// This is the only child with a nonzero point: -1 on the second axis. Its box at y -4 to
		// -2 therefore sits at -5 to -3 in EmitterBase2's frame, and its four children shift with
		// it.
		this.EmitterBase3.func_78793_a(0.0F, -1.0F, 0.0F);
		// EmitterPart25 to EmitterPart28 frame this 7 by 7 box one unit out. They span -4.5 to 4.5
		// around its -3.5 to 3.5, at the same y of -4 to -2.
		this.EmitterBase3.func_78790_a(-3.5F, -4.0F, -3.5F, 7, 2, 7, 0.0F);
		this.EmitterParts9 = new ModelRenderer(this, 95, 90);
		this.EmitterParts9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterParts9.func_78790_a(5.0F, -4.0F, -2.0F, 1, 2, 2, 0.0F);
		this.EmitterPart22 = new ModelRenderer(this, 0, 14);
		this.EmitterPart22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart22.func_78790_a(-2.0F, -4.0F, 3.0F, 4, 4, 1, 0.0F);
		this.EmitterBase2 = new ModelRenderer(this, 0, 13);
		this.EmitterBase2.func_78793_a(0.0F, 0.0F, 0.0F);
		// EmitterPart21 to EmitterPart24 ring this 6 by 6 box. Each is one unit thick and lies at
		// -4 to -3 or 3 to 4 on x or z, leaving the corners open.
		this.EmitterBase2.func_78790_a(-3.0F, -4.0F, -3.0F, 6, 3, 6, 0.0F);
		this.EmitterPart6 = new ModelRenderer(this, 95, 90);
		this.EmitterPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart6.func_78790_a(5.0F, -6.0F, 1.0F, 1, 4, 1, 0.0F);
		this.EmitterPart12 = new ModelRenderer(this, 65, 90);
		this.EmitterPart12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart12.func_78790_a(-3.0F, -3.0F, -7.0F, 6, 1, 3, 0.0F);
		this.EmitterPart4 = new ModelRenderer(this, 65, 90);
		this.EmitterPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart4.func_78790_a(-6.0F, -5.0F, 0.0F, 1, 3, 1, 0.0F);
		this.EmitterPart24 = new ModelRenderer(this, 0, 14);
		this.EmitterPart24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart24.func_78790_a(3.0F, -4.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Emitter3 = new ModelRenderer(this, 69, 91);
		this.Emitter3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter3.func_78790_a(-3.0F, -2.0F, -7.0F, 6, 2, 2, 0.0F);
		this.EmitterPart23 = new ModelRenderer(this, 0, 17);
		this.EmitterPart23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart23.func_78790_a(-4.0F, -4.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Emitter1 = new ModelRenderer(this, 65, 90);
		this.Emitter1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter1.func_78790_a(-6.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		this.EmitterPart26 = new ModelRenderer(this, 0, 0);
		this.EmitterPart26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart26.func_78790_a(-2.5F, -4.0F, 3.5F, 5, 2, 1, 0.0F);
		this.EmitterPart14 = new ModelRenderer(this, 65, 90);
		this.EmitterPart14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart14.func_78790_a(-5.0F, -10.0F, 4.0F, 2, 8, 1, 0.0F);
		this.EmitterPart3 = new ModelRenderer(this, 65, 90);
		this.EmitterPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart3.func_78790_a(-6.0F, -4.0F, -2.0F, 1, 2, 2, 0.0F);
		this.EmitterPart7 = new ModelRenderer(this, 95, 90);
		this.EmitterPart7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart7.func_78790_a(5.0F, -7.0F, 2.0F, 1, 5, 1, 0.0F);
		this.EmitterPart20 = new ModelRenderer(this, 65, 90);
		this.EmitterPart20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart20.func_78790_a(-4.0F, -3.0F, -5.0F, 1, 1, 2, 0.0F);
		this.EmitterPart27 = new ModelRenderer(this, 0, 0);
		this.EmitterPart27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart27.func_78790_a(-4.5F, -4.0F, -2.5F, 1, 2, 5, 0.0F);
		this.EmitterBack = new ModelRenderer(this, 84, 50);
		this.EmitterBack.func_78793_a(0.0F, 0.0F, 0.0F);
		// This is the tallest box: 18 units, from y -8 to 10. It is the deepest part, reached
		// through EmitterBase1, then Emitter3, then EmitterPart11.
		this.EmitterBack.func_78790_a(-2.0F, -8.0F, 6.0F, 4, 18, 5, 0.0F);
		this.EmitterPart16 = new ModelRenderer(this, 65, 90);
		this.EmitterPart16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart16.func_78790_a(-5.0F, -8.0F, 3.0F, 1, 6, 1, 0.0F);
		this.Emitter2 = new ModelRenderer(this, 95, 90);
		this.Emitter2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter2.func_78790_a(5.0F, -2.0F, -3.0F, 1, 2, 6, 0.0F);
		this.EmitterPart19 = new ModelRenderer(this, 95, 90);
		this.EmitterPart19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart19.func_78790_a(3.0F, -3.0F, -5.0F, 1, 1, 2, 0.0F);
		this.EmitterPart11 = new ModelRenderer(this, 65, 90);
		this.EmitterPart11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart11.func_78790_a(-3.0F, -11.0F, 5.0F, 6, 9, 1, 0.0F);
		this.EmitterPart28 = new ModelRenderer(this, 0, 0);
		this.EmitterPart28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart28.func_78790_a(3.5F, -4.0F, -2.5F, 1, 2, 5, 0.0F);
		this.EmitterPart5 = new ModelRenderer(this, 65, 90);
		this.EmitterPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart5.func_78790_a(-6.0F, -3.0F, -3.0F, 1, 1, 1, 0.0F);
		this.EmitterBase1 = new ModelRenderer(this, 65, 90);
		// Only the root's point is offset (24 on the second axis); every other part except
		// EmitterBase3 keeps a zero point. Its box spans -5 to 5 on x and z and -2 to 0 on y.
		this.EmitterBase1.func_78793_a(0.0F, 24.0F, 0.0F);
		this.EmitterBase1.func_78790_a(-5.0F, -2.0F, -5.0F, 10, 2, 10, 0.0F);
		// After this block, EmitterBase1 has 13 direct children. Emitter1, Emitter2 and
		// EmitterBase2 take five each, EmitterBase3 four, and Emitter4 and Emitter3 one each, with
		// EmitterPart11 holding EmitterBack. A part left out of these calls would be built but
		// never drawn, because only the root is rendered.
		this.EmitterBase1.func_78792_a(this.EmitterPart18);
		this.Emitter1.func_78792_a(this.EmitterPart1);
		this.Emitter2.func_78792_a(this.EmitterPart8);
		this.Emitter2.func_78792_a(this.EmitterParts10);
		this.EmitterBase3.func_78792_a(this.EmitterPart25);
		this.EmitterBase1.func_78792_a(this.Emitter4);
		this.EmitterBase2.func_78792_a(this.EmitterPart21);
		this.EmitterBase1.func_78792_a(this.EmitterPart13);
		this.Emitter1.func_78792_a(this.EmitterPart2);
		this.EmitterBase1.func_78792_a(this.EmitterPart17);
		this.EmitterBase1.func_78792_a(this.EmitterPart15);
		this.EmitterBase2.func_78792_a(this.EmitterBase3);
		this.Emitter2.func_78792_a(this.EmitterParts9);
		this.EmitterBase2.func_78792_a(this.EmitterPart22);
		this.EmitterBase1.func_78792_a(this.EmitterBase2);
		this.Emitter2.func_78792_a(this.EmitterPart6);
		this.Emitter4.func_78792_a(this.EmitterPart12);
		this.Emitter1.func_78792_a(this.EmitterPart4);
		this.EmitterBase2.func_78792_a(this.EmitterPart24);
		this.EmitterBase1.func_78792_a(this.Emitter3);
		this.EmitterBase2.func_78792_a(this.EmitterPart23);
		this.EmitterBase1.func_78792_a(this.Emitter1);
		this.EmitterBase3.func_78792_a(this.EmitterPart26);
		this.EmitterBase1.func_78792_a(this.EmitterPart14);
		this.Emitter1.func_78792_a(this.EmitterPart3);
		this.Emitter2.func_78792_a(this.EmitterPart7);
		this.EmitterBase1.func_78792_a(this.EmitterPart20);
		this.EmitterBase3.func_78792_a(this.EmitterPart27);
		this.EmitterPart11.func_78792_a(this.EmitterBack);
		this.EmitterBase1.func_78792_a(this.EmitterPart16);
		this.EmitterBase1.func_78792_a(this.Emitter2);
		this.EmitterBase1.func_78792_a(this.EmitterPart19);
		this.Emitter3.func_78792_a(this.EmitterPart11);
		this.EmitterBase3.func_78792_a(this.EmitterPart28);
		this.Emitter1.func_78792_a(this.EmitterPart5);
	}
	/**
	 * Draws the whole tree through EmitterBase1 alone. All arguments other than scale are ignored.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {        
		// Saves the caller's OpenGL matrix, so that any transform applied while drawing the tree
		// is undone by the matching pop.
		GL11.glPushMatrix();
		// scale scales every box unit. For example, at 0.0625 the 10-unit base is 0.625 wide.
		EmitterBase1.func_78785_a(scale);
		// This must stay paired with the push above. An unmatched push or pop would leave the
		// matrix stack wrong for everything drawn afterward.
		GL11.glPopMatrix();
    }

	/**
	 * Stores x, y and z on the given part exactly as passed, with no conversion or clamping. Its
	 * children are not changed directly, but they are drawn relative to it.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
