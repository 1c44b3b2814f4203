/*
 * Builds a fixed 3D model of a hand-held heat gun from small textured boxes and draws it in one
 * call. The constructor sets the texture size, creates each part with its texture offset, box and
 * pivot, tilts some parts through setRotateAngle, and finally attaches every part under
 * HeatGunBase. Both drawing methods render only HeatGunBase, and the library draws a part's
 * children along with it, so a part that is never attached to the base never appears. Nothing here
 * animates the parts, so the shape is decided entirely by the numbers in the constructor.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends ModelPlayer, which supplies the texture-size fields and the entity render hook
 * overridden below. All parts are public, so other code can reach them, but the only links between
 * them are the ones made at the end of the constructor.
 */
public class ModelHeatGunCW extends ModelPlayer{
	/**
	 * Root of the part tree and the only part drawn directly. Its own box is small (3 by 1 by 2),
	 * and its real job is to carry the other parts, which are drawn in its frame.
	 */
	public ModelRenderer HeatGunBase;
	/**
	 * Every part from HeatGun2 to HeatGun72 is built in the constructor and added as a child of
	 * HeatGunBase. The numbers only name the parts and carry no order: they are built and attached
	 * in a shuffled sequence, and drawing order follows the add calls, not the numbers.
	 */
	public ModelRenderer HeatGun2;
	public ModelRenderer HeatGun3;
	public ModelRenderer HeatGun4;
	public ModelRenderer HeatGun5;
	public ModelRenderer HeatGun6;
	public ModelRenderer HeatGun7;
	public ModelRenderer HeatGun8;
	public ModelRenderer HeatGun9;
	public ModelRenderer HeatGun10;
	public ModelRenderer HeatGun11;
	public ModelRenderer HeatGun12;
	public ModelRenderer HeatGun13;
	public ModelRenderer HeatGun14;
	public ModelRenderer HeatGun15;
	public ModelRenderer HeatGun16;
	public ModelRenderer HeatGun17;
	public ModelRenderer HeatGun18;
	public ModelRenderer HeatGun19;
	public ModelRenderer HeatGun20;
	public ModelRenderer HeatGun21;
	public ModelRenderer HeatGun22;
	public ModelRenderer HeatGun23;
	public ModelRenderer HeatGun24;
	public ModelRenderer HeatGun25;
	public ModelRenderer HeatGun26;
	public ModelRenderer HeatGun27;
	public ModelRenderer HeatGun28;
	public ModelRenderer HeatGun29;
	public ModelRenderer HeatGun30;
	public ModelRenderer HeatGun31;
	public ModelRenderer HeatGun32;
	public ModelRenderer HeatGun33;
	/**
	 * There is no HeatGun34, so this list and the add list both skip from 33 to 35. That leaves 70
	 * child parts under the base.
	 */
	public ModelRenderer HeatGun35;
	public ModelRenderer HeatGun36;
	public ModelRenderer HeatGun37;
	public ModelRenderer HeatGun38;
	public ModelRenderer HeatGun39;
	public ModelRenderer HeatGun40;
	public ModelRenderer HeatGun41;
	public ModelRenderer HeatGun42;
	public ModelRenderer HeatGun43;
	public ModelRenderer HeatGun44;
	public ModelRenderer HeatGun45;
	public ModelRenderer HeatGun46;
	public ModelRenderer HeatGun47;
	public ModelRenderer HeatGun48;
	public ModelRenderer HeatGun49;
	public ModelRenderer HeatGun50;
	public ModelRenderer HeatGun51;
	public ModelRenderer HeatGun52;
	public ModelRenderer HeatGun53;
	public ModelRenderer HeatGun54;
	public ModelRenderer HeatGun55;
	public ModelRenderer HeatGun56;
	public ModelRenderer HeatGun57;
	public ModelRenderer HeatGun58;
	public ModelRenderer HeatGun59;
	public ModelRenderer HeatGun60;
	public ModelRenderer HeatGun61;
	public ModelRenderer HeatGun62;
	public ModelRenderer HeatGun63;
	public ModelRenderer HeatGun64;
	public ModelRenderer HeatGun65;
	public ModelRenderer HeatGun66;
	public ModelRenderer HeatGun67;
	public ModelRenderer HeatGun68;
	public ModelRenderer HeatGun69;
	public ModelRenderer HeatGun70;
	public ModelRenderer HeatGun71;
	public ModelRenderer HeatGun72;
  
