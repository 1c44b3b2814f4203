/*
 * Defines an assignable ability that first records its timing when activated. Then, only when the
 * player's level has f_46443_ false, it puts a knife in the main hand and makes sure a crowbar and
 * revolver are carried. The tooltip reads the same cooldown field that is passed to setAbility, so
 * changing it updates both.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class JokerWeaponsAbility
extends LegendsAssignableAbility {
    /**
     * damage and range are only forwarded to setAbility, and nothing else in this class reads
     * them.
     */
    private float damage = 0.0f;
    private int cooldown = 100;
    private float range = 50.0f;

    public JokerWeaponsAbility(String name, MobEffectCategory category, AbilityCategory aabilityType, AbilityType type) {
        super(name, category, aabilityType, type, 0);
    }

    public List<Component> getDescription() {
        List<Component> ts = new ArrayList<Component>();
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString())));
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString())));
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString())));
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost())));
        // The full cooldown of 100 is shown unchanged, since there is no duration to subtract.
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown))));
        ts.add(Component.m_237113_(" "));
        ts.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Equip your knife, crowbar, and revolver.")));
        return ts;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        // Recorded on both sides before the early return, with a fixed duration of 40 that the
        // tooltip does not show.
        LegendsAbilities.setAbility(player, this, 40, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // Item changes are skipped whenever f_46443_ is true, so equipping happens only on the
        // other side.
        if (player.m_9236_().f_46443_) {
            return;
        }
        // The knife is handled first so it takes the main hand. The crowbar and revolver only need
        // to be somewhere in the inventory.
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.KNIFE.get());
        WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.CROWBAR.get());
        WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.REVOLVER.get());
    }
}
