/*
 * Runs a timed overdrive state for the wearer. onActivate stops early when the EMP check passes,
 * sending a chat line and, for an IronMan suit, the JARVIS sound. Otherwise it stores the state
 * through LegendsAbilities.setAbility and plays the particle effect on the client. On the server
 * it grants mana, energy meter and SPEED_BOOST, and it passes each Iron Man armor stack to
 * IronManArmorDispatcher.overDrive. After that, update and onHurt act only while isActive holds:
 * they clear GROUNDED, top up resources each second and scale incoming damage. The duration and
 * cooldown fields feed both setAbility and the description text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.DARK_GRAY;
import static net.minecraft.ChatFormatting.GRAY;

public class ArmorOverdriveAbility extends LegendsAssignableAbility {

    /**
     * Effect id handed to PhotonEffectHelper when the client plays the activation effect.
     */
    private static final ResourceLocation ARMOR_OVERDRIVE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "armor_overdrive"
    );

    /**
     * Both values are ticks, and cooldown is duration plus 600, so 300 + 600 = 900 is passed to
     * setAbility. getDescription subtracts duration again and shows only the 600 extra ticks.
     */
    private int duration = 300;
    private int cooldown = duration + 600;
    @Override
    public String getAbbreviatedName() {
        return "Overdrive";
    }
    public ArmorOverdriveAbility(String name, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, classification, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        // Only the Duration and Cooldown lines read fields. The bullet text is fixed, so changing
        // the numbers in onActivate, onHurt or update does not change what the tooltip says.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(GRAY + "Category: " + BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(GRAY + "Type: " + BLUE + this.getType()));
        list.add(Component.m_237113_(GRAY + "Cost: " + BLUE + this.getDefaultCost()));

        /* Timings */
        list.add(Component.m_237113_(GRAY + "Duration: " + BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(GRAY + "Cooldown: " + BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));

        // Blank line separating the header block from the effect list.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(DARK_GRAY + "Activate Armor Overdrive state:"));
        list.add(Component.m_237113_(GRAY + "\u2022Increases Energy Attack damage by "
                + BLUE + "+5" + GRAY + " and improves the accuracy of certain energy-based abilities. While removing Grounding."));
        list.add(Component.m_237113_(GRAY + "\u2022 Grants " + BLUE + "+50% Energy"
                + GRAY + " and " + BLUE + "+50 Mana" + GRAY + " when activated."));
        list.add(Component.m_237113_(GRAY + "\u2022 Restores " + BLUE + "5 Mana per second" + GRAY + " while active."));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(GRAY + "\u2022 Take " + BLUE + "15% reduced damage" + GRAY + " while active."));
        list.add(Component.m_237113_(GRAY + "\u2022 Damage reduction increases to " + BLUE + "30%" + GRAY + " in Durability Mode, but costs "
                + BLUE + "1 Energy Meter" + GRAY + " each time you are hit."));

        list.add(Component.m_237113_(DARK_GRAY + "Drawbacks:"));
        list.add(Component.m_237113_(GRAY + "\u2022 Energy and Mana costs are increased due to heightened attacks."));


        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> bindedAbilities) {
        /*
         * EMP block: JARVIS offline.
         * If the player is suppressed by EMP, notify them and do NOT proceed.
         */
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            // The chat message goes only to a ServerPlayer, so this line is skipped on the client
            // side. The suit check and sound below run on either side.
            if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                sp.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            // Only play JARVIS sound if suit is Iron Man
            if (ArmorHelper.getCharacter(player).getSuit()
                    instanceof com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1.0F);
            }
            // Returning here means setAbility is never called, so no duration, cost or cooldown is
            // stored for a blocked activation.
            return;
        }

        // 1.Set the ability state first
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0,  cooldown, 0);

        // 2. spawn in particle effects
        if(player.m_9236_().f_46443_ && !shouldHideOwnEffectInFirstPerson(player)) {
            // Runs only where the level's f_46443_ flag is true and
            // shouldHideOwnEffectInFirstPerson is false, so the wearer's own first-person view is
            // left without the effect.
            PhotonEffectHelper.playEntityEffect(player, ARMOR_OVERDRIVE,2);

        }

        // 3.Apply Effects
        if(!player.m_9236_().f_46443_){

            // Energy & Mana
            AttributeHelper.addMana(player, 60);
            // These grants run only where f_46443_ is false, while the particle call above runs
            // only where it is true. Each side therefore does its own part of activation.
            SuperHeroesPlayerHelper.addEnergySystemMeter(player, 60);
            // SPEED_BOOST lasts the same 300 ticks as the ability, with 6 as its level argument.
            LegendsAbilities.addEffect(player, LegendsAbilities.SPEED_BOOST.get(), this.duration, 6);

        }
        // Tell armor dispatcher/suits to enter "armor over-drive state"
        player.m_6168_().forEach(stack -> {
            // Every stack from m_6168_ is checked, but only LegendsArmorItem pieces whose suit is
            // IronMan reach the dispatcher. Other suits get the stat grants without an armor state
            // change. This loop runs on both sides.
            if (stack != null) {
                Item item = stack.m_41720_();
                if (item instanceof LegendsArmorItem legendsArmorItem) {
                    if (legendsArmorItem.getSuit() instanceof IronMan) {
                        IronManArmorDispatcher.overDrive(player, stack);
                    }
                }
            }
        });
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // super.onHurt runs before anything else, and damage carrying the bypass tag returns right
        // after it, keeping its full amount.
        super.onHurt(event);
        // Damage tagged to bypass reduction is left untouched.
        if (event.getSource().m_269533_(com.ralnonia.legends.core.LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
        // Durability mode is tested first: a 10 damage hit becomes 7 and costs 1 energy meter. In
        // any other output state the else branch makes it 8.5 with no meter cost. Neither branch
        // runs where f_46443_ is true.
        if(isActive(event.getEntity()) && SuperHeroesPlayerHelper.getEnergyOutputState(event.getEntity()) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY && !event.getEntity().m_9236_().f_46443_){
            event.setAmount(event.getAmount() * 0.7F);
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(event.getEntity(), 1);
        } else if(isActive(event.getEntity()) && !event.getEntity().m_9236_().f_46443_){
            event.setAmount(event.getAmount() * 0.85F);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.ARMOR_OVERDRIVE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.ARMOR_OVERDRIVE_OFF;
    }

    /**
     * True only for a LocalPlayer that is both the client's own player and its m_91288_ entity,
     * with the m_92176_ option check passing. Every other player, including remote ones seen by
     * this client, still shows the effect.
     */
    private boolean shouldHideOwnEffectInFirstPerson(Player player) {
        if (!(player instanceof net.minecraft.client.player.LocalPlayer)) return false;
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91074_ == player && mc.m_91288_() == player && mc.f_91066_.m_92176_().m_90612_();
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Safety check for invoking class
        if(!(event.getEntity() instanceof Player player)) return;
        // Non-player entities and inactive players return before any per-tick work.
        if(!isActive(player)) return;

        // Basic Tasks
        if(!player.m_9236_().f_46443_) {
            // GROUNDED is cleared on every active server tick, matching the description's claim
            // that Grounding is removed.
            player.m_21195_(LegendsAbilities.GROUNDED.get());
        }


        // Restore energy, mana and stamina every second

        if(getCurrentTick(player) % 20 == 0 && !player.m_9236_().f_46443_){
            // Runs when getCurrentTick is a multiple of 20. Over the 300-tick duration that is
            // about 15 times, giving roughly 30 energy meter, 75 mana and 15 stamina.
            SuperHeroesPlayerHelper.addEnergySystemMeter(player, 2);
            AttributeHelper.addMana(player, 5);
            AttributeHelper.addStamina(player, 1);
        }

    }

}
