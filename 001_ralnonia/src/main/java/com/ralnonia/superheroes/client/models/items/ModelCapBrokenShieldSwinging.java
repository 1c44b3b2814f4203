/*
 * Builds a disc-like model from many small boxes, all hung under one root part, ShieldMiddle, and
 * draws that root squashed to 45% along y. The constructor gives each part a fixed box, mirror
 * flag and angles, then links the parts into a tree: most sit directly under ShieldMiddle, while
 * the strap pieces chain down from Strap1 and Strap9. When func_78088_a draws for an entity, it
 * first calls func_78087_a, which sets ShieldMiddle's y and z angles and offsets from the holding
 * player's state (resting, blocking, or swinging or bashing), so every linked child moves with it.
 * render(float) skips that step and draws with whatever pose was last stored on ShieldMiddle,
 * which persists between calls on the same instance.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Each part is a public ModelRenderer field, so code outside this class can read or change any
 * part. The methods here draw only ShieldMiddle; the other parts reach the screen through the
 * parent links made at the end of the constructor. Because the pose is stored on ShieldMiddle
 * itself, one instance drawn for several entities carries the last pose into the next draw until
 * func_78087_a writes it again.
 */
public class ModelCapBrokenShieldSwinging extends ModelBase
{
  //fields
    public ModelRenderer ShieldMiddle;
    /**
     * MiddleMain1 to MiddleMain8 and Middle1 to Middle32 form the innermost ring around
     * ShieldMiddle: short boxes starting near y -0.55, tilted 0.1396 rad (8 degrees) about x or z
     * and turned about y to their own angles, so together they circle the root.
     */
    public ModelRenderer MiddleMain1;
    public ModelRenderer MiddleMain2;
    public ModelRenderer MiddleMain3;
    public ModelRenderer MiddleMain4;
    public ModelRenderer MiddleMain5;
    public ModelRenderer Middle1;
    public ModelRenderer Middle2;
    public ModelRenderer Middle3;
    public ModelRenderer Middle4;
    public ModelRenderer Middle5;
    public ModelRenderer Middle6;
    public ModelRenderer Middle7;
    public ModelRenderer Middle8;
    public ModelRenderer MiddleMain6;
    public ModelRenderer Middle9;
    public ModelRenderer Middle10;
    public ModelRenderer Middle11;
    public ModelRenderer Middle12;
    public ModelRenderer Middle13;
    public ModelRenderer Middle14;
    public ModelRenderer Middle15;
    public ModelRenderer Middle16;
    public ModelRenderer MiddleMain7;
    public ModelRenderer Middle17;
    public ModelRenderer Middle18;
    public ModelRenderer Middle19;
    public ModelRenderer Middle20;
    public ModelRenderer Middle21;
    public ModelRenderer Middle22;
    public ModelRenderer Middle23;
    public ModelRenderer Middle24;
    public ModelRenderer MiddleMain8;
    public ModelRenderer Middle25;
    public ModelRenderer Middle26;
    public ModelRenderer Middle27;
    public ModelRenderer Middle28;
    public ModelRenderer Middle29;
    public ModelRenderer Middle30;
    public ModelRenderer Middle31;
    public ModelRenderer Middle32;
    /**
     * The RedMiddle parts form the next ring out. Their boxes start at y -1.8, tilt 0.349 rad (20
     * degrees), and run from about 5.7 to 10.7 units from the centre, so their inner ends meet the
     * outer ends of the inner ring.
     */
    public ModelRenderer RedMiddleMain1;
    public ModelRenderer RedMiddleMain2;
    public ModelRenderer RedMiddleMain3;
    public ModelRenderer RedMiddleMain4;
    public ModelRenderer RedMiddleMain5;
    public ModelRenderer RedMiddleMain6;
    public ModelRenderer RedMiddleMain8;
    public ModelRenderer RedMiddle1;
    public ModelRenderer RedMiddle2;
    public ModelRenderer RedMiddle3;
    public ModelRenderer RedMiddle4;
    public ModelRenderer RedMiddle5;
    public ModelRenderer RedMiddle6;
    public ModelRenderer RedMiddle7;
    public ModelRenderer RedMiddle8;
    public ModelRenderer RedMiddle9;
    public ModelRenderer RedMiddle10;
    public ModelRenderer RedMiddle11;
    public ModelRenderer RedMiddle12;
    public ModelRenderer RedMiddle13;
    public ModelRenderer RedMiddle14;
    public ModelRenderer RedMiddle15;
    public ModelRenderer RedMiddle16;
    public ModelRenderer RedMiddle17;
    public ModelRenderer RedMiddle18;
    public ModelRenderer RedMiddle19;
    public ModelRenderer RedMiddle20;
    public ModelRenderer RedMiddle21;
    public ModelRenderer RedMiddle22;
    public ModelRenderer RedMiddle23;
    public ModelRenderer RedMiddle24;
    public ModelRenderer RedMiddle25;
    public ModelRenderer RedMiddle26;
    public ModelRenderer RedMiddle27;
    public ModelRenderer RedMiddle28;
    public ModelRenderer RedMiddle29;
    public ModelRenderer RedMiddle30;
    public ModelRenderer RedMiddle31;
    public ModelRenderer RedMiddle36;
    public ModelRenderer RedMiddle38;
    public ModelRenderer RedMiddle40;
    /**
     * The OuterMain parts form the rim. Most are copies of one 2 by 1 by 10 box that runs from
     * 20.47 to 10.47 units from the centre at y -2.75 and tilts 0.436 rad (25 degrees). They
     * differ only in their y angle and a small sideways shift.
     */
    public ModelRenderer OuterMain1;
    public ModelRenderer OuterMain3;
    public ModelRenderer OuterMain5;
    public ModelRenderer OuterMain6;
    public ModelRenderer OuterMain9;
    public ModelRenderer OuterMain10;
    public ModelRenderer OuterMain11;
    public ModelRenderer OuterMain12;
    public ModelRenderer OuterMain13;
    public ModelRenderer OuterMain14;
    public ModelRenderer OuterMain15;
    public ModelRenderer OuterMain16;
    public ModelRenderer OuterMain17;
    public ModelRenderer OuterMain18;
    public ModelRenderer OuterMain19;
    public ModelRenderer OuterMain20;
    public ModelRenderer OuterMain21;
    public ModelRenderer OuterMain22;
    public ModelRenderer OuterMain23;
    public ModelRenderer OuterMain24;
    public ModelRenderer OuterMain25;
    public ModelRenderer OuterMain26;
    public ModelRenderer OuterMain27;
    public ModelRenderer OuterMain28;
    public ModelRenderer OuterMain29;
    public ModelRenderer OuterMain30;
    public ModelRenderer OuterMain32;
    public ModelRenderer OuterMain33;
    public ModelRenderer OuterMain34;
    public ModelRenderer OuterMain35;
    public ModelRenderer OuterMain36;
    public ModelRenderer OuterMain40;
    public ModelRenderer OuterMain59;
    public ModelRenderer OuterMain60;
    public ModelRenderer OuterMain61;
    public ModelRenderer OuterMain62;
    public ModelRenderer OuterMain63;
    public ModelRenderer OuterMain64;
    /**
     * Star1 to Star10 are thin bars near the centre, set at mixed x, y and z angles. They come in
     * left and right pairs whose x extents and y and z angles are negated, for example Star1 and
     * Star2, and in most pairs one side is mirrored.
     */
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Star3;
    public ModelRenderer Star4;
    public ModelRenderer Star5;
    public ModelRenderer Star6;
    public ModelRenderer Star7;
    public ModelRenderer Star8;
    public ModelRenderer Star9;
    public ModelRenderer Star10;
    /**
     * Strap1 and Strap9 are the two strap roots, one per side. Strap9's box (x -11 to -8) mirrors
     * Strap1's (x 8 to 11), and its z angle has the opposite sign.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap9;
    /**
     * StarPart1 to StarPart11 are small boxes around the centre, at y between -0.74 and -0.43, so
     * they sit just past the root's -0.4 face.
     */
    public ModelRenderer StarPart1;
    public ModelRenderer StarPart2;
    public ModelRenderer StarPart3;
    public ModelRenderer StarPart4;
    public ModelRenderer StarPart5;
    public ModelRenderer StarPart6;
    public ModelRenderer StarPart7;
    public ModelRenderer StarPart8;
    public ModelRenderer StarPart9;
    public ModelRenderer StarPart10;
    public ModelRenderer StarPart11;
    /**
     * The Scratch parts get a height of 0 in func_78790_a, so each is a flat sheet rather than a
     * block. Scratch5 and Scratch7 are the only parts here whose pivot is not 0, 0, 0.
     */
    public ModelRenderer Scratch1;
    public ModelRenderer Scratch3;
    public ModelRenderer Scratch5;
    public ModelRenderer Scratch7;
    /**
     * Strap2 to Strap16 hang under Strap1 or Strap9 rather than directly under ShieldMiddle, so
     * their angles stack on top of their parents' angles; the links are at the end of the
     * constructor.
     */
    public ModelRenderer Strap2;
    public ModelRenderer Strap4;
    public ModelRenderer Strap6;
 	/**
 	 * Strap3, Strap5, Strap6, Strap11 and Strap14 never get their own angles, so they follow their
 	 * parent's rotation exactly.
 	 */
 	public ModelRenderer Strap3;
  	public ModelRenderer Strap5;
	public ModelRenderer Strap7;
	public ModelRenderer Strap8;
	public ModelRenderer Strap10;
	public ModelRenderer Strap14;
    public ModelRenderer Strap11;
    public ModelRenderer Strap15;
    public ModelRenderer Strap16;
  
