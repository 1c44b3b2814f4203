/*
 * Runs a wearable suit character whose armor slot 2 stack holds every ability's run counter and
 * cooldown as NBT integers, shared by the key handlers, the per-tick armor update and the client
 * HUD. Each key method checks rank, then resets that ability's run counter to zero if its cooldown
 * is full. onArmorTick then fires the effect while the counter is below its max, and on the server
 * it recharges each cooldown toward its cap. renderAbilityStatus reads the same tags to draw
 * cooldown bars and the selected gadget icon, and the helmet overlay draws scan counts, a tracking
 * panel and a crosshair readout. The weapon wheel index picks the gadget ability 1 deploys and
 * also sets ability 1's cooldown cap. Key handlers expect the slot 2 stack to already carry its
 * tags, which onArmorTick's call to setTags supplies.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IObsession;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Instance fields hold only constants and NBT key names. Per-wearer state lives in player
 * properties (rank, skill points, unlocked alts) and in the worn stack's NBT, so nothing on this
 * object changes from one player to another. The armor items and the alt list are static and
 * shared by the class.
 */
public class RobinDrake extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, INightVision, IStealth, IWeaponWheel, IObsession, ITech, IRemovableMask {

    /**
     * Assigned by the set*Item methods, which store the item and return it. The getters return
     * null until those setters have run.
     */
    public static Item robinHelmet, robinChest, robinLegs, robinBoots;

    /**
     * Raw list shared by the class. setAltSuitsItem adds to it only when hasAlts is true, and
     * hasAlts returns false here, so the list stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();

    // Fields

    private String versionTag = "Version";

    /**
     * Stored under versionTag as a double when setTags seeds a stack. Stacks that already hold
     * ability1Tag are not reseeded, so changing this number leaves older stacks with the value
     * they were seeded with.
     */
    private double versionNum = 8.61;

    /**
     * A *MaxTime value is how many ticks an ability keeps firing after its key resets the run
     * counter to 0. With 1, the effect fires on one tick: onArmorTick runs it while the counter is
     * 0, raises the counter to 1, and then stops.
     */
    private int ability1MaxTime = 1;

    private int ability2MaxTime = 1;

    /**
     * Cooldown caps are counted in ticks. onArmorTick adds one per server tick until the cap is
     * reached, and a key handler only fires when the cooldown is at or above its cap. At the
     * standard 20 ticks a second, 10 ticks is half a second. Ability 1 has no field of its own:
     * its cap of 30, 50 or 120 depends on the selected gadget.
     */
    private int ability2CooldownMaxTime = 10;

    private int ability3MaxTime = 1;

    /**
     * 500 ticks, about 25 seconds, between uses of combat.
     */
    private int ability3CooldownMaxTime = 500;

    private int ability4MaxTime = 1;

    /**
     * 50 ticks, about 2.5 seconds, between roundhouse kicks.
     */
    private int ability4CooldownMaxTime = 50;

    private int equipAbilityMaxTime = 1;

    /**
     * 10 ticks, so the Bo Staff toggle can be pressed again after half a second.
     */
    private int equipAbilityCooldownMaxTime = 10;

    private int utilityAbilityMaxTime = 1;

    /**
     * 500 ticks before detective mode can be toggled again. The toggle happens in utilityAbility
     * itself, so this cap also limits how soon it can be switched off.
     */
    private int utilityAbilityCooldownMaxTime = 500;

    /**
     * The special ability runs for 10 ticks. While the counter climbs from 0 to 10, the identity
     * effect is called on each tick for which hasCurrentAbility holds.
     */
    private int specialAbilityMaxTime = 10;

    /**
     * 1000 ticks, about 50 seconds. It is also the denominator of the eight-step special bar in
     * renderAbilityStatus, which turns green only when the cooldown is exactly at this cap.
     */
    private int specialAbilityCooldownMaxTime = 1000;


    /**
     * NBT keys, a run key and a cooldown key for each ability. The cooldown key names are also
     * written into "CurrentAbility" when a key is pressed. setTags checks only ability1Tag, so
     * after a rename, stacks that already hold ability1Tag would not be reseeded. The renamed key
     * would then read as 0, which leaves that ability on a full cooldown.
     */
    private String ability1Tag = "ability1";

    private String ability1CooldownTag = "ability1Cooldown";

    private String ability2Tag = "ability2";

