/*
 * Runs an Iron Man underarmor suit made of chest, leg and boot pieces, whose ability timers,
 * energy, recharge and power level all live in the chest piece's NBT tag. The key-press methods,
 * suitAbility1 through specialAbility, arm an ability: they zero its run counter and cooldown and
 * record its cooldown tag name as CurrentAbility. Each armor tick, onArmorTick then advances every
 * counter, fires repulsor shots or the J.A.R.V.I.S greeting while an ability's run counter is
 * below its maximum, updates energy, and writes everything back to the chest tag.
 * renderAbilityStatus reads the same tags on the client to draw a cooldown bar for whichever
 * ability is current. Every reader depends on setTags having created the tag, which onArmorTick
 * ensures by calling it on every tick.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Tier-1 healer-role suit with no helmet piece; the state it manages is held on the chest item
 * stack rather than in instance fields.
 */
public class UnderArmor extends IronMan implements IJarvis, I3SlotSuit {

    /**
     * Piece items are static and filled in by the setter methods below, so every instance of this
     * class returns the same three items.
     */
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Each ability has a pair of limits. MaxTime is how many armor ticks the ability keeps running
     * after it is triggered. CooldownMaxTime is how many ticks its cooldown must count up before
     * it can be triggered again.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 100;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * energyMax caps the stored Energy value, and rechargeMax is the length of one recharge cycle,
     * which is counted in steps of 50.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    @Override
    public int getIndex() {return 0;}

    @Override
    public int getTier() {return 1;}

    @Override
    public double getDefense() {return SuitDefenseTypes.low;}

