/*
 * Builds a static model out of 73 ModelRenderer boxes and draws it. The constructor first sets the
 * model's two texture values, then creates every part with a texture offset, a box and a pivot,
 * and tilts ten of them through setRotateAngle. It then hangs each of the 68 non-base parts under
 * one of five base renderers with func_78792_a. Both render(float) and the overridden func_78088_a
 * pass the scale to func_78785_a on those same five bases in the same order and change nothing, so
 * the pose is fixed after construction.
 */
package com.ralnonia.starwars.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Holds one public ModelRenderer field per part. Only the five fields ending in Base are drawn
 * directly; each other part is reached only as a child of one of them.
 */
public class ModelAmbanSniperRifle extends ModelBase
{
	//fields
    public ModelRenderer HandleBase;
    /**
     * Root of Action1 to Action7 and also of ScopeHandle1, with its pivot set at z -6.5.
     */
    public ModelRenderer ActionBase;
    /**
     * Root of Barrel1 to Barrel13 and also of ScopeHandle2, pivoted at z -20.3.
     */
    public ModelRenderer BarrelBase;
    /**
     * Root of Muzzle1 to Muzzle20, pivoted at z -69.4 and y -1.
     */
    public ModelRenderer MuzzleBase;
    /**
     * Root of Scope1 to Scope3 only, pivoted off to the side at x 5.1.
     */
    public ModelRenderer ScopeBase;
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle5;
    public ModelRenderer Trigger;
    public ModelRenderer Handle6;
    public ModelRenderer Handle7;
    public ModelRenderer Handle8;
    public ModelRenderer Handle9;
    public ModelRenderer Handle10;
    public ModelRenderer Handle11;
    public ModelRenderer Handle12;
    public ModelRenderer Handle13;
    public ModelRenderer Handle14;
    public ModelRenderer Handle15;
    public ModelRenderer Handle16;
    public ModelRenderer Handle17;
    public ModelRenderer Handle18;
    public ModelRenderer Handle19;
    public ModelRenderer Handle20;
    public ModelRenderer Handle21;
    public ModelRenderer Handle22;
    public ModelRenderer Action1;
    public ModelRenderer Action2;
    public ModelRenderer ScopeHandle1;
    public ModelRenderer Action3;
    public ModelRenderer Action4;
    public ModelRenderer Action5;
    public ModelRenderer Action6;
    public ModelRenderer Action7;
    public ModelRenderer Barrel1;
    public ModelRenderer Barrel2;
    public ModelRenderer Barrel3;
    public ModelRenderer Barrel4;
    public ModelRenderer Barrel5;
    public ModelRenderer Barrel6;
    public ModelRenderer Barrel7;
    public ModelRenderer Barrel8;
    public ModelRenderer Barrel9;
    public ModelRenderer Barrel10;
    public ModelRenderer Barrel11;
    public ModelRenderer ScopeHandle2;
    public ModelRenderer Barrel12;
    public ModelRenderer Barrel13;
    public ModelRenderer Muzzle1;
    public ModelRenderer Muzzle2;
    public ModelRenderer Muzzle3;
    public ModelRenderer Muzzle4;
    public ModelRenderer Muzzle5;
    public ModelRenderer Muzzle6;
    public ModelRenderer Muzzle7;
    public ModelRenderer Muzzle8;
    public ModelRenderer Muzzle9;
    public ModelRenderer Muzzle10;
    public ModelRenderer Muzzle11;
    public ModelRenderer Muzzle12;
    public ModelRenderer Muzzle13;
    public ModelRenderer Muzzle14;
    public ModelRenderer Muzzle15;
    public ModelRenderer Muzzle16;
    public ModelRenderer Muzzle17;
    public ModelRenderer Muzzle18;
    public ModelRenderer Muzzle19;
    public ModelRenderer Muzzle20;
    public ModelRenderer Scope1;
    public ModelRenderer Scope2;
    public ModelRenderer Scope3;
  
