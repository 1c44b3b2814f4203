/*
 * Defines the werewolf power whose key press releases a stagger-type roar through
 * PowersHandler.concussiveRoar. It also supplies the fixed data the legacy tree reads: name,
 * display text, cost, parent, description and offsets. A key press passes gates in order: legacy
 * class, then beast form for werewolves only, then cooldown readiness, then the class's
 * getWeaknesses flag, then a list of other active moves held in LegendsProperties. Only when every
 * gate passes does it fire the roar and reset the cooldown of the slot that findAbility locates by
 * the power's name.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerConcussiveRoar extends LegacyPower {

    /**
     * Static, so every instance shares one list. addToLegacy hands it to
     * LegacyHelper.addPowerToLegacy, and getLegacies returns that same object, so callers see
     * whatever the helper records there.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "concussiveRoar";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Concussive Roar";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is looked up by the getName() string, so changing that string changes which
        // slot keyPressed reads and resets.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Werewolves take this branch, which adds a beast-form requirement through
        // MorphHelper.isMorphed. Every other legacy class falls to the else-if below and skips the
        // morph check.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf) {
            if (MorphHelper.isMorphed(player)) {
                // The power is ready only when the current cooldown equals its maximum. Otherwise
                // the press is dropped with no message, and the same happens when getWeaknesses on
                // the next line returns true.
                if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
                    if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                        // The roar is blocked while the player is animating, while TOSS is true,
                        // or while any listed counter is above zero. For example, RAMMING at 3
                        // sends the conflict message instead of roaring.
                        if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player)<=0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player)<=0 && LegendsProperties.RUBBLE.get(player)<=0 && LegendsProperties.RAMMING.get(player)<=0 && LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0 && LegendsProperties.AMBUSH.get(player)<=0 && LegendsProperties.ROADKILL.get(player)<=0) {
                            // This call and the cooldown reset run without a side test. The chat
                            // messages, by contrast, are sent only when
                            // player.field_70170_p.field_72995_K is false.
                            PowersHandler.concussiveRoar(player, 2);
                            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
                        } else if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    }
                }
            } else if (!player.field_70170_p.field_72995_K) {
                // An unmorphed werewolf gets this message even while the power is on cooldown,
                // because the morph check comes before the cooldown check.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
            }
        } else if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player)<=0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player)<=0 && LegendsProperties.RUBBLE.get(player)<=0 && LegendsProperties.RAMMING.get(player)<=0 && LegendsProperties.MOONLIGHT_MADNESS.get(player)<=0 && LegendsProperties.AMBUSH.get(player)<=0 && LegendsProperties.ROADKILL.get(player)<=0) {
                    PowersHandler.concussiveRoar(player, 2);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // The parent is fixed to wolflingualism for every player, and the tree position below is
        // always (13, 6).
        return LegacyRegistry.wolflingualism;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Release a roar of immense concussive force, knocking back your opponents and staggering them for 2 seconds. Deals 2 damage over time.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 13;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 6;
    }

}
