/*
 * Builds a fixed set of ModelRenderer parts on top of ModelPlayerAsymetrical and hands their root
 * to that base model, so nothing in this class draws a part directly. The constructor works in
 * three phases. First it creates every part from fixed numbers. Second, it gives some parts fixed
 * angles through setRotation. Last, it passes the parts to one another with func_78792_a and then
 * passes rightarm to the inherited field_78112_f. func_78088_a adds no drawing of its own: it runs
 * the base version and then func_78087_a. Code in this class writes the parts only during
 * construction, so every call reuses the same objects.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayerAsymetrical;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelPlayerAsymetrical to reuse its constructor, its inherited field_78112_f as the
 * point where rightarm is attached, and its func_78088_a and func_78087_a.
 */
public class ModelRepulsor extends ModelPlayerAsymetrical
{
	//fields
	public ModelRenderer rightarm;
	public ModelRenderer Repulsor1;
	public ModelRenderer Handle1;
	public ModelRenderer Handle2;
	public ModelRenderer Handle3;
	public ModelRenderer Handle4;
	public ModelRenderer Handle6;
	public ModelRenderer Arm1;
	public ModelRenderer Handle5;
	public ModelRenderer Handle7;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm2;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm12;
	public ModelRenderer Arm14;
	public ModelRenderer Arm16;
	public ModelRenderer Arm17;
	public ModelRenderer Arm18;
	public ModelRenderer Arm19;
	public ModelRenderer Arm20;
	public ModelRenderer Arm21;
	public ModelRenderer Arm22;
	public ModelRenderer Arm23;
	public ModelRenderer Arm24;
	public ModelRenderer Arm25;
	public ModelRenderer Arm26;
	public ModelRenderer Arm27;
	public ModelRenderer Arm28;
	public ModelRenderer UnderArm1;
	public ModelRenderer Strap1;
	public ModelRenderer UnderArm2;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Arm30;
	public ModelRenderer Gauge1;
	public ModelRenderer Gauge2;
	public ModelRenderer Gauge3;
	public ModelRenderer Gauge4;
	public ModelRenderer Gauge5;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm11;
	public ModelRenderer Arm13;
	public ModelRenderer Arm15;
	public ModelRenderer Arm21_1;
	public ModelRenderer Arm29;
	public ModelRenderer Strap4;
	public ModelRenderer Arm31;