  public ModelAmbanSniperRifle()
  {
    // These two values must be assigned before the first ModelRenderer(this, ...) below is
    // created, since each renderer reads them from the model when it is built. The texture offsets
    // used here stay within them: the largest u is 118 (Muzzle20) and the largest v is 58
    // (Barrel6).
    field_78090_t = 128;
    field_78089_u = 64;
    
      // Each part follows the same three-step pattern: construct with its texture offset, give it
      // a box of six float positions and three int sizes, then set its pivot. Parts are created in
      // no particular order; only the attach block further down decides which base each part
      // belongs to.
      Muzzle11 = new ModelRenderer(this, 85, 45);
      Muzzle11.func_78790_a(-0.5F, -5.5F, -11.9F, 1, 5, 9, 0F);
      Muzzle11.func_78793_a(0F, 0F, 0F);
      Handle17 = new ModelRenderer(this, 95, 1);
      Handle17.func_78790_a(1.1F, -4.7F, -0.8F, 1, 3, 3, 0F);
      Handle17.func_78793_a(0F, 0F, 0F);
      ScopeHandle2 = new ModelRenderer(this, 48, 4);
      ScopeHandle2.func_78790_a(1.3F, -0.5F, -1F, 4, 1, 2, 0F);
      ScopeHandle2.func_78793_a(0F, -2.2F, -4.6F);
      // One of ten setRotateAngle calls in the constructor; each sets all three angles at once, so
      // a later call on the same part would replace these values rather than add to them.
      setRotateAngle(ScopeHandle2, 0F, 0F, -0.27314404F);
      Action1 = new ModelRenderer(this, 48, 8);
      Action1.func_78790_a(-2F, -5.1F, -5.6F, 4, 3, 6, 0F);
      Action1.func_78793_a(0F, 0F, 0F);
      Barrel12 = new ModelRenderer(this, 23, 30);
      Barrel12.func_78790_a(-1F, -0.1F, -25.1F, 2, 3, 1, 0F);
      Barrel12.func_78793_a(0F, 0F, 0F);
      Barrel4 = new ModelRenderer(this, 23, 30);
      Barrel4.func_78790_a(-1.5F, -3.1F, -45.8F, 3, 4, 2, 0F);
      Barrel4.func_78793_a(0F, 0F, 0F);
      Muzzle14 = new ModelRenderer(this, 98, 53);
      Muzzle14.func_78790_a(-0.5F, 0.7F, -18.9F, 1, 4, 7, 0F);
      Muzzle14.func_78793_a(0F, 0F, 0F);
      // Muzzle14 repeats Muzzle13's texture offset and box size, but sits lower: its box spans y
      // 0.7 to 4.7 against Muzzle13's -4.5 to -0.5. Muzzle12 is paired with Muzzle11 in the same
      // way.
      Muzzle14.field_78809_i = true;
      Handle19 = new ModelRenderer(this, 75, 8);
      Handle19.func_78790_a(-1F, -6.4F, -0.8F, 2, 1, 8, 0F);
      Handle19.func_78793_a(0F, 0F, 0F);
      Muzzle7 = new ModelRenderer(this, 68, 43);
      Muzzle7.func_78790_a(-1.3F, -1.3F, -7.4F, 2, 2, 2, 0F);
      Muzzle7.func_78793_a(0F, 0F, 0F);
      Barrel6 = new ModelRenderer(this, 58, 58);
      Barrel6.func_78790_a(-1F, -2.6F, -47.5F, 2, 3, 2, 0F);
      Barrel6.func_78793_a(0F, 0F, 0F);
      Muzzle12 = new ModelRenderer(this, 85, 45);
      Muzzle12.func_78790_a(-0.5F, 0.7F, -11.9F, 1, 5, 9, 0F);
      Muzzle12.func_78793_a(0F, 0F, 0F);
      // Set on three parts only: Muzzle14, Muzzle12 and Action5.
      Muzzle12.field_78809_i = true;
      Scope1 = new ModelRenderer(this, 0, 19);
      Scope1.func_78790_a(-1.5F, -1.5F, -7.6F, 3, 3, 2, 0F);
      Scope1.func_78793_a(0F, 0F, 0F);
      Muzzle16 = new ModelRenderer(this, 107, 44);
      Muzzle16.func_78790_a(-0.5F, 0.7F, -23.9F, 1, 3, 5, 0F);
      Muzzle16.func_78793_a(0F, 0F, 0F);
      Action6 = new ModelRenderer(this, 19, 6);
      Action6.func_78790_a(-1F, -0.1F, -13.5F, 2, 5, 8, 0F);
      Action6.func_78793_a(0F, 0F, 0F);
      // The z value -69.4 used as this base's pivot equals BarrelBase's pivot z of -20.3 plus
      // Barrel5's box start of -49.1. Moving BarrelBase or Barrel5 therefore needs this number
      // changed to keep the two groups meeting.
      MuzzleBase = new ModelRenderer(this, 68, 43);
      MuzzleBase.func_78790_a(-1F, -1F, -1F, 2, 2, 1, 0F);
      MuzzleBase.func_78793_a(0F, -1F, -69.4F);
      Action3 = new ModelRenderer(this, 18, 6);
      Action3.func_78790_a(-1.8F, -4.8F, -13.6F, 3, 5, 8, 0F);
      Action3.func_78793_a(0F, 0F, 0F);
      Handle12 = new ModelRenderer(this, 72, 22);
      Handle12.func_78790_a(-1.5F, -3.8F, 20.3F, 3, 10, 11, 0F);
      // Handle3, Handle10 to Handle15, Handle21 and Handle22 all use this pivot of (0, 0, 3.1),
      // while the other handle parts keep the origin. The tilted ones among them turn about this
      // shared point.
      Handle12.func_78793_a(0F, 0F, 3.1F);
      Action2 = new ModelRenderer(this, 34, 14);
      Action2.func_78790_a(-1.01F, 3.8F, -5.7F, 2, 2, 10, 0F);
      Action2.func_78793_a(0F, 0F, 0F);
      Handle8 = new ModelRenderer(this, 0, 36);
      Handle8.func_78790_a(-0.3F, -5.8F, -1.61F, 2, 7, 20, 0F);
      Handle8.func_78793_a(0F, 0F, 0F);
      Muzzle13 = new ModelRenderer(this, 98, 53);
      Muzzle13.func_78790_a(-0.5F, -4.5F, -18.9F, 1, 4, 7, 0F);
      Muzzle13.func_78793_a(0F, 0F, 0F);
      Muzzle3 = new ModelRenderer(this, 68, 43);
      Muzzle3.func_78790_a(-1.3F, -0.7F, -1.8F, 2, 2, 1, 0F);
      Muzzle3.func_78793_a(0F, 0F, 0F);
      Muzzle19 = new ModelRenderer(this, 114, 41);
      Muzzle19.func_78790_a(-0.5F, -3.5F, -1.9F, 1, 3, 1, 0F);
      Muzzle19.func_78793_a(0F, 0F, 0F);
      Muzzle4 = new ModelRenderer(this, 68, 43);
      Muzzle4.func_78790_a(-0.7F, -0.7F, -1.8F, 2, 2, 1, 0F);
      Muzzle4.func_78793_a(0F, 0F, 0F);
      Barrel5 = new ModelRenderer(this, 23, 30);
      Barrel5.func_78790_a(-1.5F, -3.1F, -49.1F, 3, 4, 2, 0F);
      Barrel5.func_78793_a(0F, 0F, 0F);
      Handle10 = new ModelRenderer(this, 72, 22);
      Handle10.func_78790_a(-1.51F, -9.4F, 12.7F, 3, 8, 8, 0F);
      Handle10.func_78793_a(0F, 0F, 3.1F);
      // Handle10 shares its -0.27314404 angle with both ScopeHandle parts, which tilt about a
      // different axis.
      setRotateAngle(Handle10, -0.27314404F, -0.0F, 0F);
      Barrel2 = new ModelRenderer(this, 44, 46);
      Barrel2.func_78790_a(-1F, -2.6F, -21.5F, 2, 3, 14, 0F);
      Barrel2.func_78793_a(0F, 0F, 0F);
      ScopeBase = new ModelRenderer(this, 0, 12);
      ScopeBase.func_78790_a(-1F, -1F, -6F, 2, 2, 12, 0F);
      // Scope1 spans z -7.6 to -5.6 and Scope2 spans 5.5 to 7.5. Each therefore overlaps one end
      // of this 12-long box, which runs from -6 to 6, by 0.4; Scope3 sits at its middle.
      ScopeBase.func_78793_a(5.1F, -3.5F, -21.8F);
      Handle4 = new ModelRenderer(this, 75, 9);
      Handle4.func_78790_a(-1.01F, 3.2F, 0F, 2, 6, 1, 0F);
      Handle4.func_78793_a(0F, 0F, 0F);
      Muzzle1 = new ModelRenderer(this, 68, 43);
      Muzzle1.func_78790_a(-1.3F, -1.3F, -1.8F, 2, 2, 1, 0F);
      Muzzle1.func_78793_a(0F, 0F, 0F);
      Handle15 = new ModelRenderer(this, 72, 22);
      // The box starts 24.3 below the pivot and is tilted by 0.8651597, while Handle14 starts at
      // -35 and uses the negated angle. Each box's offset only places it correctly together with
      // its angle, so the two must be changed as a pair.
      Handle15.func_78790_a(-1.48F, 24.3F, 12.6F, 3, 8, 3, 0F);
      Handle15.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle15, 0.8651597F, -0.0F, 0F);
      Handle9 = new ModelRenderer(this, 75, 9);
      Handle9.func_78790_a(-1.01F, 3.1F, 7F, 2, 6, 1, 0F);
      Handle9.func_78793_a(0F, 0F, 0F);
      Handle21 = new ModelRenderer(this, 72, 22);
      Handle21.func_78790_a(-1.49F, 12.6F, 26.2F, 3, 11, 3, 0F);
      Handle21.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle21, 0.4098033F, -0.0F, 0F);
      BarrelBase = new ModelRenderer(this, 24, 29);
      BarrelBase.func_78790_a(-1.5F, -3.9F, -8.7F, 3, 5, 9, 0F);
      // Barrel parts reach as far as z -49.1 relative to this pivot, and Barrel5 ends that run;
      // see MuzzleBase's pivot for how the two groups line up.
      BarrelBase.func_78793_a(0F, 0F, -20.3F);
      Handle5 = new ModelRenderer(this, 75, 9);
      Handle5.func_78790_a(-1F, 9F, 0.5F, 2, 1, 7, 0F);
      Handle5.func_78793_a(0F, 0F, 0F);
      Handle14 = new ModelRenderer(this, 72, 22);
      Handle14.func_78790_a(-1.49F, -35F, 15.6F, 3, 11, 3, 0F);
      Handle14.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle14, -0.8651597F, -0.0F, 0F);
      ActionBase = new ModelRenderer(this, 32, 1);
      ActionBase.func_78790_a(-2.5F, -2.6F, -6F, 5, 7, 6, 0F);
      ActionBase.func_78793_a(0F, 0F, -6.5F);
      Trigger = new ModelRenderer(this, 75, 9);
      Trigger.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 4, 1, 0F);
      Trigger.func_78793_a(0F, 4.4F, 4F);
      // Trigger has its own pivot at (0, 4.4, 4) and a box centred on it (-0.5 to 0.5 on x and z).
      // Its 0.5462881 tilt therefore turns it in place instead of swinging it about the origin.
      setRotateAngle(Trigger, 0.5462881F, -0.0F, 0F);
      Handle16 = new ModelRenderer(this, 90, 7);
      Handle16.func_78790_a(-1F, -5F, -6.6F, 2, 4, 5, 0F);
      Handle16.func_78793_a(0F, 0F, 0F);
      Handle18 = new ModelRenderer(this, 100, 6);
      Handle18.func_78790_a(-6.4F, -4.7F, -0.8F, 5, 3, 3, 0F);
      Handle18.func_78793_a(0F, 0F, 0F);
      Muzzle5 = new ModelRenderer(this, 58, 35);
      Muzzle5.func_78790_a(-1.5F, -1.5F, -5.6F, 3, 3, 4, 0F);
      Muzzle5.func_78793_a(0F, 0F, 0F);
      Muzzle9 = new ModelRenderer(this, 68, 43);
      Muzzle9.func_78790_a(-0.7F, -0.7F, -7.4F, 2, 2, 2, 0F);
      Muzzle9.func_78793_a(0F, 0F, 0F);
      Muzzle2 = new ModelRenderer(this, 68, 43);
      Muzzle2.func_78790_a(-0.7F, -1.3F, -1.8F, 2, 2, 1, 0F);
      Muzzle2.func_78793_a(0F, 0F, 0F);
      Barrel8 = new ModelRenderer(this, 73, 49);
      Barrel8.func_78790_a(-0.5F, 1.3F, -45.3F, 1, 1, 10, 0F);
      Barrel8.func_78793_a(0F, 0F, 0F);
      Muzzle6 = new ModelRenderer(this, 67, 43);
      Muzzle6.func_78790_a(-0.7F, -1.3F, -7.4F, 2, 2, 2, 0F);
      Muzzle6.func_78793_a(0F, 0F, 0F);
      Muzzle17 = new ModelRenderer(this, 104, 40);
      Muzzle17.func_78790_a(-0.5F, -4.5F, -2.9F, 1, 4, 1, 0F);
      Muzzle17.func_78793_a(0F, 0F, 0F);
      Muzzle10 = new ModelRenderer(this, 68, 43);
      Muzzle10.func_78790_a(-1F, -1F, -8.7F, 2, 2, 2, 0F);
      Muzzle10.func_78793_a(0F, 0F, 0F);
      Barrel9 = new ModelRenderer(this, 73, 49);
      Barrel9.func_78790_a(-0.5F, 1.3F, -35.4F, 1, 1, 10, 0F);
      Barrel9.func_78793_a(0F, 0F, 0F);
      Scope3 = new ModelRenderer(this, 0, 10);
      Scope3.func_78790_a(-1.5F, -1.5F, -0.5F, 3, 3, 1, 0F);
      Scope3.func_78793_a(0F, 0F, 0F);
      Muzzle15 = new ModelRenderer(this, 107, 52);
      Muzzle15.func_78790_a(-0.5F, -3.5F, -23.9F, 1, 3, 5, 0F);
      Muzzle15.func_78793_a(0F, 0F, 0F);
      Action4 = new ModelRenderer(this, 34, 14);
      // Action4 and Action5 are mirror images across x = 0: Action4's box runs x -2.11 to -0.11
      // and Action5's runs 0.11 to 2.11. They have the same y, z, size and texture offset.
      Action4.func_78790_a(-2.11F, 3.2F, -5.71F, 2, 2, 10, 0F);
      Action4.func_78793_a(0F, 0F, 0F);
      Muzzle8 = new ModelRenderer(this, 68, 43);
      Muzzle8.func_78790_a(-1.3F, -0.7F, -7.4F, 2, 2, 2, 0F);
      Muzzle8.func_78793_a(0F, 0F, 0F);
      Barrel13 = new ModelRenderer(this, 23, 30);
      Barrel13.func_78790_a(-1F, -0.1F, -7F, 2, 3, 1, 0F);
      Barrel13.func_78793_a(0F, 0F, 0F);
      Action7 = new ModelRenderer(this, 18, 6);
      Action7.func_78790_a(-1.2F, -4.81F, -13.61F, 3, 5, 8, 0F);
      Action7.func_78793_a(0F, 0F, 0F);
      Handle20 = new ModelRenderer(this, 75, 9);
      Handle20.func_78790_a(-0.5F, -7F, -0.3F, 1, 1, 7, 0F);
      Handle20.func_78793_a(0F, 0F, 0F);
      ScopeHandle1 = new ModelRenderer(this, 48, 1);
      ScopeHandle1.func_78790_a(1.3F, -0.5F, -1F, 4, 1, 2, 0F);
      ScopeHandle1.func_78793_a(0F, -2.2F, -12F);
      // ScopeHandle1 has the same box, texture row and angle as ScopeHandle2. It differs only in
      // its pivot z (-12 against -4.6) and in its parent base.
      setRotateAngle(ScopeHandle1, 0F, 0F, -0.27314404F);
      Handle11 = new ModelRenderer(this, 72, 22);
      Handle11.func_78790_a(-1.53F, 0.9F, 7.8F, 3, 8, 12, 0F);
      Handle11.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle11, 0.13665928F, -0.0F, 0F);
      Muzzle18 = new ModelRenderer(this, 108, 40);
      Muzzle18.func_78790_a(-0.5F, 0.7F, -2.9F, 1, 4, 1, 0F);
      Muzzle18.func_78793_a(0F, 0F, 0F);
      Barrel3 = new ModelRenderer(this, 44, 43);
      Barrel3.func_78790_a(-1F, -2.6F, -43.8F, 2, 3, 17, 0F);
      Barrel3.func_78793_a(0F, 0F, 0F);
      Barrel1 = new ModelRenderer(this, 24, 43);
      Barrel1.func_78790_a(-1.5F, -3.1F, -27.4F, 3, 4, 9, 0F);
      Barrel1.func_78793_a(0F, 0F, 0F);
      Handle1 = new ModelRenderer(this, 54, 0);
      Handle1.func_78790_a(-1.8F, -1.1F, -6.6F, 2, 5, 17, 0F);
      Handle1.func_78793_a(0F, 0F, 0F);
      Handle2 = new ModelRenderer(this, 75, 10);
      Handle2.func_78790_a(-1.5F, 3.6F, -0.8F, 3, 1, 6, 0F);
      Handle2.func_78793_a(0F, 0F, 0F);
      Barrel11 = new ModelRenderer(this, 67, 43);
      Barrel11.func_78790_a(-0.5F, 1.3F, -15.4F, 1, 1, 16, 0F);
      Barrel11.func_78793_a(0F, 0F, 0F);
      Handle13 = new ModelRenderer(this, 72, 22);
      Handle13.func_78790_a(-1.5F, -31F, 23.1F, 3, 12, 3, 0F);
      Handle13.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle13, -0.63739425F, -0.0F, 0F);
      Barrel7 = new ModelRenderer(this, 23, 30);
      Barrel7.func_78790_a(-1F, -0.1F, -45.4F, 2, 3, 1, 0F);
      Barrel7.func_78793_a(0F, 0F, 0F);
      Muzzle20 = new ModelRenderer(this, 118, 41);
      Muzzle20.func_78790_a(-0.5F, 0.7F, -1.9F, 1, 3, 1, 0F);
      Muzzle20.func_78793_a(0F, 0F, 0F);
      Handle6 = new ModelRenderer(this, 0, 36);
      Handle6.func_78790_a(-1.7F, -5.81F, -1.6F, 2, 7, 20, 0F);
      Handle6.func_78793_a(0F, 0F, 0F);
      Handle3 = new ModelRenderer(this, 72, 22);
      Handle3.func_78790_a(-1.52F, 3.4F, 3F, 3, 8, 6, 0F);
      Handle3.func_78793_a(0F, 0F, 3.1F);
      setRotateAngle(Handle3, 0.59184116F, -0.0F, 0F);
      Handle22 = new ModelRenderer(this, 72, 22);
      // Handle22 shares the 3.1 pivot but has no rotation, unlike most of the parts that use it.
      Handle22.func_78790_a(-1.47F, -3F, 31.2F, 3, 8, 2, 0F);
      Handle22.func_78793_a(0F, 0F, 3.1F);
      Action5 = new ModelRenderer(this, 34, 14);
      Action5.func_78790_a(0.11F, 3.2F, -5.71F, 2, 2, 10, 0F);
      Action5.func_78793_a(0F, 0F, 0F);
      Action5.field_78809_i = true;
      Scope2 = new ModelRenderer(this, 0, 14);
      Scope2.func_78790_a(-1.5F, -1.5F, 5.5F, 3, 3, 2, 0F);
      Scope2.func_78793_a(0F, 0F, 0F);
      Barrel10 = new ModelRenderer(this, 73, 49);
      Barrel10.func_78790_a(-0.5F, 1.3F, -25.4F, 1, 1, 10, 0F);
      Barrel10.func_78793_a(0F, 0F, 0F);
      Handle7 = new ModelRenderer(this, 54, 0);
      Handle7.func_78790_a(-0.2F, -1.1F, -6.6F, 2, 5, 17, 0F);
      Handle7.func_78793_a(0F, 0F, 0F);
      HandleBase = new ModelRenderer(this, 0, 0);
      // This single unit box is the only geometry the handle root draws itself; the visible handle
      // comes from its children.
      HandleBase.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
      HandleBase.func_78793_a(0F, 0F, 0F);
      // From here each non-base part is attached exactly once: 20 to MuzzleBase, 23 to HandleBase,
      // 14 to BarrelBase, 8 to ActionBase and 3 to ScopeBase. A new part that is not attached here
      // is not reached by either render method.
      MuzzleBase.func_78792_a(Muzzle11);
      HandleBase.func_78792_a(Handle17);
      // ScopeHandle2 hangs under BarrelBase while ScopeHandle1 hangs under ActionBase, so moving
      // or tilting either base carries only one of the two scope handles with it.
      BarrelBase.func_78792_a(ScopeHandle2);
      ActionBase.func_78792_a(Action1);
      BarrelBase.func_78792_a(Barrel12);
      BarrelBase.func_78792_a(Barrel4);
      MuzzleBase.func_78792_a(Muzzle14);
      HandleBase.func_78792_a(Handle19);
      MuzzleBase.func_78792_a(Muzzle7);
      BarrelBase.func_78792_a(Barrel6);
      MuzzleBase.func_78792_a(Muzzle12);
      ScopeBase.func_78792_a(Scope1);
      MuzzleBase.func_78792_a(Muzzle16);
      ActionBase.func_78792_a(Action6);
      ActionBase.func_78792_a(Action3);
      HandleBase.func_78792_a(Handle12);
      ActionBase.func_78792_a(Action2);
      HandleBase.func_78792_a(Handle8);
      MuzzleBase.func_78792_a(Muzzle13);
      MuzzleBase.func_78792_a(Muzzle3);
      MuzzleBase.func_78792_a(Muzzle19);
      MuzzleBase.func_78792_a(Muzzle4);
      BarrelBase.func_78792_a(Barrel5);
      HandleBase.func_78792_a(Handle10);
      BarrelBase.func_78792_a(Barrel2);
      HandleBase.func_78792_a(Handle4);
      MuzzleBase.func_78792_a(Muzzle1);
      HandleBase.func_78792_a(Handle15);
      HandleBase.func_78792_a(Handle9);
      HandleBase.func_78792_a(Handle21);
      HandleBase.func_78792_a(Handle5);
      HandleBase.func_78792_a(Handle14);
      HandleBase.func_78792_a(Trigger);
      HandleBase.func_78792_a(Handle16);
      HandleBase.func_78792_a(Handle18);
      MuzzleBase.func_78792_a(Muzzle5);
      MuzzleBase.func_78792_a(Muzzle9);
      MuzzleBase.func_78792_a(Muzzle2);
      BarrelBase.func_78792_a(Barrel8);
      MuzzleBase.func_78792_a(Muzzle6);
      MuzzleBase.func_78792_a(Muzzle17);
      MuzzleBase.func_78792_a(Muzzle10);
      BarrelBase.func_78792_a(Barrel9);
      ScopeBase.func_78792_a(Scope3);
      MuzzleBase.func_78792_a(Muzzle15);
      ActionBase.func_78792_a(Action4);
      MuzzleBase.func_78792_a(Muzzle8);
      BarrelBase.func_78792_a(Barrel13);
      ActionBase.func_78792_a(Action7);
      HandleBase.func_78792_a(Handle20);
      // This attach puts ScopeHandle1 in the action group rather than with ScopeBase or with
      // ScopeHandle2.
      ActionBase.func_78792_a(ScopeHandle1);
      HandleBase.func_78792_a(Handle11);
      MuzzleBase.func_78792_a(Muzzle18);
      BarrelBase.func_78792_a(Barrel3);
      BarrelBase.func_78792_a(Barrel1);
      HandleBase.func_78792_a(Handle1);
      HandleBase.func_78792_a(Handle2);
      BarrelBase.func_78792_a(Barrel11);
      HandleBase.func_78792_a(Handle13);
      BarrelBase.func_78792_a(Barrel7);
      MuzzleBase.func_78792_a(Muzzle20);
      HandleBase.func_78792_a(Handle6);
      HandleBase.func_78792_a(Handle3);
      HandleBase.func_78792_a(Handle22);
      ActionBase.func_78792_a(Action5);
      ScopeBase.func_78792_a(Scope2);
      BarrelBase.func_78792_a(Barrel10);
      HandleBase.func_78792_a(Handle7);
  }
  
  /**
   * Overwrites the part's three angle fields with x, y and z in that order and returns nothing.
   * Any axis passed as zero is reset, not left unchanged.
   */
  public void setRotateAngle(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  /**
   * Draws the model without needing an entity, using only the scale. It repeats the exact body of
   * func_78088_a, so adding, removing or reordering a base means editing both methods.
   */
  public void render(float scale){
	  // Only the five bases are drawn from here; their children are reached through the links made
	  // in the constructor. The call order matches func_78088_a.
	  MuzzleBase.func_78785_a(scale);
	  ScopeBase.func_78785_a(scale);
	  BarrelBase.func_78785_a(scale);
	  ActionBase.func_78785_a(scale);
	  HandleBase.func_78785_a(scale);
  }
  
  /**
   * Renders the model's root parts.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      // Ignores the entity and the five motion arguments and uses only scale, so the model looks
      // the same every frame. It keeps the same five calls in the same order as render(float).
      MuzzleBase.func_78785_a(scale);
      ScopeBase.func_78785_a(scale);
      BarrelBase.func_78785_a(scale);
      ActionBase.func_78785_a(scale);
      HandleBase.func_78785_a(scale);
  }

}
