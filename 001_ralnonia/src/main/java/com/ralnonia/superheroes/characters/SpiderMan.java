/*
 * Defines a playable character whose armor textures, armor models, abilities, HUD and info text
 * all depend on which suit variant is worn. Each ability's state lives as an int pair in the tag
 * of the stack at func_82169_q(2): a run counter and a cooldown counter. The
 * suitAbility/equip/utility/special methods arm a move by zeroing those counters. onArmorTick then
 * fires the PowersHandler call on the next tick and counts the cooldown back up on the side where
 * field_72995_K is false. setTags, called from onArmorTick, must have filled that tag before any
 * ability method reads it, and renderAbilityStatus turns the same counters into charge bars. Index
 * i of getAltSuits, getAltNames, getAltSuitModelID, getBlueprintRarity and getAltCost describes
 * the same alternate suit.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IStealthMode;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Implements the shared character contract through many small overrides. Size, gliding, climbing,
 * stealth and weapon-wheel behaviour is chosen per call from the SuitCheckerHelper suit checks, so
 * the same instance behaves differently as the wearer changes variants.
 */
public class SpiderMan extends LegendsCharacter implements IHero,IRoleType,ISize,IGroundCharacter,IGliding,IWeaponWheel
,IWallClimber,ITech,IStealthMode,IStealth,IRemovableMask{
    /**
     * Lens textures for renderHelmetOverlay. The isWearingSpiderManPS4 check picks ps4Hud first,
     * then the far-from-home check picks ffhHud, and defaultHud is used otherwise.
     */
    public static final ResourceLocation defaultHud = new ResourceLocation("sum","textures/gui/spiderman/hud/mcu.png");
    public static final ResourceLocation ffhHud = new ResourceLocation("sum","textures/gui/spiderman/hud/mcu_ffh.png");
    public static final ResourceLocation ps4Hud = new ResourceLocation("sum","textures/gui/spiderman/hud/ps4.png");
    /**
     * Armor items are static and filled through setHelmetItem and its siblings, so every instance
     * of the class returns the same items from the getters.
     */
    public static Item spiderManHelmet;
    public static Item spiderManChest;
    public static Item spiderManLegs;
    public static Item spiderManBoots;
    /**
     * Static lists that grow by one entry per setAltSuitsItem or setBlueprintItem call. Nothing
     * here removes or de-duplicates entries, so their order is the order of registration calls.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    /**
     * Written into a stack's tag only when setTags first initializes it. A stack that is already
     * initialized keeps whatever version value it was given then.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    /**
     * Every run counter's limit is 1. A counter below 1 means the move is pending, and onArmorTick
     * fires it once and raises it back to 1.
     */
    private int ability1MaxTime = 1;
    /**
     * Cooldown limits are in ticks and are counted up by one per tick on the side where
     * field_72995_K is false. 20 means web shooters can be reused one second after firing at the
     * usual 20 ticks per second.
     */
    private int ability1CooldownMaxTime = 20;
    /**
     * Ability 2 has no cooldown-limit field. Its cap is 50, 120 or 200 depending on the selected
     * wheel slot, and those literals are repeated in setTags, renderAbilityStatus, onArmorTick and
     * suitAbility2, which must stay in step.
     */
    private int ability2MaxTime = 1;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1;
    /**
     * 1000 ticks is the longest cooldown here, and the special move's bar is scaled to 8 steps
     * instead of 5.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * Tag keys for the counters. Each ability method also stores its cooldown key under
     * "CurrentAbility", so these strings double as the identifier of the last armed move.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Used to build texture paths and the item names "item.sum.spiderman.<armor>" and
     * "item.sum.spiderman.<alt>.<armor>" that the armor methods match against, so changing it
     * changes every lookup.
     */
    @Override
    public String getName() {
        return "spiderman";
    }

    @Override
    public String getDisplayName() {
        return "Spider-Man";
    }

    /**
     * The tier is 4 whatever player or alt name is passed. The tracking HUD reads tiers through
     * this same method.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 4;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        // Combines the high durability class with the ratio defense type and no enchantments.
        // getDefense supplies the value that goes with the ratio.
        return new SuitInfo(LegendsDurability.highDur,SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // The rank comes from the per-player RANK_SPIDERMAN property. The ability methods read the
        // current rank through PlayerHelper.getCharacterRank instead.
        return LegendsProperties.RANK_SPIDERMAN.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_SPIDERMAN;
    }

    @Override
    public void rankUp(EntityPlayer player)
    {
        // Ranks top out at 6, the rank that unlocks the special move, so a call at rank 6 does
        // nothing.
        if((getRank(player)+1) <= 6){
            // The cost is the one for the next rank. For example, at rank 2 with the rank-3 cost C
            // and at least C skill points, C points are removed and the rank becomes 3. With fewer
            // points nothing changes.
            if((Integer)getSkillPoints(player).get(player) >=
                    (PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)))
            {
                // The points are deducted before the rank is raised. Both calls compute
                // getRank(player)+1 from the old rank because the rank has not changed yet at this
                // point.
                LegendsProperties.SKILLPTS_SPIDERMAN.incr(player,-(PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)));
                LegendsProperties.RANK_SPIDERMAN.set(player,getRank(player)+1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * Every player gets the controller class regardless of suit. The info text describes this
     * class through generatePowersTag.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.controller;
    }

    @Override
    public float getMinSize(EntityLivingBase entity) {
        // Size varies between min and max. Only two variants reach 1.0, and every other suit stays
        // at 0.92 for both bounds.
        return 0.92F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return  ((SuitCheckerHelper.isWearingSpiderManPS4(entity) || SuitCheckerHelper.isWearingSpiderManSamRami(entity))? 1.0f:0.92f);
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        // The stand offset pairs with getMaxSize: the two full-size variants get a near-zero shift
        // and the smaller default scale gets 0.12.
        return ((SuitCheckerHelper.isWearingSpiderManPS4(entity) || SuitCheckerHelper.isWearingSpiderManSamRami(entity))? 0.001f:0.12f);
    }

    @Override
    public Vec3 getIconSize() {
        // All three components are the same negative value, so the icon is scaled evenly on each
        // axis.
        Vec3 size = Vec3.func_72443_a(-0.0175F,-0.0175F,-0.0175F);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return true;
    }

    /**
     * These flags are constants. They are not tied to any suit, so every variant reports itself as
     * instant and passive.
     */
    @Override
    public boolean isPassive(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean isClimbing(EntityPlayer player) {
        // Returns false while getClimbingAmplifier returns 2. The amplifier matches the "Wall
        // Climbing: 2" line in the info text.
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        return 2;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // The same sheet is bound by renderAbilityStatus for the selected-gadget icon, so the
        // regions below must match the ones used there.
        return new ResourceLocation("sum","textures/gui/spiderman/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Seven slots, matching gadget1 to gadget7, the keys 1 to 7 in openWeaponWheel, and the
        // special webbing lines in the info text.
        return 7;
    }

    @Override
    public boolean canOpenWheel(EntityPlayer player) {
        // The variant with no wheel can never open it. openWeaponWheel and renderAbilityStatus
        // repeat the same check.
        return !SuitCheckerHelper.isWearingSpiderManSamRami(player);
    }

    @Override
    public int gadget1TextureX(EntityPlayer player)
    {
        // Slot 1 reads the 25x25 region at (0,0) of the gadget sheet. The offsets below shift
        // where that icon is placed on the wheel.
        return 0;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget1Width(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget1Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player)
    {
        return -3;
    }

    @Override
    public int gadget1HeightOffset(EntityPlayer player)
    {
        return -1;
    }

    @Override
    public int gadget2TextureX(EntityPlayer player)
    {
        // Slot 2 starts 28 px across on the sheet. renderAbilityStatus uses the same x of 28 when
        // slot 2 is selected.
        return 28;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget2Width(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget2Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget2HeightOffset(EntityPlayer player)
    {
        return -7;
    }

    @Override
    public int gadget3TextureX(EntityPlayer player)
    {
        // Slot 3 starts 55 px across, 27 px after slot 2, and keeps the 25x25 size.
        return 55;
    }

    @Override
    public int gadget3TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget3Width(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget3Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player)
    {
        return -8;
    }

    @Override
    public int gadget3HeightOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget4TextureX(EntityPlayer player)
    {
        // Slot 4 starts 81 px across, matching the u of 81 in renderAbilityStatus.
        return 81;
    }

    @Override
    public int gadget4TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget4Width(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget4Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget4HeightOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget5TextureX(EntityPlayer player)
    {
        // From slot 5 on, the icons are 22 px wide. Slot 5 starts at 108, 27 px after slot 4.
        return 108;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget5Width(EntityPlayer player)
    {
        // The narrower 22 px width applies to slots 5, 6 and 7, and their sheet x values go up in
        // steps of 23 (108, 131, 154).
        return 22;
    }

    @Override
    public int gadget5Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget5WidthOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget5HeightOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget6TextureX(EntityPlayer player)
    {
        // Slot 6 starts 131 px across. That is 108 + 23, keeping the 22 px icons one pixel apart.
        return 131;
    }

    @Override
    public int gadget6TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget6Width(EntityPlayer player)
    {
        return 22;
    }

    @Override
    public int gadget6Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget6WidthOffset(EntityPlayer player)
    {
        return -2;
    }

    @Override
    public int gadget6HeightOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget7TextureX(EntityPlayer player)
    {
        // Slot 7 is the last region on the sheet, starting at 154 px.
        return 154;
    }

    @Override
    public int gadget7TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget7Width(EntityPlayer player)
    {
        return 22;
    }

    @Override
    public int gadget7Height(EntityPlayer player)
    {
        return 25;
    }

    @Override
    public int gadget7WidthOffset(EntityPlayer player)
    {
        return -3;
    }

    @Override
    public int gadget7HeightOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key){
        // The wheel is only handled when the suit has one and a stack is present at
        // func_82169_q(2), whose tag holds the ability counters.
        if(!SuitCheckerHelper.isWearingSpiderManSamRami(player)){
            if(player.func_82169_q(2) != null) {
                if(player.func_82169_q(2) != null) {
                    // A key only changes the selection if it names a different slot, so pressing
                    // the current slot's key leaves the selection as it is. Keys outside 1 to 7
                    // select nothing.
                    if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                        PlayerHelper.setWeaponWheelGadget(player,1);
                    } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                        PlayerHelper.setWeaponWheelGadget(player,2);
                    } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                        PlayerHelper.setWeaponWheelGadget(player,3);
                    } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                        PlayerHelper.setWeaponWheelGadget(player,4);
                    } else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5) {
                        PlayerHelper.setWeaponWheelGadget(player,5);
                    } else if (key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6) {
                        PlayerHelper.setWeaponWheelGadget(player,6);
                    } else if (key == 7 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 7) {
                        PlayerHelper.setWeaponWheelGadget(player,7);
                    }

                    // The sound plays on every accepted call, including when the selection did not
                    // change. (int)(1 + random*3) gives a suffix from 1 to 3, because
                    // Math.random() is below 1.
                    player.field_70170_p.func_72956_a(player, "sum:web_change" + (int) (1 + Math.random() * 3), 0.1F, 1);
                }
            }
        }
    }

    @Override
    public boolean canGlide(EntityPlayer player)
    {
        // Gliding is allowed for two variants. The same pair enables enhancedVision in
        // onArmorTick, the lens HUD, and the gliding lines in the info text.
        return (SuitCheckerHelper.isWearingSpiderManHomecoming(player) || SuitCheckerHelper.isWearingSpiderManFarFromHome(player));
    }

    @Override
    public boolean canActivateStealthMode(EntityPlayer player) {
        // Stealth mode is limited to the variant whose utility move toggles STEALTH_MODE in
        // onArmorTick.
        return SuitCheckerHelper.isWearingSpiderManFutureFoundation(player);
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        return SuitCheckerHelper.isWearingSpiderManFutureFoundation(player);
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other armor type uses layer 1, which is the usual
        // split between the leg texture and the body texture.
        int layer = (onArmorType!=ArmorType.LEGGINGS)?1:2;
        // Picks a wear stage from d = func_77960_j() and m = func_77958_k() using integer
        // division. Stage 2 is used when d > m/2 + m/4, stage 1 when d > m/2, and stage 0
        // otherwise. For m = 100 the cut points are 75 and 50; for m = 10 they are 7 and 5.
        int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4))?2:(stack.func_77960_j() > (stack.func_77958_k()/2))?1:0;
        String defaultTexture = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_"+damageAmount+".png";
        // This path is built but not returned anywhere in this method.
        String defaultTextureFix = "sum:textures/models/armors/"+this.getName()+"/default/"+this.getName()+"_"+layer+"_fix.png";
        // When canRenderArmor rejects the entity, the method returns null so that no texture is
        // drawn.
        if(LegendsRenderHelper.canRenderArmor(entity)){
            if(this.hasAlts() && stack != null){
                // The base item name has no alt segment, so a stack of the default suit matches
                // here and skips the alt loop.
                if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name)){
                    return defaultTexture;
                }
                // Tries each alt key in getAltSuits order and returns the first one whose item
                // name matches the stack.
                for(int i=0;i<getAltSuits().size();i++) {
                    // The "ff" alt always uses wear stage 0. It switches to a separate stealth
                    // texture while STEALTH_MODE is on for a player wearer.
                    if(getAltSuits().get(i).toString().equals("ff")) {
                        if(entity instanceof EntityPlayer && LegendsProperties.STEALTH_MODE.get((EntityPlayer)entity)) {
                            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                                // For example, a layer-1 piece in stealth resolves to
                                // ".../spiderman/ff/spiderman_ff_stealth_1_0.png".
                                return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_stealth_"+layer+"_"+0+".png";
                            }
                        } else {
                            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                                return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + 0 + ".png";
                            }
                        }
                    } else {
                        if(stack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name)){
                            // Other alts follow the same pattern as the default suit, but under
                            // their own folder. For example, "homemade" at stage 1, layer 2 gives
                            // ".../spiderman/homemade/spiderman_homemade_2_1.png".
                            return "sum:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";
                        }
                    }
                }
            }
            // Used when no alt name matched, so an unrecognised item falls back to the default
            // textures.
            return defaultTexture;
        } else {
            return null;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // This plain model stays in use when hasAlts is true but no item name matches.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

        // Model id for the default suit. The alt ids come from getAltSuitModelID, which falls back
        // to 31 for an unknown index.
        int defaultArmorModelID = 142;

        if(itemStack != null){
            if(this.hasAlts()){
                // The default and alt names differ by the alt segment, so at most one comparison
                // in this block matches a given item.
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name)){
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for(int i=0;i<getAltSuits().size();i++){
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+this.getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name)){
                        // The alt index i is passed straight to getAltSuitModelID, so getAltSuits
                        // order must match that method's id table.
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            // The model shows only the parts that belong to this armor slot. Slot 0 enables the
            // first two parts, slot 1 the third and the two after it, slot 2 the third and the
            // last two, and slot 3 only the last two.
            if(armorModel != null){
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Copies the entity's pose state onto the shared model each call, because
                // ClientProxy hands out the same instance for every wearer of that id.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Only ModelPlayer carries armorSlot, so the plain ModelBiped fallback skips this
                // field.
                if(armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While the held item is being used, the arm pose is set from its action:
                    // block sets the value to 3 and bow sets the flag that was cleared earlier.
                    // Any other action keeps the held-item value.
                    if ((((EntityPlayer)entityLiving).func_71057_bx() > 0))
                    {
                        EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (action == EnumAction.block){
                            armorModel.field_78120_m = 3;
                        } else if (action == EnumAction.bow){
                            armorModel.field_78118_o = true;
                        }
                    }

                    // Hides the first part while the mask is off, so the head piece disappears.
                    // Non-player wearers always keep it visible.
                    if(PlayerHelper.isMaskOff(((EntityPlayer)entityLiving))){
                        armorModel.field_78116_c.field_78807_k = true;
                    } else {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else
                {
                    if (entityLiving instanceof EntityLivingBase) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    } else {
                        armorModel.field_78120_m = 0;
                    }
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The model is built first and then withheld when canRenderArmor is false,
                // matching the null texture from getArmorIconName.
                if(LegendsRenderHelper.canRenderArmor(entityLiving)){return armorModel;} else {return null;}
            } else {return null;}
        } else {return null;}
    }

    /**
     * Initializes a stack's tag compound only once; a stack that already has ability1Tag is left
     * untouched. Cooldowns start at their limits so every move is ready immediately. Run counters
     * start at 1 so nothing fires on the first tick.
     */
    public void setTags(ItemStack itemstack,EntityPlayer player,World world){
        // The presence of ability1Tag marks an initialized tag. An existing tag is reused, so
        // unrelated keys already on the stack survive initialization.
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            // 200 is the largest of the three webbing caps, so ability 2 starts ready whichever
            // wheel slot is selected. The clamps in renderAbilityStatus later lower it to 50 or
            // 120 when needed.
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, 200);

            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

            // Cleared to an empty string. Each ability method later overwrites it with that move's
            // cooldown key when it is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility","");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player,AbilityBarEventDisplay gui,int posX,int posY){
        // Both locations are rebuilt on every frame. The gadget sheet is the same one returned by
        // getWheelTexture.
        ResourceLocation icons = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgets = new ResourceLocation("sum","textures/gui/spiderman/gadgetsicon.png");

        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft,gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Bars are drawn only for a tagged stack at func_82169_q(2), which onArmorTick initializes
        // through setTags.
        if(SuitCheckerHelper.isWearingSpiderMan(player) && player.func_82169_q(2).func_77942_o()) {
            // Lowers the stored ability 2 cooldown to the cap of the selected slot. Without this,
            // switching from a 200 cap to a 50 cap with 200 stored would give 200/50*5 = 20 steps
            // and overdraw the bar.
            if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 50) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 50);
                }
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 7){
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 120);
                }
            } else {
                if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 200) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 200);
                }
            }

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown becomes 0 to 5 steps as (cooldown / limit) * 5 truncated. For example,
            // web shooters at 12 of 20 give (12/20)*5 = 3.
            int ability1 = (int)((((float)ability1Cooldown)/((float)ability1CooldownMaxTime))*((float)5));
            int ability2 = (int)(((float)ability2Cooldown/(float)200)*((float)5));
            // Overwrites the value from the line above with the cap that matches the slot. These
            // caps must equal the ones used in the clamp above and in onArmorTick.
            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6){
                ability2 = (int)(((float)ability2Cooldown/(float)50)*((float)5));
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 7){
                ability2 = (int)(((float)ability2Cooldown/(float)120)*((float)5));
            } else {
                ability2 = (int)(((float)ability2Cooldown/(float)200)*((float)5));
            }
            int ability3 = (int)((((float)ability3Cooldown)/((float)ability3CooldownMaxTime))*((float)5));
            int ability4 = (int)((((float)ability4Cooldown)/((float)ability4CooldownMaxTime))*((float)5));
            int ability5 = (int)((((float)ability5Cooldown)/((float)ability5CooldownMaxTime))*((float)5));
            int equipAbility = (int)((((float)equipAbilityCooldown)/((float)equipAbilityCooldownMaxTime))*((float)5));
            int utilityAbility = (int)((((float)utilityAbilityCooldown)/((float)utilityAbilityCooldownMaxTime))*((float)5));
            // The special move uses 8 steps instead of 5, so its bar can reach a length of 7.
            int specialAbility = (int)((((float)specialAbilityCooldown)/((float)specialAbilityCooldownMaxTime))*((float)8));

            // Steps become pixels as (steps/100)*90 truncated. Steps 0 to 5 give 0, 0, 1, 2, 3 and
            // 4 px, so a full five-step bar is 4 px tall.
            length1 = (int)((((float) ability1/100)*((float)90)));
            length2 = (int)((((float) ability2/100)*((float)90)));
            length3 = (int)((((float) ability3/100)*((float)90)));
            length4 = (int)((((float) ability4/100)*((float)90)));
            length5 = (int)((((float) ability5/100)*((float)90)));
            length6 = (int)((((float) equipAbility/100)*((float)90)));
            length7 = (int)((((float) utilityAbility/100)*((float)90)));
            length8 = (int)((((float) specialAbility/100)*((float)90)));

            // Each bar is grown upward from its own baseline, posY minus 54, 46, 38, 30, 22, 14
            // and 6, so the seven bars stack 8 px apart. A matrix push/pop wraps each one.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-54-length1, ClassColors.red,6, 3,length1);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-46-length2, ClassColors.red,6, 3,length2);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-38-length3,ClassColors.red,6, 3,length3);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-30-length4,ClassColors.red,6, 3,length4);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-22-length5,ClassColors.red,6, 3,length5);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-14-length6,ClassColors.red,6, 3,length6);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            gui.func_73729_b((posX+13),posY-6-length7,ClassColors.red,6, 3,length7);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(icons);
            // Length 7 happens only at 8 steps, which needs the cooldown to equal its 1000 limit
            // (7 steps give 6 px). Only the fully charged special bar is drawn green.
            if(length8 == 7){
                gui.func_73729_b((posX+13),posY-61-length8, ClassColors.green,6, 3,length8);
            } else {
                gui.func_73729_b((posX+13),posY-61-length8, ClassColors.red,6, 3,length8);
            }
            GL11.glPopMatrix();

            // Draws the selected slot's icon using the same sheet regions as the gadget methods.
            // The positions are fixed here and do not read those methods.
            if(!SuitCheckerHelper.isWearingSpiderManSamRami(player)){
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-30,posY-30, 0, 0, 25,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-25,posY-30, 28, 0, 25,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-25,posY-30, 55, 0, 25,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-26,posY-30, 81, 0, 25,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-25,posY-30, 108, 0, 22,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 6){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-25,posY-30, 131, 0, 22,25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 7){
                    gui.minecraft.func_110434_K().func_110577_a(gadgets);
                    gui.func_73729_b(posX-25,posY-30, 154, 0, 22,25);
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot,ItemStack itemStack) {
        // Everything below runs only while the suit check passes, so taking the suit off stops
        // both the counters and the passive effects.
        if (SuitCheckerHelper.isWearingSpiderMan(player)) {
            // Runs first so the reads below always find the counter keys. After the first tick it
            // does nothing.
            setTags(itemStack,player,world);
            // Compared by reference, so the counters advance only on the call for the piece at
            // func_82169_q(2). The status effects after this block run on the call for every
            // piece.
            if(itemStack == player.func_82169_q(2)){
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);

                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);

                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);

                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);

                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);

                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);

                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only where field_72995_K is false and stop at their limits.
                // The run counters below advance on both sides.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }

                    // The special webbing cooldown length depends on the selected web
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6) {
                        // The caps 50, 120 and 200 must match the thresholds in suitAbility2, or
                        // the move could never become ready again.
                        if (ability2Cooldown < 50) {
                            ability2Cooldown++;
                        }
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                        if (ability2Cooldown < 120) {
                            ability2Cooldown++;
                        }
                    } else {
                        if (ability2Cooldown < 200) {
                            ability2Cooldown++;
                        }
                    }

                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }

                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }

                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }

                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }

                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                }

                // Handles an armed move. The ability method set the counter to 0, this tick makes
                // at most one PowersHandler call (only if hasCurrentAbility passes), and the
                // counter then returns to 1. With ability1MaxTime = 1 each press therefore yields
                // a single call.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.webShooters(player);
                    }

                    ability1++;
                }

                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // One variant fires a fixed blinding web. Every other variant passes the
                        // selected wheel slot to specialWebbing, so the slot chosen when the
                        // counter is processed decides the web type.
                        if(SuitCheckerHelper.isWearingSpiderManSamRami(player)){
                            PowersHandler.blindingWeb(player);
                        } else {
                            PowersHandler.specialWebbing(player,PlayerHelper.getCurrentWeaponWheelIndex(player));
                        }
                    }

                    ability2++;
                }

                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.combat(player, 15);
                    }

                    ability3++;
                }

                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.kickBackflip(player, 10);
                    }

                    ability4++;
                }

                // Outside the variant that has this move, the counter still cycles but nothing
                // fires. suitAbility5 plays a sound for those suits instead of arming.
                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if(SuitCheckerHelper.isWearingSpiderManSamRami(player)){
                            PowersHandler.webBullet(player, 1);
                        }
                    }

                    ability5++;
                }

                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.roundHouseKick(player, 10);
                    }

                    equipAbility++;
                }

                // With stealth available, the utility move toggles STEALTH_MODE by passing its
                // current value inverted. Every other suit performs a sweep kick.
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(player)) {
                            PowersHandler.stealthMode(player, !LegendsProperties.STEALTH_MODE.get(player));
                        }else{
                            PowersHandler.sweepKick(player, 10);
                        }
                    }

                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.webBarrage(player, 5);
                    }

                    specialAbility++;
                }
                // The local copies are written back under the same keys. A press that lands
                // between the read above and this write is overwritten by the stale values.
                itemStack.func_77978_p().func_74768_a(ability1Tag,ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag,ability1Cooldown);

                itemStack.func_77978_p().func_74768_a(ability2Tag,ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag,ability2Cooldown);

                itemStack.func_77978_p().func_74768_a(ability3Tag,ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag,ability3Cooldown);

                itemStack.func_77978_p().func_74768_a(ability4Tag,ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag,ability4Cooldown);

                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);

                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);

                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);

                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // These strength, speed and acrobatics amplifiers are also hard-coded in
            // generatePowersTag, so a change here needs the matching change there.
            StatusAbility.strength.run(player,11);
            StatusAbility.speed.run(player,7,-1);

            StatusAbility.acrobatics.run(player,9);

            LegendsAbilities.fortitude(player,5);

            LegendsAbilities.regeneration(player,1);

            LegendsAbilities.spiderSense(player,5);

            // Enhanced vision needs one of the two lens variants and the mask on.
            if(!PlayerHelper.isMaskOff(player) && (SuitCheckerHelper.isWearingSpiderManHomecoming(player) || SuitCheckerHelper.isWearingSpiderManFarFromHome(player))) {
                LegendsAbilities.enhancedVision(player);
            }

            if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(player)){
                LegendsAbilities.fireResistance(player,1);
            }

            // Passes false every tick whenever the variant or STEALTH_MODE does not qualify, so
            // stealth ends as soon as either condition lapses.
            if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(player) && LegendsProperties.STEALTH_MODE.get(player)){
                LegendsAbilities.stealth(player,true);
            } else {
                LegendsAbilities.stealth(player,false);
            }

            LegendsImmunities.poison(player);

            LegendsImmunities.radiation(player);

            LegendsImmunities.fallDamage(player);

            LegendsWeaknesses.emp(player);

            // The spider-sense scan is skipped while hit by sound or while FEAR_TOXIN is above 0,
            // which matches the info text about fear toxin misfiring the sense.
            if(!LegendsWeaknesses.wasHitWithSound(player) && LegendsProperties.FEAR_TOXIN.get(player) <= 0){
                // func_72314_b receives the range, twice the range and the range, so the vertical
                // argument is doubled. For a range of 5 the arguments are 5, 10 and 5, and an
                // entity 8 blocks straight up, if listed, fails the distance check below.
                List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)(PlayerHelper.getSpiderSenseRange(player)), (double)(PlayerHelper.getSpiderSenseRange(player))*2, (double)(PlayerHelper.getSpiderSenseRange(player))));
                for(int listIndex=0;listIndex<list.size();listIndex++){
                    Entity nearby = (Entity)list.get(listIndex);
                    if(nearby != null) {
                        if (nearby instanceof EntityLivingBase) {
                            EntityLivingBase entity = (EntityLivingBase) nearby;
                            if(player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player) && !LegendsHelper.isImmuneToSpiderSense(entity)) {
                                // The target counts as a threat if it is a mob, an IHostile, an
                                // IDarksider, or a player outside the wearer's guild. Guild
                                // members never trigger the alert.
                                if (entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity))) {
                                    // The alert starts only from 0, so a nearby threat does not
                                    // restart a running alert each tick. Any perception effect is
                                    // removed first, then the alert is set to 100.
                                    if(PlayerHelper.getSpiderSenseAlert(player) == 0) {
                                        if (player.func_70644_a(LegendsEffects.perception)) {
                                            player.func_82170_o(LegendsEffects.perception.field_76415_H);
                                        }
                                        PowersHandler.spiderSenseAlert(player, 100);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay( ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if(SuitCheckerHelper.isWearingSpiderManHomecoming(player) || SuitCheckerHelper.isWearingSpiderManFarFromHome(player)) {
            Minecraft mc = Minecraft.func_71410_x();

            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            // Text starts 50 px right of the screen centre. The far-from-home lens moves it 100 px
            // left and 18 px down.
            int x = (width / 2)+50;
            int y = height / 2;

            // The lens is skipped while a screen is open, except for the variant tested by
            // isWearingSpiderManPS4. It is also skipped whenever the mask is off.
            if((!hasScreen || SuitCheckerHelper.isWearingSpiderManPS4(player)) && !PlayerHelper.isMaskOff(player)) {
                // Depth test, alpha test and depth writes are turned off so the lens image covers
                // the whole screen. Alpha blending lets the image's transparent parts show the
                // world. Each change is undone after the draw.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0f);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA,GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1,1,1,1);

                if(SuitCheckerHelper.isWearingSpiderManPS4(player)){
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(ps4Hud);
                }else if(SuitCheckerHelper.isWearingSpiderManFarFromHome(player)){
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(ffhHud);
                } else {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                }

                // Draws one quad over the whole scaled screen at depth -90. The UV corners run
                // from (0,1) at the bottom-left to (1,0) at the top-right, so the full texture is
                // stretched upright across the view.
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0,(double)resolution.func_78328_b(),-90,0,1);
                tessellator.func_78374_a((double)resolution.func_78326_a(),(double)resolution.func_78328_b(),-90,1,1);
                tessellator.func_78374_a((double)resolution.func_78326_a(),0,-90,1,0);
                tessellator.func_78374_a(0,0,-90,0,0);
                tessellator.func_78381_a();

                // Restores depth writes, depth and alpha tests, colour and blending after the
                // draw, so the text and later HUD draws are not affected.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Target readout is drawn only while TRACKING_OFF is unset. Text is cyan for one
                // variant and blue for the others.
                if (!LegendsProperties.TRACKING_OFF.get(player)) {
                    int color = SuitCheckerHelper.isWearingSpiderManPS4(player) ? Color.CYAN.getRGB() : Color.BLUE.getRGB();

                    if(SuitCheckerHelper.isWearingSpiderManFarFromHome(player)) {
                        x = x - 100;
                        y = y + 18;
                    }

                    // The crosshair target search reaches 70 when TELESCOPIC_VISION is above 0 and
                    // 30 otherwise.
                    Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.000f, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);

                    // The target must be in the same world and in line of sight according to
                    // func_70685_l. Invisible players get no readout at all.
                    if (LegendsHelper.isInSameWorld(player, target) && player.func_70685_l(target)) {
                        if (target instanceof EntityPlayer) {
                            if (!PlayerHelper.isInvisible((EntityPlayer) target)) {
                                EntityPlayer subject = (EntityPlayer) target;
                                // Placeholders stay in place for any field that the branches below
                                // cannot fill, such as the tier of a legacy target.
                                String identity = "Identified: N/A";
                                String legacy = "Analysis: Unknown";
                                String tier = "Tier: Unknown";
                                String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
                                String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                                String durability = "Durability: N/A";
                                // Full identity, tier and durability need a character plus
                                // canReadIdentity. A character whose identity is unreadable falls
                                // through to the legacy branch or to the plain target name.
                                if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                                    identity = "Identified: " + LegendsHelper.getCharacter(subject).getDisplayName();
                                    tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                    durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                } else if (LegacyHelper.isActive(subject)) {
                                    identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                    if (!LegacyHelper.isHiddenLegacy(subject)) {
                                        legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                    }
                                    durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                } else {
                                    identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                                }
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                                // The layout is chosen by character presence alone, so an
                                // unreadable character still gets this layout, showing the
                                // placeholder tier and durability.
                                if ((LegendsHelper.getCharacter(subject)) != null) {
                                    mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                    if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                    // Vitals are indented by a quarter of the identity text width,
                                    // and the values sit 10 px left of that. With an identity
                                    // width of 80, the heading is at x+20 and the values at x+10.
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 45, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                                    }
                                    mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                                } else if (LegacyHelper.isActive(subject)) {
                                    mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                    mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                    if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 55, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
                                    }
                                    mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 75, color);
                                } else {
                                    if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                        mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                                    }
                                    mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                                }
                            }
                        } else {
                            // Non-player targets get the same plain layout, but only when
                            // getTargetName returns a non-empty string.
                            String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                            String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                            if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                                    mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
                                }
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        // Each ability method assumes the tag at func_82169_q(2) was already filled by setTags
        // through onArmorTick.
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            // Because && binds tighter than ||, this reads (no EMP hit and not underwater) or the
            // variant check. That suit ignores both EMP and water, matching its weakness text.
            if(!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player) || SuitCheckerHelper.isWearingSpiderManSamRami(player)) {
                // Refuses while any of the five timed moves is active. The message goes to chat
                // only where field_72995_K is false, so it is not duplicated.
                if(LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.WEB_BARRAGE.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0){
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    // The cooldown key is recorded as the current ability before the readiness
                    // check, so it changes even if the move turns out not to be ready.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Arms the move only when ready. The counter is set to 0 so onArmorTick fires
                    // it, and the cooldown restarts only if the counter read earlier was at its
                    // limit. A second press before the tick therefore cannot restart the cooldown
                    // twice.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Web shooters have malfuctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            if(!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player) || SuitCheckerHelper.isWearingSpiderManSamRami(player)) {
                if(LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.WEB_BARRAGE.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0){
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                    // The ready threshold follows the selected slot: 50 for slots 2, 5 and 6, 120
                    // for slot 7, and 200 otherwise. For example, slot 7 with 119 stored is
                    // refused, and with 120 it fires.
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6) {
                        if (ability2Cooldown >= 50) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                            if (ability2 == ability2MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                            }
                        }
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7) {
                        if (ability2Cooldown >= 120) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                            if (ability2 == ability2MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                            }
                        }
                    } else {
                        if (ability2Cooldown >= 200) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                            if (ability2 == ability2MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                            }
                        }
                    }
                }
            } else {
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            // Combat requires rank 2 unless ranks are bypassed. This move has no busy check, so it
            // can be armed during another move.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)){PlayerHelper.sendUnlearnedAbilityMessage(player);} else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){PlayerHelper.sendUnlearnedAbilityMessage(player);} else {
                // The busy set differs per move: kick backflip blocks only on roundhouse, sweep
                // and web bullet, so it can run during a web barrage.
                if(LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0){
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            // Only one variant arms web bullet here. For every other suit this key plays the
            // web-change sound where field_72995_K is false, with the same 1 to 3 suffix as
            // openWeaponWheel.
            if(SuitCheckerHelper.isWearingSpiderManSamRami(player)) {
                if (LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.WEB_BARRAGE.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

                    if (ability5Cooldown >= ability5CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if (ability5 == ability5MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                        }
                    }
                }
            } else {
                if(!player.field_70170_p.field_72995_K){
                    player.field_70170_p.func_72956_a(player, "sum:web_change" + (int) (1 + Math.random() * 3), 0.1F, 1);
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            // The roundhouse kick needs rank 3 and is blocked by the backflip, the sweep or web
            // bullet. A running barrage does not block it.
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)){PlayerHelper.sendUnlearnedAbilityMessage(player);} else {
                if(LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0){
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                    int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                    if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                        if (equipAbility == equipAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)){PlayerHelper.sendUnlearnedAbilityMessage(player);} else {
                // The move is refused with the ground message when isBlockUnderneath(player, 1) is
                // true. The stealth variant skips this test because its utility move is the
                // stealth toggle, not a kick.
                if(LegendsMathHelper.isBlockUnderneath(player,1) && !SuitCheckerHelper.isWearingSpiderManFutureFoundation(player)) {
                    if(!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
                    }
                } else {
                    // The check excludes SWEEP_KICK and WEB_BARRAGE, so a running sweep does not
                    // block a new press of this same move.
                    if (LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    } else {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                        if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                            if (utilityAbility == utilityAbilityMaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingSpiderMan(player)) {
            // Web barrage needs rank 6, which is the highest rank rankUp allows, and it is subject
            // to the same EMP/water rule as the web shooters.
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){PlayerHelper.sendUnlearnedAbilityMessage(player);} else {
                if(!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player) || SuitCheckerHelper.isWearingSpiderManSamRami(player)) {
                    if (LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.WEB_BULLET.get(player) > 0) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    } else {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                        if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                            if (specialAbility == specialAbilityMaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                            }
                        }
                    }
                }else{
                    if(!player.field_70170_p.field_72995_K){
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red +"Web shooters have malfuctioned."));
                    }
                }
            }
        }
    }

    @Override
    public void specializationAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSpiderMan(player)) {
            if(!player.field_70170_p.field_72995_K) {
                // Squinting is only for the default suit, meaning every variant check returns
                // false. getSpecializationAbility and the info text use the same chain.
                if(!SuitCheckerHelper.isWearingSpiderManSamRami(player) && !SuitCheckerHelper.isWearingSpiderManPS4(player) && !SuitCheckerHelper.isWearingSpiderManFutureFoundation(player) && !SuitCheckerHelper.isWearingSpiderManHomecoming(player) && !SuitCheckerHelper.isWearingSpiderManFarFromHome(player) && !SuitCheckerHelper.isWearingSpiderManHomemade(player) && !SuitCheckerHelper.isWearingSpiderManMarvels(player) && !SuitCheckerHelper.isWearingSpiderManMMU(player)){
                    // MASK_TIMER acts as a debounce. A toggle sets it to 100, and no further
                    // toggle happens until it is 0 or less again.
                    if(LegendsProperties.MASK_TIMER.get(player) <= 0) {
                        if(!PlayerHelper.isMaskOff(player)) {
                            PlayerHelper.setSquinting(player, !PlayerHelper.isSquinting(player));
                            LegendsProperties.MASK_TIMER.set(player, 100);
                        } else {
                            if(!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on to perform ability."));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Item getHelmet() {
        // Returns the static item given to setHelmetItem, or null if that setter has not been
        // called.
        return spiderManHelmet;
    }

    @Override
    public Item getChestplate() {
        return spiderManChest;
    }

    @Override
    public Item getLeggings() {
        return spiderManLegs;
    }

    @Override
    public Item getBoots() {
        return spiderManBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        // The setter stores the item in the shared static field and returns it, so the last call
        // wins for every instance.
        spiderManHelmet = item;
        return spiderManHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        spiderManChest = item;
        return spiderManChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        spiderManLegs = item;
        return spiderManLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        spiderManBoots = item;
        return spiderManBoots;
    }

    @Override
    public boolean hasAlts() {
        return true;
    }

    @Override
    public ArrayList getAltSuits() {
        // A fresh list is built on each call. The order is the alt index used by getAltNames,
        // getAltSuitModelID, getBlueprintRarity, getAltCost and the loops in the armor methods, so
        // entries must only be appended.
        ArrayList altSuit = new ArrayList();
        if(this.hasAlts()) {
            altSuit.add("trilogy");
            altSuit.add("ps4");
            altSuit.add("ff");
            altSuit.add("homecoming");
            altSuit.add("homemade");
            altSuit.add("marvels");
            altSuit.add("mmu");
            altSuit.add("farfromhome");
        }
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        // Index 0 to 7 gives the display name for the same index in getAltSuits. Any other index
        // returns an empty string.
        String altName = "";

        if(pos == 0) {
            altName = "Sam Raimi";
        } else if(pos == 1) {
            altName = "PS4";
        } else if(pos == 2) {
            altName = "Future Foundation";
        } else if(pos == 3) {
            altName = "Homecoming";
        } else if(pos == 4) {
            altName = "Homemade";
        } else if(pos == 5) {
            altName = "Marvel's";
        } else if(pos == 6) {
            altName = "SMU";
        } else if(pos == 7) {
            altName = "Far From Home";
        }
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        // Appends to the static list and returns the list itself, so callers see every item
        // registered so far.
        if(this.hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        // The fallback 31 is returned for indexes outside 0 to 7. Index 7 maps to 203 and the
        // others to ids from 143 to 151.
        int modelID = 31;
        if(this.hasAlts()) {
            if(altPos == 0){
                modelID = 143;
            } else if(altPos == 1){
                modelID = 151;
            } else if(altPos == 2){
                modelID = 146;
            } else if(altPos == 3){
                modelID = 147;
            } else if(altPos == 4){
                modelID = 148;
            } else if(altPos == 5){
                modelID = 149;
            } else if(altPos == 6){
                modelID = 150;
            } else if(altPos == 7){
                modelID = 203;
            }
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item) {
        if(this.hasAlts()) {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        // Rarity by alt index. Out-of-range indexes and the no-alt case both give common.
        if(this.hasAlts()) {
            if(altPos == 0) {
                return BlueprintRarity.epic;
            } else if(altPos == 1) {
                return BlueprintRarity.rare;
            } else if(altPos == 2) {
                return BlueprintRarity.epic;
            } else if(altPos == 3) {
                return BlueprintRarity.legendary;
            } else if(altPos == 4) {
                return BlueprintRarity.uncommon;
            } else if(altPos == 5) {
                return BlueprintRarity.common;
            } else if(altPos == 6) {
                return BlueprintRarity.rare;
            } else if(altPos == 7) {
                return BlueprintRarity.legendary;
            } else{
                return BlueprintRarity.common;
            }
        } else {
            return BlueprintRarity.common;
        }
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        // Maps a display name to its index through getAltNames, then checks whether that index's
        // key is in the player's unlocked list. A name that is not listed returns false.
        if(this.hasAlts()){
            if(this.getAltSuits() != null){
                for(int index=0;index<this.getAltSuits().size();index++){
                    if(name.equals(this.getAltNames(index))){
                        return LegendsHelper.getAltList(player,this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_SPIDERMAN.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_SPIDERMAN.set(player, list);
    }

    @Override
    public int getCost() {
        // Base cost of the suit. getMaterials gives the item list for the same purchase and
        // ignores the alt argument.
        return 7000;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        // Items are created on each call. The three fabric stacks differ only by damage value (0,
        // 6 and 10), which picks their variant.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.orangeGem,1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric,17));
        materials.add(new ItemStack(RegisterItems.fabric,2,0));
        materials.add(new ItemStack(RegisterItems.fabric,10,6));
        materials.add(new ItemStack(RegisterItems.fabric,2,10));
        materials.add(new ItemStack(RegisterItems.stainedLeather,4, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.webShooters,2));
        return materials;
    }

    @Override
    public int getAltCost(int pos) {
        // Index 2 costs 100, indexes 3 and 7 cost 200, and every other index, including
        // out-of-range ones, costs 0.
        int cost = 0;
        if(pos == 2){
            cost = 100;
        } else if(pos == 3 || pos == 7){
            cost = 200;
        } else {
            cost = 0;
        }
        return cost;
    }

    @Override
    public String getAlias() {
        return "Peter Parker";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag(){
        // Built for the local client player, so variant-specific lines follow what that player is
        // wearing when the list is generated. Text is pre-wrapped at about 40 characters per line.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold +"Alter-Ego: "+ LegendsChatFormat.reset+getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class",getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(),40),powers);
        // The numbers passed to formatAmplifier are fixed here (health 20, strength 11, speed 7,
        // acrobatics 9) and must match the values used by onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),LegendsStringFormatter.formatAmplifier(this,Minecraft.func_71410_x().field_71439_g,StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(),40),powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),LegendsStringFormatter.formatAmplifier(this,Minecraft.func_71410_x().field_71439_g,StatusAbility.strength, 11)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(),40),powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),LegendsStringFormatter.formatAmplifier(this,Minecraft.func_71410_x().field_71439_g,StatusAbility.speed, 7))+" (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(),40),powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),LegendsStringFormatter.formatAmplifier(this,Minecraft.func_71410_x().field_71439_g,StatusAbility.acrobatics, 9)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(),40),powers);
        powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold+"Regeneration: "+LegendsChatFormat.reset+"1");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold+"Wall Climbing: "+LegendsChatFormat.reset+"2");
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        powers.add(LegendsChatFormat.bold+"Spider-Sense");
        powers.add("Your Spider-Sense grants you a");
        powers.add("psychological awareness of your");
        powers.add("surroundings, able to detect danger");
        powers.add("before it happens via a tingling");
        powers.add("sensation. When alterted, you can dodge");
        powers.add("incoming attacks by right-clicking if no");
        powers.add("item is in your hand. It also allows you");
        powers.add("to see opponents when blinded, guiding");
        powers.add("you through combat and voids Distortion.");
        // These optional sections mirror the suit checks in onArmorTick that enable enhanced
        // vision and fire resistance.
        if(SuitCheckerHelper.isWearingSpiderManHomecoming(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingSpiderManFarFromHome(Minecraft.func_71410_x().field_71439_g)){
            powers.add(LegendsChatFormat.bold+"Enhanced Vision");
            powers.add("Able to see more clearly in the dark.");
            powers.add(LegendsChatFormat.bold+"Gliding");
            powers.add("Hold space when at least 10 blocks above");
            powers.add("the ground to begin gliding.");
        }
        if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(Minecraft.func_71410_x().field_71439_g)){
            powers.add(LegendsChatFormat.bold+"Fire Resistance: "+LegendsChatFormat.reset+"1");
            powers.add("Resistant to fire but not lava.");
        }
        powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire your basic web fluid, allowing you to");
        powers.add("swing across large distances and pull");
        powers.add("targets towards you. Deals 5 damage.");
        powers.add("Damage decreases at a distance. Hold");
        powers.add("right-click to pull yourself towards your");
        powers.add("web. Press shift to release. Hurt targets");
        powers.add("as you swing adeptly into them. Has 10%");
        powers.add("chance to disarm opponents. You can also");
        powers.add("hitch a ride on guild members by");
        powers.add("attaching your web to them. They can");
        powers.add("break your web after a short period of");
        powers.add("time by shifting and punching at the same");
        powers.add("time.");
        powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility2(Minecraft.func_71410_x().field_71439_g));
        if(SuitCheckerHelper.isWearingSpiderManSamRami(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Shoot a web at your opponent's face,");
            powers.add("obscuring their vision. Stuns and");
            powers.add("staggers target while dealing 10 damage.");
        } else {
            powers.add("Fire selected web at your opponent.");
        }
        powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 15 seconds.");
        powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Perform a kick backflip, knocking your");
        powers.add("opponent into the air. Deals 10 damage");
        powers.add("and grounds for 5 seconds.");
        powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getAbility5(Minecraft.func_71410_x().field_71439_g));
        if(SuitCheckerHelper.isWearingSpiderManSamRami(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Shoot several balls of web at your");
            powers.add("opponent, dealing 10 damage.");
        } else {
            powers.add("Cycles through Built-In special webs.");
            powers.add("Alternatively, you can use the number pad");
            powers.add("to automatically select a specific webbing.");
        }
        powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Kick your opponent, dealing 10 damage.");
        powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Enter stealth mode, able to vanish in the");
            powers.add("dark and decrease your name tag's");
            powers.add("visibility.");
        } else {
            powers.add("Sweep kick your opponents, stunning them.");
            powers.add("Deals 10 damage to all nearby targets.");
        }
        powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a barrage of webs, staggering");
        powers.add("opponents. Deals around 82 damage in");
        powers.add("total.");
        // Uses the same default-suit test as specializationAbility, so the squint entry appears
        // only when that ability can actually fire.
        if(SuitCheckerHelper.isWearingSpiderMan(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManSamRami(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManPS4(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManFutureFoundation(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManHomecoming(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManFarFromHome(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManHomemade(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManMarvels(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingSpiderManMMU(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold+"Specialization: "+LegendsChatFormat.reset+LegendsChatFormat.underline+getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
            powers.add("Squint your eyes.");
        }
        powers.add("");
        if(!SuitCheckerHelper.isWearingSpiderManSamRami(Minecraft.func_71410_x().field_71439_g)){
            powers.add(LegendsChatFormat.bold + "Special Webbing: (Built-In)");
            powers.add("- Impact (Knocks back and webs up target)");
            powers.add("- Electric (Electrocutes target)");
            powers.add("- Web Bomb (Explodes on timer, entrapping");
            powers.add("everything nearby)");
            powers.add("- Concussive Blast (Emits a sonic wave,");
            powers.add("knocking enemies back and staggering");
            powers.add("them)");
            powers.add("- Flame (Sets target on fire)");
            powers.add("- Acid (Corrodes target for 5 seconds)");
            powers.add("- Ice (Freezes target in ice)");
            powers.add("");
        }
        powers.add(LegendsChatFormat.bold+"Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold+"Weaknesses:");
        // Weakness text follows the EMP/water bypass in the ability methods: the variant that
        // ignores both lists only fear toxin.
        if(SuitCheckerHelper.isWearingSpiderManSamRami(Minecraft.func_71410_x().field_71439_g)){
            powers.add("When hit with a move of a typing you are");
            powers.add("weak to, you may be unable to use some of");
            powers.add("your abilities for an additional 2");
            powers.add("seconds. Fear Toxin misfires your spider-");
            powers.add("sense.");
            powers.add("- Fear-Toxin");
        } else {
            powers.add("When hit with a move of a typing you are");
            powers.add("weak to, you may be unable to use some of");
            powers.add("your abilities for an additional 2");
            powers.add("seconds. EMPs and water will temporarily");
            powers.add("disable your web shooters. Fear Toxin");
            powers.add("misfires your spider-sense.");
            powers.add("- EMP");
            powers.add("- Water");
            powers.add("- Fear Toxin");
        }
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player){
        return "Web-Shooters";
    }

    @Override
    public String getAbility2(EntityPlayer player){
        // The ability labels follow the same suit checks that decide which PowersHandler call
        // onArmorTick makes for that slot.
        if(SuitCheckerHelper.isWearingSpiderManSamRami(player)){
            return "Blinding Web";
        } else {
            return "Use Special Webbing";
        }
    }

    @Override
    public String getAbility3(EntityPlayer player){
        return "Combat";
    }

    @Override
    public String getAbility4(EntityPlayer player){
        return "Kick Backflip";
    }

    @Override
    public String getAbility5(EntityPlayer player){
        if(SuitCheckerHelper.isWearingSpiderManSamRami(player)){
            return "Web Bullet";
        } else {
            return "Select Special Webbing";
        }
    }

    @Override
    public String getEquipAbility(EntityPlayer player){
        return "Roundhouse Kick";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player){
        // The label follows the onArmorTick branch: the stealth variant toggles stealth, and every
        // other suit sweep kicks.
        if(SuitCheckerHelper.isWearingSpiderManFutureFoundation(player)){
            return "Stealth Mode";
        } else {
            return "Sweep Kick";
        }
    }

    @Override
    public String getSpecialAbility(EntityPlayer player){
        return "Web Barrage";
    }

    @Override
    public String getSpecializationAbility(EntityPlayer player){
        // Returns an empty label for every suit except the default one, and generatePowersTag then
        // omits the entry.
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !SuitCheckerHelper.isWearingSpiderManSamRami(player) && !SuitCheckerHelper.isWearingSpiderManPS4(player) && !SuitCheckerHelper.isWearingSpiderManFutureFoundation(player) && !SuitCheckerHelper.isWearingSpiderManHomecoming(player) && !SuitCheckerHelper.isWearingSpiderManFarFromHome(player) && !SuitCheckerHelper.isWearingSpiderManHomemade(player) && !SuitCheckerHelper.isWearingSpiderManMarvels(player) && !SuitCheckerHelper.isWearingSpiderManMMU(player)) {
            return "Squint";
        }
        return "";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList(){
        // Rank thresholds listed here match the checks in the ability methods: ranks 2, 3, 4, 5
        // and 6 unlock combat, equip, ability 4, utility and special. Rank 1 moves are never
        // rank-checked.
        ArrayList<String> list = new ArrayList<>();
        list.add(LegendsChatFormat.bold+"Rank 1"+LegendsChatFormat.reset);
        list.add("- "+getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- "+getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- "+getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold+"Rank 2"+LegendsChatFormat.reset);
        // The cost shows green when affordable and red otherwise. Once the rank is already
        // reached, a reset code is added after the colour so the number loses it.
        list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g))? LegendsChatFormat.green :LegendsChatFormat.red)+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,2));
        list.add("- "+getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold+"Rank 3"+LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g))? LegendsChatFormat.green :LegendsChatFormat.red)+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,3));
        list.add("- "+getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold+"Rank 4"+LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g))? LegendsChatFormat.green :LegendsChatFormat.red)+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,4));
        list.add("- "+getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold+"Rank 5"+LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g))? LegendsChatFormat.green :LegendsChatFormat.red)+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,5));
        list.add("- "+getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold+"Rank 6"+LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold+"Cost: "+LegendsChatFormat.reset+((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g))? LegendsChatFormat.green :LegendsChatFormat.red)+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,6));
        list.add("- "+getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    @Override
    public ArrayList getBio(){
        // Pre-split into lines of about 45 characters, with words broken by hyphens at the line
        // ends.
        ArrayList<String> bio = new ArrayList();
        bio.add("Spider-Man's agility is tough to rival. Trap-");
        bio.add("pping or stunning him is the most viable str-");
        bio.add("ategy in taking him down. His spider-sense");
        bio.add("allows him to sense incoming danger so con-");
        bio.add("fusing it would be advantageous. Stealth is");
        bio.add("not a viable option.");
        return bio;
    }
}
