/*
 * Creates the mod's eight custom status effects and stores each in a static field of
 * LegendsEffects. The IDs come from the values LegendsConfig read, so this must run after
 * configuration. Every effect is built with the same false and 0 constructor arguments, given an
 * icon position with func_76399_b and a translation key with setName. Slowness and EMP also get a
 * -0.15 movement-speed modifier with operation 2. The modifier's UUID is derived from the effect
 * name, so it is the same on every run.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.effects.LegendsEffect;
import com.ralnonia.legends.effects.LegendsEffects;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;

public class LegendsEffectRegistry {
    public static void mainRegistry() {
        // The two func_76399_b arguments are the icon's column and row. The smoke screen is at
        // (0,0), slowness through web cocoon fill row 0, vampirism is at (0,1) and werewolf venom
        // at (0,2).
        LegendsEffects.smokeScreen = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.smokeScreenEffectID, false, 0).func_76399_b(0, 0)).setName("effect.smokeScreen");
        LegendsEffects.slowness = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.slownessEffectID, false, 0).func_76399_b(2, 0)).setName("effect.slowness").func_111184_a(SharedMonsterAttributes.field_111263_d, UUID.nameUUIDFromBytes("effect.slowness".getBytes()).toString(), (double) -0.15F, 2);
        LegendsEffects.emp = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.empEffectID, false, 0).func_76399_b(4, 0)).setName("effect.emp").func_111184_a(SharedMonsterAttributes.field_111263_d, UUID.nameUUIDFromBytes("effect.emp".getBytes()).toString(), (double) -0.15F, 2);
        LegendsEffects.blindingLight = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.blindingLightEffectID, false, 0).func_76399_b(5, 0)).setName("effect.blindingLight");
        LegendsEffects.hypnosis = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.hypnosisEffectID, false, 0).func_76399_b(6, 0)).setName("effect.hypnosis");
        LegendsEffects.webCocoon = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.webCocoonEffectID, false, 0).func_76399_b(7, 0)).setName("effect.webCocoon");
        LegendsEffects.vampirism = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.vampirismEffectID, false, 0).func_76399_b(0, 1)).setName("effect.vampirism");
        LegendsEffects.werewolfVenom = (LegendsEffect) ((LegendsEffect) new LegendsEffect(LegendsEffects.werewolfVenomEffectID, false, 0).func_76399_b(0, 2)).setName("effect.werewolfVenom");
    }
}
