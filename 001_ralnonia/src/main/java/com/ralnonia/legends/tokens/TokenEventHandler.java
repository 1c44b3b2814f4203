/*
 * Turns game events into token payouts and token losses, and counts down the timers that decide
 * how long the most recent gain or loss stays recorded for each player. Kills, mined blocks and
 * smelted stacks each pick a base amount, scale it by a config multiplier, and hand it to
 * TokenManager.addTokens with displayMsg false. That call also sets the added-display timer to 200
 * when tokenDisplay is on. A player's death takes tokens away through TokenManager.removeTokens
 * and sets the removed-display timer itself. The tick handler counts both timers down, zeroes the
 * matching running totals, and pulls a negative balance back to zero.
 */
package com.ralnonia.legends.tokens;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.GemHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;

public class TokenEventHandler {

    /**
     * Runs every player tick but does its work only in the END phase, so each timer drops by
     * exactly one per tick. A timer set to 200 by addTokens or onDeath therefore reaches 0 after
     * 200 ticks.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        GameRules rules = event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.player;
            if (event.phase == TickEvent.Phase.END) {
                // The greater-than-zero checks stop both timers at 0 instead of going negative.
                if (LegendsProperties.TIMER_TOKENS_DISPLAY.get(player)>0) LegendsProperties.TIMER_TOKENS_DISPLAY.incrWithoutNotify(player, -1);
                if (LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.get(player)>0) LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.incrWithoutNotify(player, -1);
                // The running totals are zeroed only once their timer has run out, so gains that
                // land while the timer is still counting add up into one total.
                if (LegendsProperties.TOKENS_ADDED.get(player)!=0 && LegendsProperties.TIMER_TOKENS_DISPLAY.get(player)==0) LegendsProperties.TOKENS_ADDED.setWithoutNotify(player, 0);
                if (LegendsProperties.TOKENS_REMOVED.get(player)!=0 && LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.get(player)==0) LegendsProperties.TOKENS_REMOVED.setWithoutNotify(player, 0);
                // Removals elsewhere subtract without a floor, so this clamp is what keeps the
                // balance from staying below zero. Example: 5 tokens minus 20 on death gives -15,
                // which becomes 0 at the end of the next tick.
                LegendsProperties.TOKENS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Pays only when the damage source's func_76346_g result is a player; any other killer earns
     * nothing.
     */
    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent event) {
        if (event.source.func_76346_g() instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
            // The branches are tried in order and the first match wins. An ITokenDrop entity pays
            // its own dropAmount. A class found in GemHelper's dictionary pays its value times a
            // roll of 2 to 9. A class in the boss dictionary pays its fixed value with no roll.
            // Any other EntityMob pays the plain 2 to 9 roll. Every branch is scaled by
            // tokenDropMob. An IBoss that is not also an ITokenDrop fails every branch after the
            // first, so it pays nothing here.
            if (event.entityLiving instanceof ITokenDrop)
                TokenManager.addTokens(player, ((ITokenDrop) event.entityLiving).dropAmount()*LegendsConfigOptions.tokenDropMob, false);
            else if (GemHelper.getDictionary().containsKey(event.entityLiving.getClass()) && !(event.entityLiving instanceof ITokenDrop) && !(event.entityLiving instanceof IBoss)) TokenManager.addTokens(player, GemHelper.getDictionary().get(event.entityLiving.getClass())*TokenManager.getTokenDropRandomizer(player, event.entityLiving)*LegendsConfigOptions.tokenDropMob, false);
            else if (TokenManager.getBossDictionary().containsKey(event.entityLiving.getClass()) && !(event.entityLiving instanceof ITokenDrop) && !(event.entityLiving instanceof IBoss)) TokenManager.addTokens(player, TokenManager.getBossDictionary().get(event.entityLiving.getClass())*LegendsConfigOptions.tokenDropMob, false);
            else if (event.entityLiving instanceof EntityMob && !GemHelper.getDictionary().containsKey(event.entityLiving.getClass()) && !TokenManager.getBossDictionary().containsKey(event.entityLiving.getClass()) && !(event.entityLiving instanceof ITokenDrop) && !(event.entityLiving instanceof IBoss)) TokenManager.addTokens(player, TokenManager.getTokenDropRandomizer(player, event.entityLiving)*LegendsConfigOptions.tokenDropMob, false);


        }
     }

    /**
     * Rewards only player harvests that are not silk touch; a silk-touched block pays no tokens
     * and gives no bonus item.
     */
    @SubscribeEvent
    public void onMine(BlockEvent.HarvestDropsEvent event){
        if (event.harvester!=null && event.harvester instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)event.harvester;
            Block block = event.block;
            if (block!=null && !event.isSilkTouching) {
                // Stark-legacy players get their own table: the ingenuity power multiplies the
                // payout by 4, and the resourcefulness power can add a bonus stack to the
                // inventory.
                if (LegacyHelper.isStarkLegacy(player)) {
                    if (block == Blocks.field_150365_q) {
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            // The roll runs from the first bound to the second. Example: with
                            // tokenDropMine at 1, a roll of 2 pays 8 tokens with ingenuity and 2
                            // without.
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 0, 2) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 0, 2) * LegendsConfigOptions.tokenDropMine, false);
                        }
                        // All four conditions must hold for the bonus item: the world's
                        // field_72995_K flag is false, the event still has drops, nextInt(2)
                        // returns 1 (half the time), and the tool has no fortune. The same guard
                        // repeats for each block below.
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            player.field_71071_by.func_70441_a(new ItemStack(block.func_149650_a(event.blockMetadata, event.world.field_73012_v, event.fortuneLevel)));
                        }
                    } else if (block == Blocks.field_150450_ax) {
                        // A Stark player without ingenuity earns the plain roll from this block,
                        // like every other player.
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 1, 5) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 1, 5) * LegendsConfigOptions.tokenDropMine, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            // The stack's size is 4 or 5, picked at random.
                            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151137_ax, 4 + (event.world.field_73012_v.nextInt(2))));
                        }
                    } else if (block == Blocks.field_150369_x) {
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            // Unlike the other blocks, a Stark player without ingenuity still gets
                            // double here. Example: a roll of 3 pays 6 tokens at tokenDropMine 1,
                            // against 12 with ingenuity and 3 for any other player.
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine * 2, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            // The bonus here is a fixed stack of one item with damage value 4,
                            // rather than the item the block itself drops.
                            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151100_aR, 1, 4));
                        }
                    }else if (block == Blocks.field_150449_bY) {
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            player.field_71071_by.func_70441_a(new ItemStack(block.func_149650_a(event.blockMetadata, event.world.field_73012_v, event.fortuneLevel)));
                        }
                    } else if (block == Blocks.field_150482_ag) {
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            player.field_71071_by.func_70441_a(new ItemStack(block.func_149650_a(event.blockMetadata, event.world.field_73012_v, event.fortuneLevel)));
                        }
                    } else if (block == Blocks.field_150412_bA) {
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            player.field_71071_by.func_70441_a(new ItemStack(block.func_149650_a(event.blockMetadata, event.world.field_73012_v, event.fortuneLevel)));
                        }
                    } else if (block instanceof ITokenDrop) {
                        // Any block that implements ITokenDrop pays its fixed dropAmount instead
                        // of a random roll.
                        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                            TokenManager.addTokens(player, ((ITokenDrop) block).dropAmount() * LegendsConfigOptions.tokenDropMine * 4, false);
                        } else {
                            TokenManager.addTokens(player, ((ITokenDrop) block).dropAmount() * LegendsConfigOptions.tokenDropMine, false);
                        }
                        if (!player.field_70170_p.field_72995_K && LegacyHelper.hasLearnedPower(player, LegacyRegistry.resourcefulness) && !event.drops.isEmpty() && event.world.field_73012_v.nextInt(2) == 1 && event.fortuneLevel == 0) {
                            player.field_71071_by.func_70441_a(new ItemStack(block.func_149650_a(event.blockMetadata, event.world.field_73012_v, event.fortuneLevel)));
                        }
                    }
                } else {
                    // Players without the Stark legacy earn the plain roll for each listed block,
                    // with no multiplier and no bonus item.
                    if (block == Blocks.field_150365_q) TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 0, 2) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block == Blocks.field_150450_ax) TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 1, 5) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block == Blocks.field_150369_x) TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block == Blocks.field_150449_bY) TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 2, 5) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block == Blocks.field_150482_ag) TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block == Blocks.field_150412_bA)  TokenManager.addTokens(player, MathHelper.func_76136_a(player.field_70170_p.field_73012_v, 3, 7) * LegendsConfigOptions.tokenDropMine, false);
                    else if (block instanceof ITokenDrop)  TokenManager.addTokens(player, ((ITokenDrop) block).dropAmount()*LegendsConfigOptions.tokenDropMine, false);

                }
            }

        }
    }

    /**
     * Pays tokens from the furnace experience of the smelted stack, using experience per item
     * times the stack size as the base.
     */
    @SubscribeEvent
    public void onSmelt(PlayerEvent.ItemSmeltedEvent event){
        EntityPlayer player = event.player;
        Item item = event.smelting.func_77973_b();
        // A stack size of 0 or below is treated as 1, so every smelt event counts at least one
        // item.
        int stackingAmount = event.smelting.field_77994_a > 1 ? event.smelting.field_77994_a : 1;;
        if (item != null) {
            int i = stackingAmount;
            // The furnace experience for the result; a result worth no experience earns no tokens.
            float experience = FurnaceRecipes.func_77602_a().func_151398_b(event.smelting);
            // When experience is 1 or more, i stays at the stack count, so a value above 1 does not raise
            // the payout.
            if (experience == 0.0F) i = 0;
            else if (experience < 1.0F) {
                // Rounds the total experience down first, then decides at random whether to round
                // it up.
                int j = MathHelper.func_76141_d(i * experience);

                // The fractional part is rounded up at random. Example: 3 items at experience = 0.35 give
                // 1.05, which becomes 1, or 2 with a 5% chance.
                if (j < MathHelper.func_76123_f(i * experience) && (float)Math.random() < i * experience - j) ++j;
                i = j;
            }
            // Hands out i in the chunks EntityXPOrb.func_70527_a returns and pays tokens for each
            // chunk j, so the total paid follows the sum of the chunks.
            while (i > 0) {
                int j = EntityXPOrb.func_70527_a(i);
                i -= j;
                // Stark players who have learned ingenuity get 4 times the payout. An ITokenDrop
                // result also multiplies each chunk by its dropAmount. Example: 2 items at
                // experience 0.5 give i = 1, which pays 4 times tokenDropMine with ingenuity.
                if (LegacyHelper.isStarkLegacy(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.ingenuity)) {
                    if (item instanceof ITokenDrop) {
                        TokenManager.addTokens(player, ((ITokenDrop) item).dropAmount() * j * LegendsConfigOptions.tokenDropMine * 4, false);
                    }else
                        TokenManager.addTokens(player, j * LegendsConfigOptions.tokenDropMine * 4, false);
                } else {
                    if (item instanceof ITokenDrop) {
                        TokenManager.addTokens(player, ((ITokenDrop) item).dropAmount() * j * LegendsConfigOptions.tokenDropMine, false);
                    }else
                        TokenManager.addTokens(player, j * LegendsConfigOptions.tokenDropMine, false);
                }
            }
        }
    }

    /**
     * Charges a fixed token loss when a player dies, as long as the game rule allows it.
     */
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event){
        if (event.entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)event.entity;
            GameRules rules = player.field_70170_p.func_82736_K();
            // Nothing is taken when the dropStatsOnDeath rule is off, when the capabilities flag
            // field_75098_d is set, or when the balance is already 0 or less.
            if (rules.func_82766_b(LegendsGameRules.dropStatsOnDeath) && !player.field_71075_bZ.field_75098_d && TokenManager.getTokens(player)>0){
                // The full configured amount is subtracted even when it exceeds the balance; the
                // clamp in timers brings the result back up to 0.
                TokenManager.removeTokens(player, LegendsConfigOptions.tokensLostOnDeathAmount, false);
                LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.set(player, 200);
                // The displayed loss records the configured amount, not what the balance actually
                // lost. Example: a player holding 3 tokens who loses 10 still shows 10 removed.
                LegendsProperties.TOKENS_REMOVED.incr(player, LegendsConfigOptions.tokensLostOnDeathAmount);
            }

        }
    }
}
