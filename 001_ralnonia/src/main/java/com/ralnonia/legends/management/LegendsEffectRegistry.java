/*
 * Builds the mod's custom effects and stores each one in its static field on LegendsEffects. Each
 * effect is created from the matching ID field as it stands at call time, so
 * LegendsConfig.initConfiguration must run first for configured IDs to apply. Every effect follows
 * the same chain: construct it with its ID, call func_76399_b with a pair of small ints that
 * varies per effect, then setName with an "effect." key.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.effects.LegendsEffect;
import com.ralnonia.legends.effects.LegendsEffects;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;

public class LegendsEffectRegistry {

    /**
     * Assigns thirteen fields in sequence; calling it again replaces them with new objects built
     * from the then-current IDs.
     */
    public static void mainRegistry() {

        // The casts keep each chained call's result typed as LegendsEffect so it can be stored in
        // the LegendsEffects field.
        LegendsEffects.smokeScreen = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.smokeScreenEffectID, false, (0)).func_76399_b(0, 0)).setName("effect.smokeScreen");
        // Only slowness also attaches an attribute modifier. Its UUID comes from nameUUIDFromBytes
        // on the bytes of "effect.slowness", so it is identical on every run, and its amount is
        // the float -0.15F widened to double, about -0.15000000596.
        LegendsEffects.slowness = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.slownessEffectID, false, 0)).func_76399_b(2, 0)).setName("effect.slowness").func_111184_a(SharedMonsterAttributes.field_111263_d, UUID.nameUUIDFromBytes("effect.slowness".getBytes()).toString(), (double) -0.15F, 2);
        LegendsEffects.emp = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.empEffectID, false, 0)).func_76399_b(4, 0)).setName("effect.emp");
        LegendsEffects.blindingLight = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.blindingLightEffectID, false, 0)).func_76399_b(5, 0)).setName("effect.blindingLight");
        LegendsEffects.hypnosis = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.hypnosisEffectID, false, 0)).func_76399_b(6, 0)).setName("effect.hypnosis");
        LegendsEffects.webCocoon = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.webCocoonEffectID, false, 0)).func_76399_b(7, 0)).setName("effect.webCocoon");
        LegendsEffects.vampirism = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.vampirismEffectID, false, 0)).func_76399_b(0, 1)).setName("effect.vampirism");
        LegendsEffects.werewolfVenom = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.werewolfVenomEffectID, false, 0)).func_76399_b(1, 1)).setName("effect.werewolfVenom");
        LegendsEffects.perception = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.perceptionEffectID, false, 0)).func_76399_b(2, 1)).setName("effect.perception");
        LegendsEffects.blizzard = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.blizzardEffectID, false, 0)).func_76399_b(4, 1)).setName("effect.blizzard");
        LegendsEffects.poison = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.poisonEffectID, false, 0)).func_76399_b(5, 1)).setName("effect.poison");
        LegendsEffects.fog = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.fogEffectID, false, 0)).func_76399_b(0, 0)).setName("effect.fog");
        LegendsEffects.caffeineBoost = (LegendsEffect) ((LegendsEffect) (new LegendsEffect(LegendsEffects.caffeineBoostEffectID, false, 0)).func_76399_b(6, 1)).setName("effect.caffeineBoost");

    }

}