    @Override
    public SuitInfo getSuitInfo() {return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);}

    @Override
    public String getRoleType(EntityPlayer player) {return LegendsRoleType.class_Healer;}

    @Override
    public int getModelID(EntityLivingBase entity) {return 121;}

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {return LegendsRenderHelper.getColorFromHex("FFA500");}

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Initialises only a stack that has no tag yet. Since onArmorTick calls this method every
        // tick, the check is what stops a worn suit's progress from being reset each tick.
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, player, world);
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Both the run counters and the cooldowns start at their maximums, so a freshly tagged
            // suit has no ability running and every ability is ready on the first key press.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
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
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Starting energy is the literal 1000 rather than energyMax, so changing the cap also
            // means changing this value.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Client-only; draws a vertical bar showing how far the current ability's cooldown has
     * refilled.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        // Nothing is drawn unless the chest slot's stack already carries a tag, because every
        // value below is read from that tag.
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Each cooldown becomes a fraction of its maximum scaled to 55. For example, ability2
            // at 50 of 100 gives (int)(0.5 × 55) = 27.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55F);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55F);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55F);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55F);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55F);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55F);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55F);
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 55F);

            // CurrentAbility holds the cooldown tag name written by the last ability key press,
            // which is how the chain picks which ability's fill to draw. If no branch matches,
            // length stays 0 and the bar has no height.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)) {
                // The 0–55 value is rescaled to pixels. Continuing the ability2 example, 27 / 100
                // × 90 = 24.3, which truncates to 24; a full cooldown of 55 gives 49.
                length = (int) ((ability1 / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag)) {
                length = (int) ((ability2 / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag)) {
                length = (int) ((ability3 / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag)) {
                length = (int) ((ability4 / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag)) {
                length = (int) ((ability5 / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag)) {
                length = (int) ((equipAbility / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)) {
                length = (int) ((utilityAbility / 100F) * 90F);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((specialAbility / 100F) * 90F);
            }
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar is 3 pixels wide and length pixels tall, with its top edge at posY − 8 −
            // length. Its bottom stays fixed at posY − 8 and the bar grows upward as the cooldown
            // refills.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // Runs the shared Iron Man tick first, then this suit's own logic.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
            // Guarantees that the chest tag exists before any of the reads below.
            setTags(itemStack, player, world);
            // Checks by reference that the ticking stack is the one in the chest armor slot. Only
            // the chest stack advances the timers, so ticks from the leg and boot pieces do not
            // count the same state again.
            if (itemStack == player.func_82169_q(2)) {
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
                int energy = itemStack.func_77978_p().func_74762_e("Energy");
                int recharge = itemStack.func_77978_p().func_74762_e("Recharge");
                int power = itemStack.func_77978_p().func_74762_e("Powered");

                // Cooldowns, energy, recharge and power change only on the server. The run
                // counters further down advance on both sides.
                if (!world.field_72995_K) {
                    // Each cooldown climbs by 1 per tick and stops at its maximum. For example, 50
                    // ticks after ability1 fires, its cooldown is full again.
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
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

                    // Regeneration and environmental drain happen only while the player stands on
                    // the ground, and only on every tenth tick.
                    if (player.field_70122_E) {
                        if (player.field_70173_aa % 10 == 0) {
                            // Energy driven below zero by the in-air drain is reset to 0. Setting
                            // recharge to 1 starts a recharge cycle.
                            if (energy < 0) {
                                energy = 0;
                                recharge = 1;
                            }
                            // An active cycle steps by 50: 1, 51, …, 951, 1001. On the twentieth
                            // step it reaches 1001, which is at least rechargeMax, so it is reset
                            // to 0 and the cycle ends.
                            if (recharge < rechargeMax) {
                                if (recharge >= 1) {
                                    recharge += 50F;
                                }
                            }
                            // The clamp runs before the additions that follow, so stored energy
                            // can sit up to 14 above energyMax until the next grounded cycle
                            // clamps it.
                            if (energy >= energyMax) {
                                energy = energyMax;
                            }
                            if (recharge >= rechargeMax) {
                                recharge = 0;
                            }
                            // While a recharge cycle is active, each grounded cycle adds 10
                            // energy. Across one cycle that is 19 boosts, or 190 energy over 200
                            // ticks, because on the twentieth step recharge has already been reset
                            // to 0.
                            if (recharge >= 1) {
                                if (energy < energyMax) {
                                    energy += 10;
                                }
                            }
                            if (player.field_70122_E) {
                                if (energy < energyMax) {
                                    // The base regeneration of 5 per ten ticks applies only out of
                                    // deep water and within the altitude limit.
                                    if (!isInUnsuitableEnvironment(player) && !isInUnsuitableTemperature(player)) {
                                        energy += 5F;
                                    }
                                }
                            }
                            // In water or above the altitude limit, each grounded cycle loses 25
                            // energy, or nets −15 while a recharge cycle is adding 10.
                            if (isInUnsuitableEnvironment(player) || isInUnsuitableTemperature(player)) {
                                energy -= 25;
                            }
                        }
                    } else {
                        // While airborne, energy drains by 2 on every server tick, so a full 1000
                        // lasts 500 ticks of flight. Energy can go negative here and is only reset
                        // when the player is back on the ground.
                        energy -= 2;
                    }

                    // Power decays by 1 on every second tick and never goes below 0.
                    if (player.field_70173_aa % 2 == 0) {
                        if (power > 0) {
                            power--;
                        }
                        if (power < 0) {
                            power = 0;
                        }
                    }
                }

                // Ability1's firing window lasts while its run counter is below 10 ticks and
                // requires energy above 90. On the server, the cooldown has already been
                // incremented this tick, so over the window it reads 1 through 10. The sound plays
                // at 1, the repulsor fires at 6 to 10 (five shots), and energy drains 10 at 9 and
                // 10, 20 in total.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && energy > 90) {
                        if (ability1Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
                        }
                        if (ability1Cooldown > 5) {
                            PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);
                            if (ability1Cooldown > 8) {
                                energy -= 10;
                            }
                        }
                    }
                    // The counter advances even when the energy check fails, so the window always
                    // closes after ability1MaxTime ticks.
                    ability1++;
                }
                if (ability2 < ability2MaxTime) {
                    // Same pattern as ability1, but it needs at least 100 energy, uses the
                    // secondary repulsor, and drains 30 on each of the two ticks where the
                    // cooldown is above 8, 60 in total.
                    if (PlayerHelper.hasCurrentAbility(player) && energy >= 100) {
                        if (ability2Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        }
                        if (ability2Cooldown > 5) {
                            PowersHandler.secondaryRepulsor(player, 10, 1, true, ability2Cooldown, false);
                            if (ability2Cooldown > 8) {
                                energy -= 30;
                            }
                        }
                    }
                    ability2++;
                }
                // Abilities 3 to 5 have no effect here; their counters only run out their windows
                // so that the trigger methods can re-arm them.
                if (ability3 < ability3MaxTime) {
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    ability4++;
                }
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }
                // With a maximum of 1, the equip ability runs for exactly one tick after being
                // triggered. It plays one greeting and sends the boot message.
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Math.random() is below 1, so this yields 1, 2 or 3 with equal chance.
                        // The nested pick below yields 1 or 2 to choose between the two assist
                        // sounds.
                        int selectCycle = (int)(1 + (Math.random() * 3));
                        if (selectCycle == 1) {
                            world.func_72956_a(player, "sum:jarvisprotocols", 14F, 1.0F);
                        } else if (selectCycle == 2) {
                            int selectTrack = (int)(1 + (Math.random() * 2));
                            world.func_72956_a(player, "sum:jarvisassist" + selectTrack, 14F, 1.0F);
                        } else {
                            world.func_72956_a(player, "sum:jarvisonline", 14F, 1.0F);
                        }
                        Jarvis.sendMessage(player, Jarvis.boot);
                    }
                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime) {
                    specialAbility++;
                }

                // All counters are written back unconditionally, which persists both the
                // server-side cooldown changes and the run counters advanced on both sides.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
                // An unpowered suit stores 0 energy, which also disables flight below. Any energy
                // computed this tick is discarded.
                if (!isPowered(player)) {
                    itemStack.func_77978_p().func_74768_a("Energy", 0);
                } else {
                    itemStack.func_77978_p().func_74768_a("Energy", energy);
                }

                itemStack.func_77978_p().func_74768_a("Recharge", recharge);
                itemStack.func_77978_p().func_74768_a("Powered", power);
            }
            // From here on, the code runs for any ticking piece while the suit is worn, outside
            // the chest-only block.
            LegendsWeaknesses.emp(player);

            // Flight needs both power and positive stored energy. Otherwise, every tenth tick
            // nudges vertical motion slightly down and marks the player as grounded through
            // PlayerHelper.
            if (isPowered(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") > 0) {
                LegendsAbilities.flight1(player, 1);
            } else {
                if (player.field_70173_aa % 10 == 0) {
                    player.field_70181_x -= 0.0001F;
                    PlayerHelper.setGrounded(player, 1);
                }
            }

            // Deep water, high altitude or the frozen ability cause malfunctions only while the
            // suit is powered.
            if ((isInUnsuitableEnvironment(player) || isInUnsuitableTemperature(player) || AbilityHelper.isAbilityActive(player, Ability.frozen)) && isPowered(player)) {
                IronMan.malfunction(player, 5);
            }

            if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o()) {
                // Telescopic vision is removed whenever the helmet stage is anything other than 0.
                if (PlayerHelper.getHelmetStage(player) != 0 && AbilityHelper.isAbilityActive(player, Ability.telescopicVision)) {
                    AbilityHelper.removeEffect(player, Ability.telescopicVision);
                }
            }
        }
    }

    /**
     * The suit counts as weakened only while the EMP potion effect is active on the player.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp);
    }

    /**
     * True when the player is in water and the block one above the player's truncated position is
     * not air, meaning the water reaches head height.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return player.func_70090_H() && !player.field_70170_p.func_147437_c((int) player.field_70165_t, (int) player.field_70163_u + 1, (int) player.field_70161_v);
    }

    /**
     * Delegates to LegendsMathHelper.altitudeCap with a limit of 100, which the tooltip lists as
     * altitudes higher than 100.
     */
    private boolean isInUnsuitableTemperature(EntityPlayer player) {
        return LegendsMathHelper.altitudeCap(player, 100);
    }

    /**
     * Arms ability1. CurrentAbility is set even while the ability is cooling down, so the status
     * bar switches to this ability's cooldown. If the cooldown is full, the run counter is zeroed
     * to open the firing window, and the cooldown restarts only if the previous window had
     * finished (counter at 10). A press with cooldown 50 and counter 10 leaves both at 0.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same arming pattern as suitAbility1, using ability2's tags and its 100-tick cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            if (ability2Cooldown >= ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if (ability2 == ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Unlike the other triggers, this one does nothing at all unless stored energy is at least
     * 500, half of energyMax. Without that, it does not even change CurrentAbility.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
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

    /**
     * Same arming pattern, using ability4's tags; its one-tick window has no effect in
     * onArmorTick.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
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

    /**
     * Same arming pattern, using ability5's tags and its 30-tick cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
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
    }

    /**
     * Arms the one-tick J.A.R.V.I.S greeting that onArmorTick plays; the 10-tick cooldown limits
     * how often it can repeat.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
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

    /**
     * Besides arming its counters, this trigger toggles the helmet immediately, but only when its
     * 10-tick cooldown is full.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
                // Helmet stage 0 switches the helmet on with stage 1 and the open sound. Any other
                // stage switches it off with stage 4 and the close sound.
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
                } else {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
                }
            }
        }
    }

    /**
     * Arms the special ability, which has a 1000-tick cooldown and no effect in onArmorTick.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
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

    /**
     * No helmet piece, so the helmet getter and setter both return null; the suit is the
     * three-slot type it declares.
     */
    @Override
    public Item getHelmet() {return null;}
    @Override
    public Item getChestplate() {return ironManChest;}

    @Override
    public Item getLeggings() {return ironManLegs;}

    @Override
    public Item getBoots() {return ironManBoots;}

    @Override
    public Item setHelmetItem(Item item) {return null;}

    @Override
    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }

    /**
     * Cost of 1000, alongside the materials list below.
     */
    @Override
    public int getCost() {return 1000;}

    @Override
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.titaniumPlate, 16));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 20));
        materials.add(new ItemStack(RegisterItems.techHigh, 30));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 4));

        return materials;
    }

    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Underarmor");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Limited Flight: " + LegendsChatFormat.reset + "Consumes Energy");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weakness:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Freezing");
        powers.add("- Altitudes higher than 100");

        return powers;
    }

    @Override
    public String getAbility1() {return "Repulsor (V1)";}

    @Override
    public String getAbility2() {return "Secondary Repulsor";}

    @Override
    public String getAbility3() {return "None";}

    @Override
    public String getAbility4() {return "None";}

    @Override
    public String getAbility5() {return "None";}

    @Override
    public String getEquipAbility() {return "J.A.R.V.I.S";}

    @Override
    public String getUtilityAbility() {return "None";}

    @Override
    public String getSpecialAbility() {return "None";}
}
