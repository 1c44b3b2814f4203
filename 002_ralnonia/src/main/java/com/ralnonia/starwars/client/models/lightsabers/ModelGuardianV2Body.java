/*
 * Builds a fixed multi-part model from 69 ModelRenderer parts and draws it as one unit. The
 * constructor sets the two 200 values, creates every part with its texture offset and box, and
 * then links all the parts into a single tree under BodyBase01. The draw method starts only that
 * tree, and every other part is reached through the links. The trunk runs BodyBase01, BodyBase02,
 * BodyBase03, BodyBase04 along y, and thin plates, eight rings with side plates, and a cross of
 * BodyWheel parts hang off it. After the constructor, setRotateAngle is the only method here that
 * changes a part.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV2Body extends ModelBase {
   /**
    * Each of the 69 public fields is assigned once in the constructor. A name ending in b marks a
    * child of the same name without the b: BodySide05b, BodySide06b and BodySide07b hang under
    * BodySide05, BodySide06 and BodySide07. Bodybase02b, with its lower-case base, hangs under
    * BodyBase02.
    */
   public ModelRenderer BodyBase01;
   public ModelRenderer BodySide01;
   public ModelRenderer BodySide02;
   public ModelRenderer BodySide03;
   public ModelRenderer BodySide04;
   public ModelRenderer BodyBase02;
   public ModelRenderer BodySide05;
   public ModelRenderer BodySide06;
   public ModelRenderer BodySide07;
   public ModelRenderer BodySide08;
   public ModelRenderer BodyBase03;
   public ModelRenderer Bodybase02b;
   public ModelRenderer BodySide05b;
   public ModelRenderer BodySide06b;
   public ModelRenderer BodySide07b;
   public ModelRenderer BodySide09;
   public ModelRenderer BodySide10;
   public ModelRenderer BodySide11;
   public ModelRenderer BodySide12;
   /**
    * BodyBaseParts01 to 08 all hang directly under BodyBase03 as rings around it. Ring n carries
    * side plates BodySideParts 4n-3 to 4n; for n = 3, BodyBaseParts03 carries BodySideParts09 to
    * 12.
    */
   public ModelRenderer BodyBaseParts01;
   public ModelRenderer BodyBaseParts02;
   public ModelRenderer BodyBaseParts03;
   public ModelRenderer BodyBaseParts04;
   public ModelRenderer BodyBaseParts05;
   public ModelRenderer BodyBaseParts06;
   public ModelRenderer BodyBaseParts07;
   public ModelRenderer BodyBaseParts08;
   public ModelRenderer BodyBase04;
   /**
    * In each group of four side plates, two sit on the z faces (4 wide, 1 deep) and two on the x
    * faces (1 wide, 4 deep), each one unit outside its ring's 8 by 8 footprint. The groups under
    * BodyBaseParts01 and 08 are 4 tall to match those 4-tall rings; the others are 2 tall.
    */
   public ModelRenderer BodySideParts01;
   public ModelRenderer BodySideParts02;
   public ModelRenderer BodySideParts03;
   public ModelRenderer BodySideParts04;
   public ModelRenderer BodySideParts05;
   public ModelRenderer BodySideParts06;
   public ModelRenderer BodySideParts07;
   public ModelRenderer BodySideParts08;
   public ModelRenderer BodySideParts09;
   public ModelRenderer BodySideParts10;
   public ModelRenderer BodySideParts11;
   public ModelRenderer BodySideParts12;
   public ModelRenderer BodySideParts13;
   public ModelRenderer BodySideParts14;
   public ModelRenderer BodySideParts15;
   public ModelRenderer BodySideParts16;
   public ModelRenderer BodySideParts17;
   public ModelRenderer BodySideParts18;
   public ModelRenderer BodySideParts19;
   public ModelRenderer BodySideParts20;
   public ModelRenderer BodySideParts21;
   public ModelRenderer BodySideParts22;
   public ModelRenderer BodySideParts23;
   public ModelRenderer BodySideParts24;
   public ModelRenderer BodySideParts25;
   public ModelRenderer BodySideParts26;
   public ModelRenderer BodySideParts27;
   public ModelRenderer BodySideParts28;
   public ModelRenderer BodySideParts29;
   public ModelRenderer BodySideParts30;
   public ModelRenderer BodySideParts31;
   public ModelRenderer BodySideParts32;
   public ModelRenderer BodySide13;
   public ModelRenderer BodySide14;
   public ModelRenderer BodySide15;
   public ModelRenderer BodySide16;
   /**
    * BodyWheel01 hangs under BodyBase04 and is the only parent of BodyWheel02 to 05.
    */
   public ModelRenderer BodyWheel01;
   public ModelRenderer BodyWheel02;
   public ModelRenderer BodyWheel03;
   public ModelRenderer BodyWheel04;
   public ModelRenderer BodyWheel05;

   public ModelGuardianV2Body() {
      // These two values are assigned before the first ModelRenderer is built because
      // ModelRenderer reads them from the model in its constructor. If they were set later, the
      // parts already built would keep the defaults.
      this.field_78090_t = 200;
      this.field_78089_u = 200;
      // Parts are created in an order unrelated to the tree. The drawn shape depends only on each
      // part's numbers and on the links made after the last part is created, so creation lines can
      // move freely as long as none moves below the linking block. The two ints after this are the
      // part's texture offset, and parts sharing a pair, such as 100,140, read the same texture
      // patch.
      this.BodySide02 = new ModelRenderer(this, 0, 140);
      this.BodySide02.func_78793_a(0.0F, 0.0F, 0.0F);
      // BodySide01 to 04 are 1-unit plates around BodyBase01's 10 by 4 by 10 box, whose x and z
      // run from -5 to 5. This one spans z 5 to 6, BodySide01 z -6 to -5, BodySide03 x -6 to -5
      // and BodySide04 x 5 to 6, all with the root's height of 4.
      this.BodySide02.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 4, 1, 0.0F);
      this.BodySideParts21 = new ModelRenderer(this, 100, 140);
      this.BodySideParts21.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts21.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySideParts27 = new ModelRenderer(this, 100, 140);
      this.BodySideParts27.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts27.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySide06b = new ModelRenderer(this, 0, 160);
      this.BodySide06b.func_78793_a(0.0F, 0.0F, 0.0F);
      // BodySide06 sits at zero offset inside BodyBase02, whose offset puts it at y -14. This
      // box's y 6 to 30 therefore lands at -8 to 16, exactly BodyBase03's span (-8 plus its 0 to
      // 24). The other b parts use the same 6 and 24 and line up the same way.
      this.BodySide06b.func_78790_a(-2.5F, 6.0F, 3.5F, 3, 24, 2, 0.0F);
      this.BodySideParts23 = new ModelRenderer(this, 100, 140);
      this.BodySideParts23.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts23.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.Bodybase02b = new ModelRenderer(this, 0, 160);
      this.Bodybase02b.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Bodybase02b.func_78790_a(-4.5F, 6.0F, -4.5F, 3, 24, 9, 0.0F);
      this.BodySide11 = new ModelRenderer(this, 60, 140);
      this.BodySide11.func_78793_a(0.0F, 0.0F, 0.0F);
      // BodySide09 to 12 are 1-unit strips the full 24 height of BodyBase03, placed just outside
      // its 7 by 7 footprint of -3.5 to 3.5. This one runs at x -4.5 to -3.5 and BodySide12 at 3.5
      // to 4.5, while BodySide09 and BodySide10 cover the z faces.
      this.BodySide11.func_78790_a(-4.5F, 0.0F, -1.5F, 1, 24, 3, 0.0F);
      this.BodySide07 = new ModelRenderer(this, 0, 140);
      this.BodySide07.func_78793_a(0.0F, 0.0F, 0.0F);
      // BodySide05 to 08 wrap BodyBase02's 9 by 9 box (-4.5 to 4.5) the same way at 6 tall. This
      // one covers x -5.5 to -4.5 and BodySide08 x 4.5 to 5.5, while BodySide05 and BodySide06
      // take the z faces.
      this.BodySide07.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 6, 5, 0.0F);
      this.BodySideParts19 = new ModelRenderer(this, 100, 140);
      this.BodySideParts19.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts19.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySideParts02 = new ModelRenderer(this, 100, 140);
      this.BodySideParts02.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts02.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 4, 1, 0.0F);
      this.BodySideParts22 = new ModelRenderer(this, 100, 140);
      this.BodySideParts22.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts22.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodyWheel04 = new ModelRenderer(this, 167, 100);
      this.BodyWheel04.func_78793_a(0.0F, 0.0F, 0.0F);
      // The wheel is a 3 by 3 core (BodyWheel01, y 2.5 to 5.5, z -1.5 to 1.5) with four 1-unit
      // arms: BodyWheel02 above at y 2 to 3, BodyWheel03 below at 5 to 6, this one at z -2 to -1
      // and BodyWheel05 at z 1 to 2. All five share x -8 to -6, so the outline is a cross 4 units
      // across.
      this.BodyWheel04.func_78790_a(-8.0F, 3.0F, -2.0F, 2, 2, 1, 0.0F);
      this.BodySide01 = new ModelRenderer(this, 0, 140);
      this.BodySide01.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide01.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 4, 1, 0.0F);
      this.BodySideParts10 = new ModelRenderer(this, 100, 140);
      this.BodySideParts10.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts10.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodySideParts11 = new ModelRenderer(this, 100, 140);
      this.BodySideParts11.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts11.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodyBase02 = new ModelRenderer(this, 0, 140);
      this.BodyBase02.func_78793_a(0.0F, 4.0F, 0.0F);
      // BodyBase02 is offset 4 from the root's -18, so its 6-tall box covers y -14 to -8, directly
      // beneath the root's 4-tall box at -18 to -14.
      this.BodyBase02.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 6, 9, 0.0F);
      this.BodyWheel02 = new ModelRenderer(this, 167, 100);
      this.BodyWheel02.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodyWheel02.func_78790_a(-8.0F, 2.0F, -1.0F, 2, 1, 2, 0.0F);
      this.BodySideParts09 = new ModelRenderer(this, 100, 140);
      this.BodySideParts09.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts09.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySideParts28 = new ModelRenderer(this, 100, 140);
      this.BodySideParts28.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts28.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodyWheel03 = new ModelRenderer(this, 167, 100);
      this.BodyWheel03.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodyWheel03.func_78790_a(-8.0F, 5.0F, -1.0F, 2, 1, 2, 0.0F);
      this.BodyBaseParts04 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts04.func_78793_a(0.0F, 11.0F, 0.0F);
      // Ring offsets under BodyBase03 are 0, 5, 8, 11, 14, 17, 17 and 20 for BodyBaseParts01 to
      // 08, each added to BodyBase03's -8. This ring, at 11, therefore covers y 3 to 5.
      this.BodyBaseParts04.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodySide14 = new ModelRenderer(this, 100, 100);
      this.BodySide14.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide14.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 8, 1, 0.0F);
      this.BodySideParts25 = new ModelRenderer(this, 100, 140);
      this.BodySideParts25.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts25.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySideParts30 = new ModelRenderer(this, 100, 140);
      this.BodySideParts30.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts30.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 4, 1, 0.0F);
      this.BodySideParts16 = new ModelRenderer(this, 100, 140);
      this.BodySideParts16.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts16.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySideParts07 = new ModelRenderer(this, 100, 140);
      this.BodySideParts07.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts07.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySideParts01 = new ModelRenderer(this, 100, 140);
      this.BodySideParts01.func_78793_a(0.0F, 0.0F, 0.0F);
      // Side plates use zero offset, so each one moves with the ring that holds it. This z -5 to
      // -4 plate sits one unit in front of its ring's -4 to 4 footprint.
      this.BodySideParts01.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 4, 1, 0.0F);
      this.BodySideParts13 = new ModelRenderer(this, 100, 140);
      this.BodySideParts13.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts13.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySide05 = new ModelRenderer(this, 0, 140);
      this.BodySide05.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide05.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 6, 1, 0.0F);
      this.BodyBaseParts01 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts01.func_78793_a(0.0F, 0.0F, 0.0F);
      // The rings are 8 by 8, one unit wider than BodyBase03's 7 by 7, so each stands out half a
      // unit on every side.
      this.BodyBaseParts01.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 4, 8, 0.0F);
      this.BodyBaseParts07 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts07.func_78793_a(0.0F, 17.0F, 0.0F);
      this.BodyBaseParts07.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodySideParts12 = new ModelRenderer(this, 100, 140);
      this.BodySideParts12.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts12.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodyBaseParts03 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts03.func_78793_a(0.0F, 8.0F, 0.0F);
      this.BodyBaseParts03.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodySide08 = new ModelRenderer(this, 0, 140);
      this.BodySide08.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide08.func_78790_a(4.5F, 0.0F, -2.5F, 1, 6, 5, 0.0F);
      this.BodySide03 = new ModelRenderer(this, 0, 140);
      this.BodySide03.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide03.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);
      this.BodySideParts04 = new ModelRenderer(this, 100, 140);
      this.BodySideParts04.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts04.func_78790_a(4.0F, 0.0F, -2.0F, 1, 4, 4, 0.0F);
      this.BodySideParts14 = new ModelRenderer(this, 100, 140);
      this.BodySideParts14.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts14.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodySide16 = new ModelRenderer(this, 100, 100);
      this.BodySide16.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide16.func_78790_a(5.0F, 0.0F, -3.0F, 1, 8, 6, 0.0F);
      this.BodySideParts15 = new ModelRenderer(this, 100, 140);
      this.BodySideParts15.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts15.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodyBaseParts02 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts02.func_78793_a(0.0F, 5.0F, 0.0F);
      this.BodyBaseParts02.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodyBaseParts08 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts08.func_78793_a(0.0F, 20.0F, 0.0F);
      // BodyBaseParts08 is 4 tall at offset 20, so it ends at 24, where BodyBase03's box ends and
      // BodyBase04 begins.
      this.BodyBaseParts08.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 4, 8, 0.0F);
      this.BodyBase03 = new ModelRenderer(this, 60, 140);
      this.BodyBase03.func_78793_a(0.0F, 6.0F, 0.0F);
      // BodyBase03's 24-tall box runs from y -8 to 16 after adding BodyBase02's -14 and its own 6.
      // Every ring, every strip and BodyBase04 is placed relative to it.
      this.BodyBase03.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 24, 7, 0.0F);
      this.BodySideParts05 = new ModelRenderer(this, 100, 140);
      this.BodySideParts05.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts05.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySideParts32 = new ModelRenderer(this, 100, 140);
      this.BodySideParts32.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts32.func_78790_a(4.0F, 0.0F, -2.0F, 1, 4, 4, 0.0F);
      this.BodySide10 = new ModelRenderer(this, 60, 140);
      this.BodySide10.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide10.func_78790_a(-1.5F, 0.0F, 3.5F, 3, 24, 1, 0.0F);
      this.BodySideParts08 = new ModelRenderer(this, 100, 140);
      this.BodySideParts08.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts08.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySideParts17 = new ModelRenderer(this, 100, 140);
      this.BodySideParts17.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts17.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 2, 1, 0.0F);
      this.BodySideParts31 = new ModelRenderer(this, 100, 140);
      this.BodySideParts31.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts31.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 4, 4, 0.0F);
      this.BodySideParts18 = new ModelRenderer(this, 100, 140);
      this.BodySideParts18.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts18.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodySideParts06 = new ModelRenderer(this, 100, 140);
      this.BodySideParts06.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts06.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodySideParts29 = new ModelRenderer(this, 100, 140);
      this.BodySideParts29.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts29.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 4, 1, 0.0F);
      this.BodySide13 = new ModelRenderer(this, 100, 100);
      this.BodySide13.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide13.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 8, 1, 0.0F);
      this.BodySide07b = new ModelRenderer(this, 0, 160);
      this.BodySide07b.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide07b.func_78790_a(-5.5F, 6.0F, -2.5F, 2, 24, 5, 0.0F);
      this.BodySide04 = new ModelRenderer(this, 0, 140);
      this.BodySide04.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide04.func_78790_a(5.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F);
      this.BodySideParts03 = new ModelRenderer(this, 100, 140);
      this.BodySideParts03.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts03.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 4, 4, 0.0F);
      this.BodySideParts24 = new ModelRenderer(this, 100, 140);
      this.BodySideParts24.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts24.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      this.BodySide09 = new ModelRenderer(this, 60, 140);
      this.BodySide09.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide09.func_78790_a(-1.5F, 0.0F, -4.5F, 3, 24, 1, 0.0F);
      this.BodyWheel05 = new ModelRenderer(this, 167, 100);
      this.BodyWheel05.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodyWheel05.func_78790_a(-8.0F, 3.0F, 1.0F, 2, 2, 1, 0.0F);
      this.BodySide05b = new ModelRenderer(this, 0, 160);
      this.BodySide05b.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide05b.func_78790_a(-2.5F, 6.0F, -5.5F, 3, 24, 2, 0.0F);
      this.BodyBaseParts05 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts05.func_78793_a(0.0F, 14.0F, 0.0F);
      this.BodyBaseParts05.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodyBaseParts06 = new ModelRenderer(this, 100, 140);
      this.BodyBaseParts06.func_78793_a(0.0F, 17.0F, 0.0F);
      this.BodyBaseParts06.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 2, 8, 0.0F);
      this.BodyWheel01 = new ModelRenderer(this, 167, 112);
      this.BodyWheel01.func_78793_a(0.0F, 0.0F, 0.0F);
      // BodyWheel01 lies at x -8 to -6, beyond BodyBase04's x -5 edge. BodySide15, at x -6 to -5
      // under the same parent, fills the gap so the wheel rests against its face.
      this.BodyWheel01.func_78790_a(-8.0F, 2.5F, -1.5F, 2, 3, 3, 0.0F);
      this.BodySide15 = new ModelRenderer(this, 100, 100);
      this.BodySide15.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide15.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 8, 6, 0.0F);
      this.BodySide12 = new ModelRenderer(this, 60, 140);
      this.BodySide12.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide12.func_78790_a(3.5F, 0.0F, -1.5F, 1, 24, 3, 0.0F);
      this.BodyBase04 = new ModelRenderer(this, 100, 100);
      this.BodyBase04.func_78793_a(0.0F, 24.0F, 0.0F);
      // BodyBase04, at offset 24 under BodyBase03, ends up at y 16, so its 8-tall box covers 16 to
      // 24. BodySide13 to 16 frame it at full height, 1 unit outside its 10 by 10 footprint.
      this.BodyBase04.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 8, 10, 0.0F);
      this.BodySideParts26 = new ModelRenderer(this, 100, 140);
      this.BodySideParts26.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts26.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 2, 1, 0.0F);
      this.BodyBase01 = new ModelRenderer(this, 0, 140);
      this.BodyBase01.func_78793_a(0.0F, -18.0F, 0.0F);
      // Its -18 offset is the value every descendant's offset is added to, so changing it moves
      // the whole model.
      this.BodyBase01.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 4, 10, 0.0F);
      this.BodySide06 = new ModelRenderer(this, 0, 140);
      this.BodySide06.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySide06.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 6, 1, 0.0F);
      this.BodySideParts20 = new ModelRenderer(this, 100, 140);
      this.BodySideParts20.func_78793_a(0.0F, 0.0F, 0.0F);
      this.BodySideParts20.func_78790_a(4.0F, 0.0F, -2.0F, 1, 2, 4, 0.0F);
      // From here to the end, each call hangs its argument under the receiver. Each of the 68
      // parts other than BodyBase01 is linked exactly once, so each is drawn once per frame;
      // linking a part under a second parent would draw it twice. The calls can come in any order
      // because the tree is walked only when drawing.
      this.BodyBase01.func_78792_a(this.BodySide02);
      this.BodyBaseParts06.func_78792_a(this.BodySideParts21);
      this.BodyBaseParts07.func_78792_a(this.BodySideParts27);
      this.BodySide06.func_78792_a(this.BodySide06b);
      this.BodyBaseParts06.func_78792_a(this.BodySideParts23);
      this.BodyBase02.func_78792_a(this.Bodybase02b);
      this.BodyBase03.func_78792_a(this.BodySide11);
      this.BodyBase02.func_78792_a(this.BodySide07);
      this.BodyBaseParts05.func_78792_a(this.BodySideParts19);
      this.BodyBaseParts01.func_78792_a(this.BodySideParts02);
      this.BodyBaseParts06.func_78792_a(this.BodySideParts22);
      this.BodyWheel01.func_78792_a(this.BodyWheel04);
      this.BodyBase01.func_78792_a(this.BodySide01);
      this.BodyBaseParts03.func_78792_a(this.BodySideParts10);
      this.BodyBaseParts03.func_78792_a(this.BodySideParts11);
      // This link, together with BodyBase03 under BodyBase02 and BodyBase04 under BodyBase03,
      // forms the trunk. Its offsets add up to -18, -14, -8 and 16.
      this.BodyBase01.func_78792_a(this.BodyBase02);
      this.BodyWheel01.func_78792_a(this.BodyWheel02);
      this.BodyBaseParts03.func_78792_a(this.BodySideParts09);
      this.BodyBaseParts07.func_78792_a(this.BodySideParts28);
      this.BodyWheel01.func_78792_a(this.BodyWheel03);
      this.BodyBase03.func_78792_a(this.BodyBaseParts04);
      this.BodyBase04.func_78792_a(this.BodySide14);
      this.BodyBaseParts07.func_78792_a(this.BodySideParts25);
      this.BodyBaseParts08.func_78792_a(this.BodySideParts30);
      this.BodyBaseParts04.func_78792_a(this.BodySideParts16);
      this.BodyBaseParts02.func_78792_a(this.BodySideParts07);
      this.BodyBaseParts01.func_78792_a(this.BodySideParts01);
      this.BodyBaseParts04.func_78792_a(this.BodySideParts13);
      this.BodyBase02.func_78792_a(this.BodySide05);
      this.BodyBase03.func_78792_a(this.BodyBaseParts01);
      this.BodyBase03.func_78792_a(this.BodyBaseParts07);
      this.BodyBaseParts03.func_78792_a(this.BodySideParts12);
      this.BodyBase03.func_78792_a(this.BodyBaseParts03);
      this.BodyBase02.func_78792_a(this.BodySide08);
      this.BodyBase01.func_78792_a(this.BodySide03);
      this.BodyBaseParts01.func_78792_a(this.BodySideParts04);
      this.BodyBaseParts04.func_78792_a(this.BodySideParts14);
      this.BodyBase04.func_78792_a(this.BodySide16);
      this.BodyBaseParts04.func_78792_a(this.BodySideParts15);
      this.BodyBase03.func_78792_a(this.BodyBaseParts02);
      this.BodyBase03.func_78792_a(this.BodyBaseParts08);
      this.BodyBase02.func_78792_a(this.BodyBase03);
      this.BodyBaseParts02.func_78792_a(this.BodySideParts05);
      this.BodyBaseParts08.func_78792_a(this.BodySideParts32);
      this.BodyBase03.func_78792_a(this.BodySide10);
      this.BodyBaseParts02.func_78792_a(this.BodySideParts08);
      this.BodyBaseParts05.func_78792_a(this.BodySideParts17);
      this.BodyBaseParts08.func_78792_a(this.BodySideParts31);
      this.BodyBaseParts05.func_78792_a(this.BodySideParts18);
      this.BodyBaseParts02.func_78792_a(this.BodySideParts06);
      this.BodyBaseParts08.func_78792_a(this.BodySideParts29);
      this.BodyBase04.func_78792_a(this.BodySide13);
      this.BodySide07.func_78792_a(this.BodySide07b);
      this.BodyBase01.func_78792_a(this.BodySide04);
      this.BodyBaseParts01.func_78792_a(this.BodySideParts03);
      this.BodyBaseParts06.func_78792_a(this.BodySideParts24);
      this.BodyBase03.func_78792_a(this.BodySide09);
      this.BodyWheel01.func_78792_a(this.BodyWheel05);
      this.BodySide05.func_78792_a(this.BodySide05b);
      this.BodyBase03.func_78792_a(this.BodyBaseParts05);
      this.BodyBase03.func_78792_a(this.BodyBaseParts06);
      // BodyWheel02 to 05 are already linked under BodyWheel01, so attaching it here brings the
      // whole cross along. The core then sits at y 18.5 to 21.5.
      this.BodyBase04.func_78792_a(this.BodyWheel01);
      this.BodyBase04.func_78792_a(this.BodySide15);
      this.BodyBase03.func_78792_a(this.BodySide12);
      this.BodyBase03.func_78792_a(this.BodyBase04);
      this.BodyBaseParts07.func_78792_a(this.BodySideParts26);
      this.BodyBase02.func_78792_a(this.BodySide06);
      this.BodyBaseParts05.func_78792_a(this.BodySideParts20);
   }

   /**
    * Only BodyBase01 is drawn directly. Every other part appears only because it hangs somewhere
    * below BodyBase01 in the child tree built by the constructor, so a part that is never
    * attached, or is attached outside that tree, is never drawn. The entity and the first five
    * floats are ignored, so the pose never follows the entity. scale is handed down to every
    * child.
    */
   @Override
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Push and pop bracket the draw, so any GL matrix change made while walking the tree is
      // discarded before control returns to the caller.
      GL11.glPushMatrix();
      this.BodyBase01.func_78785_a(scale);
      GL11.glPopMatrix();
   }

   /**
    * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part,
    * replacing any earlier values. Nothing else in this class writes those fields, so they keep
    * the last values set until the next call. A null model throws NullPointerException.
    */
   public void setRotateAngle(ModelRenderer model, float x, float y, float z) {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
   }
}