	/**
	 * The scale argument goes only to the base constructor. No part built here uses it, and every
	 * func_78790_a call ends with a fixed 0F instead.
	 */
	public ModelRepulsor(float scale)
	{
		super(scale, 0, 64, 64);
		
		// Every part follows one pattern. It is constructed with a number pair: 0, 32 for most
		// parts, 0, 33 for the Handle parts and for Arm2 and Arm9, and 0, 40 for the Strap parts.
		// Next, field_78809_i is set to true except on rightarm, Repulsor1, UnderArm1, UnderArm2,
		// Handle1, Handle6 and Strap2. Then func_78793_a is called with 0F, 0F, 0F, and
		// func_78790_a with three float offsets, three int sizes and 0F.
		this.Arm21 = new ModelRenderer(this, 0, 32);
		this.Arm21.field_78809_i = true;
		this.Arm21.func_78793_a(0F, 0F, 0F);
		this.Arm21.func_78790_a(-0.82F, 2.4F, -2.16F, 2, 1, 1, 0F);
		
		this.Arm27 = new ModelRenderer(this, 0, 32);
		this.Arm27.field_78809_i = true;
		this.Arm27.func_78793_a(0F, 0F, 0F);
		this.Arm27.func_78790_a(0.3F, 4.1F, -0.3F, 1, 3, 1, 0F);
		// Arm27 and Arm26 differ only in the third offset (-0.3 against -0.7) and in the sign of
		// the second angle, where 0.7853982 equals π/4.
		this.setRotation(this.Arm27, 0F, -0.7853982F, 0F);
		
		this.Arm9 = new ModelRenderer(this, 0, 33);
		this.Arm9.field_78809_i = true;
		this.Arm9.func_78793_a(0F, 0F, 0F);
		this.Arm9.func_78790_a(-1F, 3.3F, 1.2F, 1, 4, 1, 0F);
		
		this.Arm22 = new ModelRenderer(this, 0, 32);
		this.Arm22.field_78809_i = true;
		this.Arm22.func_78793_a(0F, 0F, 0F);
		this.Arm22.func_78790_a(-0.82F, 2.4F, 1.16F, 2, 1, 1, 0F);
		
		this.Arm23 = new ModelRenderer(this, 0, 32);
		this.Arm23.field_78809_i = true;
		this.Arm23.func_78793_a(0F, 0F, 0F);
		this.Arm23.func_78790_a(0.2F, 2.4F, -2F, 1, 1, 4, 0F);
		
		this.UnderArm1 = new ModelRenderer(this, 15, 37);
		this.UnderArm1.func_78793_a(0F, 0F, 0F);
		this.UnderArm1.func_78790_a(-1.8F, 1.8F, -2.1F, 2, 1, 1, 0F);
		// The literal 0.091106184 is reused, with either sign, on UnderArm1, UnderArm2, Arm3,
		// Arm7, Arm10, Arm12, Handle4 and Handle6, so editing one occurrence leaves that part no
		// longer sharing an angle with the others.
		this.setRotation(UnderArm1, 0F, 0F, -0.091106184F);
		
		this.Arm10 = new ModelRenderer(this, 0, 32);
		this.Arm10.field_78809_i = true;
		this.Arm10.func_78793_a(0F, 0F, 0F);
		this.Arm10.func_78790_a(-2.8F, 2.7F, -2.18F, 1, 1, 4, 0F);
		this.setRotation(Arm10, 0F, 0F, 0.091106184F);
		
		this.Arm13 = new ModelRenderer(this, 0, 32);
		this.Arm13.field_78809_i = true;
		this.Arm13.func_78793_a(0F, 0F, 0F);
		this.Arm13.func_78790_a(-1.8F, 2.8F, 1.18F, 1, 1, 1, 0F);
		
		this.Gauge1 = new ModelRenderer(this, 0, 32);
		this.Gauge1.field_78809_i = true;
		this.Gauge1.func_78793_a(0F, 0F, 0F);
		this.Gauge1.func_78790_a(-3.1F, -0.5F, -1.3F, 1, 3, 1, 0F);
		// Gauge1 to Gauge3 share the second angle 0.7853982, while Gauge4 and Gauge5 use
		// -0.7853982. All five use the second offset -0.5 and the sizes 1, 3, 1, and their first
		// offsets run -3.1, -2.6, -2.2, -2.6, -3.1.
		this.setRotation(Gauge1, 0F, 0.7853982F, 0F);
		
		this.Handle5 = new ModelRenderer(this, 0, 33);
		this.Handle5.field_78809_i = true;
		this.Handle5.func_78793_a(0F, 0F, 0F);
		this.Handle5.func_78790_a(-0.9F, 8.7F, -2.2F, 1, 1, 1, 0F);
		
		this.Arm25 = new ModelRenderer(this, 0, 32);
		this.Arm25.field_78809_i = true;
		this.Arm25.func_78793_a(0F, 0F, 0F);
		this.Arm25.func_78790_a(-0.02F, 3.3F, 2.12F, 1, 1, 1, 0F);
		// Arm24 and Arm25 differ only in the sign of the first angle and in their third offset,
		// -3.12 against 2.12. Arm16 and Arm17 repeat this with -3.47 and 2.47, so each pair has to
		// be edited together to stay matched.
		this.setRotation(Arm25, -0.27314404F, 0F, 0F);
		
		this.Handle6 = new ModelRenderer(this, 0, 33);
		this.Handle6.func_78793_a(0F, 0F, 0F);
		this.Handle6.func_78790_a(-2.2F, 8.7F, 1.2F, 2, 1, 1, 0F);
		this.setRotation(Handle6, 0F, 0F, 0.091106184F);
		
		this.Arm16 = new ModelRenderer(this, 0, 32);
		this.Arm16.field_78809_i = true;
		this.Arm16.func_78793_a(0F, 0F, 0F);
		this.Arm16.func_78790_a(-2.98F, 4.6F, -3.47F, 1, 1, 1, 0F);
		this.setRotation(Arm16, 0.27314404F, 0F, 0F);
		
		this.Arm24 = new ModelRenderer(this, 0, 32);
		this.Arm24.field_78809_i = true;
		this.Arm24.func_78793_a(0F, 0F, 0F);
		this.Arm24.func_78790_a(-0.02F, 3.3F, -3.12F, 1, 1, 1, 0F);
		this.setRotation(Arm24, 0.27314404F, 0F, 0F);
		
		this.Arm1 = new ModelRenderer(this, 0, 32);
		this.Arm1.field_78809_i = true;
		this.Arm1.func_78793_a(0F, 0F, 0F);
		this.Arm1.func_78790_a(-2.1F, 3.5F, -2.2F, 1, 3, 1, 0F);
		
		this.Arm30 = new ModelRenderer(this, 0, 32);
		this.Arm30.field_78809_i = true;
		this.Arm30.func_78793_a(0F, 0F, 0F);
		this.Arm30.func_78790_a(-3.1F, -1.3F, -2.1F, 2, 1, 4, 0F);
		
		this.Arm5 = new ModelRenderer(this, 0, 32);
		this.Arm5.field_78809_i = true;
		this.Arm5.func_78793_a(0F, 0F, 0F);
		this.Arm5.func_78790_a(-4.1F, 6F, -2F, 1, 1, 4, 0F);
		this.setRotation(Arm5, 0F, 0F, -0.13665928F);
		
		this.Arm11 = new ModelRenderer(this, 0, 32);
		this.Arm11.field_78809_i = true;
		this.Arm11.func_78793_a(0F, 0F, 0F);
		this.Arm11.func_78790_a(-1.8F, 2.8F, -2.18F, 1, 1, 1, 0F);
		
		this.Arm4 = new ModelRenderer(this, 0, 32);
		this.Arm4.field_78809_i = true;
		this.Arm4.func_78793_a(0F, 0F, 0F);
		this.Arm4.func_78790_a(-4F, 6F, -2.18F, 2, 1, 1, 0F);
		this.setRotation(Arm4, 0F, 0F, -0.13665928F);
		
		this.Arm17 = new ModelRenderer(this, 0, 32);
		this.Arm17.field_78809_i = true;
		this.Arm17.func_78793_a(0F, 0F, 0F);
		this.Arm17.func_78790_a(-2.98F, 4.6F, 2.47F, 1, 1, 1, 0F);
		this.setRotation(Arm17, -0.27314404F, 0F, 0F);
		
		this.Arm8 = new ModelRenderer(this, 0, 32);
		this.Arm8.field_78809_i = true;
		this.Arm8.func_78793_a(0F, 0F, 0F);
		this.Arm8.func_78790_a(-4F, 6F, 1.18F, 2, 1, 1, 0F);
		this.setRotation(Arm8, 0F, 0F, -0.13665928F);
		
		this.Arm12 = new ModelRenderer(this, 0, 32);
		this.Arm12.field_78809_i = true;
		this.Arm12.func_78793_a(0F, 0F, 0F);
		this.Arm12.func_78790_a(-2.78F, 2.7F, 1.18F, 1, 1, 1, 0F);
		this.setRotation(Arm12, 0F, 0F, 0.091106184F);
		
		this.Gauge2 = new ModelRenderer(this, 0, 32);
		this.Gauge2.field_78809_i = true;
		this.Gauge2.func_78793_a(0F, 0F, 0F);
		this.Gauge2.func_78790_a(-2.6F, -0.5F, -1.8F, 1, 3, 1, 0F);
		this.setRotation(Gauge2, 0F, 0.7853982F, 0F);
		
		this.Arm26 = new ModelRenderer(this, 0, 32);
		this.Arm26.field_78809_i = true;
		this.Arm26.func_78793_a(0F, 0F, 0F);
		this.Arm26.func_78790_a(0.3F, 4.1F, -0.7F, 1, 3, 1, 0F);
		this.setRotation(Arm26, 0F, 0.7853982F, 0F);
		
		this.Arm6 = new ModelRenderer(this, 0, 32);
		this.Arm6.field_78809_i = true;
		this.Arm6.func_78793_a(0F, 0F, 0F);
		this.Arm6.func_78790_a(-2.1F, 3.5F, 1.2F, 1, 3, 1, 0F);
		
		// Repulsor1 is the only part built with the pair 14, 32, and it is passed straight to
		// rightarm rather than to Arm1.
		this.Repulsor1 = new ModelRenderer(this, 14, 32);
		this.Repulsor1.func_78793_a(0F, 0F, 0F);
		this.Repulsor1.func_78790_a(-2F, 9.5F, -1F, 2, 1, 2, 0F);
		
		this.Strap2 = new ModelRenderer(this, 0, 40);
		this.Strap2.func_78793_a(0F, 0F, 0F);
		this.Strap2.func_78790_a(-1.4F, -2.2F, 1.16F, 1, 3, 1, 0F);
		this.setRotation(Strap2, 0F, 0F, -0.22759093F);
		
		this.Arm3 = new ModelRenderer(this, 0, 32);
		this.Arm3.field_78809_i = true;
		this.Arm3.func_78793_a(0F, 0F, 0F);
		this.Arm3.func_78790_a(-1.3F, 0.4F, -2.18F, 1, 3, 1, 0F);
		this.setRotation(Arm3, 0F, 0F, -0.091106184F);
		
		this.Arm18 = new ModelRenderer(this, 0, 32);
		this.Arm18.field_78809_i = true;
		this.Arm18.func_78793_a(0F, 0F, 0F);
		this.Arm18.func_78790_a(-1.7F, 2.5F, -2.9F, 1, 3, 1, 0F);
		this.setRotation(Arm18, 0F, 0.7853982F, 0F);
		
		this.Gauge3 = new ModelRenderer(this, 0, 32);
		this.Gauge3.field_78809_i = true;
		this.Gauge3.func_78793_a(0F, 0F, 0F);
		this.Gauge3.func_78790_a(-2.2F, -0.5F, -2.2F, 1, 3, 1, 0F);
		this.setRotation(Gauge3, 0F, 0.7853982F, 0F);
		
		this.Gauge5 = new ModelRenderer(this, 0, 32);
		this.Gauge5.field_78809_i = true;
		this.Gauge5.func_78793_a(0F, 0F, 0F);
		this.Gauge5.func_78790_a(-3.1F, -0.5F, 0.3F, 1, 3, 1, 0F);
		this.setRotation(Gauge5, 0F, -0.7853982F, 0F);
		
		this.Strap3 = new ModelRenderer(this, 0, 40);
		this.Strap3.field_78809_i = true;
		this.Strap3.func_78793_a(0F, 0F, 0F);
		this.Strap3.func_78790_a(-1.8F, -2.2F, -2.1F, 1, 1, 3, 0F);
		
		this.Arm14 = new ModelRenderer(this, 0, 32);
		this.Arm14.field_78809_i = true;
		this.Arm14.func_78793_a(0F, 0F, 0F);
		this.Arm14.func_78790_a(-4.43F, 4.3F, -1.98F, 1, 1, 3, 0F);
		this.setRotation(Arm14, 0F, 0F, -0.27314404F);
		
		// Handle1 and Handle2 share the angle -0.18203785 and the sizes 1, 1, 2, and differ only
		// in the third offset, -2.18 against 0.18.
		this.Handle1 = new ModelRenderer(this, 0, 33);
		this.Handle1.func_78793_a(0F, 0F, 0F);
		this.Handle1.func_78790_a(-3.4F, 8.8F, -2.18F, 1, 1, 2, 0F);
		this.setRotation(Handle1, 0F, 0F, -0.18203785F);
		
		this.Gauge4 = new ModelRenderer(this, 0, 32);
		this.Gauge4.field_78809_i = true;
		this.Gauge4.func_78793_a(0F, 0F, 0F);
		this.Gauge4.func_78790_a(-2.6F, -0.5F, 0.8F, 1, 3, 1, 0F);
		this.setRotation(Gauge4, 0F, -0.7853982F, 0F);
		
		// Every other part is reached from rightarm through the func_78792_a calls below, either
		// directly or through Arm1 or a Handle part. Its func_78790_a call uses the sizes 4, 12, 4
		// with the pair 40, 16.
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0F, 0F, 0F);
		this.rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		
		// Arm29 alone uses the pair 3, 32. Its first two offsets match those of Arm28, to which it
		// is passed later.
		this.Arm29 = new ModelRenderer(this, 3, 32);
		this.Arm29.field_78809_i = true;
		this.Arm29.func_78793_a(0F, 0F, 0F);
		this.Arm29.func_78790_a(1.17F, 3.6F, 0.98F, 1, 1, 1, 0F);
		
