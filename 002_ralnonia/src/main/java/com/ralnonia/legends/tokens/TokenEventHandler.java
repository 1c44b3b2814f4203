/*
 * Grants tokens for killing mobs, mining blocks and smelting items, and runs the per-player timer
 * for the on-screen token counter. Every award goes through `TokenManager.addTokens` with
 * `displayMsg` false. With the `tokenDisplay` option on, that call restarts player property 46 at
 * 200 and adds the award to property 45. `timers` then counts property 46 down once per tick and
 * clears property 45 when it runs out. The counter therefore shows the running total of awards
 * that each came within 200 ticks of the one before.
 */
package com.ralnonia.legends.tokens;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;

public class TokenEventHandler {

    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        EntityPlayer player;
        event.player.field_70170_p.func_82736_K();
        if(event.player instanceof EntityPlayer) {
            player = (EntityPlayer) event.player;
            // `PlayerTickEvent` fires in both the START and END phases, so checking the phase
            // makes the countdown move one step per tick rather than two.
            if (event.phase == TickEvent.Phase.END) {
                // property 46: remaining ticks of the token display, property 45: displayed token amount
                if (LegendsProperties.getInt(player, 46) > 0) {
                    // The decrement only happens while the value is positive, so the timer stops
                    // at zero.
                    LegendsPropertyModifier.decr(player, 46, 1);
                }
                if (LegendsProperties.getInt(player, 45) != 0) {
                    // The clear happens on the same tick the countdown reaches zero. For example,
                    // after an award sets the timer to 200, the 200th END tick takes it from 1 to
                    // 0 and property 45 is reset.
                    if (LegendsProperties.getInt(player, 46) == 0) {
                        LegendsPropertyModifier.set(player, 45, 0);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent event) {
        Random random = new Random();
        // The entity must either pass `canDropToken` or implement `ITokenDrop`. The four award
        // branches below are separate `if`s, not `else`, so an entity matching more than one
        // branch pays out for each.
        if (LegendsHelper.canDropToken(event.entityLiving) || event.entityLiving instanceof ITokenDrop) {
            // Only deaths whose damage source carries a player entity award tokens. Other kill
            // sources give nothing.
            if (event.source.func_76346_g() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
                // Ordinary hostile mobs and slimes get the random roll from
                // `getAppropriateTokenDrop` scaled by `tokenDropMob`. Bosses, token-drop entities,
                // withers and dragons are excluded here so that they reach their own branches
                // instead.
                if ((event.entityLiving instanceof EntityMob || event.entityLiving instanceof EntitySlime) &&  !(event.entityLiving instanceof IBoss)
                        && !(event.entityLiving instanceof ITokenDrop) && !(event.entityLiving instanceof EntityWither) && !(event.entityLiving instanceof EntityDragon)) {
                    TokenManager.addTokens(player, TokenManager.getAppropriateTokenDrop(player, event.entityLiving, false) * LegendsConfigOptions.tokenDropMob, false);
                }
                if (event.entityLiving instanceof EntityWither) {
                    // The flat 25 is added after the multiplication, so `tokenDropMob` does not
                    // scale it. For example, a roll of 4 with `tokenDropMob` 2 gives 25 + 8 = 33.
                    TokenManager.addTokens(player, 25 + TokenManager.getAppropriateTokenDrop(player, event.entityLiving, false) * LegendsConfigOptions.tokenDropMob, false);

                }
                if (event.entityLiving instanceof EntityDragon) {
                    // The dragon bonus of 300 is likewise unscaled. A roll of 6 with
                    // `tokenDropMob` 1 gives 306.
                    TokenManager.addTokens(player, 300 + TokenManager.getAppropriateTokenDrop(player, event.entityLiving, false) * LegendsConfigOptions.tokenDropMob, false);
                }
                if(event.entityLiving instanceof ITokenDrop) {
                    // Token-drop entities use the fixed multiplier path (`true`) rather than the
                    // random roll. For example, `dropAmount` 3, tier 2 (multiplier 3) and
                    // `tokenDropMob` 1 give 9.
                    TokenManager.addTokens(player, ((ITokenDrop) event.entityLiving).dropAmount() * TokenManager.getAppropriateTokenDrop(player, event.entityLiving, true) * LegendsConfigOptions.tokenDropMob, false);
                }
            }
        }
    }

    @SubscribeEvent
    public void onMine(BlockEvent.HarvestDropsEvent event) {
        if (event.harvester != null) {
            if (event.harvester instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)event.harvester;
                Block block = event.block;
                Random random = new Random();

                if (block != null) {
                    if(block instanceof ITokenDrop) {
                        // The multiplier is the suit tier when the player has a character,
                        // otherwise 2 with legacy, otherwise 1. For example, `dropAmount` 2, no
                        // character, legacy and `tokenDropMine` 1 give 4. Unlike kills, the tier
                        // itself is used here, not tier + 1.
                        TokenManager.addTokens(player, ((ITokenDrop) block).dropAmount() * (LegendsHelper.getCharacter(player) != null ? SuitCheckerHelper.getTier(player) : LegacyHelper.hasLegacy(player) ? 2 : 1) * LegendsConfigOptions.tokenDropMine, false);
                    }
                    else if(block == Blocks.field_150482_ag) {
                        TokenManager.addTokens(player, 4 * LegendsConfigOptions.tokenDropMine, false);
                    }
                    else if(block == Blocks.field_150412_bA) {
                        TokenManager.addTokens(player, 5 * LegendsConfigOptions.tokenDropMine, false);
                    }
                    else if(block == Blocks.field_150450_ax) {
                        TokenManager.addTokens(player, 2 * LegendsConfigOptions.tokenDropMine, false);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onSmelt(PlayerEvent.ItemSmeltedEvent event) {
        EntityPlayer player = event.player;
        Item item = event.smelting.func_77973_b();
        // Stack sizes of zero or below are treated as 1, so every smelt event pays at least one
        // unit.
        int stackingAmount = event.smelting.field_77994_a > 1 ? event.smelting.field_77994_a : 1;
        Random random = new Random();
        if(item != null) {
            if(item instanceof ITokenDrop) {
                // Token-drop items scale with the number smelted but not with the player's tier.
                TokenManager.addTokens(player,  ((ITokenDrop) item).dropAmount() * stackingAmount * LegendsConfigOptions.tokenDropMine, false);
            }
            else if(item == Items.field_151043_k) {
                // The two vanilla items pay 1 per item times the same tier/legacy multiplier used
                // for mined blocks. For example, 8 items at suit tier 3 with `tokenDropMine` 1
                // give 24 tokens.
                TokenManager.addTokens(player, 1 * stackingAmount * (LegendsHelper.getCharacter(player) != null ? SuitCheckerHelper.getTier(player) : LegacyHelper.hasLegacy(player) ? 2 : 1) * LegendsConfigOptions.tokenDropMine, false);
            }
            else if(item == Items.field_151042_j) {
                TokenManager.addTokens(player, 1 * stackingAmount * (LegendsHelper.getCharacter(player) != null ? SuitCheckerHelper.getTier(player) : LegacyHelper.hasLegacy(player) ? 2 : 1) * LegendsConfigOptions.tokenDropMine, false);
            }
        }
    }
}
