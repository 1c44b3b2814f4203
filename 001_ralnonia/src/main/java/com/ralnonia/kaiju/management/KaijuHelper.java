/*
 * Moves a player's Kiryu mech between storage and the four armor slots. It carries wear across
 * deployments in the LegendsProperties KIRYU_DAMAGE value and tracks storage in STATION_KIRYU.
 * Deploying copies the stored wear onto the new pieces; recalling saves the wear from slot 2 (or
 * 900 when death is true) before emptying the slots. The other methods read, clear and price that
 * stored wear, strip matching items from the inventory, and test one armor slot by name.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class KaijuHelper {

    /**
     * Only the name "kiryu" is handled; any other mech name does nothing.
     */
    public static void deployMech(EntityPlayer player, String mech, boolean state, boolean death) {
        if (mech.equals("kiryu")) {
            if (state) {
                // Deploys only when all four slots are empty and the world's field_72995_K is
                // false, so nothing already worn is overwritten.
                if (player.func_71124_b(4) == null && player.func_71124_b(3) == null && player.func_71124_b(2) == null && player.func_71124_b(1) == null && !player.field_70170_p.field_72995_K) {

                    stationKiryu(player, false);

                    player.func_70062_b(4, new ItemStack(Kiryu.kiryuHelmet));
                    player.func_70062_b(3, new ItemStack(Kiryu.kiryuChest));
                    player.func_70062_b(2, new ItemStack(Kiryu.kiryuLegs));
                    player.func_70062_b(1, new ItemStack(Kiryu.kiryuBoots));

                    // Here indices 3 down to 0 follow the 4 down to 1 used above; each new piece
                    // gets its current value plus the stored wear, e.g. 0 + 120 = 120 when
                    // KIRYU_DAMAGE is 120.
                    player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + getKiryuDamage(player), player);
                    player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + getKiryuDamage(player), player);
                    player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + getKiryuDamage(player), player);
                    player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + getKiryuDamage(player), player);
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.field_70170_p.func_72956_a(player, ":tile.piston.out", 2.0F, 1.0F);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Kiryu has been sent back to storage."));
                }

                // Wear must be saved before the slots are cleared below, or slot 2 would already
                // be null and the value would be lost.
                if (death) {
                    if (player != null) {
                        // 900 is the fixed wear stored whenever the recall happens with death set.
                        LegendsProperties.KIRYU_DAMAGE.set(player, 900);
                    }
                } else {
                    if (player != null && player.func_82169_q(2) != null) {
                        LegendsProperties.KIRYU_DAMAGE.set(player, player.func_82169_q(2).func_77960_j());
                    }
                }

                stationKiryu(player, true);

                player.func_70062_b(4, null);
                player.func_70062_b(3, null);
                player.func_70062_b(2, null);
                player.func_70062_b(1, null);
            }
        }
    }

    public static void stationKiryu(EntityPlayer player, boolean state) {
        if (LegendsProperties.STATION_KIRYU.get(player) != state) {
            LegendsProperties.STATION_KIRYU.set(player, state);
        }
    }

    public static boolean isKiryuStationed(EntityPlayer player) {
        return LegendsProperties.STATION_KIRYU.get(player);
    }

    public static int getKiryuDamage(EntityPlayer player) {
        return LegendsProperties.KIRYU_DAMAGE.get(player);
    }

    public static void repairMech(EntityPlayer player, String name) {
        if (name.equals("kiryu")) {
            if (getKiryuDamage(player) != 0) {
                LegendsProperties.KIRYU_DAMAGE.set(player, 0);
            }
        }
    }

    public static int getMechRepairCost(EntityPlayer player, String name) {
        if (name.equals("kiryu")) {
            if (getKiryuDamage(player) > 0) {
                // Cost is ten per point of wear, so 45 stored gives 450; zero or negative wear, or
                // any other name, costs 0.
                return getKiryuDamage(player) * 10;
            } else {
                return 0;
            }
        }

        return 0;
    }

    public static void removeMechItems(EntityPlayer player) {
        int i = 0;

        // Empties every inventory slot, up to func_70302_i_, whose item's func_77658_a name
        // contains SuitInstanceHelper.kiryu.
        for (int c = 0; c < player.field_71071_by.func_70302_i_(); ++c) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(c);

            if (itemstack != null && itemstack.func_77973_b() != null && itemstack.func_77973_b().func_77658_a().contains(SuitInstanceHelper.kiryu)) {
                player.field_71071_by.func_70299_a(c, null);
            }
        }
    }

    public static int getMechDamage(EntityPlayer player, String name) {
        if (name.equals("kiryu")) {
            return getKiryuDamage(player);
        }
        return 0;
    }

    public static boolean isWearingMechPiece(EntityPlayer player, String name, int armor) {
        // Tests the piece at the given armor index by whether its func_77977_a string contains
        // name; an empty slot gives false.
        return player.func_82169_q(armor) != null && player.func_82169_q(armor).func_77977_a().contains(name);
    }
}
