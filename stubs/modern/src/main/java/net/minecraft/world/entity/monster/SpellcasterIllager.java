// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

/** An illager that casts spells (evoker, illusioner). */
public abstract class SpellcasterIllager extends Raider {
    private int spellCastingTickCount;

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    /** isCastingSpell */
    public boolean m_33736_() {
        return this.spellCastingTickCount > 0;
    }
}
