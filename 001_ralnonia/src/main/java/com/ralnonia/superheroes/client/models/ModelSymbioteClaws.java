/*
 * Model of two arms, each carrying four two-piece claws, all drawn through the arms. The
 * constructor sets up every part, then attaches each 1×3×1 base to an arm and each 1×4×1 tip to
 * its base, so drawing an arm draws its whole claw tree. func_78088_a draws both arms, and
 * renderLeftArm and renderRightArm draw one each. None of the three sets a pose on the arms.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSymbioteClaws extends ModelPlayer{

	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer Claws1;
	public ModelRenderer Claws3;
	/**
	 * Created in its initializer, which runs after the super call and before the constructor body,
	 * so the body can set it up first.
	 */
	public ModelRenderer Claws5 = new ModelRenderer(this,50,48);
	public  ModelRenderer Claws7;
	public ModelRenderer Claws2;
	public ModelRenderer Claws4;
	public ModelRenderer Claws6;
	public ModelRenderer Claws8;
	public ModelRenderer Claws1L;
	public ModelRenderer Claws5L;
	public ModelRenderer Claws7L;
	public ModelRenderer Claws3L;
	public ModelRenderer Claws2L;
	public ModelRenderer Claws6L;
	public ModelRenderer Claws8L;
	public ModelRenderer Claws4L;

	public ModelSymbioteClaws(float expand) {
		super(expand, 0, 150, 100);
		// Bases sit at y 9.5 on an arm box that runs from y −2 to 10. Each 3-tall base therefore
		// starts half a unit above the arm's end and hangs 2.5 below it.
		Claws5.func_78793_a(-2.3F, 9.5F, 0.5F);
		Claws5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		// Bases tilt by ±0.1745, that is 10 degrees, about z. The sign is opposite between the
		// matching claws on the two arms.
		setRotateAngle(Claws5, 0.0F, 0.0F, 0.17453292519943295F);
		Claws8 = new ModelRenderer(this, 50, 56);
		// Each tip pivots 2.9 below its base's pivot, so it joins just above the end of the 3-unit
		// base and turns relative to the base's angle.
		Claws8.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws8.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		// Tip angles differ from claw to claw and are mirrored on the other arm: Claws8 is −0.766
		// and Claws8L is +0.766, Claws2 is −0.244 and Claws2L is +0.244.
		setRotateAngle(Claws8, 0.0F, 0.0F, -0.7660312F);
		// Claws3 and its tip Claws4 use texture column 70 instead of 50, as do Claws3L and
		// Claws4L. Bases use row 48 and tips use row 56.
		Claws3 = new ModelRenderer(this, 70, 48);
		Claws3.func_78793_a(0.5F, 9.5F, 0.0F);
		Claws3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws3, 0.0F, 0.0F, -0.17453292519943295F);
		Claws7L = new ModelRenderer(this, 50, 48);
		// Every left-side part, LeftArm included, sets field_78809_i to true; no right-side part
		// does.
		Claws7L.field_78809_i = true;
		Claws7L.func_78793_a(2.5F, 9.5F, 2.4F);
		Claws7L.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws7L, 0.0F, 0.0F, -0.17453292519943295F);
		Claws6L = new ModelRenderer(this, 50, 56);
		Claws6L.field_78809_i = true;
		Claws6L.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws6L.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws6L, 0.0F, 0.0F, 0.40596357F);
		// Both arms pivot at the origin. Their 4×12×4 boxes differ only in where x starts: −3 on
		// the right and −1 on the left.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(-0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Claws1L = new ModelRenderer(this, 50, 48);
		Claws1L.field_78809_i = true;
		Claws1L.func_78793_a(2.5F, 9.5F, -1.3F);
		Claws1L.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws1L, 0.0F, 0.0F, -0.17453292519943295F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Claws2 = new ModelRenderer(this, 50, 56);
		Claws2.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws2.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws2, 0.0F, 0.0F, -0.2441552F);
		Claws6 = new ModelRenderer(this, 50, 56);
		Claws6.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws6.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws6, 0.0F, 0.0F, -0.4059783988758896F);
		Claws4L = new ModelRenderer(this, 70, 56);
		Claws4L.field_78809_i = true;
		Claws4L.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws4L.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws4L, 0.0F, 0.0F, -0.53773594F);
		Claws3L = new ModelRenderer(this, 70, 48);
		Claws3L.field_78809_i = true;
		Claws3L.func_78793_a(-0.5F, 9.5F, 0.0F);
		Claws3L.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws3L, 0.0F, 0.0F, 0.17453292519943295F);
		Claws4 = new ModelRenderer(this, 70, 56);
		Claws4.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws4.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws4, 0.0F, 0.0F, 0.5377349132002407F);
		Claws5L = new ModelRenderer(this, 50, 48);
		Claws5L.field_78809_i = true;
		Claws5L.func_78793_a(2.3F, 9.5F, 0.5F);
		Claws5L.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws5L, 0.0F, 0.0F, -0.17453292519943295F);
		Claws8L = new ModelRenderer(this, 50, 56);
		Claws8L.field_78809_i = true;
		Claws8L.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws8L.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws8L, 0.0F, 0.0F, 0.766025E+0F);
		Claws1 = new ModelRenderer(this, 50, 48);
		Claws1.func_78793_a(-2.5F, 9.5F, -1.3F);
		Claws1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws1, 0.0F, 0.0F, 0.17453292519943295F);
		Claws2L = new ModelRenderer(this, 50, 56);
		Claws2L.field_78809_i = true;
		Claws2L.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws2L.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws2L, 0.0F, 0.0F, 0.24417156018182988F);
		Claws7 = new ModelRenderer(this, 50, 48);
		Claws7.func_78793_a(-2.5F, 9.5F, 2.4F);
		Claws7.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws7, 0.0F, 0.0F, 0.17453292519943295F);
		// Parts are attached only after all of them are set up. On each arm the pairs are
		// Claws1–2, 3–4, 5–6 and 7–8, with the odd-numbered base on the arm and the even-numbered
		// tip on that base.
		RightArm.func_78792_a(Claws5);
		Claws7.func_78792_a(Claws8);
		RightArm.func_78792_a(Claws3);
		LeftArm.func_78792_a(Claws7L);
		Claws5L.func_78792_a(Claws6L);
		LeftArm.func_78792_a(Claws1L);
		Claws1.func_78792_a(Claws2);
		Claws5.func_78792_a(Claws6);
		Claws3L.func_78792_a(Claws4L);
		LeftArm.func_78792_a(Claws3L);
		Claws3.func_78792_a(Claws4);
		LeftArm.func_78792_a(Claws5L);
		Claws7L.func_78792_a(Claws8L);
		RightArm.func_78792_a(Claws1);
		Claws1L.func_78792_a(Claws2L);
		RightArm.func_78792_a(Claws7);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		// Only the scale is used. The arms draw their claws with them.
		this.RightArm.func_78785_a(scale);
		this.LeftArm.func_78785_a(scale);
	}	
	
	/**
	 * Sets all three rotation fields at once. Every call in the constructor passes 0 for x and y,
	 * so the claws bend only about z.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * The player is not read. The arm is drawn with its four claws in whatever transform the
	 * caller has set.
	 */
	public void renderLeftArm(EntityPlayer player, float scale){
		LeftArm.func_78785_a(scale);
	}
	public void renderRightArm(EntityPlayer player, float scale){
		RightArm.func_78785_a(scale);
	}

}