  /**
   * Order matters in this constructor. The texture size is set first, each part is then built and
   * posed, and the parts are linked to the base only at the end, once every field holds a part.
   * Calling setRotateAngle before or after linking gives the same result, because the angle is
   * stored on the part itself.
   */
  public ModelHeatGunCW()
  {
    // These set the texture size to 150 by 100 pixels. They have to come before the first
    // ModelRenderer is created, because each renderer reads the model's texture size when it is
    // constructed. If they were moved lower, the parts built earlier would map their boxes onto a
    // texture of the wrong size.
    field_78090_t = 150;
    field_78089_u = 100;
    
        // Each part takes the same three steps. The two ints give the top-left pixel of its region
        // on the texture. The box call places a corner at the three floats and sizes the box with
        // the three ints. The pivot call sets the point the part rotates about. Here the 6 by 2 by
        // 1 box starts at (-6, -15.6, 0).
        HeatGun56 = new ModelRenderer(this, 62, 50);
        HeatGun56.func_78790_a(-6.0F, -15.6F, 0F, 6, 2, 1, 0F);
        // Every pivot in this model is (0, 0, 0), so each tilt below swings its box about the
        // base's origin rather than about the box's own centre. A box far from the origin
        // therefore moves sideways as well as turning.
        HeatGun56.func_78793_a(0F, 0F, 0F);
        HeatGun33 = new ModelRenderer(this, 107, 30);
        HeatGun33.func_78790_a(-12.4F, -10.8F, 1.8F, 2, 2, 1, 0F);
        HeatGun33.func_78793_a(0F, 0F, 0F);
        HeatGun50 = new ModelRenderer(this, 15, 46);
        HeatGun50.func_78790_a(2.73F, -7.35F, 8.8F, 2, 1, 1, 0F);
        HeatGun50.func_78793_a(0F, 0F, 0F);
        // Angles are in radians, stored per axis as x, y and z. For example, 0.2617994 is 15
        // degrees and 0.0017453292 is 0.1 degree. HeatGun49, 50 and 51 share this exact triple, so
        // they tilt together as one group.
        setRotateAngle(HeatGun50, 0.2617994F, 0.1251401F, 0.0017453292F);
        HeatGun2 = new ModelRenderer(this, 0, 0);
        HeatGun2.func_78790_a(-0.32F, -6.3F, -0.5F, 3, 6, 2, 0F);
        HeatGun2.func_78793_a(0F, 0F, 0F);
        // -0.12217305 is -7 degrees about the z axis. Because the pivot is the origin, the tilt
        // also shifts this 3 by 6 box, which starts just off the origin.
        setRotateAngle(HeatGun2, 0F, 0F, -0.12217305F);
        HeatGun45 = new ModelRenderer(this, 104, 78);
        HeatGun45.func_78790_a(-12.5F, -11.5F, 4.9F, 2, 4, 4, 0F);
        HeatGun45.func_78793_a(0F, 0F, 0F);
        HeatGun9 = new ModelRenderer(this, 35, 0);
        HeatGun9.func_78790_a(-9.52F, -6.6F, -1.5F, 5, 1, 4, 0F);
        HeatGun9.func_78793_a(0F, 0F, 0F);
        HeatGun21 = new ModelRenderer(this, 40, 60);
        HeatGun21.func_78790_a(-2.25F, -9.37F, -1.98F, 1, 2, 5, 0F);
        HeatGun21.func_78793_a(0F, 0F, 0F);
        // 0.43633232 is 25 degrees about z. HeatGun20 and HeatGun21 use it with equal 1 by 2 by 5
        // boxes, while HeatGun10 and HeatGun17 use the negative of it.
        setRotateAngle(HeatGun21, 0F, 0F, 0.43633232F);
        HeatGun71 = new ModelRenderer(this, 15, 31);
        HeatGun71.func_78790_a(7.37F, -12.55F, -8.05F, 1, 2, 1, 0F);
        HeatGun71.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun71, -0.43633232F, 0F, -0F);
        HeatGun20 = new ModelRenderer(this, 35, 60);
        HeatGun20.func_78790_a(1.4F, -11.07F, -1.98F, 1, 2, 5, 0F);
        HeatGun20.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun20, 0F, 0F, 0.43633232F);
        HeatGun18 = new ModelRenderer(this, 35, 60);
        HeatGun18.func_78790_a(0.1F, -10.0F, -2.02F, 7, 1, 5, 0F);
        HeatGun18.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun18, 0F, 0F, 0.0017453292F);
        HeatGun43 = new ModelRenderer(this, 101, 78);
        // The texture region is a worked check of the 150 by 100 limit. A box of width w, height h
        // and depth d takes 2*(w+d) by (d+h) pixels. Here that is 2*(16+5) = 42 by 9, so from
        // (101, 78) it reaches x 143 and y 87, which stays inside the texture.
        HeatGun43.func_78790_a(-12.0F, -11.5F, 4.4F, 16, 4, 5, 0F);
        HeatGun43.func_78793_a(0F, 0F, 0F);
        HeatGun55 = new ModelRenderer(this, 62, 43);
        HeatGun55.func_78790_a(-0.5F, -15.1F, 0F, 2, 1, 1, 0F);
        HeatGun55.func_78793_a(0F, 0F, 0F);
        HeatGun28 = new ModelRenderer(this, 109, 60);
        HeatGun28.func_78790_a(-4.1F, -11.2F, -1.9F, 5, 1, 1, 0F);
        HeatGun28.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun28, 0F, 0F, -0.17453292F);
        HeatGun4 = new ModelRenderer(this, 0, 17);
        HeatGun4.func_78790_a(-4.0F, -8.2F, -1.0F, 4, 1, 3, 0F);
        HeatGun4.func_78793_a(0F, 0F, 0F);
        HeatGun61 = new ModelRenderer(this, 124, 13);
        HeatGun61.func_78790_a(-15.5F, -15.1F, 0F, 2, 1, 1, 0F);
        HeatGun61.func_78793_a(0F, 0F, 0F);
        HeatGun70 = new ModelRenderer(this, 15, 31);
        HeatGun70.func_78790_a(4.97F, -13.05F, -6.37F, 1, 4, 1, 0F);
        HeatGun70.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun70, -0.2617994F, 0F, 0.17453292F);
        HeatGun36 = new ModelRenderer(this, 30, 80);
        HeatGun36.func_78790_a(-10.9F, -13.2F, -2.5F, 12, 2, 6, 0F);
        HeatGun36.func_78793_a(0F, 0F, 0F);
        // HeatGun38 and HeatGun40 form a mirrored pair. They use the same texture and box size,
        // their z offsets are -7.92 and 7.86, and their y angles are +20 and -20 degrees. Both
        // also tilt 15 degrees about z.
        HeatGun38 = new ModelRenderer(this, 124, 13);
        HeatGun38.func_78790_a(-18.47F, -5.68F, -7.92F, 2, 1, 1, 0F);
        HeatGun38.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun38, 0F, 0.34906584F, 0.2617994F);
        HeatGun51 = new ModelRenderer(this, 15, 46);
        HeatGun51.func_78790_a(2.73F, -7.15F, 8.6F, 2, 1, 1, 0F);
        HeatGun51.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun51, 0.2617994F, 0.1251401F, 0.0017453292F);
        HeatGun23 = new ModelRenderer(this, 35, 60);
        HeatGun23.func_78790_a(3.5F, -11.75F, -2.0F, 1, 2, 5, 0F);
        HeatGun23.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun23, 0F, 0F, -0.05235988F);
        HeatGun57 = new ModelRenderer(this, 62, 50);
        HeatGun57.func_78790_a(-5.98F, -15.1F, -0.5F, 6, 1, 2, 0F);
        HeatGun57.func_78793_a(0F, 0F, 0F);
        HeatGun64 = new ModelRenderer(this, 62, 43);
        HeatGun64.func_78790_a(6.4F, -15.1F, 0F, 1, 1, 1, 0F);
        HeatGun64.func_78793_a(0F, 0F, 0F);
        HeatGun54 = new ModelRenderer(this, 62, 50);
        HeatGun54.func_78790_a(1.5F, -15.6F, 0F, 5, 2, 1, 0F);
        HeatGun54.func_78793_a(0F, 0F, 0F);
        HeatGun6 = new ModelRenderer(this, 80, 0);
        HeatGun6.func_78790_a(-14.0F, -12.2F, -1.5F, 14, 4, 4, 0F);
        HeatGun6.func_78793_a(0F, 0F, 0F);
        // HeatGun37 and HeatGun39 match apart from their z offset, which is -1.8 for one and 1.8
        // for the other. HeatGun32 and 33 pair up the same way, and so do HeatGun28 and 29 at
        // ±1.9.
        HeatGun39 = new ModelRenderer(this, 110, 13);
        HeatGun39.func_78790_a(-18.2F, -5.7F, 1.8F, 1, 1, 1, 0F);
        HeatGun39.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun39, 0F, 0F, 0.2617994F);
        HeatGun27 = new ModelRenderer(this, 80, 73);
        HeatGun27.func_78790_a(-8.2F, -9.9F, -2.0F, 2, 2, 5, 0F);
        HeatGun27.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun27, 0F, 0F, 0.05235988F);
        HeatGun60 = new ModelRenderer(this, 62, 50);
        HeatGun60.func_78790_a(-13.5F, -15.6F, 0F, 6, 2, 1, 0F);
        HeatGun60.func_78793_a(0F, 0F, 0F);
        HeatGun72 = new ModelRenderer(this, 15, 31);
        HeatGun72.func_78790_a(6.6F, -15.1F, -2.7F, 1, 1, 3, 0F);
        HeatGun72.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun72, 0.08726646F, -0.2617994F, 0F);
        HeatGun49 = new ModelRenderer(this, 15, 31);
        HeatGun49.func_78790_a(4.73F, -7.25F, 8.7F, 2, 1, 1, 0F);
        HeatGun49.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun49, 0.2617994F, 0.1251401F, 0.0017453292F);
        HeatGun8 = new ModelRenderer(this, 35, 45);
        HeatGun8.func_78790_a(-9.5F, -7.2F, -1.0F, 5, 1, 3, 0F);
        HeatGun8.func_78793_a(0F, 0F, 0F);
        HeatGun15 = new ModelRenderer(this, 0, 0);
        HeatGun15.func_78790_a(-1.07F, -7.7F, -0.52F, 1, 2, 2, 0F);
        HeatGun15.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun15, 0F, 0F, 0.34906584F);
        HeatGun13 = new ModelRenderer(this, 35, 0);
        HeatGun13.func_78790_a(-3.3F, -5.6F, 0F, 3, 1, 1, 0F);
        HeatGun13.func_78793_a(0F, 0F, 0F);
        HeatGun53 = new ModelRenderer(this, 62, 50);
        HeatGun53.func_78790_a(1.52F, -15.1F, -0.5F, 5, 1, 2, 0F);
        HeatGun53.func_78793_a(0F, 0F, 0F);
        // The base is created partway through the list, but that is fine: children are attached
        // only after all parts exist. If an add call ran before its part was created, the field
        // would still be null at that moment.
        HeatGunBase = new ModelRenderer(this, 0, 2);
        HeatGunBase.func_78790_a(-0.4F, -0.65F, -0.52F, 3, 1, 2, 0F);
        HeatGunBase.func_78793_a(0F, 0F, 0F);
        HeatGun26 = new ModelRenderer(this, 80, 60);
        HeatGun26.func_78790_a(-7.7F, -11.2F, -2.0F, 7, 1, 5, 0F);
        HeatGun26.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun26, 0F, 0F, 0.0017453292F);
        HeatGun19 = new ModelRenderer(this, 35, 60);
        HeatGun19.func_78790_a(4.0F, -9.22F, -2.0F, 2, 2, 5, 0F);
        HeatGun19.func_78793_a(0F, 0F, 0F);
        HeatGun37 = new ModelRenderer(this, 110, 13);
        HeatGun37.func_78790_a(-18.2F, -5.7F, -1.8F, 1, 1, 1, 0F);
        HeatGun37.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun37, 0F, 0F, 0.2617994F);
        HeatGun10 = new ModelRenderer(this, 35, 45);
        HeatGun10.func_78790_a(-6.0F, -10.75F, -0.98F, 1, 1, 3, 0F);
        HeatGun10.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun10, 0F, 0F, -0.43633232F);
        HeatGun40 = new ModelRenderer(this, 124, 13);
        HeatGun40.func_78790_a(-18.15F, -5.68F, 7.86F, 2, 1, 1, 0F);
        HeatGun40.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun40, 0F, -0.34906584F, 0.2617994F);
        HeatGun14 = new ModelRenderer(this, 35, 0);
        HeatGun14.func_78790_a(-3.0F, -6.5F, 0F, 1, 1, 1, 0F);
        HeatGun14.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun14, 0F, 0F, 0.2617994F);
        HeatGun11 = new ModelRenderer(this, 35, 45);
        HeatGun11.func_78790_a(-7.7F, -4.75F, -1.02F, 1, 1, 3, 0F);
        HeatGun11.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun11, 0F, 0F, 0.43633232F);
        HeatGun68 = new ModelRenderer(this, 15, 31);
        HeatGun68.func_78790_a(6.73F, -5.03F, -8.22F, 1, 1, 1, 0F);
        HeatGun68.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun68, -0.6981317F, 0F, 0F);
        HeatGun69 = new ModelRenderer(this, 15, 31);
        HeatGun69.func_78790_a(6.73F, -9.65F, -2.97F, 1, 1, 1, 0F);
        HeatGun69.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun69, 0.08726646F, 0F, 0F);
        HeatGun22 = new ModelRenderer(this, 22, 10);
        HeatGun22.func_78790_a(6.75F, -8.5F, -2.0F, 1, 1, 5, 0F);
        HeatGun22.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun22, 0F, 0F, 0.0017453292F);
        // This block is 2 by 5 by 5, tilted 15 degrees about z at the far negative x end.
        // HeatGun37 to HeatGun40 share that same z tilt, so they stay lined up with it.
        HeatGun35 = new ModelRenderer(this, 85, 13);
        HeatGun35.func_78790_a(-17.6F, -9.0F, -2.0F, 2, 5, 5, 0F);
        HeatGun35.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun35, 0F, 0F, 0.2617994F);
        HeatGun44 = new ModelRenderer(this, 104, 78);
        HeatGun44.func_78790_a(-12.0F, -12.0F, 4.9F, 16, 5, 4, 0F);
        HeatGun44.func_78793_a(0F, 0F, 0F);
        HeatGun17 = new ModelRenderer(this, 37, 60);
        HeatGun17.func_78790_a(3.95F, -8.1F, -1.98F, 1, 2, 5, 0F);
        HeatGun17.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun17, 0F, 0F, -0.43633232F);
        HeatGun48 = new ModelRenderer(this, 15, 31);
        HeatGun48.func_78790_a(6.73F, -7.45F, 4.8F, 1, 1, 4, 0F);
        HeatGun48.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun48, 0.2617994F, 0F, 0.0017453292F);
        HeatGun42 = new ModelRenderer(this, 23, 0);
        HeatGun42.func_78790_a(-7.1F, -9.6F, 2.5F, 1, 1, 2, 0F);
        HeatGun42.func_78793_a(0F, 0F, 0F);
        HeatGun47 = new ModelRenderer(this, 104, 67);
        HeatGun47.func_78790_a(-13.5F, -10.5F, 5.9F, 1, 2, 2, 0F);
        HeatGun47.func_78793_a(0F, 0F, 0F);
        HeatGun12 = new ModelRenderer(this, 35, 0);
        HeatGun12.func_78790_a(-8.6F, -1.9F, 0F, 3, 1, 1, 0F);
        HeatGun12.func_78793_a(0F, 0F, 0F);
        // 0.7853982 is 45 degrees, the steepest z tilt in the model. It is applied to a 3 by 1 by
        // 1 box whose corner sits at (-8.6, -1.9, 0).
        setRotateAngle(HeatGun12, 0F, 0F, 0.7853982F);
        HeatGun16 = new ModelRenderer(this, 46, 60);
        HeatGun16.func_78790_a(1.0F, -9.22F, -2.0F, 1, 2, 5, 0F);
        HeatGun16.func_78793_a(0F, 0F, 0F);
        HeatGun52 = new ModelRenderer(this, 35, 0);
        HeatGun52.func_78790_a(3.6F, -13.6F, 0F, 1, 1, 1, 0F);
        HeatGun52.func_78793_a(0F, 0F, 0F);
        HeatGun58 = new ModelRenderer(this, 62, 43);
        HeatGun58.func_78790_a(-7.5F, -15.1F, 0F, 2, 1, 1, 0F);
        HeatGun58.func_78793_a(0F, 0F, 0F);
        HeatGun67 = new ModelRenderer(this, 15, 31);
        HeatGun67.func_78790_a(6.73F, -7.7F, -4.85F, 1, 1, 1, 0F);
        HeatGun67.func_78793_a(0F, 0F, 0F);
        // HeatGun67 and HeatGun68 are equal 1 by 1 by 1 boxes tilted about x only, by -15 and -40
        // degrees. Because they rotate about the origin, the same offsets land them in different
        // places.
        setRotateAngle(HeatGun67, -0.2617994F, 0F, 0F);
        HeatGun41 = new ModelRenderer(this, 23, 0);
        HeatGun41.func_78790_a(1.0F, -9.6F, 2.5F, 1, 1, 2, 0F);
        HeatGun41.func_78793_a(0F, 0F, 0F);
        HeatGun3 = new ModelRenderer(this, 0, 2);
        HeatGun3.func_78790_a(-1.07F, -7.2F, -0.48F, 3, 1, 2, 0F);
        HeatGun3.func_78793_a(0F, 0F, 0F);
        HeatGun29 = new ModelRenderer(this, 109, 60);
        HeatGun29.func_78790_a(-4.1F, -11.2F, 1.9F, 5, 1, 1, 0F);
        HeatGun29.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun29, 0F, 0F, -0.17453292F);
        HeatGun30 = new ModelRenderer(this, 80, 30);
        HeatGun30.func_78790_a(-11.0F, -10.8F, -2.0F, 3, 2, 5, 0F);
        HeatGun30.func_78793_a(0F, 0F, 0F);
        HeatGun59 = new ModelRenderer(this, 62, 50);
        HeatGun59.func_78790_a(-13.48F, -15.1F, -0.5F, 6, 1, 2, 0F);
        HeatGun59.func_78793_a(0F, 0F, 0F);
        HeatGun7 = new ModelRenderer(this, 35, 0);
        HeatGun7.func_78790_a(-10.0F, -8.2F, -1.5F, 6, 1, 4, 0F);
        HeatGun7.func_78793_a(0F, 0F, 0F);
        HeatGun63 = new ModelRenderer(this, 35, 0);
        HeatGun63.func_78790_a(-10.7F, -13.6F, 0F, 1, 1, 1, 0F);
        HeatGun63.func_78793_a(0F, 0F, 0F);
        HeatGun32 = new ModelRenderer(this, 107, 30);
        HeatGun32.func_78790_a(-12.4F, -10.78F, -1.8F, 2, 2, 1, 0F);
        HeatGun32.func_78793_a(0F, 0F, 0F);
        HeatGun46 = new ModelRenderer(this, 104, 78);
        HeatGun46.func_78790_a(2.5F, -11.5F, 4.9F, 2, 4, 4, 0F);
        HeatGun46.func_78793_a(0F, 0F, 0F);
        HeatGun62 = new ModelRenderer(this, 35, 0);
        HeatGun62.func_78790_a(-3.5F, -13.6F, 0F, 1, 1, 1, 0F);
        HeatGun62.func_78793_a(0F, 0F, 0F);
        // This is one of the larger boxes, 8 by 5 by 4, with its corner at (0, -12.2, -1.5). It
        // needs 2*(8+4) = 24 by 9 texture pixels starting at (35, 19).
        HeatGun5 = new ModelRenderer(this, 35, 19);
        HeatGun5.func_78790_a(0F, -12.2F, -1.5F, 8, 5, 4, 0F);
        HeatGun5.func_78793_a(0F, 0F, 0F);
        HeatGun66 = new ModelRenderer(this, 15, 31);
        HeatGun66.func_78790_a(-14.7F, -10.0F, 4.3F, 1, 1, 4, 0F);
        HeatGun66.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun66, 0F, -0.08726646F, 0.0017453292F);
        HeatGun31 = new ModelRenderer(this, 80, 30);
        HeatGun31.func_78790_a(-12.0F, -10.3F, -2.0F, 1, 1, 5, 0F);
        HeatGun31.func_78793_a(0F, 0F, 0F);
        HeatGun65 = new ModelRenderer(this, 15, 31);
        HeatGun65.func_78790_a(-13.0F, -10.0F, 9.7F, 2, 1, 1, 0F);
        HeatGun65.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun65, 0F, -0.2617994F, 0.0017453292F);
        HeatGun24 = new ModelRenderer(this, 35, 0);
        HeatGun24.func_78790_a(4.5F, -12.3F, -2.52F, 1, 3, 6, 0F);
        HeatGun24.func_78793_a(0F, 0F, 0F);
        setRotateAngle(HeatGun24, 0F, 0F, -0.05235988F);
        HeatGun25 = new ModelRenderer(this, 35, 0);
        HeatGun25.func_78790_a(1.8F, -12.6F, -2.5F, 3, 1, 6, 0F);
        HeatGun25.func_78793_a(0F, 0F, 0F);
        // Attaching makes each part draw in HeatGunBase's frame and only when the base is drawn.
        // Moving, tilting or hiding the base therefore affects all 70 parts together. Any part
        // left out of this list would still be built, but it would never be rendered.
        HeatGunBase.func_78792_a(HeatGun56);
        HeatGunBase.func_78792_a(HeatGun33);
        HeatGunBase.func_78792_a(HeatGun50);
        HeatGunBase.func_78792_a(HeatGun2);
        HeatGunBase.func_78792_a(HeatGun45);
        HeatGunBase.func_78792_a(HeatGun9);
        HeatGunBase.func_78792_a(HeatGun21);
        HeatGunBase.func_78792_a(HeatGun71);
        HeatGunBase.func_78792_a(HeatGun20);
        HeatGunBase.func_78792_a(HeatGun18);
        HeatGunBase.func_78792_a(HeatGun43);
        HeatGunBase.func_78792_a(HeatGun55);
        HeatGunBase.func_78792_a(HeatGun28);
        HeatGunBase.func_78792_a(HeatGun4);
        HeatGunBase.func_78792_a(HeatGun61);
        HeatGunBase.func_78792_a(HeatGun70);
        HeatGunBase.func_78792_a(HeatGun36);
        HeatGunBase.func_78792_a(HeatGun38);
        HeatGunBase.func_78792_a(HeatGun51);
        HeatGunBase.func_78792_a(HeatGun23);
        HeatGunBase.func_78792_a(HeatGun57);
        HeatGunBase.func_78792_a(HeatGun64);
        HeatGunBase.func_78792_a(HeatGun54);
        HeatGunBase.func_78792_a(HeatGun6);
        HeatGunBase.func_78792_a(HeatGun39);
        HeatGunBase.func_78792_a(HeatGun27);
        HeatGunBase.func_78792_a(HeatGun60);
        HeatGunBase.func_78792_a(HeatGun72);
        HeatGunBase.func_78792_a(HeatGun49);
        HeatGunBase.func_78792_a(HeatGun8);
        HeatGunBase.func_78792_a(HeatGun15);
        HeatGunBase.func_78792_a(HeatGun13);
        HeatGunBase.func_78792_a(HeatGun53);
        HeatGunBase.func_78792_a(HeatGun26);
        HeatGunBase.func_78792_a(HeatGun19);
        HeatGunBase.func_78792_a(HeatGun37);
        HeatGunBase.func_78792_a(HeatGun10);
        HeatGunBase.func_78792_a(HeatGun40);
        HeatGunBase.func_78792_a(HeatGun14);
        HeatGunBase.func_78792_a(HeatGun11);
        HeatGunBase.func_78792_a(HeatGun68);
        HeatGunBase.func_78792_a(HeatGun69);
        HeatGunBase.func_78792_a(HeatGun22);
        HeatGunBase.func_78792_a(HeatGun35);
        HeatGunBase.func_78792_a(HeatGun44);
        HeatGunBase.func_78792_a(HeatGun17);
        HeatGunBase.func_78792_a(HeatGun48);
        HeatGunBase.func_78792_a(HeatGun42);
        HeatGunBase.func_78792_a(HeatGun47);
        HeatGunBase.func_78792_a(HeatGun12);
        HeatGunBase.func_78792_a(HeatGun16);
        HeatGunBase.func_78792_a(HeatGun52);
        HeatGunBase.func_78792_a(HeatGun58);
        HeatGunBase.func_78792_a(HeatGun67);
        HeatGunBase.func_78792_a(HeatGun41);
        HeatGunBase.func_78792_a(HeatGun3);
        HeatGunBase.func_78792_a(HeatGun29);
        HeatGunBase.func_78792_a(HeatGun30);
        HeatGunBase.func_78792_a(HeatGun59);
        HeatGunBase.func_78792_a(HeatGun7);
        HeatGunBase.func_78792_a(HeatGun63);
        HeatGunBase.func_78792_a(HeatGun32);
        HeatGunBase.func_78792_a(HeatGun46);
        HeatGunBase.func_78792_a(HeatGun62);
        HeatGunBase.func_78792_a(HeatGun5);
        HeatGunBase.func_78792_a(HeatGun66);
        HeatGunBase.func_78792_a(HeatGun31);
        HeatGunBase.func_78792_a(HeatGun65);
        HeatGunBase.func_78792_a(HeatGun24);
        HeatGunBase.func_78792_a(HeatGun25);
  }
  
  /**
   * This overrides the hook the game calls to draw the model for an entity. The scale argument is
   * passed straight to the base, which hands it on to every child.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The entity and limbSwing through headPitch are ignored, so every entity gets the same pose. The
    // constructor's angles only change if a caller uses setRotateAngle, and nothing here resets
    // them between frames.
    HeatGunBase.func_78785_a(scale);
  }
  
  /**
   * This writes the three rotation fields of the given part, so it replaces any earlier angles
   * rather than adding to them. The values are radians. It changes only that part, but since every
   * part hangs from the base, a change to the base turns the whole model.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * This draws the same tree as the entity hook but needs no entity, so code that has none can
   * still draw the model. The output is the same as the override for the same scale.
   */
  public void render(float scale) {
      HeatGunBase.func_78785_a(scale);
      
  }

}