		this.UnderArm2 = new ModelRenderer(this, 15, 37);
		this.UnderArm2.func_78793_a(0F, 0F, 0F);
		this.UnderArm2.func_78790_a(-1.8F, 1.8F, 1.1F, 2, 1, 1, 0F);
		this.setRotation(UnderArm2, 0F, 0F, -0.091106184F);
		
		this.Arm7 = new ModelRenderer(this, 0, 32);
		this.Arm7.field_78809_i = true;
		this.Arm7.func_78793_a(0F, 0F, 0F);
		this.Arm7.func_78790_a(-1.3F, 0.4F, 1.18F, 1, 3, 1, 0F);
		this.setRotation(Arm7, 0F, 0F, -0.091106184F);
		
		this.Strap1 = new ModelRenderer(this, 0, 40);
		this.Strap1.field_78809_i = true;
		this.Strap1.func_78793_a(0F, 0F, 0F);
		this.Strap1.func_78790_a(-1.4F, -2.2F, -2.16F, 1, 3, 1, 0F);
		this.setRotation(Strap1, 0F, 0F, -0.22759093F);
		
		this.Handle4 = new ModelRenderer(this, 0, 33);
		this.Handle4.field_78809_i = true;
		this.Handle4.func_78793_a(0F, 0F, 0F);
		this.Handle4.func_78790_a(-2.2F, 8.7F, -2.2F, 2, 1, 1, 0F);
		this.setRotation(Handle4, 0F, 0F, 0.091106184F);
		
