/*
 * Triggers a one-second block from an empty-handed interaction that is not a right-click on a
 * block. start stores 20 in BLOCK for a solid player when field_72995_K is false and plays an
 * animation. The click handler then sets BLOCK_COOLDOWN to 50, and no new block starts until that
 * counter is back at exactly 0. The handler runs two parallel condition chains that share the same
 * stat checks. One chain is for the Wolverine suit or a LegacyWeaponX legacy with claws toggled
 * on, and the other is for the Wonder Woman suit.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.legacy.LegacyWeaponX;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class AbilityBlock extends TimedAbility {

    public AbilityBlock(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityBlock(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Reduce incoming damage by 75%.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (PlayerHelper.isSolid(player)) {
            if (!player.field_70170_p.field_72995_K) {
                // The handlers pass duration 1, which stores 20. The animation replays only when
                // the stored value changes, so a start at an unchanged 20 does nothing visible.
                if (LegendsProperties.BLOCK.get(player) != duration * 20) {
                    LegendsProperties.BLOCK.set(player, duration * 20);
                    PlayerHelper.setAnimationTicks(player, 0, 9, 1.5f);
                }
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        // Both chains are gated on the player not already being in an animation, so a block never
        // starts during one.
        if (!PlayerHelper.isInAnimation(player)) {
            if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                // Any active abilityCooldown, staggered, frozen or antHill stat stops the block.
                // The same checks are repeated in the second chain.
                if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                    if (!StatHelper.isAbilityActive(player, Stat.staggered)) {
                        if (!StatHelper.isAbilityActive(player, Stat.frozen)) {
                            if (!StatHelper.isAbilityActive(player, Stat.antHill)) {
                                // Both chains require func_71045_bC to return null, so holding
                                // anything prevents the block.
                                if (player.func_71045_bC() == null) {
                                    if (LegendsProperties.TOGGLE_CLAWS.get(player)) {
                                        if (SuitCheckerHelper.isWearingWolverine(player) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX)) {
                                            // A block needs BLOCK_COOLDOWN at exactly 0 and
                                            // field_82175_bq false. The cooldown is written right
                                            // after start, so a player who matches both chains on
                                            // one click gets only one block: the second chain then
                                            // reads 50 and stops.
                                            if (LegendsProperties.BLOCK_COOLDOWN.get(player) == 0) {
                                                if (!player.field_82175_bq) {
                                                    start(player, 1);
                                                    if (LegendsProperties.BLOCK_COOLDOWN.get(player) <= 0) {
                                                        LegendsProperties.BLOCK_COOLDOWN.set(player, 50);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                if (!StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                    if (!StatHelper.isAbilityActive(player, Stat.staggered)) {
                        if (!StatHelper.isAbilityActive(player, Stat.frozen)) {
                            if (!StatHelper.isAbilityActive(player, Stat.antHill)) {
                                if (player.func_71045_bC() == null) {
                                    // This chain does not check TOGGLE_CLAWS; wearing the Wonder
                                    // Woman suit is enough.
                                    if (SuitCheckerHelper.isWearingWonderWoman(player)) {
                                        if (LegendsProperties.BLOCK_COOLDOWN.get(player) == 0) {
                                            if (!player.field_82175_bq) {
                                                start(player, 1);
                                                if (LegendsProperties.BLOCK_COOLDOWN.get(player) <= 0) {
                                                    LegendsProperties.BLOCK_COOLDOWN.set(player, 50);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
