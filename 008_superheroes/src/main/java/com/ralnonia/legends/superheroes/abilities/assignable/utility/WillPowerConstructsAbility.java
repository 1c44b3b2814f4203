/*
 * Builds a weapon-wheel ability whose eight slots map to Willpower constructs: slot 0 points back
 * at WILLPOWER_CONSTRUCTS itself and slots 1 to 7 hold the swords, hand, hammer, chains, boxing
 * gloves, gatling gun and tool-cycle abilities, each shown with a matching item icon. initWheel
 * fills the slots through the parent's setWheelAbility and then replaces the first active radial
 * menu entry with a "Select Nothing" item. The hover text for a slot is looked up by the same
 * index in wheelDescriptions, so that array and the slot numbers in initWheel must stay in the
 * same order. getDescription builds the longer tooltip from the parent's category, type and cost
 * plus fixed text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class WillPowerConstructsAbility extends LegendsWeaponWheelAbility {
    /**
     * Hover text per wheel slot, indexed exactly like the setWheelAbility calls in initWheel:
     * entry 0 describes slot 0 (dismiss), entry 1 the swords in slot 1, and so on up to entry 7
     * for the tool cycle. Adding or reordering a slot means editing both places, or a slot will
     * show another construct's cost text.
     */
    private final String[] wheelDescriptions = {
            "Dismiss the current hard-light construct.",
            "25 Willpower + 4/sec. Sustain two blades for sweeping melee attacks.",
            "20 Willpower + 6/sec. Grab a target, then punch or throw them.",
            "25 Willpower. Deliver a heavy hard-light impact with prone recovery.",
            "25 Willpower. Bind and control a target with Willpower chains.",
            "10 Willpower + 3/sec. Sustain gloves with increased knockback.",
            "20 Willpower + 8/sec + 2/shot. Hold Use for automatic suppressive fire.",
            "0 Willpower. Cycle between hard-light mining and utility tools."
    };

    /**
     * Passes the given name, effect category, ability category and execution type straight to the
     * parent, with a fixed 0 as the last argument.
     */
    public WillPowerConstructsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "WP. Constructs";
    }

    @Override
    public List<Component> getDescription() {
        // Lines are added in display order: the name and the category, type and cost fields read
        // from the parent, a blank spacer, then one purple-labelled line per construct. The costs
        // in wheelDescriptions are not drawn from here, so the two texts are kept in step by hand.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Create constructs using your willpower."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Dual Swords: " + ChatFormatting.GRAY + "Sustain two Will-Powered swords for up to 20 seconds. Attacks can bleed enemies and sweep nearby targets."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Hand: " + ChatFormatting.GRAY + "Create a Hand in front of you, slapping anything in its way. By right-clicking, you form a fist, but if you right-click on someone, you grab them. Once grabbed, left-click to throw them. If your hand is in a fist and you didn’t grab anyone. You can hit left click to punch anyone in front of you."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Hammer: " + ChatFormatting.GRAY + "Slam your hammer in front of you, anyone slammed by the hammer will take damage and have a chance to prone."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Chains: " + ChatFormatting.GRAY + "Create chains that will bind your enemies."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Boxing Gloves: " + ChatFormatting.GRAY + "Sustain two Willpower boxing gloves for up to 15 seconds. Each punch carries increased knockback."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Gatling Gun: " + ChatFormatting.GRAY + "Sustain a Gatling Gun for up to 10 seconds and fire Willpower rounds with right-click."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lantern Tools: " + ChatFormatting.GRAY + "Create Lantern Tools that will help you in your minecraft experience. Swap between a pickaxe, axe, hoe, and shovel."));
        return list;
    }

    @Override
    public void initWheel(Player livingEntity) {
        // The parent's initWheel runs first so its setup happens before the eight slots below are
        // assigned.
        super.initWheel(livingEntity);
        // Slot 0 maps back to this same constructs ability, using a vanilla item as its icon,
        // which the wheel text presents as dismissing the current construct.
        this.setWheelAbility(livingEntity, 0, SuperHeroesAbilities.WILLPOWER_CONSTRUCTS.get(), new ItemStack(Items.f_42127_));
        this.setWheelAbility(livingEntity, 1, SuperHeroesAbilities.WILLPOWER_SWORDS.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_DUAL_SWORDS.get()));
        this.setWheelAbility(livingEntity, 2, SuperHeroesAbilities.WILLPOWER_HAND.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_HAND.get()));
        this.setWheelAbility(livingEntity, 3, SuperHeroesAbilities.WILLPOWER_HAMMER.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_HAMMER.get()));
        this.setWheelAbility(livingEntity, 4, SuperHeroesAbilities.WILLPOWER_CHAINS.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_CHAINS.get()));
        this.setWheelAbility(livingEntity, 5, SuperHeroesAbilities.WILLPOWER_BOXING_GLOVES.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_BOXING_GLOVES.get()));
        this.setWheelAbility(livingEntity, 6, SuperHeroesAbilities.WILLPOWER_GATLING_GUN.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_GATLING_GUN.get()));
        this.setWheelAbility(livingEntity, 7, SuperHeroesAbilities.LANTERN_TOOL_CYCLE.get(), new ItemStack((ItemLike) SuperHeroesItems.WILLPOWER_TOOLS.get()));
        // Runs after all slot assignments, so whatever the earlier calls left in entry 0 of the
        // active radial array is replaced by a "Select Nothing" menu item with the same icon as
        // slot 0.
        RadialMenu.getActiveArray(livingEntity)[0] = new MenuItem("Select Nothing", new ItemStack(Items.f_42127_));
    }

    @Override
    public int getWheelPrimaryColor(LivingEntity livingEntity) {
        // Fixed colours that do not depend on the entity; the high byte 0xFF makes both values
        // fully opaque.
        return 0xFF38E36B;
    }

    @Override
    public int getWheelSecondaryColor(LivingEntity livingEntity) {
        return 0xFFC9FFD8;
    }

    @Override
    public Component getWheelEntryDescription(LivingEntity livingEntity, int index, LegendsAssignableAbility ability) {
        // The bounds check sends any index outside 0 to 7, including negatives, to the parent's
        // default description rather than throwing ArrayIndexOutOfBoundsException.
        if (index >= 0 && index < this.wheelDescriptions.length) {
            return Component.m_237113_(this.wheelDescriptions[index]);
        }
        return super.getWheelEntryDescription(livingEntity, index, ability);
    }
}