		this.Arm31 = new ModelRenderer(this, 0, 32);
		this.Arm31.field_78809_i = true;
		this.Arm31.func_78793_a(0F, 0F, 0F);
		this.Arm31.func_78790_a(-3.08F, -1.3F, 1.1F, 2, 1, 1, 0F);
		
		this.Arm28 = new ModelRenderer(this, 0, 32);
		this.Arm28.field_78809_i = true;
		this.Arm28.func_78793_a(0F, 0F, 0F);
		this.Arm28.func_78790_a(1.17F, 3.6F, -1.98F, 1, 1, 3, 0F);
		this.setRotation(Arm28, 0F, 0F, 0.27314404F);
		
		this.Arm20 = new ModelRenderer(this, 0, 32);
		this.Arm20.field_78809_i = true;
		this.Arm20.func_78793_a(0F, 0F, 0F);
		this.Arm20.func_78790_a(0.1F, 6.3F, -2.18F, 2, 1, 4, 0F);
		this.setRotation(Arm20, 0F, 0F, 0.13665928F);
		
		// Arm15 has no angle of its own and shares its first two offsets with Arm14, to which it
		// is passed later.
		this.Arm15 = new ModelRenderer(this, 0, 32);
		this.Arm15.field_78809_i = true;
		this.Arm15.func_78793_a(0F, 0F, 0F);
		this.Arm15.func_78790_a(-4.43F, 4.3F, 0.98F, 1, 1, 1, 0F);
		
