/*
 * Builds and draws a block model of a shield for the entity-model API: a flat centre plate, left
 * and right side panels, a lower point, a handle, and three copies of a small emblem. The
 * constructor sets the texture sheet size, creates every part with its texture offset, box, mirror
 * flag and rotation, and then attaches all parts to a tree rooted at Base. Only Base is drawn
 * directly, in both render entry points, and each child is drawn through its parent, so a part
 * reaches the screen only if it is linked under Base. Nothing changes after construction, because
 * no pose is ever updated.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The model holds no per-frame state, so one instance can draw the shield any number of times;
 * every part is a public field that outside code could move or hide before rendering.
 */
public class ModelCapOriginalShield extends ModelBase{

	/**
	 * Root of the part tree and the only part drawn directly. Its pivot is the origin and it has
	 * no rotation, so the shield parts and the three emblem groups below it are placed in model
	 * space exactly as their own numbers give.
	 */
	public ModelRenderer Base;
	public ModelRenderer Shield2;
	public ModelRenderer Shield3;
	public ModelRenderer Shield1;
	/**
	 * The Shield parts come in left and right pairs that share a texture offset. The right-hand
	 * piece of each pair is flagged as mirrored, and the pairs are Shield6/10, 7/11, 8/12, 9/13,
	 * 24/15, 25/16, 26/17, 27/18, 28/19, 29/20 and 21/30.
	 */
	public ModelRenderer Shield4;
	public ModelRenderer Shield5;
	public ModelRenderer Shield6;
	public ModelRenderer Shield7;
	public ModelRenderer Shield8;
	public ModelRenderer Shield9;
	public ModelRenderer Shield10;
	public ModelRenderer Shield11;
	public ModelRenderer Shield12;
	public ModelRenderer Shield13;
	public ModelRenderer Shield14;
	public ModelRenderer Shield15;
	public ModelRenderer Shield16;
	public ModelRenderer Shield17;
	public ModelRenderer Shield18;
	public ModelRenderer Shield19;
	public ModelRenderer Shield20;
	public ModelRenderer Shield21;
	public ModelRenderer Shield22;
	public ModelRenderer Shield23;
	public ModelRenderer Shield24;
	public ModelRenderer Shield25;
	public ModelRenderer Shield26;
	public ModelRenderer Shield27;
	public ModelRenderer Shield28;
	public ModelRenderer Shield29;
	public ModelRenderer Shield30;
	/**
	 * The only shield part with its own pivot, so its rotation turns it about a point behind the
	 * plate rather than about the model origin.
	 */
	public ModelRenderer Handle;
	/**
	 * LogoBase, LogoBase2 and LogoBase3 are each a 1x1x1 anchor for one emblem group. Each anchor
	 * has 20 Logo cubes as children, so moving or rotating an anchor moves its whole emblem.
	 */
	public ModelRenderer LogoBase;
	public ModelRenderer LogoBase2;
	public ModelRenderer LogoBase3;
	/**
	 * Logo1 to Logo20 belong to LogoBase, Logo21 to Logo40 to LogoBase2, and Logo41 to Logo60 to
	 * LogoBase3. All three groups contain the same set of 20 cube positions and rotations, for
	 * example Logo11, Logo31 and Logo51.
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo2;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Logo10;
	public ModelRenderer Logo11;
	public ModelRenderer Logo13;
	public ModelRenderer Logo12;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Logo19;
	public ModelRenderer Logo20;
	public ModelRenderer Logo21;
	public ModelRenderer Logo22;
	public ModelRenderer Logo23;
	public ModelRenderer Logo24;
	public ModelRenderer Logo25;
	public ModelRenderer Logo26;
	public ModelRenderer Logo27;
	public ModelRenderer Logo28;
	public ModelRenderer Logo29;
	public ModelRenderer Logo30;
	public ModelRenderer Logo31;
	public ModelRenderer Logo32;
	public ModelRenderer Logo33;
	public ModelRenderer Logo34;
	public ModelRenderer Logo35;
	public ModelRenderer Logo36;
	public ModelRenderer Logo37;
	public ModelRenderer Logo38;
	public ModelRenderer Logo39;
	public ModelRenderer Logo40;
	public ModelRenderer Logo41;
	public ModelRenderer Logo42;
	public ModelRenderer Logo43;
	public ModelRenderer Logo44;
	public ModelRenderer Logo45;
	public ModelRenderer Logo46;
	public ModelRenderer Logo47;
	public ModelRenderer Logo48;
	public ModelRenderer Logo49;
	public ModelRenderer Logo50;
	public ModelRenderer Logo51;
	public ModelRenderer Logo52;
	public ModelRenderer Logo53;
	public ModelRenderer Logo54;
	public ModelRenderer Logo55;
	public ModelRenderer Logo56;
	public ModelRenderer Logo57;
	public ModelRenderer Logo58;
	public ModelRenderer Logo59;
	public ModelRenderer Logo60;
  
  /**
   * Builds the complete part tree in one pass. After this constructor returns, every field is
   * non-null and linked under Base.
   */
  public ModelCapOriginalShield()
  {
    // The texture size must be set before any ModelRenderer is created, because each part takes
    // the model's texture width and height when it is constructed. Parts built before these lines
    // would map their UVs against the default sheet size instead of 150 by 100.
    field_78090_t = 150;
    field_78089_u = 100;
		
	    	// Every emblem cube uses this same pattern. It takes texture offset (0,68), keeps its
	    	// pivot at its parent's origin, adds a 1x1x1 box at a fractional offset, and then
	    	// tilts. Because the pivot stays at the anchor origin, the tilt swings the cube around
	    	// the anchor point and not around the cube's own centre, so changing an angle also
	    	// moves the cube.
	    	Logo11 = new ModelRenderer(this, 0, 68);
			Logo11.func_78793_a(0F, 0F, 0F);
			// The arguments are the box corner offset from the pivot (x, y, z), the integer width,
			// height and depth, and an inflation of 0 so the box is not enlarged.
			Logo11.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			// The angles are radians, about X, Y and Z. Here -0.2617994 is -15 degrees about X and
			// 0.43633232 is +25 degrees about Z.
			setRotateAngle(Logo11, -0.2617994F, 0F, 0.43633232F);
			Logo35 = new ModelRenderer(this, 0, 68);
			Logo35.func_78793_a(0F, 0F, 0F);
			Logo35.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo35, 0F, -0.2617994F, -0.7853982F);
			Logo40 = new ModelRenderer(this, 0, 68);
			Logo40.func_78793_a(0F, 0F, 0F);
			Logo40.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo40, -0.2617994F, 0F, -0.43633232F);
			Logo51 = new ModelRenderer(this, 0, 68);
			Logo51.func_78793_a(0F, 0F, 0F);
			Logo51.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo51, -0.2617994F, 0F, 0.43633232F);
			// The mirror flag flips this box's texture horizontally. That lets the right-side
			// piece reuse the texture region at (50,19) that Shield8 uses on the left.
			Shield12 = new ModelRenderer(this, 50, 19);
			Shield12.field_78809_i = true;
			Shield12.func_78793_a(0F, 0F, 0F);
			// This is the mirror of Shield8: a box at x with width w reflects to -(x + w), so
			// -(-12.88 + 1) gives 11.88. Its Y and Z rotations are Shield8's with the sign
			// flipped, 20 degrees and 30 degrees.
			Shield12.func_78790_a(11.88F, 9.8F, -3.45F, 1, 7, 1, 0F);
			setRotateAngle(Shield12, 0F, -0.34906584F, 0.5235988F);
			// Shield4 has no rotation and no mirror, and it sits at the same x span as Base, from
			// -2.5 to 2.5.
			Shield4 = new ModelRenderer(this, 22, 0);
			Shield4.func_78793_a(0F, 0F, 0F);
			Shield4.func_78790_a(-2.5F, -1.42F, -0.48F, 5, 1, 1, 0F);
			Logo49 = new ModelRenderer(this, 0, 68);
			Logo49.func_78793_a(0F, 0F, 0F);
			Logo49.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo49, 0F, 0.2617994F, -0.43633232F);
			Logo55 = new ModelRenderer(this, 0, 68);
			Logo55.func_78793_a(0F, 0F, 0F);
			Logo55.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo55, 0F, -0.2617994F, -0.7853982F);
			Logo21 = new ModelRenderer(this, 0, 68);
			Logo21.func_78793_a(0F, 0F, 0F);
			Logo21.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo21, 0F, 0.2617994F, -0.34906584F);
			Logo46 = new ModelRenderer(this, 0, 68);
			Logo46.func_78793_a(0F, 0F, 0F);
			Logo46.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo46, 0.2617994F, 0F, 0F);
			Logo26 = new ModelRenderer(this, 0, 68);
			Logo26.func_78793_a(0F, 0F, 0F);
			Logo26.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo26, 0.2617994F, 0F, 0F);
			// Shield19 and Shield20 add a 6-degree tilt about X (0.10471976) on top of the side
			// turn, unlike the 3-degree Shield16 and Shield25.
			Shield19 = new ModelRenderer(this, 19, 69);
			Shield19.field_78809_i = true;
			Shield19.func_78793_a(0F, 0F, 0F);
			Shield19.func_78790_a(2.36F, 17F, -1.66F, 2, 2, 1, 0F);
			setRotateAngle(Shield19, 0.10471976F, -0.2617994F, 0F);
			Logo8 = new ModelRenderer(this, 0, 68);
			Logo8.func_78793_a(0F, 0F, 0F);
			Logo8.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo8, 0F, 0.2617994F, 0.7853982F);
			Shield20 = new ModelRenderer(this, 19, 75);
			Shield20.field_78809_i = true;
			Shield20.func_78793_a(0F, 0F, 0F);
			Shield20.func_78790_a(2.38F, 18.8F, -1.68F, 1, 2, 1, 0F);
			setRotateAngle(Shield20, 0.10471976F, -0.2617994F, 0F);
			// The centre strip Shield14, Shield21, Shield22, Shield23 and Shield30 all share a
			// 5-degree X tilt (0.08726646). Changing the angle on one without the others would
			// open a gap along the lower edge.
			Shield21 = new ModelRenderer(this, 0, 38);
			Shield21.func_78793_a(0F, 0F, 0F);
			Shield21.func_78790_a(-1.75F, 21.4F, -0.85F, 2, 1, 1, 0F);
			setRotateAngle(Shield21, 0.08726646F, -0F, 0F);
			Logo16 = new ModelRenderer(this, 0, 68);
			Logo16.func_78793_a(0F, 0F, 0F);
			Logo16.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo16, 0F, -0.2617994F, -0.7853982F);
			Logo39 = new ModelRenderer(this, 0, 68);
			Logo39.func_78793_a(0F, 0F, 0F);
			Logo39.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo39, -0.2617994F, 0F, -0.43633232F);
			Logo34 = new ModelRenderer(this, 0, 68);
			Logo34.func_78793_a(0F, 0F, 0F);
			Logo34.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo34, 0.2617994F, 0F, 0F);
			Logo43 = new ModelRenderer(this, 0, 68);
			Logo43.func_78793_a(0F, 0F, 0F);
			Logo43.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo43, 0F, 0.2617994F, -0.34906584F);
			Shield25 = new ModelRenderer(this, 19, 43);
			Shield25.func_78793_a(0F, 0F, 0F);
			Shield25.func_78790_a(-7.3F, 9.35F, -1.03F, 5, 3, 1, 0F);
			setRotateAngle(Shield25, 0.05235988F, 0.2617994F, 0F);
			Shield30 = new ModelRenderer(this, 0, 38);
			Shield30.field_78809_i = true;
			Shield30.func_78793_a(0F, 0F, 0F);
			Shield30.func_78790_a(-0.25F, 21.4F, -0.83F, 2, 1, 1, 0F);
			setRotateAngle(Shield30, 0.08726646F, -0F, 0F);
			Logo36 = new ModelRenderer(this, 0, 68);
			Logo36.func_78793_a(0F, 0F, 0F);
			Logo36.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo36, 0F, -0.2617994F, -0.7853982F);
			Shield18 = new ModelRenderer(this, 19, 59);
			Shield18.field_78809_i = true;
			Shield18.func_78793_a(0F, 0F, 0F);
			Shield18.func_78790_a(2.34F, 15.2F, -1.68F, 3, 2, 1, 0F);
			setRotateAngle(Shield18, 0.10471976F, -0.2617994F, 0F);
			// Shield1 and Shield5 are left and right counterparts that are not mirrored. They use
			// separate texture regions at (20,11) and (40,11), so each side can be painted
			// differently.
			Shield1 = new ModelRenderer(this, 20, 11);
			Shield1.func_78793_a(0F, 0F, 0F);
			Shield1.func_78790_a(-5.88F, -2F, -1.03F, 4, 1, 1, 0F);
			setRotateAngle(Shield1, 0F, 0.2617994F, -0.2617994F);
			// LogoBase keeps its pivot at the origin with no rotation, so the first emblem group
			// sits flat at the centre of the plate.
			LogoBase = new ModelRenderer(this, 0, 7);
			LogoBase.func_78793_a(0F, 0F, 0F);
			LogoBase.func_78790_a(0F, 0F, -0.4F, 1, 1, 1, 0F);
			Logo37 = new ModelRenderer(this, 0, 68);
			Logo37.func_78793_a(0F, 0F, 0F);
			Logo37.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo37, 0F, -0.2617994F, 0.43633232F);
			Shield11 = new ModelRenderer(this, 30, 19);
			Shield11.field_78809_i = true;
			Shield11.func_78793_a(0F, 0F, 0F);
			Shield11.func_78790_a(9.05F, 7F, -2.45F, 1, 6, 1, 0F);
			setRotateAngle(Shield11, 0F, -0.34906584F, 0.2617994F);
			LogoBase3 = new ModelRenderer(this, 0, 7);
			// The pivot moves this anchor 4.8 units along +X and 0.63 along Z. Because its
			// children keep pivot (0,0,0), each of its 20 cubes is shifted by the same amount and
			// then turned with the anchor.
			LogoBase3.func_78793_a(4.8F, 0F, 0.63F);
			LogoBase3.func_78790_a(0F, 0F, -0.4F, 1, 1, 1, 0F);
			// The Y turn of -15 degrees matches the -0.2617994 Y rotation used by the right-side
			// panel Shield2, so this emblem lies along that panel.
			setRotateAngle(LogoBase3, 0F, -0.2617994F, 0F);
			Logo60 = new ModelRenderer(this, 0, 68);
			Logo60.func_78793_a(0F, 0F, 0F);
			Logo60.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo60, -0.2617994F, 0F, -0.43633232F);
			Shield23 = new ModelRenderer(this, 10, 67);
			Shield23.func_78793_a(0F, 0F, 0F);
			Shield23.func_78790_a(-0.5F, 23.4F, -1.05F, 1, 1, 1, 0F);
			setRotateAngle(Shield23, 0.08726646F, -0F, 0F);
			Logo24 = new ModelRenderer(this, 0, 68);
			Logo24.func_78793_a(0F, 0F, 0F);
			Logo24.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo24, 0F, -0.2617994F, 0.34906584F);
			Shield28 = new ModelRenderer(this, 19, 69);
			Shield28.func_78793_a(0F, 0F, 0F);
			Shield28.func_78790_a(-4.36F, 17F, -1.66F, 2, 2, 1, 0F);
			setRotateAngle(Shield28, 0.10471976F, 0.2617994F, 0F);
			Shield10 = new ModelRenderer(this, 20, 19);
			Shield10.field_78809_i = true;
			Shield10.func_78793_a(0F, 0F, 0F);
			Shield10.func_78790_a(7.3F, 4.2F, -1.85F, 1, 5, 1, 0F);
			setRotateAngle(Shield10, 0F, -0.34906584F, 0.034906585F);
			Logo31 = new ModelRenderer(this, 0, 68);
			Logo31.func_78793_a(0F, 0F, 0F);
			Logo31.func_78790_a(1.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo31, -0.2617994F, 0F, 0.43633232F);
			Shield5 = new ModelRenderer(this, 40, 11);
			Shield5.func_78793_a(0F, 0F, 0F);
			Shield5.func_78790_a(1.88F, -2F, -1.03F, 4, 1, 1, 0F);
			setRotateAngle(Shield5, 0F, -0.2617994F, 0.2617994F);
			Shield22 = new ModelRenderer(this, 0, 75);
			Shield22.func_78793_a(0F, 0F, 0F);
			Shield22.func_78790_a(-1F, 22.4F, -0.85F, 2, 1, 1, 0F);
			setRotateAngle(Shield22, 0.08726646F, -0F, 0F);
			// Shield2 and Shield3 are 6x5x1 side panels turned 15 degrees outward about Y. Shield3
			// at -8.28 is the mirror position of Shield2 at 2.28, since -(2.28 + 6) is -8.28, but
			// each has its own texture region.
			Shield2 = new ModelRenderer(this, 0, 30);
			Shield2.func_78793_a(0F, 0F, 0F);
			Shield2.func_78790_a(2.28F, -0.45F, -1.13F, 6, 5, 1, 0F);
			setRotateAngle(Shield2, 0F, -0.2617994F, 0F);
			Logo27 = new ModelRenderer(this, 0, 68);
			Logo27.func_78793_a(0F, 0F, 0F);
			Logo27.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo27, 0F, 0.2617994F, 0.7853982F);
			Shield6 = new ModelRenderer(this, 20, 19);
			Shield6.func_78793_a(0F, 0F, 0F);
			Shield6.func_78790_a(-8.3F, 4.2F, -1.85F, 1, 5, 1, 0F);
			setRotateAngle(Shield6, 0F, 0.34906584F, -0.034906585F);
			Logo44 = new ModelRenderer(this, 0, 68);
			Logo44.func_78793_a(0F, 0F, 0F);
			Logo44.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo44, 0F, -0.2617994F, 0.34906584F);
			Logo57 = new ModelRenderer(this, 0, 68);
			Logo57.func_78793_a(0F, 0F, 0F);
			Logo57.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo57, 0F, -0.2617994F, 0.43633232F);
			Logo5 = new ModelRenderer(this, 0, 68);
			Logo5.func_78793_a(0F, 0F, 0F);
			Logo5.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo5, 0.2617994F, 0F, 0F);
			Logo59 = new ModelRenderer(this, 0, 68);
			Logo59.func_78793_a(0F, 0F, 0F);
			Logo59.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo59, -0.2617994F, 0F, -0.43633232F);
			Shield8 = new ModelRenderer(this, 50, 19);
			Shield8.func_78793_a(0F, 0F, 0F);
			Shield8.func_78790_a(-12.88F, 9.8F, -3.45F, 1, 7, 1, 0F);
			setRotateAngle(Shield8, 0F, 0.34906584F, -0.5235988F);
			Logo2 = new ModelRenderer(this, 0, 68);
			Logo2.func_78793_a(0F, 0F, 0F);
			Logo2.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo2, 0F, -0.2617994F, 0.34906584F);
			Logo15 = new ModelRenderer(this, 0, 68);
			Logo15.func_78793_a(0F, 0F, 0F);
			Logo15.func_78790_a(-2.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo15, 0F, -0.2617994F, -0.7853982F);
			Shield3 = new ModelRenderer(this, 0, 19);
			Shield3.func_78793_a(0F, 0F, 0F);
			Shield3.func_78790_a(-8.28F, -0.45F, -1.13F, 6, 5, 1, 0F);
			setRotateAngle(Shield3, 0F, 0.2617994F, 0F);
			Logo47 = new ModelRenderer(this, 0, 68);
			Logo47.func_78793_a(0F, 0F, 0F);
			Logo47.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo47, 0F, 0.2617994F, 0.7853982F);
			Logo7 = new ModelRenderer(this, 0, 68);
			Logo7.func_78793_a(0F, 0F, 0F);
			Logo7.func_78790_a(1.68F, -0.05F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo7, 0F, 0.2617994F, 0.7853982F);
			Logo41 = new ModelRenderer(this, 0, 68);
			Logo41.func_78793_a(0F, 0F, 0F);
			Logo41.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo41, 0F, 0.2617994F, -0.34906584F);
			Shield7 = new ModelRenderer(this, 30, 19);
			Shield7.func_78793_a(0F, 0F, 0F);
			Shield7.func_78790_a(-10.05F, 7F, -2.45F, 1, 6, 1, 0F);
			setRotateAngle(Shield7, 0F, 0.34906584F, -0.2617994F);
			LogoBase2 = new ModelRenderer(this, 0, 7);
			// This is the left copy of LogoBase3, with the X pivot negated and the Y rotation
			// reversed, so the two side emblems are symmetric about x = 0.
			LogoBase2.func_78793_a(-4.8F, 0F, 0.63F);
			LogoBase2.func_78790_a(0F, 0F, -0.4F, 1, 1, 1, 0F);
			setRotateAngle(LogoBase2, 0F, 0.2617994F, 0F);
			Shield15 = new ModelRenderer(this, 19, 30);
			Shield15.field_78809_i = true;
			Shield15.func_78793_a(0F, 0F, 0F);
			Shield15.func_78790_a(2.28F, 4.3F, -1.53F, 5, 5, 1, 0F);
			setRotateAngle(Shield15, 0.10471976F, -0.2617994F, 0F);
			Logo58 = new ModelRenderer(this, 0, 68);
			Logo58.func_78793_a(0F, 0F, 0F);
			Logo58.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo58, 0F, -0.2617994F, 0.43633232F);
			Logo48 = new ModelRenderer(this, 0, 68);
			Logo48.func_78793_a(0F, 0F, 0F);
			Logo48.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo48, 0F, 0.2617994F, 0.7853982F);
			Logo22 = new ModelRenderer(this, 0, 68);
			Logo22.func_78793_a(0F, 0F, 0F);
			Logo22.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo22, 0F, -0.2617994F, 0.34906584F);
			Logo54 = new ModelRenderer(this, 0, 68);
			Logo54.func_78793_a(0F, 0F, 0F);
			Logo54.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo54, 0.2617994F, 0F, 0F);
			// The central 5x5x1 plate, which also serves as the root. With the usual box texture
			// layout it uses a region 2*(5+1) = 12 wide and 5+1 = 6 tall from (0,0). That ends at
			// v = 6, just above LogoBase's region at (0,7).
			Base = new ModelRenderer(this, 0, 0);
			Base.func_78793_a(0F, 0F, 0F);
			Base.func_78790_a(-2.5F, -0.45F, -0.5F, 5, 5, 1, 0F);
			Logo14 = new ModelRenderer(this, 0, 68);
			Logo14.func_78793_a(0F, 0F, 0F);
			Logo14.func_78790_a(-1.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo14, 0.2617994F, 0F, 0F);
			Logo12 = new ModelRenderer(this, 0, 68);
			Logo12.func_78793_a(0F, 0F, 0F);
			Logo12.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo12, -0.2617994F, 0F, 0.43633232F);
			Shield9 = new ModelRenderer(this, 60, 19);
			Shield9.func_78793_a(0F, 0F, 0F);
			// The outermost left strip, turned 35 degrees about Z (-0.61086524). The widening Z
			// angles from Shield6 (2 degrees) through Shield7 (15), Shield8 (30) and Shield9 (35)
			// give the left edge its curve.
			Shield9.func_78790_a(-14.18F, 15.6F, -3.95F, 1, 4, 1, 0F);
			setRotateAngle(Shield9, 0F, 0.34906584F, -0.61086524F);
			Logo33 = new ModelRenderer(this, 0, 68);
			Logo33.func_78793_a(0F, 0F, 0F);
			Logo33.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo33, -0.2617994F, 0F, 0.43633232F);
			Logo9 = new ModelRenderer(this, 0, 68);
			Logo9.func_78793_a(0F, 0F, 0F);
			Logo9.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo9, 0F, 0.2617994F, -0.43633232F);
			Shield29 = new ModelRenderer(this, 19, 75);
			Shield29.func_78793_a(0F, 0F, 0F);
			Shield29.func_78790_a(-3.38F, 18.8F, -1.68F, 1, 2, 1, 0F);
			setRotateAngle(Shield29, 0.10471976F, 0.2617994F, 0F);
			Shield17 = new ModelRenderer(this, 19, 51);
			Shield17.field_78809_i = true;
			Shield17.func_78793_a(0F, 0F, 0F);
			Shield17.func_78790_a(2.32F, 12.25F, -1.68F, 4, 3, 1, 0F);
			setRotateAngle(Shield17, 0.10471976F, -0.2617994F, 0F);
			Logo18 = new ModelRenderer(this, 0, 68);
			Logo18.func_78793_a(0F, 0F, 0F);
			Logo18.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo18, 0F, -0.2617994F, 0.43633232F);
			Shield24 = new ModelRenderer(this, 19, 30);
			Shield24.func_78793_a(0F, 0F, 0F);
			Shield24.func_78790_a(-7.28F, 4.3F, -1.53F, 5, 5, 1, 0F);
			setRotateAngle(Shield24, 0.10471976F, 0.2617994F, 0F);
			Logo30 = new ModelRenderer(this, 0, 68);
			Logo30.func_78793_a(0F, 0F, 0F);
			Logo30.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo30, 0F, 0.2617994F, -0.43633232F);
			Logo6 = new ModelRenderer(this, 0, 68);
			Logo6.func_78793_a(0F, 0F, 0F);
			Logo6.func_78790_a(0.9F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo6, 0.2617994F, 0F, 0F);
			Logo29 = new ModelRenderer(this, 0, 68);
			Logo29.func_78793_a(0F, 0F, 0F);
			Logo29.func_78790_a(-1.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo29, 0F, 0.2617994F, -0.43633232F);
			Shield13 = new ModelRenderer(this, 60, 19);
			Shield13.field_78809_i = true;
			Shield13.func_78793_a(0F, 0F, 0F);
			Shield13.func_78790_a(13.18F, 15.6F, -3.95F, 1, 4, 1, 0F);
			setRotateAngle(Shield13, 0F, -0.34906584F, 0.61086524F);
			Logo4 = new ModelRenderer(this, 0, 68);
			Logo4.func_78793_a(0F, 0F, 0F);
			Logo4.func_78790_a(-0.22F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo4, 0F, -0.2617994F, 0.34906584F);
			Logo52 = new ModelRenderer(this, 0, 68);
			Logo52.func_78793_a(0F, 0F, 0F);
			Logo52.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo52, 0.2617994F, 0F, 0F);
			Shield16 = new ModelRenderer(this, 19, 43);
			Shield16.field_78809_i = true;
			Shield16.func_78793_a(0F, 0F, 0F);
			Shield16.func_78790_a(2.3F, 9.35F, -1.03F, 5, 3, 1, 0F);
			setRotateAngle(Shield16, 0.05235988F, -0.2617994F, 0F);
			Logo42 = new ModelRenderer(this, 0, 68);
			Logo42.func_78793_a(0F, 0F, 0F);
			Logo42.func_78790_a(-0.22F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo42, 0F, -0.2617994F, 0.34906584F);
			Handle = new ModelRenderer(this, 40, 0);
			// The pivot sits 1.5 units down and 0.4 behind the plate, and the box is placed around
			// it. The X rotation of -0.3642502 rad, about -20.9 degrees, tilts the grip about that
			// point.
			Handle.func_78793_a(0F, 1.5F, 0.4F);
			Handle.func_78790_a(-2.5F, -0.82F, -0.28F, 5, 2, 1, 0F);
			setRotateAngle(Handle, -0.3642502F, 0F, 0F);
			Shield14 = new ModelRenderer(this, 0, 43);
			Shield14.func_78793_a(0F, 0F, 0F);
			// The tallest part, spanning y 4.4 to 21.4. Its texture region is 2*(5+1) = 12 wide
			// and 17+1 = 18 tall from (0,43), so it covers v 43 to 61 on the 100-high sheet.
			Shield14.func_78790_a(-2.5F, 4.4F, -0.85F, 5, 17, 1, 0F);
			setRotateAngle(Shield14, 0.08726646F, -0F, 0F);
			Logo32 = new ModelRenderer(this, 0, 68);
			Logo32.func_78793_a(0F, 0F, 0F);
			Logo32.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo32, 0.2617994F, 0F, 0F);
			Shield27 = new ModelRenderer(this, 19, 59);
			Shield27.func_78793_a(0F, 0F, 0F);
			Shield27.func_78790_a(-5.34F, 15.2F, -1.68F, 3, 2, 1, 0F);
			setRotateAngle(Shield27, 0.10471976F, 0.2617994F, 0F);
			Logo20 = new ModelRenderer(this, 0, 68);
			Logo20.func_78793_a(0F, 0F, 0F);
			Logo20.func_78790_a(-2.98F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo20, -0.2617994F, 0F, -0.43633232F);
			Logo53 = new ModelRenderer(this, 0, 68);
			Logo53.func_78793_a(0F, 0F, 0F);
			Logo53.func_78790_a(1.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo53, -0.2617994F, 0F, 0.43633232F);
			Logo1 = new ModelRenderer(this, 0, 68);
			Logo1.func_78793_a(0F, 0F, 0F);
			// Within a group the cubes pair across x = 0. Logo1 at -0.78 reflects to -(-0.78 + 1)
			// = -0.22, which is Logo2, with its Y and Z angles negated.
			Logo1.func_78790_a(-0.78F, 0.87F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo1, 0F, 0.2617994F, -0.34906584F);
			Logo13 = new ModelRenderer(this, 0, 68);
			Logo13.func_78793_a(0F, 0F, 0F);
			Logo13.func_78790_a(-1.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo13, 0.2617994F, 0F, 0F);
			Logo10 = new ModelRenderer(this, 0, 68);
			Logo10.func_78793_a(0F, 0F, 0F);
			Logo10.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo10, 0F, 0.2617994F, -0.43633232F);
			Logo17 = new ModelRenderer(this, 0, 68);
			Logo17.func_78793_a(0F, 0F, 0F);
			Logo17.func_78790_a(0.2F, 2.82F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo17, 0F, -0.2617994F, 0.43633232F);
			Logo25 = new ModelRenderer(this, 0, 68);
			Logo25.func_78793_a(0F, 0F, 0F);
			Logo25.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo25, 0.2617994F, 0F, 0F);
			Logo23 = new ModelRenderer(this, 0, 68);
			Logo23.func_78793_a(0F, 0F, 0F);
			Logo23.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo23, 0F, 0.2617994F, -0.34906584F);
			Logo50 = new ModelRenderer(this, 0, 68);
			Logo50.func_78793_a(0F, 0F, 0F);
			Logo50.func_78790_a(-1.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo50, 0F, 0.2617994F, -0.43633232F);
			Logo56 = new ModelRenderer(this, 0, 68);
			Logo56.func_78793_a(0F, 0F, 0F);
			Logo56.func_78790_a(-2.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo56, 0F, -0.2617994F, -0.7853982F);
			Logo38 = new ModelRenderer(this, 0, 68);
			Logo38.func_78793_a(0F, 0F, 0F);
			Logo38.func_78790_a(0.2F, 3.34F, -0.63F, 1, 1, 1, 0F);
			setRotateAngle(Logo38, 0F, -0.2617994F, 0.43633232F);
			Logo3 = new ModelRenderer(this, 0, 68);
			Logo3.func_78793_a(0F, 0F, 0F);
			Logo3.func_78790_a(-0.78F, 0.05F, -0.53F, 1, 1, 1, 0F);
			setRotateAngle(Logo3, 0F, 0.2617994F, -0.34906584F);
			Shield26 = new ModelRenderer(this, 19, 51);
			Shield26.func_78793_a(0F, 0F, 0F);
			Shield26.func_78790_a(-6.32F, 12.25F, -1.68F, 4, 3, 1, 0F);
			setRotateAngle(Shield26, 0.10471976F, 0.2617994F, 0F);
			Logo19 = new ModelRenderer(this, 0, 68);
			Logo19.func_78793_a(0F, 0F, 0F);
			Logo19.func_78790_a(-2.38F, 2.22F, 0.29F, 1, 1, 1, 0F);
			setRotateAngle(Logo19, -0.2617994F, 0F, -0.43633232F);
			Logo28 = new ModelRenderer(this, 0, 68);
			Logo28.func_78793_a(0F, 0F, 0F);
			Logo28.func_78790_a(1.68F, 0.5F, 0.15F, 1, 1, 1, 0F);
			setRotateAngle(Logo28, 0F, 0.2617994F, 0.7853982F);
			Logo45 = new ModelRenderer(this, 0, 68);
			Logo45.func_78793_a(0F, 0F, 0F);
			Logo45.func_78790_a(0.47F, 1.45F, -0.96F, 1, 1, 1, 0F);
			setRotateAngle(Logo45, 0.2617994F, 0F, 0F);
		
		// Links are made only after every part exists, because each call stores the child under
		// its parent. A part that is created but never linked here is never drawn, since rendering
		// starts at Base alone. The order of the calls only sets the drawing order among siblings.
		LogoBase.func_78792_a(Logo11);
		LogoBase2.func_78792_a(Logo35);
		LogoBase2.func_78792_a(Logo40);
		LogoBase3.func_78792_a(Logo51);
		Base.func_78792_a(Shield12);
		Base.func_78792_a(Shield4);
		LogoBase3.func_78792_a(Logo49);
		LogoBase3.func_78792_a(Logo55);
		LogoBase2.func_78792_a(Logo21);
		LogoBase3.func_78792_a(Logo46);
		LogoBase2.func_78792_a(Logo26);
		Base.func_78792_a(Shield19);
		LogoBase.func_78792_a(Logo8);
		Base.func_78792_a(Shield20);
		Base.func_78792_a(Shield21);
		LogoBase.func_78792_a(Logo16);
		LogoBase2.func_78792_a(Logo39);
		LogoBase2.func_78792_a(Logo34);
		LogoBase3.func_78792_a(Logo43);
		Base.func_78792_a(Shield25);
		Base.func_78792_a(Shield30);
		LogoBase2.func_78792_a(Logo36);
		Base.func_78792_a(Shield18);
		Base.func_78792_a(Shield1);
		// The three emblem anchors become children of Base here and at the later LogoBase2 and
		// LogoBase3 calls. That makes the tree three levels deep for emblem cubes: Base, then an
		// anchor, then a cube.
		Base.func_78792_a(LogoBase);
		LogoBase2.func_78792_a(Logo37);
		Base.func_78792_a(Shield11);
		Base.func_78792_a(LogoBase3);
		LogoBase3.func_78792_a(Logo60);
		Base.func_78792_a(Shield23);
		LogoBase2.func_78792_a(Logo24);
		Base.func_78792_a(Shield28);
		Base.func_78792_a(Shield10);
		LogoBase2.func_78792_a(Logo31);
		Base.func_78792_a(Shield5);
		Base.func_78792_a(Shield22);
		Base.func_78792_a(Shield2);
		LogoBase2.func_78792_a(Logo27);
		Base.func_78792_a(Shield6);
		LogoBase3.func_78792_a(Logo44);
		LogoBase3.func_78792_a(Logo57);
		LogoBase.func_78792_a(Logo5);
		LogoBase3.func_78792_a(Logo59);
		Base.func_78792_a(Shield8);
		LogoBase.func_78792_a(Logo2);
		LogoBase.func_78792_a(Logo15);
		Base.func_78792_a(Shield3);
		LogoBase3.func_78792_a(Logo47);
		LogoBase.func_78792_a(Logo7);
		LogoBase3.func_78792_a(Logo41);
		Base.func_78792_a(Shield7);
		Base.func_78792_a(LogoBase2);
		Base.func_78792_a(Shield15);
		LogoBase3.func_78792_a(Logo58);
		LogoBase3.func_78792_a(Logo48);
		LogoBase2.func_78792_a(Logo22);
		LogoBase3.func_78792_a(Logo54);
		LogoBase.func_78792_a(Logo14);
		LogoBase.func_78792_a(Logo12);
		Base.func_78792_a(Shield9);
		LogoBase2.func_78792_a(Logo33);
		LogoBase.func_78792_a(Logo9);
		Base.func_78792_a(Shield29);
		Base.func_78792_a(Shield17);
		LogoBase.func_78792_a(Logo18);
		Base.func_78792_a(Shield24);
		LogoBase2.func_78792_a(Logo30);
		LogoBase.func_78792_a(Logo6);
		LogoBase2.func_78792_a(Logo29);
		Base.func_78792_a(Shield13);
		LogoBase.func_78792_a(Logo4);
		LogoBase3.func_78792_a(Logo52);
		Base.func_78792_a(Shield16);
		LogoBase3.func_78792_a(Logo42);
		// Handle is linked like every other shield part, so its own pivot and rotation are applied
		// relative to Base.
		Base.func_78792_a(Handle);
		Base.func_78792_a(Shield14);
		LogoBase2.func_78792_a(Logo32);
		Base.func_78792_a(Shield27);
		LogoBase.func_78792_a(Logo20);
		LogoBase3.func_78792_a(Logo53);
		LogoBase.func_78792_a(Logo1);
		LogoBase.func_78792_a(Logo13);
		LogoBase.func_78792_a(Logo10);
		LogoBase.func_78792_a(Logo17);
		LogoBase2.func_78792_a(Logo25);
		LogoBase2.func_78792_a(Logo23);
		LogoBase3.func_78792_a(Logo50);
		LogoBase3.func_78792_a(Logo56);
		LogoBase2.func_78792_a(Logo38);
		LogoBase.func_78792_a(Logo3);
		Base.func_78792_a(Shield26);
		LogoBase.func_78792_a(Logo19);
		LogoBase2.func_78792_a(Logo28);
		LogoBase3.func_78792_a(Logo45);
    
  }
  
  /**
   * Overrides the model's entity render call. Every argument except scale is ignored, so the
   * shield has no animation and is drawn the same way for any entity, or for a null one, since
   * entity is never read.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
      float netHeadYaw, float headPitch, float scale)
  {
    // Drawing Base draws its whole tree. Scale multiplies every box and pivot, so a scale of
    // 0.0625 makes the 5-unit-wide Base 0.3125 units wide.
    Base.func_78785_a(scale);
  }
  
  /**
   * Sets rather than adds the three angles in radians, so a later call replaces earlier values.
   * The constructor uses it for every part it tilts, and it can also be called later to re-pose a
   * part before drawing.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
	/**
	 * Draws the same tree without an entity or pose arguments. The result is identical to the
	 * overridden entity render for the same scale.
	 */
	public void render(float scale)
	{
		Base.func_78785_a(scale);
	}

}
