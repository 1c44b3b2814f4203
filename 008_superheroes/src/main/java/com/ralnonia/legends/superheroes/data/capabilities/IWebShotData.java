/*
 * Contract for web-shot stack data with three ways to add stacks. Overloads that take the source
 * Entity may add bonus stacks through organicBonus when
 * OrganicWebbingPassiveAbility.hasOrganicWebbing holds for that source.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import com.ralnonia.legends.superheroes.abilities.passives.OrganicWebbingPassiveAbility;

import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface IWebShotData extends INBTSerializable<Tag> {

    int getWebShots();

    void tick(LivingEntity entity);

    void addWebShot();

    void addImpactShot();

    void addWebBomb();

    /**
     * Clears web stacks and grants invulnerability ticks; does nothing by default.
     */
    default void clearWebControl(int invulnerabilityTicks) {
    }

    /**
     * The count is read before delegating so organicBonus can tell how many stacks this call
     * actually applied.
     */
    default void addWebShot(Entity source) {
        int before = getWebShots();
        addWebShot();
        organicBonus(source, before);
    }

    default void addImpactShot(Entity source) {
        int before = getWebShots();
        addImpactShot();
        organicBonus(source, before);
    }

    default void addWebBomb(Entity source) {
        int before = getWebShots();
        addWebBomb();
        organicBonus(source, before);
    }

    private void organicBonus(Entity source, int before) {
        // Measured as the change across the call: 0 when invulnerability or the cap blocked it,
        // which leaves no bonus rolls.
        int applied = getWebShots() - before;
        // A null source, a source whose m_9236_().f_46443_ is true, or one without organic webbing
        // gets no bonus.
        if (source == null || source.m_9236_().f_46443_ || !OrganicWebbingPassiveAbility.hasOrganicWebbing(source)) {
            return;
        }
        // One roll per applied stack, stopping once 5 stacks are reached; each roll below 0.25f
        // adds a plain addWebShot. For example, addWebBomb from 0 applies 3, so up to 3 rolls.
        // Bonus stacks go through addWebShot, so they reset decayDelay too.
        for (int i = 0; i < applied && getWebShots() < 5; i++) {
            if (source.m_9236_().f_46441_.m_188501_() < 0.25f) {
                addWebShot();
            }
        }
    }

}