		this.Strap4 = new ModelRenderer(this, 0, 40);
		this.Strap4.field_78809_i = true;
		this.Strap4.func_78793_a(0F, 0F, 0F);
		this.Strap4.func_78790_a(-1.8F, -2.2F, 0.1F, 1, 1, 2, 0F);
		
		this.Arm21_1 = new ModelRenderer(this, 0, 32);
		this.Arm21_1.field_78809_i = true;
		this.Arm21_1.func_78793_a(0F, 0F, 0F);
		this.Arm21_1.func_78790_a(0.08F, 6.3F, 1.18F, 2, 1, 1, 0F);
		
		this.Handle7 = new ModelRenderer(this, 0, 33);
		this.Handle7.field_78809_i = true;
		this.Handle7.func_78793_a(0F, 0F, 0F);
		this.Handle7.func_78790_a(-0.9F, 8.7F, 1.2F, 1, 1, 1, 0F);
		
		this.Arm2 = new ModelRenderer(this, 0, 33);
		this.Arm2.field_78809_i = true;
		this.Arm2.func_78793_a(0F, 0F, 0F);
		this.Arm2.func_78790_a(-1F, 3.3F, -2.2F, 1, 4, 1, 0F);
		
		this.Arm19 = new ModelRenderer(this, 0, 32);
		this.Arm19.field_78809_i = true;
		this.Arm19.func_78793_a(0F, 0F, 0F);
		this.Arm19.func_78790_a(-2.9F, 2.5F, -1.7F, 1, 3, 1, 0F);
		this.setRotation(Arm19, 0F, 0.7853982F, 0F);
		