    private String ability2CooldownTag = "ability2Cooldown";

    private String ability3Tag = "ability3";

    private String ability3CooldownTag = "ability3Cooldown";

    private String ability4Tag = "ability4";

    private String ability4CooldownTag = "ability4Cooldown";

    private String equipAbilityTag = "equipAbility";

    private String equipAbilityCooldownTag = "equipAbilityCooldown";

    private String utilityAbilityTag = "utilityAbility";

    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";

    private String specialAbilityTag = "specialAbility";

    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    // Methods

    @Override
    public String getName() {
        // Also used to build texture paths and the unlocalized names matched in getArmorIconName
        // and getArmorModel, so changing it moves those lookups as well.
        return "robin_drake";
    }

    @Override
    public String getDisplayName() {
        return "Robin (3rd)";
    }

    /**
     * Fixed at 1 whatever the player or alt. Other players' crosshair readouts show this value as
     * "Tier:" through renderHUDInfo.
     */
    @Override
    public int getTier(final EntityPlayer player, final String alt) {
        return 1;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.low;
    }

    @Override
    public SuitInfo getSuitInfo() {
        // Builds a new SuitInfo on each call from the low durability, ratio defense and no-enchant
        // presets.
        return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(final EntityPlayer player) {
        // Rank is read from a per-player property rather than from the stack, so it is the same
        // whichever copy of the suit is worn.
        return LegendsProperties.RANK_ROBINDRAKE.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(final EntityPlayer player) {
        // Returns the property handle itself, not a number. Callers read the balance with
        // get(player), as rankUp does with an Integer cast.
        return LegendsProperties.SKILLPTS_ROBINDRAKE;
    }

    @Override
    public void rankUp(final EntityPlayer player) {
        // Rank 6 is the top, so a step that would pass 6 is refused. The cost looked up is for the
        // target rank (current + 1) and is deducted from this character's own pool with a negative
        // incr. For example, at rank 3 the cost of rank 4 is taken off the pool when the pool
        // covers it.
        if(!((getRank(player) + 1) > 6)) {
            if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_ROBINDRAKE.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_ROBINDRAKE.set(player, getRank(player) + 1);
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public ClassAbility getClassAbility(final EntityPlayer player) {
        // The healer class; generatePowersTag shows its display name and wrapped description.
        return ClassAbility.healer;
    }

    @Override
    public ArrayList getProperWeapons(final EntityPlayer player) {
        // Builds a new list on each call, with one single-item stack for each item the character
        // treats as its own.
        ArrayList<ItemStack> weapons = new ArrayList<>();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.boStaff));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.batarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.electricBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.smokePellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.gasPellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.freezeGrenade));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun2));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exGel));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreather));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreatherMask));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.throwingBird));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rShuriken));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.wingDing));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rrDisc));
        return weapons;
    }

    @Override
    public float getMinSize(EntityLivingBase entity) {
        // The minimum and maximum are both 0.92, so the wearer's scale is fixed rather than
        // ranging.
        return 0.92F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return 0.92F;
    }

    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        return 0.12F;
    }

    @Override
    public Vec3 getIconSize() {
        Vec3 size = Vec3.func_72443_a(-0.0175f, -0.0175f, -0.0175f);
        return size;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return true;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // The same sheet renderAbilityStatus binds for the gadget icon. The gadget*Texture, Width
        // and Height values below are pixel coordinates and sizes within it.
        return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Five gadget slots, matching the five key branches in openWeaponWheel and the five icon
        // cases in renderAbilityStatus.
        return 5;
    }

    /**
     * Gadget 1 icon: the 21×25 region at (45, 15), the same rectangle renderAbilityStatus draws
     * when index 1 is selected.
     */
    @Override
    public int gadget1TextureX(EntityPlayer player) {
        return 45;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player) {
        return 15;
    }

    @Override
    public int gadget1Width(EntityPlayer player) {
        return 21;
    }

    @Override
    public int gadget1Height(EntityPlayer player) {
        return 25;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player) {
        return 1;
    }

    /**
     * Gadget 2 icon: the 17×18 region at (96, 22), matching the index 2 case of the status icon.
     */
    @Override
    public int gadget2TextureX(EntityPlayer player) {
        return 96;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player) {
        return 22;
    }

    @Override
    public int gadget2Width(EntityPlayer player) {
        return 17;
    }

    @Override
    public int gadget2Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player) {
        return 1;
    }

    /**
     * Gadget 3 icon: the 14×18 region at (153, 0). Its negative width offset of -7 shifts it
     * relative to the others.
     */
    @Override
    public int gadget3TextureX(EntityPlayer player) {
        return 153;
    }

    @Override
    public int gadget3TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget3Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget3Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player) {
        return -7;
    }

    /**
     * Gadget 4 icon: the 14×18 region at (167, 0), next to gadget 3 on the same row of the sheet.
     */
    @Override
    public int gadget4TextureX(EntityPlayer player) {
        return 167;
    }

    @Override
    public int gadget4TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget4Width(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget4Height(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player) {
        return -3;
    }

    /**
     * Only gadget 5's texture position is supplied among these methods.
     */
    @Override
    public int gadget5TextureX(EntityPlayer player) {
        return 180;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player) {
        return 20;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        // Nothing is selected unless armor slot 2 holds a stack. A key outside 1–5, or a key equal
        // to the gadget already selected, falls through with no call. For example, key 3 while
        // index 3 is selected changes nothing.
        if(player.func_82169_q(2) == null)
            return;
        if(key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
            PlayerHelper.setWeaponWheelGadget(player, 1);
        else if(key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
            PlayerHelper.setWeaponWheelGadget(player, 2);
        else if(key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
            PlayerHelper.setWeaponWheelGadget(player, 3);
        else if(key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
            PlayerHelper.setWeaponWheelGadget(player, 4);
        else if(key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
            PlayerHelper.setWeaponWheelGadget(player, 5);
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        // Permits stealth. The stealth effect itself is applied each tick by
        // LegendsAbilities.stealth in onArmorTick.
        return true;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Layer 2 for leggings and 1 for every other piece, which picks between the two texture
        // files in the path below.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Damage stage: 2 past three quarters of max damage, 1 past half, otherwise 0. With
        // integer division and a max of 400: damage 301 gives 2, damage 250 gives 1, and damage
        // 200 gives 0, because the test is strictly greater than 200.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // The alt lookup runs only when alts exist. An unlocalized name of the form
        // item.sum.<name>.<alt>.<piece> selects the alt's own folder and file. hasAlts is false
        // here, so control goes to the plain check below.
        if(LegendsRenderHelper.canRenderArmor(entity) && this.hasAlts() && stack != null) {
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                return defaultTexture;

            for(int i = 0; i < this.getAltSuits().size(); i++)
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    return "sum:textures/models/armors/" + getName() + "/" + this.getAltSuits().get(i).toString() + "/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
        }
        // The default texture is used whenever armor rendering is allowed for the entity.
        // Otherwise null is returned and no texture is chosen.
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;

       return null;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 59;
        if(itemStack != null) {
            // With no alts, which is the case for this class, model 59 is fetched directly. With
            // alts, the unlocalized name picks the default or an alt model, and a name that
            // matches neither leaves the plain ModelBiped created above.
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
                for (int j = 0; j < this.getAltSuits().size(); j++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + this.getAltSuits().get(j).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(j));
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null) {
                // Only the parts belonging to the slot are shown: slot 0 the head pieces, slot 1
                // the body and arms, slot 2 the body and legs, and slot 3 the legs alone.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
                // Copies the wearer's sneaking, riding and child state so the armor follows the
                // body pose. The bow pose is cleared here and set again below only while a bow is
                // drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // ModelPlayer subclasses also receive the slot number so they can vary their
                // rendering by slot.
                if ((armorModel instanceof ModelPlayer)) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if ((entityLiving instanceof EntityPlayer)) {
                    // The held-item pose ends up following the current item: 1 when one is held, 0
                    // otherwise. While an item is in use, a block action raises the pose to 3 and
                    // a bow action sets the aiming flag.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if(enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if(enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // With the mask off, the head part is hidden so the bare head shows through.
                    if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
                        armorModel.field_78116_c.field_78807_k = true;
                    else
                        armorModel.field_78116_c.field_78807_k = false;
                } else {
                    // Non-players take their pose from equipment slot 0 and always show the head
                    // part.
                    if ((entityLiving instanceof EntityLivingBase)) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    }  else {
                        armorModel.field_78120_m = 0;
                    }
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // Final gate: null tells the caller not to draw the armor model at all.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
                else return null;
            }
        }
        return null;
    }

    /**
     * Seeds a fresh stack. Run counters start at their max time so nothing fires, and cooldowns
     * start full so every ability is ready. Ability 1's cooldown starts at 50, the cap used when
     * neither gadget 1 nor gadget 4 is selected. A stack that already has these keys is left
     * untouched, so keys added later never reach existing stacks; any other compound is kept.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            // For a compound the stack already owns, this sets the same tag again. For a new
            // compound, it attaches the compound to the stack so the writes below land on it.
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // CurrentAbility and CurrentGadget start empty. Each key handler later writes its own
            // cooldown tag name into CurrentAbility.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Draws nothing, including the gadget icon, unless the suit check passes and the slot 2
        // stack has tags.
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            if(player.func_82169_q(2).func_77942_o()) {
                //limit cooldown
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    // Clamps ability 1's cooldown to the selected gadget's cap before it is read,
                    // writing the clamped value back to the stack. For example, switching from
                    // gadget 4 (cap 120) at 100 to gadget 1 drops the cooldown to 30, so the bar
                    // cannot overfill and the next press is accepted at once.
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
                } else {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
                }
                //get cooldowns
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                //validate multiple cooldown times
                int ability1 = (int) (((float) ability1Cooldown / 50) * 5);
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                    ability1 = (int) (((float) ability1Cooldown / 30) * 5);
                else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                    ability1 = (int) (((float) ability1Cooldown / 120) * 5);
                else
                    ability1 = (int) (((float) ability1Cooldown / 50) * 5);

                int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime)* 5);
                int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime)* 5);
                int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime)* 5);
                int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime)* 5);
                int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime)* 5);
                // The special bar uses eight steps instead of five.
                int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime)* 8);

                // Steps become pixels as step ÷ 100 × 90, truncated. A full five-step bar is 4.5,
                // drawn as 4 px. A full special bar is 7.2, drawn as 7 px. A special cooldown of
                // 500 gives 4 steps, then 3.6, drawn as 3 px.
                length1 = (int)(  (float) ability1/100 * 90);
                length2 = (int)(  (float) ability2/100 * 90);
                length3 = (int)(  (float) ability3/100 * 90);
                length4 = (int)(  (float) ability4/100 * 90);
                length6 = (int)(  (float) equipAbility/100 * 90);
                length7 = (int)(  (float) utilityAbility/100 * 90);
                length8 = (int)(  (float) specialAbility/100 * 90);

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Each bar is 3 px wide and sampled at column ClassColors.red, row 6 of the charge
                // texture. It grows upward because its top is the base minus its length. The bases
                // step 8 px apart, from posY−54 down to posY−6.
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // length8 is 7 only at a full special cooldown, because 999 gives 7.992, truncated
                // to 7 steps and then 6.3, drawn as 6 px. Green therefore marks the special as
                // ready and red marks it as still charging. The bar sits 55 px above the lowest
                // bar's base.
                if(length8 == 7)
                    gui.func_73729_b(posX + 13, posY - 6 - length8 - 55, ClassColors.green, 6, 3, length8);
                else
                    gui.func_73729_b(posX + 13, posY - 6 - length8 - 55, ClassColors.red, 6, 3, length8);
                GL11.glPopMatrix();

                // Draws the selected gadget's icon to the left of the bars. An index outside 1–5
                // draws no icon.
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 21, posY - 31, 45, 15, 21, 25);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
                } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 21, 180, 22, 18, 18);
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        // The overlay draws only for a non-null player who passes the full suit check.
        if(player != null) {
            if(SuitCheckerHelper.isWearingRobinDrake(player)) {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text is anchored at 1/45 of the scaled width and height. For example, 427×240
                // places it at (9, 5).
                int x = width / 45;
                int y = height / 45;
                int color = Color.WHITE.getRGB();
                // Detective mode lists scan counts within a distance of 50, one line every 10 px.
                // After that it draws the crosshair readout, so here the readout appears only
                // while detective mode is on.
                if(LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                    double distance = 50.0d;
                    String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
                    mc.field_71466_p.func_78276_b(players, x, y, color);

                    String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
                    mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);

                    String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
                    mc.field_71466_p.func_78276_b(passives, x, y + 20, color);

                    String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
                    mc.field_71466_p.func_78276_b(life, x, y + 30, color);

                    renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
                }
                // The tracking panel moves x to 80 px from the right edge and keeps the same top
                // row.
                if(LegendsProperties.IDENTITY.get(player) > 0) {
                    x = resolution.func_78326_a() - 80;

                    String name = "None";
                    // Shows "None" unless the player has an obsession set.
                    if(PlayerHelper.hasObsession(player))
                        name = PlayerHelper.getObsessionName(player);

                    mc.field_71466_p.func_78276_b(StringUtils.center(LegendsChatFormat.bold + "Tracking:", 16), x, y, color);
                    // center pads names shorter than 9 characters. The nested ternary adds an
                    // extra left shift for long names: under 10 characters 0, 10 gives 1, 11–12
                    // give 3, 13 gives 7, 14 gives 9, and 15 or more give 10. The text then starts
                    // at x + 19 − (length + shift). For example, "None" starts at x+15 and a
                    // 13-character name at x−1.
                    mc.field_71466_p.func_78276_b(StringUtils.center(name, 9), x + 19 - (name.length() + (name.length() >= 10 ? (name.length() >= 11 ? (name.length() >= 12 ? (name.length() >= 13 ? (name.length() >= 14 ? (name.length() >= 15 ? 10 : 9) : 7) : 3) : 3) : 1) : 0)), y + 10, color);
                }
            }
        }
    }

    /**
     * Static, so it can be called without an instance. Nothing is drawn unless armor slot 3 holds
     * a stack. The crosshair range is 70.0 with telescopic vision and 30.0 without.
     */
    public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if(player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            // The whole readout is suppressed while the TRACKING_OFF property is true.
            if (!LegendsProperties.TRACKING_OFF.get(player)) {
                int x = width / 2 + 50;
                int y = height / 2;
                int color = Color.WHITE.getRGB();
                Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0D : 30.0D);
                if (LegendsHelper.isInSameWorld(player, target)) {
                    if (target instanceof EntityPlayer) {
                        // Invisible player targets produce no text at all.
                        if (!PlayerHelper.isInvisible((EntityPlayer) target)) {
                            EntityPlayer subject = (EntityPlayer) target;
                            // These defaults stay in place for any field that no branch below
                            // replaces.
                            String identity = "Identified: N/A";
                            String legacy = "Analysis: Unknown";
                            String tier = "Tier: Unknown";
                            String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                            String durability = "Durability: N/A";
                            // Three identification cases. A character whose identity can be read
                            // gives its display name, tier and remaining durability (max minus
                            // current damage). An active legacy gives its display name and
                            // durability, plus its class unless hidden. Anything else gives the
                            // plain target name.
                            if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                                identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            } else if (LegacyHelper.isActive(subject)) {
                                identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                if (!LegacyHelper.isHiddenLegacy(subject))
                                    legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            } else {
                                identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            }
                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                            // The layout depends on getCharacter alone, not on canReadIdentity. A
                            // character whose identity cannot be read still gets tier and
                            // durability rows, showing "Tier: Unknown" and "Durability: N/A". Rows
                            // sit 10 px apart from y+5, an empty string leaves a spacer row, and
                            // the Vitals block is indented by a quarter of the identity text's
                            // width. For example, a width of 120 puts the header at x+30 and the
                            // values at x+20.
                            if (LegendsHelper.getCharacter(subject) != null) {
                                mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                // A distance or health of zero or less skips that line without
                                // moving the rows after it, which leaves a gap.
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);

                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                            } else if (LegacyHelper.isActive(subject)) {
                                mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 35, color);

                                mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);

                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);
                            } else {
                                if (LegendsHelper.getTargetDistance(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);

                                mc.field_71466_p.func_78276_b("Oxygen: " + subject.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                        }
                    } else if (!(target instanceof INonLiving)) {
                        String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                        String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                        String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));
                        // An empty target name hides the whole block.
                        if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                            if (LegendsHelper.getTargetDistance(player, target) > 0)
                                mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                            mc.field_71466_p.func_78276_b("", x, y + 25, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);

                            if (LegendsHelper.getTargetHealth(player, target) > 0)
                                mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);

                            mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side type, int armorSlot, ItemStack itemStack) {
        // Nothing in this method runs unless the full suit check passes.
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // setTags runs for whichever piece is ticking, so every worn piece gets the tags. Only
            // the slot 2 stack's copy drives the abilities.
            setTags(itemStack, player, world);
            // A reference check: the ability update runs only when the ticking stack is the very
            // object in armor slot 2, so it does not repeat for the other pieces.
            if(itemStack == player.func_82169_q(2)) {
                //get ability times
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
                //recharge ability cooldowns on the server
                if(!world.field_72995_K) {
                    // Uses the same caps as the renderer and suitAbility1: 30 for gadget 1, 120
                    // for gadget 4 and 50 otherwise. A value already above the current cap is not
                    // lowered here; it just stops rising, and suitAbility1 treats anything at or
                    // above the cap as ready.
                    if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                        if(ability1Cooldown < 30)
                            ability1Cooldown++;
                    } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                        if(ability1Cooldown < 120)
                            ability1Cooldown++;
                    } else if(ability1Cooldown < 50)
                        ability1Cooldown++;
                    if(ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if(ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if(ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;
                }
                //handles what each ability does when used
                if(ability1 < ability1MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
                    ability1++;
                }
                if(ability2 < ability2MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
                    ability2++;
                }
                if(ability3 < ability3MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.combat(player, 10);

                    ability3++;
                }
                if(ability4 < ability4MaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.roundHouseKick(player, 10);

                    ability4++;
                }
                if(equipAbility < equipAbilityMaxTime) {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        // Toggles the Bo Staff: adds one when the inventory has none, and
                        // otherwise removes one.
                        if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff)) {
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
                        } else {
                            player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
                        }
                    }
                    equipAbility++;
                }
                // The utility counter only advances here. Detective mode is switched directly in
                // utilityAbility when the key is pressed.
                if(utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }
                if(specialAbility < specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);
                    // Called on each of the special's ten running ticks while hasCurrentAbility
                    // holds.
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.identity(player, 25);
                    specialAbility++;
                }
                //update ability and ability cooldown
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Apply abilities
            StatusAbility.strength.run(player, 1);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.acrobatics.run(player, 2);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.stealth(player, true);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
        }
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // CurrentAbility is recorded before the cooldown check, so a press that arrives during
            // cooldown still changes it.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            // Ready when the cooldown is at or above the selected gadget's cap; for example,
            // gadget 4 at 100 does nothing. When ready, the run counter is set to 0. The cooldown
            // restarts only if the previous run had finished, meaning the counter equals its max,
            // so a second press during a run does not restart the cooldown.
            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                if(ability1Cooldown >= 30) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if(ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                if(ability1Cooldown >= 120) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if(ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            } else {
                if(ability1Cooldown >= 50) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if(ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // Crawl needs rank 5 unless rank limits are bypassed. Below that, the player gets the
            // unlearned message and no tags change.
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // Combat needs rank 3. The run then lasts one tick, and the 500-tick cooldown restarts
            // only if the previous run had completed.
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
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
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // The roundhouse kick needs rank 4 and 50 ticks of cooldown.
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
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

    @Override
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // The Bo Staff toggle needs rank 2. Reaching its cap of 10 allows one toggle every
            // half second.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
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

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingRobinDrake(player)) {
            // Utility has no rank gate but needs the mask on. When ready, detective mode is
            // toggled right away: it is switched off with (0, 0) if the property is above zero,
            // and otherwise switched on with (12, 50). Without a helmet in slot 3, the press still
            // uses up the cooldown but changes nothing.
            if(!PlayerHelper.isMaskOff(player)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if (utilityAbility == utilityAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                    if(player.func_82169_q(3) != null) {
                        if(LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                            PowersHandler.detectiveMode(player, 0, 0);
                        } else {
                            PowersHandler.detectiveMode(player, 12, 50);
                        }
                    }
                }
            } else {
                // The refusal message is sent only on the server side, so the player receives it
                // once.
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingRobinDrake(player)) {
            // Identity is the rank 6 ability; the same gate and cooldown pattern applies, with a
            // 10-tick run.
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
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
        }
    }

    @Override
    public Item getHelmet() {
        // Return the static items the set*Item methods stored, or null before they have run.
        return robinHelmet;
    }

    @Override
    public Item getChestplate() {
        return robinChest;
    }

    @Override
    public Item getLeggings() {
        return robinLegs;
    }

    @Override
    public Item getBoots() {
        return robinBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
         robinHelmet =  item;
        return robinHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        robinChest =  item;
        return robinChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        robinLegs =  item;
        return robinLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        robinBoots =  item;
        return robinBoots;
    }

    @Override
    public boolean hasAlts() {
        // No alts: getAltSuits is empty, getAltNames is "", getAltSuitModelID is 0, and
        // isAltUnlocked returns false.
        return false;
    }

    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        // Adds only when hasAlts is true and returns the shared static list in every case.
        if(hasAlts()) altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 0;
        return modelID;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        // Matches the name to an alt index, then looks for that alt in the list parsed from the
        // player's unlock string. With no alts the loop body never runs, so the result is false.
        if(hasAlts() && getAltSuits() != null) {
            for(int index = 0; index < getAltSuits().size(); index++) {
                if(name.equals(getAltNames(index))) {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        // The player's unlocked alts are stored as one string property, which
        // LegendsHelper.getAltList parses.
        return LegendsProperties.ALTS_ROBINDRAKE.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_ROBINDRAKE.set(player, list);
    }

    @Override
    public int getCost() {
        return 700;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        // Builds the same list for every player and alt. The three-argument stacks are item, count
        // and damage value, so (fabric, 16, 10) means 16 of variant 10.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.blueGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 8, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
        materials.add(new ItemStack(RegisterItems.fabric, 16, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
        materials.add(new ItemStack(Items.field_151043_k, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 8));
        return materials;
    }

    @Override
    public String getAlias() {
        return "Tim Drake";
    }

    /**
     * Client only: the class name and status amplifiers are read for the local client player.
     * Descriptions are wrapped at 40 columns, and the amplifier arguments (health 20, strength 1,
     * speed 1, acrobatics 2) match the levels applied in onArmorTick.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());

        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        // "(When Sprinting)" is appended after the formatted title, not inside it.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1))  + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        // Fortitude and mental defense levels are fixed text here. They must be changed by hand to
        // stay in step with the arguments passed in onArmorTick.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark.");
        // Ability names come from the get* methods below, so renaming one there updates this text
        // and the progression list.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected gadget.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Crawl on the ground, allowing you to fit");
        powers.add("in tight spaces.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Kick your opponent, dealing 10 damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through Built-In gadgets.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific gagdet.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip your Bo Staff, able to counter and");
        powers.add("stagger opponents by attacking while");
        powers.add("blocking every 10 seconds (if timed");
        powers.add("correctly).");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate the detective mode filter in your");
        powers.add("mask, allowing you to see enemies through");
        powers.add("walls.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Enter a specilized Detective Mode that");
        powers.add("allows you track one player independently");
        powers.add("for an extended period of time. The");
        powers.add("tracking player is set upon activation.");
        powers.add("While in this mode, your durability");
        powers.add("slowly repairs itself while damage");
        powers.add("is reduced by 75% for 25 seconds.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
        powers.add("- R Shuriken (20% chance to disarm target)");
        powers.add("- Smoke Pellet (Disperses blinding smoke)");
        powers.add("- Gas Pellet (Poisons and blinds target)");
        powers.add("- Freeze Grenade (Freezes target in ice)");
        powers.add("- Night-Vision");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
        powers.add("- Grappling Gun (punch near glass to");
        powers.add("break)");
        powers.add("- Explosive Gel Gun");
        powers.add("- Rebreather");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        return powers;
    }

    /**
     * Display names for the eight key slots, shown in both the powers text and the progression
     * list.
     */
    @Override
    public String getAbility1(EntityPlayer player) {
        return "Use Gadget";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Crawl";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Roundhouse Kick";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Gadget";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Bo Staff";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Detective Mode";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Identity";
    }

    /**
     * Client only, built for the local player. Rank order matches the gates in the key handlers:
     * rank 1 gives ability 1, gadget selection and utility; then rank 2 equip, rank 3 ability 3,
     * rank 4 ability 4, rank 5 ability 2 and rank 6 special.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when it is at or below the current skill points and red otherwise.
        // When the player's rank is already at or above this one, a reset follows the colour and
        // clears it. For example, a rank 4 player sees the rank 2 cost in the default colour.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    /**
     * Fixed flavour lines returned as a new list on each call.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<>();
        bio.add("Tim is a master detective, probably more so");
        bio.add("than myself. Mind games won't work with him.");
        bio.add("Attack full force with a frontal assault and");
        bio.add("overpower him.");
        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        // Tints the following drawing pure green at the alpha the caller passes.
        GL11.glColor4f(0.0f, 1.0f, 0.0f, colorAlpha);
    }
}