  /**
   * Creates each part and sets its box, mirror flag and angles, and only then links the parts into
   * a tree. The order of the creation blocks does not change the result; what matters is which
   * parent each part is finally linked to.
   */
  public ModelCapBrokenShieldSwinging()
  {
    // Sets the sheet the parts read from to 64 wide and 96 tall. Each constructor pair, such as
    // (0, 52), is a corner within it. For Scratch1 at (14, 91) with a 1 by 0 by 3 box, the
    // unfolded layout needs 3 rows (depth 3 plus height 0), reaching row 94, which still fits
    // below 96.
    field_78090_t = 64;
    field_78089_u = 96;
    
      // Strap1 roots one side of the strap tree: Strap2, Strap4 and Strap6 are linked under it,
      // and Strap3, Strap5, Strap7 and Strap8 sit further down. Changing its angle or box moves
      // all of those pieces together.
      Strap1 = new ModelRenderer(this, 0, 52);
      Strap1.func_78793_a(0F, 0F, 0F);
      // The three floats place the box's low corner and the three ints add its size. Here that
      // gives x 8 to 11, y 0.4 to 1.4 and z -5 to 5. The last 0F adds no extra growth to the box.
      Strap1.func_78790_a(8F, 0.4F, -5F, 3, 1, 10, 0F);
      // Tilts Strap1 0.273 rad (about 15.6 degrees) about z. Its children inherit this tilt before
      // their own angles are applied.
      setRotateAngle(Strap1, 0F, 0F, 0.27314404F);
      // OuterMain32 is a shortened rim piece: 3 long, starting at -13.47, so it ends at -10.47
      // like the full 10-long pieces. Only its outer part is cut away. Its negative-angle partner
      // OuterMain17 keeps the full length.
      OuterMain32 = new ModelRenderer(this, 7, 37);
      OuterMain32.func_78793_a(0F, 0F, 0F);
      OuterMain32.func_78790_a(-1.4F, -2.75F, -13.47F, 2, 1, 3, 0F);
      setRotateAngle(OuterMain32, 0.43633232F, 1.3613569F, 0F);
      // Pieces on the +z side start at positive z and use a negative x tilt. Pieces on the -z side
      // use a positive tilt. Because of this the slope rises the same way on both sides of the
      // centre.
      RedMiddle30 = new ModelRenderer(this, 15, 25);
      RedMiddle30.func_78793_a(0F, 0F, 0F);
      RedMiddle30.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 5, 0F);
      setRotateAngle(RedMiddle30, -0.34906584F, 1.1780972F, 0F);
      RedMiddle4 = new ModelRenderer(this, 0, 25);
      RedMiddle4.func_78793_a(0F, 0F, 0F);
      RedMiddle4.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle4, 0.34906584F, -0.46670103F, 0F);
      RedMiddleMain5 = new ModelRenderer(this, 0, 16);
      RedMiddleMain5.func_78793_a(0F, 0F, 0F);
      RedMiddleMain5.func_78790_a(-1F, -1.8F, -10.75F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddleMain5, 0.34906584F, -0.7853982F, 0F);
      OuterMain5 = new ModelRenderer(this, 0, 36);
      OuterMain5.func_78793_a(0F, 0F, 0F);
      OuterMain5.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain5, 0.43633232F, -0.7853982F, 0F);
      // The mirror flag is set before func_78790_a, because the box takes the flag's value when it
      // is built; setting it afterwards would not change a box already made.
      MiddleMain4 = new ModelRenderer(this, 43, 19);
      MiddleMain4.field_78809_i = true;
      MiddleMain4.func_78793_a(0F, 0F, 0F);
      // MiddleMain4 lies along -x (x -5.97 to -0.97), so it tilts with a negative z angle instead
      // of an x angle, matching MiddleMain3 on +x with +0.1396.
      MiddleMain4.func_78790_a(-5.97F, -0.57F, -1F, 5, 1, 2, 0F);
      setRotateAngle(MiddleMain4, 0F, 0F, -0.13962634F);
      Middle24 = new ModelRenderer(this, 30, 6);
      Middle24.func_78793_a(0F, 0F, 0F);
      Middle24.func_78790_a(-0.35F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle24, -0.13962634F, 1.2976522F, 0F);
      OuterMain19 = new ModelRenderer(this, 0, 36);
      OuterMain19.func_78793_a(0F, 0F, 0F);
      OuterMain19.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain19, 0.43633232F, -1.1780972F, 0F);
      OuterMain18 = new ModelRenderer(this, 0, 36);
      OuterMain18.func_78793_a(0F, 0F, 0F);
      OuterMain18.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain18, 0.43633232F, -1.2590805F, 0F);
      Middle26 = new ModelRenderer(this, 48, 5);
      Middle26.func_78793_a(0F, 0F, 0F);
      Middle26.func_78790_a(-0.5F, -0.53F, 1F, 1, 1, 4, 0F);
      setRotateAngle(Middle26, -0.13962634F, -0.4098033F, 0F);
      Middle29 = new ModelRenderer(this, 31, 7);
      Middle29.func_78793_a(0F, 0F, 0F);
      Middle29.func_78790_a(-0.6F, -0.53F, 2F, 1, 1, 3, 0F);
      setRotateAngle(Middle29, -0.13962634F, -0.93340206F, 0F);
      OuterMain26 = new ModelRenderer(this, 0, 36);
      OuterMain26.func_78793_a(0F, 0F, 0F);
      OuterMain26.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain26, 0.43633232F, 0.3926991F, 0F);
      // ShieldMiddle is the root: a 2 by 1 by 2 block at the centre, y -0.4 to 0.6, with pivot 0
      // and no angles here. Only func_78087_a later sets its y and z angles and offsets. Its x
      // angle is never written in this class.
      ShieldMiddle = new ModelRenderer(this, 25, 0);
      ShieldMiddle.func_78793_a(0F, 0F, 0F);
      ShieldMiddle.func_78790_a(-1F, -0.4F, -1F, 2, 1, 2, 0F);
      Middle3 = new ModelRenderer(this, 30, 11);
      Middle3.func_78793_a(0F, 0F, 0F);
      Middle3.func_78790_a(-0.6F, -0.52F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle3, 0.13962634F, -0.63739425F, 0F);
	  // Strap3 gets no angles of its own. It is linked under Strap2, so it takes Strap2's 0.228
	  // rad x and -0.455 rad y turn on top of Strap1's z tilt.
	  Strap3 = new ModelRenderer(this, 17, 52);
	  Strap3.func_78793_a(0F, 0F, 0F);
	  Strap3.func_78790_a(5.5F, -1.2F, -17.5F, 2, 1, 8, 0F);
      Middle17 = new ModelRenderer(this, 30, 6);
      Middle17.func_78793_a(0F, 0F, 0F);
      Middle17.func_78790_a(-0.65F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle17, -0.13962634F, 0.27314404F, 0F);
      // A shift of -1 centres a 2-wide box on its angle line (x -1 to 1). Values such as -0.7,
      // -1.4 or -0.6 slide the box sideways by up to 0.4 so that neighbouring rim pieces overlap
      // instead of leaving gaps.
      OuterMain36 = new ModelRenderer(this, 0, 36);
      OuterMain36.func_78793_a(0F, 0F, 0F);
      OuterMain36.func_78790_a(-0.7F, -2.75F, -20.47F, 2, 1, 10, 0F);
      // Rim y angles step by about 0.08 to 0.12 rad. Near the outer end, about 20 units out, a
      // 2-wide box covers roughly 2 / 20 = 0.1 rad, so these steps keep the rim closed; much
      // larger steps would open gaps between pieces.
      setRotateAngle(OuterMain36, 0.43633232F, 1.0927507F, 0F);
      Middle23 = new ModelRenderer(this, 47, 4);
      Middle23.func_78793_a(0F, 0F, 0F);
      Middle23.func_78790_a(-0.5F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle23, -0.13962634F, 1.160993F, 0F);
      Star6 = new ModelRenderer(this, 30, 17);
      Star6.field_78809_i = true;
      Star6.func_78793_a(0F, 0F, 0F);
      Star6.func_78790_a(0.6F, -1.7F, -1.8F, 5, 1, 1, 0F);
      // Star6 is the mirrored right-hand twin of Star5: x 0.6 to 5.6 against -5.6 to -0.6, with y
      // and z angles negated.
      setRotateAngle(Star6, 0.7853982F, -0.4553564F, 0.13962634F);
      MiddleMain5 = new ModelRenderer(this, 48, 37);
      MiddleMain5.field_78809_i = true;
      MiddleMain5.func_78793_a(0F, 0F, 0F);
      MiddleMain5.func_78790_a(-0.5F, -0.57F, -6F, 1, 1, 5, 0F);
      setRotateAngle(MiddleMain5, 0.13962634F, -0.7853982F, 0F);
      OuterMain21 = new ModelRenderer(this, 0, 36);
      OuterMain21.func_78793_a(0F, 0F, 0F);
      OuterMain21.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain21, 0.43633232F, -0.86638147F, 0F);
      Middle18 = new ModelRenderer(this, 47, 4);
      Middle18.func_78793_a(0F, 0F, 0F);
      Middle18.func_78790_a(-0.5F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle18, -0.13962634F, 0.4098033F, 0F);
      Middle32 = new ModelRenderer(this, 30, 6);
      Middle32.func_78793_a(0F, 0F, 0F);
      Middle32.func_78790_a(-0.65F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle32, -0.13962634F, -1.2976522F, 0F);
      Star9 = new ModelRenderer(this, 36, 37);
      Star9.func_78793_a(0F, 0F, 0F);
      Star9.func_78790_a(-1.7F, -1.35F, -5.7F, 1, 1, 4, 0F);
      // Star9 and Star7 form a pair with negated x position and angles, but neither is mirrored,
      // unlike most other star pairs.
      setRotateAngle(Star9, 0.59184116F, -0.4553564F, -0.7853982F);
      RedMiddle1 = new ModelRenderer(this, 0, 25);
      RedMiddle1.func_78793_a(0F, 0F, 0F);
      RedMiddle1.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle1, 0.34906584F, -0.19634955F, 0F);
      // OuterMain40 starts the +z arc of the rim. It begins at +10.47 and uses a -0.436 x tilt, so
      // it matches the -z pieces turned half a circle. Its length of 9, and the lengths of 5 to 10
      // on OuterMain59 to OuterMain64, vary, so this arc is not uniform.
      OuterMain40 = new ModelRenderer(this, 40, 56);
      OuterMain40.func_78793_a(0F, 0F, 0F);
      OuterMain40.func_78790_a(-1F, -2.75F, 10.47F, 2, 1, 9, 0F);
      setRotateAngle(OuterMain40, -0.43633232F, 1.1780972F, 0F);
      StarPart3 = new ModelRenderer(this, 8, 66);
      StarPart3.func_78793_a(0F, 0F, 0F);
      StarPart3.func_78790_a(0.3F, -0.74F, -5.4F, 1, 1, 3, 0F);
      setRotateAngle(StarPart3, 0.13962634F, 0.68294734F, -0.091106184F);
      // OuterMain3 lies along +x (x 10.47 to 20.47), so it uses a 0.436 rad z tilt in place of the
      // x tilt the z-aligned rim pieces use.
      OuterMain3 = new ModelRenderer(this, 0, 48);
      OuterMain3.func_78793_a(0F, 0F, 0F);
      OuterMain3.func_78790_a(10.47F, -2.75F, -1F, 10, 1, 2, 0F);
      setRotateAngle(OuterMain3, 0F, 0F, 0.43633232F);
      OuterMain13 = new ModelRenderer(this, 0, 36);
      OuterMain13.func_78793_a(0F, 0F, 0F);
      OuterMain13.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain13, 0.43633232F, -0.51487213F, 0F);
      Middle16 = new ModelRenderer(this, 30, 6);
      Middle16.func_78793_a(0F, 0F, 0F);
      Middle16.func_78790_a(-0.65F, -0.53F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle16, 0.13962634F, 1.2976522F, 0F);
      RedMiddle8 = new ModelRenderer(this, 0, 25);
      RedMiddle8.func_78793_a(0F, 0F, 0F);
      RedMiddle8.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle8, 0.34906584F, -1.2520992F, 0F);
      Middle10 = new ModelRenderer(this, 48, 30);
      Middle10.func_78793_a(0F, 0F, 0F);
      Middle10.func_78790_a(-0.5F, -0.54F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle10, 0.13962634F, 0.4098033F, 0F);
      RedMiddle21 = new ModelRenderer(this, 3, 27);
      RedMiddle21.func_78793_a(0F, 0F, 0F);
      RedMiddle21.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 2, 0F);
      setRotateAngle(RedMiddle21, -0.34906584F, 0.19634955F, 0F);
      RedMiddle28 = new ModelRenderer(this, 0, 25);
      RedMiddle28.func_78793_a(0F, 0F, 0F);
      RedMiddle28.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle28, -0.34906584F, 1.2520992F, 0F);
      RedMiddle29 = new ModelRenderer(this, 0, 25);
      RedMiddle29.func_78793_a(0F, 0F, 0F);
      RedMiddle29.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle29, -0.34906584F, 1.1040953F, 0F);
      OuterMain17 = new ModelRenderer(this, 0, 36);
      OuterMain17.func_78793_a(0F, 0F, 0F);
      OuterMain17.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain17, 0.43633232F, -1.3613569F, 0F);
      MiddleMain6 = new ModelRenderer(this, 48, 37);
      MiddleMain6.func_78793_a(0F, 0F, 0F);
      MiddleMain6.func_78790_a(-0.5F, -0.58F, -6F, 1, 1, 5, 0F);
      setRotateAngle(MiddleMain6, 0.13962634F, 0.7853982F, 0F);
      RedMiddle24 = new ModelRenderer(this, 1, 26);
      RedMiddle24.func_78793_a(0F, 0F, 0F);
      RedMiddle24.func_78790_a(-0.85F, -1.8F, 5.65F, 2, 1, 4, 0F);
      setRotateAngle(RedMiddle24, -0.34906584F, 0.46670103F, 0F);
      OuterMain35 = new ModelRenderer(this, 0, 36);
      OuterMain35.func_78793_a(0F, 0F, 0F);
      OuterMain35.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain35, 0.43633232F, 0.86638147F, 0F);
      // Strap16 has three levels above it (Strap14, Strap9, ShieldMiddle), so its 0.592 rad x and
      // -0.228 rad y angles are applied inside Strap9's -0.273 rad z tilt.
      Strap16 = new ModelRenderer(this, 17, 52);
      Strap16.field_78809_i = true;
      Strap16.func_78793_a(0F, 0F, 0F);
      Strap16.func_78790_a(-9.5F, 5.6F, 1.2F, 2, 1, 5, 0F);
      setRotateAngle(Strap16, 0.59184116F, -0.22759093F, 0F);
      OuterMain59 = new ModelRenderer(this, 39, 55);
      OuterMain59.func_78793_a(0F, 0F, 0F);
      OuterMain59.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain59, -0.43633232F, 1.4486233F, 0F);
      OuterMain12 = new ModelRenderer(this, 0, 36);
      OuterMain12.func_78793_a(0F, 0F, 0F);
      OuterMain12.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain12, 0.43633232F, -0.3117158F, 0F);
      Middle12 = new ModelRenderer(this, 35, 30);
      Middle12.func_78793_a(0F, 0F, 0F);
      Middle12.func_78790_a(-0.6F, -0.53F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle12, 0.13962634F, 0.5009095F, 0F);
      OuterMain9 = new ModelRenderer(this, 0, 36);
      OuterMain9.func_78793_a(0F, 0F, 0F);
      OuterMain9.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain9, 0.43633232F, -0.3926991F, 0F);
      // StarPart11 has no angles and sits at the centre just outside the root block, so it turns
      // only with ShieldMiddle.
      StarPart11 = new ModelRenderer(this, 0, 70);
      StarPart11.func_78793_a(0F, 0F, 0F);
      StarPart11.func_78790_a(-1F, -0.43F, -1F, 2, 1, 2, 0F);
      MiddleMain1 = new ModelRenderer(this, 44, 13);
      MiddleMain1.func_78793_a(0F, 0F, 0F);
      MiddleMain1.func_78790_a(-1F, -0.58F, -5.97F, 2, 1, 5, 0F);
      // 0.1396 rad is 8 degrees. MiddleMain1 runs toward -z, so a positive x angle is used;
      // MiddleMain2 at 389 runs toward +z and uses the negative value, keeping the tilt symmetric
      // about the centre.
      setRotateAngle(MiddleMain1, 0.13962634F, 0F, 0F);
      Strap4 = new ModelRenderer(this, 4, 56);
      Strap4.func_78793_a(0F, 0F, 0F);
      Strap4.func_78790_a(5F, -1.5F, 8F, 3, 1, 6, 0F);
      setRotateAngle(Strap4, -0.22759093F, 0.4553564F, 0F);
      Middle28 = new ModelRenderer(this, 48, 4);
      Middle28.func_78793_a(0F, 0F, 0F);
      Middle28.func_78790_a(-0.6F, -0.53F, 1F, 1, 1, 4, 0F);
      setRotateAngle(Middle28, -0.13962634F, -0.5009095F, 0F);
      Strap2 = new ModelRenderer(this, 0, 52);
      Strap2.func_78793_a(0F, 0F, 0F);
      Strap2.func_78790_a(5F, -1.5F, -18F, 3, 1, 10, 0F);
      setRotateAngle(Strap2, 0.22759093F, -0.4553564F, 0F);
      MiddleMain2 = new ModelRenderer(this, 44, 23);
      MiddleMain2.func_78793_a(0F, 0F, 0F);
      MiddleMain2.func_78790_a(-1F, -0.57F, 0.97F, 2, 1, 5, 0F);
      setRotateAngle(MiddleMain2, -0.13962634F, 0F, 0F);
      RedMiddleMain3 = new ModelRenderer(this, 0, 12);
      RedMiddleMain3.func_78793_a(0F, 0F, 0F);
      // RedMiddleMain3 runs along +x from 5.75 to 10.75, so it tilts by +0.349 rad about z.
      // RedMiddleMain4 at 823 is its negated twin along -x.
      RedMiddleMain3.func_78790_a(5.75F, -1.8F, -1F, 5, 1, 2, 0F);
      setRotateAngle(RedMiddleMain3, 0F, 0F, 0.34906584F);
      OuterMain33 = new ModelRenderer(this, 5, 36);
      OuterMain33.func_78793_a(0F, 0F, 0F);
      OuterMain33.func_78790_a(-1.4F, -2.75F, -15.47F, 2, 1, 5, 0F);
      setRotateAngle(OuterMain33, 0.43633232F, 1.2590805F, 0F);
      Middle31 = new ModelRenderer(this, 47, 4);
      Middle31.func_78793_a(0F, 0F, 0F);
      Middle31.func_78790_a(-0.5F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle31, -0.13962634F, -1.160993F, 0F);
      Middle1 = new ModelRenderer(this, 30, 11);
      Middle1.func_78793_a(0F, 0F, 0F);
      Middle1.func_78790_a(-0.65F, -0.53F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle1, 0.13962634F, -0.27314404F, 0F);
      Middle14 = new ModelRenderer(this, 39, 2);
      Middle14.func_78793_a(0F, 0F, 0F);
      Middle14.func_78790_a(-0.4F, -0.55F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle14, 0.13962634F, 1.0873401F, 0F);
      RedMiddle16 = new ModelRenderer(this, 0, 25);
      RedMiddle16.func_78793_a(0F, 0F, 0F);
      RedMiddle16.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle16, 0.34906584F, 1.3744467F, 0F);
      OuterMain61 = new ModelRenderer(this, 39, 55);
      OuterMain61.func_78793_a(0F, 0F, 0F);
      OuterMain61.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain61, -0.43633232F, 1.2590805F, 0F);
      RedMiddle13 = new ModelRenderer(this, 0, 25);
      RedMiddle13.func_78793_a(0F, 0F, 0F);
      RedMiddle13.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle13, 0.34906584F, 0.31869712F, 0F);
      OuterMain10 = new ModelRenderer(this, 0, 36);
      OuterMain10.func_78793_a(0F, 0F, 0F);
      OuterMain10.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain10, 0.43633232F, -0.12217305F, 0F);
      RedMiddle20 = new ModelRenderer(this, 15, 25);
      RedMiddle20.func_78793_a(0F, 0F, 0F);
      RedMiddle20.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0F);
      setRotateAngle(RedMiddle20, 0.34906584F, 1.1780972F, 0F);
      Middle15 = new ModelRenderer(this, 39, 2);
      Middle15.func_78793_a(0F, 0F, 0F);
      Middle15.func_78790_a(-0.5F, -0.54F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle15, 0.13962634F, 1.160993F, 0F);
      RedMiddle31 = new ModelRenderer(this, 4, 29);
      RedMiddle31.func_78793_a(0F, 0F, 0F);
      RedMiddle31.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 1, 0F);
      setRotateAngle(RedMiddle31, -0.34906584F, -0.19634955F, 0F);
      OuterMain28 = new ModelRenderer(this, 0, 36);
      OuterMain28.func_78793_a(0F, 0F, 0F);
      OuterMain28.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain28, 0.43633232F, 0.6021386F, 0F);
 	  // Strap7 hangs under Strap6, which has no angles of its own, so Strap7's -0.592 rad x tilt
 	  // is added directly to Strap1's z tilt.
 	  Strap7 = new ModelRenderer(this, 17, 52);
	  Strap7.func_78793_a(0F, 0F, 0F);
	  Strap7.func_78790_a(7.5F, 5.6F, -6.2F, 2, 1, 5, 0F);
	  setRotateAngle(Strap7, -0.59184116F, -0.22759093F, 0F);
      OuterMain1 = new ModelRenderer(this, 0, 36);
      OuterMain1.func_78793_a(0F, 0F, 0F);
      OuterMain1.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      // OuterMain1 is the baseline rim piece with y angle 0. The other full-length OuterMain parts
      // repeat its box, often with a small sideways shift, at other y angles.
      setRotateAngle(OuterMain1, 0.43633232F, 0F, 0F);
      StarPart6 = new ModelRenderer(this, 8, 71);
      StarPart6.func_78793_a(0F, 0F, 0F);
      StarPart6.func_78790_a(-3.5F, -0.58F, -1.75F, 3, 1, 1, 0F);
      setRotateAngle(StarPart6, 0F, 0.4553564F, -0.13962634F);
      Middle2 = new ModelRenderer(this, 48, 30);
      Middle2.field_78809_i = true;
      Middle2.func_78793_a(0F, 0F, 0F);
      Middle2.func_78790_a(-0.5F, -0.54F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle2, 0.13962634F, -0.4098033F, 0F);
      Strap14 = new ModelRenderer(this, 17, 52);
      Strap14.field_78809_i = true;
      Strap14.func_78793_a(0F, 0F, 0F);
      // Strap14 has no angles. It serves as a parent for Strap15 and Strap16, and it is Strap6's
      // mirror: x -10.3 to -8.3 against 8.3 to 10.3.
      Strap14.func_78790_a(-10.3F, 3.7F, -3F, 2, 1, 6, 0F);
      Star1 = new ModelRenderer(this, 30, 20);
      Star1.func_78793_a(0F, 0F, 0F);
      Star1.func_78790_a(-5.8F, 0.2F, 0.1F, 5, 1, 1, 0F);
      setRotateAngle(Star1, 0.7853982F, 0F, -0.13962634F);
      Middle11 = new ModelRenderer(this, 30, 11);
      Middle11.func_78793_a(0F, 0F, 0F);
      Middle11.func_78790_a(-0.4F, -0.52F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle11, 0.13962634F, 0.63739425F, 0F);
      RedMiddle38 = new ModelRenderer(this, 3, 27);
      RedMiddle38.func_78793_a(0F, 0F, 0F);
      RedMiddle38.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 2, 0F);
      setRotateAngle(RedMiddle38, -0.34906584F, -1.2520992F, 0F);
      Middle19 = new ModelRenderer(this, 30, 6);
      Middle19.func_78793_a(0F, 0F, 0F);
      Middle19.func_78790_a(-0.6F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle19, -0.13962634F, 0.63739425F, 0F);
      StarPart9 = new ModelRenderer(this, 8, 71);
      StarPart9.func_78793_a(0F, 0F, 0F);
      StarPart9.func_78790_a(-4F, -0.58F, -0.15F, 3, 1, 1, 0F);
      setRotateAngle(StarPart9, 0F, 0F, -0.13962634F);
      Middle21 = new ModelRenderer(this, 30, 6);
      Middle21.func_78793_a(0F, 0F, 0F);
      Middle21.func_78790_a(-0.4F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle21, -0.13962634F, 0.93340206F, 0F);
      OuterMain29 = new ModelRenderer(this, 0, 36);
      OuterMain29.func_78793_a(0F, 0F, 0F);
      OuterMain29.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain29, 0.43633232F, 0.7044149F, 0F);
      StarPart8 = new ModelRenderer(this, 0, 74);
      StarPart8.field_78809_i = true;
      StarPart8.func_78793_a(0F, 0F, 0F);
      StarPart8.func_78790_a(-0.5F, -0.58F, 0.95F, 1, 1, 2, 0F);
      setRotateAngle(StarPart8, -0.13962634F, 0F, 0F);
      OuterMain22 = new ModelRenderer(this, 0, 36);
      OuterMain22.func_78793_a(0F, 0F, 0F);
      OuterMain22.func_78790_a(-1.3F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain22, 0.43633232F, -1.0927507F, 0F);
      RedMiddle18 = new ModelRenderer(this, 0, 25);
      RedMiddle18.func_78793_a(0F, 0F, 0F);
      RedMiddle18.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle18, 0.34906584F, 1.2520992F, 0F);
      RedMiddle19 = new ModelRenderer(this, 0, 25);
      RedMiddle19.func_78793_a(0F, 0F, 0F);
      RedMiddle19.func_78790_a(-0.85F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle19, 0.34906584F, 1.1040953F, 0F);
      Middle13 = new ModelRenderer(this, 30, 6);
      Middle13.func_78793_a(0F, 0F, 0F);
      Middle13.func_78790_a(-0.6F, -0.56F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle13, 0.13962634F, 0.93340206F, 0F);
      Star5 = new ModelRenderer(this, 30, 17);
      Star5.func_78793_a(0F, 0F, 0F);
      Star5.func_78790_a(-5.6F, -1.7F, -1.8F, 5, 1, 1, 0F);
      setRotateAngle(Star5, 0.7853982F, 0.4553564F, -0.13962634F);
      RedMiddle10 = new ModelRenderer(this, 15, 25);
      RedMiddle10.func_78793_a(0F, 0F, 0F);
      RedMiddle10.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0F);
      setRotateAngle(RedMiddle10, 0.34906584F, -1.1780972F, 0F);
      OuterMain64 = new ModelRenderer(this, 41, 57);
      OuterMain64.func_78793_a(0F, 0F, 0F);
      OuterMain64.func_78790_a(-1.3F, -2.75F, 10.47F, 2, 1, 8, 0F);
      setRotateAngle(OuterMain64, -0.43633232F, 1.0927507F, 0F);
      Middle5 = new ModelRenderer(this, 30, 6);
      Middle5.func_78793_a(0F, 0F, 0F);
      Middle5.func_78790_a(-0.4F, -0.53F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle5, 0.13962634F, -0.93340206F, 0F);
      Scratch5 = new ModelRenderer(this, 1, 81);
      Scratch5.field_78809_i = true;
      // Scratch5 has a pivot of 1.8, 0.02, -0.5, so its angles turn it about that point rather
      // than the centre. Moving the pivot moves the scratch across the face.
      Scratch5.func_78793_a(1.8F, 0.02F, -0.5F);
      // The 0 height makes a flat sheet. The other Scratch parts share Scratch5's 0.228 rad y
      // angle but have their own x tilts, pivots and lengths.
      Scratch5.func_78790_a(0.7F, -1.8F, 4.2F, 1, 0, 5, 0F);
      setRotateAngle(Scratch5, -0.34906584F, 0.22759093F, 0F);
      MiddleMain7 = new ModelRenderer(this, 30, 0);
      MiddleMain7.field_78809_i = true;
      MiddleMain7.func_78793_a(0F, 0F, 0F);
      MiddleMain7.func_78790_a(-0.5F, -0.55F, 1F, 1, 1, 5, 0F);
      setRotateAngle(MiddleMain7, -0.13962634F, 0.7853982F, 0F);
      OuterMain16 = new ModelRenderer(this, 0, 36);
      OuterMain16.func_78793_a(0F, 0F, 0F);
      OuterMain16.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain16, 0.43633232F, -1.4486233F, 0F);
      OuterMain62 = new ModelRenderer(this, 42, 58);
      OuterMain62.func_78793_a(0F, 0F, 0F);
      OuterMain62.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 7, 0F);
      setRotateAngle(OuterMain62, -0.43633232F, 0.96865773F, 0F);
      Star10 = new ModelRenderer(this, 48, 44);
      Star10.field_78809_i = true;
      Star10.func_78793_a(0F, 0F, 0F);
      Star10.func_78790_a(0.4F, 0.55F, -5.8F, 1, 1, 5, 0F);
      setRotateAngle(Star10, 0.29391345F, -0.091106184F, -0.7853982F);
      Strap10 = new ModelRenderer(this, 0, 52);
      Strap10.field_78809_i = true;
      Strap10.func_78793_a(0F, 0F, 0F);
      // Strap10 is Strap2's mirror: x -8 to -5 against 5 to 8, with the y angle negated. The
      // mirror flag is set before func_78790_a so the box is built mirrored.
      Strap10.func_78790_a(-8F, -1.5F, -18F, 3, 1, 10, 0F);
      setRotateAngle(Strap10, 0.22759093F, 0.4553564F, 0F);
      RedMiddle27 = new ModelRenderer(this, 0, 25);
      RedMiddle27.func_78793_a(0F, 0F, 0F);
      RedMiddle27.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle27, -0.34906584F, 0.9817477F, 0F);
      RedMiddle36 = new ModelRenderer(this, 1, 26);
      RedMiddle36.func_78793_a(0F, 0F, 0F);
      RedMiddle36.func_78790_a(-1.55F, -1.8F, 5.7F, 2, 1, 4, 0F);
      setRotateAngle(RedMiddle36, -0.34906584F, -1.3744467F, 0F);
      StarPart4 = new ModelRenderer(this, 8, 66);
      StarPart4.func_78793_a(0F, 0F, 0F);
      StarPart4.func_78790_a(-1.3F, -0.74F, -5.4F, 1, 1, 3, 0F);
      setRotateAngle(StarPart4, 0.13962634F, -0.68294734F, 0.091106184F);
      Scratch3 = new ModelRenderer(this, 2, 82);
      Scratch3.func_78793_a(0F, 0F, 0F);
      Scratch3.func_78790_a(0.7F, -1.8F, 4.5F, 1, 0, 4, 0F);
      setRotateAngle(Scratch3, -0.34906584F, 0.22759093F, 0F);
      OuterMain34 = new ModelRenderer(this, 0, 36);
      OuterMain34.func_78793_a(0F, 0F, 0F);
      OuterMain34.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain34, 0.43633232F, 0.96865773F, 0F);
      Middle7 = new ModelRenderer(this, 39, 2);
      Middle7.func_78793_a(0F, 0F, 0F);
      Middle7.func_78790_a(-0.5F, -0.54F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle7, 0.13962634F, -1.160993F, 0F);
      RedMiddleMain1 = new ModelRenderer(this, 0, 16);
      RedMiddleMain1.func_78793_a(0F, 0F, 0F);
      RedMiddleMain1.func_78790_a(-1F, -1.8F, -10.75F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddleMain1, 0.34906584F, 0F, 0F);
      Strap9 = new ModelRenderer(this, 0, 52);
      Strap9.field_78809_i = true;
      Strap9.func_78793_a(0F, 0F, 0F);
      // Strap9's box and z angle are Strap1's negated. It is linked under ShieldMiddle at 931, and
      // Strap10 and Strap14 at 901 and 923 hang under it.
      Strap9.func_78790_a(-11F, 0.4F, -5F, 3, 1, 10, 0F);
      setRotateAngle(Strap9, 0F, 0F, -0.27314404F);
      StarPart7 = new ModelRenderer(this, 8, 71);
      StarPart7.field_78809_i = true;
      StarPart7.func_78793_a(0F, 0F, 0F);
      StarPart7.func_78790_a(0.5F, -0.58F, -1.75F, 3, 1, 1, 0F);
      setRotateAngle(StarPart7, 0F, -0.4553564F, 0.13962634F);
      RedMiddle7 = new ModelRenderer(this, 0, 25);
      RedMiddle7.func_78793_a(0F, 0F, 0F);
      RedMiddle7.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle7, 0.34906584F, -0.9817477F, 0F);
      RedMiddleMain2 = new ModelRenderer(this, 3, 19);
      RedMiddleMain2.func_78793_a(0F, 0F, 0F);
      RedMiddleMain2.func_78790_a(-1F, -1.8F, 5.75F, 2, 1, 2, 0F);
      setRotateAngle(RedMiddleMain2, -0.34906584F, 0F, 0F);
      Middle22 = new ModelRenderer(this, 47, 4);
      Middle22.func_78793_a(0F, 0F, 0F);
      Middle22.func_78790_a(-0.4F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle22, -0.13962634F, 1.0873401F, 0F);
      RedMiddle40 = new ModelRenderer(this, 18, 27);
      RedMiddle40.func_78793_a(0F, 0F, 0F);
      RedMiddle40.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 2, 0F);
      setRotateAngle(RedMiddle40, -0.34906584F, -1.1780972F, 0F);
      Middle30 = new ModelRenderer(this, 47, 4);
      Middle30.func_78793_a(0F, 0F, 0F);
      Middle30.func_78790_a(-0.4F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle30, -0.13962634F, -1.0873401F, 0F);
      Strap15 = new ModelRenderer(this, 17, 52);
      Strap15.field_78809_i = true;
      Strap15.func_78793_a(0F, 0F, 0F);
      Strap15.func_78790_a(-9.5F, 5.6F, -6.2F, 2, 1, 5, 0F);
      setRotateAngle(Strap15, -0.59184116F, 0.22759093F, 0F);
      OuterMain25 = new ModelRenderer(this, 0, 36);
      OuterMain25.func_78793_a(0F, 0F, 0F);
      OuterMain25.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain25, 0.43633232F, 0.3117158F, 0F);
      MiddleMain8 = new ModelRenderer(this, 32, 2);
      MiddleMain8.func_78793_a(0F, 0F, 0F);
      MiddleMain8.func_78790_a(-0.5F, -0.55F, 1F, 1, 1, 3, 0F);
      setRotateAngle(MiddleMain8, -0.13962634F, -0.7853982F, 0F);
      Scratch7 = new ModelRenderer(this, 0, 80);
      // Scratch7 has the largest pivot shift (3.3, 1.05, -1.9) and a -0.209 x tilt instead of the
      // -0.349 the other scratches use.
      Scratch7.func_78793_a(3.3F, 1.05F, -1.9F);
      Scratch7.func_78790_a(0.7F, -2F, 4.5F, 1, 0, 6, 0F);
      setRotateAngle(Scratch7, -0.20943952F, 0.22759093F, 0F);
      Star4 = new ModelRenderer(this, 30, 23);
      Star4.field_78809_i = true;
      Star4.func_78793_a(0F, 0F, 0F);
      Star4.func_78790_a(0.25F, 0.35F, 0.7F, 1, 1, 5, 0F);
      setRotateAngle(Star4, 0.02094395F, -0.2268928F, -0.7853982F);
      OuterMain11 = new ModelRenderer(this, 0, 36);
      OuterMain11.func_78793_a(0F, 0F, 0F);
      OuterMain11.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain11, 0.43633232F, -0.20943952F, 0F);
      Star8 = new ModelRenderer(this, 48, 44);
      Star8.func_78793_a(0F, 0F, 0F);
      Star8.func_78790_a(-1.4F, 0.55F, -5.8F, 1, 1, 5, 0F);
      setRotateAngle(Star8, 0.29391345F, 0.091106184F, 0.7853982F);
      Strap8 = new ModelRenderer(this, 17, 52);
      Strap8.func_78793_a(0F, 0F, 0F);
      Strap8.func_78790_a(7.5F, 5.6F, 1.2F, 2, 1, 5, 0F);
      setRotateAngle(Strap8, 0.59184116F, 0.22759093F, 0F);
      Middle6 = new ModelRenderer(this, 39, 2);
      Middle6.func_78793_a(0F, 0F, 0F);
      Middle6.func_78790_a(-0.4F, -0.53F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle6, 0.13962634F, -1.0873401F, 0F);
      OuterMain24 = new ModelRenderer(this, 0, 36);
      OuterMain24.func_78793_a(0F, 0F, 0F);
      OuterMain24.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain24, 0.43633232F, 0.20943952F, 0F);
      MiddleMain3 = new ModelRenderer(this, 43, 19);
      MiddleMain3.func_78793_a(0F, 0F, 0F);
      MiddleMain3.func_78790_a(0.97F, -0.57F, -1F, 5, 1, 2, 0F);
      setRotateAngle(MiddleMain3, 0F, 0F, 0.13962634F);
      Middle20 = new ModelRenderer(this, 47, 4);
      Middle20.field_78809_i = true;
      Middle20.func_78793_a(0F, 0F, 0F);
      Middle20.func_78790_a(-0.4F, -0.53F, 1F, 1, 1, 5, 0F);
      setRotateAngle(Middle20, -0.13962634F, 0.5009095F, 0F);
      Middle9 = new ModelRenderer(this, 30, 11);
      Middle9.func_78793_a(0F, 0F, 0F);
      Middle9.func_78790_a(-0.35F, -0.53F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle9, 0.13962634F, 0.27314404F, 0F);
      RedMiddle11 = new ModelRenderer(this, 0, 25);
      RedMiddle11.func_78793_a(0F, 0F, 0F);
      RedMiddle11.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle11, 0.34906584F, 0.19634955F, 0F);
      Middle27 = new ModelRenderer(this, 32, 7);
      Middle27.func_78793_a(0F, 0F, 0F);
      Middle27.func_78790_a(-0.4F, -0.53F, 2F, 1, 1, 2, 0F);
      setRotateAngle(Middle27, -0.13962634F, -0.63739425F, 0F);
      OuterMain6 = new ModelRenderer(this, 0, 36);
      OuterMain6.func_78793_a(0F, 0F, 0F);
      OuterMain6.func_78790_a(-1F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain6, 0.43633232F, 0.7853982F, 0F);
      RedMiddle15 = new ModelRenderer(this, 15, 25);
      RedMiddle15.func_78793_a(0F, 0F, 0F);
      RedMiddle15.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0F);
      setRotateAngle(RedMiddle15, 0.34906584F, 0.3926991F, 0F);
      RedMiddle17 = new ModelRenderer(this, 0, 25);
      RedMiddle17.func_78793_a(0F, 0F, 0F);
      RedMiddle17.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle17, 0.34906584F, 0.9817477F, 0F);
      RedMiddleMain6 = new ModelRenderer(this, 0, 16);
      RedMiddleMain6.func_78793_a(0F, 0F, 0F);
      RedMiddleMain6.func_78790_a(-1F, -1.8F, -10.75F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddleMain6, 0.34906584F, 0.7853982F, 0F);
      RedMiddle9 = new ModelRenderer(this, 0, 25);
      RedMiddle9.func_78793_a(0F, 0F, 0F);
      RedMiddle9.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle9, 0.34906584F, -1.1040953F, 0F);
      RedMiddle22 = new ModelRenderer(this, 1, 26);
      RedMiddle22.func_78793_a(0F, 0F, 0F);
      RedMiddle22.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 4, 0F);
      setRotateAngle(RedMiddle22, -0.34906584F, 0.5890486F, 0F);
      Scratch1 = new ModelRenderer(this, 14, 91);
      Scratch1.field_78809_i = true;
      Scratch1.func_78793_a(0F, 0F, 0F);
      Scratch1.func_78790_a(-0.9F, -2.1F, 5.8F, 1, 0, 3, 0F);
      setRotateAngle(Scratch1, -0.37350047F, 0.22759093F, 0F);
      Middle8 = new ModelRenderer(this, 30, 6);
      Middle8.func_78793_a(0F, 0F, 0F);
      Middle8.func_78790_a(-0.35F, -0.53F, -6F, 1, 1, 4, 0F);
      setRotateAngle(Middle8, 0.13962634F, -1.2976522F, 0F);
      OuterMain20 = new ModelRenderer(this, 0, 36);
      OuterMain20.func_78793_a(0F, 0F, 0F);
      OuterMain20.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain20, 0.43633232F, -0.96865773F, 0F);
      OuterMain63 = new ModelRenderer(this, 44, 59);
      OuterMain63.func_78793_a(0F, 0F, 0F);
      OuterMain63.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 5, 0F);
      setRotateAngle(OuterMain63, -0.43633232F, 0.86638147F, 0F);
      RedMiddleMain8 = new ModelRenderer(this, 0, 16);
      RedMiddleMain8.func_78793_a(0F, 0F, 0F);
      RedMiddleMain8.func_78790_a(-1F, -1.8F, 5.75F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddleMain8, -0.34906584F, 0.7853982F, 0F);
      OuterMain15 = new ModelRenderer(this, 0, 36);
      OuterMain15.func_78793_a(0F, 0F, 0F);
      OuterMain15.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain15, 0.43633232F, -0.7044149F, 0F);
	  Strap11 = new ModelRenderer(this, 17, 52);
	  Strap11.func_78793_a(0F, 0F, 0F);
	  // Strap11 mirrors Strap3 (x -7.5 to -5.5 against 5.5 to 7.5) and, like Strap3, has no
	  // angles, so it follows Strap10.
	  Strap11.func_78790_a(-7.5F, -1.2F, -17.5F, 2, 1, 8, 0F);
      RedMiddle26 = new ModelRenderer(this, 0, 25);
      RedMiddle26.func_78793_a(0F, 0F, 0F);
      RedMiddle26.func_78790_a(-0.45F, -1.8F, 5.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle26, -0.34906584F, 1.3744467F, 0F);
	  Strap6 = new ModelRenderer(this, 17, 52);
	  Strap6.func_78793_a(0F, 0F, 0F);
	  // Strap6 has no angles; it groups Strap7 and Strap8, which turn in opposite directions by
	  // 0.592 rad about x.
	  Strap6.func_78790_a(8.3F, 3.7F, -3F, 2, 1, 6, 0F);
      Star3 = new ModelRenderer(this, 30, 23);
      Star3.func_78793_a(0F, 0F, 0F);
      Star3.func_78790_a(-1.25F, 0.35F, 0.7F, 1, 1, 5, 0F);
      setRotateAngle(Star3, 0.02094395F, 0.2268928F, 0.7853982F);
      RedMiddle2 = new ModelRenderer(this, 0, 25);
      RedMiddle2.func_78793_a(0F, 0F, 0F);
      RedMiddle2.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle2, 0.34906584F, -0.5890486F, 0F);
      Middle25 = new ModelRenderer(this, 30, 6);
      Middle25.func_78793_a(0F, 0F, 0F);
      Middle25.func_78790_a(-0.35F, -0.53F, 2F, 1, 1, 4, 0F);
      setRotateAngle(Middle25, -0.13962634F, -0.27314404F, 0F);
      RedMiddle3 = new ModelRenderer(this, 0, 25);
      RedMiddle3.func_78793_a(0F, 0F, 0F);
      RedMiddle3.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle3, 0.34906584F, -0.31869712F, 0F);
      RedMiddle6 = new ModelRenderer(this, 0, 25);
      RedMiddle6.func_78793_a(0F, 0F, 0F);
      RedMiddle6.func_78790_a(-0.45F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle6, 0.34906584F, -1.3744467F, 0F);
      Star2 = new ModelRenderer(this, 30, 20);
      Star2.field_78809_i = true;
      Star2.func_78793_a(0F, 0F, 0F);
      Star2.func_78790_a(0.8F, 0.2F, 0.1F, 5, 1, 1, 0F);
      // Star1 and Star2 use x 0.785 rad (45 degrees) with z ±0.1396, and their x ranges -5.8 to
      // -0.8 and 0.8 to 5.8 leave a 1.6 gap around the centre.
      setRotateAngle(Star2, 0.7853982F, 0F, 0.13962634F);
      Middle4 = new ModelRenderer(this, 35, 30);
      Middle4.field_78809_i = true;
      Middle4.func_78793_a(0F, 0F, 0F);
      Middle4.func_78790_a(-0.4F, -0.53F, -6F, 1, 1, 5, 0F);
      setRotateAngle(Middle4, 0.13962634F, -0.5009095F, 0F);
      OuterMain14 = new ModelRenderer(this, 0, 36);
      OuterMain14.func_78793_a(0F, 0F, 0F);
      OuterMain14.func_78790_a(-1.4F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain14, 0.43633232F, -0.6021386F, 0F);
      Star7 = new ModelRenderer(this, 36, 37);
      Star7.func_78793_a(0F, 0F, 0F);
      Star7.func_78790_a(0.7F, -1.35F, -5.7F, 1, 1, 4, 0F);
      setRotateAngle(Star7, 0.59184116F, 0.4553564F, 0.7853982F);
      StarPart1 = new ModelRenderer(this, 0, 66);
      StarPart1.func_78793_a(0F, 0F, 0F);
      StarPart1.func_78790_a(-1.65F, -0.73F, -2.8F, 1, 1, 2, 0F);
      setRotateAngle(StarPart1, 0.13962634F, 0F, -0.13962634F);
      StarPart10 = new ModelRenderer(this, 8, 71);
      StarPart10.func_78793_a(0F, 0F, 0F);
      StarPart10.func_78790_a(1F, -0.58F, -0.15F, 3, 1, 1, 0F);
      setRotateAngle(StarPart10, 0F, 0F, 0.13962634F);
      OuterMain60 = new ModelRenderer(this, 39, 55);
      OuterMain60.func_78793_a(0F, 0F, 0F);
      OuterMain60.func_78790_a(-0.6F, -2.75F, 10.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain60, -0.43633232F, 1.3613569F, 0F);
      RedMiddle23 = new ModelRenderer(this, 2, 27);
      RedMiddle23.func_78793_a(0F, 0F, 0F);
      RedMiddle23.func_78790_a(-1.15F, -1.8F, 5.65F, 2, 1, 3, 0F);
      setRotateAngle(RedMiddle23, -0.34906584F, 0.31869712F, 0F);
      OuterMain27 = new ModelRenderer(this, 0, 36);
      OuterMain27.func_78793_a(0F, 0F, 0F);
      OuterMain27.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain27, 0.43633232F, 0.51487213F, 0F);
      StarPart2 = new ModelRenderer(this, 0, 66);
      StarPart2.func_78793_a(0F, 0F, 0F);
      StarPart2.func_78790_a(0.65F, -0.73F, -2.9F, 1, 1, 2, 0F);
      setRotateAngle(StarPart2, 0.13962634F, 0F, 0.13962634F);
      OuterMain30 = new ModelRenderer(this, 4, 36);
      OuterMain30.func_78793_a(0F, 0F, 0F);
      // OuterMain30 is a shortened rim piece, 6 long from -16.47. Like OuterMain32 and
      // OuterMain33, it cuts only the outer end, so its inner edge still meets the red ring.
      OuterMain30.func_78790_a(-1F, -2.75F, -16.47F, 2, 1, 6, 0F);
      setRotateAngle(OuterMain30, 0.43633232F, 1.1780972F, 0F);
      RedMiddle12 = new ModelRenderer(this, 0, 25);
      RedMiddle12.func_78793_a(0F, 0F, 0F);
      RedMiddle12.func_78790_a(-1.55F, -1.8F, -10.7F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle12, 0.34906584F, 0.5890486F, 0F);
      StarPart5 = new ModelRenderer(this, 0, 70);
      StarPart5.func_78793_a(0F, 0F, 0F);
      StarPart5.func_78790_a(-1F, -0.59F, -2.3F, 2, 1, 2, 0F);
      setRotateAngle(StarPart5, 0.13962634F, 0F, 0F);
      RedMiddle14 = new ModelRenderer(this, 0, 25);
      RedMiddle14.func_78793_a(0F, 0F, 0F);
      RedMiddle14.func_78790_a(-1.15F, -1.8F, -10.65F, 2, 1, 5, 0F);
      setRotateAngle(RedMiddle14, 0.34906584F, 0.46670103F, 0F);
      Strap5 = new ModelRenderer(this, 17, 52);
      Strap5.func_78793_a(0F, 0F, 0F);
      // Strap5 sits on the +z end (z 9.5 to 14.5) with no angles, under Strap4, so it takes
      // Strap4's -0.228 x and 0.455 y turn.
      Strap5.func_78790_a(5.5F, -1.2F, 9.5F, 2, 1, 5, 0F);
      RedMiddle5 = new ModelRenderer(this, 15, 25);
      RedMiddle5.func_78793_a(0F, 0F, 0F);
      RedMiddle5.func_78790_a(-0.5F, -1.8F, -10.65F, 1, 1, 5, 0F);
      setRotateAngle(RedMiddle5, 0.34906584F, -0.3926991F, 0F);
      RedMiddleMain4 = new ModelRenderer(this, 0, 12);
      RedMiddleMain4.func_78793_a(0F, 0F, 0F);
      RedMiddleMain4.func_78790_a(-10.75F, -1.8F, -1F, 5, 1, 2, 0F);
      setRotateAngle(RedMiddleMain4, 0F, 0F, -0.34906584F);
      RedMiddle25 = new ModelRenderer(this, 16, 26);
      RedMiddle25.func_78793_a(0F, 0F, 0F);
      RedMiddle25.func_78790_a(-0.5F, -1.8F, 5.65F, 1, 1, 4, 0F);
      setRotateAngle(RedMiddle25, -0.34906584F, 0.3926991F, 0F);
      OuterMain23 = new ModelRenderer(this, 0, 36);
      OuterMain23.func_78793_a(0F, 0F, 0F);
      OuterMain23.func_78790_a(-0.6F, -2.75F, -20.47F, 2, 1, 10, 0F);
      setRotateAngle(OuterMain23, 0.43633232F, 0.12217305F, 0F);
    
      // Only the links below make parts drawn: func_78785_a on ShieldMiddle reaches each part
      // through these links. A part left unlinked would still exist as a field but would not
      // appear.
      ShieldMiddle.func_78792_a(Strap1);
      ShieldMiddle.func_78792_a(OuterMain32);
      ShieldMiddle.func_78792_a(RedMiddle30);
      ShieldMiddle.func_78792_a(RedMiddle4);
      ShieldMiddle.func_78792_a(RedMiddleMain5);
      ShieldMiddle.func_78792_a(OuterMain5);
      ShieldMiddle.func_78792_a(MiddleMain4);
      ShieldMiddle.func_78792_a(Middle24);
      ShieldMiddle.func_78792_a(OuterMain19);
      ShieldMiddle.func_78792_a(OuterMain18);
      ShieldMiddle.func_78792_a(Middle26);
      ShieldMiddle.func_78792_a(Middle29);
      ShieldMiddle.func_78792_a(OuterMain26);
      ShieldMiddle.func_78792_a(Middle3);
      // Strap3 is linked to Strap2 here, before Strap2 itself is linked under Strap1 at 882. The
      // links store references, so the order in which they are made does not change the final
      // tree.
      Strap2.func_78792_a(Strap3);
      ShieldMiddle.func_78792_a(Middle17);
      ShieldMiddle.func_78792_a(OuterMain36);
      ShieldMiddle.func_78792_a(Middle23);
      ShieldMiddle.func_78792_a(Star6);
      ShieldMiddle.func_78792_a(MiddleMain5);
      ShieldMiddle.func_78792_a(OuterMain21);
      ShieldMiddle.func_78792_a(Middle18);
      ShieldMiddle.func_78792_a(Middle32);
      ShieldMiddle.func_78792_a(Star9);
      ShieldMiddle.func_78792_a(RedMiddle1);
      ShieldMiddle.func_78792_a(OuterMain40);
      ShieldMiddle.func_78792_a(StarPart3);
      ShieldMiddle.func_78792_a(OuterMain3);
      ShieldMiddle.func_78792_a(OuterMain13);
      ShieldMiddle.func_78792_a(Middle16);
      ShieldMiddle.func_78792_a(RedMiddle8);
      ShieldMiddle.func_78792_a(Middle10);
      ShieldMiddle.func_78792_a(RedMiddle21);
      ShieldMiddle.func_78792_a(RedMiddle28);
      ShieldMiddle.func_78792_a(RedMiddle29);
      ShieldMiddle.func_78792_a(OuterMain17);
      ShieldMiddle.func_78792_a(MiddleMain6);
      ShieldMiddle.func_78792_a(RedMiddle24);
      ShieldMiddle.func_78792_a(OuterMain35);
      // Strap16 goes under Strap14, which is linked to Strap9 at 901, giving the chain
      // ShieldMiddle, Strap9, Strap14, Strap16.
      Strap14.func_78792_a(Strap16);
      ShieldMiddle.func_78792_a(OuterMain59);
      ShieldMiddle.func_78792_a(OuterMain12);
      ShieldMiddle.func_78792_a(Middle12);
      ShieldMiddle.func_78792_a(OuterMain9);
      ShieldMiddle.func_78792_a(StarPart11);
      ShieldMiddle.func_78792_a(MiddleMain1);
      // Strap4, Strap2 and, at 967, Strap6 all hang from Strap1, mirroring how Strap10 and Strap14
      // hang from Strap9.
      Strap1.func_78792_a(Strap4);
      ShieldMiddle.func_78792_a(Middle28);
      Strap1.func_78792_a(Strap2);
      ShieldMiddle.func_78792_a(MiddleMain2);
      ShieldMiddle.func_78792_a(RedMiddleMain3);
      ShieldMiddle.func_78792_a(OuterMain33);
      ShieldMiddle.func_78792_a(Middle31);
      ShieldMiddle.func_78792_a(Middle1);
      ShieldMiddle.func_78792_a(Middle14);
      ShieldMiddle.func_78792_a(RedMiddle16);
      ShieldMiddle.func_78792_a(OuterMain61);
      ShieldMiddle.func_78792_a(RedMiddle13);
      ShieldMiddle.func_78792_a(OuterMain10);
      ShieldMiddle.func_78792_a(RedMiddle20);
      ShieldMiddle.func_78792_a(Middle15);
      ShieldMiddle.func_78792_a(RedMiddle31);
      ShieldMiddle.func_78792_a(OuterMain28);
      Strap6.func_78792_a(Strap7);
      ShieldMiddle.func_78792_a(OuterMain1);
      ShieldMiddle.func_78792_a(StarPart6);
      ShieldMiddle.func_78792_a(Middle2);
      Strap9.func_78792_a(Strap14);
      ShieldMiddle.func_78792_a(Star1);
      ShieldMiddle.func_78792_a(Middle11);
      ShieldMiddle.func_78792_a(RedMiddle38);
      ShieldMiddle.func_78792_a(Middle19);
      ShieldMiddle.func_78792_a(StarPart9);
      ShieldMiddle.func_78792_a(Middle21);
      ShieldMiddle.func_78792_a(OuterMain29);
      ShieldMiddle.func_78792_a(StarPart8);
      ShieldMiddle.func_78792_a(OuterMain22);
      ShieldMiddle.func_78792_a(RedMiddle18);
      ShieldMiddle.func_78792_a(RedMiddle19);
      ShieldMiddle.func_78792_a(Middle13);
      ShieldMiddle.func_78792_a(Star5);
      ShieldMiddle.func_78792_a(RedMiddle10);
      ShieldMiddle.func_78792_a(OuterMain64);
      ShieldMiddle.func_78792_a(Middle5);
      ShieldMiddle.func_78792_a(Scratch5);
      ShieldMiddle.func_78792_a(MiddleMain7);
      ShieldMiddle.func_78792_a(OuterMain16);
      ShieldMiddle.func_78792_a(OuterMain62);
      ShieldMiddle.func_78792_a(Star10);
      Strap9.func_78792_a(Strap10);
      ShieldMiddle.func_78792_a(RedMiddle27);
      ShieldMiddle.func_78792_a(RedMiddle36);
      ShieldMiddle.func_78792_a(StarPart4);
      ShieldMiddle.func_78792_a(Scratch3);
      ShieldMiddle.func_78792_a(OuterMain34);
      ShieldMiddle.func_78792_a(Middle7);
      ShieldMiddle.func_78792_a(RedMiddleMain1);
      // Linking Strap9 here attaches its whole sub-tree (Strap10, Strap11, Strap14, Strap15,
      // Strap16) in one step.
      ShieldMiddle.func_78792_a(Strap9);
      ShieldMiddle.func_78792_a(StarPart7);
      ShieldMiddle.func_78792_a(RedMiddle7);
      ShieldMiddle.func_78792_a(RedMiddleMain2);
      ShieldMiddle.func_78792_a(Middle22);
      ShieldMiddle.func_78792_a(RedMiddle40);
      ShieldMiddle.func_78792_a(Middle30);
      Strap14.func_78792_a(Strap15);
      ShieldMiddle.func_78792_a(OuterMain25);
      ShieldMiddle.func_78792_a(MiddleMain8);
      ShieldMiddle.func_78792_a(Scratch7);
      ShieldMiddle.func_78792_a(Star4);
      ShieldMiddle.func_78792_a(OuterMain11);
      ShieldMiddle.func_78792_a(Star8);
      Strap6.func_78792_a(Strap8);
      ShieldMiddle.func_78792_a(Middle6);
      ShieldMiddle.func_78792_a(OuterMain24);
      ShieldMiddle.func_78792_a(MiddleMain3);
      ShieldMiddle.func_78792_a(Middle20);
      ShieldMiddle.func_78792_a(Middle9);
      ShieldMiddle.func_78792_a(RedMiddle11);
      ShieldMiddle.func_78792_a(Middle27);
      ShieldMiddle.func_78792_a(OuterMain6);
      ShieldMiddle.func_78792_a(RedMiddle15);
      ShieldMiddle.func_78792_a(RedMiddle17);
      ShieldMiddle.func_78792_a(RedMiddleMain6);
      ShieldMiddle.func_78792_a(RedMiddle9);
      ShieldMiddle.func_78792_a(RedMiddle22);
      ShieldMiddle.func_78792_a(Scratch1);
      ShieldMiddle.func_78792_a(Middle8);
      ShieldMiddle.func_78792_a(OuterMain20);
      ShieldMiddle.func_78792_a(OuterMain63);
      ShieldMiddle.func_78792_a(RedMiddleMain8);
      ShieldMiddle.func_78792_a(OuterMain15);
      // Strap11 goes under Strap10, matching Strap3 under Strap2 on the other side.
      Strap10.func_78792_a(Strap11);
      ShieldMiddle.func_78792_a(RedMiddle26);
      Strap1.func_78792_a(Strap6);
      ShieldMiddle.func_78792_a(Star3);
      ShieldMiddle.func_78792_a(RedMiddle2);
      ShieldMiddle.func_78792_a(Middle25);
      ShieldMiddle.func_78792_a(RedMiddle3);
      ShieldMiddle.func_78792_a(RedMiddle6);
      ShieldMiddle.func_78792_a(Star2);
      ShieldMiddle.func_78792_a(Middle4);
      ShieldMiddle.func_78792_a(OuterMain14);
      ShieldMiddle.func_78792_a(Star7);
      ShieldMiddle.func_78792_a(StarPart1);
      ShieldMiddle.func_78792_a(StarPart10);
      ShieldMiddle.func_78792_a(OuterMain60);
      ShieldMiddle.func_78792_a(RedMiddle23);
      ShieldMiddle.func_78792_a(OuterMain27);
      ShieldMiddle.func_78792_a(StarPart2);
      ShieldMiddle.func_78792_a(OuterMain30);
      ShieldMiddle.func_78792_a(RedMiddle12);
      ShieldMiddle.func_78792_a(StarPart5);
      ShieldMiddle.func_78792_a(RedMiddle14);
      // Strap5 goes under Strap4, so the strap tree is three levels deep at most below
      // ShieldMiddle.
      Strap4.func_78792_a(Strap5);
      ShieldMiddle.func_78792_a(RedMiddle5);
      ShieldMiddle.func_78792_a(RedMiddleMain4);
      ShieldMiddle.func_78792_a(RedMiddle25);
      ShieldMiddle.func_78792_a(OuterMain23);
    }

  /**
   * Draws the model for an entity. It refreshes ShieldMiddle's pose from that entity, then draws
   * ShieldMiddle and its children under a y-squash.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float tick, float idle_tick, float yaw, float pitch, float size)
  {
    super.func_78088_a(entity, limbSwing, tick, idle_tick, yaw, pitch, size);
    // The pose is written before drawing so that this draw reflects the entity's current state; if
    // func_78087_a returns early, the previous pose is used unchanged.
    func_78087_a(limbSwing, tick, idle_tick, yaw, pitch, size, entity);

    // Flatten the shield to 45% thickness around its offset and pivot
    GL11.glPushMatrix();
    // These steps squash y around one fixed point: offset plus pivot times size. The offset is not
    // multiplied by size, but the pivot is. A vertex with y = f + d ends at f + 0.45 d; for
    // example, with f = -0.6 (blocking) and d = 2, it lands at -0.6 + 0.9 = 0.3.
    GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p, ShieldMiddle.field_82907_q);
    GL11.glTranslatef(ShieldMiddle.field_78800_c * size, ShieldMiddle.field_78797_d * size, ShieldMiddle.field_78798_e * size);
    // Only y is scaled, so x and z keep full size and the disc keeps its outline while its depth
    // shrinks to 0.45.
    GL11.glScalef(1.0F, 0.45F, 1.0F);
    // The two undo translations must be the exact negatives of the two before the scale and come
    // after it. Translations commute, so their order among themselves does not matter, but moving
    // either before the scale would shift the whole model.
    GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
    GL11.glTranslatef(-ShieldMiddle.field_78800_c * size, -ShieldMiddle.field_78797_d * size, -ShieldMiddle.field_78798_e * size);

    // Draws ShieldMiddle with size, and through the links every attached part, inside the squashed
    // matrix.
    ShieldMiddle.func_78785_a(size);

    // Popping restores the caller's matrix, so the 0.45 squash and translations do not leak into
    // whatever is drawn next.
    GL11.glPopMatrix();
  }
  
  /**
   * Draws the same squashed shield without an entity. It never calls func_78087_a, so it uses the
   * pose last written to ShieldMiddle, or the initial values if func_78087_a has never run on this
   * instance.
   */
  public void render(float size)
  {
    // Flatten the shield to 45% thickness around its offset and pivot
    GL11.glPushMatrix();
    // Same fixed-point squash as in func_78088_a; the two copies must stay identical or the two
    // draw paths will place the shield differently.
    GL11.glTranslatef(ShieldMiddle.field_82906_o, ShieldMiddle.field_82908_p, ShieldMiddle.field_82907_q);
    GL11.glTranslatef(ShieldMiddle.field_78800_c * size, ShieldMiddle.field_78797_d * size, ShieldMiddle.field_78798_e * size);
    GL11.glScalef(1.0F, 0.45F, 1.0F);
    GL11.glTranslatef(-ShieldMiddle.field_82906_o, -ShieldMiddle.field_82908_p, -ShieldMiddle.field_82907_q);
    GL11.glTranslatef(-ShieldMiddle.field_78800_c * size, -ShieldMiddle.field_78797_d * size, -ShieldMiddle.field_78798_e * size);
    
    ShieldMiddle.func_78785_a(size);
    
    GL11.glPopMatrix();
  }
  
  /**
   * Overwrites all three angle fields rather than adding to them, so calling it twice on one part
   * keeps only the second set of angles.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
  
	/**
	 * Sets ShieldMiddle's pose from the player's state. Each branch writes all five pose fields:
	 * the y and z angles and the three offsets.
	 */
	@Override
	public void func_78087_a(float limbSwing, float tick, float idle_tick, float yaw, float pitch, float scale, Entity entity)
	{
		// Non-player entities leave ShieldMiddle untouched, so the pose from the last player stays
		// in place.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacter(player);
			ItemStack heldItem = player.func_71045_bC();
			// The null check must come first, since func_77973_b is called on heldItem. Holding
			// anything other than an ItemCapShield returns before any write, so the pose from the
			// last call remains.
			if (heldItem == null || !(heldItem.func_77973_b() instanceof ItemCapShield))
				return;

			// Chooses between the resting and blocking poses and the swing pose. For example, a
			// player with field_82175_bq false and SHIELD_BASH at 0 reaches the inner check; a
			// SHIELD_BASH of 2, or field_82175_bq true, goes to the swing pose even while
			// blocking, because isShieldBlocking is tested only inside this branch.
			if(!player.field_82175_bq && LegendsProperties.SHIELD_BASH.get(player) <= 0)
			{
				if(PlayerHelper.isShieldBlocking(player))
				{
					// -5.9 rad is 0.383 rad (about 22 degrees) short of a full turn of 6.283, so
					// it turns like +0.383 about y. The offsets shift the root by -1.3, -0.6 and
					// 1.0 along x, y and z without scaling by size.
					ShieldMiddle.field_78796_g = -5.9F;
					ShieldMiddle.field_78808_h = 0.0F;
					ShieldMiddle.field_82906_o = -1.3F;
					ShieldMiddle.field_82908_p = -0.6F;
					ShieldMiddle.field_82907_q = 1.0F;
				}
				else
				{
					// Returns all five pose fields to zero.
					ShieldMiddle.field_82906_o = 0.0F;
					ShieldMiddle.field_82908_p = 0.0F;
					ShieldMiddle.field_82907_q = 0.0F;
					ShieldMiddle.field_78796_g = 0.0F;
					ShieldMiddle.field_78808_h = 0.0F;
				}
			}
			else
			{
				// The offsets are cleared here, so the blocking offsets do not carry over.
				ShieldMiddle.field_78796_g = -6F;
				ShieldMiddle.field_78808_h = 5F;
				ShieldMiddle.field_82906_o = 0.0F;
				ShieldMiddle.field_82908_p = 0.0F;
				ShieldMiddle.field_82907_q = 0.0F;
			}
		}
	}
  
}