		this.Handle2 = new ModelRenderer(this, 0, 33);
		this.Handle2.field_78809_i = true;
		this.Handle2.func_78793_a(0F, 0F, 0F);
		this.Handle2.func_78790_a(-3.4F, 8.8F, 0.18F, 1, 1, 2, 0F);
		this.setRotation(Handle2, 0F, 0F, -0.18203785F);
		
		this.Handle3 = new ModelRenderer(this, 0, 33);
		this.Handle3.field_78809_i = true;
		this.Handle3.func_78793_a(0F, 0F, 0F);
		this.Handle3.func_78790_a(-3.2F, 8.5F, -2F, 1, 1, 4, 0F);
		
		// Linking runs only after every part exists, because each call dereferences both its
		// receiver and its argument. Moving a call above the line that creates either part would
		// throw NullPointerException. Most parts are passed to Arm1, Arm1 and the Handle parts go
		// to rightarm, and a few go one step deeper, such as Arm13 to Arm12 and Handle5 to
		// Handle4.
		Arm1.func_78792_a(Arm21);
		Arm1.func_78792_a(Arm27);
		Arm1.func_78792_a(Arm9);
		Arm1.func_78792_a(Arm22);
		Arm1.func_78792_a(Arm23);
		Arm1.func_78792_a(UnderArm1);
		Arm1.func_78792_a(Arm10);
		Arm12.func_78792_a(Arm13);
		Arm1.func_78792_a(Gauge1);
		Handle4.func_78792_a(Handle5);
		Arm1.func_78792_a(Arm25);
		rightarm.func_78792_a(Handle6);
		Arm1.func_78792_a(Arm16);
		Arm1.func_78792_a(Arm24);
		rightarm.func_78792_a(Arm1);
		Arm1.func_78792_a(Arm30);
		Arm1.func_78792_a(Arm5);
		Arm10.func_78792_a(Arm11);
		Arm1.func_78792_a(Arm4);
		Arm1.func_78792_a(Arm17);
		// Arm8 and Arm7 are passed to Arm6, which is itself passed to Arm1, so they are two steps
		// from Arm1 rather than direct ones.
		Arm6.func_78792_a(Arm8);
		Arm1.func_78792_a(Arm12);
		Arm1.func_78792_a(Gauge2);
		Arm1.func_78792_a(Arm26);
		Arm1.func_78792_a(Arm6);
		rightarm.func_78792_a(Repulsor1);
		Arm1.func_78792_a(Strap2);
		Arm1.func_78792_a(Arm3);
		Arm1.func_78792_a(Arm18);
		Arm1.func_78792_a(Gauge3);
		Arm1.func_78792_a(Gauge5);
		Arm1.func_78792_a(Strap3);
		Arm1.func_78792_a(Arm14);
		rightarm.func_78792_a(Handle1);
		Arm1.func_78792_a(Gauge4);
		Arm28.func_78792_a(Arm29);
		Arm1.func_78792_a(UnderArm2);
		Arm6.func_78792_a(Arm7);
		Arm1.func_78792_a(Strap1);
		rightarm.func_78792_a(Handle4);
		Arm30.func_78792_a(Arm31);
		Arm1.func_78792_a(Arm28);
		Arm1.func_78792_a(Arm20);
		Arm14.func_78792_a(Arm15);
		Strap3.func_78792_a(Strap4);
		Arm20.func_78792_a(Arm21_1);
		Handle6.func_78792_a(Handle7);
		Arm1.func_78792_a(Arm2);
		Arm1.func_78792_a(Arm19);
		rightarm.func_78792_a(Handle2);
		rightarm.func_78792_a(Handle3);
		// This runs last, once rightarm already carries every other part. field_78112_f comes from
		// ModelPlayerAsymetrical and must already be non-null after the super call, or this line
		// throws NullPointerException.
		field_78112_f.func_78792_a(this.rightarm);
	}
	
	/**
	 * The base func_78088_a runs first with all seven arguments. Then func_78087_a receives the
	 * same six floats with entity moved from first place to last. Anything func_78087_a changes is
	 * not seen by the base call, which has already returned within this invocation.
	 */
	@Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angle fields at once, so a part given a single nonzero angle still has
     * its other two written as 0F. Each part passes through here at most once, during
     * construction. Parts never passed here, such as Arm21 or Repulsor1, keep whatever values
     * ModelRenderer gives them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
