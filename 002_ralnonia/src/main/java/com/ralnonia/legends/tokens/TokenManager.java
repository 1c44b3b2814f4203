/*
 * Keeps a player's token balance in property 34 and exposes add, remove, set, clear and read
 * operations on it. Each mutator can optionally send a gold chat message, and the message is only
 * sent on the server world. The balance itself is changed on whichever side the method runs.
 * `addTokens` also feeds the temporary on-screen counter (properties 45 and 46) that
 * `TokenEventHandler` counts down, but only for silent awards. `getAppropriateTokenDrop` computes
 * the per-kill amount from the player's suit tier or legacy rank.
 */
package com.ralnonia.legends.tokens;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class TokenManager {

    // property 34: token balance, 45: displayed token amount, 46: remaining ticks of the token display

    public static void addTokens(EntityPlayer player, int amount, boolean displayMsg) {
        // `field_72995_K` is true on the client world, so chat is only sent from the server.
        if(!player.field_70170_p.field_72995_K) {
            if(displayMsg) {
                // The plural is chosen only when `amount` is above 1, so amounts of 0 or below
                // read as "token".
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " tokens " : " token ") + "to balance."));
            }
        }
        LegendsPropertyModifier.incr(player, 34, amount);
        // The counter is only fed when no chat message is shown. It restarts the 200-tick timer
        // and accumulates, so two awards of 5 within the window display 10.
        if(!displayMsg) {
            if(LegendsConfigOptions.tokenDisplay) {
                LegendsPropertyModifier.set(player, 46, 200);
                LegendsPropertyModifier.incr(player, 45, amount);
            }
        }
    }

    public static void removeTokens(EntityPlayer player, int amount, boolean displayMsg) {
        if(!player.field_70170_p.field_72995_K) {
            if(displayMsg) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " tokens " : " token ") + "from balance."));
            }
        }
        // Removal is an increment by `-amount`. No lower bound is applied in this method, so the
        // balance can go negative.
        LegendsPropertyModifier.incr(player, 34, -amount);

    }

    public static void setTokens(EntityPlayer player, int amount, boolean displayMsg) {
        if(!player.field_70170_p.field_72995_K) {
            if(displayMsg) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set balance to " + amount  + "."));
            }
        }
        LegendsPropertyModifier.set(player, 34, amount);
    }

    public static void clearTokens(EntityPlayer player, boolean displayMsg) {
        if(!player.field_70170_p.field_72995_K) {
            if(displayMsg) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set balance to 0."));
            }
        }
        LegendsPropertyModifier.set(player, 34, 0);
    }

    public static int getTokens(EntityPlayer player) {
        return LegendsProperties.getInt(player, 34);
    }

    /**
     * The multiplier comes from the first source that applies: suit tier + 1 if the player has a
     * character, else legacy rank + 1 capped at 6 while legacy is active, else 2. With
     * `isTokenDropEntity` the multiplier is returned as is. Otherwise it is multiplied by a roll
     * of `(int)(2 + random * 5)`, which ranges from 2 to 6; the last return is the roll alone,
     * without the default multiplier of 2. For example, tier 2 with a roll of 4 gives 4 × 3 = 12,
     * and legacy rank 7 caps the multiplier at 6.
     */
    public static int getAppropriateTokenDrop(EntityPlayer player, EntityLivingBase entity, boolean isTokenDropEntity) {
        if(isTokenDropEntity) {
            if(LegendsHelper.getCharacter(player) != null) {
                return SuitCheckerHelper.getTier(player) + 1;
            }
            if(LegacyHelper.isActive(player)) {
                return LegacyHelper.getRank(player) >= 5 ? 6 : LegacyHelper.getRank(player) + 1;
            }
            return 2;
        }
        else {
            if(LegendsHelper.getCharacter(player) != null) {
                return ((int) (2 + (Math.random() * 5))) * (SuitCheckerHelper.getTier(player) + 1);
            }
            if(LegacyHelper.isActive(player)) {
                return ((int) (2 + (Math.random() * 5))) * (LegacyHelper.getRank(player) >= 5 ? 6 : LegacyHelper.getRank(player) + 1);
            }
            return (int) (2 + (Math.random() * 5));
        }
    }

}
