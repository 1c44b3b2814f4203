/*
 * Registers six extra equipment entries with ExtraEquipmentRegistry when register is called. The
 * three web-shooter variants share WebShootersEquipment's canEquip and unequip. Their equipped
 * checks are arranged so the plain entry reports equipped only when neither the TASM nor the
 * Fortnite variant does. The rebreather, kryptonite knuckles and shock gloves go through a helper
 * that maps each entry onto a boolean getter and setter of the player's ISuperHeroesPlayer
 * capability. These three may always be equipped, and equipping or unequipping changes the flag
 * and plays a sound only when the state actually changes.
 */
package com.ralnonia.legends.superheroes.equipment;

import com.ralnonia.legends.equipment.ExtraEquipmentDefinition;
import com.ralnonia.legends.equipment.ExtraEquipmentRegion;
import com.ralnonia.legends.equipment.ExtraEquipmentRegistry;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public final class SuperHeroesExtraEquipment {

    public static final ResourceLocation REBREATHER =
        id("rebreather");

    public static final ResourceLocation KRYPTONITE_KNUCKLES =
        id("kryptonite_knuckles");

    public static final ResourceLocation SHOCK_GLOVES =
        id("shock_gloves");

    public static final ResourceLocation WEB_SHOOTERS =
        id("web_shooters");

    public static final ResourceLocation WEB_SHOOTERS_TASM =
        id("web_shooters_tasm");

    public static final ResourceLocation WEB_SHOOTERS_FORTNITE =
        id("web_shooters_fortnite");

    private SuperHeroesExtraEquipment() {
    }

    public static void register() {
        // The plain entry's predicate excludes the two variants, so a player wearing the TASM
        // shooters is not also reported as wearing the plain ones.
        ExtraEquipmentRegistry.register(new ExtraEquipmentDefinition(
            WEB_SHOOTERS,
            SuperHeroesItems.WEB_SHOOTERS,
            ExtraEquipmentRegion.BOTH_ARMS,
            player -> WebShootersEquipment.isEquipped(player)
                && !WebShootersEquipment.isTasmEquipped(player)
                && !WebShootersEquipment.isFortniteEquipped(player),
            WebShootersEquipment::canEquip,
            WebShootersEquipment::equip,
            WebShootersEquipment::unequip
        ));
        ExtraEquipmentRegistry.register(new ExtraEquipmentDefinition(
            WEB_SHOOTERS_TASM,
            SuperHeroesItems.WEB_SHOOTERS_TASM,
            ExtraEquipmentRegion.BOTH_ARMS,
            WebShootersEquipment::isTasmEquipped,
            WebShootersEquipment::canEquip,
            player -> WebShootersEquipment.equip(player, WEB_SHOOTERS_TASM),
            WebShootersEquipment::unequip
        ));
        ExtraEquipmentRegistry.register(new ExtraEquipmentDefinition(
            WEB_SHOOTERS_FORTNITE,
            SuperHeroesItems.WEB_SHOOTERS_FORTNITE,
            ExtraEquipmentRegion.BOTH_ARMS,
            WebShootersEquipment::isFortniteEquipped,
            WebShootersEquipment::canEquip,
            player -> WebShootersEquipment.equip(player, WEB_SHOOTERS_FORTNITE),
            WebShootersEquipment::unequip
        ));

        register(
            REBREATHER,
            SuperHeroesItems.REBREATHER,
            ExtraEquipmentRegion.HEAD,
            ISuperHeroesPlayer::isWearingRebreather,
            ISuperHeroesPlayer::setRebreatherState
        );
        register(
            KRYPTONITE_KNUCKLES,
            SuperHeroesItems.KRYPTONITE_KNUCKLES,
            ExtraEquipmentRegion.BOTH_ARMS,
            ISuperHeroesPlayer::isWearingKryptoniteKnuckles,
            ISuperHeroesPlayer::setKryptoniteKnucklesState
        );
        register(
            SHOCK_GLOVES,
            SuperHeroesItems.SHOCK_GLOVES,
            ExtraEquipmentRegion.BOTH_ARMS,
            ISuperHeroesPlayer::isWearingShockGloves,
            ISuperHeroesPlayer::setShockGlovesState
        );
    }

    /**
     * Builds a definition whose canEquip always returns true, and whose equip and unequip call
     * setState with true and false respectively.
     */
    private static void register(
        ResourceLocation id,
        Supplier<? extends Item> item,
        ExtraEquipmentRegion region,
        Predicate<ISuperHeroesPlayer> state,
        BiConsumer<ISuperHeroesPlayer, Boolean> stateSetter
    ) {
        ExtraEquipmentRegistry.register(new ExtraEquipmentDefinition(
            id,
            (Supplier) item,
            region,
            player -> getState(player, state),
            player -> true,
            player -> setState(player, true, state, stateSetter),
            player -> setState(player, false, state, stateSetter)
        ));
    }

    /**
     * Players without the capability report false, so they never count as wearing these items.
     */
    private static boolean getState(Player player, Predicate<ISuperHeroesPlayer> state) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
            .map(state::test)
            .orElse(false);
    }

    private static void setState(
        Player player,
        boolean equipped,
        Predicate<ISuperHeroesPlayer> state,
        BiConsumer<ISuperHeroesPlayer, Boolean> stateSetter
    ) {
        // Nothing happens when the capability is absent, so no state is set and no sound plays.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // Skips redundant changes: equipping a rebreather that is already worn neither calls
            // the setter nor plays the sound.
            if (state.test(cap) == equipped) {
                return;
            }
            stateSetter.accept(cap, equipped);
            playEquipSound(player);
        });
    }

    private static void playEquipSound(Player player) {
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11678_, 1.0F, 1.0F);
    }

    /**
     * Uses the same legends_superheroes namespace as the impact effect id in the projectile code.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", path);
    }
}
